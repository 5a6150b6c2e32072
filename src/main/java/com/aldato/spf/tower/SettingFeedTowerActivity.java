/*
 * Edits one feed tower: it fills a form from the extras the screen was opened with, loads feed
 * categories and pig houses from the server, and sends the edited tower to the server on confirm.
 * The slider and the capacity share the `warning` field, which `calculation` keeps in step with
 * the displayed warning weight. Feed and house choices come from dialogs that exist only after
 * their requests succeed. The confirm button runs `judge` first, and `confirm` runs only when
 * `judge` returns false.
 */
package com.aldato.spf.tower;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.tower.FeedTypeBean;
import assess.ebicom.com.model.tower.TowerDtoBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.widget.sb.SignSeekBar;

import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivitySettingFeedTowerBinding;
import com.aldato.spf.dialog.CommonDialog;
import com.aldato.spf.dialog.MultipleChoiceFarmDialog;
import com.aldato.spf.early.bean.House;
import com.aldato.spf.model.CommonBean;


import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The form fields are read directly in `judge` and `confirm`, so the views are the source of truth
 * for name, feed and density, while capacity, warning and house ids live in fields.
 */
public class SettingFeedTowerActivity extends BaseVBActivity<ActivitySettingFeedTowerBinding> {
    /**
     * Sent back unchanged as the id of the tower being modified.
     */
    private String towerId;
    private String towerName;
    /**
     * 料塔的容积
     */
    private String capacity;
    /**
     * 料塔的预警
     */
    private int warning;
    /**
     * 饲料密度
     */
    private String density;
    /**
     * 传入的对应栋舍id
     */
    private String correspondingHouseId;
    /**
     * 传入的对应栋舍name
     */
    private String correspondingHouseName;
    /**
     * 当前对应的栋舍id
     */
    private String houseId;
    /**
     * 当前对应的栋舍name
     */
    private String houseName;
    /**
     * Stays null until `initHouse` succeeds with a non-empty list, so tapping the house row before
     * then does nothing.
     */
    private MultipleChoiceFarmDialog multipleChoiceDialog;
    private List<House> houseList = new ArrayList<>();
    private CommonDialog feedNameDialog;
    /**
     * Raw server feed types, kept alongside `list`, which holds the display rows built from them.
     */
    private List<FeedTypeBean> feedNameList = new ArrayList<>();
    /**
     * Starts as the "feedName" extra and is shown as the current category; the value sent on
     * confirm is read back from the view.
     */
    private String feedType;
    /**
     * Display rows for the feed dialog: one "name - density kg/m³" row per feed type, then a final
     * "add" row.
     */
    private List<CommonBean> list = new ArrayList<>();
  
    @Override
    public ActivitySettingFeedTowerBinding getVB() {
        return ActivitySettingFeedTowerBinding.inflate(getLayoutInflater());
    }
  
    /**
     * Runs the two server requests before filling the views, so their callbacks can arrive only
     * after the form is populated.
     */
    @Override
    public void getData() {
        
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText(getString(R.string.text_tower_data));
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            towerId = bundle.getString("towerId");
            //料塔的名字
            towerName = bundle.getString("tower_name");
            //料塔的容积
            capacity = bundle.getString("capacity");
            //料塔的预警
            warning = bundle.getInt("warning");
            //饲料密度
            density = bundle.getString("density");
            //对应的栋舍id
            correspondingHouseId = bundle.getString("correspondingHouseId");
            //对应的栋舍name
            correspondingHouseName = bundle.getString("correspondingHouseName");
            //饲料类别
            feedType = bundle.getString("feedName");
        }

        // Both requests are asynchronous; the feed dialog and house dialog stay unavailable until
        // their responses arrive.
        getFeedName();
        initHouse();
        binding.etTowerName.setText(towerName);
        binding.tvCapacity.setText(capacity);
        binding.tvFeedName.setText(feedType);
        // A density of "0" shows an empty box so the user must enter one; `judge` also rejects
        // "0".
        if (density.equals("0")){
            binding.etFeedDensity.setText("");
        }else {
            binding.etFeedDensity.setText(density);
        }

        // An empty or "0" capacity clears the capacity text, which makes the slider listener
        // refuse any movement and reset to 0.
        if (!TextUtils.isEmpty(capacity) && !capacity.equals("0")){
            binding.tvCapacity.setText(capacity);
            // A stored warning of 0 leaves the slider and warning weight untouched.
            if (warning != 0) {
                binding.seekBar.setProgress(warning);
                calculation(warning);
            }
        }else {
            binding.tvCapacity.setText("");
            capacity = "0";
            warning = 0;
            binding.tvWarnValue.setText("");
            binding.seekBar.setProgress(0);
        }

        // The incoming house selection is used only when it has a name; otherwise `houseId` stays
        // null until the user picks houses.
        if (StringUtil.isNotEmpty(correspondingHouseName)){
            houseId = correspondingHouseId;
            houseName = correspondingHouseName;
        }
        initEvent();
    }
    private void initEvent() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        /**
         * 滑动条的进度监听
         */
        binding.seekBar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Shadows the `capacity` field; only the displayed text decides whether the slider
                // may move, while `calculation` uses the field.
                String capacity = binding.tvCapacity.getText().toString().trim();
                if (!TextUtils.isEmpty(capacity)) {
                    // Recomputes the warning only when the slider settles, not on every change.
                    calculation(progressFloat);
                } else {
                    showToast(getString(R.string.text_input_capacity));
                    binding.seekBar.setProgress(0);
                }
            }
        });

        binding.llFeedName.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llFeedName)) return;
            showFeedNameDialog();
        });
        
        // The dialog is created by `showHouseDialog`, so a tap before the house list loads is
        // ignored.
        binding.llCorrespondingHouse.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llCorrespondingHouse)) return;
            if (multipleChoiceDialog != null){
                multipleChoiceDialog.show();
            }
        });

        binding.tvConfirm.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) return;
            // `judge` returns true when a check failed and has already shown a toast.
            if (judge()){
                return;
            }
            binding.etTowerName.clearFocus();
            binding.etFeedDensity.clearFocus();
            confirm();
        });
    }

    /**
     * 计算预警值
     * @param progressFloat 滑动条的实时值
     */
    private void calculation(float progressFloat) {
        //存储仓容仓位百分比
        warning = (int) progressFloat;
        // Example: capacity "30" and progress 25 give 30.00 × 0.25 = 7.5000, rounded to 7.50,
        // shown as "7.5".
        BigDecimal capacipowder = new BigDecimal(capacity);
        // The float is divided before conversion, so a progress of 33 becomes about 0.33 and is
        // rounded to two places on the next lines.
        BigDecimal percentage = new BigDecimal(progressFloat / 100);
        capacipowder = capacipowder.setScale(2, BigDecimal.ROUND_HALF_UP);
        percentage = percentage.setScale(2, BigDecimal.ROUND_HALF_UP);
        // The product has four decimals, so it is rounded again to two before display.
        BigDecimal warningTon = capacipowder.multiply(percentage);
        warningTon = warningTon.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal b = new BigDecimal( 0);
        // Example: capacity "0.4" at 1% gives 0.40 × 0.01 = 0.0040, rounded to 0.00, which falls
        // into the reset branch.
        if (warningTon.compareTo(b) > 0){
            binding.tvWarnValue.setText(String.format("%s", warningTon.stripTrailingZeros().toPlainString()));   // 格式化小数
        } else {
            //如果预警质料值是0，滑块那里显示0%就行了
            warning = 0;
            // Clearing the text and the slider keeps the display consistent with the `warning` of
            // 0 just stored.
            binding.tvWarnValue.setText("");
            binding.seekBar.setProgress(0);
        }
    }

    /*
     * 饲料类别
     * */
    private void getFeedName() {
        requestInterface.getFeedName(this, new BaseSubscriber<List<FeedTypeBean>>(this) {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onSuccess(BaseResponse<List<FeedTypeBean>> response) {
                // Both lists are cleared first so a repeated call does not duplicate rows.
                list.clear();
                feedNameList.clear();
                feedNameList.addAll(response.getData());

                if (ListUtil.isNotEmpty(feedNameList)){
                    for (FeedTypeBean feedTypeBean : feedNameList) {
                        CommonBean commonBean = new CommonBean();
                        // Each row is "name - density kg/m³"; the density is shown without
                        // trailing zeros, so 650.00 becomes "650". The dialog's select handler
                        // depends on this exact shape.
                        commonBean.setName(String.format("%s - %skg/m³", feedTypeBean.getName(), feedTypeBean.getDensity().stripTrailingZeros().toPlainString()));
                        list.add(commonBean);
                    }
                }
                // The "add" row is appended even when the server returns no feeds, so after a
                // success the list is never empty.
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
                StringUtil.showErrorCodeDetail(SettingFeedTowerActivity.this, e);
            }
        });
    }
    /**
     * 饲料类别弹框
     */
    private void showFeedNameDialog() {
        // `list` is empty until `getFeedName` succeeds, which leads to the toast below.
        if (ListUtil.isNotEmpty(list)) {
            // The dialog is built once and reused, with the select handler attached only at
            // creation.
            if (feedNameDialog == null) {
                feedNameDialog = new CommonDialog(this, true, list);
                feedNameDialog.getTv_title().setText(R.string.choose_please);
                // The handler gets the chosen row text and either reveals the free-text feed input
                // or splits the row into feed name and density.
                feedNameDialog.setSelectListener((id, name, data) -> {
                    //如果选择的是”添加”，显示出饲料添加框
                    if (name.equals(getString(R.string.text_add))) {
                        binding.tvFeedName.setText(name);
                        binding.llInputFeedName.setVisibility(View.VISIBLE);
                    } else {
                        // Cuts at the last " - ", so a feed name that itself contains " - " keeps
                        // its whole text. For "Corn - 650kg/m³" this yields "Corn".
                        String substring = name.substring(0, name.lastIndexOf(" - "));
                        binding.tvFeedName.setText(substring);
                        // Skips the name and one character, leaving "- 650kg/m³" in the example.
                        String substring1 = name.substring(substring.length() + 1);
                        // Keeps the text before the first "k", here "- 650".
                        String feedDensity = substring1.substring(0, substring1.indexOf("k"));
                        String prefix = feedDensity.substring(0, feedDensity.indexOf("- "));
                        // With an empty prefix this drops one character, leaving " 650"; the
                        // leading space is removed by the trims in `judge` and `confirm`.
                        feedDensity = feedDensity.substring(prefix.length() + 1);
                        binding.etFeedDensity.setText(feedDensity);
                        // Picking a listed feed hides and clears the free-text input so it cannot
                        // override the choice.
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
    /**
     * 查询栋舍
     */
    private void initHouse() {
        // Loads the houses the user may link to this tower.
        requestInterface.getHouse(SettingFeedTowerActivity.this, null, new BaseSubscriber<List<House>>(SettingFeedTowerActivity.this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }
            @Override
            public void onSuccess(BaseResponse<List<House>> response) {
                // The list is nulled in `onDestroy`, so a response arriving after the screen is
                // gone is ignored here.
                if (houseList == null) {
                    return;
                }
                houseList.clear();
                houseList.addAll(response.getData());
                // The house dialog is built only when at least one house exists.
                if (ListUtil.isNotEmpty(houseList)) {
                    showHouseDialog(houseList);
                } else {
                    showToast("当前没有可选择的栋舍");
                }
            }
            @Override
            public void onFailure(BaseResponse<List<House>> response) {
                showToast(response.getMessage());
                LoadingDialog.getInstance().dismissDialog();
            }
            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(SettingFeedTowerActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }
    
    /**
     * 栋舍列表
     * @param houseList 可选择的栋舍
     */
    private void showHouseDialog(List<House> houseList) {
        // Builds a new dialog on each successful load; the house row shows whatever instance is
        // current.
        multipleChoiceDialog = new MultipleChoiceFarmDialog(this, houseList, true);
        multipleChoiceDialog.setTitle(getString(R.string.text_corresponding_to_the_housing));
        multipleChoiceDialog.setDialogCallback(value -> {
            // An empty selection keeps the dialog open and leaves the previous houses in place.
            if (ListUtil.isNotEmpty(value)) {
                StringBuilder houIds = new StringBuilder();
                StringBuilder houName = new StringBuilder();
                for (int i = 0; i < value.size(); i++) {
                    House house = value.get(i);

                    houIds.append(house.getId()).append(",");
                    houName.append(house.getName()).append(",");
                }
                // Ids and names are joined with commas and passed through `StringUtil.strValue`;
                // `houseId` is what `confirm` sends.
                houseId = StringUtil.strValue(houIds.toString());
                houseName = StringUtil.strValue(houName.toString());
                binding.tvCorrespondingHouse.setText(houseName);
                multipleChoiceDialog.dismiss();
            } else {
                showToast("请选择圈舍");
            }
        });
    }

    /**
     * 附加信息判空
     */
    private boolean judge() {
        // 料塔名字
        String towerName = binding.etTowerName.getText().toString().trim();
        // 饲料名字
        String selectFeedName = binding.tvFeedName.getText().toString().trim();
        // 输入框内输入的饲料名字
        String feedTypeName = binding.etFeedName.getText().toString().trim();
        // 密度
        String density = binding.etFeedDensity.getText().toString().trim();
        
        // Checks run in a fixed order, and only the first failing one is reported.
        if (StringUtil.isEmpty(towerName)) {
            FixedToastUtils.show(this, "请输入料塔名称");
            return true;
        }
        if (StringUtil.isEmpty(selectFeedName)) {
            FixedToastUtils.show(this, "请选择饲料品类");
            return true;
        }
        // When "add" is shown as the category, the typed feed name must not be empty.
        if (StringUtil.isNotEmpty(selectFeedName) && selectFeedName.equals(getString(R.string.text_add)) && TextUtils.isEmpty(feedTypeName)){
            FixedToastUtils.show(this, "请输入饲料品类");
            return true;
        }
        // Only the exact text "0" is rejected here; other all-zero text passes and is reduced in
        // `confirm`.
        if ( StringUtil.isEmpty(density)) {
            FixedToastUtils.show(this, "请输入饲料密度");
            return true;
        }else if (density.equals("0")){
            FixedToastUtils.show(this, "请输入正确的饲料密度");
            return true;
        }
        return false;
    }
    
    /**
     * 确定修改的料塔
     */
    private void confirm() {
        // Re-reads the form instead of reusing the values read by `judge`.
        String towerName = binding.etTowerName.getText().toString().trim();
        String feedName = binding.tvFeedName.getText().toString().trim();
        String inputDialogFeedName = binding.etFeedName.getText().toString().trim();
        String feedNameDensity = binding.etFeedDensity.getText().toString().trim();
        // Density text made only of zeros, such as "00", is sent as "0".
        if (feedNameDensity.matches("0+")) {
            feedNameDensity = "0";
        }
     
        // The "add" label is never sent as a category; the typed name replaces it.
        if(feedName.equals(getString(R.string.text_add))){
            feedName=inputDialogFeedName;
        }
              
        // The loading dialog is closed in `onCompleted` or `onErrorException`.
        LoadingDialog.getInstance().show(SettingFeedTowerActivity.this);
        TowerDtoBean towerDtoBean = new TowerDtoBean();
        towerDtoBean.setId(towerId);
        towerDtoBean.setName(towerName);
        // Capacity is not edited on this screen, so the value from the extras, or "0" when it was
        // empty, is sent.
        towerDtoBean.setCapacity(capacity);
        towerDtoBean.setWarning(warning);
        towerDtoBean.setFeedType(feedName);
        towerDtoBean.setDensity(feedNameDensity);
        // Null when no house was passed in or selected.
        towerDtoBean.setHouseIds(houseId);
        towerDtoBean.setDataStatus(1);
        // The response decides whether the screen closes; a failure leaves the form open for
        // another attempt.
        requestInterface.towerModify(SettingFeedTowerActivity.this, towerDtoBean, new BaseSubscriber<TowerDtoBean>(SettingFeedTowerActivity.this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }
            
            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> response) {
                // On success other screens are told to refresh their list and focus their search
                // before this one closes.
                showToast(response.getMessage());
                MessageSender.postRefreshList();
                MessageSender.postFocusSearch();
                finish();
            }
            
            @Override
            public void onFailure(BaseResponse<TowerDtoBean> response) {
                showToast(response.getMessage());
            }
            
            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(SettingFeedTowerActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }
  
    /**
     * Drops the lists and dialogs after the parent cleanup; the null check in the house callback
     * relies on `houseList` being cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (list != null) {
            list = null;
        }
        if (multipleChoiceDialog != null) {
            multipleChoiceDialog = null;
        }
        if (houseList != null) {
            houseList=null;
        }
        if (feedNameList!=null){
            feedNameList=null;
        }
        
        if (feedNameDialog!=null){
            feedNameDialog=null;
        }
    }
}
