/*
 * Shows a four-digit tally counter that the volume keys and on-screen buttons raise or lower,
 * storing every change through PreferenceUtils. onCreate loads the stored count and wires the
 * views. Each change goes through addCounter or subtractCounter, which keep the count within
 * 0..9999, optionally vibrate, and call updateCounter to store and redraw the digits. onResume
 * rereads the vibrate preference, the copy button puts the count on the clipboard, and a layout
 * listener hides the ad while a keyboard covers a large part of the screen.
 */
package net.lanletec.apps.tallycounter.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.Locale;

import net.lanletec.apps.tallycounter.R;
import net.lanletec.apps.tallycounter.LanletecApp;
import net.lanletec.apps.tallycounter.util.ActivityUtils;
import net.lanletec.apps.tallycounter.util.ContextUtils;
import net.lanletec.apps.tallycounter.util.MobileAdUtils;
import net.lanletec.apps.tallycounter.util.NumberUtils;
import net.lanletec.apps.tallycounter.util.PreferenceUtils;

public class MainActivity extends BaseActivity {

  /**
   * Current count, loaded from preferences in onCreate and kept within 0..9999 by addCounter and
   * subtractCounter.
   */
  private int mClickCounter = 0;

  /**
   * Read in onResume rather than onCreate so a change made on the settings screen takes effect
   * when this activity comes back to the front.
   */
  private boolean isVibrate;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    Toolbar toolbar = findViewById(R.id.main_toolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
    }

    // Counter in Preferences
    mClickCounter = PreferenceUtils.getCounter(this);

    // Must come after the counter is loaded, because initClickCounterText immediately draws
    // mClickCounter and writes it back to preferences.
    initContentView();
  }

  @Override
  protected void onResume() {
    super.onResume();
    isVibrate = PreferenceUtils.getVibrate(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_main, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_settings) {
      ActivityUtils.startSettings(this);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Volume keys are consumed here so they change the count instead of the volume. Any other key
    // returns what the superclass returns for it.
    boolean handled = super.onKeyDown(keyCode, event);

    // Press volume button
    if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
      // super.onKeyDown has already run above, but for volume keys its result is discarded and
      // true is returned, so the press never reaches the volume control.
      addCounter();
      return true;
    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
      subtractCounter();
      return true;
    }

    return handled;
  }

  // Views ---------------------------------------------------------

  /**
   * Initialize views
   */
  private void initContentView() {
    View contentView = findViewById(R.id.activity_main);
    initClickCounterText();
    initCopyButton();
    initResetButton();
    initAddButton();
    initMinusButton();

    // Advertisement
    initAdView(contentView);
  }

  /**
   * Counter TextView
   */
  private void initClickCounterText() {
    updateCounter();
  }

  /**
   * Copy Button
   */
  private void initCopyButton() {
    TextView copyButton = findViewById(R.id.copy_button);
    copyButton.setOnClickListener(new View.OnClickListener(){

      @Override
      public void onClick(View v) {
        // copy to clipboard
        ClipboardManager clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        // The clip holds the plain decimal value, e.g. 42, not the zero-padded 0042 shown on
        // screen.
        ClipData clipData = ClipData.newPlainText("hash", String.valueOf(mClickCounter));
        clipboardManager.setPrimaryClip(clipData);

        // Show message(Toast)
        String message = getResources().getString(R.string.prompt_value_copied);
        int width = ContextUtils.getScreenWidthDp();
        int height = ContextUtils.getScreenHeightDp();
        // The toast text size follows the smaller screen side in dp: a 600 x 960 dp screen gives
        // 600, which is over 550 but not over 670, so 24sp; 550 or less keeps the default size.
        int minSize = NumberUtils.min(width, height);

        Toast toast = Toast.makeText(v.getContext(), message, Toast.LENGTH_SHORT);
        LinearLayout toastLayout = (LinearLayout)toast.getView();
        TextView toastTextView = (TextView)toastLayout.getChildAt(0);
        if (minSize > 670) {
          toastTextView.setTextSize(36);
        } else if (minSize > 550) {
          toastTextView.setTextSize(24);
        }
        toast.show();
      }
    });
  }

  /**
   * Reset Button
   */
  private void initResetButton() {
    TextView resetButton = findViewById(R.id.reset_button);
    resetButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        reset();
      }
    });
  }

  /**
   * Add Button
   */
  private void initAddButton() {
    TextView addButton = findViewById(R.id.counter_add_button);
    addButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        addCounter();
      }
    });
  }

  /**
   * Minus Button
   */
  private void initMinusButton() {
    TextView minusButton = findViewById(R.id.counter_minus_button);
    minusButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        subtractCounter();
      }
    });
  }

  /**
   * Ad View
   */
  private void initAdView(final View contentView) {
    final View adView = findViewById(R.id.ad_view);
    // The listener below only toggles the ad view's visibility and does nothing when ads are
    // disabled.
    MobileAdUtils.loadAdView(contentView);

    // Hide the ad when the keyboard appears
    contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        if (LanletecApp.isAdEnabled) {
          Rect r = new Rect();
          contentView.getWindowVisibleDisplayFrame(r);
          int screenHeight = ContextUtils.getScreenHeight();
          // The height below the visible frame is treated as the keyboard. Example: a 2000 px
          // screen with visible bottom 1300 gives 700, which is more than 400 (20%), so the ad is
          // hidden; once the difference drops back under 20% the ad is shown again.
          int keypadHeight = screenHeight - r.bottom;
          if (keypadHeight > screenHeight * 0.2d) {
            adView.setVisibility(View.GONE);
          } else {
            adView.setVisibility(View.VISIBLE);
          }
        }
      }
    });
  }

  // Methods ---------------------------------------------------------

  /**
   * counter +1
   */
  private void addCounter() {
    // At 9999 the press is ignored with no vibration, but updateCounter still runs and rewrites
    // the same digits.
    if (mClickCounter < 9999) {
      mClickCounter += 1;
      vibrate();
    }
    updateCounter();
  }

  /**
   * counter -1
   */
  private void subtractCounter() {
    // The count never goes below 0; at 0 a press only redraws.
    if (mClickCounter > 0) {
      mClickCounter -= 1;
      vibrate();
    }
    updateCounter();
  }

  /**
   * Update counter views
   */
  private void updateCounter() {
    // Every change is stored at once, so the count outlives the activity; this also runs on the
    // first draw from onCreate.
    PreferenceUtils.setCounter(this, mClickCounter);
    // Locale.US keeps ASCII digits whatever the app language. Within 0..9999 the string always has
    // four characters, e.g. 42 gives "0042", drawn as 0, 0, 4, 2 in the four text views.
    String strCount = String.format(Locale.US, "%04d", mClickCounter);

    TextView clickCounterText1 = findViewById(R.id.click_counter_1_text);
    clickCounterText1.setText(String.valueOf(strCount.charAt(0)));
    TextView clickCounterText2 = findViewById(R.id.click_counter_2_text);
    clickCounterText2.setText(String.valueOf(strCount.charAt(1)));
    TextView clickCounterText3 = findViewById(R.id.click_counter_3_text);
    clickCounterText3.setText(String.valueOf(strCount.charAt(2)));
    TextView clickCounterText4 = findViewById(R.id.click_counter_4_text);
    clickCounterText4.setText(String.valueOf(strCount.charAt(3)));
  }

  /**
   * Reset counter
   */
  private void reset() {
    // Only the stored value is set to 0; the field and the digits are not changed here, so showing
    // 0000 depends on the next onCreate loading the preference.
    PreferenceUtils.setCounter(this, 0);
    ActivityUtils.refresh(this, MainActivity.class);
  }

  /**
   * Vibrate
   */
  private void vibrate() {
    // Vibration happens only on an actual change, since addCounter and subtractCounter call this
    // only when the count moves.
    if (isVibrate) {
      ContextUtils.vibrate(this);
    }
  }

}
