/*
 * A dialog pinned to the bottom of the screen lets the user pick a whole number from 1 to 5 on a
 * LoopView wheel, and confirm passes that choice as a string to a registered ValueCallback. The
 * constructor inflates the layout and wires the buttons before it fills the wheel, so lv is
 * already bound when setAdapter runs. The wheel listener keeps selectValue current, and show
 * widens the window to the full screen width after it is displayed.
 */
package com.aldato.spf.archives.dialog;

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

import assess.ebicom.com.util.StringUtil;

import app.callback.ValueCallback;

import com.weigan.loopview.LoopView;
import com.aldato.spf.R;

import java.util.ArrayList;

public class SelectBackFatDialog extends Dialog {

    private View view;

    private Context context;

    /**
     * Starts at 1, so confirming without scrolling reports "1"; this matches the wheel only if it
     * starts on its first item.
     */
    private int selectValue = 1;

    private AppCompatTextView tv_cancel, tv_confirm;

    private LoopView lv;

    /**
     * Margin in dp taken off the screen width for the first window width; show later replaces that
     * width with the full screen width.
     */
    private int mWidth = 22;

    private ValueCallback<String> iDialogCallback;

    public SelectBackFatDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        setContentView(getView());
        setAdapter();
    }

    private View getView() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_select_back_fat, null);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        lv = view.findViewById(R.id.lv);

        tv_cancel.setOnClickListener(view -> dismiss());
        // The callback is optional; the dialog dismisses whether or not one was set.
        tv_confirm.setOnClickListener(view -> {
            if (iDialogCallback != null) {
                iDialogCallback.onValue(String.valueOf(selectValue));

            }
            dismiss();
        });

        // The Dialog constructor has already created the window, so a null here stops construction
        // with an AssertionError.
        Window mWindow = getWindow();
        if (mWindow == null) {
            throw new AssertionError();
        }

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, mWidth);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        mWindow.setAttributes(lp);

        return view;
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, so this width replaces the narrower one set in getView.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = getScreenWidth(context);
        getWindow().setAttributes(params);
    }

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return 大小
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;  //屏幕宽度
    }

    private void setAdapter() {
        ArrayList<String> mData = new ArrayList<>();

        // i runs from 1 to 5, giving the items "1" through "5".
        for (int i = 1; i < 6; i++) {
            mData.add(i + "");
        }

        lv.setListener(index -> {
            // The wheel reports a zero-based index, and +1 maps it to the item label: index 2 is
            // item "3", so selectValue becomes 3.
            selectValue = index + 1;

        });
        lv.setItems(mData);
    }

    /**
     * May be called at any time before confirm is tapped; a null callback only means confirm just
     * dismisses.
     */
    public void setDialogCallback(ValueCallback<String> iDialogCallback) {
        this.iDialogCallback = iDialogCallback;
    }
}
