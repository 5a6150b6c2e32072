/*
 * Shows a list of SelectBackFat records one page at a time, each in a SelectBackFatFragment inside
 * a ViewPager, and submits a back-fat value and stage for each record. The records come from the
 * intent's "bf_list" extra, and the activity registers itself as every listener on every fragment.
 * The fragment callbacks write the chosen values into the shared list entry and set curSelPage. A
 * next click sends the record to submitBackFat; on success the entry is marked "Detected" and the
 * pager moves on, or, after the last page, the task's measurement report opens. While the current
 * record is "Undetected", dispatchTouchEvent swallows leftward drags, so the user can't swipe
 * ahead to a later record until this one is submitted.
 */
package com.aldato.spf.backfat;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.backfat.bean.SelectBackFat;
import com.aldato.spf.backfat.fragment.SelectBackFatFragment;
import com.aldato.spf.backfat.listener.OnNextClickListener;
import com.aldato.spf.backfat.listener.OnSelectClickListener1;
import com.aldato.spf.backfat.listener.OnSelectClickListener2;
import com.aldato.spf.backfat.listener.OnSelectClickListener3;
import com.aldato.spf.backfat.listener.OnSelectClickListener4;
import com.aldato.spf.backfat.listener.OnSelectClickListener5;
import com.aldato.spf.backfat.listener.OnSelectItemListener;
import com.aldato.spf.base.adapter.ViewPagerRefreshAdapter;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivitySelectBackFatBinding;
import com.aldato.spf.helper.IntentActivity;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectBackFatActivity extends BaseVBActivity<ActivitySelectBackFatBinding> implements
        OnSelectItemListener, OnSelectClickListener1, OnSelectClickListener2, OnSelectClickListener3, OnSelectClickListener4,
        OnSelectClickListener5, OnNextClickListener {
    /**
     * X coordinate of the last down or move event. A move compares against it to tell a leftward
     * drag from a rightward one.
     */
    private float                    beforeX;
    /**
     * Back-fat value of the current record, read again on every move event.
     */
    private String                   bf;
    private String                   currentStageId;
    private FragmentManager          fm;
    /**
     * One fragment per entry in list, at the same index. The constructor creates it and
     * initViewPager refills it.
     */
    private List<Fragment>           fragmentList;
    /**
     * Index into list of the record being worked on. Page selection and every fragment callback
     * set it; dispatchTouchEvent and the submit success path read it.
     */
    private int                      curSelPage;
    private ViewPagerRefreshAdapter  viewPagerAdapter;
    /**
     * Records shared with all callbacks and updated in place. Without a bundle it stays this empty
     * list, so the pager gets no pages.
     */
    private ArrayList<SelectBackFat> list             = new ArrayList<>();
    /**
     * Starts at 1 so the first scroll callback at rest doesn't toast. The edge toast needs two
     * callbacks in a row with zero offset.
     */
    private int lastPositionOffsetPixels = 1;

    public SelectBackFatActivity() {
        this.fragmentList = new ArrayList<>();
    }

    @Override
    public ActivitySelectBackFatBinding getVB() {
        return ActivitySelectBackFatBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText("背膘选择");

        // The stage id is passed to each fragment. The list replaces the default empty one.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            currentStageId = bundle.getString("currentStageId");
            list = (ArrayList<SelectBackFat>) bundle.getSerializable("bf_list");
        }

        initViewPager(list);
        initListener();
    }

    /**
     * Builds one fragment per record, passing its index, so callbacks can report which list entry
     * they refer to.
     */
    private void initViewPager(List<SelectBackFat> list) {
        // Cleared first so calling this again doesn't add a second set of fragments.
        fragmentList.clear();
        for (int i = 0; i < list.size(); i++) {
            SelectBackFat selectBackFat = list.get(i);
            SelectBackFatFragment selectBackFatFragment = SelectBackFatFragment.instance
                    (selectBackFat, i, currentStageId);
            selectBackFatFragment.setOnSelectItemListener(this);
            selectBackFatFragment.setOnSelectClickListener1(this);
            selectBackFatFragment.setOnSelectClickListener2(this);
            selectBackFatFragment.setOnSelectClickListener3(this);
            selectBackFatFragment.setOnSelectClickListener4(this);
            selectBackFatFragment.setOnSelectClickListener5(this);
            selectBackFatFragment.setNextClickListener(this);

            fragmentList.add(selectBackFatFragment);
        }

        // The manager is fetched once and kept until onDestroy.
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        binding.viewPager.setNoScroll(false);
        viewPagerAdapter = new ViewPagerRefreshAdapter(fm, this, fragmentList);
        viewPagerAdapter.clear(binding.viewPager);
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setCurrentItem(0);
        viewPagerAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            // AntiShakeUtils filters rapid repeat taps, so a double tap doesn't run finish twice.
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
                finish();
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The toast fires when the user drags against the first or last page, which yields
                // repeated zero-offset callbacks on an edge page.
                if (position == 0 && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0) {
                    showToast("当前是第一页");
                } else if (position == list.size() - 1 && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0) {
                    showToast("当前是最后一页");
                }

                lastPositionOffsetPixels = positionOffsetPixels;
                // With a pager 1080 px wide, an offset of 270 moves the shadow to 810. At rest,
                // with offset 0, the shadow is shifted by the full width.
                binding.shadow.setTranslationX(binding.viewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                curSelPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public int getCurrentPagerIndex() {
        return this.curSelPage;
    }


    @Override
    public void onClick1(int position, String backFat) {
        DBLog.w("position1 == 第", position + "页 + " + backFat);
        curSelPage = position;
        list.get(position).setBackFat(backFat);
    }

    @Override
    public void onClick2(int position, String backFat) {
        curSelPage = position;
        list.get(position).setBackFat(backFat);
        DBLog.w("position2 == 第", position + "页 + " + backFat);
    }

    @Override
    public void onClick3(int position, String backFat) {
        curSelPage = position;
        list.get(position).setBackFat(backFat);
        DBLog.w("position3 == 第", position + "页 + " + backFat);
    }

    @Override
    public void onClick4(int position, String backFat) {
        curSelPage = position;
        list.get(position).setBackFat(backFat);
        DBLog.w("position4 == 第", position + "页 + " + backFat);
    }

    @Override
    public void onClick5(int position, String backFat) {
        curSelPage = position;
        list.get(position).setBackFat(backFat);
        DBLog.w("position5 == 第", position + "页 + " + backFat);
    }

    @Override
    public void onNextClick(int position, String backFat, String backFatStage) {
        DBLog.w("请求 == 第", position + "页 + " + backFat + " 状态 " + backFatStage);
        curSelPage = position;
        saveBackFat(position, backFat, backFatStage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes the event, so neither the pager nor its children receive it.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                beforeX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Guards the list lookups below when there are no records.
                if (list.isEmpty()) {
                    break;
                }
                bf = list.get(curSelPage).getBackFat();
                boolean b = list.get(curSelPage).isSkip();
                // A leftward finger move turns the pager to the next page, so that direction is
                // blocked for an unsubmitted record. Dragging right, back to earlier pages, is
                // still allowed. For example, a down at 500 followed by a move to 480 gives -20
                // and is swallowed.
                if (list.get(curSelPage).getStatus().equals("Undetected")) {
                    if (ev.getX() - beforeX < 0) {
                        // 向左滑动，不予分发
                        return true;
                    }
                }

                // Not reached for a blocked move, so beforeX stays at the earlier point and later
                // moves are compared with it.
                beforeX = ev.getX();
                break;
            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSelectItemListener(int position, String id, String name) {
        curSelPage = position;

        list.get(position).setBackFatStage(name);
        DBLog.w("position == 第", position + "页 + " + name);
    }

    /**
     * 提交背膘
     */
    private void saveBackFat(int position, String backFat, String backFatStage) {
        // The skip flag comes from the stored record, while the value and stage come from the
        // caller. The mode is fixed to "BATCH".
        Map<String, Object> map = new HashMap<>();
        map.put("detailId", list.get(position).getDetailId());
        map.put("backFat", backFat);
        map.put("skip", list.get(position).isSkip());
        map.put("mode", "BATCH");
        map.put("backFatStage", backFatStage);
        // The dialog shown here is dismissed in onCompleted or onErrorException.
        LoadingDialog.getInstance().show(this);
        requestInterface.submitBackFat(this, map, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(getString(R.string.text_operation_succeeded));
                list.get(curSelPage).setBackFat(backFat);
                list.get(curSelPage).setBackFatStage(backFatStage);
                list.get(curSelPage).setStatus("Detected");

                int index =  binding.viewPager.getCurrentItem() + 1;
                if (index < 0) {
                    index = 0;
                }

                // With 3 records and current item 2, index 3 is not less than the size, so the
                // report for the record's task opens. From item 0 the pager animates to 1.
                if (index >= list.size()) {
                    IntentActivity.toMeasurementReportActivity(SelectBackFatActivity.this, list.get(curSelPage).getTaskId());
                } else {
                    binding.viewPager.setCurrentItem(index, true);
                }
            }
            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }
            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(SelectBackFatActivity.this, e);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops references to the pager pieces and records once the activity is destroyed.
        super.onDestroy();

        if (null != fm) {
            fm = null;
        }
        if (null != viewPagerAdapter) {
            viewPagerAdapter = null;
        }
        if (null != fragmentList) {
            fragmentList = null;
        }
        if (null != list) {
            list = null;
        }
    }
}
