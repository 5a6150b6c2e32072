/*
 * Collects a tower's name, total capacity, alarm level, feed category and feed density, then
 * submits them with addTower. Capacity choices and feed categories are fetched again on each
 * onResume and shown in lazily built CommonDialogs. Choosing a capacity stores it in the capacity
 * field and sets the seek bar to 20%. calculation turns the seek bar percentage into the displayed
 * alarm amount and the warning field. On a successful submit, the returned tower id and name go to
 * UserUtil and the listener is called with this fragment's position. The listener must therefore
 * be set before a submit succeeds, because it is called without a null check.
 */
package com.aldato.spf.v2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.tower.FeedTypeBean;
import assess.ebicom.com.model.tower.TowerDtoBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;
import assess.ebicom.com.widget.sb.SignSeekBar;

import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.backfat.listener.OnDeviceNextStepClickListener;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentBinderTowerBinding;
import com.aldato.spf.dialog.CommonDialog;
import com.aldato.spf.model.CommonBean;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BinderTowerFragment extends BaseVBFragment<FragmentBinderTowerBinding> {

    /**
     * Read from the "position" argument in getData and passed back unchanged to the next-step
     * listener.
     */
    private int position;
    // 塔名称
    private String towerName;
    // 容量
    private String capacity;
    // 默认告警值
    private final float defaultSeek = 20.00f;
    // 告警值
    private int warning;

    /**
     * Raw capacity strings from the server; categoryList wraps each one in a CommonBean for the
     * dialog.
     */
    private List<String> strList = new ArrayList<>();
    private List<CommonBean> categoryList = new ArrayList<>();
    /**
     * Raw feed types from the server; list holds their display rows followed by one trailing add
     * entry.
     */
    private List<FeedTypeBean> feedNameList = new ArrayList<>();
    private List<CommonBean> list = new ArrayList<>();
    /**
     * Each dialog is built once around categoryList or list, and those list objects are cleared
     * and refilled in place on each fetch rather than replaced.
     */
    private CommonDialog categoryDialog;
    private CommonDialog feedNameDialog;

    private OnDeviceNextStepClickListener onDeviceNextStepClickListener;

    public void setOnDeviceNextStepClickListener(OnDeviceNextStepClickListener onDeviceNextStepClickListener) {
        this.onDeviceNextStepClickListener = onDeviceNextStepClickListener;
    }

    /**
     * Stores position in the arguments Bundle so getData can read it back after the fragment is
     * recreated.
     */
    public static BinderTowerFragment instance(int position) {
        BinderTowerFragment tabFragment = new BinderTowerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public FragmentBinderTowerBinding getVB(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentBinderTowerBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void setEvent() {
        super.setEvent();
        binding.llCapacity.setOnClickListener(view -> {
            // The click is dropped whenever AntiShakeUtils reports it invalid, which guards
            // against quick repeated taps.
            if (AntiShakeUtils.isInvalidClick(binding.llCapacity)) {
                return;
            }
            showCapacityDialog();
        });

        binding.llFeedName.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llFeedName)) {
                return;
            }
            showFeedNameDialog();
        });

        binding.tvNextStep.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) {
                return;
            }
            // judge returns true when validation fails and has already shown a toast, so true here
            // means stop.
            if (judge()) {
                return;
            }
            // Focus is cleared from both inputs before the fields are read and sent.
            binding.etTowerName.clearFocus();
            binding.etFeedDensity.clearFocus();

            bindTower();
        });

        binding.seekBar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {

            }

            // Only this callback acts on the seek bar. Without a chosen capacity there is nothing
            // to multiply, so the user is prompted and the bar snaps back to 0.
            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                final String capacity = Objects.requireNonNull(binding.tvCapacity.getText()).toString().trim();
                if (StringUtil.isNotEmpty(capacity)) {
                    calculation(progressFloat);
                } else {
                    FixedToastUtils.show(activity, getString(R.string.text_choose_capacity));
                    binding.seekBar.setProgress(0);
                }
            }
        });
    }

    @Override
    public void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, position keeps its default of 0.
            position = bundle.getInt("position");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lists are fetched again on every resume, so the choices reflect the server each
        // time the step comes back into view.
        getCapacity();
        getFeedName();
    }

    // 计算告警值
    private void calculation(float progress) {
        // Requires the capacity field to hold a numeric string, because new BigDecimal throws for
        // text that is not a number. Callers only reach here after a capacity has been chosen.
        warning = (int) progress;
        BigDecimal capDec = new BigDecimal(capacity);
        // progress / 100 is a float, and new BigDecimal of it keeps the binary expansion (20 gives
        // about 0.2000000030). Rounding to two places turns it back into 0.20.
        BigDecimal proDec = new BigDecimal(progress / 100);
        capDec = capDec.setScale(2, BigDecimal.ROUND_HALF_UP);
        proDec = proDec.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal temp = capDec.multiply(proDec);
        // Example: capacity "10" and progress 20 give 10.00 × 0.20 = 2.0000, which rounds to 2.00
        // and is shown as "2".
        BigDecimal result = temp.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal bigDecimal = new BigDecimal(0);
        // A zero result, for example from progress 0 or capacity 0, clears the shown value and the
        // warning and resets the bar.
        if (result.compareTo(bigDecimal) > 0) {
            binding.tvWarnValue.setText(String.format("%s", result.stripTrailingZeros().toPlainString()));
        } else {
            warning = 0;
            binding.tvWarnValue.setText("");
            binding.seekBar.setProgress(0);
        }
    }

    // 获取总容量
    private void getCapacity() {
        requestInterface.getDefaultCapacity(activity, new BaseSubscriber<List<String>>(activity) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<String>> response) {
                // Both lists are cleared before refilling, so repeated resumes do not duplicate
                // entries.
                categoryList.clear();
                strList.clear();
                strList.addAll(response.getData());
                if (ListUtil.isNotEmpty(strList)) {
                    for (String str : strList) {
                        CommonBean bean = new CommonBean();
                        bean.setName(str);
                        categoryList.add(bean);
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<List<String>> response) {
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    // 总容量选择弹框
    private void showCapacityDialog() {
        if (ListUtil.isNotEmpty(categoryList)) {
            if (categoryDialog == null) {
                categoryDialog = new CommonDialog(activity, true, categoryList);
                categoryDialog.getTv_title().setText(R.string.choose_please);
                categoryDialog.setSelectListener((id, name, temp) -> {
                    // capacity must be assigned before calculation, because calculation reads this
                    // field.
                    capacity = name;
                    binding.tvCapacity.setText(name);
                    // 计算告警值
                    calculation(defaultSeek);
                    // The bar is moved to match the 20% already used to compute the shown value.
                    binding.seekBar.setProgress(defaultSeek);
                });
            }
            categoryDialog.show();
        } else {
            // Only reached while no capacity fetch has returned any entries.
            FixedToastUtils.show(activity, "暂无总容量");
        }
    }

    // 获取饲料品类
    private void getFeedName() {
        requestInterface.getFeedName(activity, new BaseSubscriber<List<FeedTypeBean>>(activity) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<FeedTypeBean>> response) {
                list.clear();
                feedNameList.clear();
                feedNameList.addAll(response.getData());
                if (ListUtil.isNotEmpty(feedNameList)) {
                    for (FeedTypeBean bean : feedNameList) {
                        CommonBean commonBean = new CommonBean();
                        // Example: a feed "Corn" with density 650.00 becomes the row "Corn -
                        // 650kg/m³". The selection handler parses this exact format back apart, so
                        // the two must change together.
                        commonBean.setName(String.format("%s - %skg/m³", bean.getName(), bean.getDensityString().stripTrailingZeros().toPlainString()));
                        list.add(commonBean);
                    }
                }
                // The add entry is appended even when the server returns no feed types, so after
                // any successful fetch the list is never empty.
                CommonBean bean = new CommonBean();
                bean.setName(getString(R.string.text_add));
                list.add(bean);
            }

            @Override
            public void onFailure(BaseResponse<List<FeedTypeBean>> response) {
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    // 饲料品类选择弹框
    private void showFeedNameDialog() {
        if (ListUtil.isNotEmpty(list)) {
            if (feedNameDialog == null) {
                feedNameDialog = new CommonDialog(activity, true, list);
                feedNameDialog.getTv_title().setText(R.string.choose_please);
                feedNameDialog.setSelectListener((id, name, temp) -> {
                    // Choosing the add entry leaves its label in tvFeedName and reveals the
                    // free-text field; judge and bindTower recognise the label and use the typed
                    // name instead.
                    if (name.equals(getString(R.string.text_add))) {
                        binding.tvFeedName.setText(name);
                        binding.layoutFeedCategoryLine.setVisibility(View.VISIBLE);
                        binding.llInputFeedName.setVisibility(View.VISIBLE);
                        binding.etFeedName.setFocusable(true);
                        // 延迟弹出软键盘
                        StringUtil.delayedOpenSoftKeyboard(activity, binding.etFeedName);
                    } else {
                        // Example: "Corn - 650kg/m³" gives feedName "Corn", temp1 "- 650kg/m³",
                        // temp2 "- 650", temp3 "" and density "650". The name is cut at the last
                        // " - ".
                        String feedName = name.substring(0, name.lastIndexOf(" - "));
                        binding.tvFeedName.setText(feedName);
                        String temp1 = name.substring(feedName.length() + 1);
                        // 去掉k开头后面的字符kg/m³
                        String temp2 = temp1.substring(0, temp1.indexOf("k"));
                        // 去掉空格和-
                        String temp3 = temp2.substring(0, temp2.indexOf("- "));
                        String feedDensity = temp2.substring(temp3.length() + 1);
                        binding.etFeedDensity.setText(feedDensity.trim());
                        // The custom-name input is hidden and emptied, so a name typed earlier is
                        // not used with a picked category.
                        binding.layoutFeedCategoryLine.setVisibility(View.GONE);
                        binding.llInputFeedName.setVisibility(View.GONE);
                        binding.etFeedName.setText("");
                    }
                });
            }
            feedNameDialog.show();
        } else {
            FixedToastUtils.show(activity, "暂无饲料品类");
        }
    }

    // 判断是否可以下一步
    private boolean judge() {
        // 塔名称
        towerName = Objects.requireNonNull(binding.etTowerName.getText()).toString().trim();
        // 容量
        final String capacity = Objects.requireNonNull(binding.tvCapacity.getText()).toString().trim();
        // 饲料品类
        final String feedName = Objects.requireNonNull(binding.tvFeedName.getText()).toString().trim();
        // Only checked when the add entry is selected; otherwise the picked name is used.
        final String inputFeedName = Objects.requireNonNull(binding.etFeedName.getText()).toString().trim();
        // 饲料密度
        final String feedDensity = Objects.requireNonNull(binding.etFeedDensity.getText()).toString().trim();

        // Checks run in order and stop at the first failure with its own toast.
        if (StringUtil.isEmpty(towerName)) {
            FixedToastUtils.show(activity, "请输入料塔名称");
            return true;
        }
        if (StringUtil.isEmpty(capacity)) {
            FixedToastUtils.show(activity, getString(R.string.text_choose_capacity));
            return true;
        }
        if (StringUtil.isEmpty(feedName)) {
            FixedToastUtils.show(activity, "请选择饲料品类");
            return true;
        }
        if (StringUtil.isNotEmpty(feedName) && feedName.equals(getString(R.string.text_add))) {
            if (StringUtil.isEmpty(inputFeedName)) {
                FixedToastUtils.show(activity, "请输入饲料品类");
                return true;
            }
        }
        if (StringUtil.isEmpty(feedDensity)) {
            FixedToastUtils.show(activity, "请输入饲料密度");
            return true;
        }
        // Any density starting with "0" is rejected, including "0.5" and "05". A density starting
        // with "." such as ".5" is rejected below.
        if (StringUtil.isNotEmpty(feedDensity) && feedDensity.startsWith("0")) {
            FixedToastUtils.show(activity, "请输入正确的饲料密度");
            return true;
        }
        if (StringUtil.isNotEmpty(feedDensity) && feedDensity.startsWith(".")) {
            FixedToastUtils.show(activity, "请输入正确的饲料密度");
            return true;
        }

        // A negative density such as "-5" passes the prefix checks and is caught here. Text that
        // is not a number makes this constructor throw.
        BigDecimal bigDecimal = new BigDecimal(feedDensity);
        if (bigDecimal.compareTo(new BigDecimal(0)) < 0) {
            FixedToastUtils.show(activity, "请输入正确的饲料密度");
            return true;
        }
        return false;
    }

    // 添加塔
    private void bindTower() {
        // 塔名称
        towerName = Objects.requireNonNull(binding.etTowerName.getText()).toString().trim();
        // 容量
        final String capacity = binding.tvCapacity.getText().toString().trim();
        // 饲料品类
        final String feedName = binding.tvFeedName.getText().toString().trim();
        final String inputFeedName = Objects.requireNonNull(binding.etFeedName.getText()).toString().trim();
        // 饲料密度
        final String feedDensity = Objects.requireNonNull(binding.etFeedDensity.getText()).toString().trim();

        TowerDtoBean bean = new TowerDtoBean();
        bean.setName(towerName);
        bean.setCapacity(capacity);
        bean.setWarning(warning);
        // When the add entry was chosen, the typed name is sent instead of the add label.
        bean.setFeedType(feedName.equals(getString(R.string.text_add)) ? inputFeedName : feedName);
        // The density is normalised, so "650.50" is sent as "650.5".
        bean.setDensity(new BigDecimal(feedDensity).stripTrailingZeros().toPlainString());

        // onCompleted dismisses this dialog, and onErrorException dismisses it too after reporting
        // the error.
        LoadingDialog.getInstance().show(activity);
        requestInterface.addTower(activity, bean, new BaseSubscriber<TowerDtoBean>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> response) {
                // A success without data leaves the step unchanged, with no message.
                if (response.getData() != null) {
                    UserUtil.setTowerId(response.getData().getId());
                    UserUtil.setTowerName(response.getData().getName());
                    onDeviceNextStepClickListener.onDeviceNextStepClick(position);
                }
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> response) {
                // A failure with an empty message shows nothing.
                if (StringUtil.isNotEmpty(response.getMessage())) {
                    showFailureDialog(response.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void showFailureDialog(String msg) {
        // Not cancelable and showing only its right-hand button, because the left button and its
        // divider are hidden; the button's listener is empty.
        RemindDialog remindDialog = new RemindDialog(activity);
        remindDialog.setCancelable(false);
        remindDialog.setMessage(msg);
        remindDialog.getLeftView().setVisibility(View.GONE);
        remindDialog.getLineView().setVisibility(View.GONE);
        remindDialog.setListener(() -> {
        });
        remindDialog.show();
    }

    @Override
    public void onDestroy() {
        // Drops references to the lists, the listener and both dialogs after the base class has
        // run its own teardown.
        super.onDestroy();
        if (strList != null) {
            strList = null;
        }
        if (categoryList != null) {
            categoryList = null;
        }
        if (feedNameList != null) {
            feedNameList = null;
        }
        if (list != null) {
            list = null;
        }
        if (onDeviceNextStepClickListener != null) {
            onDeviceNextStepClickListener = null;
        }
        if (categoryDialog != null) {
            categoryDialog = null;
        }
        if (feedNameDialog != null) {
            feedNameDialog = null;
        }
    }
}
