/*
 * A two-button dialog with a countdown. The constructor works out how many seconds remain of one
 * minute measured from the given date, creates a timer for that span and inflates the layout. show
 * starts the timer. Each tick writes the remaining whole seconds into nameView, and when the timer
 * finishes the dialog is dismissed. dismiss cancels and clears the timer. The left button only
 * closes the dialog, while the right one calls the ConfirmListener and leaves the dialog open.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import assess.ebicom.com.R;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import cn.hutool.core.date.DateUnit;

import cn.hutool.core.date.DateUtil;

import java.util.Date;
import java.util.Objects;

public class CountDownDialog extends Dialog {

  public TextView titleView, nameView, descView, messageView,
      leftView, rightView;
  public View rootView, lineView;
  public int paddingDp = 22;
  public Context context;
  public ConfirmListener rightListener;
  public Date deadline;
  public CountDownTimerTask timer;

  public CountDownDialog(Context context, Date date) {
    super(context, R.style.CustomProgressDialog);
    this.context = context;
    this.deadline = date;
    setContentView(buildView());
  }

  public final View buildView() {
    // count down what is left of one minute since the given date
    long publishSecond = DateUtil.between(new Date(), deadline, DateUnit.SECOND);
    // For example, a gap of 15 s gives 60 - 15 = 45 s, so the timer runs for 45000 ms. A gap of 60
    // s or more gives zero or less, and CountDownTimer.start then finishes at once, which
    // dismisses the dialog.
    long seconds = (60 - publishSecond);
    // A 1000 ms interval means onTick fires about once per second.
    timer = new CountDownTimerTask(seconds * 1000, 1000);
    // Started in show(), once the dialog is on screen and nameView is assigned.
    rootView = LayoutInflater.from(context).inflate(R.layout.layout_count_down, null);
    titleView = (TextView) rootView.findViewById(R.id.tv_remind);
    nameView = (TextView) rootView.findViewById(R.id.tv_name);
    descView = (TextView) rootView.findViewById(R.id.tv_desc);
    messageView = (TextView) rootView.findViewById(R.id.tv_remind_message);
    leftView = (TextView) rootView.findViewById(R.id.tv_left);
    lineView = rootView.findViewById(R.id.view_line);
    rightView = (TextView) rootView.findViewById(R.id.tv_right);
    leftView.setOnClickListener(view -> CountDownDialog.this.onLeftClick(view));
    rightView.setOnClickListener(view -> CountDownDialog.this.onRightClick(view));
    Window mWindow = getWindow();
    if (mWindow == null) {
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
    // The dialog stays open after confirming, so the countdown keeps running. rightListener must
    // be set before the button is tapped.
    rightListener.onConfirm();
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // Clearing the field makes later dismiss calls skip cancel, and it means show has no timer to
    // start. So a dialog that was dismissed once never counts down again.
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  @Override
  public void show() {
    super.show();
    WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
    lp.width = getScreenWidth(context);
    getWindow().setAttributes(lp);
    // timer is null after any earlier dismiss, which makes a re-show a plain dialog without a
    // countdown.
    if (timer != null) {
      timer.start();
    }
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

  public void setRightListener(ConfirmListener onRightListener) {
    this.rightListener = onRightListener;
  }

  public interface ConfirmListener {
    void onConfirm();
  }

  /**
   * Exposes the left button so callers can change it after construction.
   */
  public TextView getLeftView() {
    return leftView;
  }

  public View getLineView() {
    return lineView;
  }

  /**
   * An inner, non-static class, so the ticks can reach the enclosing dialog's nameView and
   * dismiss.
   */
  public class CountDownTimerTask extends CountDownTimer {

    public CountDownTimerTask(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      // Integer division drops the remainder. For example, 44999 ms becomes 44 and is shown as
      // "44s".
      nameView.setText(String.format("%s", (millisUntilFinished / 1000) + "s"));
    }

    @Override
    public void onFinish() {
      // Calls the dialog's overriding dismiss, which also cancels and clears the timer.
      dismiss();
    }
  }

}
