/*
 * Shows scheduled blanking times grouped by type, as a row of tabs over swipeable pages. After the
 * type list is fetched, it builds one tab title and one BlankTimeFragment per type in list order,
 * and each fragment gets that type's id and the current edit flag. mPosition tracks the selected
 * tab through taps and swipes, so a rebuild reopens the same page. The edit button toggles a
 * screen-wide edit mode, swaps its icon and broadcasts the mode. A message whose whatI is 6999
 * re-applies the current mode and fetches again, rebuilding both tabs and pages. An empty result
 * hides the tab area and shows a no-data view that fetches again when tapped.
 */
package com.aldato.spf.device;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.callback2.BaseSubscriber;
import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.base.adapter.ViewPagerRefreshAdapter;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityFeederBlankTimeListBinding;
import com.aldato.spf.device.bean.FeederBlankTime;
import com.aldato.spf.device.fragment.BlankTimeFragment;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FeederBlankingTimeListActivity extends BaseVBActivity<ActivityFeederBlankTimeListBinding> {
    /**
     * Replaced wholesale on each successful fetch and used for both the tab titles and the pages,
     * so tab i always matches page i.
     */
    private List<FeederBlankTime> feederBlankTimeList = new ArrayList<>();
    /**
     * Updated by tab taps and page swipes and restored by initViewPager after each rebuild; it
     * starts at 0.
     */
    private int mPosition;
    /**
     * Created on first use in initViewPager and reused by every adapter built later.
     */
    private FragmentManager fm;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Kept so the previous listener can be removed before a new one is added; without this, each
     * fetch would stack another listener on the ViewPager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * editModeOff is true while edit mode is off. edit holds 1 while edit mode is on and 0 while it is
     * off.
     */
    private boolean editModeOff = true;
    private int edit;

    @Override
    public ActivityFeederBlankTimeListBinding getVB() {
        return ActivityFeederBlankTimeListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        binding.tvTitle.setText(getString(R.string.text_timed_blanking));
        getFeedingHouseTypes();
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).navigationBarColor(R.color.white)
                .statusBarDarkFont(true).fitsSystemWindows(true).addTag("FeederBlankingTimeListActivity").init();
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;
            finish();
        });
        binding.ivEdit.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivEdit))
                return;

            showEdit();
        });

        binding.ivHelp.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivHelp))
                return;
            IntentActivity.toOperationGuidanceActivity(this, 9);
        });

        binding.ivAdd.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivAdd))
                return;
            IntentActivity.toAddFeederBlankingTimeActivity(this);
        });

        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData))
                return;
            // The no-data view doubles as a retry button that repeats the fetch.
            getFeedingHouseTypes();
        });

    }

    //获取种类信息
    private void getFeedingHouseTypes() {
        // Hidden again in onCompleted, or in onErrorException when the request fails.
        UIHelper.showProgressBar(binding.progressBar);
        requestInterface.getFeedingHouseTypes(this,
                new BaseSubscriber<List<FeederBlankTime>>(this) {
                    @Override
                    public void onCompleted() {
                        UIHelper.hideProgressBar(binding.progressBar);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<FeederBlankTime>> simpleResponse) {
                        feederBlankTimeList.clear();
                        feederBlankTimeList.addAll(simpleResponse.getData());
                        // Each non-empty result rebuilds the indicator and the pager from scratch;
                        // an empty one only swaps visibility and leaves the old pages inside the
                        // hidden container.
                        if (ListUtil.isNotEmpty(feederBlankTimeList)) {
                            binding.tvNoData.setVisibility(View.GONE);
                            binding.ll.setVisibility(View.VISIBLE);
                            initMagicIndicator(feederBlankTimeList);
                            initViewPager(feederBlankTimeList);
                        } else {
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.ll.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<List<FeederBlankTime>> simpleResponse) {
                        // Shows the server message but leaves the current tabs and their
                        // visibility unchanged.
                        showToast(simpleResponse.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable error) {
                        StringUtil.showErrorCodeDetail(FeederBlankingTimeListActivity.this,
                                error);
                        UIHelper.hideProgressBar(binding.progressBar);
                    }
                });
    }

    private void initMagicIndicator(List<FeederBlankTime> asList) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.35f);
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 for a null list; otherwise one title per entry, built from the entry
                // at the same index.
                return asList == null ? 0 : asList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_feeder_blank_time_indicator_bg_v2);
                TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);
                // The tab shows the type name, and the page at the same index is built from that
                // entry's type id in initViewPager.
                tv_title.setText(asList.get(index).getTypeName());

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.app_bg));
                        tv_title.setTextSize(16);
                        iv_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_969696));
                        tv_title.setTextSize(16);
                        iv_line.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // A tap records the index and moves the pager; the page listener below then also
                // sets mPosition and animates the indicator.
                commonPagerTitleView.setOnClickListener(v -> {
                    mPosition = index;
                    binding.viewPager.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No sliding indicator is drawn; the underline inside each title layout marks the
                // selection instead.
                return null;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);

        binding.indicator.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();
        // The helper learns of page changes only through the listener below, which passes each new
        // position to handlePageSelected.
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(binding.indicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        if (pageChangeListener != null)
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes land here as well as tab taps, so mPosition follows the page that is on
                // screen.
                mPosition = position;
                fragmentContainerHelper.handlePageSelected(position);
            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }


    private void initViewPager(List<FeederBlankTime> list) {
        fragmentList.clear();
        // One fragment per type, in list order. isEdit takes editModeOff as it stands when the
        // pages are built: with edit mode on, editModeOff is false, so each new fragment gets
        // isEdit false.
        for (int i = 0; i < list.size(); i++) {
            BlankTimeFragment fragment = new BlankTimeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ds_type", list.get(i).getTypeId());
            bundle.putBoolean("isEdit", editModeOff);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // Created once so every rebuilt adapter uses the same fragment manager.
        if (fm == null)
            fm = getSupportFragmentManager();

        binding.viewPager.setNoScroll(false);
        ViewPagerRefreshAdapter adapter = new ViewPagerRefreshAdapter(fm, this, fragmentList);
        //取消所有的缓存
        adapter.clear(binding.viewPager);
        binding.viewPager.setAdapter(adapter);
        // Reopens the previously selected tab after the rebuild; if the new list is shorter,
        // ViewPager clamps an out-of-range index to the last page.
        binding.viewPager.setCurrentItem(mPosition);
        adapter.notifyDataSetChanged();
    }


    /**
     * Flips editModeOff and edit together. The posted edit-mode flag is always the opposite of the new
     * editModeOff.
     */
    private void showEdit() {
        if (editModeOff) {
            editModeOff = false;
            binding.ivEdit.setImageResource(R.mipmap.ic_edit_true);
            // Besides the icon and the two fields, the new mode is broadcast through
            // MessageSender.postEditMode; fragments built later get it only from their isEdit
            // argument.
            MessageSender.postEditMode(true);
            edit = 1;
        } else {
            editModeOff = true;
            binding.ivEdit.setImageResource(R.mipmap.ic_edit_false);
            MessageSender.postEditMode(false);
            edit = 0;
        }
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        super.onEventMainThread(message);
        // Other message codes are handled only by the base class.
        if (message.whatI == 6999) {//刷新列表
            // editModeOff is set to the opposite of the current mode so that showEdit flips it back.
            // With edit at 1, editModeOff becomes true, and showEdit sets it to false, posts true and
            // keeps edit at 1. This re-applies the current mode instead of toggling it. The reload
            // then builds fragments with that mode.
            if (edit == 1) editModeOff = true;
            else editModeOff = false;
            showEdit();
            getFeedingHouseTypes();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feederBlankTimeList != null)
            feederBlankTimeList = null;
        if (fm != null)
            fm = null;
        if (fragmentList != null)
            fragmentList = null;
    }
}
