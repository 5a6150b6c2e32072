/*
 * Shows a centred dialog in which the user picks one of five back-fat images and one of five stage
 * radio buttons, then confirms both choices to a caller-supplied listener. The optional
 * constructor arguments preselect an image and a stage. Later clicks overwrite the backFat and
 * backFatStage fields, which the confirm button checks through judgeEmpty before dismissing and
 * passing both strings to onRightListener. getView builds and wires every view during
 * construction, so the setters and getters work as soon as the dialog exists. The context must be
 * an Activity, because show measures the display through it.
 */
package com.aldato.spf.early.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import com.aldato.spf.R;

import java.util.Objects;

public class BackFatDialog extends Dialog {
    private Context context;
    private AppCompatImageView iv_bf_1, iv_bf_2, iv_bf_3, iv_bf_4, iv_bf_5;
    /**
     * These are the current selections as string codes. backFat is "1" to "5" after an image
     * click, and backFatStage is "2", "4", "5", "6" or "7" after a radio change. Both stay null
     * until they are chosen or passed in.
     */
    private String backFat, backFatStage;
    private TextView tv_remind;
    private TextView mTvLeft;
    private View viewLine;
    private TextView mTvRight;
    private RadioGroup rg;
    private RadioButton rb1, rb2, rb3, rb4, rb5;
    /**
     * Receives the confirmed choices. It must be set before the right button is tapped, because
     * the confirm handler invokes it directly.
     */
    private BackFatDialog.onRightListener onRightListener;

    /**
     * Starts with nothing selected, so confirming is refused until the user picks both an image
     * and a stage.
     */
    public BackFatDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        setContentView(getView());
    }

    /**
     * backFat preselects the matching image and backFatStage the matching radio button. Both are
     * assigned before setContentView because getView reads them.
     */
    public BackFatDialog(Context context, String backFat, String backFatStage) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.backFat = backFat;
        this.backFatStage = backFatStage;
        setContentView(getView());
    }

    /**
     * Inflates the layout, binds the views, applies the initial selection and installs every
     * listener. It runs once, from whichever constructor is used.
     */
    private View getView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_back_fat, null);
        iv_bf_1 = contentView.findViewById(R.id.iv_bf_1);
        iv_bf_2 = contentView.findViewById(R.id.iv_bf_2);
        iv_bf_3 = contentView.findViewById(R.id.iv_bf_3);
        iv_bf_4 = contentView.findViewById(R.id.iv_bf_4);
        iv_bf_5 = contentView.findViewById(R.id.iv_bf_5);
        tv_remind = contentView.findViewById(R.id.tv_remind);
        mTvLeft = contentView.findViewById(R.id.tv_left);
        viewLine = contentView.findViewById(R.id.view_line);
        mTvRight = contentView.findViewById(R.id.tv_right);
        rg = contentView.findViewById(R.id.rg);
        rb1 = contentView.findViewById(R.id.rb_1);
        rb2 = contentView.findViewById(R.id.rb_2);
        rb3 = contentView.findViewById(R.id.rb_3);
        rb4 = contentView.findViewById(R.id.rb_4);
        rb5 = contentView.findViewById(R.id.rb_5);
        // Selection is exclusive: each case marks one image selected and clears the other four. A
        // value outside "1" to "5" leaves all five images untouched.
        if (!TextUtils.isEmpty(backFat)) {
            switch (backFat) {
                case "1":
                    iv_bf_1.setSelected(true);
                    iv_bf_2.setSelected(false);
                    iv_bf_3.setSelected(false);
                    iv_bf_4.setSelected(false);
                    iv_bf_5.setSelected(false);
                    break;
                case "2":
                    iv_bf_1.setSelected(false);
                    iv_bf_2.setSelected(true);
                    iv_bf_3.setSelected(false);
                    iv_bf_4.setSelected(false);
                    iv_bf_5.setSelected(false);
                    break;
                case "3":
                    iv_bf_1.setSelected(false);
                    iv_bf_2.setSelected(false);
                    iv_bf_3.setSelected(true);
                    iv_bf_4.setSelected(false);
                    iv_bf_5.setSelected(false);
                    break;
                case "4":
                    iv_bf_1.setSelected(false);
                    iv_bf_2.setSelected(false);
                    iv_bf_3.setSelected(false);
                    iv_bf_4.setSelected(true);
                    iv_bf_5.setSelected(false);
                    break;
                case "5":
                    iv_bf_1.setSelected(false);
                    iv_bf_2.setSelected(false);
                    iv_bf_3.setSelected(false);
                    iv_bf_4.setSelected(false);
                    iv_bf_5.setSelected(true);
                    break;
            }
        }
        // Stage codes map to buttons out of order: "2"→rb1, "4"→rb2, "5"→rb3, "6"→rb4, "7"→rb5.
        // Any other code, for example "3", checks no button but stays in backFatStage, so
        // judgeEmpty still accepts it.
        if (!TextUtils.isEmpty(backFatStage)) {
            switch (backFatStage) {
                case "2":
                    rb1.setChecked(true);
                    break;
                case "4":
                    rb2.setChecked(true);
                    break;
                case "5":
                    rb3.setChecked(true);
                    break;
                case "6":
                    rb4.setChecked(true);
                    break;
                case "7":
                    rb5.setChecked(true);
                    break;
            }
        }

        // Each image click records its code and repeats the exclusive selection, so exactly one
        // image is selected after any click.
        iv_bf_1.setOnClickListener(v -> {
            backFat = "1";
            iv_bf_1.setSelected(true);
            iv_bf_2.setSelected(false);
            iv_bf_3.setSelected(false);
            iv_bf_4.setSelected(false);
            iv_bf_5.setSelected(false);
        });
        iv_bf_2.setOnClickListener(v -> {
            backFat = "2";
            iv_bf_1.setSelected(false);
            iv_bf_2.setSelected(true);
            iv_bf_3.setSelected(false);
            iv_bf_4.setSelected(false);
            iv_bf_5.setSelected(false);
        });
        iv_bf_3.setOnClickListener(v -> {
            backFat = "3";
            iv_bf_1.setSelected(false);
            iv_bf_2.setSelected(false);
            iv_bf_3.setSelected(true);
            iv_bf_4.setSelected(false);
            iv_bf_5.setSelected(false);
        });
        iv_bf_4.setOnClickListener(v -> {
            backFat = "4";
            iv_bf_1.setSelected(false);
            iv_bf_2.setSelected(false);
            iv_bf_3.setSelected(false);
            iv_bf_4.setSelected(true);
            iv_bf_5.setSelected(false);
        });
        iv_bf_5.setOnClickListener(v -> {
            backFat = "5";
            iv_bf_1.setSelected(false);
            iv_bf_2.setSelected(false);
            iv_bf_3.setSelected(false);
            iv_bf_4.setSelected(false);
            iv_bf_5.setSelected(true);
        });

        // This listener is registered after the initial setChecked calls, so preselecting a stage
        // does not fire it. It uses the same code table in reverse; for example, checking rb3
        // stores "5".
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == rb1.getId()) {
                backFatStage = "2";
            } else if (checkedId == rb2.getId()) {
                backFatStage = "4";
            } else if (checkedId == rb3.getId()) {
                backFatStage = "5";
            } else if (checkedId == rb4.getId()) {
                backFatStage = "6";
            } else if (checkedId == rb5.getId()) {
                backFatStage = "7";
            }
        });


        // Cancel only dismisses and never notifies the listener. Clicks that
        // AntiShakeUtils.isInvalidClick rejects are ignored.
        mTvLeft.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(mTvLeft)) {
                return;
            }
            dismiss();
        });
        mTvRight.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(mTvRight)) {
                return;
            }
            // If validation fails, a toast is shown and the dialog stays open. If it passes, the
            // dialog is dismissed first and the listener then receives the two codes.
            if (judgeEmpty(backFat, backFatStage)) {
                return;
            }
            dismiss();
            onRightListener.onRightListener(backFat, backFatStage);
        });

        // A null window aborts construction with AssertionError.
        Window mWindow = getWindow();
        if (mWindow == null) {
            throw new AssertionError();
        }
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The initial width is StringUtil.getWidth minus 22dp, centred. show later replaces this
        // width with the display width.
        lp.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, 22);
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
        return contentView;
    }

    /**
     * Returns true when something is missing. The stage is checked first, so when both are empty
     * only the stage prompt appears; for example, backFat "3" with a null stage shows
     * text_select_stage and returns true.
     */
    private boolean judgeEmpty(String backFat, String backFatStage) {
        if (TextUtils.isEmpty(backFatStage)) {
            FixedToastUtils.show(context, context.getString(R.string.text_select_stage));
            return true;
        }
        if (TextUtils.isEmpty(backFat)) {
            FixedToastUtils.show(context, context.getString(R.string.text_select_bf));
            return true;
        }
        return false;
    }

    @Override
    public void show() {
        // Resizing happens after super.show. The width becomes the full display width in pixels,
        // replacing the narrower width set in getView.
        super.show();
        // 设置宽度为屏宽
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = getScreenWidth(context);
        getWindow().setAttributes(lp);
    }


    /**
     * Requires context to be an Activity, because any other Context throws ClassCastException at
     * the cast. Returns the default display's width in pixels, read from DisplayMetrics.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Writes the reminder text to the inflated view. It works before or after show, since the view
     * exists from construction.
     */
    public void setTvRemind(String remind) {
        tv_remind.setText(remind);
    }

    public void setOnRightListener(onRightListener onRightListener) {
        this.onRightListener = onRightListener;
    }

    /**
     * Exposes the buttons and the divider so callers can restyle or hide them. Replacing their
     * click listeners would bypass the built-in cancel and validation.
     */
    public TextView getTvLeft() {
        return mTvLeft;
    }

    public TextView getTvRight() {
        return mTvRight;
    }

    public View getViewLine() {
        return viewLine;
    }

    /**
     * Callback for the confirmed codes. When called from the confirm button, both arguments are
     * non-empty.
     */
    public interface onRightListener {

        void onRightListener(String backFat, String backFatStage);

    }
}
