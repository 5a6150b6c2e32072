/*
 * Shows a paged, filterable list of pig records, split by tabs into sows and boars, and opens a
 * detail screen for a tapped record. Tab switch, search, pull-to-refresh, status confirm, menu
 * pick and the event bus message all reload through reset. reset zeroes pageNumber, isNetwork
 * turns it into the request's start value, and getPigInfoList fetches ten rows. setUI then
 * replaces or extends the shared list that backs the adapter. The request reads its filters from
 * fields set by the handlers: z_sex from the tab, dormId from the house dialog, status ids from
 * selectList, and the keyword from the edit box. A scan result returned to this screen is sent to
 * the server and, by its scan type, opens one of two other screens.
 */
package com.aldato.spf.archives;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;
import com.flyco.tablayout.listener.OnTabSelectListener;

import app.inject.ActivityNavigator;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.huawei.hms.ml.scan.HmsScan;
import com.aldato.spf.R;
import com.aldato.spf.ai.adapter.CommonAdapter;
import com.aldato.spf.ai.adapter.ViewHolder;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.archives.adapter.ArchivesAdapter;
import com.aldato.spf.archives.bean.FieldInfo;
import com.aldato.spf.archives.bean.PigFiles;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityArchivesBinding;
import com.aldato.spf.early.dialog.HouseDialog;
import com.aldato.spf.helper.Dict;
import com.aldato.spf.helper.Storage;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.house.ReserveHouseActivity;
import com.aldato.spf.house.ScanFieldPigActivity;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 猪只档案
 */
public class PigArchivesActivity extends BaseVBActivity<ActivityArchivesBinding> {
    /**
     * Tab labels; position 0 is sows and sends sex "2", position 1 is boars and sends "1".
     */
    private String[] titles = {"母猪", "公猪"};
    private String keyword = "";
    private ArchivesAdapter adapter;
    /**
     * 0 means a fresh load is pending; after isNetwork it holds either 1 or the row offset of the
     * next page.
     */
    private int pageNumber = 0;
    /**
     * Backing list shared with the adapter, so it is cleared or extended in place rather than
     * reassigned before onDestroy.
     */
    private List<PigFiles> list = new ArrayList<>();
    /**
     * Set from the popup menu item's order, with order 0 stored as null.
     */
    private Integer type;
    private PopupMenu popupMenu;
    private String farmId;
    /**
     * Texts of the chosen current states, which getStatus maps to ids for the request. It starts
     * with the first six dictionary entries and is replaced only when the status dialog is
     * confirmed.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * Points at the all box of the status dialog opened last; MyGVAdapter ticks and unticks it as
     * rows change.
     */
    private CheckBox checkAll;//全部
    private String z_sex = "2";//性别
    /**
     * Set by the house dialog and sent with every request; it starts empty.
     */
    private String dormId = "";//舍栋ID

    @Override
    public ActivityArchivesBinding getVB() {
        return ActivityArchivesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        binding.tvTitle.setText("猪只档案");

        binding.tl.setTabData(titles);

        binding.tl.setCurrentTab(0);

        binding.tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                DBLog.w("BaseVBActivity", "onTabSelect -- " + position);
                binding.progressBar.setVisibility(View.VISIBLE);
                keyword = "";
                if (position == 0) {
                    z_sex = "2"; //母猪
                } else if (position == 1) {
                    //公猪
                    z_sex = "1";
                }
                // Changing sex restarts paging from the first page, so rows of the other sex are
                // cleared rather than appended to.
                reset();
            }

            @Override
            public void onTabReselect(int position) {
                DBLog.w("BaseVBActivity", "onTabReselect -- " + position);
            }
        });
        // Preselects the first six states; the dictionary must hold at least six entries or get(i)
        // throws.
        for (int i = 0; i < 6; i++) {
            selectList.add(Storage.DICT_ZZ_DQ_STATE.get(i).getText());
        }
        // Kept only for the detail screen bundle; the request reads the farm id again each time.
        farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        setAdapter();
        binding.swipe.setOnRefreshListener(this::refreshing);
        binding.et.setOnEditorActionListener((v, actionId, event) -> {
            // Both the unspecified and the search IME actions start a search; returning true
            // consumes the event.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = Objects.requireNonNull(binding.etSearch.getText()).toString().trim();
                //搜索
                UIHelper.showProgressBar(binding.progressBar);
                refreshing();
                StringUtil.hideInputMethod(this);
                return true;
            }
            return false;
        });
        // The menu must exist before llChoice is clicked, since that click calls popupMenu.show()
        // directly.
        showPopupMenu();
        binding.llChoice.setOnClickListener(v -> popupMenu.show());
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        binding.ivFeedPig.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivFeedPig)) {
                return;
            }

            ActivityNavigator.startActivity(PigArchivesActivity.this, FeedPigActivity.class);
        });

        //栏舍过滤
        binding.tvCellFiltering.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvCellFiltering)) {
                return;
            }

            showHouseDialog();
        });

        //状态过滤
        binding.tvStatusFiltering.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvStatusFiltering)) {
                return;
            }
            selectDQState();
        });
        //编辑框监听
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //搜索按钮
        binding.tvSearch.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSearch)) {
                return;
            }
            UIHelper.showProgressBar(binding.progressBar);
            reset();
        });
        //adapter点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id_key", list.get(position).getId_key());
            bundle.putString("z_one_no", list.get(position).getZ_one_no());
            bundle.putString("staff", list.get(position).getZ_entering_staff());
            bundle.putString("FarmId", farmId);
            // A record whose sex is "1" opens the boar detail; any other value opens the sow
            // detail, and getZ_sex must be non-null here.
            if (list.get(position).getZ_sex().equals("1")) {
                ActivityNavigator.startActivityWithBundle(this, BoarArchivesDetailActivity.class, bundle);
            } else {
                ActivityNavigator.startActivityWithBundle(this, SowArchivesDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 显示舍栋dialog
     */
    private void showHouseDialog() {
        // Picking a house only stores its id and label; the list keeps its rows until the next
        // reload picks up dormId.
        HouseDialog houseDialog = new HouseDialog(this, null, true);
        houseDialog.getTv_title().setText("舍栏切换");
        houseDialog.setSelectModuleListener((houseId, houseName, type) -> {
            dormId = houseId;
            binding.tvCellFiltering.setText(houseName);
        });
    }

    /**
     * 选择当前状态
     */
    private void selectDQState() {
        final Dialog dialog = new Dialog(this, R.style.zz_state_dialog_style);
        dialog.setContentView(R.layout.zz_dq_state_select);
        dialog.show();
        GridView gvState = dialog.findViewById(R.id.zz_state_gv);
        TextView ok = dialog.findViewById(R.id.zz_state_ok);
        TextView cancel = dialog.findViewById(R.id.zz_state_cancel);
        LinearLayout checkAllLL = dialog.findViewById(R.id.zz_state_all_ll);
        checkAll = dialog.findViewById(R.id.zz_state_all);

        List<String> stateList = new ArrayList<>();
        for (Dict dict : Storage.DICT_ZZ_DQ_STATE) {
            stateList.add(dict.getText());
        }

        // The dialog edits a copy, so cancelling leaves selectList untouched.
        List<String> tempList = new ArrayList<>(selectList);
        MyGVAdapter myGVAdapter = new MyGVAdapter(this, R.layout.zz_dq_state_select_item, stateList, tempList);
        gvState.setAdapter(myGVAdapter);

        // An unticked all box fills the copy with every state text and ticks itself. A ticked box
        // empties the copy and unticks itself. The grid is redrawn either way.
        checkAllLL.setOnClickListener(v -> {
            tempList.clear();
            if (!checkAll.isChecked()) {
                for (Dict dict : Storage.DICT_ZZ_DQ_STATE) {
                    tempList.add(dict.getText());
                    myGVAdapter.notifyDataSetChanged();
                }
                checkAll.setChecked(true);
            } else {
                checkAll.setChecked(false);
                myGVAdapter.notifyDataSetChanged();
            }
        });
        // When every state is already chosen, simulates a tap so the all box starts ticked; with
        // the box unticked the tap refills the copy with the same texts.
        if (selectList.size() == stateList.size()) {
            checkAllLL.performClick();
        }

        // Confirming adopts the dialog's copy as the filter that getStatus reads, then reloads.
        ok.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(ok)) {
                return;
            }
            // Starts again from the first page so the list is replaced.
            selectList = tempList;
            dialog.dismiss();
            binding.progressBar.setVisibility(View.VISIBLE);
            reset();

        });
        cancel.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(cancel)) {
                return;
            }
            dialog.dismiss();
        });
    }

    @Override
    public void getData() {
        // Registers load-more before the first load, so reaching the end of the list can request
        // the next rows.
        initLoadMore();
        binding.progressBar.setVisibility(View.VISIBLE);
        reset();
    }

    //加载更多
    private void initLoadMore() {
        // Load-more calls isNetwork without reset, so pageNumber stays nonzero and the next rows
        // are appended.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> isNetwork());
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Keeps load-more from firing when the loaded rows do not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
    }

    private void reset() {
        // Zeroing the page makes isNetwork send 1, which tells setUI to clear the list before
        // adding.
        pageNumber = 0;
        isNetwork();
    }

    /**
     * Page 0 means a fresh load and is sent as page 1, which setUI treats as the signal to clear
     * the list. Later calls send the 1-based row after those already held instead, e.g. 11 after
     * one full page of 10. With no network a toast is shown, the spinners are hidden, load-more is
     * marked failed and no request is made.
     */
    private void isNetwork() {
        boolean get = StringUtil.isNetworkConnected(this);
        if (!get) {
            FixedToastUtils.show(this, getString(R.string.text_no_network)).show();
            binding.swipe.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            if (pageNumber == 0) {
                pageNumber = 1;
            } else {
                pageNumber = list.size() + 1;
            }
            getPigInfoList();
        }
    }

    //下拉刷新
    private void refreshing() {
        reset();
    }

    //设置列表
    private void setAdapter() {
        if (adapter == null) {
            adapter = new ArchivesAdapter(this, R.layout.item_archives, list);
            binding.recycler.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void getPigInfoList() {
        // The keyword is re-read from binding.et on every request, load-more included, so whatever
        // that box holds at fetch time is the search term.
        keyword = Objects.requireNonNull(binding.et.getText()).toString().trim();
        // Ten rows per request; setUI compares the returned count with 10 to decide whether more
        // rows exist.
        requestInterface.getSowDocument(this, SmartPigFamilyApplication.getInstance().getUser_2().getFarmId(),
                keyword, z_sex, dormId, getStatus(), pageNumber, 10, new BaseSubscriber<List<PigFiles>>(this) {
                    @Override
                    public void onCompleted() {
                        // Hides both the pull-to-refresh spinner and the centre progress bar once
                        // the request finishes.
                        binding.swipe.setRefreshing(false);
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<PigFiles>> response) {
                        // After onDestroy the adapter is null, so a late response is dropped here
                        // instead of touching a nulled list.
                        if (adapter != null) {
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                            setUI(response);
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse<List<PigFiles>> response) {
                        if (adapter != null) {
                            // Marks load-more as failed; rows already loaded stay in the list.
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        FixedToastUtils.show(PigArchivesActivity.this, response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        // The error path hides both spinners itself as well.
                        StringUtil.showErrorCodeDetail(PigArchivesActivity.this, e);
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        binding.swipe.setRefreshing(false);
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
    }

    private void setUI(BaseResponse<List<PigFiles>> response) {
        // A value of 1 replaces the list; any other value appends. With an empty list a load-more
        // also sends 1, which just clears an already empty list.
        if (pageNumber == 1) {
            list.clear();
        }
        list.addAll(response.getData());
        setAdapter();
        //没有记录
        if (response.getData().size() == 0 && pageNumber == 1) {
            // Only a first page with no rows shows the empty view; an empty later page keeps the
            // rows already shown.
            noRecord(0);
        } else {
            noRecord(1);
        }
        //底部加载更多
        if (response.getData().size() < 10) {
            // Fewer than ten rows means nothing more to fetch. For example, a first load of 10
            // rows calls loadMoreComplete and the next request sends offset 11. A reply of 4 rows
            // then makes 14 in the list and ends load-more.
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (response.getData().size() < 10) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * 是否有数据的显示与隐藏
     */
    private void noRecord(int state) {
        // State 0 swaps the list for the empty view; any other value shows the list.
        if (state == 0) {//没有数据，所以显示无数据界面。
            binding.swipe.setVisibility(View.GONE);
            binding.llHaveNotData.setVisibility(View.VISIBLE);
        } else {//有数据
            binding.swipe.setVisibility(View.VISIBLE);
            binding.llHaveNotData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with request code 0 is handled. Its SCAN_RESULT extra must be
        // an HmsScan with a non-empty original value before the server is asked.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 0) {
                final Object obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    String scanValue = ((HmsScan) obj).getOriginalValue();
                    if (!TextUtils.isEmpty(scanValue)) {
                        getScanData(scanValue);
                    }
                }
            }
        }
    }

    private void getScanData(String scan) {
        // The loading dialog is closed again in onCompleted or onErrorException.
        LoadingDialog.getInstance().show(this);
        requestInterface.scan(this, scan, new BaseSubscriber<FieldInfo>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<FieldInfo> response) {
                if (response.getData() != null) {
                    FieldInfo fieldInfo = response.getData();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", fieldInfo);
                    bundle.putString("str", scan);
                    // SingleField opens ScanFieldPigActivity and SexField opens
                    // ReserveHouseActivity, both with the field info and the raw scan text; any
                    // other type opens nothing.
                    switch (fieldInfo.getScanType()) {
                        case "SingleField":
                            //单点
                            ActivityNavigator.startActivityWithBundle(PigArchivesActivity.this, ScanFieldPigActivity.class, bundle);
                            break;
                        case "SexField":
                            //整栏扫描
                            ActivityNavigator.startActivityWithBundle(PigArchivesActivity.this, ReserveHouseActivity.class, bundle);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<FieldInfo> response) {
                FixedToastUtils.show(PigArchivesActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(PigArchivesActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void showPopupMenu() {
        popupMenu = new PopupMenu(this, binding.llChoice);
        popupMenu.getMenuInflater().inflate(R.menu.menu_archives, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            // The menu item's order becomes the type.
            type = menuItem.getOrder();
            if (type == 0) {
                type = null;
            }
            pageNumber = 1;
            // getData registers load-more again and reloads from the first page through reset.
            getData();
            binding.tvType.setText(menuItem.getTitle());
            return false;
        });
    }

    private String getStatus() {
        // Builds a comma-separated id string in selectList order, looking up each text in the
        // state dictionary and skipping texts with no match. For example, texts whose ids are a
        // and b give "a,b", and an empty selection gives an empty string.
        StringBuilder statusId = new StringBuilder();
        for (String text : selectList) {
            for (Dict dict : Storage.DICT_ZZ_DQ_STATE) {
                if (text.equals(dict.getText())) {
                    statusId.append(dict.getId());
                    statusId.append(",");
                    break;
                }
            }
        }
        // Removes the trailing comma only when at least one id was appended.
        if (statusId.toString().contains(",")) {
            statusId = new StringBuilder(statusId.substring(0, statusId.length() - 1));
        }
        return statusId.toString();
    }

    @Override
    public void onEventMainThread(CommonMessage message) {
        // This message asks for a reload from the first page.
        if (message.whatI == 8999) {
            refreshing();
        }
    }

    @Override
    public void onDestroy() {
        // Nulling the adapter here is what makes the adapter checks in the request callbacks drop
        // late responses.
        super.onDestroy();
        if (titles != null) {
            titles = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (popupMenu != null) {
            popupMenu = null;
        }
        if (list != null) {
            list = null;
        }
        if (selectList != null) {
            selectList = null;
        }
    }


    /**
     * Grid of every state text with a checkbox; it reads and edits the dialog's copy of the
     * selection and keeps the dialog's all box in step.
     */
    public class MyGVAdapter extends CommonAdapter<String> {

        /**
         * The dialog's working copy, edited in place by row clicks.
         */
        private List<String> stateSelectList;
        /**
         * Every state text shown in the grid; its size is the count that means all are chosen.
         */
        private List<String> list;

        public MyGVAdapter(Context context, int layoutId, List<String> datas, List<String> stateSelectList) {
            super(context, layoutId, datas);
            this.stateSelectList = stateSelectList;
            this.list = datas;
        }

        @Override
        public void convert(final ViewHolder holder, final String s) {
            holder.setText(R.id.zz_state, s);
            // The box is set both ways because grid item views are reused and may carry another
            // row's tick.
            boolean isCheck = false;
            for (String state : stateSelectList) {
                if (state.equals(s)) {
                    holder.setChecked(R.id.zz_state_cb, true);
                    isCheck = true;
                    break;
                }
            }

            if (!isCheck) {
                holder.setChecked(R.id.zz_state_cb, false);
            }
            holder.setOnClickListener(R.id.zz_state_cb_ll, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A text is added to the copy only when its box was unticked, so it is not
                    // listed twice. Unticking any row also unticks the all box. Ticking the last
                    // missing one ticks it.
                    if (holder.isChecked(R.id.zz_state_cb)) { //如果是取消状态
                        holder.setChecked(R.id.zz_state_cb, false);
                        stateSelectList.remove(s);

                        checkAll.setChecked(false);
                    } else {
                        holder.setChecked(R.id.zz_state_cb, true);
                        stateSelectList.add(s);
                        if (stateSelectList.size() == list.size()) {
                            checkAll.setChecked(true);
                        }
                    }

                }
            });
        }
    }
}
