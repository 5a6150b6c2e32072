/*
 * Centered confirm dialog that lists FarmList entries and lets the user mark one, then confirm
 * with the right button or leave with the left. Tapping a row sets that entry's isDefault flag,
 * asks the adapter to refresh, and records the row's index in mPosition and the entry in bean. The
 * right button passes both to onRightListener, but only once a row has been recorded. The more
 * flag, fixed at construction, decides whether setFixItemCount is applied to the list. Both
 * listeners are called without null checks, so each must be set before its button is pressed.
 */
package com.aldato.spf.start.fragment.dialog;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.widget.FixItemListView;

import com.aldato.spf.R;
import com.aldato.spf.start.fragment.adapter.SwitchFarmListAdapterAdapter;
import com.aldato.spf.start.fragment.bean.FarmList;

import java.util.List;
import java.util.Objects;

public class SwitchPigpenDialog extends Dialog {

    private Context context;
    private AppCompatTextView tv_title;
    private FixItemListView lv_list;
    /**
     * The entry recorded by the last accepted row tap; it stays null until then and always changes
     * together with mPosition.
     */
    private FarmList bean;

    private List<FarmList> list;
    private SwitchFarmListAdapterAdapter adapter;

    /**
     * When true, getView calls setFixItemCount(5, 45) on the list; when false that call is
     * skipped.
     */
    private boolean more;

    public SwitchPigpenDialog(@NonNull Context context, List<FarmList> list, boolean more) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.list = list;
        this.more = more;
        setContentView(getView());
        setAdapter();
    }

    private AppCompatTextView mTvLeft;
    private AppCompatTextView mTvRight;

    /**
     * -1 means no row has been recorded yet; the right button checks for this value before
     * confirming.
     */
    private int mPosition = -1;

    private View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_farm_list, null);
        tv_title = view.findViewById(R.id.tv_title);
        lv_list = view.findViewById(R.id.lv_list);
        mTvLeft = view.findViewById(R.id.tv_left);
        mTvRight = view.findViewById(R.id.tv_right);

        if (more) {
            lv_list.setFixItemCount(5, 45);
        }

        mTvLeft.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(mTvLeft)) {
                return;
            }
            // The dialog is dismissed before onLeftListener runs, so the callback fires while the
            // dialog is already closing.
            dismiss();
            onLeftListener.onLeftListener();
        });

        mTvRight.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(mTvRight)) {
                return;
            }
            // With no row recorded, the dialog stays open and shows a toast instead of calling
            // onRightListener.
            if (mPosition == -1) {
                FixedToastUtils.show(context, "请选择猪场");
            } else {
                dismiss();
                onRightListener.onRightListener(mPosition, bean);
            }
        });

        Window mWindow = getWindow();
        assert mWindow != null;
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, 22);
        // Centered rather than bottom-anchored, and no window animation is set here.
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
        return view;
    }

    private void setAdapter() {
        adapter = new SwitchFarmListAdapterAdapter(context, list, R.layout.item_farm_list);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener((parent, view, position, id) -> {
            // Rows already marked default are ignored, so tapping one leaves mPosition and bean as
            // they were, for example still -1 and null if no other row was tapped.
            if (list.get(position).isDefault()) {
                return;
            }
            // The flag is set on the caller's own FarmList object, since list holds the reference
            // passed to the constructor.
            list.get(position).setDefault(true);
            adapter.showSelected();
            adapter.notifyDataSetChanged();
            mPosition = position;
            bean = list.get(position);
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = getScreenWidth(context);
        getWindow().setAttributes(lp);
    }

    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public void setTitleValue(String value) {
        tv_title.setText(value);
    }

    private SwitchPigpenDialog.onRightListener onRightListener;

    public void setOnRightListener(onRightListener onRightListener) {
        this.onRightListener = onRightListener;
    }

    /**
     * Exposes the buttons as TextView so callers can change their text or look; both are bound
     * during construction.
     */
    public TextView getTvLeft() {
        return mTvLeft;
    }

    public TextView getTvRight() {
        return mTvRight;
    }

    private SwitchPigpenDialog.onLeftListener onLeftListener;

    public void setOnLeftListener(SwitchPigpenDialog.onLeftListener onLeftListener) {
        this.onLeftListener = onLeftListener;
    }

    public interface onLeftListener {
        void onLeftListener();
    }

    public interface onRightListener {
        void onRightListener(int position, FarmList bean);
    }
}
