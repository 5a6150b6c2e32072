/*
 * Loads a tower's stored size data for one tower id, then either walks the user through nine pages
 * in a ViewPager or shows a summary of the stored values for reuse. getData resolves the id and
 * calls getExistsCapacity. That response decides between asking the user (showRemindDialog) and
 * building the pages directly (initAllViewPager). Each child page reports Back and Next through
 * onLastStepClick and onNextStepClick; each Next builds a bean and saves it with save, whose
 * success callback advances the pager using the shared curSelPage. In reuse mode, addFindTower
 * must succeed (towerFound) before the single button saves singleBean through singleSave.
 */
package com.aldato.spf.tower.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.tower.TowerDtoBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.RemindDialog2;
import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.backfat.listener.OnLastStepClickListener;
import com.aldato.spf.backfat.listener.OnNextStepClickListener;
import com.aldato.spf.base.adapter.ViewPagerRefreshAdapter;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentSpecificationsMeasurementBinding;
import com.aldato.spf.tower.AddTowerActivity;


import java.util.ArrayList;
import java.util.List;

public class SpecificationsMeasurementFragment extends BaseVBFragment<FragmentSpecificationsMeasurementBinding> implements
        OnLastStepClickListener, OnNextStepClickListener {

    /**
     * Response data from getExistsCapacity; initViewPager reads its eight size values both for the
     * summary texts and for singleBean.
     */
    private TowerDtoBean bean;
    /**
     * Record sent by the reuse-mode save button. It is created empty in getData, gets name,
     * capacity and the other base fields from addFindTower, and gets the eight size values from
     * initViewPager.
     */
    private TowerDtoBean singleBean;
    /**
     * Set to true only in addFindTower's onSuccess. Until then, the tvNextStep handler repeats the
     * lookup instead of saving a singleBean that lacks its base fields.
     */
    private boolean towerFound;
    private AddTowerActivity addTowerActivity;

    /**
     * Tower id sent with every request and given to every child page; taken from the arguments, or
     * from UserUtil.getNewTowerId() when absent or empty.
     */
    private String id;

    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerRefreshAdapter viewPagerAdapter;
    private FragmentManager fragmentManager;
    /**
     * Index of the page that last reported Back or Next. save's success callback reads it to pick
     * the next page, or to finish at 8, and initAllViewPager reopens this page when the pager is
     * rebuilt.
     */
    private int curSelPage;

    /**
     * Stores the id in the arguments bundle under "id", so getData can read it back once the
     * fragment is attached.
     */
    public static SpecificationsMeasurementFragment instance(final String id) {
        SpecificationsMeasurementFragment frag = new SpecificationsMeasurementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public FragmentSpecificationsMeasurementBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentSpecificationsMeasurementBinding.inflate(inflater,container,false);
    }


    @Override
    public void setEvent() {
        super.setEvent();
        // Only active in reuse mode. AntiShakeUtils drops rapid repeat taps so two saves are not
        // sent at once.
        binding.tvNextStep.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNextStep)) {
                return;
            }
            // The tower details must be loaded before the reused data can be saved.
            if (!towerFound) {
                addFindTower();
                return;
            }
            // Status 1 is the same value onNextStepClick sets on the last page; intermediate page
            // saves send 0.
            singleBean.setDataStatus(1);
            singleSave(singleBean);
        });
    }

    @Override
    public void getData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            id = bundle.getString("id");
        }
        if (StringUtil.isEmpty(id)) {
            id = UserUtil.getNewTowerId();
        }
        // The cast requires the host to be AddTowerActivity; its checkTab0 and checkTab2 are the
        // exits from this flow.
        addTowerActivity = (AddTowerActivity) activity;
        // Must exist before getExistsCapacity runs, because that response can lead to
        // initViewPager, which writes into singleBean.
        singleBean = new TowerDtoBean();
        getExistsCapacity();
    }

    /**
     * Fetches the tower by id and copies its name, capacity, warning, feed type, density and
     * default timer into singleBean, with singleBean's id set to this fragment's id. It shows no
     * loading dialog, so it runs in the background alongside the summary view.
     */
    private void addFindTower() {
        requestInterface.addFindTower(activity, id, new BaseSubscriber<TowerDtoBean>(activity) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> t) {
                TowerDtoBean bean = t.getData();
                singleBean.setId(id);
                singleBean.setName(bean.getName());
                singleBean.setCapacity(bean.getCapacity());
                singleBean.setWarning(bean.getWarning());
                singleBean.setFeedType(bean.getFeedType());
                singleBean.setDensity(bean.getDensity());
                singleBean.setDefaultTimer(bean.getDefaultTimer());
                towerFound = true;
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> t) {
                FixedToastUtils.show(activity, t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable rte) {
                StringUtil.showErrorCodeDetail(activity, rte);
            }
        });
    }

    /**
     * Shows the loading dialog and requests existing data for id and UserUtil.getCapacity(). The
     * dialog is closed in onCompleted and again in onErrorException, so it also closes when an
     * error ends the request.
     */
    public void getExistsCapacity() {

        LoadingDialog.getInstance().show(activity);
        requestInterface.getExistsCapacity(activity, id, UserUtil.getCapacity(), new BaseSubscriber<TowerDtoBean>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> t) {
                bean = t.getData();
                // A stored upDiameter of "120" triggers the reuse prompt. Null, empty or "0"
                // counts as no stored data and opens the page flow directly.
                if (StringUtil.isNotEmpty(bean.getUpDiameter()) && !bean.getUpDiameter().equals("0")) {
                    showRemindDialog();
                } else {
                    initAllViewPager();
                }
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> t) {
                FixedToastUtils.show(activity, t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable rte) {
                StringUtil.showErrorCodeDetail(activity, rte);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Builds the nine child pages with indices 0 to 8, in the same order as fragmentList. The
     * index each page reports back therefore equals its ViewPager position, and 8 marks the last
     * page.
     */
    private void initAllViewPager() {

        binding.viewPager.setVisibility(View.VISIBLE);
        binding.llOther.setVisibility(View.GONE);

        // Clearing first lets this run again without doubling the list.
        fragmentList.clear();

        TowerAFragment towerAFragment = TowerAFragment.instance(0, id);
        TowerBFragment towerBFragment = TowerBFragment.instance(1, id);
        TowerCFragment towerCFragment = TowerCFragment.instance(2, id);
        TowerDFragment towerDFragment = TowerDFragment.instance(3, id);
        TowerEFragment towerEFragment = TowerEFragment.instance(4, id);
        TowerFFragment towerFFragment = TowerFFragment.instance(5, id);
        TowerGFragment towerGFragment = TowerGFragment.instance(6, id);
        TowerHFragment towerHFragment = TowerHFragment.instance(7, id);
        TowerStatisticalFragment towerStatisticalFragment = TowerStatisticalFragment.instance(8, id);

        towerAFragment.setOnLastStepClickListener(this);
        towerAFragment.setOnNextStepClickListener(this);

        towerBFragment.setOnLastStepClickListener(this);
        towerBFragment.setOnNextStepClickListener(this);

        towerCFragment.setOnLastStepClickListener(this);
        towerCFragment.setOnNextStepClickListener(this);

        towerDFragment.setOnLastStepClickListener(this);
        towerDFragment.setOnNextStepClickListener(this);

        towerEFragment.setOnLastStepClickListener(this);
        towerEFragment.setOnNextStepClickListener(this);

        towerFFragment.setOnLastStepClickListener(this);
        towerFFragment.setOnNextStepClickListener(this);

        towerGFragment.setOnLastStepClickListener(this);
        towerGFragment.setOnNextStepClickListener(this);

        towerHFragment.setOnLastStepClickListener(this);
        towerHFragment.setOnNextStepClickListener(this);

        towerStatisticalFragment.setOnLastStepClickListener(this);
        towerStatisticalFragment.setOnNextStepClickListener(this);


        fragmentList.add(towerAFragment);
        fragmentList.add(towerBFragment);
        fragmentList.add(towerCFragment);
        fragmentList.add(towerDFragment);
        fragmentList.add(towerEFragment);
        fragmentList.add(towerFFragment);
        fragmentList.add(towerGFragment);
        fragmentList.add(towerHFragment);
        fragmentList.add(towerStatisticalFragment);


        // The child fragment manager is fetched once and kept, so a rebuild reuses the same
        // manager.
        if (null == fragmentManager) {
            fragmentManager = getChildFragmentManager();
        }

        // Page changes happen here only through setCurrentItem in the step callbacks and in save's
        // success handler.
        binding.viewPager.setNoScroll(true);
        // 设置adapter
        viewPagerAdapter = new ViewPagerRefreshAdapter(fragmentManager, activity, fragmentList);
        viewPagerAdapter.clear(binding.viewPager);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // On the first build curSelPage is 0; after a rebuild it restores the page last reported
        // by a child.
        binding.viewPager.setCurrentItem(curSelPage);
        viewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Reuse mode. Starts the tower lookup, hides the pager, shows each of the eight stored values
     * with its label in llOther, and copies the same eight values into singleBean for the later
     * single save.
     */
    private void initViewPager() {
        // The request runs while the summary is shown. towerFound turns true only once it
        // succeeds.
        addFindTower();

        binding.viewPager.setVisibility(View.GONE);
        binding.llOther.setVisibility(View.VISIBLE);

        binding.tvA.setText(String.format("进料口直径AA'(cm)：%s", bean.getUpDiameter()));
        binding.tvB.setText(String.format("进料口高BB'(cm)：%s", bean.getNeckHeight()));
        binding.tvC.setText(String.format("上锥斜面长CC'(cm)：%s", bean.getUpSlopeLen()));
        binding.tvD.setText(String.format("中部高DD'(cm)：%s", bean.getInHeight()));
        binding.tvE.setText(String.format("中部直径EE'(cm)：%s", bean.getInDiameter()));
        binding.tvF.setText(String.format("中部到地面高FF'(cm)：%s", bean.getInFloor()));
        binding.tvG.setText(String.format("底部到地面高GG'(cm)：%s", bean.getDownFloor()));
        binding.tvH.setText(String.format("底部周长H(cm)：%s", bean.getDownGirth()));

        singleBean.setUpDiameter(bean.getUpDiameter());
        singleBean.setNeckHeight(bean.getNeckHeight());
        singleBean.setUpSlopeLen(bean.getUpSlopeLen());
        singleBean.setInHeight(bean.getInHeight());
        singleBean.setInDiameter(bean.getInDiameter());
        singleBean.setInFloor(bean.getInFloor());
        singleBean.setDownFloor(bean.getDownFloor());
        singleBean.setDownGirth(bean.getDownGirth());

    }


    /**
     * Cancelling is disabled, so the user must choose: the left button rebuilds the full page
     * flow, and the right button reuses the stored data through initViewPager.
     */
    private void showRemindDialog() {
        RemindDialog2 remindDialog = new RemindDialog2(activity);
        remindDialog.setCancelable(false);
        remindDialog.setMessage("是否复用已有数据？");
        remindDialog.setLeftListener(this::initAllViewPager);
        remindDialog.setRightListener(this::initViewPager);
        remindDialog.show();
    }

    /**
     * On the first page, Back leaves this fragment through the activity's checkTab0. On any other
     * page, it smoothly scrolls to the previous page without saving.
     */
    @Override
    public void onLastStepClick(int position) {
        DBLog.w("onLastStepClick ", position + "页");
        curSelPage = position;
        if (position == 0) {
            addTowerActivity.checkTab0();
        } else {
            binding.viewPager.setCurrentItem(position - 1, true);
        }
    }

    /**
     * Builds a new bean with this fragment's id and the base fields from towerBean, then fills the
     * eight size fields. On page 8 all eight come from towerBean and status is 1. On pages 0 to 7,
     * the field that page edits comes from value and the other seven from towerBean, with status
     * 0. For example, position 3 with value "85" sends inHeight "85" and copies the rest.
     */
    @Override
    public void onNextStepClick(int position, TowerDtoBean towerBean, String value) {
        DBLog.w("onNextStepClick ", position + "页");
        curSelPage = position;

        TowerDtoBean bean = new TowerDtoBean();
        bean.setId(id);
        bean.setName(towerBean.getName());
        bean.setCapacity(towerBean.getCapacity());
        bean.setWarning(towerBean.getWarning());
        bean.setFeedType(towerBean.getFeedType());
        bean.setDensity(towerBean.getDensity());
        bean.setDefaultTimer(towerBean.getDefaultTimer());

        // curSelPage was just set to position, so this checks whether the caller is the last page.
        if (curSelPage == 8) {
            bean.setUpDiameter(towerBean.getUpDiameter());
            bean.setNeckHeight(towerBean.getNeckHeight());
            bean.setUpSlopeLen(towerBean.getUpSlopeLen());
            bean.setInHeight(towerBean.getInHeight());
            bean.setInDiameter(towerBean.getInDiameter());
            bean.setInFloor(towerBean.getInFloor());
            bean.setDownFloor(towerBean.getDownFloor());
            bean.setDownGirth(towerBean.getDownGirth());
            bean.setDataStatus(1);
        } else {
            if (position == 0) {
                bean.setUpDiameter(value);

                bean.setNeckHeight(towerBean.getNeckHeight());
                bean.setUpSlopeLen(towerBean.getUpSlopeLen());
                bean.setInHeight(towerBean.getInHeight());
                bean.setInDiameter(towerBean.getInDiameter());
                bean.setInFloor(towerBean.getInFloor());
                bean.setDownFloor(towerBean.getDownFloor());
                bean.setDownGirth(towerBean.getDownGirth());
            } else if (position == 1) {
                bean.setUpDiameter(towerBean.getUpDiameter());
                bean.setNeckHeight(value);

                bean.setUpSlopeLen(towerBean.getUpSlopeLen());
                bean.setInHeight(towerBean.getInHeight());
                bean.setInDiameter(towerBean.getInDiameter());
                bean.setInFloor(towerBean.getInFloor());
                bean.setDownFloor(towerBean.getDownFloor());
                bean.setDownGirth(towerBean.getDownGirth());
            } else if (position == 2) {
                bean.setUpDiameter(towerBean.getUpDiameter());
                bean.setNeckHeight(towerBean.getNeckHeight());
                bean.setUpSlopeLen(value);

                bean.setInHeight(towerBean.getInHeight());
                bean.setInDiameter(towerBean.getInDiameter());
                bean.setInFloor(towerBean.getInFloor());
                bean.setDownFloor(towerBean.getDownFloor());
                bean.setDownGirth(towerBean.getDownGirth());
            } else if (position == 3) {
                bean.setUpDiameter(towerBean.getUpDiameter());
                bean.setNeckHeight(towerBean.getNeckHeight());
                bean.setUpSlopeLen(towerBean.getUpSlopeLen());
                bean.setInHeight(value);

                bean.setInDiameter(towerBean.getInDiameter());
                bean.setInFloor(towerBean.getInFloor());
                bean.setDownFloor(towerBean.getDownFloor());
                bean.setDownGirth(towerBean.getDownGirth());
            } else if (position == 4) {
                bean.setUpDiameter(towerBean.getUpDiameter());
                bean.setNeckHeight(towerBean.getNeckHeight());
                bean.setUpSlopeLen(towerBean.getUpSlopeLen());
                bean.setInHeight(towerBean.getInHeight());
                bean.setInDiameter(value);

                bean.setInFloor(towerBean.getInFloor());
                bean.setDownFloor(towerBean.getDownFloor());
                bean.setDownGirth(towerBean.getDownGirth());
            } else if (position == 5) {
                bean.setUpDiameter(towerBean.getUpDiameter());
                bean.setNeckHeight(towerBean.getNeckHeight());
                bean.setUpSlopeLen(towerBean.getUpSlopeLen());
                bean.setInHeight(towerBean.getInHeight());
                bean.setInDiameter(towerBean.getInDiameter());
                bean.setInFloor(value);

                bean.setDownFloor(towerBean.getDownFloor());
                bean.setDownGirth(towerBean.getDownGirth());
            } else if (position == 6) {
                bean.setUpDiameter(towerBean.getUpDiameter());
                bean.setNeckHeight(towerBean.getNeckHeight());
                bean.setUpSlopeLen(towerBean.getUpSlopeLen());
                bean.setInHeight(towerBean.getInHeight());
                bean.setInDiameter(towerBean.getInDiameter());
                bean.setInFloor(towerBean.getInFloor());
                bean.setDownFloor(value);

                bean.setDownGirth(towerBean.getDownGirth());
            } else if (position == 7) {
                bean.setUpDiameter(towerBean.getUpDiameter());
                bean.setNeckHeight(towerBean.getNeckHeight());
                bean.setUpSlopeLen(towerBean.getUpSlopeLen());
                bean.setInHeight(towerBean.getInHeight());
                bean.setInDiameter(towerBean.getInDiameter());
                bean.setInFloor(towerBean.getInFloor());
                bean.setDownFloor(towerBean.getDownFloor());
                bean.setDownGirth(value);
            }
            // Status 0 marks an intermediate save; only the last page sends 1.
            bean.setDataStatus(0);
        }

        save(bean);
    }

    /**
     * Saves one page's bean. On success, page 8 posts the focus-search message and moves the
     * activity to checkTab2; any other page moves to curSelPage + 1. curSelPage is read when the
     * response arrives, so another Back or Next before that changes the target page.
     */
    private void save(TowerDtoBean bean) {
        LoadingDialog.getInstance().show(activity);
        requestInterface.addTower(activity, bean, new BaseSubscriber<TowerDtoBean>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> t) {
                if (curSelPage == 8) {
                    MessageSender.postFocusSearch();
                    addTowerActivity.checkTab2();
                } else {
                    binding.viewPager.setCurrentItem(curSelPage + 1, true);
                }
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> t) {
                FixedToastUtils.show(activity, t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable rte) {
                StringUtil.showErrorCodeDetail(activity, rte);
                // Dismissed here as well as in onCompleted, so an error response does not leave
                // the loading dialog open.
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Same request as save, but success always ends the flow with the focus-search message and
     * checkTab2, since the reused record is sent in one step.
     */
    private void singleSave(TowerDtoBean bean) {
        LoadingDialog.getInstance().show(activity);
        requestInterface.addTower(activity, bean, new BaseSubscriber<TowerDtoBean>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<TowerDtoBean> t) {
                MessageSender.postFocusSearch();
                addTowerActivity.checkTab2();
            }

            @Override
            public void onFailure(BaseResponse<TowerDtoBean> t) {
                FixedToastUtils.show(activity, t.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable rte) {
                StringUtil.showErrorCodeDetail(activity, rte);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * Drops the references to the beans, the child manager, the page list and the adapter when the
     * fragment is destroyed. fragmentList becomes null, so initAllViewPager cannot be called after
     * this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != singleBean) {
            singleBean = null;
        }
        if (null != bean) {
            bean = null;
        }

        if (null != fragmentManager) {
            fragmentManager = null;
        }

        if (null != fragmentList) {
            fragmentList = null;
        }
        if (null != viewPagerAdapter) {
            viewPagerAdapter = null;
        }

    }
}
