/*
 * Shows the fields of one row as a six-column grid loaded from the server, pre-marks the fields
 * passed in through the launching intent, and submits the chosen field ids as a transfer request.
 * getData reads the extras and starts the load. A successful load rebuilds list and positionList,
 * then calls initUI, which creates the adapter and wires tap, long-press drag and select-all
 * selection. The adapter holds the selection as positions into list, and every selection path
 * rebuilds the selected id list from those positions. submit sends selected and, on success, saves
 * the house, posts an update with the launch position and closes the screen.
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
import com.aldato.spf.manager.transfer.adapter.FieldSelectDragOutAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

//拖动的
public class FieldSelectDragOutActivity extends BaseVBActivity<ActivityFieldSelectDragBinding> {

    /**
     * Sent in the submit request and saved through UserUtil only when the submit succeeds.
     */
    private String houseId;
    private String houseName;
    /**
     * Used three ways: as the screen title, as the key for loading the row's fields, and as the
     * row in the submit request.
     */
    private String row;
    private FieldSelectDragOutAdapter mAdapter;
    /**
     * Fields the caller had already chosen; the loaded fields are matched against these by id to
     * decide which start selected. May be null when the extra is absent, which the load step
     * checks.
     */
    private List<FieldDetail> fieldBlankingList = new ArrayList<>(); //已经选中的空白位置信息
    /**
     * Rebuilt on each load; its indices are the positions the adapter and the drag selection use.
     */
    private List<FieldDetail> list = new ArrayList<>(); //View Fields
    /**
     * Indices into list, not field ids. A set, so an index matched by more than one caller entry
     * appears once.
     */
    private HashSet<Integer> positionList;
    /**
     * Not used by this screen except to be echoed back in the event posted after a successful
     * submit.
     */
    private int mPosition;

    // 选中的id
    private List<Integer> selected;

    @Override
    public ActivityFieldSelectDragBinding getVB() {
        return ActivityFieldSelectDragBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            //获取意图传递过来的参数
            mPosition = bundle.getInt("position_out");
            // Unchecked cast of the serialized extra.
            fieldBlankingList = (List<FieldDetail>) bundle.getSerializable("position_list_out");
            houseId = bundle.getString("houseIdOut");
            houseName = bundle.getString("houseNameOut");
            row = bundle.getString("FieldNameOut");

            binding.tvTitle.setText(row);
        }

        // Runs even when there were no extras, in which case row is still null.
        getViewRowFields(row);
        initEvent();
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;
            finish();
        });

        // Tapping the empty-state view retries the load for the same row.
        binding.tvNoData.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) return;
            getViewRowFields(row);
        });

        //全选
        binding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectAll();
            } else {
                clearAll();
            }
        });

        //保存提交
        binding.tvConfirm.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) return;
            submit(houseId, row);
        });
    }

    private void getViewRowFields(String row) {
        UIHelper.showProgressBar(binding.progressBar);
        requestInterface.getViewRowFields(this, row, new BaseSubscriber<List<FieldDetail>>(this) {

            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<FieldDetail>> response) {
                // Cleared first so a retry does not append to the previous rows.
                list.clear();
                if (ListUtil.isNotEmpty(response.getData())) {
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.tvNoData.setVisibility(View.GONE);
                    for (FieldDetail fieldId : response.getData()) {
                        // Only hasPig, id and earNumber are copied into the displayed item.
                        FieldDetail fieldDetail = new FieldDetail();
                        boolean hasPig = fieldId.isHasPig();
                        fieldDetail.setHasPig(hasPig);
                        fieldDetail.setId(fieldId.getId());
                        fieldDetail.setEarNumber(fieldId.getEarNumber());

                        list.add(fieldDetail);
                    }
                } else {
                    binding.rvList.setVisibility(View.GONE);
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }

                // Example: loaded ids [5, 7, 9] and caller ids [7, 9] give integerList [1, 2].
                List<Integer> integerList = new ArrayList<>();
                if (null != fieldBlankingList) {
                    for (int i = 0; i < list.size(); i++) {
                        FieldDetail fd = list.get(i);
                        for (int j = 0; j < fieldBlankingList.size(); j++) {
                            FieldDetail fieldDetail = fieldBlankingList.get(j);
                            // equals compares the id values, not the object references.
                            if (fd.getId().equals(fieldDetail.getId())) {
                                integerList.add(i);
                            }
                        }
                    }
                }

                positionList = new HashSet<Integer>(integerList);

                //设置列表
                initUI();
            }

            @Override
            public void onFailure(BaseResponse<List<FieldDetail>> response) {
                showToast(response.getMessage());
                binding.rvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(
                        FieldSelectDragOutActivity.this, e);
                binding.rvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
                UIHelper.hideProgressBar(binding.progressBar);
            }

        });
    }

    private void initUI() {

        // Guarded so that repeated loads do not stack spacing decorations. The 6 matches the span
        // count of the grid layout manager.
        if (binding.rvList.getItemDecorationCount() == 0) {
            binding.rvList.addItemDecoration(
                    new GridSpaceItemDecoration(6, StringUtil.dp2px(this, 10),
                            StringUtil.dp2px(this, 10)));
        }
        int size = list.size();
        // A new adapter is built on each load, so any earlier selection is dropped and only
        // positionList is reapplied.
        mAdapter = new FieldSelectDragOutAdapter(this,
                R.layout.item_field_detail, list, size);

        binding.rvList.setLayoutManager(new GridLayoutManager(this, 6));
        binding.rvList.setAdapter(mAdapter);


        if (positionList != null) {
            // Example: with list ids [5, 7, 9] and positionList {1, 2}, selected becomes [7, 9].
            selected = new ArrayList<>();
            for (Integer index : positionList) {
                Integer number = list.get(index).getId();
                selected.add(number);
            }

            //默认初始化选中
            mAdapter.setSelected(positionList);
        }

        // A tap toggles one position, then the id list is rebuilt from the adapter's full
        // selection.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            list.get(position).isHasPig();

            // Toggle selection state
            mAdapter.toggleSelection(position);

            Log.w("点击 == ", mAdapter.getCountSelected() + "个");
            Log.w("点击的下标是 == ", mAdapter.getSelection().toString());

            HashSet<Integer> a = mAdapter.getSelection();
            selected = new ArrayList<>();
            for (Integer index : a) {
                Integer number = list.get(index).getId();
                selected.add(number);
            }

            int data = selected.size();
            Log.w("总共 == ", data + "");

        });

        // A long press hands its position to the drag listener as the anchor of the drag, and
        // returning true consumes the event.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {

            // Start the drag selection on long click
            mDragSelectTouchListener.startDragSelection(position);
            return true;

        });


        // Drag selection: the handler reads the selection from the adapter and applies range changes to it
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

                mAdapter.selectRange(start, end, isSelected);
                Log.w("长按 == ", mAdapter.getCountSelected() + "个");
                Log.w("长按的下标是 == ", mAdapter.getSelection().toString());

                HashSet<Integer> a = mAdapter.getSelection();
                selected = new ArrayList<>();
                for (Integer index : a) {
                    Integer number = list.get(index).getId();
                    selected.add(number);
                }

                int data = selected.size();
                Log.w("总共 == ", data + "");

            }
        }).withMode(mMode);


        // Removes the listener from a previous load before a new one is added, so one drag
        // produces only one set of updates.
        if (mDragSelectTouchListener != null) {
            binding.rvList.removeOnItemTouchListener(mDragSelectTouchListener);
        }
        mDragSelectTouchListener = new DragSelectTouchListener().withSelectListener(mDragSelectionProcessor);
        // Applies mMode again, although the processor was already built with it.
        updateSelectionListener();

        // Add the listener to the RecyclerView
        binding.rvList.addOnItemTouchListener(mDragSelectTouchListener);

        //设置全选
        if (positionList != null && list.size() == positionList.size()) {
            binding.cb.setChecked(true);
        } else {
            binding.cb.setChecked(false);
        }
    }

    /**
     * These are created in initUI, so they stay null until the first successful load.
     */
    private DragSelectTouchListener mDragSelectTouchListener;
    private DragSelectionProcessor mDragSelectionProcessor;
    /**
     * Toggle-and-undo drag mode, applied both when the processor is built and in
     * updateSelectionListener.
     */
    private DragSelectionProcessor.Mode mMode = DragSelectionProcessor.Mode.ToggleAndUndo;

    private void updateSelectionListener() {
        mDragSelectionProcessor.withMode(mMode);
    }

    //提交选中的空白栏位置信息
    private void submit(String houseId, String row) {
        ChoseFeedingFieldsRequest request = new ChoseFeedingFieldsRequest();
        request.setHouseId(houseId);
        request.setRow(row);
        request.setColumnIds(selected);
        // The operation type is sent as the enum constant's name string.
        request.setOperationType(FieldOperationType.exactTransferPig.name());

        // The loading dialog is dismissed in onCompleted and also in the error path.
        LoadingDialog.getInstance().show(this);
        requestInterface.choseFeedingFields(
                FieldSelectDragOutActivity.this,
                request,
                new BaseSubscriber<String>(this) {
                    @Override
                    public void onCompleted() {
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The house is saved only on success; both failure paths reset the saved
                        // id and name to empty strings.
                        UserUtil.setFieldSelectedSaveIdOut(houseId);
                        UserUtil.setFieldSelectedSaveNameOut(houseName);

                        // Posts the launch position together with both the selected adapter
                        // positions and the selected field ids.
                        MessageSender.postPositionsUpdated(mPosition, mAdapter.getSelection(), selected);
                        finish();
                    }

                    @Override
                    public void onFailure(BaseResponse<String> response) {
                        UserUtil.setFieldSelectedSaveIdOut("");
                        UserUtil.setFieldSelectedSaveNameOut("");
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        UserUtil.setFieldSelectedSaveIdOut("");
                        UserUtil.setFieldSelectedSaveNameOut("");
                        StringUtil.showErrorCodeDetail(FieldSelectDragOutActivity.this, e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
    }

    //全选
    private void selectAll() {
        // The null check covers a checkbox change made before any load has built the adapter.
        if (null != mAdapter) {
            mAdapter.selectAll();
            Log.w("全选点击 == ", mAdapter.getCountSelected() + "个");
            Log.w("全选点击的下标是 == ", mAdapter.getSelection().toString());

            HashSet<Integer> a = mAdapter.getSelection();
            selected = new ArrayList<>();
            for (Integer index : a) {
                Integer number = list.get(index).getId();
                selected.add(number);
            }
        }
    }

    //清空
    private void clearAll() {
        if (null != mAdapter) {
            mAdapter.deselectAll();
            Log.w("清空点击 == ", mAdapter.getCountSelected() + "个");
            Log.w("清空点击的下标是 == ", mAdapter.getSelection().toString());

            HashSet<Integer> a = mAdapter.getSelection();
            // After deselectAll this rebuild normally leaves selected empty rather than null, so
            // submit sends an empty list.
            selected = new ArrayList<>();
            for (Integer index : a) {
                Integer number = list.get(index).getId();
                selected.add(number);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops the references held by this screen once the base teardown has run.
        super.onDestroy();

        if (null != mAdapter) {
            mAdapter = null;
        }
        if (null != fieldBlankingList) {
            fieldBlankingList = null;
        }
        if (null != list) {
            list = null;
        }
        if (null != mDragSelectTouchListener) {
            mDragSelectTouchListener = null;
        }
        if (null != mDragSelectionProcessor) {
            mDragSelectionProcessor = null;
        }
        if (null != positionList) {
            positionList = null;
        }
        if (null != selected) {
            selected = null;
        }
    }

}
