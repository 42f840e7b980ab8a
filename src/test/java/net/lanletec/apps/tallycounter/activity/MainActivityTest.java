/*
 * Drives the main counter screen through Robolectric: launch, buttons and volume keys, copy,
 * reset, vibration, settings menu, banner target and hidden ads. The count is read back both from
 * the four single-digit views and from PreferenceUtils, so each check covers screen and storage.
 * Counts stay within 0 to 9999 and show zero-padded to four digits. Helpers start a resumed
 * activity, click views, read the digits and unwrap the banner's chooser intent.
 */
package net.lanletec.apps.tallycounter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import net.lanletec.apps.tallycounter.LanletecApp;
import net.lanletec.apps.tallycounter.R;
import net.lanletec.apps.tallycounter.util.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void launcherOpensMainActivityShowingStoredCount() {
    // A stored 42 must show as "0042" when started from the launcher intent.
    PreferenceUtils.setCounter(app, 42);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

    assertTrue(app instanceof LanletecApp);
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    assertEquals("0042", digits(Robolectric.buildActivity(MainActivity.class, launch).setup().get()));
  }

  @Test
  public void buttonsChangeCountByOneWithinBounds() {
    MainActivity activity = start();
    click(activity, R.id.counter_add_button);
    assertEquals("0001", digits(activity));
    assertEquals(1, PreferenceUtils.getCounter(app));
    // The second minus press starts at 0 and must leave it there, so the count never goes
    // negative.
    click(activity, R.id.counter_minus_button);
    click(activity, R.id.counter_minus_button);
    assertEquals("0000", digits(activity));
    assertEquals(0, PreferenceUtils.getCounter(app));

    // start() builds a new activity that reads the stored 9998; two presses reach 9999, and the
    // second stops at the upper bound.
    PreferenceUtils.setCounter(app, 9998);
    activity = start();
    click(activity, R.id.counter_add_button);
    click(activity, R.id.counter_add_button);
    assertEquals("9999", digits(activity));
    assertEquals(9999, PreferenceUtils.getCounter(app));
  }

  @Test
  public void volumeKeysChangeCountAndOtherKeysPass() {
    MainActivity activity = start();
    // Up adds and down subtracts, so up, up, down leaves 1. Handled keys return true, while A
    // returns false so normal handling goes on.
    assertTrue(activity.dispatchKeyEvent(keyDown(KeyEvent.KEYCODE_VOLUME_UP)));
    assertTrue(activity.dispatchKeyEvent(keyDown(KeyEvent.KEYCODE_VOLUME_UP)));
    assertTrue(activity.dispatchKeyEvent(keyDown(KeyEvent.KEYCODE_VOLUME_DOWN)));
    assertFalse(activity.dispatchKeyEvent(keyDown(KeyEvent.KEYCODE_A)));
    assertEquals("0001", digits(activity));
    // Back is consumed on key down, and the activity finishes only once the matching key up
    // arrives.
    assertTrue(activity.dispatchKeyEvent(keyDown(KeyEvent.KEYCODE_BACK)));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(activity.isFinishing());
  }

  /**
   * Runs on a fixed w600dp-h960dp screen, so the expected text size below converts 24sp with that
   * screen's metrics.
   */
  @Test
  @Config(qualifiers = "w600dp-h960dp")
  public void copyPutsCountOnClipboardAndShowsPrompt() {
    PreferenceUtils.setCounter(app, 42);
    MainActivity activity = start();
    click(activity, R.id.copy_button);

    ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
    // The clipboard gets the plain number "42", not the padded "0042".
    assertEquals("42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    Toast toast = ShadowToast.getLatestToast();
    // Assumes the toast view is a LinearLayout whose first child is the message; ShadowTextToast
    // supplies that platform view.
    TextView message = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
    assertEquals(app.getString(R.string.prompt_value_copied), message.getText().toString());
    assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
        app.getResources().getDisplayMetrics()), message.getTextSize(), 0.01f);
  }

  @Test
  public void resetStoresZeroAndRestartsMainActivity() {
    PreferenceUtils.setCounter(app, 42);
    MainActivity activity = start();
    click(activity, R.id.reset_button);

    assertEquals(0, PreferenceUtils.getCounter(app));
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // CLEAR_TOP makes the restart replace the existing MainActivity instead of stacking a second
    // one.
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void vibratesOnChangeUntilTurnedOffInSettings() {
    // The controller is kept so the same main activity can be paused and resumed around the
    // settings change, as when the user visits settings.
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    click(main.get(), R.id.counter_add_button);
    assertTrue(vibrating());
    click(main.get(), R.id.counter_minus_button);
    assertTrue(vibrating());
    click(main.get(), R.id.counter_minus_button);
    // This press would go below zero, so the count does not change and nothing vibrates.
    assertFalse("no vibration at a bound", vibrating());

    main.pause();
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    SwitchPreferenceCompat vibrate =
        (SwitchPreferenceCompat) settingsFragment(settings).findPreference("pref_vibrate");
    // The switch starts checked, as menuOpensSettingsWithItsTwoSettings asserts, so one click
    // turns vibration off.
    vibrate.performClick();
    main.resume();
    click(main.get(), R.id.counter_add_button);
    assertFalse(vibrating());
  }

  @Test
  public void menuOpensSettingsWithItsTwoSettings() {
    MainActivity activity = start();
    Toolbar toolbar = activity.findViewById(R.id.main_toolbar);
    toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);

    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
    PreferenceScreen screen = settingsFragment(settings).getPreferenceScreen();
    // Exactly two preferences, with vibration on by default.
    assertEquals(2, screen.getPreferenceCount());
    assertTrue(((SwitchPreferenceCompat) screen.findPreference("pref_vibrate")).isChecked());
    assertEquals(app.getString(R.string.pref_language_title),
        screen.findPreference("pref_language").getTitle().toString());
  }

  @Test
  public void houseBannerOpensWebsiteOrStorePage() {
    MainActivity activity = start();
    // The target depends on installed packages. With no store app it is the website, with the
    // store but not the target app it is the store's details page, and with the target app
    // installed it is the website again.
    assertEquals("http://www.counterpartner.example", bannerTarget(activity));
    installPackage("com.android.vending");
    assertEquals("market://details?id=com.kongroad.android", bannerTarget(activity));
    installPackage("com.kongroad.android");
    assertEquals("http://www.counterpartner.example", bannerTarget(activity));
  }

  @Test
  public void adsOffHidesAdContainer() {
    // Set before start() so the activity's creation sees ads turned off.
    LanletecApp.isAdEnabled = false;
    assertEquals(View.GONE, start().findViewById(R.id.ad_view).getVisibility());
  }

  private static MainActivity start() {
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private static void click(MainActivity activity, int id) {
    activity.findViewById(id).performClick();
  }

  /**
   * Joins the four digit views, leftmost first, for example "0042".
   */
  private static String digits(MainActivity activity) {
    return "" + ((TextView) activity.findViewById(R.id.click_counter_1_text)).getText()
        + ((TextView) activity.findViewById(R.id.click_counter_2_text)).getText()
        + ((TextView) activity.findViewById(R.id.click_counter_3_text)).getText()
        + ((TextView) activity.findViewById(R.id.click_counter_4_text)).getText();
  }

  private static KeyEvent keyDown(int keyCode) {
    return new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
  }

  /** Whether a vibration is running; lets it end first, so each call sees only the last press. */
  private boolean vibrating() {
    boolean vibrating = shadowOf(app.getSystemService(Vibrator.class)).isVibrating();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    return vibrating;
  }

  /**
   * Package-private so LanguageTest can reuse it; SettingsActivity puts its fragment in
   * android.R.id.content.
   */
  static PreferenceFragmentCompat settingsFragment(SettingsActivity settings) {
    return (PreferenceFragmentCompat)
        settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  private String bannerTarget(MainActivity activity) {
    click(activity, R.id.ad_view_kongroad);
    // The banner click must start a chooser that wraps a VIEW intent; its data string is the
    // target that is returned.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    return view.getDataString();
  }

  private void installPackage(String packageName) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    // Registers the package with the shadow package manager, so the app's checks see it as
    // installed.
    shadowOf(app.getPackageManager()).installPackage(info);
  }
}
