/*
 * Base for dialogs built from a subclass layout. onCreateView inflates getLayoutId and hands the
 * view to initView. onCreateDialog removes the title and keeps the dialog open on outside touches.
 * onStart makes the window full width with wrapped height and places it by the Local value read at
 * that moment.
 */
package assess.ebicom.com.apk;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 对话框样式的 Fragment：子类给出布局和初始化，位置由 setLocal 决定，点外面不关闭
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Without a call to setLocal, the dialog is centred.
     */
    private Local local = Local.CENTER;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    /**
     * 需在 onCreate 之前或其中设置
     */
    public void setLocal(Local local) {
        this.local = local;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // With no dialog or window there is nothing to size, so the default layout is left as it
        // is.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (local == Local.TOP) {
            params.gravity = Gravity.TOP;
        } else if (local == Local.BOTTOM) {
            params.gravity = Gravity.BOTTOM;
        } else {
            // CENTER, and a null set through setLocal, both end up centred.
            params.gravity = Gravity.CENTER;
        }
        window.setAttributes(params);
    }

    public void dismissDialog() {
        // The check skips dialogs that are not showing; allowing state loss keeps the dismiss from
        // failing after the host has saved its state.
        if (getDialog() != null && getDialog().isShowing()) {
            dismissAllowingStateLoss();
        }
    }
}
