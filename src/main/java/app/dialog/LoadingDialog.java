/*
 * Shows one shared, centered loading dialog with a spinning image and an optional message. Callers
 * get the single instance from getInstance and call show or showWithMessage. Each call dismisses
 * any current dialog, builds a new Dialog from the given context, attaches the cached spin
 * animation and shows it. The instance keeps the last context, views and dialog between calls, so
 * dismissDialog acts on whichever dialog was shown last.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LoadingDialog {
    /**
     * Created lazily by getInstance and kept for the life of the process, together with the last
     * context stored in the context field.
     */
    public static LoadingDialog instance;
    public AppCompatImageView spinnerView;
    public AppCompatTextView messageView;
    public Animation spinAnimation;
    public Dialog dialog;
    public Context context;

    /**
     * Emptied by every dismissDialog call, and both show methods call dismissDialog first.
     */
    public Map<String, Boolean> pendingRequests = new HashMap<>();


    /**
     * Synchronized so that two threads calling at the same moment still create only one instance.
     */
    public static synchronized LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        return instance;
    }

    public final void initAnimation(Context context) {
        // Loaded only once and then reused by every later dialog, so the context passed on the
        // first call is the one used to load the resource.
        if (spinAnimation == null) {
            spinAnimation = AnimationUtils.loadAnimation(context, R.anim.loading);
            LinearInterpolator lir = new LinearInterpolator();
            // 2000 ms per turn; with the linear interpolator the spinner turns at a steady speed
            // instead of easing in and out.
            spinAnimation.setDuration(2000); // 设置动画持续周期
            spinAnimation.setInterpolator(lir);
        }
    }

    public void showWithMessage(Context context, CharSequence content, boolean cancelable) {
        this.context = context;
        // Closing the previous dialog first keeps at most one visible, and it also clears
        // pendingRequests.
        dismissDialog();
        createDialog(content, cancelable);
        // On the very first show, spinAnimation is still null when createDialog calls
        // updateDialog, so the animation is loaded here and attached again on the next line.
        initAnimation(this.context);
        spinnerView.setAnimation(spinAnimation);
        dialog.show();
    }

    public void show(Context context) {
        this.context = context;
        dismissDialog();
        createDialog("", false);
        initAnimation(this.context);
        spinnerView.setAnimation(spinAnimation);
        dialog.show();
    }

    public void dismissDialog() {
        try {
            // Cleared before dismissing, so the map is emptied even when no dialog exists yet; any
            // exception from dismiss is only printed and not rethrown.
            pendingRequests.clear();
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateDialog(CharSequence content, boolean cancelable) {
        // The message shows only when content equals ""; show passes "", so that dialog has no
        // text. GONE, unlike INVISIBLE, takes no space. content must not be null.
        if (!content.equals("")) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(content);
        } else {
            messageView.setVisibility(View.GONE);
        }
        dialog.setCancelable(cancelable);

        spinnerView.setAnimation(spinAnimation);
    }

    public final void createDialog(CharSequence content, boolean cancelable) {
        // Builds a new Dialog on every call, using the context field, so that field must be set
        // first; both show methods set it.
        dialog = new Dialog(context, R.style.dialog_progress);
        dialog.setContentView(R.layout.progress_dialog);
        spinnerView = dialog.findViewById(R.id.spinnerImageView);
        messageView = dialog.findViewById(R.id.message);
        updateDialog(content, cancelable);
        // requireNonNull throws if the dialog has no window. The window is centered with a light
        // dim of 0.1 (0 is no dim, 1 is fully dark).
        Objects.requireNonNull(dialog.getWindow()).getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.1f;
        dialog.getWindow().setAttributes(lp);
    }
}
