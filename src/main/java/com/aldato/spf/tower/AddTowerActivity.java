/*
 * Hosts a three-step add-tower screen (basic config, specifications measurement, scheduled task)
 * and swaps its fragments in the fl container through FragmentTabAdapter. getData reads "from" and
 * "id" from the intent extras and then calls initFragment. initFragment builds the three
 * fragments, passing id to the first two, and creates the adapter over them. The public checkTab0,
 * checkTab1 and checkTab2 methods recolor the step indicator and then select the fragment at that
 * index. They only work after initFragment, since fragmentTabAdapter is null before that and again
 * after onDestroy.
 */
package com.aldato.spf.tower;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import assess.ebicom.com.adapter.FragmentTabAdapter;
import assess.ebicom.com.util.AntiShakeUtils;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAddTowerBinding;
import com.aldato.spf.tower.fragment.BasicConfigFragment;
import com.aldato.spf.tower.fragment.ScheduledTaskFragment;
import com.aldato.spf.tower.fragment.SpecificationsMeasurementFragment;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加塔 Activity
 * 基础配置、规格测量、定时任务
 */
public class AddTowerActivity
        extends BaseVBActivity<ActivityAddTowerBinding> {

    /**
     * Created in initFragment and dereferenced by every checkTab method.
     */
    private FragmentTabAdapter fragmentTabAdapter;
    /**
     * The position in this list is the index passed to onCheckedChanged: 0 basic config, 1
     * specifications measurement, 2 scheduled task.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Taken from the extras; stays 0 when there are no extras, and Bundle.getInt also gives 0 when
     * the key is absent.
     */
    private int from;
    /**
     * Null when there are no extras or no "id" key; handed to the first two fragments.
     */
    private String id;

    @Override
    public ActivityAddTowerBinding getVB() {
        return ActivityAddTowerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .addTag("AddTowerActivity")
                .init();
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });
    }

    @Override
    public void getData() {
        binding.tvTitle.setText(getString(R.string.text_add_tower));
        Bundle bundle = getIntent().getExtras();
        // Without extras, from stays 0 and id stays null, yet the fragments are still built, with
        // a null id.
        if (bundle != null) {
            from = bundle.getInt("from");
            id = bundle.getString("id");
        }
        initFragment();
    }

    private void initFragment() {
        BasicConfigFragment basicConfigFragment = BasicConfigFragment.instance(id);
        SpecificationsMeasurementFragment specificationsMeasurementFragment = SpecificationsMeasurementFragment.instance(id);
        // Unlike the other two steps, this fragment is created without the id.
        ScheduledTaskFragment scheduledTaskFragment = new ScheduledTaskFragment();
        fragmentList.add(basicConfigFragment);
        fragmentList.add(specificationsMeasurementFragment);
        fragmentList.add(scheduledTaskFragment);
        // The three fragments are added before the adapter is constructed with the list, so its
        // indices 0 to 2 line up with the checkTab methods.
        fragmentTabAdapter = new FragmentTabAdapter(this, fragmentList, R.id.fl);
    }

    /**
     * Tab 0 colors step one blue and leaves the badges and labels of steps two and three gray.
     * Every checkTab method sets all indicator views, not only the ones that change, so the result
     * does not depend on which tab was shown before.
     */
    public void checkTab0() {
        // 基础配置
        binding.tvLine1End.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvBasicConfig.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        // 规格测量
        binding.tvLine2Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvNumber2.setBackgroundResource(R.drawable.badge_ac);
        binding.tvSpecificationsMeasurement.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        binding.tvLine2End.setBackgroundResource(R.drawable.dotted_line_ac);
        // 定时任务
        binding.tvLine3Start.setBackgroundResource(R.drawable.dotted_line_ac);
        binding.tvNumber3.setBackgroundResource(R.drawable.badge_ac);
        binding.tvScheduledTask.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        // Switching the fragment comes after the indicator update; calling this before
        // initFragment throws a NullPointerException.
        fragmentTabAdapter.onCheckedChanged(0);
    }

    /**
     * Tab 1 colors steps one and two blue and draws the line into step three in the active style,
     * while step three's badge and label stay gray.
     */
    public void checkTab1() {
        // 基础配置
        binding.tvLine1End.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvBasicConfig.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        // 规格测量
        binding.tvLine2Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvNumber2.setBackgroundResource(R.drawable.badge_blue);
        binding.tvSpecificationsMeasurement.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        binding.tvLine2End.setBackgroundResource(R.drawable.dotted_line_app_bg);
        // 定时任务
        binding.tvLine3Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvNumber3.setBackgroundResource(R.drawable.badge_ac);
        binding.tvScheduledTask.setTextColor(ContextCompat.getColor(this, R.color.text_color_ACACAC));
        fragmentTabAdapter.onCheckedChanged(1);
    }

    /**
     * Tab 2 colors all three steps, their lines, badges and labels, blue.
     */
    public void checkTab2() {
        // 基础配置
        binding.tvLine1End.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvBasicConfig.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        // 规格测量
        binding.tvLine2Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvNumber2.setBackgroundResource(R.drawable.badge_blue);
        binding.tvSpecificationsMeasurement.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        binding.tvLine2End.setBackgroundResource(R.drawable.dotted_line_app_bg);
        // 定时任务
        binding.tvLine3Start.setBackgroundResource(R.drawable.dotted_line_app_bg);
        binding.tvNumber3.setBackgroundResource(R.drawable.badge_blue);
        binding.tvScheduledTask.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
        fragmentTabAdapter.onCheckedChanged(2);
    }

    @Override
    public void onDestroy() {
        // Clears the fragment list and adapter references, so a checkTab call arriving after this
        // would throw a NullPointerException.
        super.onDestroy();
        if (fragmentList != null) {
            fragmentList = null;
        }
        if (fragmentTabAdapter != null) {
            fragmentTabAdapter = null;
        }
    }
}
