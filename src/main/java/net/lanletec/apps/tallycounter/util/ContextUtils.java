/*
 * Reads screen size and density from the application's display metrics, hides the soft keyboard,
 * checks whether packages are installed and gives a short vibration. Most methods use the app
 * singleton's resources or package manager rather than a passed context, so they work without an
 * activity.
 */
package net.lanletec.apps.tallycounter.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import net.lanletec.apps.tallycounter.LanletecApp;

public class ContextUtils {

    public static int getScreenWidth() {
        DisplayMetrics metrics = LanletecApp.getInstance().getResources().getDisplayMetrics();
        // Reports 0 for every metric when no DisplayMetrics is available.
        return metrics != null ? metrics.widthPixels : 0;
    }

    public static int getScreenHeight() {
        DisplayMetrics metrics = LanletecApp.getInstance().getResources().getDisplayMetrics();
        return metrics != null ? metrics.heightPixels : 0;
    }

    public static int getDensity() {
        DisplayMetrics metrics = LanletecApp.getInstance().getResources().getDisplayMetrics();
        return metrics != null ? metrics.densityDpi : 0;
    }

    /**
     * Integer division truncates: for example, 1080 px at 420 dpi gives 1080 * 160 / 420 = 411 dp.
     */
    public static int getScreenWidthDp() {
        DisplayMetrics metrics = LanletecApp.getInstance().getResources().getDisplayMetrics();
        // width in dp = widthPixels * 160 / densityDpi
        return (metrics != null ? metrics.widthPixels : 0) * DisplayMetrics.DENSITY_DEFAULT
                / (metrics != null ? metrics.densityDpi : 0);
    }

    public static int getScreenHeightDp() {
        DisplayMetrics metrics = LanletecApp.getInstance().getResources().getDisplayMetrics();
        // height in dp = heightPixels * 160 / densityDpi
        return (metrics != null ? metrics.heightPixels : 0) * DisplayMetrics.DENSITY_DEFAULT
                / (metrics != null ? metrics.densityDpi : 0);
    }

    /**
     * Does nothing when no view in the activity has focus, because the keyboard is dismissed
     * through a view's window token.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            hideSoftInput(view);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    
    /**
     * getPackageInfo throws NameNotFoundException for an absent package, so reaching the final
     * return means it is installed.
     */
    public static boolean isPackageInstalled(String packageName) {
        try {
            LanletecApp.getInstance().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }
    
    public static boolean isGooglePlayStoreInstalled() {
        return isPackageInstalled("com.android.vending");
    }

    public static boolean isKongRoadInstalled() {
        return isPackageInstalled("com.kongroad.android");
    }

    public static void vibrate(Context context) {
        // vibrate the device
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // From Android O a one-shot effect sets both the 30 ms duration and an amplitude of 10 on
        // the 1 to 255 scale; older versions take only the duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(30, 10));
        } else {
            vibrator.vibrate(30);
        }
    }
}
