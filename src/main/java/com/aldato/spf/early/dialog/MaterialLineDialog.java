/*
 * Shows a picker dialog of MaterialLine entries at the bottom of the screen and passes the tapped
 * entry's id and name to a SelectItemListener before it closes. The entries come from a list the
 * caller passes in or from a request by house id. That request shows a loading indicator, refills
 * materialLineList and binds it through setAdapter. Both constructors set the content view first
 * so that lv_list exists for setAdapter, and show() widens the window to the full display once it
 * appears.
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

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.device.adapter.SelectMaterialLineAdapter;
import com.aldato.spf.start.api.RequestInterface;
import com.aldato.spf.start.bean.MaterialLine;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MaterialLineDialog extends Dialog {

    private Context context;
    private RequestInterface requestInterface = new RequestInterface();
    private AppCompatTextView tv_title;
    private FixItemListView lv_list;
    private SelectMaterialLineAdapter adapter;
    private List<MaterialLine> materialLineList = new ArrayList<>();
    private SelectItemListener selectItemListener;
    /**
     * When true, a successful response gets an extra entry with id "0" and name "其它" appended
     * after the server's lines; the list-taking constructor leaves it false.
     */
    private boolean isOther;

    public MaterialLineDialog(@NonNull Context context, String houseId, boolean isOther) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.isOther = isOther;
        setContentView(getView());
        // Runs after setContentView so that the asynchronous success handler can bind to lv_list.
        getMaterialLine(houseId);
    }

    public MaterialLineDialog(@NonNull Context context, List<MaterialLine> materialLineList) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        setContentView(getView());
        this.materialLineList = materialLineList;
        if (ListUtil.isNotEmpty(materialLineList)) {
            // Only a list that ListUtil considers non-empty is bound; otherwise the list view
            // stays without an adapter.
            setAdapter(this.materialLineList);
        }
    }

    private View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_farm, null);
        tv_title = view.findViewById(R.id.tv_title);
        lv_list = view.findViewById(R.id.lv_list);
        lv_list.setFixItemCount(5, 50);
        Window mWindow = getWindow();
        if (mWindow == null) throw new AssertionError();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        int width = 22;
        // Example: if StringUtil.getWidth returns 1080 and 22 dp converts to 44 px, the window is
        // 1036 px wide until show() resets it.
        lp.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, width);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        mWindow.setAttributes(lp);
        return view;
    }

    private void setAdapter(List<MaterialLine> list) {
        adapter = new SelectMaterialLineAdapter(context, list, R.layout.item_select_house_list);
        lv_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        lv_list.setOnItemClickListener((parent, view, position, id) -> {
            if (AntiShakeUtils.isInvalidClick(lv_list)) {
                return;
            }
            // Despite the names houseId and houseName, these hold the tapped MaterialLine's id and
            // name, read from the list that was captured when setAdapter ran.
            String houseId = list.get(position).getId();
            String houseName = list.get(position).getName();
            selectItemListener.selectItemListener(houseId, houseName);
            // Dismissal follows the callback; taps that AntiShakeUtils rejects return before
            // either step runs.
            dismiss();
        });
    }

    /**
     * 设置屏幕宽
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = getScreenWidth(context);
        // Set after super.show() so that it replaces the margin-reduced width from getView with
        // the display width.
        getWindow().setAttributes(lp);
    }

    /**
     * Requires context to be an Activity, since it is cast to read the default display's metrics;
     * any other Context type throws ClassCastException.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).
                getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 按栋舍查询料线
     */
    private void getMaterialLine(String houseId) {
        // The indicator is shown before the request and dismissed by onCompleted, onFailure or
        // onErrorException, whichever runs.
        LoadingDialog.getInstance().show(context);
        requestInterface.getMaterialLine(context, houseId, new BaseSubscriber<List<MaterialLine>>(context) {

            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<MaterialLine>> response) {
                // Clears in place, so a list obtained earlier from getHouseList sees the new
                // contents.
                materialLineList.clear();
                // Example: two lines from the server with isOther true give three rows, and
                // tapping the third reports id "0" and name "其它".
                if (isOther) {
                    MaterialLine h = new MaterialLine();
                    h.setId("0");
                    h.setName("其它");
                    materialLineList.addAll(response.getData());
                    materialLineList.add(h);
                } else {
                    materialLineList.addAll(response.getData());
                }
                // The toast can show only when isOther is false and the response holds no lines,
                // because otherwise the appended entry keeps the list non-empty.
                if (ListUtil.isNotEmpty(materialLineList)) {
                    setAdapter(materialLineList);
                } else {
                    FixedToastUtils.show(MaterialLineDialog.this.context, "当前没有可选择的料线");
                }
            }

            @Override
            public void onFailure(BaseResponse<List<MaterialLine>> response) {
                FixedToastUtils.show(MaterialLineDialog.this.context, response.getMessage());
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(MaterialLineDialog.this.context, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    public interface SelectItemListener {
        void selectItemListener(String houseId, String houseName);
    }

    /**
     * Must be called before the user taps an item, because the click handler invokes the listener
     * without checking it.
     */
    public void setSelectModuleListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    public AppCompatTextView getTv_title() {
        return tv_title;
    }

    /**
     * Replaces only the field; the title view inside the inflated layout is not affected.
     */
    public void setTv_title(AppCompatTextView tv_title) {
        this.tv_title = tv_title;
    }

    /**
     * Despite its name, it returns materialLineList itself, not a copy.
     */
    public List<MaterialLine> getHouseList() {
        return materialLineList;
    }

    /**
     * Swaps the reference without rebinding the adapter, so rows already displayed do not change.
     */
    public void setHouseList(List<MaterialLine> materialLineList) {
        this.materialLineList = materialLineList;
    }
}
