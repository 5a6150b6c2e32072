/*
 * A single-field step of a multi-step tower flow. The fragment loads a saved record by id and
 * shows its inHeight value in the text field. It keeps the Next button enabled only while the
 * field has text. On Next, from the button or the keyboard's next action, it validates the field
 * and hands position, the loaded bean and the entered text to the host's next-step listener. Back
 * hands only position to the last-step listener.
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
import com.aldato.spf.databinding.FragmentTowerDBinding;


import java.util.Objects;

/**
 * Both step listeners are invoked without a null check, so the host must set them before the
 * buttons can be tapped.
 */
public class TowerDFragment extends BaseVBFragment<FragmentTowerDBinding> {

    private OnLastStepClickListener onLastStepClickListener;

    public void setOnLastStepClickListener(OnLastStepClickListener onLastStepClickListener) {
        this.onLastStepClickListener = onLastStepClickListener;
    }

    private OnNextStepClickListener onNextStepClickListener;

    public void setOnNextStepClickListener(OnNextStepClickListener onNextStepClickListener) {
        this.onNextStepClickListener = onNextStepClickListener;
    }

    /**
     * position is only echoed back to the host; id selects the record to load, and a null or empty
     * id skips loading entirely.
     */
    private int position;
    private String id;

    /**
     * Set only by a successful load, so it can still be null when passed to the host if the load
     * never ran or failed.
     */
    private TowerDtoBean bean;
    /**
     * Refreshed only inside judge(), so it always holds the trimmed text at the moment Next was
     * accepted.
     */
    private String inHeight;

    /**
     * Values go into the arguments Bundle, which Android restores when it recreates the fragment.
     */
    public static TowerDFragment instance(int position, String id) {
        TowerDFragment fragment = new TowerDFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("id", id);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentTowerDBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentTowerDBinding.inflate(inflater, container, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt falls back to 0 when the key is absent.
            position = bundle.getInt("position");
            id = bundle.getString("id");
        }

        binding.tvLastStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvLastStep)) return;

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
                // This also fires for programmatic setText calls, so loading a value from the
                // server toggles the button the same way typing does.
                if (StringUtil.isNotEmpty(s)) {
                    onlineUI();
                } else {
                    offlineUI();
                }
            }
        });

        binding.et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // The keyboard is hidden even when validation then fails.
                StringUtil.hideInputMethod(activity);

                // The IME "next" action runs judge(), which blocks empty input and fills inHeight,
                // before calling the host.
                if (judge()) return true;

                onNextStepClickListener.onNextStepClick(position, bean, inHeight);

                // Returning true marks the action as handled, so the default focus move is
                // suppressed.
                return true;
            }

            // Any other IME action falls through to the default handling.
            return false;
        });

        binding.tvNextStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) return;

            // judge() returns true on failure, so a true result aborts the step.
            if (judge()) return;

            onNextStepClickListener.onNextStepClick(position, bean, inHeight);
        });
    }

    @Override
    public void getData() {
        getInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reloads every time the fragment becomes visible, overwriting whatever the field
        // currently holds with the server value.
        if (isVisibleToUser) {
            getInfo();
        }
    }

    private void getInfo() {
        if (StringUtil.isNotEmpty(id)) {
            addFindTower();
        }
    }

    private boolean judge() {
        // requireNonNull throws if the EditText has no text object; trimming makes whitespace-only
        // input count as empty, and " 12 " becomes "12".
        inHeight = Objects.requireNonNull(binding.et.getText()).toString().trim();

        if (StringUtil.isEmpty(inHeight)) {
            FixedToastUtils.show(activity, "请输入中部高");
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
            public void onSuccess(BaseResponse<TowerDtoBean> commonBeanBaseResponse) {
                bean = commonBeanBaseResponse.getData();
                if (StringUtil.isNotEmpty(bean)) {
                    // An empty value or the literal "0" is treated as unset: the field is cleared
                    // and Next disabled, so a stored "0" never shows up as input.
                    if (StringUtil.isEmpty(bean.getInHeight()) || bean.getInHeight().equals("0")) {
                        binding.et.setText("");
                        offlineUI();
                    } else {
                        binding.et.setText(bean.getInHeight());
                        onlineUI();
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> baseResponse) {
                // On failure bean keeps its previous value.
                FixedToastUtils.show(activity, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(activity, throwable);
            }
        });
    }

    /**
     * Enabled state, background and text colour change together so the button always looks as
     * usable as it is.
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

        // Dropping the bean and the host listeners lets them be collected even if the fragment
        // object outlives its view.
        if (bean != null) bean = null;

        if (onLastStepClickListener != null) onLastStepClickListener = null;

        if (onNextStepClickListener != null) onNextStepClickListener = null;
    }
}
