package com.app.supremeCourtNepal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.supremeCourtNepal.activities.sup_high.MainActivity;
import com.app.supremeCourtNepal.utils.LandingSplash;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start, for a person at a terminal (see README): launches LandingSplash, lets its
 * 2-second timer fire, opens the MainActivity it starts and prints the texts on that screen.
 */
public class Launch extends ScreenTestBase {

    @Test
    public void start() {
        Robolectric.buildActivity(LandingSplash.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        MainActivity main = follow(MainActivity.class);
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
