/*
 * Shows the pens passed in through the Intent as an 8-column grid and lets the user pick some of
 * them and send the picked ids in one removal request. The list is read from the extras and sorted
 * by position before initUI runs, so grid index i is always list.get(i). Taps, long-press drags
 * and the select-all checkbox all change the adapter's set of selected indices. After each change,
 * `selected` is rebuilt as the matching item ids and the remove button is enabled or disabled. A
 * successful request posts a reset-filter message and closes the screen.
 */
package com.aldato.spf.field;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.widget.drag.DragSelectTouchListener;
import assess.ebicom.com.widget.drag.DragSelectionProcessor;

import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityFieldRemoveSelectDragBinding;
import com.aldato.spf.device.bean.FieldDetail;
import com.aldato.spf.device.adapter.FieldSelectDragAdapter;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * description：混养调出
 */
public class FieldRemoveSelectDragActivity extends BaseVBActivity<ActivityFieldRemoveSelectDragBinding> {
    /**
     * Keeps the selected grid indices, which are positions in the sorted list and not item ids.
     */
    private FieldSelectDragAdapter mAdapter;
    private DragSelectTouchListener mDragSelectTouchListener;
    private DragSelectionProcessor mDragSelectionProcessor;
    /**
     * The same mode is set when the processor is built and again in updateSelectionListener.
     */
    private final DragSelectionProcessor.Mode mMode = DragSelectionProcessor.Mode.ToggleAndUndo;

    /**
     * Starts as an empty list so that initUI can build the grid when the Intent has no extras.
     */
    private List<FieldDetail> list = new ArrayList<>();
    /**
     * Ids from getId of the selected items, in the order the adapter's HashSet yields them; it is
     * null until the first selection change and is what remove() sends.
     */
    private List<Integer> selected;

    @Override
    public ActivityFieldRemoveSelectDragBinding getVB() {
        return ActivityFieldRemoveSelectDragBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // Without extras the empty list stays and the title is left unchanged.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            list = (List<FieldDetail>) bundle.getSerializable("position_list_in");
            // The sorted copy replaces the raw list before the adapter gets it, so adapter indices
            // and list.get(index) refer to the same entries.
            list = list.stream().sorted(Comparator.comparing(FieldDetail::getPosition)).collect(Collectors.toList());

            String row = bundle.getString("row");
            binding.tvTitle.setText(row);
        }


        // The views are built before the listeners are attached; selectAll and clearAll still
        // check mAdapter for null.
        initUI();
        initEvent();
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack))
                return;

            finish();
        });

        // Checking the box selects every cell and unchecking clears the whole selection; both then
        // refresh the remove button.
        binding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectAll();
            } else {
                clearAll();
            }
        });


        binding.tvRemove.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvRemove))
                return;

            remove();
        });
    }


    private void initUI() {
        // The spacing decoration is added only once, so a second call cannot stack extra gaps.
        if (binding.rvList.getItemDecorationCount() == 0) {
            // The span of 8 must match NUMBER_OF_GRID_COLUMNS below, or the 10dp gaps fall in the
            // wrong places.
            GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(8, StringUtil.dp2px(this, 10), StringUtil.dp2px(this, 10));
            binding.rvList.addItemDecoration(gridSpaceItemDecoration);
        }

        int NUMBER_OF_GRID_COLUMNS = 8;
        int size = list.size();
        mAdapter = new FieldSelectDragAdapter(FieldRemoveSelectDragActivity.this, R.layout.item_field_remove_mix, list, size);
        binding.rvList.setLayoutManager(new GridLayoutManager(this, NUMBER_OF_GRID_COLUMNS));
        binding.rvList.setAdapter(mAdapter);
        binding.rvList.setVisibility(View.VISIBLE);


        // A tap flips one index and then maps the whole set to ids. Example: list ids [11, 12, 13]
        // with indices {0, 2} selected gives selected = [11, 13] and enables the button.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.toggleSelection(position);

            DBLog.w("点击 == ", mAdapter.getCountSelected() + "个");
            DBLog.w("点击的下标是 == ", mAdapter.getSelection().toString());
            HashSet<Integer> a = mAdapter.getSelection();
            selected = new ArrayList<>();
            for (Integer index : a) {
                Integer number = list.get(index).getId();
                selected.add(number);
            }
            int data = selected.size();
            DBLog.w("总共 == ", data + "");

            showUI(data);
        });


        // a long press starts drag selection
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Returning true marks the long press as handled, and the touch listener takes over
            // from this position.
            mDragSelectTouchListener.startDragSelection(position);
            return true;
        });

        // drag selection over the grid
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
                // Every index from start to end is set to isSelected, and the id list is rebuilt
                // the same way as for a tap.
                mAdapter.selectRange(start, end, isSelected);

                DBLog.w("长按 == ", mAdapter.getCountSelected() + "个");
                DBLog.w("长按的下标是 == ", mAdapter.getSelection().toString());

                HashSet<Integer> a = mAdapter.getSelection();
                selected = new ArrayList<>();
                for (Integer index : a) {
                    Integer number = list.get(index).getId();
                    selected.add(number);
                }

                int data = selected.size();
                DBLog.w("总共 == ", data + "");

                showUI(data);
            }
        }).withMode(mMode);

        // The processor must exist before this point because the touch listener forwards drag
        // ranges to it; the listener is attached to the RecyclerView last.
        mDragSelectTouchListener = new DragSelectTouchListener().withSelectListener(mDragSelectionProcessor);
        updateSelectionListener();
        binding.rvList.addOnItemTouchListener(mDragSelectTouchListener);
    }

    private void updateSelectionListener() {
        mDragSelectionProcessor.withMode(mMode);
    }


    /**
     * A size of 0 disables the button and gives it the disabled background; any positive count
     * enables it.
     */
    private void showUI(int size) {
        // 可以根据size来进行后面的操作了
        if (size == 0) {
            //不可点击
            binding.tvRemove.setEnabled(false);
            binding.tvRemove.setBackgroundResource(R.drawable.btn_dis_enable_bg);
        } else {
            //可进行点击
            binding.tvRemove.setEnabled(true);
            binding.tvRemove.setBackgroundResource(R.drawable.btn_back_fat_02);
        }

    }


    /**
     * Sends the current `selected` ids. The loading dialog is closed in onCompleted and in
     * onErrorException. On failure the message is shown and the screen stays open with the
     * selection kept.
     */
    private void remove() {
        LoadingDialog.getInstance().show(FieldRemoveSelectDragActivity.this);

        requestInterface.blendFeedRemove(FieldRemoveSelectDragActivity.this, selected, new BaseSubscriber<String>(FieldRemoveSelectDragActivity.this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(response.getMessage());

                // The reset-filter message is posted before finish(), so other screens get it as
                // this one closes.
                MessageSender.postResetFilter();
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(FieldRemoveSelectDragActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }


    /**
     * Selects every cell in the adapter, then maps every index to its id, so the button becomes
     * enabled whenever the list is not empty.
     */
    private void selectAll() {
        if (mAdapter != null) {
            mAdapter.selectAll();

            DBLog.w("全选点击 == ", mAdapter.getCountSelected() + "个");
            DBLog.w("全选点击的下标是 == ", mAdapter.getSelection().toString());
            HashSet<Integer> a = mAdapter.getSelection();
            selected = new ArrayList<>();
            for (Integer index : a) {
                Integer number = list.get(index).getId();
                selected.add(number);
            }

            showUI(selected.size());
        }
    }

    /**
     * After deselectAll the set is empty, so `selected` ends up as an empty list and the button is
     * disabled.
     */
    private void clearAll() {
        if (mAdapter != null) {
            mAdapter.deselectAll();

            DBLog.w("清空点击 == ", mAdapter.getCountSelected() + "个");
            DBLog.w("清空点击的下标是 == ", mAdapter.getSelection().toString());
            HashSet<Integer> a = mAdapter.getSelection();
            selected = new ArrayList<>();
            for (Integer index : a) {
                Integer number = list.get(index).getId();
                selected.add(number);
            }

            showUI(selected.size());
        }
    }

    /**
     * Drops this activity's references to the adapter, the drag helpers and both lists after the
     * base class has finished its own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mDragSelectTouchListener != null) {
            mDragSelectTouchListener = null;
        }

        if (mDragSelectionProcessor != null) {
            mDragSelectionProcessor = null;
        }


        if (mAdapter != null) {
            mAdapter = null;
        }

        if (list != null) {
            list = null;
        }

        if (selected != null) {
            selected = null;
        }
    }
}
