/*
 * Checks how the app picks its language. On a first run, with no stored pref_language, the device
 * locale is mapped to a supported language and stored; after that the stored value wins over
 * device changes. Choosing a language in settings must restart the main screen in that language.
 * Device changes are simulated by switching Robolectric qualifiers and passing the new
 * configuration to the application by hand.
 */
package net.lanletec.apps.tallycounter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import net.lanletec.apps.tallycounter.LanletecApp;
import net.lanletec.apps.tallycounter.R;
import net.lanletec.apps.tallycounter.util.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

  /**
   * The cast needs the manifest's application class to be LanletecApp.
   */
  private final LanletecApp app = (LanletecApp) RuntimeEnvironment.getApplication();

  @Test
  public void firstRunStoresDeviceLanguageThenStoredLanguageWins() {
    // Hong Kong and Taiwan Chinese both map to zh_TW and mainland Chinese to zh_CN. An unsupported
    // French device falls back to en, and Japanese stays ja.
    assertEquals("zh_TW", firstRun("zh-rHK"));
    assertEquals("zh_TW", firstRun("zh-rTW"));
    assertEquals("zh_CN", firstRun("zh-rCN"));
    assertEquals("en", firstRun("fr-rFR"));
    assertEquals("ja", firstRun("ja-rJP"));
    // The last first run stored ja, so string resources now resolve in Japanese.
    assertEquals("コピー", app.getString(R.string.copy));

    // pref_language is kept this time, so the German device locale must change neither the stored
    // value nor the app's locale.
    deviceLocaleChangesTo("de-rDE");
    assertEquals("ja", PreferenceUtils.getLanguage());
    assertEquals(Locale.JAPANESE, app.getLocale());
    assertEquals("コピー", app.getString(R.string.copy));
  }

  @Test
  public void choosingLanguageInSettingsRestartsMainScreenInIt() {
    // Per these asserts, position 0 is en, 1 is zh_TW and 3 is ja.
    assertEquals("コピー", copyButtonAfterChoosing(3));
    assertEquals("ja", PreferenceUtils.getLanguage());
    assertEquals("複製", copyButtonAfterChoosing(1));
    assertEquals("zh_TW", PreferenceUtils.getLanguage());
    assertEquals("Copy", copyButtonAfterChoosing(0));
    assertEquals("en", PreferenceUtils.getLanguage());
  }

  private String firstRun(String deviceQualifiers) {
    // Removing the key makes the next configuration change behave like a first run.
    PreferenceManager.getDefaultSharedPreferences(app).edit().remove("pref_language").commit();
    deviceLocaleChangesTo(deviceQualifiers);
    return PreferenceUtils.getLanguage();
  }

  private void deviceLocaleChangesTo(String qualifiers) {
    RuntimeEnvironment.setQualifiers(qualifiers);
    // setQualifiers only changes resources, so the application's onConfigurationChanged is called
    // to run its locale logic as a real device change would.
    app.onConfigurationChanged(app.getResources().getConfiguration());
  }

  /** Picks the language at the given place in the settings list, from a running main screen. */
  private String copyButtonAfterChoosing(int position) {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Toolbar toolbar = main.findViewById(R.id.main_toolbar);
    // Robolectric records the started intent instead of launching it, so it is taken from the
    // shadow and used to build the settings activity.
    toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
        shadowOf(main).getNextStartedActivity()).setup().get();
    MainActivityTest.settingsFragment(settings).findPreference("pref_language").performClick();
    // Lets the preference's dialog show before it is fetched.
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    shadowOf(((AlertDialog) dialog).getListView()).performItemClick(position);
    // Runs the click's work, including the change listener and the restart it triggers.
    shadowOf(Looper.getMainLooper()).idle();

    // The listener must both start MainActivity and finish settings; the restarted screen is then
    // built from that intent.
    Intent restart = shadowOf(settings).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    assertTrue(settings.isFinishing());
    MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
    return ((TextView) restarted.findViewById(R.id.copy_button)).getText().toString();
  }
}
