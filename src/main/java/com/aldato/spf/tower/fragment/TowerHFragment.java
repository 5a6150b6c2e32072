/*
 * Lets the user enter a tower record's bottom girth, prefilled from the server, and passes it on
 * to the next step. setEvent reads the position and id given to instance() and wires the buttons.
 * getInfo runs from getData and each time the page becomes visible; it stores the fetched record
 * in bean and fills the field. A text watcher enables or disables the Next button as the field
 * changes. Before the button or the keyboard's Next action forwards position, bean and downGirth
 * to the next-step listener, judge() refreshes and checks downGirth.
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
import com.aldato.spf.databinding.FragmentTowerHBinding;


import java.util.Objects;

public class TowerHFragment extends BaseVBFragment<FragmentTowerHBinding> {

    /**
     * Page index from instance(), handed back unchanged through both step listeners.
     */
    private int position;
    private String id;
    /**
     * Written only by judge(), so it holds the trimmed field text from the latest submit attempt
     * and is null before any attempt.
     */
    private String downGirth;
    /**
     * Latest record from addFindTower, replaced on every successful fetch and passed on to the
     * next-step listener.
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
     * Stores position and id under the keys "position" and "id", which setEvent reads back; both
     * sides must use the same keys.
     */
    public static TowerHFragment instance(int position, String id) {
        TowerHFragment fragment = new TowerHFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentTowerHBinding getVB(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentTowerHBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();

        // Without arguments, position stays 0 and id stays null, so getInfo never fetches.
        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position");
            id = bundle.getString("id");
        }

        binding.tvLastStep.setOnClickListener(v -> {
            // AntiShakeUtils drops repeated taps on the same view, so one press yields one
            // callback.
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
                // Keeps the Next button in step with the field. This also fires when addFindTower
                // calls setText, so the button's state follows the loaded value too.
                if (StringUtil.isNotEmpty(s))
                    onlineUI();
                else
                    offlineUI();
            }
        });

        // Pressing Next on the keyboard submits from here once judge() accepts the input. It
        // passes the trimmed text and the current bean, which is still null until a fetch
        // succeeds.
        binding.et.setOnEditorActionListener((v, actionId, event) -> {
            // Any other action returns false, so the EditText keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                //隐藏键盘
                StringUtil.hideInputMethod(activity);
                if (judge()) return true;
                onNextStepClickListener.onNextStepClick(position, bean, downGirth);
                return true;
            }
            return false;
        });

        binding.tvNextStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) return;
            // judge() returns true for rejected input, so this return blocks the listener call.
            if (judge()) return;
            onNextStepClickListener.onNextStepClick(position, bean, downGirth);
        });
    }

    @Override
    public void getData() {
        getInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches whenever the page is shown, so the field reflects the server's record each
        // time.
        if (isVisibleToUser)
            getInfo();
    }


    private void getInfo() {
        // Fetches only when an id was supplied; otherwise bean stays null and the field keeps what
        // the user typed.
        if (StringUtil.isNotEmpty(id)) {
            addFindTower();
        }
    }

    /**
     * Returns true when submission must be blocked. It also copies the trimmed field text into
     * downGirth, so " 120 " becomes "120"; empty text shows a toast asking for the bottom girth.
     */
    private boolean judge() {
        downGirth = Objects.requireNonNull(binding.et.getText()).toString().trim();
        if (StringUtil.isEmpty(downGirth)) {
            FixedToastUtils.show(activity, "请输入底部周长");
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
            public void onSuccess(BaseResponse<TowerDtoBean> baseResponse) {
                bean = baseResponse.getData();
                if (StringUtil.isNotEmpty(bean)) {
                    // An empty or "0" stored girth counts as not yet entered: the field is cleared
                    // and Next is disabled. A value such as "120" is shown and Next is enabled.
                    if (StringUtil.isEmpty(bean.getDownGirth()) || bean.getDownGirth().equals("0")) {
                        binding.et.setText("");
                        offlineUI();
                    } else {
                        binding.et.setText(bean.getDownGirth());
                        onlineUI();
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> baseResponse) {
                // On failure the message is shown, and bean and the field keep their previous
                // contents.
                FixedToastUtils.show(activity, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(activity, responseThrowable);
            }
        });
    }

    /**
     * Enabled look: white text on the filled background.
     */
    private void onlineUI() {
        binding.tvNextStep.setEnabled(true);
        binding.tvNextStep.setBackgroundResource(R.drawable.shape_btn_8_bg_20);
        binding.tvNextStep.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * Disabled look: grey text on the grey background, with clicks turned off.
     */
    private void offlineUI() {
        binding.tvNextStep.setEnabled(false);
        binding.tvNextStep.setBackgroundResource(R.drawable.shape_btn_8_da_bg);
        binding.tvNextStep.setTextColor(ContextCompat.getColor(activity, R.color.text_color_ACACAC));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the record and both host listeners so the fragment no longer holds them after
        // destruction.
        if (bean != null) bean = null;

        if (onLastStepClickListener != null) onLastStepClickListener = null;
        if (onNextStepClickListener != null) onNextStepClickListener = null;
    }
}
