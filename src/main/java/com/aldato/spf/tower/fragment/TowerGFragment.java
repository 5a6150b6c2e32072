/*
 * Runs one step of a multi-step tower form: it collects the distance from the tower's bottom to
 * the ground and hands it to the host through listeners. The position and tower id come from the
 * instance() arguments, which setEvent reads. With an id, getInfo loads the saved tower on getData
 * and each time the page becomes visible, then prefills the field. The next button is enabled only
 * while the field has text. Both the button and the keyboard Next action validate through judge
 * before calling the next-step listener with position, the loaded bean and the trimmed value.
 */
package com.aldato.spf.tower.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.tower.TowerDtoBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.backfat.listener.OnLastStepClickListener;
import com.aldato.spf.backfat.listener.OnNextStepClickListener;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentTowerGBinding;


import java.util.Objects;

public class TowerGFragment extends BaseVBFragment<FragmentTowerGBinding> {

    /**
     * Step index read from the arguments and passed back in both listener calls.
     */
    private int position;

    private String id;

    /**
     * Tower loaded by addFindTower. It stays null when no id was given or loading has not
     * finished, and it is passed as is to the next-step listener.
     */
    private TowerDtoBean bean;

    /**
     * Trimmed field text, set only by judge just before the next-step call.
     */
    private String downFloor;

    private OnLastStepClickListener onLastStepClickListener;
    public void setOnLastStepClickListener(OnLastStepClickListener onLastStepClickListener) {
        this.onLastStepClickListener = onLastStepClickListener;
    }

    private OnNextStepClickListener onNextStepClickListener;
    public void setOnNextStepClickListener(OnNextStepClickListener onNextStepClickListener) {
        this.onNextStepClickListener = onNextStepClickListener;
    }

    /**
     * Builds the fragment with its arguments, which setEvent reads back.
     */
    public static TowerGFragment instance(int position, String id) {
        TowerGFragment fragment = new TowerGFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentTowerGBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentTowerGBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
        // Without arguments, position stays 0 and id stays null, so getInfo loads no tower.
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            id = bundle.getString("id");
        }

        binding.tvLastStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvLastStep)) {
                return;
            }
            // The host must set this listener before the user taps, because it is called directly.
            onLastStepClickListener.onLastStepClick(position);
        });

        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Button state follows the text: any non-empty text enables it, and empty text
                // disables it.
                if (StringUtil.isNotEmpty(s)) {
                    onlineUI();
                } else {
                    offlineUI();
                }
            }
        });

        binding.et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                StringUtil.hideInputMethod(activity);
                // Keyboard Next checks and stores the trimmed text through judge(), like the next
                // button, and returns true to consume the action.
                if (judge()) return true;
                onNextStepClickListener.onNextStepClick(position, bean, downFloor);
                return true;
            }
            return false;
        });

        binding.tvNextStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) {
                return;
            }
            // judge shows a toast and returns true on empty input, which stops the step here.
            if (judge()) return;
            onNextStepClickListener.onNextStepClick(position, bean, downFloor);
        });

    }

    @Override
    public void getData() {
        getInfo();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the page becomes visible, in addition to the load in getData.
        if (isVisibleToUser){
            getInfo();
        }
    }

    private void getInfo() {
        //有id时去获取
        if (StringUtil.isNotEmpty(id)){
            addFindTower();
        }
    }

    /**
     * @description : 判断是否有空
     */
    private boolean judge() {
        // Stores the value even when the check below fails.
        downFloor = Objects.requireNonNull(binding.et.getText()).toString().trim();
        if (StringUtil.isEmpty(downFloor)) {
            FixedToastUtils.show(activity, "请输入底部到地面的距离");
            return true;
        }
        return false;
    }

    /**
     * @description : 根据id 获取信息
     */
    private void addFindTower() {
        requestInterface.addFindTower(activity, id, new BaseSubscriber<TowerDtoBean>(activity) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> baseResponse) {
                bean = baseResponse.getData();
                if (StringUtil.isNotEmpty(bean)) {
                    // A missing or "0" saved distance counts as not set, so the field is cleared
                    // and the button disabled.
                    if (!StringUtil.isEmpty(bean.getDownFloor())&&!bean.getDownFloor().equals("0")) {
                        binding.et.setText(bean.getDownFloor());
                        onlineUI();
                    }else {
                        binding.et.setText("");
                        offlineUI();
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> baseResponse) {
                FixedToastUtils.show(activity, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }


    /**
     * Enabled look for the next button. offlineUI is its disabled counterpart and is used for
     * empty text.
     */
    private void onlineUI() {
        binding.tvNextStep.setEnabled(true);
        binding.tvNextStep.setBackgroundResource(R.drawable.shape_btn_8_bg_20);
        binding.tvNextStep.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    private void offlineUI() {
        binding.tvNextStep.setEnabled(false);
        binding.tvNextStep.setBackgroundResource(R.drawable.shape_btn_8_da_bg);
        binding.tvNextStep.setTextColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bean != null){
            bean = null;
        }
        if (onLastStepClickListener != null){
            onLastStepClickListener = null;
        }
        if (onNextStepClickListener != null){
            onNextStepClickListener = null;
        }
    }
}
