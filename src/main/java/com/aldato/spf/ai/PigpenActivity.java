/*
 * Shows the live camera feeds of one pig house. setEvent reads an AI record from the launching
 * intent's "data" extra and fills the header. getData first attaches two video-player lists:
 * rvListDp for ceiling streams and rvList for feeder streams. If the device is online, it then
 * calls the video-stream endpoint, and on success turns the record's URL lists into VideoBean
 * rows. ceilingList and feederList are shared by reference with their adapters, so they are
 * refilled in place rather than replaced. Lifecycle callbacks pause, resume and release every
 * player through CustomManager.
 */
package com.aldato.spf.ai;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;
import app.config.AppConfig;

import com.aldato.spf.R;
import com.aldato.spf.ai.adapter.AIHouseDetailAdapter;
import com.aldato.spf.ai.adapter.AIHouseDetailFeederAdapter;
import com.aldato.spf.ai.bean.AI;
import com.aldato.spf.ai.bean.VideoBean;
import com.aldato.spf.ai.video.CustomManager;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityPigpenBinding;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 猪舍摄像头
 */
public class PigpenActivity extends BaseVBActivity<ActivityPigpenBinding> {
    /**
     * Set true in onPause and false in onResume, so it tells whether the activity is currently
     * paused.
     */
    private boolean isPause;
    private AIHouseDetailAdapter adapter;
    /**
     * Stays null when the intent has no extras; getVideoStream and the history button then return
     * without doing anything.
     */
    private AI ai = null;
    private AIHouseDetailFeederAdapter feederAdapter;
    /**
     * Backing list handed to AIHouseDetailAdapter; setUI clears and refills this same instance so
     * the adapter sees the new rows.
     */
    private List<VideoBean> ceilingList = new ArrayList<>();
    /**
     * Backing list handed to AIHouseDetailFeederAdapter; setFeederUI mutates it in place for the
     * same reason.
     */
    private List<VideoBean> feederList = new ArrayList<>();


    @Override
    public ActivityPigpenBinding getVB() {
        return ActivityPigpenBinding.inflate(getLayoutInflater());
    }


    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true)
                .init();
        // Without extras the header keeps its layout defaults and no stream request is made later.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ai = (AI) bundle.getSerializable("data");
            binding.tvTitle.setText(ai.getDesc());
            binding.tvDateTime.setText(ai.getTime());
            binding.tvHouseName.setText(ai.getDesc());
            Integer count = ai.getQuantity();
            // A null quantity is shown as "0"; for example a quantity of 12 becomes "12" followed
            // by the text_tou_remark string.
            binding.tvTotalCount.setText(String.format("%s%s", count == null ? "0" : count, getString(R.string.text_tou_remark)));
        }
        binding.ivBack.setOnClickListener(view -> {
            //防抖动
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        binding.ivHistory.setOnClickListener(view -> {
            //防抖动
            if (AntiShakeUtils.isInvalidClick(binding.ivHistory)) {
                return;
            }
            // History needs the record id, which is passed on to HistoryActivity as the "data"
            // string extra.
            if (ai == null) {
                return;
            }
            Bundle bun = new Bundle();
            bun.putString("data", ai.getId());
            ActivityNavigator.startActivity(this, HistoryActivity.class, bun);
        });
    }

    @Override
    public void getData() {
        // Both adapters are attached over empty lists first, so the no-data labels are visible
        // before the request; isNetwork then loads the real rows.
        setFeederAdapter();
        setAdapterDP();
        isNetwork();
    }


    private void initDivider() {
        DividerItemDecoration decorationRecommendedCourses = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable dividerRecommendedCourses = ContextCompat.getDrawable(this, R.drawable.list_divider_white_5_bg);
        if (dividerRecommendedCourses != null) {
            decorationRecommendedCourses.setDrawable(dividerRecommendedCourses);
        } else {
            // A missing divider drawable fails hard instead of silently adding an undecorated
            // divider.
            throw new AssertionError();
        }
        binding.rvList.addItemDecoration(decorationRecommendedCourses);
    }

    /**
     * 初始化列表
     */
    private void setFeederAdapter() {
        // The first call creates the adapter and layout manager; later calls only notify, because
        // the adapter already holds feederList itself.
        if (feederAdapter == null) {
            feederAdapter = new AIHouseDetailFeederAdapter(this, R.layout.item_ai_pig_house_detail, feederList);
            binding.rvList.setLayoutManager(new LinearLayoutManager(this));
            binding.rvList.setAdapter(feederAdapter);
        } else {
            feederAdapter.notifyDataSetChanged();
        }
        // The empty label follows the list size, so it shows on the initial empty call and hides
        // after a filled refresh.
        if (feederList.size() != 0) {
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setAdapterDP() {
        if (adapter == null) {
            adapter = new AIHouseDetailAdapter(this, R.layout.item_ai_pig_house_detail, ceilingList);
            binding.rvListDp.setLayoutManager(new LinearLayoutManager(this));
            binding.rvListDp.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        if (ceilingList.size() != 0) {
            binding.tvNoDataDp.setVisibility(View.GONE);
        } else {
            binding.tvNoDataDp.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 是否有网络
     */
    private void isNetwork() {
        //判断网络
        if (StringUtil.IsConnected(this)) {
            getVideoStream();
        } else {
            // When offline, only a toast is shown; both lists stay empty with their no-data
            // labels.
            FixedToastUtils.show(this, getString(R.string.text_no_network));
        }
    }


    /**
     * 获取视频流
     */
    private void getVideoStream() {
        if (ai == null) {
            return;
        }
        // The loading dialog opened here is closed in onCompleted or onErrorException.
        LoadingDialog.getInstance().show(this);
        String url = AppConfig.videoStreamUrl;
        // The RTSP parameter of the current record is sent to the configured stream URL; the
        // subscriber is bound to this activity.
        requestInterface.getVideoStreamData(this, url, ai.getRtspParam(), new BaseSubscriber<List<String>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            // The rows are built from the record's ceiling and feeder URL lists, not from the
            // response body; a successful response only triggers the refresh.
            @Override
            public void onSuccess(BaseResponse<List<String>> response) {
                //视频流地址
                setUI(ai.getCeilingRtsps());
                setFeederUI(ai.getFeederRtsps());
            }

            @Override
            public void onFailure(BaseResponse<List<String>> response) {
                // A failure is only logged; both lists keep whatever they showed before.
                DBLog.e("BaseVBActivity", response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // Shows the error detail and closes the loading dialog on transport or parse
                // errors.
                StringUtil.showErrorCodeDetail(PigpenActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 填充 UI
     *
     * @param urlList 地址
     */
    private void setFeederUI(List<String> urlList) {
        // One VideoBean per URL, in list order. An empty or absent list hides the whole feeder
        // section, including its no-data label, unlike setUI.
        if (ListUtil.isNotEmpty(urlList)) {
            feederList.clear();
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
            for (int i = 0; i < urlList.size(); i++) {
                VideoBean bean = new VideoBean();
                bean.setUrl(urlList.get(i));
                feederList.add(bean);
            }
            setFeederAdapter();
        } else {
            // The whole feeder block disappears rather than showing an empty state.
            binding.llFeederVideo.setVisibility(View.GONE);
            binding.rvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * 填充 UI
     *
     * @param urlList 地址
     */
    private void setUI(List<String> urlList) {
        // Same rebuild as setFeederUI, but an empty list keeps the ceiling section and shows its
        // no-data label instead.
        if (ListUtil.isNotEmpty(urlList)) {
            ceilingList.clear();
            binding.rvListDp.setVisibility(View.VISIBLE);
            binding.tvNoDataDp.setVisibility(View.GONE);
            for (int i = 0; i < urlList.size(); i++) {
                VideoBean bean = new VideoBean();
                bean.setUrl(urlList.get(i));
                ceilingList.add(bean);
            }
            setAdapterDP();
        } else {
            binding.rvListDp.setVisibility(View.GONE);
            binding.tvNoDataDp.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBackPressed() {
        // Leaves ceiling fullscreen first, then feeder fullscreen; only when neither player is
        // fullscreen does the default back action run. Both adapters must already exist, and they
        // are created in getData.
        if (!CustomManager.backFromWindowFull(this, adapter.getFullKey())) {
            if (!CustomManager.backFromWindowFull(this, feederAdapter.getFullKey())) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses every player registered with CustomManager, whichever list it belongs to.
        CustomManager.onPauseAll();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        CustomManager.onResumeAll();
        isPause = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all players once the activity is gone so no stream keeps playing.
        CustomManager.clearAllVideo();
    }
}
