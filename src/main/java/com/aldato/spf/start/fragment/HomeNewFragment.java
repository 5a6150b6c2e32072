/*
 * Builds a dashboard fragment that loads the signed-in user, then the farm header, a grid of
 * shortcut menus, two day/week/month pagers of feeding figures, a per-house feeding line chart and
 * a ring chart of livestock counts. Loading is chained: getData and onRefresh call getUserData,
 * and its success stores the user and calls getHomeData, which fires the farm-info, menu and
 * livestock requests and rebuilds both tab strips and pagers. Results go into shared list fields
 * that adapters and charts keep referencing, so those lists are cleared and refilled in place
 * rather than replaced. Switching farm through switchFarm stores the new token and ids and
 * restarts the chain at getUserData, and onDestroy drops the references.
 */
package com.aldato.spf.start.fragment;

import com.github.mikephil.charting.animation.Easing;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;
import assess.ebicom.com.util.UtilHelper;
import assess.ebicom.com.util.helper.ActivityIntent;
import assess.ebicom.com.widget.ChartMarkerView;

import app.inject.ActivityNavigator;
import app.inject.ActivityStack;
import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;
import app.event.MessageSender;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.adapter.ViewPagerRefreshAdapter;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.charts.bean.Everyday;
import com.aldato.spf.charts.bean.EverydayAmount;
import com.aldato.spf.databinding.FragmentHomeNewBinding;
import com.aldato.spf.early.bean.House;
import com.aldato.spf.early.dialog.HouseOtherDialog;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.MainActivity;
import com.aldato.spf.start.adapter.CommonUsedMenuAdapter;
import com.aldato.spf.start.adapter.StockAdapter;
import com.aldato.spf.start.bean.FarmInfo;
import com.aldato.spf.start.bean.LivestockOnHandBean;
import com.aldato.spf.start.bean.MenuBean;
import com.aldato.spf.start.bean.ResInfoUtil;
import com.aldato.spf.start.bean.Stock;
import com.aldato.spf.start.bean.TotalStock;
import com.aldato.spf.start.bean.Verify;
import com.aldato.spf.start.fragment.bean.FarmList;
import com.aldato.spf.start.fragment.bean.FeedingSummary;
import com.aldato.spf.start.fragment.dialog.SwitchPigpenDialog;
import com.aldato.spf.start.fragment.home.FeedPerHeadFragment;
import com.aldato.spf.start.fragment.home.FeedingSummaryFragment;
import com.aldato.spf.start.fragment.home.NoticeInformationActivity;
import com.aldato.spf.start.fragment.pig.SelectFarmActivity;
import com.aldato.spf.user.bean.User;


import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener and is registered on binding.refresh in getData,
 * so a pull-to-refresh calls onRefresh and reloads the whole screen through getUserData.
 */
public class HomeNewFragment extends BaseVBFragment<FragmentHomeNewBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The house currently chosen for the feeding line chart. It is set from the first house in
     * getPigpen and from a pick in showHouseDialog, and passed to getFeedingSummary as id and
     * type.
     */
    private String houseId, houseName;
    private Integer houseType;
    /**
     * The house currently chosen for the per-head section. It is set from the first house in
     * getPigpenPer and from a pick in showPerHouseDialog.
     */
    private String housePerId, housePerName;
    private Integer housePerType;

    /**
     * The host activity, cast in getData. It is used only by the toScan menu action.
     */
    private MainActivity mainActivity;

    /**
     * Starts as the user's farm name in getUserData and is replaced by the farm-info name in
     * getMapData, which also shows it as the left title.
     */
    private String farmName;
    private CommonUsedMenuAdapter commonUsedMenuAdapter;
    /**
     * Farms returned by getFarmListData. The same list instance is handed to SwitchPigpenDialog.
     */
    private List<FarmList> farmLists = new ArrayList<>();
    /**
     * Backing list of commonUsedMenuAdapter. It must be mutated in place (clear plus addAll)
     * because the adapter keeps this exact instance.
     */
    private List<MenuBean> commonFunList = new ArrayList<>();
    /**
     * Slice entries for the livestock ring. setChartData clears and refills it on every call.
     */
    private ArrayList<PieEntry> pieEntryList = new ArrayList<>();
    /**
     * The six livestock rows. getTempData refills this instance, and it is shared by setChart,
     * setChartData, StockAdapter and totalStock.
     */
    private List<Stock> list = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * The three day/week/month tabs of the feeding summary pager, refilled by getDayWeekMonth.
     */
    private List<FeedingSummary> feedingSummaryList = new ArrayList<>();
    private List<House> houseList = new ArrayList<>();
    /**
     * Pick-a-house dialog for the feeding line chart. It is created only in setHouseDialog and
     * opened by showHouseDialog.
     */
    private HouseOtherDialog feedingSummaryDialog;
    /**
     * Points of the feeding line chart. getFeedingSummary clears and refills it before
     * initFeedingSummaryChart wraps it in a LineDataSet.
     */
    private List<Entry> entryList = new ArrayList<>();
    private StockAdapter adapter;
    /**
     * Created in getData before any request runs, because getLivestockOnHand writes its total and
     * list, and setChart and setChartData read the total.
     */
    private TotalStock totalStock;
    /**
     * Last feeding report received. The x-axis formatter in initFeedingSummaryChart reads its list
     * again each time it draws a label.
     */
    private Everyday everyday;

    /**
     * Counterparts of houseList, feedingSummaryDialog, feedingSummaryList, fragmentManager and
     * fragmentList for the per-head section.
     */
    private List<House> housePerList = new ArrayList<>();
    private HouseOtherDialog houseOtherDialog;
    private List<FeedingSummary> feedPerHeadList = new ArrayList<>();
    private FragmentManager fragmentManagerPer;
    private List<Fragment> fragmentPerList = new ArrayList<>();

    /**
     * Latest livestock counts by category, copied from LivestockOnHandBean and turned into Stock
     * rows by getTempData.
     */
    private int sucklingPig, conservationPig, fatteningPig, reservePig, breedingBoar, sow;

    /**
     * Inflates without attaching to container, since a fragment's view is added to its container
     * by the fragment manager.
     */
    @Override
    public FragmentHomeNewBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeNewBinding.inflate(inflater, container, false);
    }

    /**
     * Setup order matters here: setCommonUsedMenuAdapter must create the menu adapter before
     * initEvent sets its item listener, and totalStock must exist before getUserData leads on to
     * getLivestockOnHand.
     */
    @Override
    public void getData() {
        binding.ivRightTwo.setImageResource(R.mipmap.ic_message);
        binding.ivRightTwo.setVisibility(View.VISIBLE);
        binding.refresh.setOnRefreshListener(this);
        // Hosting this fragment in any activity other than MainActivity throws a
        // ClassCastException here.
        mainActivity = (MainActivity) activity;

        setCommonUsedMenuAdapter();
        initEvent();

        totalStock = new TotalStock();

        // The progress bar stays visible until the livestock request completes or an error path
        // hides it.
        UIHelper.showProgressBar(binding.progressBar);
        getUserData();
    }

    /**
     * Called once from getData and again after each menu reload, so both the item decoration and
     * the adapter are guarded against being created twice.
     */
    private void setCommonUsedMenuAdapter() {
        // Decoration count is checked so that repeated calls don't stack spacing; the grid is 4
        // columns with 20dp gaps converted to pixels.
        if (binding.rvCommonFunctions.getItemDecorationCount() == 0) {
            binding.rvCommonFunctions.addItemDecoration(new GridSpaceItemDecoration(4, StringUtil.dp2px(context, 20), StringUtil.dp2px(context, 20)));
        }
        // The adapter is made once over commonFunList; later calls only notify it, since the list
        // instance never changes.
        if (commonUsedMenuAdapter == null) {
            commonUsedMenuAdapter = new CommonUsedMenuAdapter(activity, R.layout.item_common_used_menu, commonFunList);

            binding.rvCommonFunctions.setLayoutManager(new GridLayoutManager(activity, 4));
            binding.rvCommonFunctions.setAdapter(commonUsedMenuAdapter);
        } else {
            commonUsedMenuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wires the header icons, the menu grid and the house selector. Each handler returns early
     * when AntiShakeUtils.isInvalidClick rejects the click.
     */
    private void initEvent() {
        binding.ivRightOne.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) return;
            // This icon is hidden and disabled in getUserData when the user's employ code is "1".
            ActivityNavigator.startActivity(activity, SelectFarmActivity.class);
        });

        binding.ivRightTwo.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) return;
            ActivityNavigator.startActivity(activity, NoticeInformationActivity.class);
        });

        // Relies on commonUsedMenuAdapter being non-null, which getData guarantees by calling
        // setCommonUsedMenuAdapter first.
        commonUsedMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(binding.rvCommonFunctions)) return;

            // Each menu item carries an action string from the server, except the last item, which
            // getUsedMenus appends with "home_add".
            String action = commonFunList.get(position).getAction();

            // Maps each action string to a screen opener in IntentActivity. An action with no
            // matching case does nothing.
            switch (action) {
                case "home_add":
                    IntentActivity.toAddUsedMenuActivity(activity);
                    break;
                case "toFeeder":
                    IntentActivity.toFeederConfigActivity(activity);
                    break;
                case "toMaterialLine":
                    IntentActivity.toSelectHouseActivity(activity);
                    break;
                case "toSwitcher":
                    IntentActivity.toElectricBrakeActivity(activity);
                    break;
                case "toTower":
                    IntentActivity.toFeedTowerActivity(activity);
                    break;
                case "toPigArchives":
                    IntentActivity.toPigArchivesActivity(activity);
                    break;
                case "toBackFatTest":
                    IntentActivity.toMeasurementMethodActivity(activity);
                    break;
                case "toWarningMessage":
                    IntentActivity.toEarlyWarnMsgActivity(activity);
                    break;
                case "toScan":
                    // Scanning is delegated to the host activity cast in getData.
                    mainActivity.scan();
                    break;
                case "toField":
                    IntentActivity.toFieldManagementActivity(activity);
                    break;
                case "toReport":
                    IntentActivity.toReportQueryActivity(activity);
                    break;
                case "toFeedingData":
                    IntentActivity.toFeedingDataActivity(activity);
                    break;
                case "toSperm":
                    IntentActivity.toSemenCollectionListActivity(activity);
                    break;
                case "toBreed":
                    IntentActivity.toBreedListActivity(activity);
                    break;
                case "toPregnancyTest":
                    IntentActivity.toRenJianListActivity(activity);
                    break;
                case "toChildbirth":
                    IntentActivity.toChildbirthListActivity(activity);
                    break;
                case "toWeaning":
                    // 断奶
                    IntentActivity.toWeaningListActivity(activity);
                    break;
                case "toOestrus":
                    // 发情
                    IntentActivity.toEstrusListActivity(activity);
                    break;
                case "toTransferBreedPig":
                    // 种猪调栏
                    IntentActivity.toBreedPigTransferListActivity(activity);
                    break;
                case "toTransferBatch":
                    // 批次调栏
                    IntentActivity.toBatchTransferListActivity(activity);
                    break;
                case "toTransferReserve":
                    // 后备猪调栏
                    IntentActivity.toHBZTransferListActivity(activity);
                    break;
                case "toDeadBreedPig":
                    // 繁殖死亡种猪
                    IntentActivity.toBreedPigDeathActivity(activity);
                    break;
                case "toDeadBatch":
                    // 批次死亡
                    IntentActivity.toBatchPigDeathActivity(activity);
                    break;
                case "toDeadReserve":
                    // 后备猪死亡
                    IntentActivity.toReservePigDeathActivity(activity);
                    break;
                case "toDeathReview":
                    // 死亡待复核
                    IntentActivity.toDeathReviewActivity(activity);
                    break;
                case "toBackFatRecord": {
                    // 背膘记录
                    IntentActivity.toBackFatRecordListActivity(activity);
                    break;
                }
                case "toBatchMaintenance":
                    // 批次调理
                    IntentActivity.toBatchMaintenanceActivity(activity);
                    break;
                case "toFeedingRecords":
                    // 喂料记录
                    IntentActivity.toFeedingRecordsActivity(activity);
                    break;
                case "toBatchImmune":
                    // 批次免疫
                    IntentActivity.toBatchImmuneActivity(activity);
                    break;
                case "toBioSafety":
                    // 生物安全
                    IntentActivity.toBioSafetyActivity(activity);
                    break;
            }
        });

        // Opens the house picker for the feeding line chart; see showHouseDialog for when that
        // dialog exists.
        binding.llPigpen.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llPigpen)) return;
            showHouseDialog();
        });

    }

    /**
     * Entry point of the loading chain, used by getData, onRefresh, switchFarm and event 8998.
     * Success saves the user and continues with getHomeData.
     */
    private void getUserData() {
        requestInterface.getUserInfo(activity, new BaseSubscriber<User>(activity) {

            @Override
            public void onCompleted() {
                // Stops the pull-to-refresh spinner once this request finishes.
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }

            @Override
            public void onSuccess(BaseResponse<User> baseResponse) {
                User user = baseResponse.getData();

                // Temporary value; getMapData overwrites it with the farm-info name.
                farmName = user.getFarmName();

                // 设置头像
                UserUtil.setUserIcon(user.getIcon());
                // 保存用户信息
                SmartPigFamilyApplication.getInstance().saveUser(user);

                MessageSender.postUpload();

                // Employ code "1" hides and disables the farm-selection icon; any other code shows
                // it with the location image and enables it.
                if (user.getEmployCode().equals("1")) {
                    binding.ivRightOne.setVisibility(View.GONE);
                    binding.ivRightOne.setEnabled(false);
                } else {
                    binding.ivRightOne.setImageResource(R.mipmap.icon_location);
                    binding.ivRightOne.setVisibility(View.VISIBLE);
                    binding.ivRightOne.setEnabled(true);
                }

                // Home data is requested only after the user has been fetched and saved, because
                // getHomeData reads the farm id from the application's stored user.
                getHomeData();
            }

            @Override
            public void onFailure(BaseResponse<User> baseResponse) {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            // Error path: stops the spinner, shows the error details and hides the progress bar
            // before calling showSwipeRefreshLayout on the refresh layout.
            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.showSwipeRefreshLayout(binding.refresh);
            }
        });
    }

    /**
     * Loads the farms for the current manager and checks that the user's current farm id is among
     * them. If it is missing, the user must switch farm; otherwise the home data loads.
     */
    private void getFarmListData() {
        requestInterface.getFarmList(activity, UserUtil.getManager_zc(), 1, 100, "", new BaseSubscriber<List<FarmList>>(activity) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<FarmList>> baseResponse) {
                farmLists.clear();
                farmLists.addAll(baseResponse.getData());

                // With an empty result anyMatch is false, so the switch dialog is shown.
                boolean isContain = farmLists.stream().anyMatch(m -> m.getZ_zc_id().equals(UserUtil.getZ_zc_id()));

                if (!isContain) {
                    showPigpenDialog();
                } else {
                    getHomeData();
                }
            }

            @Override
            public void onFailure(BaseResponse<List<FarmList>> baseResponse) {
                // Only response code 500 leads to the forced-logout dialog; other failures end
                // silently.
                if (baseResponse.getCode() == 500) {
                    showExitDialog();
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    /**
     * Shows a non-cancelable farm switcher. The left button logs out and the right button switches
     * to the chosen farm.
     */
    private void showPigpenDialog() {
        SwitchPigpenDialog switchPigpenDialog = new SwitchPigpenDialog(activity, farmLists, true);
        switchPigpenDialog.setCancelable(false);
        switchPigpenDialog.setTitleValue(getString(R.string.text_pig_farm_switch));
        switchPigpenDialog.setOnLeftListener(() -> {
            // Logout clears the authorization, finishes every activity on the stack, then opens
            // login with the application context, because no activity is left to start from.
            UserUtil.setAuthorization("");
            ActivityStack.getInstance().finishAll();
            ActivityIntent.toLoginActivity(UtilHelper.getApplication());
        });
        // The chosen farm's id and name go to switchFarm, which saves them on the server.
        switchPigpenDialog.setOnRightListener((index, farmList) -> {
            String z_zc_id = farmList.getZ_zc_id();
            String z_zc_nm = farmList.getZ_zc_nm();

            switchFarm(z_zc_id, z_zc_nm);
        });
        switchPigpenDialog.show();
    }

    /**
     * Saves the chosen farm for the stored user id. On success the returned token and ids replace
     * the stored ones before getUserData reloads everything under the new farm.
     */
    private void switchFarm(String z_zc_id, String z_zc_nm) {
        LoadingDialog.getInstance().show(activity);
        requestInterface.saveZC(activity, SmartPigFamilyApplication.getInstance().getUser_2().getId(), z_zc_id, z_zc_nm, new BaseSubscriber<Verify>(activity) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<Verify> baseResponse) {
                Verify verify = baseResponse.getData();
                UserUtil.setZ_zc_id(verify.getZ_zc_id());
                // The token is replaced before getUserData runs, so the reload requests are made
                // with the new farm's authorization.
                UserUtil.setAuthorization(verify.getToken());
                UserUtil.setManager_zc(verify.getManager_zc());
                UserUtil.setDept_nm(verify.getDept_nm());
                UserUtil.setM_org_id(verify.getM_org_id());
                getUserData();
                MessageSender.postUpload();
            }

            @Override
            public void onFailure(BaseResponse<Verify> baseResponse) {
                // The loading dialog is dismissed in onCompleted, so failure only needs the toast.
                FixedToastUtils.show(activity, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();
                StringUtil.showErrorCodeDetail(activity, e);
            }
        });

    }

    /**
     * Single-button, non-cancelable dialog that forces the user back to login; it is used when the
     * farm list answers with code 500.
     */
    private void showExitDialog() {
        RemindDialog dialog = new RemindDialog(activity);
        dialog.setCancelable(false);
        // Hiding the left button and the divider leaves only the confirm button, whose listener is
        // set below.
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.setMessage("数据异常，请联系管理员！");
        // Confirming clears the authorization and saved resource info, finishes all activities and
        // opens login.
        dialog.setListener(() -> {
            UserUtil.setAuthorization("");
            ResInfoUtil.clearResInfo();
            ActivityStack.getInstance().finishAll();
            IntentActivity.toLoginActivity(activity);
        });
        dialog.show();
    }

    /**
     * Fires the farm-info, menu and livestock requests and rebuilds both tab strips and pagers.
     * The requests run in parallel, so their callbacks can arrive in any order.
     */
    private void getHomeData() {
        String farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();

        getMapData(farmId);
        getUsedMenus();

        // Refills feedingSummaryList with the three tabs that the next two calls read. The tabs
        // must exist before the indicator and pager are built from them.
        getDayWeekMonth();
        initMagicIndicator(feedingSummaryList);
        initViewPager(feedingSummaryList);

        // Passes false, so the per-head fragments created on a normal load get isShow false.
        getFeedPerHeadData(false);

        getLivestockOnHand();
    }

    /**
     * Rebuilds the per-head tabs and pager. isShow is forwarded into every FeedPerHeadFragment's
     * arguments: it is true after a pick in showPerHouseDialog and false otherwise.
     */
    private void getFeedPerHeadData(boolean isShow) {
        getDayWeekMonthPer();
        initMagicIndicatorPer(feedPerHeadList);
        initViewPagerPer(feedPerHeadList, isShow);
    }

    /**
     * Loads farm details for the header and stores them for other screens: the farm object, its
     * leader id, the title, the address and an optional pig-type tag.
     */
    private void getMapData(String farmId) {
        requestInterface.getFarmInfo(activity, farmId, new BaseSubscriber<FarmInfo>(activity) {
            @Override
            public void onCompleted() {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }

            @Override
            public void onSuccess(BaseResponse<FarmInfo> baseResponse) {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);

                FarmInfo farmInfo = baseResponse.getData();

                SmartPigFamilyApplication.getInstance().saveFarm(farmInfo);

                UserUtil.setLeaderId(farmInfo.getLeaderId());

                farmName = farmInfo.getFarmName();

                binding.tvAddress.setText(farmInfo.getFarmAddress());

                String address = farmInfo.getFarmAddress();
                binding.tvLeftTitle.setText(farmName);
                binding.tvAddress.setText(address);

                // The pig type is wrapped in full-width parentheses, e.g. type "X" shows "（X）". An
                // empty type hides the tag entirely.
                if (StringUtil.isNotEmpty(farmInfo.getPigType())) {
                    binding.tvPigTypeName.setText(String.format("（%s）", farmInfo.getPigType()));
                    binding.tvPigTypeName.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPigTypeName.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(BaseResponse<FarmInfo> baseResponse) {
                FixedToastUtils.show(activity, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);

                StringUtil.showErrorCodeDetail(activity, e);

                UIHelper.showSwipeRefreshLayout(binding.refresh);
            }
        });
    }

    /**
     * Loads the user's chosen shortcut menus and appends a fixed "more" item with action
     * "home_add", which opens the screen for adding menus.
     */
    private void getUsedMenus() {
        requestInterface.getUsedMenus(activity, new BaseSubscriber<List<MenuBean>>(activity) {
            @Override
            public void onCompleted() {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }

            @Override
            public void onSuccess(BaseResponse<List<MenuBean>> baseResponse) {
                // The list is refilled in place because commonUsedMenuAdapter holds this instance.
                commonFunList.clear();
                commonFunList.addAll(baseResponse.getData());
                // Added after the server items, so the "more" cell is the last in the grid on
                // every successful load.
                MenuBean menuBean = new MenuBean();
                menuBean.setAction("home_add");
                menuBean.setName(getString(R.string.text_more));
                commonFunList.add(menuBean);

                // Notifies the existing adapter, or creates it if it doesn't exist yet.
                setCommonUsedMenuAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<MenuBean>> baseResponse) {
                FixedToastUtils.show(activity, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);

                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    /**
     * Pull-to-refresh restarts the full chain from the user request.
     */
    @Override
    public void onRefresh() {
        getUserData();
    }

    /**
     * The two codes are checked independently: whatI 8998 reloads everything through getUserData,
     * and whatII 6998 reloads only the menus. One event can trigger both.
     */
    @Override
    public void onEventMainThread(CommonMessage event) {
        super.onEventMainThread(event);
        if (event.whatI == 8998) {
            getUserData();
        }

        if (event.whatII == 6998) {
            getUsedMenus();
        }
    }

    /**
     * Loads the livestock counts by category, sums them into totalStock and redraws the ring and
     * the stock list. Its onCompleted also hides the page progress bar.
     */
    private void getLivestockOnHand() {
        requestInterface.getLivestockOnHand(activity, new BaseSubscriber<LivestockOnHandBean>(activity) {
            @Override
            public void onCompleted() {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<LivestockOnHandBean> baseResponse) {
                LivestockOnHandBean bean = baseResponse.getData();

                // A null body leaves the counts, ring and list as they were.
                if (bean != null) {
                    sucklingPig = bean.getSucklingPig();
                    conservationPig = bean.getConservationPig();
                    fatteningPig = bean.getFatteningPig();
                    reservePig = bean.getReservePig();
                    breedingBoar = bean.getBreedingBoar();
                    sow = bean.getSow();

                    // Plain int sum of the six categories; e.g. 10+20+30+0+5+35 gives 100, stored
                    // as a BigDecimal that decides whether the ring is drawn.
                    int total = sucklingPig + conservationPig + fatteningPig + reservePig + breedingBoar + sow;
                    totalStock.setTotal(new BigDecimal(total));

                    // getTempData refills the field list and returns that same instance, so
                    // totalStock, setChart and StockAdapter all see one list.
                    totalStock.setList(getTempData());

                    setChart(list);
                    setChartAdapter();
                }
            }

            @Override
            public void onFailure(BaseResponse<LivestockOnHandBean> baseResponse) {
                FixedToastUtils.show(context, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    /**
     * Rebuilds the six rows in a fixed order: suckling, nursery, fattening, reserve, breeding
     * boar, sow. That order decides which of the six colours in setChartData each slice gets.
     */
    private List<Stock> getTempData() {
        list.clear();
        Stock stock = new Stock();
        stock.setName("乳猪");
        // Counts are stored as strings; setChartData parses them back with Float.parseFloat for
        // the slice values.
        stock.setNumber(String.valueOf(sucklingPig));
        list.add(stock);

        Stock stock2 = new Stock();
        stock2.setName("保育猪");
        stock2.setNumber(String.valueOf(conservationPig));
        list.add(stock2);

        Stock stock3 = new Stock();
        stock3.setName("育肥猪");
        stock3.setNumber(String.valueOf(fatteningPig));
        list.add(stock3);

        Stock stock4 = new Stock();
        stock4.setName("后备猪");
        stock4.setNumber(String.valueOf(reservePig));
        list.add(stock4);

        Stock stock5 = new Stock();
        stock5.setName("种公猪");
        stock5.setNumber(String.valueOf(breedingBoar));
        list.add(stock5);

        Stock stock6 = new Stock();
        stock6.setName("种母猪");
        stock6.setNumber(String.valueOf(sow));
        list.add(stock6);

        return list;
    }

    /**
     * Configures the ring chart each time livestock data arrives. Data is drawn only while the
     * fragment is attached and the total is non-zero; otherwise the empty-data text is shown
     * instead.
     */
    private void setChart(List<Stock> list) {
        binding.chartStock.setUsePercentValues(false);
        binding.chartStock.getDescription().setEnabled(false);
        binding.chartStock.setDragDecelerationFrictionCoef(0.95f);
        binding.chartStock.setDrawHoleEnabled(true);
        binding.chartStock.setHoleColor(Color.TRANSPARENT);
        binding.chartStock.setTransparentCircleColor(Color.WHITE);
        binding.chartStock.setTransparentCircleAlpha(110);
        // Hole and translucent circle share a radius of 78 percent, so only a thin ring of slices
        // remains around the centre text.
        binding.chartStock.setHoleRadius(78f);
        binding.chartStock.setTransparentCircleRadius(78f);
        binding.chartStock.setDrawCenterText(true);
        // Slice labels and the legend are both off, so the ring shows only colours and the centre
        // total.
        binding.chartStock.setDrawEntryLabels(false);
        binding.chartStock.setRotationAngle(0);
        binding.chartStock.setRotationEnabled(false);
        binding.chartStock.setHighlightPerTapEnabled(true);
        binding.chartStock.setDrawRoundedSlices(true);

        binding.chartStock.animateY(1400, Easing.EaseInOutQuad);

        binding.chartStock.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {
            }
        });

        Legend l = binding.chartStock.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);

        // Guarded because setChartData calls getString, which throws IllegalStateException when
        // the fragment is not attached.
        if (isAdded()) {
            if (totalStock.getTotal().floatValue() != 0) {
                genderHide();
                setChartData(list);
                // getData is non-null here because setChartData has just set PieData on the chart.
                List<IPieDataSet> dataSets = binding.chartStock.getData().getDataSets();
                for (IPieDataSet set : dataSets) {
                    set.setDrawValues(false);
                }
            } else {
                genderShow();
            }
        }
    }

    /**
     * Creates the stock list adapter once over the shared list; later loads only notify it, since
     * getTempData refills that list in place.
     */
    private void setChartAdapter() {
        if (adapter == null) {
            adapter = new StockAdapter(activity, R.layout.item_stock_data, list);
            binding.rvStock.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns each Stock row into a slice in list order and sets the HTML centre text with the
     * total. A zero total hides the chart and shows the empty-data text.
     */
    private void setChartData(List<Stock> list) {
        if (totalStock.getTotal().floatValue() != 0) {
            genderHide();
            pieEntryList.clear();

            // One slice per row; e.g. counts 10, 20, 30, 0, 5, 35 give six slices. The 0 slice
            // takes no arc but keeps its colour slot.
            for (int i = 0; i < list.size(); i++) {
                Stock stock = list.get(i);
                PieEntry entry = new PieEntry(Float.parseFloat(stock.getNumber()), stock.getName());
                pieEntryList.add(entry);
            }

            PieDataSet dataSet = new PieDataSet(pieEntryList, "");

            // Six colours for the six rows in getTempData order; the first colour goes to the
            // suckling row.
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(ContextCompat.getColor(activity, R.color.color_0087FF));
            colors.add(ContextCompat.getColor(activity, R.color.color_FFD74B));
            colors.add(ContextCompat.getColor(activity, R.color.color_0EC671));
            colors.add(ContextCompat.getColor(activity, R.color.color_F9A52B));
            colors.add(ContextCompat.getColor(activity, R.color.color_7A58FF));
            colors.add(ContextCompat.getColor(activity, R.color.color_58C8FF));

            dataSet.setColors(colors);

            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(1f);

            BigDecimal total = totalStock.getTotal();

            // Fills a string resource with a label and the total, then parses it as HTML so the
            // resource markup styles the centre text.
            String value = String.format(getString(R.string.text_stock_total_data), "总计", total);

            CharSequence content = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY);
            binding.chartStock.setCenterText(content);
            binding.chartStock.setCenterTextColor(ContextCompat.getColor(activity, R.color.color_333333));

            PieData data = new PieData(dataSet);
            binding.chartStock.setData(data);

            // Clears any slice highlight left over from the previous data.
            binding.chartStock.highlightValues(null);

            binding.chartStock.invalidate();
        } else {
            genderShow();
        }
    }

    /**
     * Empty state: hides the ring and shows the no-data text.
     */
    private void genderShow() {
        binding.chartStock.setVisibility(View.GONE);
        binding.tvStockData.setVisibility(View.VISIBLE);
    }

    /**
     * Data state: shows the ring and hides the no-data text.
     */
    private void genderHide() {
        binding.chartStock.setVisibility(View.VISIBLE);
        binding.tvStockData.setVisibility(View.GONE);
    }

    /**
     * Refills the shared tab list with ids "day", "week" and "month". These ids become each page's
     * "selectType" argument in initViewPager.
     */
    private List<FeedingSummary> getDayWeekMonth() {
        feedingSummaryList.clear();
        FeedingSummary feedingSummary = new FeedingSummary();
        feedingSummary.setId("day");
        feedingSummary.setName(getString(R.string.text_daily_feeding_amount));
        feedingSummaryList.add(feedingSummary);

        FeedingSummary feedingSummary2 = new FeedingSummary();
        feedingSummary2.setId("week");
        feedingSummary2.setName(getString(R.string.text_weekly_feeding_amount));
        feedingSummaryList.add(feedingSummary2);

        FeedingSummary feedingSummary3 = new FeedingSummary();
        feedingSummary3.setId("month");
        feedingSummary3.setName(getString(R.string.text_monthly_feeding_amount));
        feedingSummaryList.add(feedingSummary3);

        return feedingSummaryList;
    }

    /**
     * Builds the tab strip above binding.viewPager, with one title per list item. A tap on a title
     * selects its page, and page changes are fed back to the strip through
     * FragmentContainerHelper.
     */
    private void initMagicIndicator(List<FeedingSummary> list) {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the titles across the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_home_feeding_summary_indicator_bg);
                TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);
                tv_title.setText(list.get(index).getName());
                // Selected tabs get dark text and a visible underline image. Deselected tabs use
                // INVISIBLE so the line keeps its space and the title doesn't shift.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                        iv_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_zh_c));
                        iv_line.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // index is the tab's position, so a tap selects the page built from the same list
                // item.
                commonPagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no sliding indicator; the selected tab is marked by its own
                // iv_line instead.
                return null;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();
        // Animates the strip toward the new page with an overshoot interpolator over 300 ms
        // whenever onPageSelected fires.
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(binding.indicator);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
    }

    /**
     * Creates one FeedingSummaryFragment per tab, each told its period through "selectType", and
     * binds a fresh adapter that resets to the first tab.
     */
    private void initViewPager(List<FeedingSummary> list) {
        fragmentList.clear();
        for (int i = 0; i < list.size(); i++) {
            FeedingSummaryFragment fragment = new FeedingSummaryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("selectType", list.get(i).getId());
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // The child fragment manager is fetched once and reused, so nested pages belong to this
        // fragment.
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }

        binding.viewPager.setNoScroll(true);
        // A new adapter is built on every call; clear is invoked on the pager before the new
        // adapter is set, and setCurrentItem(0) returns to the day tab.
        ViewPagerRefreshAdapter viewPagerAdapter = new ViewPagerRefreshAdapter(fragmentManager, activity, fragmentList);
        viewPagerAdapter.clear(binding.viewPager);
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setCurrentItem(0);
        viewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the house list for the feeding line chart, selects the first house and requests its
     * report. An empty list hides the selector and chart and shows a toast.
     */
    private void getPigpen() {
        requestInterface.getHouse(activity, null, new BaseSubscriber<List<House>>(activity) {
            @Override
            public void onCompleted() {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }

            @Override
            public void onSuccess(BaseResponse<List<House>> baseResponse) {
                // onDestroy sets houseList to null, so a response arriving after destruction
                // returns here without touching the list.
                if (houseList == null) {
                    return;
                }

                houseList.clear();
                houseList.addAll(baseResponse.getData());

                // A non-empty result rebuilds the picker dialog over the new list and makes the
                // first house the default selection.
                if (ListUtil.isNotEmpty(houseList)) {
                    setHouseDialog();
                    binding.llPigpen.setVisibility(View.VISIBLE);
                    houseId = houseList.get(0).getId();
                    houseName = houseList.get(0).getName();
                    houseType = houseList.get(0).getType();
                    binding.tvHouseName.setText(houseName);

                    // isShow false: no loading dialog for this automatic request, only the
                    // progress bar and spinner handling.
                    getFeedingSummary(houseId, houseType, false);
                } else {
                    // No houses: hides the selector and the chart and shows the no-data text
                    // before the toast.
                    binding.llPigpen.setVisibility(View.GONE);
                    binding.chartFeedingSummary.setVisibility(View.GONE);
                    binding.tvSummaryData.setVisibility(View.VISIBLE);

                    FixedToastUtils.show(activity, "当前没有可选择的栋舍");
                }
            }

            @Override
            public void onFailure(BaseResponse<List<House>> baseResponse) {
                FixedToastUtils.show(activity, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);

                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    /**
     * Same as getPigpen but for the per-head section. The first house becomes the default and the
     * per-head tabs and pager are rebuilt.
     */
    private void getPigpenPer() {
        requestInterface.getHouse(activity, null, new BaseSubscriber<List<House>>(activity) {

            @Override
            public void onCompleted() {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }

            @Override
            public void onSuccess(BaseResponse<List<House>> baseResponse) {
                // Guards the same late-response case as getPigpen, since onDestroy sets
                // housePerList to null.
                if (housePerList == null) {
                    return;
                }

                housePerList.clear();
                housePerList.addAll(baseResponse.getData());

                if (ListUtil.isNotEmpty(housePerList)) {
                    setHousePerDialog();
                    binding.llPigpenPer.setVisibility(View.VISIBLE);
                    housePerId = housePerList.get(0).getId();
                    housePerName = housePerList.get(0).getName();
                    housePerType = housePerList.get(0).getType();
                    binding.tvHouseNamePer.setText(housePerName);

                    getFeedPerHeadData(false);
                } else {
                    binding.llPigpenPer.setVisibility(View.GONE);

                    FixedToastUtils.show(activity, "当前没有可选择的栋舍");
                }
            }

            @Override
            public void onFailure(BaseResponse<List<House>> baseResponse) {
                FixedToastUtils.show(activity, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);

                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    /**
     * Builds a new picker over houseList each time the list reloads, titled with the column-switch
     * string.
     */
    private void setHouseDialog() {
        feedingSummaryDialog = new HouseOtherDialog(activity, houseList);
        feedingSummaryDialog.getTv_title().setText(getString(R.string.text_column_switch));
    }

    /**
     * Per-head counterpart of setHouseDialog, built over housePerList.
     */
    private void setHousePerDialog() {
        houseOtherDialog = new HouseOtherDialog(activity, housePerList);
        houseOtherDialog.getTv_title().setText(getString(R.string.text_column_switch));
    }

    /**
     * Needs feedingSummaryDialog, which only setHouseDialog assigns after a non-empty getPigpen
     * result. A pick stores key, value and status as house id, name and type and reloads the chart
     * with a loading dialog.
     */
    private void showHouseDialog() {
        feedingSummaryDialog.setSelectModuleListener((key, value, status) -> {
            houseId = key;
            houseName = value;
            houseType = status;

            binding.tvHouseName.setText(houseName);
            getFeedingSummary(houseId, houseType, true);
        });
        feedingSummaryDialog.show();
    }

    /**
     * A pick stores the per-head house and rebuilds the per-head pager with isShow true.
     */
    private void showPerHouseDialog() {
        houseOtherDialog.setSelectModuleListener((key, value, status) -> {
            housePerId = key;
            housePerName = value;
            housePerType = status;

            binding.tvHouseNamePer.setText(housePerName);

            getFeedPerHeadData(true);
        });
        houseOtherDialog.show();
    }

    /**
     * Requests the feeding report for one house at the current time, converted to a timestamp, and
     * redraws the line chart. isShow controls only the loading dialog, which user picks turn on.
     */
    private void getFeedingSummary(String mdId, Integer type, boolean isShow) {
        String dateTime = StringUtil.getCurrentYMD_HMS();

        if (isShow) {
            LoadingDialog.getInstance().show(activity);
        }

        requestInterface.mdFeedingAmountReport(activity, StringUtil.timeToStamp(dateTime), mdId, type, new BaseSubscriber<Everyday>(activity) {
            @Override
            public void onCompleted() {
                // Dismissing is done in every case, whether or not isShow opened the dialog.
                LoadingDialog.getInstance().dismissDialog();
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<Everyday> baseResponse) {
                everyday = baseResponse.getData();

                // Cleared before refilling, because the chart's data set is built over this same
                // list.
                entryList.clear();

                // A null or empty report list switches to the no-data text, and the chart is not
                // rebuilt.
                if (ListUtil.isNotEmpty(everyday.getList())) {
                    binding.chartFeedingSummary.setVisibility(View.VISIBLE);
                    binding.tvSummaryData.setVisibility(View.GONE);

                    for (int i = 0; i < everyday.getList().size(); i++) {
                        EverydayAmount everydayAmount = everyday.getList().get(i);
                        BigDecimal amount = everydayAmount.getAmounts();
                        // The spot string becomes x and the amount becomes y; e.g. spot "5" with
                        // amount 12.5 gives the point (5, 12.5). A non-numeric spot throws
                        // NumberFormatException.
                        BarEntry entry = new BarEntry(Float.parseFloat(everydayAmount.getSpot()), amount.floatValue());
                        entryList.add(entry);
                    }

                    initFeedingSummaryChart();
                } else {
                    binding.chartFeedingSummary.setVisibility(View.GONE);
                    binding.tvSummaryData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(BaseResponse<Everyday> baseResponse) {
                FixedToastUtils.show(activity, baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                LoadingDialog.getInstance().dismissDialog();

                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.hideProgressBar(binding.progressBar);

                StringUtil.showErrorCodeDetail(activity, e);
            }
        });
    }

    /**
     * Configures the line chart and sets its data from entryList. Axis labels are resolved back
     * through everyday, so this must run after getFeedingSummary has stored the report.
     */
    private void initFeedingSummaryChart() {
        LineChart mChart = binding.chartFeedingSummary;

        mChart.getLegend().setEnabled(false);

        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);

        mChart.setDragEnabled(true);
        // Dragging is allowed but zooming is not, so the point spacing stays fixed.
        mChart.setScaleEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x axis starts at 1 with a step of 1, so labels fall on whole spot numbers.
        xAxis.setAxisMinimum(1f);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);
        xAxis.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_969696));
        xAxis.setGridColor(ContextCompat.getColor(requireActivity(), R.color.color_BCBCBC_36));
        // Maps an axis value back to the report's day label by matching it to each item's spot;
        // e.g. x 3.0 matches spot "3" and shows that item's dayStr. With no match it returns an
        // empty label, and a later duplicate spot overwrites an earlier one.
        xAxis.setValueFormatter((value, axis) -> {
            String timeEn = "";
            for (int i = 0; i < everyday.getList().size(); i++) {
                EverydayAmount everydayAmount = everyday.getList().get(i);
                if ((int) value == Integer.parseInt(everydayAmount.getSpot())) {
                    timeEn = everydayAmount.getDayStr();
                }
            }
            return timeEn;
        });

        YAxis leftAxis = mChart.getAxisLeft();
        // The left axis starts at 1.
        leftAxis.setAxisMinimum(1f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setEnabled(true);
        leftAxis.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_969696));
        leftAxis.setAxisLineColor(ContextCompat.getColor(requireActivity(), R.color.color_BCBCBC_36));
        // Grid lines stay enabled but are coloured transparent, so only the axis line is visible.
        leftAxis.setGridColor(ContextCompat.getColor(requireActivity(), R.color.transparent));

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        LineDataSet set1;

        set1 = new LineDataSet(entryList, "");

        set1.setColor(ContextCompat.getColor(requireActivity(), R.color.color_0CC1BC));
        set1.setCircleColor(ContextCompat.getColor(requireActivity(), R.color.color_0CC1BC));
        set1.setLineWidth(1.5f);
        set1.setCircleRadius(3f);
        set1.setValueTextSize(7f);
        set1.setDrawCircles(true);
        set1.setValueTextColor(ContextCompat.getColor(requireActivity(), R.color.color_969696));
        set1.enableDashedLine(0, 0, 0);

        // The area under the line is filled: with the fade drawable from API 18, or with solid
        // black below that.
        set1.setDrawFilled(true);

        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.fade_bg);
            set1.setFillDrawable(drawable);
        } else {
            set1.setFillColor(Color.BLACK);
        }

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // The marker view is tied to this chart so it appears at a highlighted point.
        ChartMarkerView mv = new ChartMarkerView(requireActivity(), R.layout.custom_marker_view);
        mv.setChartView(mChart);
        mChart.setMarker(mv); // Set the marker to the chart

        // Rounds half-up to two places and adds a unit; e.g. 2.5 becomes "2.50kg".
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                BigDecimal amount = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP);
                return amount + "kg";
            }
        });

        // Returning 0 makes the fill reach down to y = 0.
        set1.setFillFormatter((dataSet, dataProvider) -> 0);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        LineData data = new LineData(dataSets);

        // set data
        mChart.setData(data);

        // Value labels are switched off for every data set once the data is set, so points show no
        // text on the line itself.
        List<ILineDataSet> dataSets1 = mChart.getData().getDataSets();
        for (ILineDataSet iSet : dataSets1) {
            LineDataSet set = (LineDataSet) iSet;
            set.setDrawValues(false);
        }

        mChart.animateY(1400);
        mChart.invalidate();
    }

    /**
     * Same three day/week/month tabs as getDayWeekMonth, kept in a separate list so the two pagers
     * do not share items.
     */
    private List<FeedingSummary> getDayWeekMonthPer() {
        feedPerHeadList.clear();
        FeedingSummary feedingSummary = new FeedingSummary();
        feedingSummary.setId("day");
        feedingSummary.setName(getString(R.string.text_daily_feeding_amount));
        feedPerHeadList.add(feedingSummary);

        FeedingSummary feedingSummary2 = new FeedingSummary();
        feedingSummary2.setId("week");
        feedingSummary2.setName(getString(R.string.text_weekly_feeding_amount));
        feedPerHeadList.add(feedingSummary2);

        FeedingSummary feedingSummary3 = new FeedingSummary();
        feedingSummary3.setId("month");
        feedingSummary3.setName(getString(R.string.text_monthly_feeding_amount));
        feedPerHeadList.add(feedingSummary3);

        return feedPerHeadList;
    }

    /**
     * Mirror of initMagicIndicator, bound to indicatorPer and viewPagerPer.
     */
    private void initMagicIndicatorPer(List<FeedingSummary> list) {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.layout_home_feeding_summary_indicator_bg);
                TextView tv_title = commonPagerTitleView.findViewById(R.id.tv_title);
                ImageView iv_line = commonPagerTitleView.findViewById(R.id.iv_line);
                tv_title.setText(list.get(index).getName());
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                        iv_line.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_title.setTextColor(ContextCompat.getColor(context, R.color.color_zh_c));
                        iv_line.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(v -> binding.viewPagerPer.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        binding.indicatorPer.setNavigator(commonNavigator);
        commonNavigator.notifyDataSetChanged();
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(binding.indicatorPer);
        fragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        fragmentContainerHelper.setDuration(300);
        binding.viewPagerPer.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        });
    }

    /**
     * Creates one FeedPerHeadFragment per tab with its period as "selectType" and the isShow flag,
     * then binds a fresh adapter that resets to the first tab.
     */
    private void initViewPagerPer(List<FeedingSummary> list, boolean isShow) {
        fragmentPerList.clear();
        for (int i = 0; i < list.size(); i++) {
            FeedPerHeadFragment fragment = new FeedPerHeadFragment();
            Bundle bundle = new Bundle();
            bundle.putString("selectType", list.get(i).getId());
            bundle.putBoolean("isShow", isShow);
            fragment.setArguments(bundle);
            fragmentPerList.add(fragment);
        }
        // The child fragment manager is cached separately for this pager.
        if (fragmentManagerPer == null) {
            fragmentManagerPer = getChildFragmentManager();
        }

        binding.viewPagerPer.setNoScroll(true);
        ViewPagerRefreshAdapter viewPagerAdapter = new ViewPagerRefreshAdapter(fragmentManagerPer, activity, fragmentPerList);
        viewPagerAdapter.clear(binding.viewPagerPer);
        binding.viewPagerPer.setAdapter(viewPagerAdapter);
        binding.viewPagerPer.setCurrentItem(0);
        viewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Releases the fragment's lists, adapters, dialogs and fragment managers after the base
     * class's teardown. getPigpen and getPigpenPer test their house list for null before using it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (list != null) {
            list = null;
        }

        if (fragmentList != null) {
            fragmentList = null;
        }

        if (commonUsedMenuAdapter != null) {
            commonUsedMenuAdapter = null;
        }

        if (commonFunList != null) {
            commonFunList = null;
        }

        if (pieEntryList != null) {
            pieEntryList = null;
        }

        if (farmLists != null) {
            farmLists = null;
        }

        if (fragmentManager != null) {
            fragmentManager = null;
        }

        if (feedingSummaryList != null) {
            feedingSummaryList = null;
        }

        if (feedingSummaryDialog != null) {
            feedingSummaryDialog = null;
        }

        if (houseList != null) {
            houseList = null;
        }

        if (entryList != null) {
            entryList = null;
        }

        if (adapter != null) {
            adapter = null;
        }

        if (totalStock != null) {
            totalStock = null;
        }

        if (everyday != null) {
            everyday = null;
        }

        if (houseOtherDialog != null) {
            houseOtherDialog = null;
        }

        if (housePerList != null) {
            housePerList = null;
        }

        if (feedPerHeadList != null) {
            feedPerHeadList = null;
        }

        if (fragmentPerList != null) {
            fragmentPerList = null;
        }

        if (fragmentManagerPer != null) {
            fragmentManagerPer = null;
        }
    }
}
