package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import assess.ebicom.com.R;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import java.util.Objects;

/**
 * A two-button dialog with an icon, a title and a message. The constructor inflates the views and
 * sets an initial width, and show widens the window to the full display width. The left button
 * only dismisses. The right button dismisses and then calls the RemindConfirmListener. The getters
 * expose the buttons, the divider and the icon so callers can change them after construction.
 */
public class RemindDialog extends Dialog {

  public TextView titleView, messageView,
      leftView, rightView;
  public AppCompatImageView iconView;
  public View rootView, lineView;
  /**
   * paddingDp is converted to pixels and subtracted from the first window width in buildView. show
   * later replaces that width.
   */
  public int paddingDp = 22, state = 0;
  public Context context;
  public RemindConfirmListener listener;

  public RemindDialog(Context context) {
    super(context, R.style.CustomProgressDialog);
    this.context = context;
    setContentView(buildView());
  }

  public final View buildView() {
    rootView = LayoutInflater.from(context).inflate(R.layout.layout_remind, null);
    iconView = (AppCompatImageView) rootView.findViewById(R.id.iv_warn);
    titleView = (TextView) rootView.findViewById(R.id.tv_remind);
    messageView = (TextView) rootView.findViewById(R.id.tv_remind_message);
    leftView = (TextView) rootView.findViewById(R.id.tv_left);
    lineView = rootView.findViewById(R.id.view_line);
    rightView = (TextView) rootView.findViewById(R.id.tv_right);
    leftView.setOnClickListener(view -> onLeftClick(view));
    rightView.setOnClickListener(view -> onRightClick(view));
    Window mWindow = getWindow();
    if (mWindow == null) {
      // Stops construction when no window exists, because the layout changes below need one.
      throw new AssertionError();
    }
    mWindow.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = mWindow.getAttributes();
    lp.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, paddingDp);
    mWindow.setGravity(Gravity.CENTER);
    mWindow.setAttributes(lp);
    return rootView;
  }

  private void onLeftClick(View view) {
    if (AntiShakeUtils.isInvalidClick(leftView)) {
      return;
    }
    // Closing this way does not notify the listener.
    dismiss();
  }

  private void onRightClick(View view) {
    if (AntiShakeUtils.isInvalidClick(rightView)) {
      return;
    }
    // The dialog closes before the callback runs. listener must be set before the right button is
    // tapped, or this line fails.
    dismiss();
    listener.onConfirm();
  }

  @Override
  public void show() {
    super.show();
    WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
    // Set after super.show so the full display width overrides the narrower buildView width.
    lp.width = getScreenWidth(context);
    getWindow().setAttributes(lp);
  }

  /**
   * The context must be an Activity, or the cast fails. Returns the default display's width in
   * pixels.
   */
  public int getScreenWidth(Context context) {
    DisplayMetrics dm = new DisplayMetrics();
    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
    return dm.widthPixels;
  }


  /**
   * The views are bound in the constructor, so this works before or after show.
   */
  public void setMessage(String message) {
    messageView.setText(message);
  }

  public void setListener(RemindConfirmListener onRightListener) {
    this.listener = onRightListener;
  }

  public interface RemindConfirmListener {
    void onConfirm();
  }

  /**
   * The left button, right button, divider and icon are exposed so callers can restyle or hide
   * them after construction.
   */
  public TextView getLeftView() {
    return leftView;
  }

  public TextView getRightView() {
    return rightView;
  }

  public View getLineView() {
    return lineView;
  }

  public AppCompatImageView getIconView() {
    return iconView;
  }
}
