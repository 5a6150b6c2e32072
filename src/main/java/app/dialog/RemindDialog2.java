/*
 * Shows a two-button reminder dialog with an icon, a title and a message, built from a layout
 * while the dialog is constructed. Callers set the message and both listeners, then call show.
 * Each button passes a repeated-click check before its listener runs. The right button closes the
 * dialog before calling its listener, while the left button only calls its listener and leaves the
 * dialog open. The window width is set twice: in createContentView from StringUtil.getWidth minus
 * a dp margin, then in show to the full display width.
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

import androidx.appcompat.widget.AppCompatImageView;

import assess.ebicom.com.R;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import java.util.Objects;

public class RemindDialog2 extends Dialog {
    public AppCompatImageView warnIcon;
    public TextView titleText;
    public TextView messageText;
    public TextView leftButton;
    public View dividerLine;
    public TextView rightButton;
    public View contentView;
    public LeftClickListener leftListener;
    public RightClickListener rightListener;
    public Context context;
    /**
     * Converted to pixels with StringUtil.dp2px and subtracted from StringUtil.getWidth in
     * createContentView.
     */
    public int horizontalMarginDp = 22;


    public int offset = 0;

    public RemindDialog2(Context context) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        // setContentView runs inside the constructor, so every view field is set once construction
        // returns, and setMessage may be called right away.
        setContentView(createContentView());
    }

    /**
     * 创建视图内容和交互
     * @return
     */
    public final View createContentView() {
        // Inflated with a null parent; setContentView then installs it as the dialog's content.
        contentView  = LayoutInflater.from(context).inflate(R.layout.layout_remind_v2, null);
        warnIcon = contentView.findViewById(R.id.iv_warn);
        titleText = contentView.findViewById(R.id.tv_remind);
        messageText = contentView.findViewById(R.id.tv_remind_message);
        leftButton = contentView.findViewById(R.id.tv_left);
        dividerLine = contentView.findViewById(R.id.view_line);
        rightButton = contentView.findViewById(R.id.tv_right);
        leftButton.setOnClickListener(this::onLeftClick);
        rightButton.setOnClickListener(this::onRightClick);

        //整体视图设置
        Window mWindow = getWindow();
        if (mWindow == null) {
            // Stops construction if the dialog has no window, because the layout settings below
            // need one.
            throw new AssertionError();
        }
        // Removing the decor padding lets the content fill the whole width given in lp.width.
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, horizontalMarginDp);
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);

        return contentView;
    }


    /**
     * 左按钮监听事件
     * @param v
     */
    private void onLeftClick(View v) {
        // The check runs on the button itself and filters rapid repeat taps; a filtered tap does
        // nothing.
        if (AntiShakeUtils.isInvalidClick(leftButton)) {
            return;
        }
        // leftListener must be set before the left button is tapped, because it is called without
        // a null check; the dialog stays open here.
        leftListener.onLeftListener();
    }

    /**
     * 右按钮监听事件
     * @param v
     */
    private void onRightClick(View v) {
        if (AntiShakeUtils.isInvalidClick(rightButton)) {
            return;
        }
        // The dialog closes before rightListener runs; rightListener must be set before a right
        // tap.
        dismiss();
        rightListener.onRightClick();
    }

    /**
     * 显示dialog
     */
    @Override
    public void show() {
        super.show();
        // After super.show the window's width is replaced with the full display width in pixels,
        // which overrides the margin-based width set in createContentView.
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = getScreenWidth(context); // 设置宽度
        getWindow().setAttributes(lp);
    }

    /**
     * 获取屏幕宽度
     * @param context
     * @return
     */
    public int getScreenWidth(Context context) {
        // context must be an Activity, or the cast throws ClassCastException; getMetrics fills dm
        // with the size of the default display.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(dm);
        return dm.widthPixels;
    }




    /**
     * 左按钮点击事件监听器
     */
    public interface LeftClickListener {
        void onLeftListener();
    }

    /**
     * 右按钮点击事件监听器
     */
    public interface RightClickListener {
        void onRightClick();
    }

    /**
     * 给弹框信息赋值
     * @param message 提示信息
     */
    public void setMessage(String message) {
        // messageText exists from construction, so this works before or after show.
        messageText.setText(message);
    }

    /*
     * 左按钮设置监听器
     * @param onLeftListener
     */
    public void setLeftListener(LeftClickListener onLeftListener) {
        this.leftListener = onLeftListener;
    }

    /**
     * 右按钮设置监听器
     * @param onRightListener
     */
    public void setRightListener(RightClickListener onRightListener) {
        this.rightListener = onRightListener;
    }
}
