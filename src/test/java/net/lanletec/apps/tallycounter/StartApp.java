/*
 * Runs the app as the launcher would and prints the main screen's four counter digits, the four
 * button labels, the banner text or "(hidden)", and the settings menu title. It asks the package
 * manager for the launch intent, loads the activity class named there, and drives it through
 * Robolectric. It asserts nothing and fails only if a lookup or cast throws.
 */
package net.lanletec.apps.tallycounter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher would, on Robolectric, and prints what the main screen shows.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The class comes from the manifest's launch intent rather than being written in, and
    // asSubclass throws ClassCastException if it is not an Activity.
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create, start, resume and makes the activity visible, so the views and toolbar
    // menu exist before they are read.
    Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

    System.out.println(app.getClass().getSimpleName() + " started " + launcher.getSimpleName());
    System.out.println("[" + text(activity, R.id.click_counter_1_text) + "] ["
        + text(activity, R.id.click_counter_2_text) + "] ["
        + text(activity, R.id.click_counter_3_text) + "] ["
        + text(activity, R.id.click_counter_4_text) + "]");
    System.out.println("buttons: " + text(activity, R.id.counter_minus_button) + " | "
        + text(activity, R.id.counter_add_button) + " | " + text(activity, R.id.copy_button)
        + " | " + text(activity, R.id.reset_button));
    View banner = activity.findViewById(R.id.ad_view_kongroad);
    // isShown on the parent is false if it or any ancestor is not visible, so the banner text is
    // read only when its container shows.
    System.out.println("banner: " + (((View) banner.getParent()).isShown() ? text(activity,
        R.id.ad_view_kongroad) : "(hidden)"));
    Toolbar toolbar = activity.findViewById(R.id.main_toolbar);
    System.out.println("menu: " + toolbar.getMenu().findItem(R.id.action_settings).getTitle());
  }

  private static CharSequence text(Activity activity, int id) {
    // Casts every id to TextView; this holds for the buttons too, since Button extends TextView.
    return ((TextView) activity.findViewById(id)).getText();
  }
}
