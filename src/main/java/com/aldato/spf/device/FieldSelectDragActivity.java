/*
 * Shows the fields of one row in an eight-column grid, where the user picks fields by tap, by
 * long-press drag or with a select-all checkbox, then sends the chosen field ids to the server.
 * The extras give the row, the house and the fields chosen before. getViewRowFields loads the
 * row's fields into list, finds the indexes whose ids match the passed-in fields, and initUI
 * builds the adapter with those indexes preselected. Each selection change rebuilds selected
 * (field ids) and selectedCount from the adapter's index set. On confirm, submit sends selected
 * and, on success, posts the selection with the caller's position and closes.
 */
package com.aldato.spf.device;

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
import com.aldato.spf.device.adapter.FieldSelectDragAdapter;
import com.aldato.spf.device.bean.ChoseFeedingFieldsRequest;
import com.aldato.spf.device.bean.FieldDetail;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @Description 位置选择，支持拖动多选
 */

public class FieldSelectDragActivity extends BaseVBActivity<ActivityFieldSelectDragBinding> {

    /**
     * Created in initUI and attached to the grid; a long press starts a drag selection through it.
     */
    private DragSelectTouchListener mDragSelectTouchListener;
    /**
     * Turns drag ranges into adapter range updates and reads the current selection back from the
     * adapter.
     */
    private DragSelectionProcessor mDragSelectionProcessor;
    private FieldSelectDragAdapter mAdapter;
    /**
     * Fixed selection mode, applied when the processor is built and again by
     * updateSelectionListener.
     */
    private final DragSelectionProcessor.Mode mMode = DragSelectionProcessor.Mode.ToggleAndUndo;
    /**
     * Fields passed in as already chosen, matched against the loaded fields by id only; null if
     * the extras lack the key.
     */
    private List<FieldDetail> fieldBlankingList = new ArrayList<>();
    /**
     * This row's fields, copied with only id and hasPig; grid positions and adapter selection
     * indexes refer to this list.
     */
    private List<FieldDetail> list = new ArrayList<>();
    /**
     * Indexes into list that were preselected from fieldBlankingList; rebuilt on each successful
     * load.
     */
    private HashSet<Integer> positionList;
    private String houseId;
    private String houseName;
    private String row;
    /**
     * Taken from the extras and echoed back in the posted selection event.
     */
    private int mPosition;
    /**
     * Ids of the selected fields, in HashSet iteration order rather than grid order; sent as the
     * request's column ids.
     */
    private List<Integer> selected;
    /**
     * Count of selected ids. It is set when the restored selection is applied and after a tap, drag,
     * select-all or clear.
     */
    private int selectedCount;

    @Override
    public ActivityFieldSelectDragBinding getVB() {
        return ActivityFieldSelectDragBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        // Without extras the fields keep their defaults and row stays null, but the load below
        // still runs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPosition = bundle.getInt("position");
            fieldBlankingList = (List<FieldDetail>) bundle.getSerializable("position_list");
            houseId = bundle.getString("houseId");
            houseName = bundle.getString("houseName");
            row = bundle.getString("FieldName");
            binding.tvTitle.setText(row);
        }
        getViewRowFields(row);
        initEvent();
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        binding.tvNoData.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) return;
            // Tapping the empty-state text retries the load for the same row.
            getViewRowFields(row);
        });

        // Selects or clears the whole grid; it also fires when initUI changes the checked state
        // programmatically.
        binding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectAll();
            } else {
                clearAll();
            }
        });
        binding.tvConfirm.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) return;
            submit(houseId, row);
        });
    }

    /**
     * 根据列号获取位置列表
     */

    private void getViewRowFields(String row) {
        // The spinner is hidden in onCompleted and also in onErrorException.
        UIHelper.showProgressBar(binding.progressBar);
        requestInterface.getViewRowFields(this, row, new BaseSubscriber<List<FieldDetail>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<FieldDetail>> response) {
                // Cleared first so a retry replaces the fields instead of appending duplicates.
                list.clear();
                if (ListUtil.isNotEmpty(response.getData())) {
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    for (FieldDetail detail : response.getData()) {
                        FieldDetail fieldDetail = new FieldDetail();
                        fieldDetail.setHasPig(detail.isHasPig());
                        fieldDetail.setId(detail.getId());
                        list.add(fieldDetail);
                    }
                } else {
                    binding.rvList.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
                // Compares every loaded field with every passed-in field by id, recording index i
                // once per match; the HashSet below collapses repeats. Example: loaded ids A, B, C
                // and passed-in C, A give indexes 0 and 2.
                List<Integer> integerList = new ArrayList<>();
                if (fieldBlankingList != null) {
                    for (int i = 0; i < list.size(); i++) {
                        FieldDetail fieldDetail = list.get(i);
                        for (int j = 0; j < fieldBlankingList.size(); j++) {
                            FieldDetail fieldDetail1 = fieldBlankingList.get(j);
                            if (fieldDetail.getId().equals(fieldDetail1.getId())) {
                                integerList.add(i);
                            }
                        }
                    }
                }
                positionList = new HashSet<>(integerList);
                // Also runs for an empty result, which leaves an empty grid and an empty
                // selection.
                initUI();
            }

            @Override
            public void onFailure(BaseResponse<List<FieldDetail>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(FieldSelectDragActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    private void initUI() {
        // Added only once so repeated loads do not stack spacing on the grid.
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(new GridSpaceItemDecoration(8, StringUtil.dp2px(this, 10), StringUtil.dp2px(this, 10)));
        }
        int mSpanCount = list.size();
        // A new adapter on each load, so any earlier selection state is replaced by the restored
        // one.
        mAdapter = new FieldSelectDragAdapter(this, R.layout.item_field_detail, list, mSpanCount);
        // Eight columns, matching the span given to the spacing decoration.
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 8));
        binding.rvList.setAdapter(mAdapter);
        // Converts restored indexes to ids. Example: indexes 0 and 2 over ids A, B, C give
        // selected with A and C, and selectedCount 2.
        if (positionList != null) {
            selected = new ArrayList<>();
            for (Integer item : positionList) {
                Integer code = list.get(item).getId();
                selected.add(code);
            }
            selectedCount = selected.size();
            mAdapter.setSelected(positionList);
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            list.get(position).isHasPig();
            // Flips one index, then the id list is rebuilt from the adapter's whole selection
            // rather than adjusted by one.
            mAdapter.toggleSelection(position);
            Log.w("点击 == ", mAdapter.getCountSelected() + "个");
            Log.w("点击的下标是 == ", mAdapter.getSelection().toString());
            HashSet<Integer> set = mAdapter.getSelection();
            selected = new ArrayList<>();
            for (Integer item : set) {
                Integer code = list.get(item).getId();
                selected.add(code);
            }
            selectedCount = selected.size();
            Log.w("总共 == ", selectedCount + "");
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Starts the drag at the pressed position; returning true marks the long press as
            // handled.
            mDragSelectTouchListener.startDragSelection(position);
            return true;
        });
        mDragSelectionProcessor = new DragSelectionProcessor(new DragSelectionProcessor.ISelectionHandler() {
            @Override
            public Set<Integer> getSelection() {
                return mAdapter.getSelection();
            }

            @Override
            public boolean isSelected(int index) {
                return mAdapter.getSelection().contains(index);
            }

            @Override
            public void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart) {
                // Applies the range to the adapter, then rebuilds ids and count exactly as a tap
                // does.
                mAdapter.selectRange(start, end, isSelected);
                Log.w("长按 == ", mAdapter.getCountSelected() + "个");
                Log.w("长按的下标是 == ", mAdapter.getSelection().toString());
                HashSet<Integer> set = mAdapter.getSelection();
                selected = new ArrayList<>();
                for (Integer item : set) {
                    Integer code = list.get(item).getId();
                    selected.add(code);
                }
                selectedCount = selected.size();
                Log.w("总共 == ", selectedCount + "");
            }
        }).withMode(mMode);
        mDragSelectTouchListener = new DragSelectTouchListener().withSelectListener(mDragSelectionProcessor);
        updateSelectionListener();
        binding.rvList.addOnItemTouchListener(mDragSelectTouchListener);
        // Checked only when every loaded field matched an id passed in as chosen. setChecked calls
        // the listener above only when the state changes. Switching on
        // runs selectAll. Switching off runs clearAll, which drops the restored selection.
        binding.cb.setChecked(fieldBlankingList != null && list.size() == positionList.size());
    }

    private void updateSelectionListener() {
        mDragSelectionProcessor.withMode(mMode);
    }

    /**
     * Sends house id, row and the current id list with a fixed operation type; a loading dialog
     * covers the request.
     */
    private void submit(String houseId, String row) {
        ChoseFeedingFieldsRequest request = new ChoseFeedingFieldsRequest();
        request.setHouseId(houseId);
        request.setRow(row);
        request.setColumnIds(selected);
        request.setOperationType("manualFeedingFields");
        LoadingDialog.getInstance().show(this);
        requestInterface.choseFeedingFields(this, request, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The house id and name are saved only on success and cleared on failure or error.
                UserUtil.setFieldSelectedSaveId(houseId);
                UserUtil.setFieldSelectedSaveName(houseName);
                // Posts the caller's position, the adapter's index set, the ids and their count,
                // then closes the screen.
                MessageSender.postSelectionChanged(mPosition, mAdapter.getSelection(), selected, selectedCount);
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                UserUtil.setFieldSelectedSaveId("");
                UserUtil.setFieldSelectedSaveName("");
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                UserUtil.setFieldSelectedSaveId("");
                UserUtil.setFieldSelectedSaveName("");
                StringUtil.showErrorCodeDetail(FieldSelectDragActivity.this, e);
                // The error path dismisses the loading dialog itself as well.
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }


    /**
     * Guarded because the checkbox can be toggled before the first load has created the adapter.
     */
    private void selectAll() {
        if (mAdapter != null) {
            mAdapter.selectAll();
            Log.w("全选点击 == ", mAdapter.getCountSelected() + "个");
            Log.w("全选点击的下标是 == ", mAdapter.getSelection().toString());
            HashSet<Integer> set = mAdapter.getSelection();
            selected = new ArrayList<>();
            for (Integer item : set) {
                Integer code = list.get(item).getId();
                selected.add(code);
            }
            selectedCount = selected.size();
        }
    }

    private void clearAll() {
        if (mAdapter != null) {
            // After deselecting, the rebuilt id list is empty and selectedCount becomes 0.
            mAdapter.deselectAll();
            Log.w("清空点击 == ", mAdapter.getCountSelected() + "个");
            Log.w("清空点击的下标是 == ", mAdapter.getSelection().toString());
            HashSet<Integer> set = mAdapter.getSelection();
            selected = new ArrayList<>();
            for (Integer item : set) {
                Integer code = list.get(item).getId();
                selected.add(code);
            }
            selectedCount = selected.size();
        }
    }

    @Override
    public void onDestroy() {
        // References are dropped only after the superclass has run its own teardown.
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
