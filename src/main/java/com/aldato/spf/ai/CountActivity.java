/*
 * Shows AI pig-count screens and, from two config flags, picks one layout: a passageway section, a
 * pen section, both behind a two-tab switch, or an empty message. setEvent styles the bars and tab
 * strips and shows the progress bar. getData then requests the config, and setUI chooses the
 * layout; when pens are enabled, setUI calls getPigpenData to fill the second pager. The
 * passageway pager holds three fixed fragments labelled from houses, while the pen pager gets one
 * PigpenFragment per house the request returns. The progress bar shown at start is hidden either
 * in setUI or in the pen request's callbacks, depending on the branch taken.
 */
package com.aldato.spf.ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import com.flyco.tablayout.listener.OnTabSelectListener;

import app.callback2.BaseSubscriber;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.aldato.spf.R;
import com.aldato.spf.ai.bean.TitleBean;
import com.aldato.spf.ai.fragment.PassagewayDataFragment;
import com.aldato.spf.ai.fragment.PassagewayHistoryFragment;
import com.aldato.spf.ai.fragment.PassagewayVideoFragment;
import com.aldato.spf.ai.fragment.PigpenFragment;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.common.bean.House;
import com.aldato.spf.databinding.ActivityAiBinding;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class CountActivity extends BaseVBActivity<ActivityAiBinding> {

    /**
     * Passageway pages built in setUI; the adapter hands out these same instances by position.
     */
    private List<Fragment> fragments = null;
    /**
     * Tab labels for the passageway pager, indexed by page position, so there must be one entry
     * per fragment in fragments (three).
     */
    private String[] houses = {"实时视频", "实时数据", "进/出猪记录"};

    /**
     * Labels for the two-tab switch used only when both sections exist; index 0 is the passageway
     * and 1 the pens, matching onTabSelect.
     */
    private final String[] titles = {"过道", "栋舍"};
    /**
     * Built on the first showCondition call and reused by later calls.
     */
    private PopupWindow popupWindowCondition;

    /**
     * Houses from the pen request; getVP2Adapter2 keeps this same list, so its page count follows
     * the list's contents.
     */
    private List<House> list = new ArrayList<>();

    @Override
    public ActivityAiBinding getVB() {
        return ActivityAiBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.tvTitle.setText(getString(R.string.tv_ai_pigs));

        // Stays visible until setUI or a pen-request callback hides it.
        UIHelper.showProgressBar(binding.progressBar);

        setTabLayout(binding.tabLayout1);
        setTabLayout(binding.tabLayout2);

        binding.ivBack.setOnClickListener(v -> {
            // Returns early when AntiShakeUtils rejects the click, so rapid taps do not run finish
            // repeatedly.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
    }

    @Override
    public void getData() {
        getAIConfig();
    }

    /**
     * 查询AI配置
     */
    private void getAIConfig() {
        requestInterface.getAIConfig(this, new BaseSubscriber<TitleBean>(this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<TitleBean> response) {
                TitleBean data = response.getData();
                // The layout choice and any follow-up pen request both happen in setUI.
                setUI(data);
            }

            @Override
            public void onFailure(BaseResponse<TitleBean> response) {
                FixedToastUtils.show(CountActivity.this, response.getMessage());
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(CountActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    private void setUI(TitleBean data) {
        // Flags are compared with 0 and 1: the outer else runs whenever neither flag is 0 (for
        // example 1 and 1) and shows both sections; otherwise exactly one inner branch runs.
        if (data.getHasPassageway() == 0 || data.getHasCorral() == 0) {
            // Pens only: the progress bar is not hidden here because getPigpenData's callbacks
            // hide it after the houses request.
            if (data.getHasPassageway() == 0 && data.getHasCorral() == 1) {
                binding.llPassageway.setVisibility(View.GONE);
                binding.llPigpen.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.tl.setVisibility(View.GONE);
                binding.tv.setVisibility(View.VISIBLE);
                binding.tv.setText("栋舍");
                getPigpenData();
            } else if (data.getHasPassageway() == 1 && data.getHasCorral() == 0) {
                // Passageway only: no further request follows, so the progress bar is hidden now.
                // This pager keeps the default offscreen limit, unlike the both-sections branch.
                UIHelper.hideProgressBar(binding.progressBar);
                binding.llPassageway.setVisibility(View.VISIBLE);
                binding.llPigpen.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.GONE);
                binding.tl.setVisibility(View.GONE);
                binding.tv.setVisibility(View.VISIBLE);
                binding.tv.setText("过道");

                fragments = new ArrayList<>();
                fragments.add(new PassagewayVideoFragment());
                fragments.add(new PassagewayDataFragment());
                fragments.add(new PassagewayHistoryFragment());
                binding.viewPager21.setAdapter(getVP2Adapter1(fragments));

                new TabLayoutMediator(binding.tabLayout1, binding.viewPager21, (tab, position) ->
                        tab.setText(houses[position])
                ).attach();
            } else {
                // Reached when both flags are 0, or when one is 0 and the other is not 1, for
                // example 0 and 2.
                UIHelper.hideProgressBar(binding.progressBar);
                binding.llPassageway.setVisibility(View.GONE);
                binding.llPigpen.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // Both sections: the pen view starts visible, matching setCurrentTab(1) below.
            binding.llPassageway.setVisibility(View.GONE);
            binding.llPigpen.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            binding.tv.setVisibility(View.VISIBLE);

            binding.tl.setTabData(titles);
            // Index 1 is the pen tab, so the screen opens on pens.
            binding.tl.setCurrentTab(1);
            binding.tl.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    DBLog.w("BaseVBActivity", "onTabSelect -- " + position);
                    // Positions follow titles: 0 shows the passageway section and 1 the pens; any
                    // other position changes nothing.
                    if (position == 0) {
                        binding.llPigpen.setVisibility(View.GONE);
                        binding.llPassageway.setVisibility(View.VISIBLE);
                    } else if (position == 1) {
                        binding.llPigpen.setVisibility(View.VISIBLE);
                        binding.llPassageway.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onTabReselect(int position) {
                    DBLog.w("BaseVBActivity", "onTabReselect -- " + position);
                }
            });
            // The plain title text is hidden because the tab switch takes its place.
            binding.tv.setVisibility(View.GONE);
            fragments = new ArrayList<>();
            fragments.add(new PassagewayVideoFragment());
            fragments.add(new PassagewayDataFragment());
            fragments.add(new PassagewayHistoryFragment());
            binding.viewPager21.setAdapter(getVP2Adapter1(fragments));
            // A limit of 3 keeps every passageway page alive while swiping between them.
            binding.viewPager21.setOffscreenPageLimit(fragments.size());

            // Labels come from houses[position], so a fourth fragment without a fourth label would
            // throw here.
            new TabLayoutMediator(binding.tabLayout1, binding.viewPager21, (tab, position) ->
                    tab.setText(houses[position])
            ).attach();
            // Loads the pen pager; its callbacks hide the progress bar.
            getPigpenData();
        }
    }

    /**
     * 获取圈舍
     */
    private void getPigpenData() {
        // Requests houses of type CORRAL with a null second argument and rebuilds the pen pager
        // from them on success.
        requestInterface.getPigpen(this, null, "CORRAL", new BaseSubscriber<List<House>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<House>> response) {
                // Clearing first keeps a repeated call from duplicating houses. Null response data
                // leaves the list empty.
                list.clear();
                if (response.getData() != null) list.addAll(response.getData());

                binding.viewPager22.setAdapter(getVP2Adapter2(list));
                // ViewPager2 rejects a limit below 1, so the limit is only set when there are houses.
                if (!list.isEmpty()) binding.viewPager22.setOffscreenPageLimit(list.size());

                // Tab labels are the house names; a new mediator is attached on each successful
                // call.
                new TabLayoutMediator(binding.tabLayout2, binding.viewPager22, (tab, position) ->
                        tab.setText(list.get(position).getName())
                ).attach();
            }

            @Override
            public void onFailure(BaseResponse<List<House>> response) {
                // Only shows the message; this callback does not hide the progress bar itself.
                FixedToastUtils.show(CountActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                UIHelper.hideProgressBar(binding.progressBar);
                StringUtil.showErrorCodeDetail(CountActivity.this, e);
            }
        });
    }

    /**
     * 使用viewpager2的适配器
     */
    private FragmentStateAdapter getVP2Adapter1(final List<Fragment> fragments) {
        // Pages are the given fragment instances, returned by position rather than created anew;
        // the count is the list size.
        return new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
    }

    /**
     * 使用viewpager2的适配器
     */
    private FragmentStateAdapter getVP2Adapter2(final List<House> houses) {
        // Each page is a new PigpenFragment built from the id of the house at that position; the
        // count is the list size at the time it is asked.
        return new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return PigpenFragment.newInstance(houses.get(position).getId());
            }

            @Override
            public int getItemCount() {
                return houses.size();
            }
        };
    }

    /**
     * tablayout
     */
    private void setTabLayout(TabLayout tabLayout) {
        // The first text colour is for unselected tabs and the second for the selected one, with
        // its own indicator colour.
        tabLayout.setBackgroundColor(getColor(R.color.white));
        tabLayout.setTabTextColors(getColor(R.color.text_color_8A8A8A), getColor(R.color.color_333333));
        tabLayout.setSelectedTabIndicatorColor(getColor(R.color.color_4CB4FA));
    }

    /**
     * 显示筛选框
     */
    private void showCondition(View view) {
        // The popup and its click handlers are created once; later calls only show it again below
        // the given view.
        if (null == popupWindowCondition) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.layout_condition, null);
            AppCompatTextView ds = view1.findViewById(R.id.tv_ds);
            AppCompatTextView gd = view1.findViewById(R.id.tv_gd);

            ds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ds shows the pen section and gd the passageway section, and each closes the
                    // popup first.
                    if (AntiShakeUtils.isInvalidClick(ds)) return;
                    popupWindowCondition.dismiss();
                    binding.llPigpen.setVisibility(View.VISIBLE);
                    binding.llPassageway.setVisibility(View.GONE);
                }
            });
            gd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShakeUtils.isInvalidClick(gd)) return;
                    popupWindowCondition.dismiss();
                    binding.llPigpen.setVisibility(View.GONE);
                    binding.llPassageway.setVisibility(View.VISIBLE);
                }
            });

            popupWindowCondition = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindowCondition.setTouchable(true);
            popupWindowCondition.setFocusable(true); //获取焦点
            popupWindowCondition.setOutsideTouchable(true); //设置是否允许在外点击使其消失
            popupWindowCondition.update();
        }
        // Shown as a drop-down anchored to the passed view; the dismiss listener is set again on
        // every call.
        popupWindowCondition.showAsDropDown(view);
        popupWindowCondition.setOnDismissListener(() -> popupWindowCondition.dismiss());
    }
}
