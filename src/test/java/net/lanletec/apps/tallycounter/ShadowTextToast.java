package net.lanletec.apps.tallycounter;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Host configuration: Robolectric's own text toasts have no view, while Android gives an app that
 * targets API 29 or lower the platform's text-toast view. This gives them that view.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {

  @Implementation
  protected static Toast makeText(Context context, CharSequence text, int duration) {
    // Robolectric builds the toast first, so only the missing view is added here.
    Toast toast = ShadowToast.makeText(context, text, duration);
    // Tests read the message as the first child of this view.
    toast.setView(ToastPresenter.getTextToastView(context, text));
    return toast;
  }
}
