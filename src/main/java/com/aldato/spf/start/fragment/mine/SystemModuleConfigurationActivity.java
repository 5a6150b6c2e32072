/*
 * Lists the user's configurable modules, lets the user switch each one on or off, and saves the
 * chosen set to the server. getData loads the list through getMySubMenu, which sets an icon by id
 * and builds the adapter. Tapping a row flips that module's subIf flag before any request is made,
 * then changeSubMenu sends the ids of all enabled modules. On success the selection is posted
 * through MessageSender and the list is redrawn. On failure or error, revertToggle flips the
 * tapped row back, and at least one module must always stay enabled.
 */
package com.aldato.spf.start.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.adapter.AbsAdapter;
import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.v2.MySubMenuBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.view.ViewHolder;

import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivitySystemModuleConfigurationBinding;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 定义模块配置
 */
public class SystemModuleConfigurationActivity extends BaseVBActivity<ActivitySystemModuleConfigurationBinding> {

    /**
     * The adapter is built over this list. The same instance is cleared and refilled on each load,
     * and onDestroy sets it to null, which the callbacks check for.
     */
    private ArrayList<MySubMenuBean> mySubMenuBeanList = new ArrayList<>();//模块列表
    private AbsAdapter<MySubMenuBean> absAdapter;
    /**
     * This buffer is refilled by every getSelectData call. After a tap it holds the enabled
     * modules that were sent, and that list is what gets posted on success.
     */
    private ArrayList<MySubMenuBean> selectModuleList = new ArrayList<>();
    /**
     * Holds the ids of the enabled modules, rebuilt on each accepted tap and passed to
     * changeSubMenu.
     */
    private List<Integer> selected = new ArrayList<>();
    /**
     * The row index of the last accepted tap, kept so revertToggle knows which flag to restore. It
     * is -1 until the first tap, and revertToggle does nothing while it is negative.
     */
    private int changingPosition = -1;

    @Override
    public ActivitySystemModuleConfigurationBinding getVB() {
        return ActivitySystemModuleConfigurationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

    }


    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_system_module_configuration));

        getMySubMenu();
    }

    /**
     * 个人中心定义模块
     */
    private void getMySubMenu() {
        UIHelper.showProgressBar(binding.progressBar);

        requestInterface.getMySubMenu(this, new BaseSubscriber<List<MySubMenuBean>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<MySubMenuBean>> response) {
                // The list is null only after onDestroy, so a response that arrives after the
                // screen is destroyed is dropped.
                if (mySubMenuBeanList == null) {
                    return;
                }

                mySubMenuBeanList.clear();
                mySubMenuBeanList.addAll(response.getData());

                // Ids 1 to 4 each get a fixed icon, and any other id keeps whatever image the bean
                // already had.
                for (MySubMenuBean bean : mySubMenuBeanList) {
                    if (bean.getId() == 1) {
                        bean.setImage(R.mipmap.ic_module_tower_v2);
                        continue;
                    }

                    if (bean.getId() == 2) {
                        bean.setImage(R.mipmap.ic_module_feeder_v2);
                        continue;
                    }

                    if (bean.getId() == 3) {
                        bean.setImage(R.mipmap.ic_module_farm_v2);
                        continue;
                    }

                    if (bean.getId() == 4) {
                        bean.setImage(R.mipmap.ic_module_4g_v2);
                    }
                }

                // A new adapter is built on each successful load, over the same list instance.
                setAdapter();

            }

            @Override
            public void onFailure(BaseResponse<List<MySubMenuBean>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(SystemModuleConfigurationActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    private void setAdapter() {
        absAdapter = new AbsAdapter<MySubMenuBean>(this, mySubMenuBeanList, R.layout.item_configuration_module_v2) {
            @Override
            public void convert(ViewHolder helper, MySubMenuBean item, int position) {
                LinearLayout view = helper.getView(R.id.ll_select_module);
                AppCompatImageView iv = helper.getView(R.id.iv);
                AppCompatImageView iv_select = helper.getView(R.id.iv_select);
                AppCompatTextView tv_name = helper.getView(R.id.tv_name);
                View view_line = helper.getView(R.id.view_line);

                iv_select.setSelected(item.isSubIf());
                iv_select.setImageResource(item.getImage());

                tv_name.setText(item.getMenuTypeName());

                if (item.getId() == 1) {
                    iv.setImageResource(R.mipmap.ic_module_tower_v2);
                } else if (item.getId() == 2) {
                    iv.setImageResource(R.mipmap.ic_module_feeder_v2);
                } else if (item.getId() == 3) {
                    iv.setImageResource(R.mipmap.ic_module_farm_v2);
                } else if (item.getId() == 4) {
                    iv.setImageResource(R.mipmap.ic_module_4g_v2);
                }

                if (item.isSubIf()) {
                    iv_select.setImageResource(R.mipmap.ic_module_selected_v2);
                } else {
                    iv_select.setImageResource(R.mipmap.ic_module_select_v2);
                }

            }

        };

        binding.lvList.setAdapter(absAdapter);
        binding.lvList.setOnItemClickListener((parent, view, position, id) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }

            if (mySubMenuBeanList == null) {
                return;
            }

            updateList(position);
        });
    }

    //更新列表
    private void updateList(int position) {
        // The flag is flipped locally first so the new selection can be counted. The row is not
        // redrawn until the request succeeds or the flip is reverted.
        mySubMenuBeanList.get(position).setSubIf(!mySubMenuBeanList.get(position).isSubIf());

        // If the flip left nothing enabled, it is undone and a reminder is shown. For example, if
        // only id 2 is enabled, tapping it makes the count 0, so id 2 is enabled again and no
        // request is sent.
        if (ListUtil.sizeOf(getSelectData()) == 0) {
            mySubMenuBeanList.get(position).setSubIf(!mySubMenuBeanList.get(position).isSubIf());
            showRemind(getString(R.string.text_please_least_select_module));
            return;
        }

        getSelectData();
        selected.clear();
        // getSelectData refills selectModuleList from the current flags, so with ids 1 and 3
        // enabled, selected becomes [1, 3].
        for (MySubMenuBean bean : getSelectData()) {
            selected.add(bean.getId());
        }

        // Recorded before the request so that a failure undoes exactly this tap.
        changingPosition = position;
        changeSubMenu();
    }

    private ArrayList<MySubMenuBean> getSelectData() {
        selectModuleList.clear();
        for (MySubMenuBean bean : mySubMenuBeanList) {
            if (bean.isSubIf()) {
                selectModuleList.add(bean);
            }
        }

        return selectModuleList;
    }

    /*
    修改模块
     */
    private void changeSubMenu() {
        LoadingDialog.getInstance().show(this);
        requestInterface.changeSubMenu(this, selected, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // These fields are null only after onDestroy, so a late success does nothing once
                // the screen is gone.
                if (absAdapter == null || selectModuleList == null) {
                    return;
                }
                showToast(getString(R.string.text_operation_succeeded));
                // Posts the modules just sent, as collected by getSelectData in updateList.
                MessageSender.postSubMenus(selectModuleList);
                absAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
                // Undoes the local flip so the list matches the server again, and revertToggle
                // also redraws the list.
                revertToggle();
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(SystemModuleConfigurationActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
                revertToggle();
            }
        });
    }

    private void revertToggle() {
        if (mySubMenuBeanList == null || absAdapter == null || changingPosition < 0) {
            return;
        }
        MySubMenuBean bean = mySubMenuBeanList.get(changingPosition);
        // Flipping the same flag a second time restores the value it had before the tap.
        bean.setSubIf(!bean.isSubIf());
        absAdapter.notifyDataSetChanged();
    }

    private void showRemind(String msg) {
        // A reminder that cannot be cancelled, with the left button and its divider hidden. The
        // listener is empty, so confirming takes no further action here.
        RemindDialog dialog = new RemindDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(msg);
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.setListener(() -> {
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are the null values that the request callbacks, the item click listener and
        // revertToggle check for.
        if (mySubMenuBeanList != null) {
            mySubMenuBeanList = null;
        }

        if (absAdapter != null) {
            absAdapter = null;
        }

        if (selectModuleList != null) {
            selectModuleList = null;
        }

        if (selected != null) {
            selected = null;
        }
    }

}
