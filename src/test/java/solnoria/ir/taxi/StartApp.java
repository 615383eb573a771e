/*
 * Launches the app once under Robolectric and reports where it lands: main runs the nested JUnit
 * class, whose one test starts the backend replacement and builds SplashActivity. It then keeps
 * building each activity the app asks to start, until three seconds pass with no new start. It
 * prints the visible texts of the final activity and, if a dialog is showing, of that dialog too,
 * then draws the dialog if present, else the activity, into a PNG. The process exits with 0 on
 * success and 1 on failure, after printing each failure's trace.
 */
package solnoria.ir.taxi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import solnoria.ir.taxi.activity.SplashActivity;

/**
 * Starts the app in its host here: launches SplashActivity in Robolectric against the backend replacement, follows
 * the screens it opens, prints where it lands with the texts on that screen and saves a screenshot
 * (target/screenshot.png). Run by `mvn -q test-compile exec:exec` (see README); not a test that surefire runs.
 */
public final class StartApp {
    public static void main(String[] args) {
        // The test runs through JUnitCore so that its RunWith annotation applies and
        // RobolectricTestRunner provides the Android environment that launch needs.
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code carries the result to whatever started the process.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics makes Canvas drawing produce real pixels, so the saved screenshot shows the
     * screen's content.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Backend.start();
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The deadline restarts on every new activity, so the loop ends only after three quiet
            // seconds; for example, if the splash starts another screen at 1 s, the end moves to 4
            // s.
            long quietUntil = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < quietUntil) {
                // With an always-true condition waitFor skips its loop and idles the paused main
                // looper once, running pending posts such as network callbacks.
                Backend.waitFor(() -> true);
                Thread.sleep(50);
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Intents without a component, such as implicit view or share intents, are skipped
                // because no activity class can be built from them.
                if (next != null && next.getComponent() != null) {
                    // asSubclass throws ClassCastException if the named class is not an Activity,
                    // which fails the run.
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    activity = Robolectric.buildActivity(type, next).setup().get();
                    quietUntil = System.currentTimeMillis() + 3000;
                }
            }
            System.out.println("Landed on: " + activity.getClass().getName());
            printTexts(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            View shown = activity.getWindow().getDecorView();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog:");
                printTexts(dialog.getWindow().getDecorView());
                shown = dialog.getWindow().getDecorView();
            }
            // createBitmap throws IllegalArgumentException when the view's width or height is
            // zero, so the shown view must already be laid out.
            Bitmap bitmap = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
            // The white fill keeps areas the view leaves transparent from coming out transparent
            // in the PNG.
            bitmap.eraseColor(Color.WHITE);
            shown.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
                // The quality argument is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/screenshot.png");
        }

        /**
         * Depth-first walk that prints each TextView with non-empty text; returning on a view that
         * is not VISIBLE also skips its whole subtree, so hidden or gone branches print nothing.
         */
        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
