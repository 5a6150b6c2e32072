/*
 * A one-button centered dialog that shows a text value in its tower-name field. The constructor
 * inflates the layout and sets the window width to StringUtil.getWidth minus paddingDp converted
 * to pixels. show then replaces that width with the full display width. A tap on the button that
 * passes the debounce check dismisses the dialog and then calls the KnowClickListener.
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

import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.R;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import java.util.Objects;

public class BindSuccessDialog extends Dialog {

  public AppCompatTextView remindView, towerNameView, knowView;
  public View rootView;
  /**
   * Margin in dp that dp2px converts and subtracts from the first window width in buildView; show
   * later overrides that width.
   */
  public int paddingDp = 22;
  public Context context;
  public KnowClickListener knowListener;

  public BindSuccessDialog(Context context) {
    super(context, R.style.CustomProgressDialog);
    this.context = context;
    setContentView(buildView());
  }

  public final View buildView() {
    rootView = LayoutInflater.from(context).inflate(R.layout.layout_bind_success_v2, null);
    remindView = (AppCompatTextView) rootView.findViewById(R.id.tv_remind);
    towerNameView = (AppCompatTextView) rootView.findViewById(R.id.tv_tower_name);
    knowView = (AppCompatTextView) rootView.findViewById(R.id.tv_know);
    knowView.setOnClickListener(view -> BindSuccessDialog.this.onKnowClick(view));
    Window mWindow = getWindow();
    if (mWindow == null) {
      // Stops construction when the dialog has no window, because the padding and width changes
      // below need one.
      throw new AssertionError();
    }
    mWindow.getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = mWindow.getAttributes();
    // Starting width, before the dialog is shown.
    lp.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, paddingDp);
    mWindow.setGravity(Gravity.CENTER);
    mWindow.setAttributes(lp);
    return rootView;
  }

  private void onKnowClick(View view) {
    if (AntiShakeUtils.isInvalidClick(knowView)) {
      return;
    }
    // The dialog is closed before the listener runs. setKnowListener must have been called before
    // the button can be tapped, because a null listener fails here.
    dismiss();
    knowListener.onKnow();
  }

  @Override
  public void show() {
    super.show();
    // This runs after super.show, so the width set here replaces the narrower one from buildView
    // and the dialog spans the whole display.
    WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
    lp.width = getScreenWidth(context);
    getWindow().setAttributes(lp);
  }

  /**
   * The context must be an Activity, because any other Context fails the cast. The method returns
   * the default display's width in pixels.
   */
  public int getScreenWidth(Context context) {
    DisplayMetrics dm = new DisplayMetrics();
    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
    return dm.widthPixels;
  }

  public void setKnowListener(KnowClickListener onRightListener) {
    this.knowListener = onRightListener;
  }

  public interface KnowClickListener {
    void onKnow();
  }

  /**
   * The view is bound in the constructor, so this can be called at any time after construction.
   */
  public void setTowerName(String value) {
    towerNameView.setText(value);
  }
}
