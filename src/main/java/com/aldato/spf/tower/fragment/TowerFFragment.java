/*
 * Runs the next step of the same tower entry flow: it fetches the tower record for id, shows its
 * inFloor value in one field, and on Next passes the position, the record and the trimmed text to
 * the host listener. Arguments from instance() are read in setEvent(), which wires the Back and
 * Next buttons, a TextWatcher and the keyboard action. getData() and each visible hint trigger
 * getInfo(), which calls addFindTower() only when id is non-empty. The host must set both
 * listeners before the buttons are used, since the click handlers call them directly.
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
import com.aldato.spf.databinding.FragmentTowerFBinding;


import java.util.Objects;

public class TowerFFragment extends BaseVBFragment<FragmentTowerFBinding> {
    /**
     * Index of this step, returned unchanged in both listener callbacks.
     */
    private int position;
    /**
     * Record from the last successful addFindTower() response, forwarded to the next step as is;
     * null before any success.
     */
    private TowerDtoBean bean;
    private OnLastStepClickListener onLastStepClickListener;
    private OnNextStepClickListener onNextStepClickListener;
    /**
     * Tower record id; when it is null or empty, no request is made.
     */
    private String id;
    /**
     * Set only by judge(), which copies the trimmed field text here before it is forwarded.
     */
    private String inFloor;//中部到地面的距离

    public void setOnLastStepClickListener(OnLastStepClickListener onLastStepClickListener) {
        this.onLastStepClickListener = onLastStepClickListener;
    }

    public void setOnNextStepClickListener(OnNextStepClickListener onNextStepClickListener) {
        this.onNextStepClickListener = onNextStepClickListener;
    }

    /**
     * The values travel in the arguments Bundle, so they are restored if the system recreates the
     * fragment.
     */
    public static TowerFFragment instance(int position, String id) {
        TowerFFragment fragment = new TowerFFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentTowerFBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentTowerFBinding.inflate(inflater,container,false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            id = bundle.getString("id");
        }

        binding.tvLastStep.setOnClickListener(view -> {
            // AntiShakeUtils decides whether this tap counts; taps it marks invalid do nothing.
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
                // Typing or clearing the field flips the Next button between its enabled and
                // disabled styles.
                if (StringUtil.isNotEmpty(s)) {
                    onlineUI();
                } else {
                    offlineUI();
                }
            }
        });

        binding.et.setOnEditorActionListener((v, actionId, event) -> {
            // Handles only IME_ACTION_NEXT and consumes it whether or not validation passes; other
            // actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                //关闭软键盘
                StringUtil.hideInputMethod(activity);
                if (judge()) {
                    return true;
                }
                onNextStepClickListener.onNextStepClick(position, bean, inFloor);
                return true;
            }
            return false;
        });

        binding.tvNextStep.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) {
                return;
            }
            if (judge()) {
                return;
            }
            onNextStepClickListener.onNextStepClick(position, bean, inFloor);
        });
    }

    @Override
    public void getData() {
        getInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // In a pager, this runs whenever the page becomes visible and reloads the record.
        super.setUserVisibleHint(isVisibleToUser);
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
     * Returns true to block advancing. For example, "" or spaces show the toast asking for the
     * distance from the middle to the ground; "8 " becomes "8" and returns false.
     */
    private boolean judge() {
        // requireNonNull throws if the EditText ever returns null text.
        inFloor = Objects.requireNonNull(binding.et.getText()).toString().trim();

        if (StringUtil.isEmpty(inFloor)) {
            FixedToastUtils.show(activity, "请输入中部到地面的距离");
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
            public void onSuccess(BaseResponse<TowerDtoBean> response) {
                bean = response.getData();

                if (StringUtil.isNotEmpty(bean)) {
                    // A stored "0" is treated like a missing value: the field is cleared and Next
                    // is disabled rather than showing 0.
                    if (StringUtil.isEmpty(bean.getInFloor()) || bean.getInFloor().equals("0")) {
                        binding.et.setText("");
                        offlineUI();
                    } else {
                        // setText also fires the TextWatcher, which applies the same enabled state
                        // as the explicit onlineUI() call.
                        binding.et.setText(bean.getInFloor());
                        onlineUI();
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> response) {
                // Business failure: only the server message is shown.
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                // Transport or parse errors go to StringUtil's error display with the throwable's
                // details.
                StringUtil.showErrorCodeDetail(activity, responseThrowable);

            }
        });
    }

    /**
     * Enabled style for Next, used when the field has text.
     */
    private void onlineUI() {
        binding.tvNextStep.setEnabled(true);
        binding.tvNextStep.setBackgroundResource(R.drawable.shape_btn_8_bg_20);
        binding.tvNextStep.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * Disabled style for Next, used when the field is empty.
     */
    private void offlineUI() {
        binding.tvNextStep.setEnabled(false);
        binding.tvNextStep.setBackgroundResource(R.drawable.shape_btn_8_da_bg);
        binding.tvNextStep.setTextColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC));
    }

    @Override
    public void onDestroy() {
        // Clearing these fields after destruction keeps the fragment from holding the record or
        // the host's callbacks.
        super.onDestroy();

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
