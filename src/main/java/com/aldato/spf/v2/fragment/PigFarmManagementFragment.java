/*
 * Shows a pig farm's home screen. It loads the signed-in user, then that user's farm, fills the
 * header from the farm data, and builds a two-tab pager with a custom title strip. The calls are
 * chained: the user request's success starts the farm request, and only the farm request's success
 * builds the tabs, so the progress bar shown at the start can stay up across both calls. mPosition
 * is shared by tab clicks, the page listener and pager setup, so a reload reopens the last chosen
 * tab. A message with whatI 8998 runs the whole chain again.
 */
package com.aldato.spf.v2.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.adapter.ViewPagerRefreshAdapter;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentHomeBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.bean.FarmInfo;
import com.aldato.spf.user.bean.User;
import com.aldato.spf.v2.ui.MainActivity;


import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class PigFarmManagementFragment extends BaseVBFragment<FragmentHomeBinding> {

    /**
     * Set by the cast in getData and used only by scan(), so scan() needs getData to have run
     * first.
     */
    private MainActivity mainActivity;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the selected tab. It outlives a reload because initViewPager reads it back after
     * the pages are rebuilt.
     */
    private int mPosition;
    private FragmentManager fragmentManager;
    /**
     * Kept so that a later initMagicIndicator call can remove the old listener before adding a new
     * one, rather than stacking listeners on the same pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;


    @Override
    public FragmentHomeBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);

    }

    @Override
    public void setEvent() {
        super.setEvent();
        // Each click first goes through AntiShakeUtils, and a click it rejects returns before any
        // screen is opened.
        binding.ivRightOne.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) {
                return;
            }
            IntentActivity.toSelectFarmActivity(activity);
        });
        binding.ivRightTwo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) {
                return;
            }
            IntentActivity.toNoticeInformationActivity(activity);
        });
    }


    @Override
    public void getData() {
        // Assumes the host activity is a MainActivity; any other host throws ClassCastException
        // here.
        mainActivity = (MainActivity) activity;
        // Shown here and hidden only in the error paths or once the farm request completes, so it
        // spans both requests.
        UIHelper.showProgressBar(binding.progressBar);
        getLoginUserData();
    }

    private void getLoginUserData() {
        requestInterface.getUserInfo(activity, new BaseSubscriber<User>(activity) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(BaseResponse<User> userBaseResponse) {
                User mUser = userBaseResponse.getData();
                UserUtil.setUserIcon(mUser.getIcon());
                // Stored before getPigFarmData runs, because that method reads the farm id back
                // from this saved user.
                SmartPigFamilyApplication.getInstance().saveUser(mUser);
                MessageSender.postUpload();
                // Users whose employ code is "1" get the farm-select button hidden and disabled;
                // for all others it is shown and enabled again, which matters when the chain
                // reruns.
                if (mUser.getEmployCode().equals("1")) {
                    binding.ivRightOne.setVisibility(View.GONE);
                    binding.ivRightOne.setEnabled(false);
                } else {
                    binding.ivRightOne.setVisibility(View.VISIBLE);
                    binding.ivRightOne.setEnabled(true);
                }
                // The farm request starts only after a successful user load, which is why
                // onCompleted above leaves the progress bar visible.
                getPigFarmData();
            }

            @Override
            public void onFailure(BaseResponse<User> userBaseResponse) {
                // On failure the farm request never starts, so the progress bar has to be hidden
                // here.
                UIHelper.hideProgressBar(binding.progressBar);
                FixedToastUtils.show(activity, userBaseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }


    private void getPigFarmData() {
        // Reads the farm id from the user saved in the previous step.
        requestInterface.getFarmInfo(activity, SmartPigFamilyApplication.getInstance().getSavedUser().getFarmId(), new BaseSubscriber<FarmInfo>(activity) {
            @Override
            public void onCompleted() {
               UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<FarmInfo> farmInfoBaseResponse) {
                FarmInfo farmInfo = farmInfoBaseResponse.getData();
                SmartPigFamilyApplication.getInstance().saveFarm(farmInfo);
                UserUtil.setLeaderId(farmInfo.getLeaderId());

                String farmName = farmInfo.getFarmName();
                //设置本地用户的猪场名称
                UserUtil.setFarmName(farmName);
                // Names longer than 11 characters are cut to their first 10 plus "...". A
                // 14-character name shows as 13 characters, while an 11-character name is shown
                // whole.
                if (StringUtil.isNotEmpty(farmName) && farmName.length() > 11) {
                    farmName = farmName.substring(0, 10) + "...";
                }
                binding.tvLeftTitle.setText(farmName);
                String farmAddress = farmInfo.getFarmAddress();
                // The address row is hidden when the address is empty, so no blank line is left.
                if (StringUtil.isNotEmpty(farmAddress)) {
                    binding.tvAddress.setVisibility(View.VISIBLE);
                    binding.tvAddress.setText(farmAddress);
                } else {
                    binding.tvAddress.setVisibility(View.GONE);
                }
                if (StringUtil.isNotEmpty(farmInfo.getPigType())) {
                    // The pig type is wrapped in full-width parentheses and its view is hidden
                    // when there is no type.
                    binding.tvPigTypeName.setText(String.format("（%s）", farmInfo.getPigType()));
                    binding.tvPigTypeName.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPigTypeName.setVisibility(View.GONE);
                }
                // The title order must match the page order added in initViewPager: summary first,
                // work second.
                initMagicIndicator(Arrays.asList(getString(R.string.text_data_summary), getString(R.string.text_work)));
                initViewPager();
            }

            @Override
            public void onFailure(BaseResponse<FarmInfo> farmInfoBaseResponse) {
                FixedToastUtils.show(activity, farmInfoBaseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    /**
     * Builds the tab strip from the given titles and links it both ways to the pager: tapping a
     * title moves the pager, and swiping the pager updates the strip through the container helper.
     */
    private void initMagicIndicator(final List<String> asList) {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs, not an exception.
                return asList == null ? 0 : asList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_indicator_v2_bg);
                AppCompatTextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                AppCompatImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);
                View view_line = commonPagerTitleView.findViewById(R.id.view_line);
                tv_title.setText(asList.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_009BFF));
                        tv_title.setTextSize(16);
                        view_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
                        tv_title.setTextSize(14);
                        view_line.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(v -> {
                    // Set before the pager moves, so mPosition is right even if the pager does not
                    // report a page change.
                    mPosition = index;
                    binding.viewPager.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No sliding indicator is drawn; the selected tab is marked only by the title
                // styling above.
                return null;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(binding.indicator);
        // Switching tabs animates over 300 ms with an overshoot of tension 2.0.
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes update mPosition as well as clicks, so a reload reopens whichever tab was
                // seen last.
                mPosition = position;
                fragmentContainerHelper.handlePageSelected(position);
            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void initViewPager() {
        // Cleared first, so a reload leaves exactly two new page fragments and not four.
        fragmentList.clear();
        DataSummaryFragment dataSummaryFragment = new DataSummaryFragment();
        WorkFragment workFragment = new WorkFragment();
        fragmentList.add(dataSummaryFragment);
        fragmentList.add(workFragment);
        // The pages go on this fragment's own child manager, so that each page's parent fragment
        // is this one (their scan entries call scan() here). It is looked up once and then reused
        // on later reloads.
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        binding.viewPager.setNoScroll(false);
        // A new adapter over the current list is made on each load, reusing the stored child
        // manager.
        ViewPagerRefreshAdapter viewPagerAdapter = new ViewPagerRefreshAdapter(fragmentManager, activity, fragmentList);
        viewPagerAdapter.clear(binding.viewPager);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Restores the last tab the user chose before the reload.
        binding.viewPager.setCurrentItem(mPosition);
        viewPagerAdapter.notifyDataSetChanged();
        // With a limit equal to the page count (2), both pages stay alive, and switching tabs does
        // not destroy the other page.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
    }


    public void scan() {
        // Passes the request on to the host activity.
        mainActivity.scan();
    }


    @Override
    public void onEventMainThread(CommonMessage event) {
        super.onEventMainThread(event);
        // Any other message value is ignored here and only handled by the base class.
        if (event.whatI == 8998) {
            getLoginUserData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, fragmentList is null, so initViewPager must not run again on this instance.
        if (fragmentList != null) {
            fragmentList = null;
        }
        if (fragmentManager != null) {

            fragmentManager = null;
        }
    }
}
