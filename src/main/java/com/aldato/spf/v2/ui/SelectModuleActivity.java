/*
 * Lets the user pick one or more of three fixed modules (tower, feeder, pig farm management) from
 * a grid, then saves the choice to the server and opens MainActivity with it. Tapping a grid cell
 * flips that bean's subIf flag and redraws the grid. Confirm copies the flagged beans into
 * selectModuleList and their ids into selected, then sends selected through changeSubMenu. Only a
 * successful response starts MainActivity with selectModuleList and closes this screen; a failure
 * shows a toast and leaves the selection in place.
 */
package com.aldato.spf.v2.ui;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.adapter.AbsAdapter;
import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.v2.MySubMenuBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.view.ViewHolder;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivitySelectModuleBinding;
import com.aldato.spf.helper.IntentActivity;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class SelectModuleActivity extends BaseVBActivity<ActivitySelectModuleBinding> {

    private AbsAdapter<MySubMenuBean> absAdapter;
    /**
     * The three module beans shown in the grid; their subIf flags are the only selection state
     * until confirm.
     */
    private ArrayList<MySubMenuBean> list = new ArrayList<>();
    /**
     * Beans flagged at the last confirm, passed to MainActivity on success.
     */
    private ArrayList<MySubMenuBean> selectModuleList = new ArrayList<>();
    /**
     * Ids of selectModuleList in the same order, sent to the server; for example, picking tower
     * and pig farm gives [1, 3].
     */
    private List<Integer> selected = new ArrayList<>();

    @Override
    public ActivitySelectModuleBinding getVB() {
        return ActivitySelectModuleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        binding.tvConfirm.setOnClickListener(v -> {
            // Taps that AntiShakeUtils rejects end here without reading the selection or sending
            // anything.
            if (AntiShakeUtils.isInvalidClick(binding.tvConfirm)) {
                return;
            }

            getSelectData();
            DBLog.w("BaseVBActivity", "selectModuleList --> " + selectModuleList.size());
            if (ListUtil.isEmpty(selectModuleList)) {
                showToast(getString(R.string.text_please_select_module));
            } else {
                // Cleared first, so ids from an earlier confirm whose request failed are not sent
                // again.
                selected.clear();
                for (int i = 0; i < selectModuleList.size(); i++) {
                    MySubMenuBean bean = selectModuleList.get(i);
                    selected.add(bean.getId());
                }

                changeSubMenu();
            }
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();// 更改状态栏字体颜色

        // The list is filled before the adapter is created over it.
        setList();
        setAdapter();
    }

    /**
     * Fills the list with three beans with ids 1 to 3, the same ids MainActivity maps to the
     * tower, feeder and pig farm pages. The returned value is the list field itself.
     */
    private List<MySubMenuBean> setList() {
        list.clear();
        MySubMenuBean mb = new MySubMenuBean();
        mb.setId(1);
        mb.setMenuTypeName(getString(R.string.text_tower));
        mb.setImage(R.mipmap.ic_v2_tower_module_select);
        list.add(mb);

        mb = new MySubMenuBean();
        mb.setId(2);
        mb.setMenuTypeName(getString(R.string.text_feeder));
        mb.setImage(R.mipmap.ic_v2_feeder_module_select);
        list.add(mb);

        mb = new MySubMenuBean();
        mb.setId(3);
        mb.setMenuTypeName(getString(R.string.text_pig_farm_management));
        mb.setImage(R.mipmap.ic_v2_pig_farm_module_select);
        list.add(mb);

        return list;
    }

    private void setAdapter() {
        absAdapter = new AbsAdapter<MySubMenuBean>(SelectModuleActivity.this, list, R.layout.item_select_module_v2) {
            @Override
            public void convert(ViewHolder helper, MySubMenuBean item, int position) {
                LinearLayout view = helper.getView(R.id.ll_select_module);
                AppCompatImageView iv = helper.getView(R.id.iv);
                AppCompatTextView tv_name = helper.getView(R.id.tv_name);

                iv.setSelected(item.isSubIf());
                iv.setImageResource(item.getImage());
                tv_name.setText(item.getMenuTypeName());

                if (item.isSubIf()) {
                    if (item.getId() == 1) {
                        iv.setImageResource(R.mipmap.ic_v2_tower_module_selected);
                    } else if (item.getId() == 2) {
                        iv.setImageResource(R.mipmap.ic_v2_feeder_module_selected);
                    } else if (item.getId() == 3) {
                        iv.setImageResource(R.mipmap.ic_v2_pig_farm_module_selected);
                    } else if (item.getId() == 4) {
                        iv.setImageResource(R.mipmap.ic_v2_4g_module_selected);
                    }
                } else {
                    if (item.getId() == 1) {
                        iv.setImageResource(R.mipmap.ic_v2_tower_module_select);
                    } else if (item.getId() == 2) {
                        iv.setImageResource(R.mipmap.ic_v2_feeder_module_select);
                    } else if (item.getId() == 3) {
                        iv.setImageResource(R.mipmap.ic_v2_pig_farm_module_select);
                    } else if (item.getId() == 4) {
                        iv.setImageResource(R.mipmap.ic_v2_4g_module_select);
                    }
                }
            }
        };
        binding.gvList.setAdapter(absAdapter);

        binding.gvList.setOnItemClickListener((parent, view, position, id) -> {
            updateList(position);
        });
    }

    private void updateList(int position) {
        // Flips the flag of the tapped bean and redraws the whole grid, so a second tap on the
        // same cell deselects it.
        list.get(position).setSubIf(!list.get(position).isSubIf());
        absAdapter.notifyDataSetChanged();
    }

    private void getSelectData() {
        // Rebuilt from the flags on each confirm, in grid order.
        selectModuleList.clear();
        for (MySubMenuBean bean : list) {
            if (bean.isSubIf()) {
                selectModuleList.add(bean);
            }
        }
    }

    private void changeSubMenu() {
        // Shown before the request; it is dismissed in onCompleted and also in onErrorException.
        LoadingDialog.getInstance().show(this);
        requestInterface.changeSubMenu(this, selected, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // Passes the beans, not the ids; MainActivity chooses its pages from them.
                IntentActivity.toMainActivity(SelectModuleActivity.this, selectModuleList);
                SelectModuleActivity.this.finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                SelectModuleActivity.this.showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(SelectModuleActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the lists and the adapter once the screen is destroyed.
        if (list != null) {
            list = null;
        }
        if (selectModuleList != null) {
            selectModuleList = null;
        }

        if (absAdapter != null) {
            absAdapter = null;
        }
        if (selected != null) {
            selected = null;
        }
    }
}
