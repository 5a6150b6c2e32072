/*
 * Shows the fields of one row in a six-wide grid and lets the user pick several of them by
 * tapping, by long-press dragging, or with a select-all box. getData reads the row, the house and
 * the preselected entries from the extras, then getViewRowFields loads the row's fields. On
 * success, initUI builds a fresh adapter, reapplies the preselection and wires up the drag
 * handling. The adapter keeps the selection as grid positions, while selected mirrors it as field
 * ids and is rebuilt after each change. Confirm sends those ids to the server; on success the
 * house is saved through UserUtil, an event is posted and the screen closes.
 */
package com.aldato.spf.manager.transfer.pig;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;
import assess.ebicom.com.widget.drag.DragSelectTouchListener;
import assess.ebicom.com.widget.drag.DragSelectionProcessor;

import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityFieldSelectDragBinding;
import com.aldato.spf.device.bean.ChoseFeedingFieldsRequest;
import com.aldato.spf.device.bean.FieldDetail;
import com.aldato.spf.helper.FieldOperationType;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.manager.transfer.adapter.FieldSelectDragInAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description:圈舍栏位复选 拖动多选 转入
 */
public class FieldSelectDragInActivity extends BaseVBActivity<ActivityFieldSelectDragBinding> {
    /**
     * Read from "position_in" and sent back unchanged in the event posted after a successful
     * submit.
     */
    private int mPosition;
    private FieldSelectDragInAdapter mAdapter;
    /**
     * Ids of the selected rows, in the iteration order of the adapter's selection set; rebuilt
     * after every selection change and sent as the column ids on submit.
     */
    private List<Integer> selected;

    //拖动多选
    private final DragSelectionProcessor.Mode mMode = DragSelectionProcessor.Mode.ToggleAndUndo; //选择模式
    private DragSelectionProcessor mDragSelectionProcessor;
    private DragSelectTouchListener mDragSelectTouchListener;
    /**
     * When false, the grid is locked with setBanClick(true) and the select-all box and the confirm
     * button are hidden.
     */
    private boolean isClick;
    /**
     * A value of 1 makes a successful submit post a positions-selected event; any other value
     * posts a positions-removed event.
     */
    private int from;//判断来源

    private String houseId;
    private String houseName;
    private String row;
    /**
     * Grid positions whose ids match a passed-in entry; being a set, it holds each position once.
     */
    private HashSet<Integer> positionList;
    /**
     * Entries passed in under "position_list_in"; only their ids are used, to preselect the
     * matching grid cells.
     */
    private List<FieldDetail> fieldBlankingList = new ArrayList<>();
    /**
     * Rows shown in the grid, rebuilt on each load; the positions in the adapter's selection index
     * into this list.
     */
    private List<FieldDetail> list = new ArrayList<>();

    @Override
    public ActivityFieldSelectDragBinding getVB() {
        return ActivityFieldSelectDragBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            from = bundle.getInt("from");
            isClick = bundle.getBoolean("isClick");
            mPosition = bundle.getInt("position_in");
            // Unchecked cast of the serialized extra; when the extra is absent this is null and
            // nothing is preselected.
            fieldBlankingList = (List<FieldDetail>) bundle.getSerializable("position_list_in");

            houseId = bundle.getString("houseIdIn");
            houseName = bundle.getString("houseNameIn");
            row = bundle.getString("FieldNameIn");

            binding.tvTitle.setText(row);
        }

        // Runs after the extras are read because the request uses row; with no extras, row is
        // still null here.
        getViewRowFields(row);

        initEvent();

        if (isClick) {
            binding.cl.setBanClick(false);
            binding.cb.setVisibility(View.VISIBLE);
            binding.tvConfirm.setVisibility(View.VISIBLE);
        } else {
            binding.cl.setBanClick(true);
            binding.cb.setVisibility(View.GONE);
            binding.tvConfirm.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        //空白数据
        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            // Retries the load for the same row.
            getViewRowFields(row);
        });
        //全选
        binding.cb.setOnCheckedChangeListener((compoundButton, b) -> {
            // Checking selects every cell and unchecking clears every cell, and both paths rebuild
            // selected.
            if (b) {
                selectAll();
            } else {
                clearAll();
            }
        });
        //确定
        binding.tvConfirm.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) {
                return;
            }
            submit(houseId, row);//提交栏位信息给服务器
        });
    }

    /**
     * 获取该栏位下有哪些列圈位
     */
    private void getViewRowFields(String row) {
        UIHelper.showProgressBar(binding.progressBar);
        requestInterface.getViewRowFields(this, row, new BaseSubscriber<List<FieldDetail>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<FieldDetail>> baseResponse) {
                // Cleared before the refill so that a retry does not append to the previous rows.
                list.clear();

                if (ListUtil.isNotEmpty(baseResponse.getData())) {
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);

                    // Only hasPig, id and earNumber are copied into new FieldDetail objects.
                    for (FieldDetail data : baseResponse.getData()) {
                        FieldDetail fieldDetail = new FieldDetail();
                        fieldDetail.setHasPig(data.isHasPig());
                        fieldDetail.setId(data.getId());
                        fieldDetail.setEarNumber(data.getEarNumber());
                        list.add(fieldDetail);
                    }
                } else {
                    binding.rvList.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }

                List<Integer> countList = new ArrayList<>();
                // Collects the index of each row whose id equals the id of any passed-in entry;
                // for example, row ids [5, 8, 9] and passed ids [8, 9, 9] give [1, 2, 2], which
                // the set below turns into {1, 2}.
                if (fieldBlankingList != null) {
                    for (int j = 0; j < list.size(); j++) {
                        FieldDetail fieldDetail1 = list.get(j);
                        for (int k = 0; k < fieldBlankingList.size(); k++) {
                            FieldDetail fieldDetail2 = fieldBlankingList.get(k);
                            if (fieldDetail1.getId().equals(fieldDetail2.getId())) {
                                countList.add(j);
                            }
                        }
                    }
                }
                /**
                 * 去除重复数据
                 */
                positionList = new HashSet<>(countList);

                // Also runs on an empty response, so the grid and the selection state are rebuilt
                // with no rows.
                initUI();
            }

            @Override
            public void onFailure(BaseResponse<List<FieldDetail>> baseResponse) {
                showToast(baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // The error path hides the progress bar itself.
                StringUtil.showErrorCodeDetail(FieldSelectDragInActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });

    }

    private void initUI() {
        // initUI runs on every load, retries included, so the spacing decoration is added only
        // once instead of stacking.
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(new GridSpaceItemDecoration(6, StringUtil.dp2px(FieldSelectDragInActivity.this, 10.0F), StringUtil.dp2px(FieldSelectDragInActivity.this, 10.0F)));
        }

        int count = list.size();//栏位创建 数量不变
        // A new adapter is built on each load, which drops any earlier selection; the preselection
        // is reapplied from positionList below.
        mAdapter = new FieldSelectDragInAdapter(this, R.layout.item_field_detail, list, count);
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 6));
        binding.rvList.setAdapter(mAdapter);
        //赋值
        if (positionList != null) {
            // Seeds selected with the ids of the preselected positions, so confirming without
            // touching the grid submits exactly those ids.
            selected = new ArrayList<>();
            for (Integer integer : positionList) {
                Integer id = list.get(integer).getId();
                selected.add(id);
            }
            mAdapter.setSelected(positionList);
        }

        //Item点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap toggles one cell, then selected is rebuilt from the whole selection set rather
            // than patched.
            mAdapter.toggleSelection(position);
            Log.w("点击 == ", mAdapter.getCountSelected() + "个");
            Log.w("点击的下标是 == ", mAdapter.getSelection().toString());

            HashSet<Integer> mPositionList = mAdapter.getSelection();
            selected = new ArrayList<>();
            for (Integer integer : mPositionList) {
                Integer id = list.get(integer).getId();
                selected.add(id);
            }
            int num = selected.size();
            Log.w("总共 == ", num + "");
        });
        //Item长按事件
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // A long press starts a drag selection from the pressed cell; returning true marks the
            // long press as handled.
            mDragSelectTouchListener.startDragSelection(position);
            return true;
        });

        //设置拖动多选
        mDragSelectionProcessor = new DragSelectionProcessor(new DragSelectionProcessor.ISelectionHandler() {
            @Override
            public Set<Integer> getSelection() {
                return mAdapter.getSelection();
            }

            @Override
            public boolean isSelected(int i) {
                return mAdapter.getSelection().contains(i);
            }

            //设置选中范围并更新
            @Override
            public void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart) {
                // Marks the range from start to end as selected or deselected, then rebuilds
                // selected from the full selection set.
                mAdapter.selectRange(start, end, isSelected);

                Log.w("长按 == ", mAdapter.getCountSelected() + "个");
                Log.w("长按的下标是 == ", mAdapter.getSelection().toString());
                HashSet<Integer> mPositionList = mAdapter.getSelection();
                selected = new ArrayList<>();
                for (Integer integer : mPositionList) {
                    Integer id = list.get(integer).getId();
                    selected.add(id);
                }
                int num = selected.size();
                Log.w("总共 == ", num + "");
            }
        }).withMode(mMode);
        // Removes the previous load's touch listener so that a reload does not leave two drag
        // listeners on rvList.
        if (mDragSelectTouchListener != null) {
            binding.rvList.removeOnItemTouchListener(mDragSelectTouchListener);
        }
        mDragSelectTouchListener = new DragSelectTouchListener().withSelectListener(mDragSelectionProcessor);
        updateSelectionListener();
        binding.rvList.addOnItemTouchListener(mDragSelectTouchListener);

        // The box shows checked when every row was preselected, for example 6 rows with 6 matching
        // positions.
        binding.cb.setChecked(positionList != null && list.size() == positionList.size());//当选中列圈位=栏位总数 全选
    }

    private void updateSelectionListener() {
        // mMode is final, so the processor stays in ToggleAndUndo.
        mDragSelectionProcessor.withMode(mMode);
    }

    private void submit(String houseId, String row) {
        //选择栏位
        ChoseFeedingFieldsRequest choseFeedingFieldsRequest = new ChoseFeedingFieldsRequest();
        // The request carries the house, the row and the selected ids, tagged with the
        // vagueTransferPig operation name.
        choseFeedingFieldsRequest.setHouseId(houseId);
        choseFeedingFieldsRequest.setRow(row);
        choseFeedingFieldsRequest.setColumnIds(selected);
        choseFeedingFieldsRequest.setOperationType(FieldOperationType.vagueTransferPig.name());

        LoadingDialog.getInstance().show(this);
        requestInterface.choseFeedingFields(this, choseFeedingFieldsRequest, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                // The house id and name are saved only after the server accepts the selection.
                UserUtil.setFieldSelectedSaveIdIn(houseId);
                UserUtil.setFieldSelectedSaveNameIn(houseName);

                if (from == 1) {
                    // The event carries mPosition, the selected grid positions and their ids.
                    MessageSender.postPositionsSelected(mPosition, mAdapter.getSelection(), selected);
                } else {
                    MessageSender.postPositionsRemoved(mPosition, mAdapter.getSelection(), selected);
                }
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> baseResponse) {
                // Failure and error both reset the saved house id and name to empty strings.
                UserUtil.setFieldSelectedSaveIdIn("");
                UserUtil.setFieldSelectedSaveNameIn("");
                showToast(baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                UserUtil.setFieldSelectedSaveIdIn("");
                UserUtil.setFieldSelectedSaveNameIn("");
                StringUtil.showErrorCodeDetail(FieldSelectDragInActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void submitBlendFeed(String houseId, String row) {
        LoadingDialog.getInstance().show(this);
        requestInterface.blendFeedSave(this, selected, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                UserUtil.setFieldSelectedSaveIdIn(houseId);
                UserUtil.setFieldSelectedSaveNameIn(houseName);

                if (from == 1) {
                    MessageSender.postPositionsSelected(mPosition, mAdapter.getSelection(), selected);
                } else {
                    MessageSender.postPositionsRemoved(mPosition, mAdapter.getSelection(), selected);
                }
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> baseResponse) {
                UserUtil.setFieldSelectedSaveIdIn("");
                UserUtil.setFieldSelectedSaveNameIn("");
                showToast(baseResponse.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                UserUtil.setFieldSelectedSaveIdIn("");
                UserUtil.setFieldSelectedSaveNameIn("");
                StringUtil.showErrorCodeDetail(FieldSelectDragInActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    //全选
    private void selectAll() {
        // The adapter is null until the first successful load, so an earlier checkbox change does
        // nothing.
        if (mAdapter != null) {
            mAdapter.selectAll();
            Log.w("全选点击 == ", mAdapter.getCountSelected() + "个");
            Log.w("全选点击的下标是 == ", mAdapter.getSelection().toString());

            HashSet<Integer> mPositionList = mAdapter.getSelection();
            // For example, selected positions {0, 2} over rows with ids [5, 8, 9] give selected
            // ids [5, 9].
            selected = new ArrayList<>();
            for (Integer integer : mPositionList) {
                Integer id = list.get(integer).getId();
                selected.add(id);
            }
        }
    }

    //清空
    private void clearAll() {
        if (mAdapter != null) {
            mAdapter.deselectAll();
            Log.w("清空点击 == ", mAdapter.getCountSelected() + "个");
            Log.w("清空点击的下标是 == ", mAdapter.getSelection().toString());

            HashSet<Integer> mPositionList = mAdapter.getSelection();
            // After deselectAll the set is empty, so selected becomes an empty list.
            selected = new ArrayList<>();
            for (Integer integer : mPositionList) {
                Integer id = list.get(integer).getId();
                selected.add(id);
            }
        }
    }

    @Override
    public void onDestroy() {
        // References are released after the base teardown.
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter = null;
        }
        if (fieldBlankingList != null) {
            fieldBlankingList = null;
        }
        if (list != null) {
            list = null;
        }
        if (mDragSelectTouchListener != null) {
            mDragSelectTouchListener = null;
        }
        if (mDragSelectionProcessor != null) {
            mDragSelectionProcessor = null;
        }
        if (positionList != null) {
            positionList = null;
        }
        if (selected != null) {
            selected = null;
        }
    }
}
