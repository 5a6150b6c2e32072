/*
 * Bottom-anchored selection dialog that lists id/name pairs and reports the tapped entry to a
 * SelectItemListener before dismissing itself. Entries come either from a caller-supplied list or
 * from one of several fixed tables chosen by a type key in the first constructor; an unknown key
 * leaves the list empty. Both constructors inflate the view before binding the adapter, because
 * setAdapter needs lv_list. The window is sized in getView to the screen width minus 22dp, but
 * show() then widens it to the full width reported by the Activity.
 */
package com.aldato.spf.dialog;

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
import com.aldato.spf.model.CommonBean;
import com.aldato.spf.tower.adapter.TowerTotalCapacityAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommonDialog extends Dialog {

    /**
     * Shared by the adapter and the click handler; the fixed-table builders clear and refill this
     * same instance.
     */
    private List<CommonBean> list = new ArrayList<>();
    private Context context;
    private AppCompatTextView tv_title;
    private FixItemListView lv_list;
    private SelectItemListener selectItemListener;
    private TowerTotalCapacityAdapter adapter;
    private boolean more;

    /**
     * type selects which fixed table fills the list; more is read by getView when it sets up the
     * list view.
     */
    public CommonDialog(@NonNull Context context, String type, boolean more) {
        super(context, R.style.CustomProgressDialog);

        this.context = context;
        this.more = more;
        // Must come before the switch and setAdapter, since getView assigns lv_list, which
        // setAdapter binds.
        setContentView(getView());


        switch (type) {
            case "tower_capacity":
                getTotalCapacity();
                break;
            case "pig_type":
                getPigTypeList();
                break;
            case "feed_object":
                getFeedObjectList();
                break;
            case "pig_current_status":
                getPigCurrentStatusList();
                break;
            case "pig_sex":
                getPigSexList();
                break;
            case "dq_status":
                getPigStatusList();
                break;
            case "induced_mood":
                getInducedMoodList();
                break;
            default:
                // Unknown types fall through with an empty list, so the dialog opens with no rows.
                break;
        }

        setAdapter(list);
    }

    /**
     * 手动传递数据
     */
    public CommonDialog(@NonNull Context context, boolean more, List<CommonBean> list) {
        super(context, R.style.CustomProgressDialog);

        this.context = context;
        this.more = more;
        setContentView(getView());

        // The caller's list is kept by reference, so the dialog and the caller share the same
        // CommonBean objects.
        this.list = list;
        setAdapter(list);
    }

    private View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_farm, null);

        tv_title = view.findViewById(R.id.tv_title);
        lv_list = view.findViewById(R.id.lv_list);
        if (more) {
            lv_list.setFixItemCount(5, 50);
        }

        Window mWindow = getWindow();
        if (mWindow == null) {
            // Sizing and placement below all need the window, so construction stops here without
            // one.
            throw new AssertionError();
        }
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, 22);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        mWindow.setAttributes(lp);

        return view;
    }

    private void setAdapter(List<CommonBean> list) {
        adapter = new TowerTotalCapacityAdapter(context, list, R.layout.item_select_tower_total_capacity);
        lv_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The handler reads from the field, not the parameter, so it sees whatever list the field
        // holds at click time.
        lv_list.setOnItemClickListener((parent, view, position, id) -> {
            // Debounces fast repeated taps so one selection is reported only once.
            if (AntiShakeUtils.isInvalidClick(lv_list)) {
                return;
            }

            String houseId = this.list.get(position).getId();
            String houseName = this.list.get(position).getName();
            String temp = this.list.get(position).getTemp();
            // No null check: setSelectListener has to be called before the user can tap an item.
            selectItemListener.selectItemListener(houseId, houseName, temp);
            // Dismisses after every pick, so each opening of the dialog yields at most one choice.
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        // Replaces the narrower width set in getView with the full width of the display.
        lp.width = getScreenWidth(context);
        getWindow().setAttributes(lp);
    }

    /**
     * Casts the context to Activity, so the dialog must be built with an Activity context or
     * show() throws ClassCastException.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context)
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(dm);
        return dm.widthPixels;
    }

    public void setSelectListener(SelectItemListener listener) {
        this.selectItemListener = listener;
    }

    public interface SelectItemListener {
        void selectItemListener(String houseId, String houseName, String temp);
    }

    public AppCompatTextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(AppCompatTextView tv_title) {
        this.tv_title = tv_title;
    }

    public List<CommonBean> getList() {
        return list;
    }

    /**
     * Changes the list that item clicks read from; the adapter stays bound to the list it was
     * created with.
     */
    public void setList(List<CommonBean> list) {
        this.list = list;
    }

    /**
     * Six capacity options with ids "1" to "6" and names from "6" to "16" in steps of two; like
     * the other builders it refills the shared field in place and returns it.
     */
    private List<CommonBean> getTotalCapacity() {
        list.clear();
        CommonBean bean0 = new CommonBean();
        bean0.setId("1");
        bean0.setName("6");
        list.add(bean0);

        CommonBean bean1 = new CommonBean();
        bean1.setId("2");
        bean1.setName("8");
        list.add(bean1);

        CommonBean bean2 = new CommonBean();
        bean2.setId("3");
        bean2.setName("10");
        list.add(bean2);

        CommonBean bean3 = new CommonBean();
        bean3.setId("4");
        bean3.setName("12");
        list.add(bean3);

        CommonBean bean4 = new CommonBean();
        bean4.setId("5");
        bean4.setName("14");
        list.add(bean4);

        CommonBean bean5 = new CommonBean();
        bean5.setId("6");
        bean5.setName("16");
        list.add(bean5);

        return list;
    }

    /**
     * Four pig types, each keyed by a six-digit numeric id.
     */
    private List<CommonBean> getPigTypeList() {
        list.clear();
        CommonBean bean0 = new CommonBean();
        bean0.setId("500590");
        bean0.setName("哺乳仔猪");
        list.add(bean0);

        CommonBean bean1 = new CommonBean();
        bean1.setId("500591");
        bean1.setName("保育猪");
        list.add(bean1);

        CommonBean bean2 = new CommonBean();
        bean2.setId("503507");
        bean2.setName("育肥猪");
        list.add(bean2);

        CommonBean bean3 = new CommonBean();
        bean3.setId("503600");
        bean3.setName("后备猪");
        list.add(bean3);

        return list;
    }

    private List<CommonBean> getFeedObjectList() {
        list.clear();
        CommonBean bean0 = new CommonBean();
        bean0.setId("1");
        bean0.setName("种猪");
        list.add(bean0);

        CommonBean bean1 = new CommonBean();
        bean1.setId("2");
        bean1.setName("肥猪");
        list.add(bean1);

        return list;
    }

    /**
     * Uses the same five ids and names, 502983 to 502987, that also appear in getPigStatusList,
     * only in a different order.
     */
    private List<CommonBean> getPigCurrentStatusList() {
        list.clear();
        CommonBean bean0 = new CommonBean();
        bean0.setId("502986");
        bean0.setName("在场");
        list.add(bean0);

        CommonBean bean1 = new CommonBean();
        bean1.setId("502985");
        bean1.setName("转出");
        list.add(bean1);

        CommonBean bean2 = new CommonBean();
        bean2.setId("502983");
        bean2.setName("淘汰");
        list.add(bean2);

        CommonBean bean3 = new CommonBean();
        bean3.setId("502984");
        bean3.setName("死亡");
        list.add(bean3);

        CommonBean bean4 = new CommonBean();
        bean4.setId("502987");
        bean4.setName("已售");
        list.add(bean4);

        return list;
    }

    private List<CommonBean> getPigSexList() {
        list.clear();
        CommonBean bean0 = new CommonBean();
        bean0.setId("1");
        bean0.setName("公");
        list.add(bean0);

        CommonBean bean1 = new CommonBean();
        bean1.setId("2");
        bean1.setName("母");
        list.add(bean1);

        return list;
    }

    /**
     * Eleven entries: ids 502978 to 502987 in ascending order, then 503000 as the final entry.
     */
    private List<CommonBean> getPigStatusList() {
        list.clear();
        CommonBean bean0 = new CommonBean();
        bean0.setId("502978");
        bean0.setName("后备");
        list.add(bean0);

        CommonBean bean1 = new CommonBean();
        bean1.setId("502979");
        bean1.setName("怀孕");
        list.add(bean1);

        CommonBean bean2 = new CommonBean();
        bean2.setId("502980");
        bean2.setName("哺乳");
        list.add(bean2);

        CommonBean bean3 = new CommonBean();
        bean3.setId("502981");
        bean3.setName("断奶");
        list.add(bean3);

        CommonBean bean4 = new CommonBean();
        bean4.setId("502982");
        bean4.setName("空怀");
        list.add(bean4);

        CommonBean bean5 = new CommonBean();
        bean5.setId("502983");
        bean5.setName("淘汰");
        list.add(bean5);

        CommonBean bean6 = new CommonBean();
        bean6.setId("502984");
        bean6.setName("死亡");
        list.add(bean6);

        CommonBean bean7 = new CommonBean();
        bean7.setId("502985");
        bean7.setName("转出");
        list.add(bean7);

        CommonBean bean8 = new CommonBean();
        bean8.setId("502986");
        bean8.setName("在场");
        list.add(bean8);

        CommonBean bean9 = new CommonBean();
        bean9.setId("502987");
        bean9.setName("已售");
        list.add(bean9);

        CommonBean bean10 = new CommonBean();
        bean10.setId("503000");
        bean10.setName("其他");
        list.add(bean10);

        return list;
    }

    /**
     * Id "1" stands for 是 (yes) and "0" for 否 (no), unlike the other two-entry tables, whose ids
     * start at "1".
     */
    private List<CommonBean> getInducedMoodList() {
        list.clear();
        CommonBean bean0 = new CommonBean();
        bean0.setId("1");
        bean0.setName("是");
        list.add(bean0);

        CommonBean bean1 = new CommonBean();
        bean1.setId("0");
        bean1.setName("否");
        list.add(bean1);

        return list;
    }
}
