/*
 * Static helpers that start screens through intents: relaunching a target activity, opening a URI
 * or an email composer through the system chooser, and opening the settings screen.
 */
package net.lanletec.apps.tallycounter.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.lanletec.apps.tallycounter.activity.SettingsActivity;

public class ActivityUtils {

    public static void refresh(Activity activity, Class<?> targetActivity) {
        Intent intent = new Intent(activity, targetActivity);
        // CLEAR_TOP removes any activities stacked above an existing instance of the target, and
        // finishing the caller afterwards keeps it off the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void startActionView(Context context, String url) {
        Uri uri = Uri.parse(url);
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), null));
    }

    public static void startActionSendEmail(Context context, String[] to) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void startSettings(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }
}
