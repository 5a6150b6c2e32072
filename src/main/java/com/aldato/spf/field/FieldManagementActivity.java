/*
 * Hosts a two-tab screen, "field" and "adjustment column", on a ViewPager with a MagicIndicator
 * title bar. On start it requests the house list and takes the first house's id, name and type as
 * the current house. It then builds the tabs and the pager and asks FieldFragment to load that
 * house's rows. The current tab index in mPosition decides which header controls are visible. The
 * house picker shows only on tab 0, and save button two shows on tab 1, where it calls
 * AdjustmentColumnFragment.save(). Picking another house in HouseDialog replaces houseId,
 * houseName and from, then reloads only FieldFragment.
 */
package com.aldato.spf.field;

import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;

import com.gyf.immersionbar.ImmersionBar;
import com.aldato.spf.R;
import com.aldato.spf.base.adapter.ViewPagerRefreshAdapter;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityFieldManagementBinding;
import com.aldato.spf.early.bean.House;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.field.fragment.AdjustmentColumnFragment;
import com.aldato.spf.field.fragment.FieldFragment;
import com.aldato.spf.helper.UIHelper;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * @describe 田位管理
 */
public class FieldManagementActivity extends BaseVBActivity<ActivityFieldManagementBinding> {

    /**
     * Set from the first house on load or from the dialog choice; while it is empty,
     * showHouseDialog shows a toast instead of the dialog.
     */
    private String houseId;
    private String houseName;
    /**
     * Holds the house type and is always passed together with houseId to getViewHouseRows.
     */
    private Integer from; // 猪舍类型
    private FragmentManager fragmentManager;
    private List<House> houseList = new ArrayList<>();
    /**
     * The order of entries fixes the tab indexes: 0 is FieldFragment and 1 is
     * AdjustmentColumnFragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private FieldFragment fieldFragment;
    private AdjustmentColumnFragment adjustmentColumnFragment;
    /**
     * Updated by both title taps and page swipes; initViewPager uses it to restore the selected
     * page, which is 0 on first load.
     */
    private int mPosition;
    private boolean isShowTow = false;
    private boolean isShowThree = false;

    @Override
    public ActivityFieldManagementBinding getVB() {
        return ActivityFieldManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("FieldManagementActivity")
                .init();
        binding.tvTitle.setText(getString(R.string.text_field_management));
    }

    @Override
    public void getData() {
        // Puts the header in the tab 0 state before the pager exists, matching the mPosition == 0
        // branches below.
        binding.llPigpen.setVisibility(View.VISIBLE);
        binding.tvSaveTwo.setVisibility(View.GONE);
        binding.tvSaveThree.setVisibility(View.GONE);
        // 初始化事件
        initEvent();
        // 获取栏舍列表
        getHouseList();
    }

    /**
     * 添加事件
     */
    private void initEvent() {
        // 返回
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
        // 切换栏舍
        binding.llPigpen.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.llPigpen)) return;
            showHouseDialog();
        });
        // 保存 第二个按钮
        binding.tvSaveTwo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSaveTwo)) return;
            // adjustmentColumnFragment is created only after a non-empty house list arrives.
            // tvSaveTwo starts hidden and appears only once tab 1 is selected, so the fragment
            // exists by the time this button can be clicked.
            adjustmentColumnFragment.save();
        });
        // 保存 第三个按钮
        binding.tvSaveThree.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSaveThree)) return;

        });
    }

    /**
     * 获取 房舍列表
     */
    private void getHouseList() {
        requestInterface.getHouse(this, null, new BaseSubscriber<List<House>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<House>> response) {
                // onDestroy nulls houseList, so a response that arrives late is ignored here.
                if (houseList == null) return;
                houseList.clear();
                houseList.addAll(response.getData());
                // With an empty list no tabs or pager are built, fieldFragment stays null and
                // houseId stays unset.
                if (ListUtil.isNotEmpty(houseList)) {
                    // 取出第一个栏舍设置默认值 查询第一个栏舍数据。

                    // 房舍id
                    houseId = houseList.get(0).getId();
                    // 房舍名称
                    houseName = houseList.get(0).getName();
                    // 猪舍类型
                    from = houseList.get(0).getType();
                    binding.tvPigpenName.setText(houseName);
                    // 初始化tabLayout
                    initMagicIndicator(Arrays.asList(getString(R.string.text_field), getString(R.string.text_adjustment_column)));
                    // 初始化viewPager
                    initViewPager();
                    if (fieldFragment != null) {
                        // fieldFragment was created by initViewPager just above, so the first
                        // house's rows are requested as soon as the pager is built.
                        fieldFragment.getViewHouseRows(houseId, from);
                    }
                } else {
                    FixedToastUtils.show(FieldManagementActivity.this, "当前没有可选择的栋舍");
                }
            }

            @Override
            public void onFailure(BaseResponse<List<House>> response) {
                FixedToastUtils.show(FieldManagementActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(FieldManagementActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    /**
     * 切换栏舍对话框
     */
    private void showHouseDialog() {
        // houseId is non-empty only after getHouseList has succeeded with at least one house.
        if (StringUtil.isNotEmpty(houseId)) {
            HouseDialog dialog = new HouseDialog(FieldManagementActivity.this, null, false);
            dialog.getTv_title().setText("舍栏切换");
            // Only FieldFragment reloads for the new house; the tabs, the pager and the adjustment
            // page are not rebuilt.
            dialog.setSelectModuleListener((id, name, f) -> {
                houseId = id;
                houseName = name;
                from = f;
                binding.tvPigpenName.setText(houseName);
                // 根据猪舍id获取田位列表
                if (fieldFragment != null) {
                    fieldFragment.getViewHouseRows(houseId, from);
                }
            });
        } else {
            showToast("当前没有可选择的栋舍");
        }
    }

    /***********初始化 Magic Indicator**********/
    /**
     * 初始化MagicIndicator
     *
     * @param texts 标题
     */
    private void initMagicIndicator(List<String> texts) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // In adjust mode the title views share the indicator's width equally instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list yields zero tabs.
                return texts == null ? 0 : texts.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_field_indicator_bg);
                TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);
                tv_title.setText(texts.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected title is drawn at 16sp with its line image visible, and
                        // deselected titles fall back to 14sp with the line hidden.
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_009BFF));
                        tv_title.setTextSize(16);
                        iv_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_969696));
                        tv_title.setTextSize(14);
                        iv_line.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Tapping a title moves the pager and applies the same header visibility rules as
                // the page listener below.
                commonPagerTitleView.setOnClickListener(view -> {
                    mPosition = index;
                    binding.viewPager.setCurrentItem(index);
                    if (mPosition == 0) {
                        binding.llPigpen.setVisibility(View.VISIBLE);
                        binding.tvSaveTwo.setVisibility(View.GONE);
                        binding.tvSaveThree.setVisibility(View.GONE);
                    } else if (mPosition == 1) {
                        binding.llPigpen.setVisibility(View.GONE);
                        binding.tvSaveThree.setVisibility(View.GONE);
                        binding.tvSaveTwo.setVisibility(View.VISIBLE);
                    } else if (mPosition == 2) {
                        binding.llPigpen.setVisibility(View.GONE);
                        binding.tvSaveTwo.setVisibility(View.GONE);
                        binding.tvSaveThree.setVisibility(View.VISIBLE);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // With no indicator returned, nothing slides under the titles; the selection shows
                // only through each title's own iv_line.
                return null;
            }
        });

        binding.indicator.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();
        // 关联
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(binding.indicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2f)); // 回弹插值器
        fragmentContainerHelper.setDuration(300); // 动画时间

        // 滑动监听
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps mPosition and the header controls in step when the user swipes between
                // pages rather than tapping a title.
                mPosition = position;
                fragmentContainerHelper.handlePageSelected(position);
                if (mPosition == 0) {
                    binding.llPigpen.setVisibility(View.VISIBLE);
                    binding.tvSaveTwo.setVisibility(View.GONE);
                    binding.tvSaveThree.setVisibility(View.GONE);
                } else if (mPosition == 1) {
                    binding.llPigpen.setVisibility(View.GONE);
                    binding.tvSaveThree.setVisibility(View.GONE);
                    binding.tvSaveTwo.setVisibility(View.VISIBLE);
                } else if (mPosition == 2) {
                    binding.llPigpen.setVisibility(View.GONE);
                    binding.tvSaveTwo.setVisibility(View.GONE);
                    binding.tvSaveThree.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /***********初始化 Magic Indicator**********/

    /**
     * 初始化 ViewPager
     */
    private void initViewPager() {
        // 清除fragmentList
        fragmentList.clear();
        // 田位fragment
        fieldFragment = new FieldFragment();
        // 调栏fragment
        adjustmentColumnFragment = new AdjustmentColumnFragment();

        fragmentList.add(fieldFragment);
        fragmentList.add(adjustmentColumnFragment);

        // The support fragment manager is fetched once and reused by later rebuilds.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // 添加适配器
        binding.viewPager.setNoScroll(false);
        // The adapter is given the freshly filled fragmentList, so page indexes line up with the
        // title order.
        ViewPagerRefreshAdapter adapter = new ViewPagerRefreshAdapter(fragmentManager, FieldManagementActivity.this, fragmentList);
        adapter.clear(binding.viewPager);

        binding.viewPager.setAdapter(adapter);
        // Restores the previously selected page after the adapter is replaced.
        binding.viewPager.setCurrentItem(mPosition);
        adapter.notifyDataSetChanged();
    }

    /**
     * 是否展示第二个按钮
     *
     * @param isShowTow 是否展示第二个按钮
     */
    public void showTwo(boolean isShowTow) {
    }

    /**
     * 是否展示第三个按钮
     *
     * @param isShowThree 是否展示第三个按钮
     */
    public void showThree(boolean isShowThree) {
    }

    /**
     * 是否可保存
     *
     * @param isSaveTow 是否可保存
     */
    public void showSaveTow(boolean isSaveTow) {
    }

    /**
     * 第三个按钮是否可点击
     *
     * @param isSaveThree 是否可以点击
     */
    public void showSaveThree(boolean isSaveThree) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, the houseList null check in getHouseList's onSuccess stops late responses
        // from touching the view.
        if (fragmentManager != null) fragmentManager = null;
        if (fragmentList != null) fragmentList = null;
        if (houseList != null) houseList = null;
        if (fieldFragment != null) fieldFragment = null;
        if (adjustmentColumnFragment != null) adjustmentColumnFragment = null;
    }
}
