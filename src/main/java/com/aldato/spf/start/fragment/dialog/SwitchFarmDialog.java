/*
 * Bottom-anchored dialog that lists House entries with SwitchFarmAdapter. On a tap it reports the
 * item's position and name, then closes. The constructor runs getView, which inflates the layout
 * and sizes the window, and then setAdapter, which binds the list and its click handler. The
 * caller passes in the list, so the position it receives indexes straight back into that same
 * List.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.widget.FixItemListView;

import com.aldato.spf.R;
import com.aldato.spf.common.bean.House;
import com.aldato.spf.start.fragment.adapter.SwitchFarmAdapter;

import java.util.List;
import java.util.Objects;

public class SwitchFarmDialog extends Dialog {

    private Context context;
    private AppCompatTextView tv_title;
    private FixItemListView lv_list;

    private List<House> list;
    private SwitchFarmAdapter adapter;

    /**
     * context must be an Activity, because show() calls getScreenWidth, which casts it.
     */
    public SwitchFarmDialog(@NonNull Context context, List<House> list) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.list = list;
        setContentView(getView());
        setAdapter();
    }

    private View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_farm, null);
        tv_title = view.findViewById(R.id.tv_title);
        lv_list = view.findViewById(R.id.lv_list);
        lv_list.setFixItemCount(4,50);
        Window mWindow = getWindow();
        assert mWindow != null;
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, 22);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        mWindow.setAttributes(lp);
        return view;
    }

    private void setAdapter() {
        adapter = new SwitchFarmAdapter(context, list, R.layout.item_select_farm_list);
        lv_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        lv_list.setOnItemClickListener((parent, view, position, id) -> {
            // A tap that isInvalidClick rejects does nothing: no callback and no dismiss.
            if (AntiShakeUtils.isInvalidClick(lv_list)) {
                return;
            }
            String name = list.get(position).getName();
            // position is the same index used for list.get here, so with position 2 the caller's
            // list.get(2) is the House whose name is passed; the listener must already be set,
            // since it is called without a null check.
            selectItemListener.selectItemListener(position,name);
            dismiss();
        });
    }

    @Override
    public void show() {
        // Resetting the width after super.show() overrides the width set in getView with the
        // display width.
        super.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = getScreenWidth(context);
        getWindow().setAttributes(lp);
    }

    /**
     * Reads the pixel width of the activity's default display; a context that is not an Activity
     * throws ClassCastException.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public void setTitleValue(String value) {
        tv_title.setText(value);
    }

    private SelectItemListener selectItemListener;

    public void setSelectModuleListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    public interface SelectItemListener {
        void selectItemListener(int position, String name);
    }
}
