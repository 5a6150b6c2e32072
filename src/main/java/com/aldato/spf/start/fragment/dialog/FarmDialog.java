/*
 * Bottom-anchored dialog that lists House entries through SelectFarmAdapter and, on a tap, reports
 * the entry's id, name and type to a listener before closing. The adapter also receives the farmId
 * given to the constructor. The constructor builds the view and window in getView and binds the
 * adapter in setAdapter, so the list and title view are ready as soon as construction finishes.
 * getView also calls setFixItemCount on the list. After the dialog becomes visible, show() widens
 * the window to the full display width.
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
import com.aldato.spf.start.fragment.adapter.SelectFarmAdapter;

import java.util.List;
import java.util.Objects;

public class FarmDialog extends Dialog {

    private Context context;
    private AppCompatTextView tv_title;
    private FixItemListView lv_list;

    private List<House> list;
    private SelectFarmAdapter adapter;
    private String farmId;

    /**
     * farmId is handed unchanged to the adapter; context must be an Activity, since getScreenWidth
     * casts it.
     */
    public FarmDialog(@NonNull Context context, List<House> list,String farmId) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.list = list;
        this.farmId = farmId;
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
        adapter = new SelectFarmAdapter(context, list,farmId, R.layout.item_select_farm_list);
        lv_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        lv_list.setOnItemClickListener((parent, view, position, id) -> {
            if (AntiShakeUtils.isInvalidClick(lv_list)) {
                return;
            }
            // This local farmId shadows the field, so the listener receives the tapped item's id
            // and not the value passed to the constructor.
            String farmId = list.get(position).getId();
            String name = list.get(position).getName();
            String type = list.get(position).getType();
            // Called without a null check, so a listener must be set through
            // setSelectModuleListener before any item is tapped.
            selectItemListener.selectItemListener(farmId,name,type);
            dismiss();
        });
    }

    @Override
    public void show() {
        // The width is reset after super.show(), which overrides the width derived from StringUtil
        // in getView with the display width from getScreenWidth.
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

    /**
     * tv_title is bound in getView during construction, so this can be called any time after the
     * constructor returns.
     */
    public void setTitleValue(String value) {
        tv_title.setText(value);
    }

    private SelectItemListener selectItemListener;

    public void setSelectModuleListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    public interface SelectItemListener {
        void selectItemListener(String farmId,String name,String type);
    }
}
