/*
 * Lets the user pick several farms from those assigned to the current user, then sends the chosen
 * ids and names back as one event. The farm list is rebuilt from the user's comma-separated id and
 * name strings, may be narrowed by the search box, and is bound to a fresh adapter. Selection
 * state lives on each Farm object, so the select-all box, row taps and search all act on the
 * shared list field. Confirm copies the selected farms into selectTempList, joins their ids and
 * names, posts them and closes the screen.
 */
package com.aldato.spf.report;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.adapter.AbsAdapter;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;
import assess.ebicom.com.view.ViewHolder;

import app.event.MessageSender;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityMultipleChoiceFarmBinding;
import com.aldato.spf.report.bean.Farm;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 多选猪场
 */
public class MultipleChoiceFarmActivity extends BaseVBActivity<ActivityMultipleChoiceFarmBinding> {

    // 是否按照全称匹配
    private final boolean match = false;

    /**
     * Farms currently shown. Each search filter replaces this with a new list object, so the
     * adapter must be rebuilt whenever this reference changes.
     */
    private List<Farm> list = new ArrayList<>();
    /**
     * Snapshot of the selected farms, refilled by getChoiceData each time Confirm is pressed.
     */
    private List<Farm> selectTempList = new ArrayList<>();

    private AbsAdapter<Farm> absAdapter;

    @Override
    public ActivityMultipleChoiceFarmBinding getVB() {
        return ActivityMultipleChoiceFarmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) return;

            finish();
        });

        // Unchecking the box, by hand or from the search watcher, clears every row in the current
        // list.
        binding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectAll();
            } else {
                clearAll();
            }
        });

        binding.tvConfirm.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) return;

            // Selection is gathered right before the empty check because rows are toggled in place
            // on the Farm objects.
            getChoiceData();
            DBLog.w("BaseVBActivity", "selectTempList --> " + selectTempList.size());
            if (ListUtil.isEmpty(selectTempList)) {
                showToast(getString(R.string.text_please_select_farm));
                return;
            }

            // Each id and name is followed by a comma, so farms with ids 3 and 7 give "3,7,"
            // before strValue is applied.
            StringBuilder id = new StringBuilder();
            StringBuilder name = new StringBuilder();
            for (int i = 0; i < selectTempList.size(); i++) {
                Farm farm = selectTempList.get(i);
                id.append(farm.getId());
                id.append(",");

                name.append(farm.getName());
                name.append(",");
            }

            String mId = StringUtil.strValue(id.toString());
            String mName = StringUtil.strValue(name.toString());

            // Both strings are built in the same loop, so the n-th id matches the n-th name.
            MessageSender.postFarmSelected(mId, mName);
            finish();
        });

        binding.etDelete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit drops all selections before the list is rebuilt, so ticks made before
                // searching are not carried over.
                binding.cb.setChecked(false);
                clearAll();

                if (StringUtil.isNotEmpty(s)) {
                    String str = s.toString();
                    // 每次都从全部猪场中筛选
                    setList();
                    // Because match is false, this keeps each farm whose name contains the typed
                    // text, not only exact matches.
                    list = list.stream().filter(farm -> match ? farm.getName().equals(str) : farm.getName().contains(str)).collect(Collectors.toList());
                } else {
                    // Empty text restores the full list and hides the keyboard.
                    binding.etDelete.clearFocus();
                    setList();

                    StringUtil.hideInputMethod(MultipleChoiceFarmActivity.this);
                }
                // A new adapter is needed because filtering assigns list a new object that the old
                // adapter does not hold.
                setAdapter();
            }
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.tvTitle.setText("猪场选择");
        setList();
        setAdapter();
    }

    private void setList() {
        list.clear();

        // Builds one Farm per id and pairs the i-th id with the i-th entry of the name string, so
        // both strings must list farms in the same order. An empty id string leaves the list
        // empty.
        if (!TextUtils.isEmpty(UserUtil.getManager_zc()) && UserUtil.getManager_zc().split(",").length > 0) {
            for (int i = 0; i < UserUtil.getManager_zc().split(",").length; i++) {
                list.add(new Farm(UserUtil.getManager_zc().split(",")[i], UserUtil.getManager_zc_nm().split(",")[i]));
            }
        }
    }

    private void setAdapter() {
        absAdapter = new AbsAdapter<Farm>(this, list, R.layout.item_multiple_choice) {
            @Override
            public void convert(ViewHolder helper, Farm item, int position) {
                RelativeLayout rl = helper.getView(R.id.rl);
                AppCompatTextView tv_name = helper.getView(R.id.tv_name);
                AppCompatImageView iv_choice = helper.getView(R.id.iv_choice);

                rl.setSelected(item.isSelect());
                tv_name.setText(item.getName());
                if (item.isSelect()) {
                    iv_choice.setImageResource(R.mipmap.ic_feed_checked);
                } else {
                    iv_choice.setImageResource(R.mipmap.ic_feed_check);
                }
            }
        };

        binding.lvList.setAdapter(absAdapter);

        // Click positions match list indexes because the adapter is built on this same list.
        binding.lvList.setOnItemClickListener((parent, view, position, id) -> updateList(position));
    }

    private void updateList(int position) {
        // Flips the flag on the Farm itself; the redraw reads it back in convert to choose the row
        // icon and selected state.
        list.get(position).setSelect(!list.get(position).isSelect());
        absAdapter.notifyDataSetChanged();
    }

    private void getChoiceData() {
        selectTempList.clear();
        for (Farm feed : list) {
            if (feed.isSelect()) {
                selectTempList.add(feed);
            }
        }
    }

    private void selectAll() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(true);
        }
        absAdapter.notifyDataSetChanged();
    }

    private void clearAll() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        absAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references this activity holds once it is destroyed.
        if (list != null) {
            list = null;
        }
        if (selectTempList != null) {
            selectTempList = null;
        }
        if (absAdapter != null) {
            absAdapter = null;
        }
    }
}
