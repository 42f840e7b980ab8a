/*
 * Hosts the app's preferences screen by placing a fragment built from the preferences XML into the
 * activity's content area. The fragment listens for changes to the language preference and hands
 * each new value to LocaleUtils.
 */
package net.lanletec.apps.tallycounter.activity;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import net.lanletec.apps.tallycounter.R;
import net.lanletec.apps.tallycounter.util.LocaleUtils;

public class SettingsActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only on first creation: after recreation the fragment manager restores the existing fragment
    // itself, and replacing it here would swap in a fresh copy.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(android.R.id.content, new SettingsFragment())
          .commit();
    }
  }

  public static class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
      setPreferencesFromResource(R.xml.preferences, rootKey);

      // A new language is applied at once and the main screen is started again.
      findPreference("pref_language").setOnPreferenceChangeListener(
          new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
              // newValue is the chosen entry as a String; getLocale turns it into a Locale and
              // updateLocale applies it through the host activity.
              LocaleUtils.updateLocale(getActivity(), LocaleUtils.getLocale((String) newValue));
              // Returning true accepts the value, so the preference framework stores it; false
              // would keep the old language saved.
              return true;
            }
          });
    }
  }
}
