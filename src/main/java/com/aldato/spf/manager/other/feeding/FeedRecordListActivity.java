/*
 * Shows the feed-record list screen with a white status bar and navigation bar, a title and two
 * action icons. The second icon opens AddFeedInfoActivity with type 0, and the back icon closes
 * the screen. A pull-to-refresh gesture is accepted but ends at once, since this screen loads no
 * records.
 */
package com.aldato.spf.manager.other.feeding;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.util.AntiShakeUtils;

import app.inject.ActivityNavigator;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityListBinding;

import com.gyf.immersionbar.ImmersionBar;

public class FeedRecordListActivity extends BaseVBActivity<ActivityListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    @Override
    public ActivityListBinding getVB() {
        return ActivityListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        // Registers this activity as the refresh listener, so onRefresh below runs on each pull
        // gesture.
        binding.refresh.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        binding.ivRightOne.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) {
                return;
            }
        });
        binding.ivRightTwo.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) {
                return;
            }
            Bundle bundle = new Bundle();
            // AddFeedInfoActivity reads this key into its type field.
            bundle.putInt("type", 0);
            ActivityNavigator.startActivity(this, AddFeedInfoActivity.class, bundle);
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.tvTitle.setText("喂料记录");
        binding.ivRightOne.setImageResource(R.mipmap.ic_search_btn_1);
        binding.ivRightTwo.setImageResource(R.mipmap.ic_add_1);
    }

    @Override
    public void onRefresh() {
        // Nothing else stops the refresh spinner, so without this call it would keep spinning
        // after each pull.
        binding.refresh.setRefreshing(false);
    }
}
