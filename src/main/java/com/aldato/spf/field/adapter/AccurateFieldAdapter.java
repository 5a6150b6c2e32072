/*
 * Builds one row per WaitBatchBindBean, each with a pen label and an ear-number field used to bind
 * a pig to that pen. Pressing Enter or the search key starts a pigSearch request when the row has
 * no pig yet. The matches are stored in the shared pigInfoBeanList and shown as tappable chips in
 * the row's FlexboxLayout. Tapping a chip writes the pig id and hasPig = true into the item.
 * Clearing the field resets both fields, so the items themselves carry the binding state.
 */
package com.aldato.spf.field.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.widget.CusDeleteEditText;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.aldato.spf.R;
import com.aldato.spf.field.model.PigInfoBean;
import com.aldato.spf.field.model.WaitBatchBindBean;
import com.aldato.spf.start.api.RequestInterface;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * description：AccurateFieldAdapter
 */
public class AccurateFieldAdapter extends BaseQuickAdapter<WaitBatchBindBean, BaseViewHolder> {

    private List<WaitBatchBindBean> list;
    private Context context;
    private RequestInterface requestInterface;

    /**
     * All rows share this list. Each successful search replaces its contents, so the chips always
     * come from the most recent search.
     */
    public List<PigInfoBean> pigInfoBeanList = new ArrayList<>();


    public AccurateFieldAdapter(Context context, int layoutResId, List<WaitBatchBindBean> data, RequestInterface requestInterface) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
        this.requestInterface = requestInterface;
    }

    @Override
    public void convert(BaseViewHolder helper, WaitBatchBindBean item) {
        AppCompatTextView tv_field = helper.getView(R.id.tv_field);
        CusDeleteEditText et_ear_number = helper.getView(R.id.et_ear_number);
        AppCompatImageView iv = helper.getView(R.id.iv);
        FlexboxLayout fl_list = helper.getView(R.id.fl_list);
        View view_line = helper.getView(R.id.view_line);

        // The last row hides its divider; the search and chip flows below also change this
        // divider's visibility.
        if (helper.getLayoutPosition() == list.size() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        tv_field.setText(item.getPosition());
        // The watcher is kept in the field's tag so that a recycled view drops the watcher tied to
        // its previous item. The field is cleared after the old watcher is removed and before the
        // new one is added, so the clear triggers neither watcher.
        Object oldWatcher = et_ear_number.getTag(R.id.et_ear_number);
        if (oldWatcher instanceof TextWatcher) {
            et_ear_number.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        et_ear_number.setText("");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // Only a fully empty field unbinds the item: the pig id becomes null, hasPig
                // becomes false, and the icon and chips are hidden.
                if (StringUtil.isEmpty(keyword)) {
                    item.setPigId(null);
                    item.setHasPig(false);

                    iv.setVisibility(View.GONE);
                    fl_list.setVisibility(View.GONE);
                    view_line.setVisibility(View.VISIBLE);
                }
            }
        };
        et_ear_number.addTextChangedListener(watcher);
        et_ear_number.setTag(R.id.et_ear_number, watcher);
        et_ear_number.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL covers the Enter key and IME_ACTION_SEARCH covers the keyboard's search
            // key; the keyword is trimmed before it is checked.
            if ((actionId == EditorInfo.IME_NULL || (actionId == EditorInfo.IME_ACTION_SEARCH))) {
                String keyword = Objects.requireNonNull(v.getText()).toString().trim();
                if (StringUtil.isNotEmpty(keyword)) {
                    // A row that already has a pig sends no request, but the action is still
                    // consumed.
                    if (!item.isHasPig()) {
                        //还没有绑定猪
                        LoadingDialog.getInstance().show(context);
                        requestInterface.pigSearch(context, keyword, new BaseSubscriber<List<PigInfoBean>>(context) {

                            @Override
                            public void onCompleted() {
                                LoadingDialog.getInstance().dismissDialog();
                            }

                            @Override
                            public void onSuccess(BaseResponse<List<PigInfoBean>> response) {
                                // The shared list is cleared before the new results are added, so
                                // results from an earlier row do not mix in.
                                pigInfoBeanList.clear();
                                pigInfoBeanList.addAll(response.getData());

                                if (StringUtil.isNotEmpty(pigInfoBeanList)) {
                                    setAdapter(item, fl_list, et_ear_number, view_line, iv, helper.getLayoutPosition());
                                } else {
                                    // No match clears the pig id and shows the error icon in place
                                    // of chips; hasPig is already false here.
                                    item.setPigId(null);
                                    iv.setImageResource(R.mipmap.ic_error);

                                    fl_list.setVisibility(View.GONE);
                                    iv.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onFailure(BaseResponse<List<PigInfoBean>> response) {
                                FixedToastUtils.show(context, response.getMessage());
                            }

                            @Override
                            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                                StringUtil.showErrorCodeDetail(context, e);

                                LoadingDialog.getInstance().dismissDialog();
                            }
                        });
                    }
                } else {
                    // A blank or whitespace-only keyword unbinds the item in the same way as
                    // clearing the field.
                    item.setPigId(null);
                    item.setHasPig(false);

                    iv.setVisibility(View.GONE);
                    fl_list.setVisibility(View.GONE);
                    view_line.setVisibility(View.VISIBLE);
                }

                // Returning true consumes only the two handled actions; any other action returns
                // false and gets the default handling.
                return true;
            }
            return false;
        });
    }


    /**
     * Rebuilds the chips from pigInfoBeanList: one view from item_search_individual_number per
     * pig, inflated without a parent. An empty list clears the pig id and sets the error image
     * instead.
     */
    private void setAdapter(WaitBatchBindBean item, FlexboxLayout fl_list, CusDeleteEditText et_ear_number, View view_line, AppCompatImageView iv, int position) {
        fl_list.removeAllViews();
        if (ListUtil.isEmpty(pigInfoBeanList)) {
            item.setPigId(null);
            iv.setImageResource(R.mipmap.ic_error);

            fl_list.setVisibility(View.GONE);
            view_line.setVisibility(View.VISIBLE);
        } else {
            //有关联的猪
            fl_list.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.GONE);

            for (PigInfoBean pigInfoBean : pigInfoBeanList) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_search_individual_number, null, false);
                AppCompatTextView tv_individual_number = view.findViewById(R.id.tv_individual_number);

                tv_individual_number.setText(pigInfoBean.getIndividualNumber());

                // Binds the tapped pig to this row. The field then holds the non-empty ear number,
                // so the watcher does not reset it. The cursor moves to the end and the icon
                // switches to the correct mark. The keyboard is hidden through a cast that needs
                // the adapter's context to be an Activity.
                view.setOnClickListener(view1 -> {
                    if (AntiShakeUtils.isInvalidClick(view))
                        return;
                    Integer pigId = pigInfoBean.getPigId();


                    item.setPigId(pigId);
                    item.setHasPig(true);

                    et_ear_number.setText(pigInfoBean.getIndividualNumber());
                    et_ear_number.setSelection(pigInfoBean.getIndividualNumber().length());
                    et_ear_number.clearFocus();

                    iv.setImageResource(R.mipmap.ic_correct);
                    iv.setVisibility(View.VISIBLE);
                    fl_list.setVisibility(View.GONE);
                    view_line.setVisibility(View.VISIBLE);
                    StringUtil.hideInputMethod((Activity) context);
                });
                fl_list.addView(view);
            }
        }
    }
}
