/*
 * Base for the app's activities: on API levels above 25 (N_MR1) it attaches the context returned
 * by LocaleUtils.refresh instead of the given one, and after creation copies the application's
 * Locale into mLocale for subclasses.
 */
package net.lanletec.apps.tallycounter.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import net.lanletec.apps.tallycounter.LanletecApp;
import net.lanletec.apps.tallycounter.util.LocaleUtils;

public abstract class BaseActivity extends AppCompatActivity {

  protected Locale mLocale;

  @Override
  protected void attachBaseContext(Context newBase) {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
      newBase = LocaleUtils.refresh(newBase);
    }
    super.attachBaseContext(newBase);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Relies on LanletecApp.onCreate having stored the instance, which the platform runs before
    // any activity is created.
    mLocale = LanletecApp.getInstance().getLocale();
  }
}
