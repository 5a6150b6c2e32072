/*
 * Lets a user enter, edit or view one feeding record: a header with date, feed object, feed line,
 * feed variety, stock and total feed amount, plus a list of rows that each carry a head count and
 * a standard. Intent extras pick the mode: type 0 builds a new record, any other type loads an
 * existing one by id_key, and isOpr decides whether that loaded record can be changed. The header
 * choices feed queryStock, which fills the shared row list. proportion and cancelCheck then split
 * the entered total over the selected rows by standard times head count. judge2 checks the form
 * before saveStockLineRecord or updateStockLineRecord sends a master-plus-details request; on
 * success it posts a reload event and closes the screen.
 */
package com.aldato.spf.manager.other.feeding;

import android.os.Bundle;
import android.view.View;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.feed.FeedVarietiesBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import com.aldato.spf.helper.DateCalculation;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.LoadingDialog;
import app.dialog.TimePickerHelper;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityConfigureFeedingRecordsBinding;
import com.aldato.spf.dialog.CommonDialog;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.MessageBean;
import com.aldato.spf.manager.other.adapter.FeedObjectAdapter;
import com.aldato.spf.manager.other.bean.FeedingRecordsBean;
import com.aldato.spf.manager.other.bean.FeedingRecordsDetailsBean;
import com.aldato.spf.manager.other.bean.StockLineBean;
import com.aldato.spf.manager.other.bean.StockLineRecordBean;
import com.aldato.spf.model.CommonBean;


import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * 喂料记录录入 / 编辑 / 查看
 */
public class ConfigureFeedingRecordsActivity extends BaseVBActivity<ActivityConfigureFeedingRecordsBinding> {

    /**
     * Read from the "type" extra; 0 leads getData and the save button down the new-record path,
     * and any other value leads them down the load-and-update path.
     */
    private int type;// 单据类型(0：新增，1：修改)
    /**
     * Filled only by a successful getDetails; updateStockLineRecord reads its id_key, org and
     * executor fields, so the update path relies on that load having finished first.
     */
    private FeedingRecordsBean bean;
    /**
     * Date picker built in setEvent for the years 2010 to 2050; showSelectTime checks it for null
     * before showing it.
     */
    private TimePickerHelper showOperationTime;//时间，
    /**
     * Rows shown by the adapter. Every refresh clears and refills this same list object rather
     * than assigning a new one, because the adapter is built once with this reference in
     * setAdapter.
     */
    private List<FeedingRecordsDetailsBean> list = new ArrayList<>();
    private FeedObjectAdapter adapter;
    /**
     * True means the next tap on the check-all control selects every row; false means the next tap
     * clears them. It flips on each tap.
     */
    private boolean isChecked = true;// 全选吗？
    /**
     * Feed lines for the farm, filled by queryStockLine; the feed-line dialog shows a toast
     * instead of opening while this is empty.
     */
    private List<StockLineBean> stockLineBeanList = new ArrayList<>();
    /**
     * Rebuilt from stockLineBeanList each time the feed-line dialog opens, mapping id_key to id
     * and the line name to name.
     */
    private List<CommonBean> commonStockLineList = new ArrayList<>();
    /**
     * Set by the feed-line dialog or by getDetails; the variety picker refuses to open while it is
     * empty, and it is sent to queryStock and to both save requests.
     */
    private String z_sl_id;// 料线 ID
    private String z_sl_name;// 料线 NAME
    /**
     * Set by the feed-object dialog or by getDetails; it is passed to queryStock, and the value
     * "2" makes the save paths add batch fields and a recomputed age to each row.
     */
    private String feedType;// 喂料对象 ID
    private String feedTypeName;// 喂料对象 名称
    /**
     * Key of the record to load, taken from the extras and used only by getDetails.
     */
    private String id_key;
    private FeedVarietiesBean feedVarietiesBean;
    /**
     * Variety key saved in the master record; it comes from the 2996 event in onEventMainThread or
     * from getDetails.
     */
    private String z_forage_type;
    /**
     * When false in edit mode, getData makes the screen read-only, and the delete, check-all and
     * row-check handlers do nothing.
     */
    private boolean isOpr;

    @Override
    public ActivityConfigureFeedingRecordsBinding getVB() {
        return ActivityConfigureFeedingRecordsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarView(R.id.status_bar_view).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(true).addTag("ConfigureFeedingRecordsActivity").init();

        // Without extras, type stays 0 and isOpr stays false, so the screen opens in new-record
        // mode.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            type = bundle.getInt("type");
            id_key = bundle.getString("id_key");
            isOpr = bundle.getBoolean("isOpr");
        }

        // The adapter must exist before the handlers below are registered, because the row-check
        // listener is set on it further down.
        setAdapter();
        /**
         * 底部时间选择
         */
        showOperationTime = new TimePickerHelper(this, 2010, 2050, (date, v) -> {
            String selectTime = StringUtil.getTime(date);//当前选择年月日
            // DateCalculation compares the picked date with today; a negative interval keeps the
            // old date text and only shows a toast.
            DateCalculation getiIntervalDays = new DateCalculation(selectTime, StringUtil.getCurrentNYR());
            if (getiIntervalDays.getIntervalDays() < 0) {//如果大于当前年月日，那么不允许
                FixedToastUtils.show(ConfigureFeedingRecordsActivity.this, getString(R.string.text_select_date_can_not_today));
            } else {
                binding.tvDate.setText(selectTime);
            }
            // Whatever the outcome of the date check, the row list is emptied, because rows come
            // from queryStock for a given date and must be fetched again.
            binding.llTitle.setVisibility(View.GONE);
            list.clear();
            adapter.notifyDataSetChanged();
        });

        // 日期
        binding.llDate.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDate)) return;
            showSelectTime();
        });

        // 返回
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        // 喂料对象
        binding.llFeedObject.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llFeedObject)) return;
            // Dialog keyed "feed_object"; its callback gives the chosen id and name, which replace
            // feedType and feedTypeName.
            CommonDialog commonDialog = new CommonDialog(this, "feed_object", true);
            commonDialog.getTv_title().setText("喂料对象");
            commonDialog.setSelectListener((id, name, temp) -> {
                // Changing the feed object empties the rows, since queryStock filters rows by
                // feedType.
                binding.llTitle.setVisibility(View.GONE);
                list.clear();
                adapter.notifyDataSetChanged();
                feedType = id;
                feedTypeName = name;
                binding.tvFeedObject.setText(name);
            });
            commonDialog.show();
        });

        // 料线名称
        binding.llMaterialLineName.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llMaterialLineName)) return;
            // （如果列表已经有数据，必须先清空）
            if (ListUtil.isNotEmpty(stockLineBeanList)) {
                commonStockLineList.clear();
                for (int i = 0; i < stockLineBeanList.size(); i++) {
                    StockLineBean stockLineBean = stockLineBeanList.get(i);
                    CommonBean commonBean = new CommonBean();
                    commonBean.setId(stockLineBean.getId_key());
                    commonBean.setName(stockLineBean.getZ_sl_nm());
                    commonStockLineList.add(commonBean);
                }

                CommonDialog commonDialog = new CommonDialog(this, true, commonStockLineList);
                commonDialog.getTv_title().setText("料线名称");
                commonDialog.setSelectListener((id, name, temp) -> {
                    // 根据不同的料线，保存对应的料线ID
                    z_sl_id = id;
                    z_sl_name = name;
                    binding.tvMaterialLineName.setText(name);
                    // 选择料线名称么，清除之前选择的喂料品种和存栏
                    binding.tvFeedVarieties.setText("");
                    binding.tvTotalNumber.setText("");
                    binding.tvInventory.getTextView().setText("");
                    // 清空列表数据
                    binding.llTitle.setVisibility(View.GONE);
                    list.clear();
                    adapter.notifyDataSetChanged();
                });
                commonDialog.show();
            } else {
                showToast("暂无料线信息");
            }
        });

        //喂料品种
        binding.llFeedVarieties.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llFeedVarieties)) return;
            // 料线ID
            if (StringUtil.isEmpty(z_sl_id)) {
                showToast("请选择料线");
                return;
            }
            // Opens the variety screen with the current date and line; the choice comes back
            // through the 2996 event in onEventMainThread.
            IntentActivity.toFeedVarietiesActivity(this, binding.tvDate.getText().toString(), this.z_sl_id, null);
        });

        //获取存栏
        binding.llObtain.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llObtain)) return;
            // judge shows its own toast and returns true when a header field is missing or the
            // amount exceeds the stock.
            if (judge()) return;
            queryStock();
        });

        //自动分配比例
        binding.llProportion.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llProportion)) return;
            String str_amount = binding.etFeedingAmount.getEditText().getText().toString().trim();
            if (StringUtil.isEmpty(str_amount)) {
                showToast("请输入喂料总量！");
                return;
            }
            // A value such as ".5" is rejected and the field is cleared before BigDecimal parsing
            // happens.
            if (str_amount.startsWith(".")) {
                binding.etFeedingAmount.getEditText().setText("");
                showToast("请输入喂料总量！");
                return;
            }
            // 喂料总量：用户输入
            BigDecimal totalAmount = new BigDecimal(str_amount);
            // compareTo ignores scale, so "0", "0.0" and "0.00" are all caught here before any
            // split is attempted.
            if (totalAmount.compareTo(new BigDecimal(0)) == 0) {
                showToast("请重新确定喂料总量！");
                return;
            }
            // A zero head count would give its row no share and a zero standard-times-heads
            // weight, so the first such row (counted from 1) is reported and the split is stopped.
            for (int i = 0; i < list.size(); i++) {
                FeedingRecordsDetailsBean detailsBean = list.get(i);
                if (detailsBean.getZ_forage_ts() == 0) {
                    showToast("请重新确定，第" + (i + 1) + "行的头数！");
                    return;
                }
            }
            proportion();
        });

        //删除
        binding.llDelete.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.llDelete)) return;
            // Logs the row count before deletion.
            DBLog.w("BaseVBActivity", list.size() + "条");
            // In read-only view mode this tap does nothing at all, so there is no toast.
            if (isOpr) {
                if (ListUtil.isNotEmpty(list)) {
                    // delete removes only the rows flagged as clicked, not the ones that are
                    // merely selected.
                    delete();
                } else {
                    showToast("请选择要删除的行！");
                }
            }
        });

        //全选
        binding.llCheckAll.setOnClickListener(v -> {
            if (isOpr) {
                // Selecting all marks every row as selected and clicked; clearing all unmarks them
                // and zeroes both amount fields of every row.
                if (isChecked) {
                    selectAll();
                    binding.ivCheck.setImageResource(R.mipmap.ic_feed_checked);
                    isChecked = false;
                } else {
                    clearAll();
                    binding.ivCheck.setImageResource(R.mipmap.ic_feed_check);
                    isChecked = true;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setZ_forage_number(new BigDecimal(0));
                        list.get(i).setZ_forage_number_kg(new BigDecimal(0));
                    }
                }
                // Redistributes the entered total over whatever rows are now selected; after a
                // clear-all nothing is selected, so cancelCheck leaves the zeroed amounts as they
                // are.
                cancelCheck();
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_check) {// 选择
                if (isOpr) {
                    // Toggles the row: selecting it redistributes the total to include it, while
                    // deselecting it zeroes its amounts first and then redistributes over the rows
                    // that stay selected.
                    boolean select = list.get(position).isSelect();
                    DBLog.w("BaseVBActivity", "select --> " + select);
                    list.get(position).setSelect(!select);
                    if (!select) {
                        cancelCheck();
                    } else {
                        list.get(position).setZ_forage_number(new BigDecimal(0));
                        list.get(position).setZ_forage_number_kg(new BigDecimal(0));
                        cancelCheck();
                    }
                    // The clicked flag is toggled alongside select, and delete reads clicked to
                    // decide which rows to remove.
                    list.get(position).setClicked(!list.get(position).isClicked());
                    adapter.notifyDataSetChanged();
                }
            }
        });

        binding.tvSaveAndAdd.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSaveAndAdd)) return;
            // judge2 returns true after showing a toast when any check fails, so nothing is sent.
            if (judge2()) return;
            // type 0 creates a new record; any other type updates the record loaded by getDetails.
            if (type == 0) {
                saveStockLineRecord();// 保存饲料添加
            } else {
                updateStockLineRecord();// 更新饲料记录
            }
        });

        binding.tvSave.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvSave)) return;
            // 清空之前选择的喂料对象等数据
            binding.tvFeedObject.setText("");
            binding.tvMaterialLineName.setText("");
            binding.etFeedingAmount.getEditText().setText("");
            binding.tvFeedVarieties.setText("");
            binding.tvTotalNumber.setText("");
            binding.tvInventory.getTextView().setText("");
        });
    }

    /**
     * 当前显示年月日
     */
    private void showSelectTime() {
        // Hides the soft keyboard first so it does not cover the picker.
        StringUtil.hintKeyBoard(this);
        if (null != showOperationTime) {
            showOperationTime.show();
        }
    }

    // 重新计算列表中喂养量
    private void cancelCheck() {
        BigDecimal sumStandard = new BigDecimal(0);// 标准数相加
        BigDecimal sumNum = new BigDecimal(0);// 喂养量相加
        // 本次喂养总数量：用户填写
        String str_amount = binding.etFeedingAmount.getEditText().getText().toString();
        if (StringUtil.isEmpty(str_amount)) {
            return;
        }
        // 从全是 √ 转为  不是所有为 √
        for (int i = 0; i < list.size(); i++) {
            FeedingRecordsDetailsBean feedingRecordsDetailsBean = list.get(i);
            if (feedingRecordsDetailsBean.isSelect()) {
                // 对象标准*对象头数 汇总；
                sumStandard = sumStandard.add(feedingRecordsDetailsBean.getZ_standard().multiply(new BigDecimal(feedingRecordsDetailsBean.getZ_forage_ts())));
            }
        }
        // sumNum is still zero here, so this only requires a positive weight sum; with no selected
        // rows, or only zero weights, no division happens and the amounts stay unchanged.
        if (sumStandard.compareTo(sumNum) > 0) {// 当前饲养量总数大于0
            for (int i = 0; i < list.size(); i++) {
                FeedingRecordsDetailsBean feedingRecordsDetailsBean = list.get(i);
                // Share = standard × total × heads ÷ weight sum, at 4 decimal places, rounded half
                // up.
                BigDecimal sumNumAll = feedingRecordsDetailsBean.getZ_standard().multiply(new BigDecimal(str_amount)).multiply(new BigDecimal(feedingRecordsDetailsBean.getZ_forage_ts())).divide(sumStandard, 4, BigDecimal.ROUND_HALF_UP);
                // 只修改选中的值
                if (feedingRecordsDetailsBean.isSelect()) {
                    // 本次饲喂量
                    feedingRecordsDetailsBean.setZ_forage_number(sumNumAll.setScale(4, BigDecimal.ROUND_HALF_UP));// 饲料重量
                    // 公斤斤
                    feedingRecordsDetailsBean.setZ_forage_number_kg(sumNumAll.setScale(4, BigDecimal.ROUND_HALF_UP));
                }
            }
        }
    }

    @Override
    public void getData() {
        // New mode shows today's date and the farm of the logged-in user, and only loads feed
        // lines; the rows wait for the stock button.
        if (type == 0) {// 新增
            binding.tvTitle.setText("喂料记录录入");
            binding.tvDate.setText(StringUtil.getCurrentNYR());
            binding.tvFarmName.setText(SmartPigFamilyApplication.getInstance().getLoginUser().getFarmName());
            binding.llSave.setVisibility(View.VISIBLE);
            binding.llDelete.setEnabled(true);
            binding.llFeedObject.setEnabled(true);
            binding.llMaterialLineName.setEnabled(true);
            binding.llFeedVarieties.setEnabled(true);
            binding.ll.setVisibility(View.VISIBLE);// 获取存栏

            queryStockLine();// 获取料线信息
        } else {// 编辑
            binding.tvTitle.setText("喂料记录编辑");
            // Editable edit mode also loads feed lines, so the line can be changed before the
            // record details arrive.
            if (isOpr) {
                binding.llSave.setVisibility(View.VISIBLE);
                binding.etFeedingAmount.getEditText().setEnabled(true);
                binding.llDate.setEnabled(true);
                binding.llFeedObject.setEnabled(true);
                binding.llMaterialLineName.setEnabled(true);
                binding.llFeedVarieties.setEnabled(true);
                binding.ll.setVisibility(View.VISIBLE);
                queryStockLine();// 获取料线信息
            } else {// 查看
                // Read-only view removes the picker icons, disables every input, hides the save
                // and stock areas and puts the adapter in non-edit mode.
                binding.tvDate.setCompoundDrawables(null, null, null, null);
                binding.tvFeedObject.setCompoundDrawables(null, null, null, null);
                binding.tvMaterialLineName.setCompoundDrawables(null, null, null, null);
                binding.tvFeedVarieties.setCompoundDrawables(null, null, null, null);
                binding.etFeedingAmount.getEditText().setEnabled(false);// 不可点击
                binding.llDate.setEnabled(false);
                binding.llFeedObject.setEnabled(false);
                binding.llMaterialLineName.setEnabled(false);
                binding.llFeedVarieties.setEnabled(false);
                binding.llSave.setVisibility(View.GONE);
                binding.ll.setVisibility(View.GONE);
                adapter.edit(false);
                adapter.notifyDataSetChanged();
            }
            // The details load in both edit and view mode.
            getDetails();// 获取详情接口
        }
    }

    /**
     * 查询料线信息
     */
    private void queryStockLine() {
        requestInterface.queryStockLine(this, SmartPigFamilyApplication.getInstance().getLoginUser().getFarmId(), new BaseSubscriber<List<StockLineBean>>(this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<StockLineBean>> response) {
                // Replaces the cached lines with the response; the feed-line dialog builds its
                // choices from this list.
                stockLineBeanList.clear();
                stockLineBeanList.addAll(response.getData());
            }

            @Override
            public void onFailure(BaseResponse<List<StockLineBean>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ConfigureFeedingRecordsActivity.this, e);
            }
        });
    }

    /**
     * 喂料管理 -> 编辑 -> 获取详细信息
     */
    private void getDetails() {
        requestInterface.getStockLineRecordById(this, id_key, new BaseSubscriber<FeedingRecordsBean>(this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<FeedingRecordsBean> response) {
                // Copies the ids and names into the fields that the save path and queryStock read,
                // so a save without any new picks sends the loaded values.
                bean = response.getData();
                // 缓存品种ID
                z_forage_type = bean.getZ_forage_type();
                // 缓存料线ID
                z_sl_id = bean.getZ_stockline_id();
                z_sl_name = bean.getZ_stockline_nm();
                // 缓存喂料对象ID
                feedType = bean.getZ_feed_type();
                // 缓存喂养对象名称
                feedTypeName = bean.getZ_feed_type_nm();

                binding.tvFarmName.setText(bean.getZ_org_nm());
                binding.tvDate.setText(bean.getZ_feed_date());
                binding.tvFeedObject.setText(bean.getZ_feed_type_nm());
                binding.tvMaterialLineName.setText(bean.getZ_stockline_nm());
                binding.etFeedingAmount.getEditText().setText(bean.getZ_forage_cm());
                binding.tvFeedVarieties.setText(bean.getZ_forage_type_nm());
                binding.tvTotalNumber.setText(bean.getZ_forage_cts());
                binding.tvInventory.getTextView().setText(bean.getZ_stock_cm());

                if (null != list) {
                    list.clear();
                    // Refills the shared list in place so the adapter keeps pointing at it.
                    list.addAll(bean.getDetails());
                    setAdapter();
                    if (ListUtil.isNotEmpty(list)) {
                        binding.llTitle.setVisibility(View.VISIBLE);
                        binding.rvList.setVisibility(View.VISIBLE);
                        for (int i = 0; i < list.size(); i++) {
                            FeedingRecordsDetailsBean detailsBean = list.get(i);
                            // Rows that arrive already selected are also marked clicked, so delete
                            // and the row toggles see them as chosen.
                            if (detailsBean.isSelect()) {
                                detailsBean.setClicked(true);
                            }
                        }
                    } else {
                        binding.llTitle.setVisibility(View.GONE);
                        binding.rvList.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(BaseResponse<FeedingRecordsBean> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ConfigureFeedingRecordsActivity.this, e);
            }
        });
    }

    /**
     * 获取存栏
     */
    private void queryStock() {
        // The loading dialog is dismissed in onCompleted on the normal path and in
        // onErrorException on the error path.
        LoadingDialog.getInstance().show(this);
        // Queries rows for the farm, the shown date, the chosen line, the company org and the feed
        // object.
        requestInterface.queryStock(this, SmartPigFamilyApplication.getInstance().getLoginUser().getFarmId(), binding.tvDate.getText().toString(), z_sl_id, UserUtil.getM_org_id(), feedType, new BaseSubscriber<List<FeedingRecordsDetailsBean>>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<FeedingRecordsDetailsBean>> response) {
                // Clearing focus from the amount field before the rows are refilled.
                binding.etFeedingAmount.clearFocus();
                list.clear();
                list.addAll(response.getData());
                setAdapter();
                if (ListUtil.isNotEmpty(list)) {
                    binding.llTitle.setVisibility(View.VISIBLE);
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    // 头数
                    int headNum = 0;
                    for (int i = 0; i < list.size(); i++) {
                        FeedingRecordsDetailsBean detailsBean = list.get(i);
                        if (detailsBean.isSelect()) {
                            detailsBean.setClicked(true);
                        }

                        headNum = headNum + detailsBean.getZ_forage_ts();
                    }
                    // For example, rows with head counts 10, 20 and 5 show 35.
                    binding.tvTotalNumber.setText(String.valueOf(headNum));
                } else {
                    binding.llTitle.setVisibility(View.GONE);
                    binding.rvList.setVisibility(View.GONE);
                    // An empty result hides the row header and the list and shows the no-data
                    // view.
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(BaseResponse<List<FeedingRecordsDetailsBean>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ConfigureFeedingRecordsActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 自动分配比例（一次性分配）
     * <p>
     * 选中行的分摊饲喂量 = 标准取值 * 头数 * 总喂料量 / 选中行（标准取值 * 头数）之和
     */
    private void proportion() {
        // 标准取值和
        BigDecimal sumStandard = new BigDecimal(0);
        // Stays zero and serves only as the lower bound in the check below.
        BigDecimal sumNum = new BigDecimal(0);// 喂养量相加
        // 本次喂养总数量：用户填写
        String str_amount = binding.etFeedingAmount.getEditText().getText().toString();
        // Weight sum over the selected rows, for example standards 1.5 and 2.5 with heads 10 and
        // 20 give 15 + 50 = 65.
        for (int i = 0; i < list.size(); i++) {
            FeedingRecordsDetailsBean feedingRecordsDetailsBean = list.get(i);
            if (feedingRecordsDetailsBean.isSelect()) {
                // 对象标准*对象头数 汇总；
                sumStandard = sumStandard.add(feedingRecordsDetailsBean.getZ_standard().multiply(new BigDecimal(feedingRecordsDetailsBean.getZ_forage_ts())));
            }
        }
        // Skips the split when no row is selected or every weight is zero, which would otherwise
        // divide by zero.
        if (sumStandard.compareTo(sumNum) > 0) {
            for (int i = 0; i < list.size(); i++) {
                FeedingRecordsDetailsBean feedingRecordsDetailsBean = list.get(i);
                // 只修改选中的值
                if (feedingRecordsDetailsBean.isSelect()) {
                    // 标准数 * 本次总饲养量 * 对象头数 / 标准取值和
                    BigDecimal sumNumAll = feedingRecordsDetailsBean.getZ_standard().multiply(new BigDecimal(str_amount)).multiply(new BigDecimal(feedingRecordsDetailsBean.getZ_forage_ts())).divide(sumStandard, 4, BigDecimal.ROUND_HALF_UP);
                    // 本次饲喂量
                    feedingRecordsDetailsBean.setZ_forage_number(sumNumAll.setScale(4, BigDecimal.ROUND_HALF_UP));
                    // 公斤斤
                    feedingRecordsDetailsBean.setZ_forage_number_kg(sumNumAll.setScale(4, BigDecimal.ROUND_HALF_UP));
                }
            }
        }

        // Unlike cancelCheck, this refreshes the list itself.
        adapter.notifyDataSetChanged();
    }

    /**
     * 喂料管理 -> 新增 -> 保存
     */
    private void saveStockLineRecord() {
        LoadingDialog.getInstance().show(this);
        StockLineRecordBean stockLineRecordBean = new StockLineRecordBean();

        StockLineRecordBean.Master masterInfo = new StockLineRecordBean.Master();
        // An empty id_key in the master marks the record as new.
        masterInfo.setId_key("");
        masterInfo.setZ_org_id(SmartPigFamilyApplication.getInstance().getLoginUser().getFarmId());
        masterInfo.setZ_org_nm(SmartPigFamilyApplication.getInstance().getLoginUser().getFarmName());// 农场名称
        masterInfo.setM_org_id(UserUtil.getM_org_id());// 公司表主键
        // The company name is a fixed string here, while the company id comes from UserUtil.
        masterInfo.setM_org_nm("示范养殖集团");// 公司名称
        masterInfo.setZ_stockline_id(z_sl_id);// 料线表主键
        masterInfo.setZ_stockline_nm(z_sl_name);// 料线名称
        masterInfo.setZ_feed_type(feedType);
        masterInfo.setZ_feed_type_nm(feedTypeName);
        masterInfo.setZ_zxr(SmartPigFamilyApplication.getInstance().getLoginUser().getId());
        masterInfo.setZ_zxr_nm(SmartPigFamilyApplication.getInstance().getLoginUser().getName());
        masterInfo.setZ_forage_type(z_forage_type);// 饲料品种表主键
        // Variety name, head total, stock and amount are read back from the screen text rather
        // than from fields.
        masterInfo.setZ_forage_type_nm(binding.tvFeedVarieties.getText().toString().trim());
        masterInfo.setZ_forage_cts(binding.tvTotalNumber.getText().toString());
        masterInfo.setZ_stock_cm(binding.tvInventory.getTextView().getText().toString());
        masterInfo.setZ_forage_cm(binding.etFeedingAmount.getEditText().getText().toString().trim());
        masterInfo.setZ_feed_date(binding.tvDate.getText().toString());
        masterInfo.setZ_rems("");
        stockLineRecordBean.setMjson(masterInfo);

        List<StockLineRecordBean.Detail> detailList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FeedingRecordsDetailsBean feedingRecordsDetailsBean = list.get(i);
            StockLineRecordBean.Detail detail = new StockLineRecordBean.Detail();

            // 没有数量的不进行保存
            if (feedingRecordsDetailsBean.getZ_forage_number().compareTo(BigDecimal.ZERO) != 0) {
                detail.setId_key("");
                detail.setZ_pig_type(feedingRecordsDetailsBean.getZ_pig_type());
                detail.setZ_pig_type_nm(feedingRecordsDetailsBean.getZ_pig_type_nm());
                // 喂料对象为 2 时，需要传 批次ID 和 批次号 和 重新计算日龄
                if (feedType.equals("2")) {
                    detail.setZ_batch_id(feedingRecordsDetailsBean.getZ_batch_id());
                    detail.setZ_batch_no(feedingRecordsDetailsBean.getZ_batch_no());
                    // 当前日期与喂料日期间隔天数 + 1 + 原日龄
                    DateCalculation getiIntervalDays = new DateCalculation(StringUtil.getCurrentNYR(), binding.tvDate.getText().toString().trim());
                    double interval = getiIntervalDays.getIntervalDays();
                    double day_age = 1;
                    // Age = interval + 1 + the row's stored age; for example, an interval of 3 and
                    // a stored age of 20 give 24.
                    double newAge = interval + day_age + feedingRecordsDetailsBean.getZ_age();
                    detail.setZ_age(newAge);
                }
                detail.setZ_dorm(feedingRecordsDetailsBean.getZ_dorm());
                detail.setZ_dorm_nm(feedingRecordsDetailsBean.getZ_dorm_nm());
                detail.setZ_forage_ts(feedingRecordsDetailsBean.getZ_forage_ts());
                detail.setZ_forage_number(feedingRecordsDetailsBean.getZ_forage_number());
                // Both the amount and the kilogram amount are taken from getZ_forage_number.
                detail.setZ_forage_number_kg(feedingRecordsDetailsBean.getZ_forage_number());
                // Unit code 2 gets the kilogram label, and every other code gets the jin label.
                if (feedingRecordsDetailsBean.getZ_forage_unit() == 2) {
                    detail.setZ_forage_unit_nm("公斤");
                } else {
                    detail.setZ_forage_unit_nm("斤");
                }
                detail.setZ_forage_unit(feedingRecordsDetailsBean.getZ_forage_unit());
                // 喂料对象 -> 饲料类型
                detail.setZ_forage_type(feedType);
                detail.setZ_forage_type_nm(feedTypeName);
                detail.setZ_standard(feedingRecordsDetailsBean.getZ_standard());
                detailList.add(detail);
            }
        }
        stockLineRecordBean.setDetails(detailList);
        requestInterface.saveStockLineRecord(this, stockLineRecordBean, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(getString(R.string.text_operation_succeeded));
                // Notifies listeners to reload feeding records before this screen closes.
                MessageSender.postReloadFeedingRecords();
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // The failure message is parsed as JSON into a MessageBean, and only its inner
                // message is shown.
                if (ObjectUtils.isNotEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(ConfigureFeedingRecordsActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ConfigureFeedingRecordsActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 喂料管理 -> 编辑 -> 保存
     */
    private void updateStockLineRecord() {
        LoadingDialog.getInstance().show(this);
        StockLineRecordBean stockLineRecordBean = new StockLineRecordBean();

        StockLineRecordBean.Master masterInfo = new StockLineRecordBean.Master();
        // Key, farm and executor come from the loaded record, so bean must have been set by
        // getDetails before this runs.
        masterInfo.setId_key(bean.getId_key());// 主键
        masterInfo.setZ_org_id(bean.getZ_org_id());// 农场表主键
        masterInfo.setZ_org_nm(bean.getZ_org_nm());// 农场名称
        masterInfo.setM_org_id(UserUtil.getM_org_id());// 公司表主键
        masterInfo.setM_org_nm("示范养殖集团");// 公司名称
        masterInfo.setZ_stockline_id(z_sl_id);// 料线表主键
        masterInfo.setZ_stockline_nm(z_sl_name);// 料线名称
        masterInfo.setZ_feed_type(feedType);
        masterInfo.setZ_feed_type_nm(feedTypeName);
        masterInfo.setZ_zxr(bean.getZ_zxr());
        masterInfo.setZ_zxr_nm(bean.getZ_zxr_nm());
        masterInfo.setZ_forage_type(z_forage_type);// 饲料品种表主键
        masterInfo.setZ_forage_type_nm(binding.tvFeedVarieties.getText().toString().trim());
        masterInfo.setZ_forage_cts(binding.tvTotalNumber.getText().toString());
        masterInfo.setZ_stock_cm(binding.tvInventory.getTextView().getText().toString());
        masterInfo.setZ_forage_cm(binding.etFeedingAmount.getEditText().getText().toString().trim());
        masterInfo.setZ_feed_date(binding.tvDate.getText().toString());
        masterInfo.setZ_rems("");
        stockLineRecordBean.setMjson(masterInfo);

        List<StockLineRecordBean.Detail> detailList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FeedingRecordsDetailsBean feedingRecordsDetailsBean = list.get(i);
            StockLineRecordBean.Detail detail = new StockLineRecordBean.Detail();
            // 没有数量的不进行保存
            if (feedingRecordsDetailsBean.getZ_forage_number().compareTo(BigDecimal.ZERO) != 0) {
                // Each detail gets the record key both as its own id_key and as vou_id, and the
                // existing comment marks vou_id as the parent key.
                detail.setId_key(bean.getId_key());
                detail.setVou_id(bean.getId_key());// 父级ID（主表主键）
                detail.setZ_pig_type(feedingRecordsDetailsBean.getZ_pig_type());
                detail.setZ_pig_type_nm(feedingRecordsDetailsBean.getZ_pig_type_nm());
                // 喂料对象为 2 时，需要传 批次ID 和 批次号 和 重新计算日龄
                if (feedType.equals("2")) {
                    detail.setZ_batch_id(feedingRecordsDetailsBean.getZ_batch_id());
                    detail.setZ_batch_no(feedingRecordsDetailsBean.getZ_batch_no());
                    // 当前日期与喂料日期间隔天数 + 1 + 原日龄
                    DateCalculation getiIntervalDays = new DateCalculation(StringUtil.getCurrentNYR(), binding.tvDate.getText().toString().trim());
                    double interval = getiIntervalDays.getIntervalDays();
                    double day_age = 1;
                    double newAge = interval + day_age + feedingRecordsDetailsBean.getZ_age();
                    detail.setZ_age(newAge);
                }
                detail.setZ_dorm(feedingRecordsDetailsBean.getZ_dorm());
                detail.setZ_dorm_nm(feedingRecordsDetailsBean.getZ_dorm_nm());
                detail.setZ_forage_ts(feedingRecordsDetailsBean.getZ_forage_ts());
                detail.setZ_forage_number(feedingRecordsDetailsBean.getZ_forage_number());
                // As in the new-record path, the kilogram amount is filled from
                // getZ_forage_number.
                detail.setZ_forage_number_kg(feedingRecordsDetailsBean.getZ_forage_number());
                if (feedingRecordsDetailsBean.getZ_forage_unit() == 2) {
                    detail.setZ_forage_unit_nm("公斤");
                } else {
                    detail.setZ_forage_unit_nm("斤");
                }
                detail.setZ_forage_unit(feedingRecordsDetailsBean.getZ_forage_unit());
                // 喂料对象 -> 饲料类型
                detail.setZ_forage_type(feedType);
                detail.setZ_forage_type_nm(feedTypeName);
                detail.setZ_standard(feedingRecordsDetailsBean.getZ_standard());
                detailList.add(detail);
            }
        }
        stockLineRecordBean.setDetails(detailList);
        requestInterface.updateStockLineRecord(this, stockLineRecordBean, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(getString(R.string.text_operation_succeeded));
                // Same reload event and close as after a new record is saved.
                MessageSender.postReloadFeedingRecords();
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // The failure message is read as JSON; only its inner message text reaches the
                // toast.
                if (ObjectUtils.isNotEmpty(response.getMessage())) {
                    MessageBean messageBean = GSonUtil.jsonBean(response.getMessage(), MessageBean.class);
                    FixedToastUtils.show(ConfigureFeedingRecordsActivity.this, messageBean.getMessage());
                }
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(ConfigureFeedingRecordsActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 设置Adapter
     */
    private void setAdapter() {
        // The adapter is created once with the shared list; later calls only refresh it, which is
        // why callers refill the list in place.
        if (null == this.adapter) {
            adapter = new FeedObjectAdapter(this, R.layout.item_feed_object, list);
            binding.rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 全选
     */
    private void selectAll() {
        for (int i = 0; i < list.size(); i++) {
            FeedingRecordsDetailsBean detailsBean = list.get(i);
            // Marking clicked together with select keeps delete and the check-all state in step.
            detailsBean.setSelect(true);
            detailsBean.setClicked(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 全不选
     */
    private void clearAll() {
        for (int i = 0; i < list.size(); i++) {
            FeedingRecordsDetailsBean detailsBean = list.get(i);
            // Unmarks every row; the caller zeroes the amounts and then redistributes.
            detailsBean.setSelect(false);
            detailsBean.setClicked(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 删除
     */
    private void delete() {
        // An empty list makes this a no-op, though the caller already checks for that.
        if (ListUtil.isNotEmpty(list)) {
            // The iterator's remove is used so that rows can be removed during the walk without
            // breaking the loop.
            Iterator<FeedingRecordsDetailsBean> it = list.iterator();
            while (it.hasNext()) {
                FeedingRecordsDetailsBean x = it.next();
                // Removes every row flagged clicked, whether or not it is currently selected.
                if (x.isClicked()) {
                    it.remove();
                }
            }
            adapter.notifyDataSetChanged();
            DBLog.w("BaseVBActivity", "删除后：" + list.size() + "条");
            // The header head total is recomputed from the remaining rows, for example rows of 10,
            // 20 and 5 minus the 20 row show 15.
            int headCount = 0;
            for (int i = 0; i < list.size(); i++) {
                FeedingRecordsDetailsBean detailsBean = list.get(i);
                headCount += detailsBean.getZ_forage_ts();
            }
            binding.tvTotalNumber.setText(String.valueOf(headCount));
        }
    }

    /**
     * 点击获取存栏，校验
     */
    private boolean judge() {
        String feedObject = binding.tvFeedObject.getText().toString().trim();
        String materialLineName = binding.tvMaterialLineName.getText().toString().trim();
        String feedingAmount = binding.etFeedingAmount.getEditText().getText().toString().trim();
        String feedVarieties = binding.tvFeedVarieties.getText().toString().trim();
        String inventory = binding.tvInventory.getTextView().getText().toString().trim();
        if (StringUtil.isEmpty(feedObject)) {
            showToast("请选择喂料对象");
            return true;
        }
        if (StringUtil.isEmpty(materialLineName)) {
            showToast("请选择料线名称");
            return true;
        }
        if (StringUtil.isEmpty(feedingAmount)) {
            showToast("请输入喂料总量！");
            return true;
        }
        if (feedingAmount.startsWith(".")) {
            binding.etFeedingAmount.getEditText().setText("");
            showToast("请输入喂料总量！");
            return true;
        }
        if (StringUtil.isEmpty(feedVarieties)) {
            showToast("请选择饲料品种");
            return true;
        }
        // Runs only when a stock value is shown; for example, an amount of 120 against stock of
        // 100 blocks the stock query.
        if (StringUtil.isNotEmpty(feedingAmount) && StringUtil.isNotEmpty(inventory)) {
            // 喂料总量不可大于库存量
            BigDecimal spendAmount = new BigDecimal(feedingAmount);
            BigDecimal actualAmount = new BigDecimal(inventory);

            if (spendAmount.compareTo(actualAmount) > 0) {// 喂料总量大于库存量，不让继续
                showToast("总喂养量不能大于库存量");
                return true;
            }
        }
        return false;
    }

    /**
     * 点击保存，校验
     */
    private boolean judge2() {
        String feedObject = binding.tvFeedObject.getText().toString().trim();
        String materialLineName = binding.tvMaterialLineName.getText().toString().trim();
        String feedingAmount = binding.etFeedingAmount.getEditText().getText().toString().trim();
        String feedVarieties = binding.tvFeedVarieties.getText().toString().trim();
        String inventory = binding.tvInventory.getTextView().getText().toString().trim();
        String totalNumber = binding.tvTotalNumber.getText().toString().trim();
        if (StringUtil.isEmpty(feedObject)) {
            showToast("请选择喂料对象");
            return true;
        }
        if (StringUtil.isEmpty(materialLineName)) {
            showToast("请选择料线名称");
            return true;
        }
        if (StringUtil.isEmpty(feedingAmount)) {
            showToast("请输入喂料总量！");
            return true;
        }
        if (feedingAmount.startsWith(".")) {
            binding.etFeedingAmount.getEditText().setText("");
            FixedToastUtils.show(this, "请输入喂料总量！");
            return true;
        }
        // compareTo treats "0" and "0.00" alike, so any zero total is rejected.
        if (StringUtil.isNotEmpty(feedingAmount) && new BigDecimal(feedingAmount).compareTo(BigDecimal.ZERO) == 0) {
            showToast("请重新确定喂料总量！");
            return true;
        }
        if (StringUtil.isEmpty(feedVarieties)) {
            showToast("请选择饲料品种");
            return true;
        }
        if (StringUtil.isNotEmpty(feedingAmount) && StringUtil.isNotEmpty(inventory)) {
            // 喂料总量不可大于库存量
            BigDecimal spendAmount = new BigDecimal(feedingAmount);
            BigDecimal actualAmount = new BigDecimal(inventory);

            if (spendAmount.compareTo(actualAmount) > 0) {// 喂料总量大于库存量，不让保存
                showToast("总喂养量不能大于库存量");
                return true;
            }
        }

        // An empty head total means no row query has filled the header yet.
        if (StringUtil.isEmpty(totalNumber)) {
            showToast("请获取存栏");
            return true;
        }

        BigDecimal sumNum = new BigDecimal(0);
        // Every row is checked here, selected or not, for a non-zero head count and a non-empty
        // amount.
        for (int i = 0; i < list.size(); i++) {
            FeedingRecordsDetailsBean detailsBean = list.get(i);
            if (detailsBean.getZ_forage_ts() == 0) {
                showToast("请重新确定，第" + (i + 1) + "行的头数！");
                return true;
            }
            // 某一行本次饲喂量为空不可以保存
            if (StringUtil.isEmpty(detailsBean.getZ_forage_number())) {
                showToast("请分摊喂养量！");
                return true;
            }
            sumNum = sumNum.add(detailsBean.getZ_forage_number());
        }

        // The row amounts are summed at 4 decimals and rounded to 2 before comparison, for example
        // 33.3333 three times gives 99.9999, which becomes 100.00 and matches an entered 100.
        sumNum = sumNum.setScale(2, BigDecimal.ROUND_HALF_UP);
        // compareTo ignores scale, so 100 and 100.00 count as equal and only a real difference
        // blocks the save.
        if (new BigDecimal(feedingAmount).compareTo(sumNum) < 0 || new BigDecimal(feedingAmount).compareTo(sumNum) > 0) {
            showToast("喂料总量与分摊量不一致，请重新操作！");
            return true;
        }

        return false;
    }

    @Override
    public void onEventMainThread(CommonMessage m) {
        super.onEventMainThread(m);
        // Event 2996 carries the chosen FeedVarietiesBean; its goods id becomes z_forage_type and
        // its stock number fills the stock field used by the judge checks.
        if (m.whatI == 2996) {// 选择饲料品种
            feedVarietiesBean = (FeedVarietiesBean) m.object;
            z_forage_type = feedVarietiesBean.getZ_goods_id();
            binding.tvFeedVarieties.setText(feedVarietiesBean.getZ_goods_nm());
            binding.tvInventory.getTextView().setText(feedVarietiesBean.getZ_qm_number());
        } else if (m.whatI == 2995) {
            // 当列表有变化时，同步更新总头数
            int headCount = 0;
            for (int i = 0; i < list.size(); i++) {
                FeedingRecordsDetailsBean detailBean = list.get(i);
                headCount += detailBean.getZ_forage_ts();
            }
            binding.tvTotalNumber.setText(String.valueOf(headCount));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases references to the record, picker, lists and adapter after the base class has
        // finished its own teardown.
        if (null != bean) {
            bean = null;
        }
        if (null != showOperationTime) {
            showOperationTime = null;
        }
        if (null != list) {
            list = null;
        }
        if (null != stockLineBeanList) {
            stockLineBeanList = null;
        }
        if (null != commonStockLineList) {
            commonStockLineList = null;
        }
        if (null != feedVarietiesBean) {
            feedVarietiesBean = null;
        }
        if (null != adapter) {
            adapter = null;
        }
    }
}
