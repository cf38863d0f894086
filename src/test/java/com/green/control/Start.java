package com.green.control;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.green.control.ui.commom.SplashActivity;

import org.junit.Test;

/**
 * Starts the program (README): the stand-in servers and child, then the launcher activity under
 * Robolectric, which is the host here; prints what the screen it opens shows. Not part of the tests
 * (pom.xml leaves it out); run it with `mvn -B test -Dtest=Start`.
 */
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        startChild();
        Activity splash = launch(SplashActivity.class);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = launch(next, Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class));
        idle();
        System.out.println("=== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("=== dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
