/*
 * Fetches the houses of a given type from the server and lists them in a bottom-anchored dialog,
 * passing the chosen house's id, name and type to a SelectItemListener. Construction inflates the
 * layout and immediately starts the request. The dialog does not show itself until a non-empty
 * list arrives; setAdapter then builds the adapter, wires item clicks and calls show. With isAll,
 * a synthetic entry with an empty id and the name "全部" ("all") is placed first. houseList is
 * shared by the request callback, the adapter and the click handler, and the context must be an
 * Activity.
 */
package com.aldato.spf.early.dialog;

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

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.widget.FixItemListView;

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;

import com.aldato.spf.R;
import com.aldato.spf.early.adapter.SelectHouseAdapter;
import com.aldato.spf.early.bean.House;
import com.aldato.spf.start.api.RequestInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HouseDialog extends Dialog {
    private Context context;
    private AppCompatTextView tv_title;
    private FixItemListView lv_list;
    private SelectHouseAdapter adapter;
    private SelectItemListener selectItemListener;
    /**
     * Read in onSuccess. The second constructor sets it before starting the request, while the
     * first leaves it false.
     */
    private boolean isAll;
    private RequestInterface requestInterface = new RequestInterface();
    /**
     * Filled by onSuccess and handed to the adapter by reference, so the click handler indexes
     * this same list.
     */
    private List<House> houseList = new ArrayList<>();

    /**
     * Callers need not call show, because the dialog appears once the request returns at least one
     * house.
     */
    public HouseDialog(@NonNull Context context, Integer houseType) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        setContentView(getView());
        getHouse(houseType);
    }

    public HouseDialog(@NonNull Context context, Integer houseType, boolean isAll) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.isAll = isAll;
        setContentView(getView());
        getHouse(houseType);
    }

    /**
     * Anchors the window at the bottom with the dialogAnim window animations. The width narrowed
     * by 22dp here is replaced in show.
     */
    private View getView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_farm, null);
        tv_title = contentView.findViewById(R.id.tv_title);
        lv_list = contentView.findViewById(R.id.lv_list);
        lv_list.setFixItemCount(5, 50);
        Window mWindow = getWindow();
        if (mWindow == null) {
            throw new AssertionError();
        }
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, 22);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        mWindow.setAttributes(lp);
        return contentView;
    }

    /**
     * Creates a fresh adapter on each call.
     */
    private void setAdapter(final List<House> list) {
        adapter = new SelectHouseAdapter(context, list, R.layout.item_select_house_list);
        lv_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // position indexes the same list that was given to the adapter. Choosing the "全部" entry
        // reports an empty houseId. The listener runs before dismiss and must already be set.
        lv_list.setOnItemClickListener((parent, view, position, id) -> {
            if (AntiShakeUtils.isInvalidClick(lv_list)) {
                return;
            }
            String houseId = list.get(position).getId();
            String houseName = list.get(position).getName();
            Integer type = list.get(position).getType();
            selectItemListener.selectItemListener(houseId, houseName, type);
            dismiss();
        });
        // The dialog shows only when the list has entries.
        if (ListUtil.isNotEmpty(list)) {
            show();
        }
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

    /**
     * Shows the shared LoadingDialog and issues the request. On success, onCompleted hides the
     * loading dialog, while onFailure and onErrorException hide it themselves.
     */
    private void getHouse(Integer houseType) {
        LoadingDialog.getInstance().show(context);
        requestInterface.getHouse(context, houseType, new BaseSubscriber<List<House>>(context) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<House>> housePageData) {
                // setHouseList can set the list to null, in which case the response is dropped.
                if (houseList == null) {
                    return;
                }
                houseList.clear();
                // Server data is added first and the synthetic entry is then inserted at index 0.
                // So if three houses are returned, the list holds four, with "全部" first.
                if (isAll) {
                    House house = new House();
                    house.setId("");
                    house.setName("全部");
                    houseList.addAll(housePageData.getData());
                    houseList.add(0, house);
                } else {
                    houseList.addAll(housePageData.getData());
                }
                if (ListUtil.isNotEmpty(houseList)) {
                    setAdapter(houseList);
                } else {
                    // The toast says no houses are available to choose, and the dialog is never
                    // shown.
                    FixedToastUtils.show(context, "当前没有可选择的栋舍");
                }
            }

            @Override
            public void onFailure(BaseResponse<List<House>> housePageData) {
                FixedToastUtils.show(context, housePageData.getMessage());
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(context, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    public void setSelectModuleListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    public AppCompatTextView getTv_title() {
        return tv_title;
    }

    /**
     * This replaces only the stored reference; the title view already inflated into the layout is
     * unchanged.
     */
    public void setTv_title(AppCompatTextView tv_title) {
        this.tv_title = tv_title;
    }

    public interface SelectItemListener {
        /**
         * 筛选内容
         *
         * @param houseId   猪舍 ID
         * @param houseName 猪舍名称
         * @param type      类型
         */
        void selectItemListener(String houseId, String houseName, Integer type);
    }

    /**
     * Returns the live list used by the adapter, not a copy.
     */
    public List<House> getHouseList() {
        return houseList;
    }

    /**
     * Replacing the list after it has gone to the adapter does not change what the adapter shows.
     * Setting it to null makes later responses be ignored.
     */
    public void setHouseList(List<House> houseList) {
        this.houseList = houseList;
    }
}
