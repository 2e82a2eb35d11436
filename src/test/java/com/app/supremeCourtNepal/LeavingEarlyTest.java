/*
 * Checks that each screen that shows a loading dialog while its request runs dismisses it when
 * destroyed before the answer comes. Activities are only created, and fragments are committed into
 * a set-up MainActivity, then destroyed at once. The looper is never idled, so no answer reaches
 * them first. The dialog checked is the latest one ShadowDialog saw right after creation.
 */
package com.app.supremeCourtNepal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.app.supremeCourtNepal.activities.district.DbenchDetails;
import com.app.supremeCourtNepal.activities.sup_high.DailyBenchDetails;
import com.app.supremeCourtNepal.activities.sup_high.Information;
import com.app.supremeCourtNepal.activities.sup_high.MainActivity;
import com.app.supremeCourtNepal.activities.sup_high.TemplateDetails;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.datamodels.Template;
import com.app.supremeCourtNepal.fragments.DecisionFragment;
import com.app.supremeCourtNepal.fragments.OrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;

/** The user leaves a screen before its answer arrives. */
public class LeavingEarlyTest extends ScreenTestBase {

    /**
     * Builds an Intent for the given activity from the application context.
     */
    static Intent screen(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void screensClosedWhileLoadingCloseTheirLoadingDialog() throws Exception {
        // Each Intent carries the extras its screen reads before sending its request; Information
        // needs none.
        Intent[] screens = {
                screen(DailyBenchDetails.class).putExtra("hearingDate", "2083/09/01")
                        .putExtra("court", new Court("1", "", "s", "")),
                screen(DbenchDetails.class).putExtra("date", "2083/09/01")
                        .putExtra("court", new Court("5", "", "d", "")),
                screen(TemplateDetails.class).putExtra("template", new Template(2, "")),
                screen(Information.class)};
        for (Intent intent : screens) {
            // The class is read back from the Intent's component, so one loop can build each
            // screen from its own Intent.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Only create() is run, not setup(), so the request has been sent but the screen is
            // not yet resumed.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).create();
            Dialog loading = ShadowDialog.getLatestDialog();
            controller.destroy();
            assertFalse(screen.getName(), loading.isShowing());
        }
        for (Fragment tab : new Fragment[]{new OrderFragment(), new DecisionFragment()}) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // commitNow attaches the fragment synchronously, so its request and dialog start
            // before the destroy below.
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            Dialog loading = ShadowDialog.getLatestDialog();
            controller.destroy();
            assertFalse(tab.getClass().getName(), loading.isShowing());
        }
    }
}
