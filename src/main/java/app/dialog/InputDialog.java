/*
 * A text-entry dialog with a left button and a right button. The constructor inflates the layout
 * and sets an initial width, and show widens the window to the full display width. The right
 * button trims the field's text. If StringUtil.isValid accepts the trimmed text, the dialog is
 * dismissed and the text is handed to the InputConfirmListener. If not, the dialog stays open and
 * shows a toast. The left button only dismisses.
 */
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

import androidx.appcompat.widget.AppCompatEditText;

import assess.ebicom.com.R;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;


import java.util.Objects;

public class InputDialog extends Dialog {

  public TextView remindView, leftView, rightView;
  public AppCompatEditText inputView;
  public View rootView, lineView;
  /**
   * paddingDp is converted to pixels and subtracted from the first window width in buildView. show
   * later overrides that width.
   */
  public int state = 0, paddingDp = 22;
  public Context context;
  public InputConfirmListener confirmListener;

  public InputDialog(Context context) {
    super(context, R.style.CustomProgressDialog);
    this.context = context;
    setContentView(buildView());
  }

  public final View buildView() {
    rootView = LayoutInflater.from(context).inflate(R.layout.layout_input, null);
    remindView = (TextView) rootView.findViewById(R.id.tv_remind);
    inputView = (AppCompatEditText) rootView.findViewById(R.id.et);
    leftView = (TextView) rootView.findViewById(R.id.tv_left);
    lineView = rootView.findViewById(R.id.view_line);
    rightView = (TextView) rootView.findViewById(R.id.tv_right);
    leftView.setOnClickListener(view -> InputDialog.this.onLeftClick(view));
    rightView.setOnClickListener(view -> InputDialog.this.onRightClick(view));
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
    dismiss();
  }

  private void onRightClick(View view) {
    if (AntiShakeUtils.isInvalidClick(rightView)) {
      return;
    }
    // Trimming removes surrounding spaces, so "  ab " becomes "ab" and input made only of spaces
    // becomes an empty string before validation.
    String value = inputView.getText().toString().trim();
    if (StringUtil.isValid(value)) {
      dismiss();
      // The dialog closes before the listener runs. confirmListener must be set first, or a valid
      // confirm fails here.
      confirmListener.onConfirm(value);
    } else {
      // On rejected input the dialog stays open so the text can be corrected, and the prompt comes
      // from the input_device_name string resource.
      FixedToastUtils.show(context, context.getString(R.string.input_device_name));
    }
  }

  @Override
  public void show() {
    super.show();
    WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
    // Replaces the buildView width after the window is shown, so the dialog spans the whole
    // display.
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

  public void setRemindText(String remind) {
    remindView.setText(remind);
  }

  public AppCompatEditText getInputView() {
    return inputView;
  }

  /**
   * Pre-fills the field. Confirm reads whatever the field holds at the moment of the tap,
   * including later edits.
   */
  public void setInputText(String message) {
    inputView.setText(message);
  }

  public void setConfirmListener(InputConfirmListener onRightListener) {
    this.confirmListener = onRightListener;
  }

  public interface InputConfirmListener {
    void onConfirm(String value);
  }


}
