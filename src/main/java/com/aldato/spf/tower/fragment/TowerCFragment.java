/*
 * Manages the tower form page for upSlopeLen, loading a TowerDtoBean by id, showing its upSlopeLen
 * in et and passing the entered value onward. instance() saves position and id as arguments, and
 * setEvent() reads them back and wires the previous, next and editor-action handlers. getInfo()
 * requests the record on load and whenever the page becomes visible, and a success result fills et
 * and styles the next button. judge() must run before the next-step listener is called, since it
 * is what sets upSlopeLen. The host has to set both step listeners before the buttons are used.
 */
package com.aldato.spf.tower.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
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
import com.aldato.spf.databinding.FragmentTowerCBinding;


import java.util.Objects;

public class TowerCFragment extends BaseVBFragment<FragmentTowerCBinding> {

    /**
     * data
     */
    private int position;
    /**
     * When this is empty no request is sent, so bean remains null.
     */
    private String id;
    /**
     * Written by judge() from the trimmed text in et, not taken from bean.
     */
    private String upSlopeLen;
    /**
     * The most recent fetched record, sent unchanged to the next step; null until a fetch
     * succeeds.
     */
    private TowerDtoBean bean;
    /**
     * interface
     */
    private OnLastStepClickListener onLastStepClickListener;
    private OnNextStepClickListener onNextStepClickListener;

    public void setOnLastStepClickListener(OnLastStepClickListener onLastStepClickListener) {
        this.onLastStepClickListener = onLastStepClickListener;
    }

    public void setOnNextStepClickListener(OnNextStepClickListener onNextStepClickListener) {
        this.onNextStepClickListener = onNextStepClickListener;
    }

    /**
     * Keys "position" and "id" here must match those read in setEvent().
     */
    public static TowerCFragment instance(int position, String id) {
        TowerCFragment fragment = new TowerCFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * binding
     */
    @Override
    public FragmentTowerCBinding getVB(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FragmentTowerCBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();

        // No arguments leaves position at 0 and id null, so getInfo() does nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            id = bundle.getString("id");
        }

        binding.tvLastStep.setOnClickListener(v -> {
            // A click rejected by AntiShakeUtils returns before the listener is called.
            if (AntiShakeUtils.isInvalidClick(binding.tvLastStep)) {
                return;
            }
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
                // Whitespace-only text enables next, since this check is untrimmed; judge() trims
                // it and then refuses the step.
                if (StringUtil.isNotEmpty(s)) {
                    onlineUI();
                } else {
                    offlineUI();
                }
            }
        });

        // The keyboard "next" action runs judge() too, so an empty trimmed string does not reach
        // the listener here.
        binding.et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                StringUtil.hideInputMethod(activity);
                if (judge()) return true;
                onNextStepClickListener.onNextStepClick(position, bean, upSlopeLen);
                return true;
            }
            // Other actions return false and fall through to default handling.
            return false;
        });

        binding.tvNextStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) {
                return;
            }
            if (judge()) return;
            onNextStepClickListener.onNextStepClick(position, bean, upSlopeLen);
        });
    }

    /**
     * Data
     */
    @Override
    public void getData() {
        getInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The fetch repeats on every show, so typed text is replaced by the server value after a
        // successful response.
        if (isVisibleToUser) {
            getInfo();
        }
    }

    private void getInfo() {
        if (StringUtil.isNotEmpty(id)) {
            addFindTower();
        }
    }

    /**
     * Reads the input; shows a hint and returns true when it is empty.
     */
    private boolean judge() {
        // requireNonNull throws if et returns null text instead of passing "null" on.
        upSlopeLen = Objects.requireNonNull(binding.et.getText()).toString().trim();
        if (StringUtil.isEmpty(upSlopeLen)) {
            FixedToastUtils.show(activity, "请输入上锥斜面长");
            return true;
        }
        return false;
    }

    private void addFindTower() {
        requestInterface.addFindTower(activity, id, new BaseSubscriber<TowerDtoBean>(activity) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> tBaseResponse) {
                // Assigned before the check, so the next step sees this response's data.
                bean = tBaseResponse.getData();
                if (StringUtil.isNotEmpty(bean)) {
                    // "0" counts as no value: et is emptied and next disabled; a value like "0.0"
                    // is not matched and gets shown.
                    if (StringUtil.isEmpty(bean.getUpSlopeLen()) || bean.getUpSlopeLen().equals("0")) {
                        // This setText also triggers the text watcher, which disables next as
                        // well.
                        binding.et.setText("");
                        offlineUI();
                    } else {
                        binding.et.setText(bean.getUpSlopeLen());
                        onlineUI();
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> tBaseResponse) {
                // On failure only the message is shown; the field and button are left as they
                // were.
                FixedToastUtils.show(activity, tBaseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(activity, throwable);
            }
        });
    }

    /**
     * Turns next on with the active background and white text; offlineUI() reverses each of these
     * three settings.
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
        // Clears the record and listener references on destruction.
        if (bean != null) {
            bean = null;
        }
        if (onLastStepClickListener != null) {
            onLastStepClickListener = null;
        }
        if (onNextStepClickListener != null) {
            onNextStepClickListener = null;
        }
    }
}
