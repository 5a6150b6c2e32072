/*
 * Lets the user create or edit a feed tower: its name, total capacity, warning level, feed type
 * and feed density, all sent to the server in one request. getData fills the form when a
 * TowerDetailBean arrives in the intent extras, and starts two asynchronous loads that fill the
 * capacity and feed-type pick lists. Choosing a capacity or dragging the seek bar goes through
 * calculation, which keeps warning as a whole percentage and shows the matching tonnage. Tapping
 * next runs judge first, and save runs only when judge finds nothing missing.
 */
package com.aldato.spf.v2.ui.tower;

import android.os.Bundle;
import android.view.View;

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;
import app.event.MessageSender;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.tower.FeedTypeBean;
import assess.ebicom.com.model.tower.TowerDtoBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.widget.sb.SignSeekBar;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityTowerInfoV2Binding;
import com.aldato.spf.dialog.CommonDialog;
import com.aldato.spf.model.CommonBean;
import com.aldato.spf.tower.model.TowerDetailBean;


import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 料塔详情（添加、编辑）
 */
public class TowerInfoV2Activity extends BaseVBActivity<ActivityTowerInfoV2Binding> {

    /**
     * Set only in edit mode from the passed bean; when adding a new tower it stays null and save
     * sends it that way.
     */
    private String towerId; //塔id
    private TowerDetailBean bean; //传递过来的料塔对象
    /**
     * Percentage the seek bar jumps to whenever a new capacity is picked from the dialog.
     */
    private float defaultSeek = 20f; //默认滑块进度
    /**
     * Holds the warning as a whole percentage of capacity, such as 20, not as tonnage; save sends
     * this value.
     */
    private int warning; //报警值
    /**
     * Must be set before calculation runs, because calculation multiplies it without a null check.
     */
    private BigDecimal selectedCapacity; //选择的承载量
    private List<String> strList = new ArrayList<>(); //塔容量数字集合
    private CommonDialog categoryDialog; //总容量dialog
    private List<CommonBean> categoryList = new ArrayList<>(); //塔容量集合
    private List<FeedTypeBean> feedNameList = new ArrayList<>(); //饲料集合
    private CommonDialog feedNameDialog; //饲料品类选择
    /**
     * Labels shown in the feed-type dialog, in the form "name - densitykg/m³", with the add entry
     * always last.
     */
    private List<CommonBean> list = new ArrayList<>();

    @Override
    public ActivityTowerInfoV2Binding getVB() {
        return ActivityTowerInfoV2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        // 返回
        binding.ivBack.setOnClickListener(v -> {
            // The click is dropped when AntiShakeUtils rates it as a repeat, so quick double taps
            // do not act twice.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        // 总容量（t）
        binding.llCapacity.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llCapacity)) return;
            showCapacityDialog();
        });

        // 饲料品类
        binding.llFeedName.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llFeedName)) return;
            showFeedNameDialog();
        });

        // 拖动后操作
        binding.seekBar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar seekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(SignSeekBar seekBar, int progress, float progressFloat, boolean fromUser) {
                // Only moves the warning when a capacity is already shown; otherwise it shows a
                // toast and snaps the bar back to zero, since there is nothing to take a
                // percentage of.
                String capacity = Objects.requireNonNull(binding.tvCapacity.getText()).toString().trim();
                if (StringUtil.isNotEmpty(capacity)) {
                    calculation(progressFloat);
                } else {
                    showToast(getString(R.string.text_choose_capacity));
                    binding.seekBar.setProgress(0);
                }
            }
        });

        // 下一步
        binding.tvNextStep.setOnClickListener(v -> {
            // judge returns true when input is invalid and has already shown a toast, so the click
            // stops there.
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) return;
            // 校验输入，不符合则return
            if (judge()) return;
            binding.etTowerName.clearFocus();
            binding.etFeedDensity.clearFocus();
            // 添加/编辑料塔
            save();
        });
    }

    @Override
    public void getData() {
        binding.tvTitle.setText(getString(R.string.text_tower_info));
        //获取默认总容量
        getCapacity();
        //获取饲料分类
        getFeedName();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The caller passes an existing tower under the key "bean"; without it the screen
            // stays blank in add mode.
            bean = (TowerDetailBean) bundle.getSerializable("bean");
        }
        if (bean != null) {
            towerId = bean.getId();
            //塔名称
            binding.etTowerName.setText(bean.getName());
            //容量
            selectedCapacity = bean.getCapacity();
            binding.tvCapacity.setText(selectedCapacity.stripTrailingZeros().toPlainString());
            //预警值
            warning = bean.getWarning().intValue();
            // A stored warning of zero leaves the bar and the warning text untouched.
            if (warning != 0) {
                binding.seekBar.setProgress(warning);
                // Runs only after selectedCapacity has been set above, because calculation reads it.
                calculation(warning);
            }
            //饲料品类
            binding.tvFeedName.setText(bean.getFeedType());
            //饲料密度
            BigDecimal density = bean.getDensity();
            // compareTo is used rather than equals so that 0 and 0.00 both count as no density and
            // show an empty field.
            if (density.compareTo(BigDecimal.ZERO) != 0) {
                binding.etFeedDensity.setText(density.stripTrailingZeros().toPlainString());
            } else {
                binding.etFeedDensity.setText("");
            }
        }
    }

    /**
     * 报警值等于容量与百分比的积；
     *
     * @param value 百分比
     */
    private void calculation(float value) {
        // warning keeps the whole-number percentage (for example 20), not the tonnage, and that
        // percentage is what save() sends. selectedCapacity must already be set before this is
        // called.
        warning = (int) value;
        // Both factors are rounded to two places before multiplying. For example, capacity 10 and
        // value 20 give 10.00 × 0.20 = 2.0000, rounded to 2.00 and shown as "2".
        BigDecimal capacityDecimal = selectedCapacity;
        // value / 100f is a float, so the BigDecimal holds its binary approximation; the
        // setScale(2) below rounds it back, for example 33 becomes 0.33.
        BigDecimal progressDecimal = new BigDecimal(value / 100f);
        capacityDecimal = capacityDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        progressDecimal = progressDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        //预警值
        BigDecimal fruit = capacityDecimal.multiply(progressDecimal);
        fruit = fruit.setScale(2, BigDecimal.ROUND_HALF_UP);

        BigDecimal decimal = new BigDecimal(0);
        // A product of zero, from value 0 or a very small capacity, clears the warning, empties
        // the text and resets the bar to 0.
        if (fruit.compareTo(decimal) > 0) {
            binding.tvWarnValue.setText(String.format("%s", fruit.stripTrailingZeros().toPlainString()));
        } else {
            warning = 0;
            binding.tvWarnValue.setText("");
            binding.seekBar.setProgress(0);
        }
    }

    /**
     * 默认承载量
     */
    private void getCapacity() {
        requestInterface.getDefaultCapacity(this, new BaseSubscriber<List<String>>(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<List<String>> response) {
                // Both lists are cleared first, so a repeated response replaces the entries
                // instead of adding to them.
                categoryList.clear();
                strList.clear();
                strList.addAll(response.getData());
                // Each capacity string from the server becomes the name of one dialog entry;
                // showCapacityDialog later parses that name back with new BigDecimal.
                if (ListUtil.isNotEmpty(strList)) {
                    for (String value : strList) {
                        CommonBean commonBean = new CommonBean();
                        commonBean.setName(value);
                        categoryList.add(commonBean);
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<List<String>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(TowerInfoV2Activity.this, e);
            }
        });
    }

    // 承载量
    private void showCapacityDialog() {
        if (ListUtil.isNotEmpty(categoryList)) {
            // The dialog is built once and reused on later taps, keeping the same listener.
            if (null == categoryDialog) {
                categoryDialog = new CommonDialog(this, true, categoryList);
                categoryDialog.getTv_title().setText(R.string.choose_please);
                categoryDialog.setSelectListener((id, name, temp) -> {
                    // Throws NumberFormatException if the server sent a capacity that is not
                    // numeric.
                    selectedCapacity = new BigDecimal(name);
                    binding.tvCapacity.setText(selectedCapacity.stripTrailingZeros().toPlainString());
                    // A newly chosen capacity always resets the warning to defaultSeek percent of
                    // it and moves the bar there to match.
                    calculation(defaultSeek);
                    binding.seekBar.setProgress(defaultSeek);
                });
            }
            categoryDialog.show();
        } else {
            showToast("暂无总容量");
        }
    }

    /**
     * 所有饲料分类
     */
    private void getFeedName() {
        requestInterface.getFeedName(this, new BaseSubscriber<List<FeedTypeBean>>(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<List<FeedTypeBean>> response) {
                list.clear();
                feedNameList.clear();
                feedNameList.addAll(response.getData());
                if (ListUtil.isNotEmpty(feedNameList)) {
                    for (FeedTypeBean value : feedNameList) {
                        CommonBean commonBean = new CommonBean();
                        // The label joins name and density with " - ", and showFeedNameDialog
                        // splits the label on that exact separator, so the two formats must change
                        // together.
                        commonBean.setName(String.format("%s - %skg/m³", value.getName(), value.getDensityString().stripTrailingZeros().toPlainString()));
                        list.add(commonBean);
                    }


                }
                // The add entry is appended even when the server returns no feed types, so after
                // any successful load the list is never empty.
                CommonBean commonBean = new CommonBean();
                commonBean.setName(getString(R.string.text_add));
                list.add(commonBean);
            }

            @Override
            public void onFailure(BaseResponse<List<FeedTypeBean>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(TowerInfoV2Activity.this, e);
            }
        });
    }

    /**
     * 饲料品类
     */
    private void showFeedNameDialog() {
        if (ListUtil.isNotEmpty(list)) {
            if (null == feedNameDialog) {
                feedNameDialog = new CommonDialog(this, true, list);
                feedNameDialog.getTv_title().setText(R.string.choose_please);
                feedNameDialog.setSelectListener((id, name, temp) -> {
                    // Picking the add entry puts the add label into tvFeedName; judge and save
                    // then read the typed name from etFeedName instead.
                    if (name.equals(getString(R.string.text_add))) {
                        // 饲料品类
                        binding.tvFeedName.setText(name);
                        // 新增饲料品类显示
                        binding.layoutFeedCategoryLine.setVisibility(View.VISIBLE);
                        binding.llInputFeedName.setVisibility(View.VISIBLE);
                        binding.etFeedName.setFocusable(true);
                        StringUtil.delayedOpenSoftKeyboard(this, binding.etFeedName);
                    } else {
                        // 饲料品类
                        String feedName = name.substring(0, name.lastIndexOf(" - "));
                        binding.tvFeedName.setText(feedName);
                        // 饲料密度
                        String temps = name.substring(feedName.length() + 1);
                        String temp4s = temps.substring(0, temps.indexOf("k"));
                        String temp5s = temp4s.substring(0, temp4s.indexOf("- "));
                        temp5s = temp4s.substring(temp5s.length() + 1);
                        binding.etFeedDensity.setText(temp5s.trim());
                        // Picking an existing type hides the custom-name input and clears it, so
                        // an earlier typed name is not sent.
                        binding.layoutFeedCategoryLine.setVisibility(View.GONE);
                        binding.llInputFeedName.setVisibility(View.GONE);
                        binding.etFeedName.setText("");
                    }
                });
            }
            feedNameDialog.show();
        } else {
            showToast("暂无饲料品类");
        }
    }

    // 验证
    private boolean judge() {
        String name = Objects.requireNonNull(binding.etTowerName.getText()).toString().trim();
        String capacity = Objects.requireNonNull(binding.tvCapacity.getText()).toString().trim();
        String feedType = Objects.requireNonNull(binding.tvFeedName.getText()).toString().trim();
        String etFeedType = Objects.requireNonNull(binding.etFeedName.getText()).toString().trim();
        String etFeedDensity = Objects.requireNonNull(binding.etFeedDensity.getText()).toString().trim();
        if (StringUtil.isEmpty(name)) {
            showToast("请输入料塔名称");
            return true;
        } else if (StringUtil.isEmpty(capacity)) {
            showToast(getString(R.string.text_choose_capacity));
            return true;
        } else if (StringUtil.isEmpty(feedType)) {
            showToast("请选择饲料品类");
            return true;
        } else if (StringUtil.isNotEmpty(feedType) &&
                feedType.equals(getString(R.string.text_add)) &&
                StringUtil.isEmpty(etFeedType)) {
            showToast("请输入饲料品类");
            return true;
        } else if (StringUtil.isEmpty(etFeedDensity)) {
            showToast("请输入饲料密度");
            return true;
        } else if (StringUtil.isNotEmpty(etFeedDensity) &&
                etFeedDensity.startsWith("0")) {
            showToast("请输入正确的饲料密度");
            return true;
        }
        return false;
    }

    /**
     * 添加/编辑料塔
     */
    private void save() {
        String name = Objects.requireNonNull(binding.etTowerName.getText()).toString().trim();
        // Capacity is sent as the text shown on screen, that is the stripped plain string, not
        // selectedCapacity itself.
        String capa = binding.tvCapacity.getText().toString().trim();
        String feedType = binding.tvFeedName.getText().toString().trim();
        String etFeedType = Objects.requireNonNull(binding.etFeedName.getText()).toString().trim();
        TowerDtoBean towerDtoBean = new TowerDtoBean();
        towerDtoBean.setId(towerId);
        towerDtoBean.setName(name);
        towerDtoBean.setCapacity(capa);
        towerDtoBean.setWarning(warning);
        // When the add entry is chosen, the typed name replaces it, so the server gets the new
        // feed type instead of the label.
        if (feedType.equals(getString(R.string.text_add))) {
            feedType = etFeedType;
        }
        towerDtoBean.setFeedType(feedType);
        towerDtoBean.setDensity(Objects.requireNonNull(binding.etFeedDensity.getText()).toString().trim());
        // The loading dialog is closed in onCompleted and again in onErrorException, covering both
        // the normal and the error path.
        LoadingDialog.getInstance().show(this);
        requestInterface.addTower(this, towerDtoBean, new BaseSubscriber<TowerDtoBean>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> response) {
                // On success, listeners are told to refresh their list and search focus before
                // this screen closes.
                MessageSender.postRefreshList();
                MessageSender.postFocusSearch();
                TowerInfoV2Activity.this.finish();
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> response) {
                // A failure with an empty message shows nothing, and the form stays open for
                // another try.
                if (StringUtil.isNotEmpty(response.getMessage())) {
                    showFailureDialog(response.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(TowerInfoV2Activity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 失败提示
     *
     * @param message 失败信息
     */
    private void showFailureDialog(String message) {
        // The dialog cannot be dismissed by back or outside taps, and its left and right views are
        // hidden; the listener does nothing.
        RemindDialog dialog = new RemindDialog(this);
        dialog.setCancelable(false); // 是否可以被取消dialog
        dialog.setMessage(message);
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getRightView().setVisibility(View.GONE);
        dialog.setListener(() -> {
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the lists, dialogs and passed bean are dropped so this
        // activity holds no references to them.
        super.onDestroy();
        if(feedNameList!=null){
            feedNameList = null;
        }
        if(list != null){
            list = null;
        }
        if(feedNameDialog!=null){
            feedNameDialog = null;
        }
        if(categoryDialog!=null){
            categoryDialog = null;
        }
        if(categoryList!=null){
            categoryList = null;
        }
        if(strList!=null){
            strList = null;
        }
        if(bean!=null){
            bean = null;
        }
    }
}
