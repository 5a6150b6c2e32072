/*
 * A two-button dialog built around a ProgressWebView from its layout. The constructor inflates the
 * views and sets an initial width, and show widens the window to the full display width. Each
 * button, once past the debounce check, dismisses the dialog and then calls its own listener. Both
 * listeners must be set before their buttons are tapped.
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

import assess.ebicom.com.R;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.widget.ProgressWebView;

import java.util.Objects;

public class PrivacyDialog extends Dialog {

	public ProgressWebView webView;
	public TextView remindView, leftView, rightView;
	public View rootView, lineView;
	/**
	 * paddingDp is converted to pixels and subtracted from the first window width. show later
	 * replaces that width.
	 */
	public int state = 0, paddingDp = 22;
	public Context context;
	public LeftClickListener leftListener;
	public RightClickListener rightListener;

	public PrivacyDialog(Context context) {
		super(context, R.style.CustomProgressDialog);
		this.context = context;
		setContentView(buildView());
	}

	public final View buildView() {
		rootView = LayoutInflater.from(context).inflate(R.layout.layout_app_privacy, null);
		remindView = (TextView) rootView.findViewById(R.id.tv_remind);
		webView = (ProgressWebView) rootView.findViewById(R.id.pwv);
		leftView = (TextView) rootView.findViewById(R.id.tv_left);
		lineView = rootView.findViewById(R.id.view_line);
		rightView = (TextView) rootView.findViewById(R.id.tv_right);
		leftView.setOnClickListener(view -> PrivacyDialog.this.onLeftClick(view));
		rightView.setOnClickListener(view -> PrivacyDialog.this.onRightClick(view));
		Window mWindow = getWindow();
		if (mWindow == null) {
			// Stops construction when no window exists, because the attribute changes below need
			// one.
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
		// Unlike the left button in the other dialogs, this one also notifies a listener after
		// closing. A null leftListener fails here.
		dismiss();
		leftListener.onLeftListener();
	}

	private void onRightClick(View view) {
		if (AntiShakeUtils.isInvalidClick(rightView)) {
			return;
		}
		// The dialog closes before rightListener runs, so the callback can open other UI without
		// this dialog in the way.
		dismiss();
		rightListener.onRightClick();
	}

	@Override
	public void show() {
		super.show();
		WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
		// Set after super.show so it overrides the narrower width from buildView.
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

	public void setLeftListener(LeftClickListener onLeftListener) {
		this.leftListener = onLeftListener;
	}

	public void setRightListener(RightClickListener onRightListener) {
		this.rightListener = onRightListener;
	}

	/**
	 * Gives callers the web view from the inflated layout so they can work with it after
	 * construction.
	 */
	public ProgressWebView getWebView() {
		return webView;
	}

	public interface RightClickListener {
		void onRightClick();
	}

	public interface LeftClickListener {
		void onLeftListener();
	}

}
