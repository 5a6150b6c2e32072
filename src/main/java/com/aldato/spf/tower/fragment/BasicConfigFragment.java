/*
 * Drives the first step of adding a feed tower: a form for tower name, total capacity, warning
 * level, feed type and feed density, sent to the server through requestInterface. getData reads
 * the optional id argument and starts up to three requests: capacity choices, feed labels and,
 * when an id is given, an earlier entry used to prefill the form. Picking a capacity or releasing
 * the seek bar runs calculation, which keeps the warning percentage in the warning field and shows
 * the matching amount. On Next, judge validates the form, addTower posts it, and on success
 * checkTab1 is called on the host AddTowerActivity.
 */
package com.aldato.spf.tower.fragment;

import android.annotation.SuppressLint;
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
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentBasicConfigBinding;
import com.aldato.spf.dialog.CommonDialog;
import com.aldato.spf.model.CommonBean;
import com.aldato.spf.start.api.RequestInterface;
import com.aldato.spf.tower.AddTowerActivity;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 功能: 料塔基础配置
 * <p>
 */

public class BasicConfigFragment extends BaseVBFragment<FragmentBasicConfigBinding>{
    /**
     * Tower id from the "id" argument; when non-empty, getData prefills the form from it, and
     * addTower sends it back in the bean.
     */
    private String id;
    /**
     * Host activity, cast in getData; the fragment must be hosted by AddTowerActivity or that cast
     * throws ClassCastException.
     */
    private AddTowerActivity addTowerActivity;
    /**
     * Entry loaded by addFindTower, null until that request succeeds; addTower copies its
     * geometry, timer and status values into the new request.
     */
    private TowerDtoBean towerDtoBean;
    /**
     * Warning percentage applied each time a capacity is picked from the dialog.
     */
    private float defaultSeek = 20;
    /**
     * Raw capacity strings from getDefaultCapacity; categoryList holds the same values wrapped as
     * CommonBean for the dialog.
     */
    private List<String> strList = new ArrayList<>();
    private List<CommonBean> categoryList = new ArrayList<>();
    private CommonDialog categoryDialog;
    /**
     * Feed types from getFeedName; list holds their display labels plus a trailing "add" entry.
     */
    private List<FeedTypeBean> feedNameList = new ArrayList<>();
    private List<CommonBean> list = new ArrayList<>();
    private CommonDialog feedNameDialog;
    /**
     * Warning level as a whole percentage, the seek bar progress truncated; 0 means none.
     */
    private int warning;
    /**
     * Selected total capacity as text; calculation parses it with BigDecimal, so it must be set
     * before calculation runs.
     */
    private String capacity;

    /**
     * 功能: 创建实例
     *
     * @param id
     * @return com.aldato.spf.tower.fragment.BasicConfigFragment
     */
    public static BasicConfigFragment instance(String id) {
        BasicConfigFragment fragment = new BasicConfigFragment();
        // The id travels in the arguments Bundle so Android restores it when the fragment is
        // re-created; getData reads it back under the same "id" key.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentBasicConfigBinding getVB(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentBasicConfigBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void setEvent(){
        super.setEvent();
        // 总容量
        binding.llCapacity.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llCapacity)) {
                return;
            }
            // 初始化dialog
            showCapacityDialog();
        });
        // 饲料名称
        binding.llFeedName.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llFeedName)) {
                return;
            }

            showFeedNameDialog();
        });
        // 下一步
        binding.tvNextStep.setOnClickListener(view -> {
            // Each click handler returns early when AntiShakeUtils.isInvalidClick rejects the tap
            // for that view.
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) {
                return;
            }

            // judge returns true once a check has failed and its toast is shown, so nothing is
            // sent.
            if (judge()) return;

            binding.etTowerName.clearFocus();
            binding.etFeedDensity.clearFocus();

            addTower();
        });
        binding.seekBar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            // Only getProgressOnFinally acts; the other two callbacks are left empty, so dragging
            // does not recompute on every step.
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
            }
            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                // This local reads the displayed capacity and shadows the field; with no capacity
                // chosen, the bar is forced back to 0 and a toast asks for one first.
                String capacity = binding.tvCapacity.getText().toString().trim();
                if (StringUtil.isNotEmpty(capacity)) { // 总容量
                    calculation(progressFloat);
                } else {
                    FixedToastUtils.show(activity, getString(R.string.text_choose_capacity));
                    binding.seekBar.setProgress(0);
                }
            }
        });
    }

    @Override
    public void getData(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            // id stays null when there are no arguments, which skips the prefill below.
            id = bundle.getString("id");
        }
        addTowerActivity = (AddTowerActivity) activity;

        // 新增料塔：获取上次填写的料塔信息
        if (StringUtil.isNotEmpty(id)) {
            addFindTower();
        }

        // 获取总容量
        getCapacity();
        // 获取饲料名称
        getFeedName();
    }

    /**
     * 功能: 计算料塔的警戒料量
     *
     * @param progress
     * @return void
     */
    private void calculation(float progress) {
        // Truncates toward zero: a progress of 33.7 stores warning 33, while the amount below uses
        // the rounded rate 0.34.
        warning = (int) progress;

        // capacity must already hold numeric text; BigDecimal(String) throws on null or
        // non-numeric input.
        BigDecimal decimal_capacity = new BigDecimal(capacity);
        // progress / 100 is a float, so BigDecimal gets its exact binary value (20 gives
        // 0.200000002980...), which the setScale below rounds to 0.20.
        BigDecimal decimal_progress = new BigDecimal(progress / 100);
        decimal_capacity = decimal_capacity.setScale(2, BigDecimal.ROUND_HALF_UP);
        decimal_progress = decimal_progress.setScale(2, BigDecimal.ROUND_HALF_UP);
        // Worked case: capacity "10" at progress 20 gives 10.00 × 0.20 = 2.0000, rescaled to 2.00
        // and shown as "2".
        BigDecimal multiply = decimal_capacity.multiply(decimal_progress);
        BigDecimal multiply_setScale = multiply.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal result = new BigDecimal("0");
        // A product that rounds to 0.00, for example progress 0.4 (rate 0.00) or a capacity of 0,
        // resets the warning, clears the amount and returns the bar to 0.
        if (multiply_setScale.compareTo(result) > 0) {
            binding.tvWarnValue.setText(String.format("%s", multiply_setScale.stripTrailingZeros().toPlainString()));
        } else {
            warning = 0;
            binding.tvWarnValue.setText("");
            binding.seekBar.setProgress(0);
        }
    }

    /**
     * 功能: 默认的总容量
     *
     * @return void
     */
    private void getCapacity() {
        requestInterface.getDefaultCapacity(activity, new BaseSubscriber<List<String>>(activity) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<String>> listBaseResponse) {
                // Both lists are cleared first, so a repeated success replaces their contents
                // rather than appending.
                categoryList.clear();
                strList.clear();

                strList.addAll(listBaseResponse.getData());
                if (ListUtil.isNotEmpty(strList)) {
                    // Each string becomes one CommonBean with only its name set, kept in server
                    // order.
                    for (String categoryStr : strList) {
                        CommonBean commonBean = new CommonBean();
                        commonBean.setName(categoryStr);
                        categoryList.add(commonBean);
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<List<String>> listBaseResponse) {
                FixedToastUtils.show(activity, listBaseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    /**
     * 功能: 初始化总容量的dialog
     *
     * @return void
     */
    private void showCapacityDialog() {
        // Until getCapacity succeeds with values, the list is empty and only a toast is shown.
        if (ListUtil.isNotEmpty(categoryList)) {
            // The dialog and its listener are built on the first open and reused afterwards.
            if (categoryDialog == null) {
                categoryDialog = new CommonDialog(activity, true, categoryList);
                categoryDialog.getTv_title().setText(R.string.choose_please);
                categoryDialog.setSelectListener((id, name, postion) -> {
                    capacity = name;
                    binding.tvCapacity.setText(name);
                    // Selecting a capacity always resets the warning to defaultSeek: for "30",
                    // warning becomes 20 and the shown amount 30.00 × 0.20 = "6".
                    calculation(defaultSeek);
                    binding.seekBar.setProgress(defaultSeek);
                });
            }
            categoryDialog.show();
        } else {
            FixedToastUtils.show(activity, "暂无总容量");
        }
    }

    /**
     * 功能: 获取饲料名称
     *
     * @return void
     */
    private void getFeedName() {
        requestInterface.getFeedName(activity, new BaseSubscriber<List<FeedTypeBean>>(activity) {
            @Override
            public void onCompleted() {
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onSuccess(BaseResponse<List<FeedTypeBean>> listBaseResponse) {
                list.clear();
                feedNameList.clear();

                feedNameList.addAll(listBaseResponse.getData());
                if (ListUtil.isNotEmpty(feedNameList)) {
                    for (FeedTypeBean bean : feedNameList) {
                        CommonBean commonBean = new CommonBean();
                        // Label format is "name - densitykg/m³" with trailing zeros dropped, e.g.
                        // density 650.00 gives "Corn - 650kg/m³"; showFeedNameDialog parses
                        // exactly this format back.
                        commonBean.setName(String.format("%s - %skg/m³", bean.getName(),bean.getDensityString().stripTrailingZeros().toPlainString()));
                        list.add(commonBean);
                    }
                }
                // The "add" entry is appended after every success, even when the server list is
                // empty, so the dialog always offers manual entry last.
                CommonBean commonBean = new CommonBean();
                commonBean.setName(getString(R.string.text_add));
                list.add(commonBean);
            }

            @Override
            public void onFailure(BaseResponse<List<FeedTypeBean>> listBaseResponse) {
                FixedToastUtils.show(activity, listBaseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    /**
     * 功能: 初始化饲料品类dialog
     *
     * @return void
     */
    private void showFeedNameDialog() {
        // Because every getFeedName success adds the "add" entry, list is empty only until that
        // request succeeds.
        if (ListUtil.isNotEmpty(list)) {
            if (feedNameDialog == null) {
                feedNameDialog = new CommonDialog(activity, true, list);
                feedNameDialog.getTv_title().setText(R.string.choose_please);
                feedNameDialog.setSelectListener((id, name, postion) -> {
                    // Choosing the "add" entry puts its label in tvFeedName and shows the manual
                    // name field; judge and addTower then require and send the typed name instead.
                    if (name.equals(getString(R.string.text_add))) {
                        binding.tvFeedName.setText(name);
                        binding.layoutFeedCategoryLine.setVisibility(View.VISIBLE);
                        binding.llInputFeedName.setVisibility(View.VISIBLE);
                    } else {
                        // Parses the label built in getFeedName, "name - densitykg/m³". The last
                        // " - " ends the feed name, so a feed name that itself contains " - " is
                        // kept whole. For "Corn - 650kg/m³", feedName is "Corn", s is "-
                        // 650kg/m³", remember is "- 650" (cut at the first "k"), and the density
                        // text is whatever follows remember's leading dash.
                        String feedName = name.substring(0, name.lastIndexOf(" - "));
                        binding.tvFeedName.setText(feedName);
                        String s = name.substring(feedName.length() + 1);
                        String remember = s.substring(0, s.indexOf("k"));
                        String min = remember.substring(0, remember.indexOf("- "));
                        String trim_min = remember.substring(min.length() + 1);
                        // The text set here starts with a space (" 650" in the example above);
                        // judge and addTower trim it before use.
                        binding.etFeedDensity.setText(trim_min);
                        binding.layoutFeedCategoryLine.setVisibility(View.GONE);
                        binding.llInputFeedName.setVisibility(View.GONE);
                        // Clearing the hidden typed name leaves no stale text in it after
                        // switching from manual entry to a listed feed.
                        binding.etFeedName.setText("");
                    }
                });
            }
            feedNameDialog.show();
        } else {
            FixedToastUtils.show(activity, "暂无饲料品类");
        }
    }

    /**
     * 功能: 校验
     *
     * @return 校验未通过时返回 true
     */
    private boolean judge() {
        String towerName = binding.etTowerName.getText().toString().trim();
        String capacity = binding.tvCapacity.getText().toString().trim();
        String feedName = binding.tvFeedName.getText().toString().trim();
        String etFeedName = binding.etFeedName.getText().toString().trim();
        String feedDensity = binding.etFeedDensity.getText().toString().trim();

        // Checks run in this order, and only the first failing one shows a toast.
        if (StringUtil.isEmpty(towerName)) {
            FixedToastUtils.show(activity, "请输入料塔名称");
            return true;
        } else if (StringUtil.isEmpty(capacity)) {
            FixedToastUtils.show(activity, getString(R.string.text_choose_capacity));
            return true;
        } else if (StringUtil.isEmpty(feedName)) {
            FixedToastUtils.show(activity, "请选择饲料品类");
            return true;
        } else if (StringUtil.isNotEmpty(feedName) && feedName.equals(getString(R.string.text_add)) && StringUtil.isEmpty(etFeedName)) {
            FixedToastUtils.show(activity, "请输入饲料品类");
            return true;
        } else if (StringUtil.isEmpty(feedDensity)) {
            FixedToastUtils.show(activity, "请输入饲料密度");
            return true;
        } else if (StringUtil.isNotEmpty(feedDensity) && feedDensity.startsWith("0")) {
            FixedToastUtils.show(activity, "请输入正确的饲料密度");
            return true;
        }
        return false;
    }

    /**
     * 功能: 新增料塔
     *
     * @return void
     */
    private void addTower() {
        String towerName = binding.etTowerName.getText().toString().trim();
        // This local, the displayed capacity, shadows the field; it is what the request sends and
        // what onSuccess stores through UserUtil.setCapacity.
        String capacity = binding.tvCapacity.getText().toString().trim();
        String findFeedName = binding.tvFeedName.getText().toString().trim();
        String etFeedName = binding.etFeedName.getText().toString().trim();
        TowerDtoBean bean = new TowerDtoBean();
        bean.setId(id);
        bean.setName(towerName);
        bean.setCapacity(capacity);
        /*警戒料量*/
        bean.setWarning(warning);
        // When the "add" entry is chosen, the typed name is sent as the feed type.
        if (findFeedName.equals(getString(R.string.text_add))) {
            findFeedName = etFeedName;
        }
        /*饲料品类*/
        bean.setFeedType(findFeedName);
        /*饲料密度*/
        bean.setDensity(binding.etFeedDensity.getText().toString().trim());
        // Only when addFindTower has loaded an entry: its geometry, timer and upload-status
        // values, which this form does not edit, are carried into the request unchanged.
        if (StringUtil.isNotEmpty(towerDtoBean)) {
            /*料塔上部内径*/
            bean.setUpDiameter(towerDtoBean.getUpDiameter());
            /*料塔中部高度*/
            bean.setNeckHeight(towerDtoBean.getNeckHeight());
            /*上锥度-内壁长度*/
            bean.setUpSlopeLen(towerDtoBean.getUpSlopeLen());
            /*料塔下部高度*/
            bean.setInHeight(towerDtoBean.getInHeight());
            /*料塔下部内径*/
            bean.setInDiameter(towerDtoBean.getInDiameter());
            /*下锥度-侧壁夹角*/
            bean.setInFloor(towerDtoBean.getInFloor());
            /*下锥度-棱长*/
            bean.setDownFloor(towerDtoBean.getDownFloor());
            /*下部截面周长*/
            bean.setDownGirth(towerDtoBean.getDownGirth());
            /*默认定时称重*/
            bean.setDefaultTimer(towerDtoBean.getDefaultTimer());
            /*数据上传状态*/
            bean.setDataStatus(towerDtoBean.getDataStatus());
        }

        // The loading dialog opened here is dismissed in onCompleted and in onErrorException.
        LoadingDialog.getInstance().show(activity);
        requestInterface.addTower(activity, bean, new BaseSubscriber<TowerDtoBean>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> towerDtoBeanBaseResponse) {
                MessageSender.postFocusSearch();
                // The id comes from the tower returned in the response, not from the id field,
                // which may be null for a fresh tower.
                UserUtil.setNewTowerId(towerDtoBeanBaseResponse.getData().getId());
                UserUtil.setCapacity(capacity);
                addTowerActivity.checkTab1();
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> towerDtoBeanBaseResponse) {
                // A failure response with an empty message shows nothing.
                if (StringUtil.isNotEmpty(towerDtoBeanBaseResponse.getMessage())) {
                    showFailureDialog(towerDtoBeanBaseResponse.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 功能: 新增料塔——获取上次填写的料塔信息
     *
     * @return void
     */
    private void addFindTower() {
        requestInterface.addFindTower(activity, id, new BaseSubscriber<TowerDtoBean>(activity) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> response) {
                towerDtoBean = response.getData();
                // With no data in the response, the form is left as it was.
                if (StringUtil.isNotEmpty(towerDtoBean)) {
                    binding.etTowerName.setText(towerDtoBean.getName());
                    // The raw value goes into the field for calculation, while the label shows it
                    // stripped, e.g. "30.00" shown as "30".
                    capacity = towerDtoBean.getCapacity();
                    if (StringUtil.isNotEmpty(capacity)) {
                        binding.tvCapacity.setText(new BigDecimal(capacity).stripTrailingZeros().toPlainString());
                    }
                    warning = towerDtoBean.getWarning();
                    // capacity was set just above, which calculation needs since it parses that
                    // field; a warning of 0 leaves the bar and amount untouched.
                    if (warning != 0) {
                        binding.seekBar.setProgress(warning);
                        calculation(warning);
                    }
                    // The feed type goes straight into tvFeedName with the manual field still
                    // hidden, so addTower sends this text unless it equals the "add" label.
                    binding.tvFeedName.setText(towerDtoBean.getFeedType());
                    String stringDensity = towerDtoBean.getDensity();
                    if (StringUtil.isNotEmpty(stringDensity)) {
                        // Density is shown without trailing zeros, e.g. "650.00" becomes "650".
                        binding.etFeedDensity.setText(new BigDecimal(stringDensity).stripTrailingZeros().toPlainString());
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> response) {
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    /**
     * 功能: 显示新增料塔失败的提示
     *
     * @param message
     * @return void
     */
    private void showFailureDialog(String message) {
        RemindDialog dialog = new RemindDialog(activity);
        // Cancel is disabled, the left view and its divider are hidden, and the listener is empty,
        // so the dialog only shows the server's message.
        dialog.setCancelable(false);
        dialog.setMessage(message);
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.setListener(() -> {
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment's references to the loaded entry, the lists and both dialogs.
        if (towerDtoBean != null) { towerDtoBean = null; }
        if (list != null) { list = null; }
        if (strList != null) { strList = null; }
        if (categoryList != null) { categoryList = null; }
        if (categoryDialog != null) { categoryDialog = null; }
        if (feedNameList != null) { feedNameList = null; }
        if (feedNameDialog != null) { feedNameDialog = null; }
    }
}
