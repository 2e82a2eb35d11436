package com.app.supremeCourtNepal;

import android.Manifest;
import android.content.Intent;

import com.app.supremeCourtNepal.activities.sup_high.BaitanikWokil;
import com.app.supremeCourtNepal.activities.sup_high.CaseDetailsActivity;
import com.app.supremeCourtNepal.activities.sup_high.ContactUs;
import com.app.supremeCourtNepal.activities.sup_high.DailyCauselistActivity;
import com.app.supremeCourtNepal.activities.sup_high.Information;
import com.app.supremeCourtNepal.activities.sup_high.MainActivity;
import com.app.supremeCourtNepal.activities.sup_high.OrderDecision;
import com.app.supremeCourtNepal.activities.sup_high.SupplementaryCauseList;
import com.app.supremeCourtNepal.activities.sup_high.Template;
import com.app.supremeCourtNepal.activities.sup_high.WeeklyCauselistActivity;
import com.app.supremeCourtNepal.utils.LandingSplash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends ScreenTestBase {

    @Test
    public void splashOpensHomeWhoseSectionsAndMenuOpenTheirScreens() {
        Robolectric.buildActivity(LandingSplash.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MainActivity main = follow(MainActivity.class);

        int[] sections = {R.id.daily_causelist_section, R.id.weekly_causelist_section,
                R.id.sublimentary_causelist_section, R.id.case_process_detail_section, R.id.baitanik_wokil_section,
                R.id.information_section, R.id.order_decision_section, R.id.template_section};
        Class<?>[] screens = {DailyCauselistActivity.class, WeeklyCauselistActivity.class,
                SupplementaryCauseList.class, CaseDetailsActivity.class, BaitanikWokil.class,
                Information.class, OrderDecision.class, Template.class};
        for (int i = 0; i < sections.length; i++) {
            main.findViewById(sections[i]).performClick();
            started(screens[i]);
        }
        shadowOf(main).clickMenuItem(R.id.contact_us_menu);
        started(ContactUs.class);
    }

    @Test
    public void contactUsCallsAfterConfirmingAndOpensWebsiteAndMail() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ContactUs contact = open(ContactUs.class);

        contact.findViewById(R.id.callPhoneThird).performClick();
        confirm();
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + contact.getString(R.string.contact_us_standard_number3), call.getDataString());

        contact.findViewById(R.id.website).performClick();
        assertEquals("http://" + contact.getString(R.string.contact_us_web),
                shadowOf(contact).getNextStartedActivity().getDataString());
        contact.findViewById(R.id.email).performClick();
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + contact.getString(R.string.contact_us_email), mail.getDataString());
    }
}
