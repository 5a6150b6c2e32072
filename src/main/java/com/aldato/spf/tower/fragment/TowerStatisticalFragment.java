/*
 * Shows a read-only summary of one tower record, fetched by id, as labelled measurements in
 * centimetres. setEvent reads the position and id given to instance() and wires the two step
 * buttons. getInfo runs from getData and each time the page becomes visible. It shows a loading
 * dialog, stores the result in bean, and writes eight formatted lines. Position 0 hides the nine
 * tv1–tv9 views and the last-step button. Next passes position and the stored bean to the
 * next-step listener, with null as the third value.
 */
package com.aldato.spf.tower.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.tower.TowerDtoBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.backfat.listener.OnLastStepClickListener;
import com.aldato.spf.backfat.listener.OnNextStepClickListener;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentTowerStatisticalBinding;


public class TowerStatisticalFragment extends BaseVBFragment<FragmentTowerStatisticalBinding> {

    /**
     * Page index from instance(). It is returned through both listeners and decides whether
     * tv1–tv9 and the last-step button are shown.
     */
    private int position;
    private String id;
    /**
     * Latest fetched record, forwarded unchanged by the Next button; null until a fetch succeeds.
     */
    private TowerDtoBean bean;

    private OnLastStepClickListener onLastStepClickListener;
    private OnNextStepClickListener onNextStepClickListener;

    public void setOnLastStepClickListener(OnLastStepClickListener onLastStepClickListener) {
        this.onLastStepClickListener = onLastStepClickListener;
    }

    public void setOnNextStepClickListener(OnNextStepClickListener onNextStepClickListener) {
        this.onNextStepClickListener = onNextStepClickListener;
    }

    /**
     * Stores position and id under "position" and "id"; setEvent reads them back with the same
     * keys.
     */
    public static TowerStatisticalFragment instance(int position, String id) {
        TowerStatisticalFragment fragment = new TowerStatisticalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentTowerStatisticalBinding getVB(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentTowerStatisticalBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();

        // Without arguments, position stays 0 and id stays null, so the hidden layout applies and
        // nothing is fetched.
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            id = bundle.getString("id");
        }

        binding.tvLastStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvLastStep)) return;
            onLastStepClickListener.onLastStepClick(position);
        });

        binding.tvNextStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) return;
            // Sends null as the third value because this page has no entry field. The bean is
            // whatever the last successful fetch stored.
            onNextStepClickListener.onNextStepClick(position, bean,null);
        });
    }

    @Override
    public void getData() {
        getInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches on every show, so the summary picks up values saved on other pages before this
        // one is viewed.
        if (isVisibleToUser)
            getInfo();
    }

    private void getInfo() {
        if (StringUtil.isNotEmpty(id)) {
            addFindTower();
        }
    }

    private void addFindTower() {
        // Shown before every request. It is dismissed in onCompleted and again in
        // onErrorException.
        LoadingDialog.getInstance().show(activity);
        requestInterface.addFindTower(activity, id, new BaseSubscriber<TowerDtoBean>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> baseResponse) {
                bean = baseResponse.getData();
                if (StringUtil.isNotEmpty(bean)) {

                    // For example, instance(0, id) hides tv1–tv9 and the last-step button, while
                    // instance(3, id) shows them. The choice is made only after a successful
                    // fetch.
                    if (position == 0) {
                        binding.tv1.setVisibility(View.GONE);
                        binding.tv2.setVisibility(View.GONE);
                        binding.tv3.setVisibility(View.GONE);
                        binding.tv4.setVisibility(View.GONE);
                        binding.tv5.setVisibility(View.GONE);
                        binding.tv6.setVisibility(View.GONE);
                        binding.tv7.setVisibility(View.GONE);
                        binding.tv8.setVisibility(View.GONE);
                        binding.tv9.setVisibility(View.GONE);
                        binding.tvLastStep.setVisibility(View.GONE);
                    } else {
                        binding.tv1.setVisibility(View.VISIBLE);
                        binding.tv2.setVisibility(View.VISIBLE);
                        binding.tv3.setVisibility(View.VISIBLE);
                        binding.tv4.setVisibility(View.VISIBLE);
                        binding.tv5.setVisibility(View.VISIBLE);
                        binding.tv6.setVisibility(View.VISIBLE);
                        binding.tv7.setVisibility(View.VISIBLE);
                        binding.tv8.setVisibility(View.VISIBLE);
                        binding.tv9.setVisibility(View.VISIBLE);
                        binding.tvLastStep.setVisibility(View.VISIBLE);
                    }

                    // Each line fills one bean value into a fixed label through %s, so a null
                    // value prints as the text "null".
                    binding.tvA.setText(String.format("进料口直径AA'(cm)：%s",bean.getUpDiameter()));
                    binding.tvB.setText(String.format("进料口高BB'(cm)：%s",bean.getNeckHeight()));
                    binding.tvC.setText(String.format("上锥斜面长CC'(cm)：%s",bean.getUpSlopeLen()));
                    binding.tvD.setText(String.format("中部高DD'(cm)：%s",bean.getInHeight()));
                    binding.tvE.setText(String.format("中部直径EE'(cm)：%s",bean.getInDiameter()));
                    binding.tvF.setText(String.format("中部到地面高FF'(cm)：%s",bean.getInFloor()));
                    binding.tvG.setText(String.format("底部到地面高GG'(cm)：%s",bean.getDownFloor()));
                    // H is the bottom girth, the value entered on the girth page.
                    binding.tvH.setText(String.format("底部周长H(cm)：%s",bean.getDownGirth()));
                }
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> baseResponse) {
                // On failure the toast shows the server message, and the views keep their earlier
                // text.
                FixedToastUtils.show(activity, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(activity, responseThrowable);
                // The error path dismisses the dialog itself.
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the record and both host listeners so they are not held after destruction.
        if (bean != null) bean = null;

        if (onLastStepClickListener != null) onLastStepClickListener = null;
        if (onNextStepClickListener != null) onNextStepClickListener = null;
    }
}
