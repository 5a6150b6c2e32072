/*
 * Signs the user in and routes them to the next screen. setEvent wires the privacy checkbox, a
 * dropdown of earlier accounts read from AccountDao, the remember-password checkbox and the login
 * button. getData refills the fields from UserUtil. A successful login stores the returned session
 * and profile fields in UserUtil and records the account. It then calls getMySubMenu, which opens
 * the main screen when any project is marked selected and otherwise opens project selection. A
 * loading dialog stays up across both requests.
 */
package com.aldato.spf.start;

import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.v2.MySubMenuBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.dialog.RemindDialog;
import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;
import app.inject.ActivityStack;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityLoginBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.start.adapter.LoginAccountAdapter;
import com.aldato.spf.start.bean.ResInfoUtil;
import com.aldato.spf.start.bean.Verify;
import com.aldato.spf.start.sql.AccountDao;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class LoginActivity extends BaseVBActivity<ActivityLoginBinding> {

    private PopupWindow popupWindow;
    private RecyclerView rv_list;
    private LoginAccountAdapter adapter;
    private AccountDao accountDao;
    /**
     * Tracks which checkbox image is shown; each tap flips the flag and the image together.
     */
    private boolean isPrivacyChecked = false;
    /**
     * Account history shown in the dropdown. It is refilled from AccountDao on each arrow tap and
     * after each login.
     */
    private List<String> accountList = new ArrayList<>();
    private ArrayList<MySubMenuBean> mySubMenuBeanList = new ArrayList<>();
    private ArrayList<MySubMenuBean> selectedModuleList = new ArrayList<>();
    /**
     * Set by the remember-password listener; the login success handler reads it to decide whether
     * to keep the password.
     */
    private boolean isPassword;

    @Override
    public ActivityLoginBinding getVB() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        accountDao = new AccountDao(this);

        binding.tvAgree.setText(Html.fromHtml(getString(R.string.app_privacy_old), Html.FROM_HTML_MODE_LEGACY));
        binding.tvAgree.setOnClickListener(view -> {
            if(AntiShakeUtils.isInvalidClick(binding.tvAgree)){
                return;
            }
            IntentActivity.toPrivateActivity(this);
        });
        binding.ivCheck.setOnClickListener(view -> {
            if (isPrivacyChecked) {
                isPrivacyChecked = false;
                binding.ivCheck.setImageResource(R.mipmap.ic_pri_check);
            } else {
                isPrivacyChecked = true;
                binding.ivCheck.setImageResource(R.mipmap.ic_pri_checked);
            }
        });
        binding.ivArrow.setOnClickListener(view -> {
            binding.etAccount.clearFocus();
            StringUtil.hideInputMethod(this);
            accountList.clear();
            // 获取列表数据
            accountList.addAll(accountDao.getAllList());
            // 去重
            if (ListUtil.sizeOf(accountList) > 0) {
                // Removes repeats while keeping first-seen order. For example, [a, b, a, c, d]
                // becomes [a, b, c, d], and the cap below then keeps [a, b, c].
                accountList = accountList.stream().distinct().collect(Collectors.toList());
            }
            // 显示最多三条数据
            if (ListUtil.sizeOf(accountList) > 3) {
                accountList = accountList.subList(0, 3);
            }
            // With no saved accounts, the arrow tap only hides the keyboard.
            if (ListUtil.isNotEmpty(accountList)) {
                showCondition(binding.llAccount);
                for (int i = 0; i < accountList.size(); i++) {
                    DBLog.e("BaseVBActivity", "已有账号：" + accountList.get(i));
                }
            }
        });
        binding.cbPwd.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Reads the password at the moment the box changes state. Text typed later is saved at
            // login time through isPassword.
            String pwd = Objects.requireNonNull(binding.etPwd.getText()).toString();
            if(!TextUtils.isEmpty(pwd)){
                // Checking the box with a password entered saves that password at once; unchecking
                // clears the stored one.
                if(isChecked){
                    isPassword = true;
                    UserUtil.setUserPassword(pwd);
                }else{
                    isPassword = false;
                    UserUtil.setUserPassword("");
                }
            }else if(isChecked){
                // Checking the box with an empty field is undone. setChecked(false) re-enters this
                // listener with isChecked false and an empty field, which matches neither branch
                // and does nothing.
                binding.cbPwd.setChecked(false);
                showToast("请输入密码");
            }
        });
        binding.btnLogin.setOnClickListener(view -> {
            if(AntiShakeUtils.isInvalidClick(binding.btnLogin)){
                return;
            }
            // Both fields are trimmed, so input made only of spaces counts as empty.
            String userAccount = Objects.requireNonNull(binding.etAccount.getText()).toString().trim();
            String password = Objects.requireNonNull(binding.etPwd.getText()).toString().trim();
            // True only when neither string is empty; otherwise the toast below is shown and no
            // request is sent.
            boolean b = StringUtils.isNoneEmpty(userAccount, password);
            if (b) {
                // Dismissed by the login failure handlers, or by the menu request's completion or
                // error handlers, so the dialog covers both requests.
                LoadingDialog.getInstance().show(this);
                requestInterface.login(this, userAccount, password, new BaseSubscriber<Verify>(this) {
                    @Override
                    public void onSuccess(BaseResponse<Verify> response) {
                        if(isPassword){
                            // Saves the untrimmed field text, while the login request itself used
                            // the trimmed value.
                            UserUtil.setUserPassword(Objects.requireNonNull(binding.etPwd.getText()).toString());
                        }else{
                            UserUtil.setUserPassword("");
                        }
                        Verify data = response.getData();
                        UserUtil.setZ_zc_id(data.getZ_zc_id());
                        // The token is stored before getMySubMenu is called below.
                        UserUtil.setAuthorization(data.getToken());
                        ResInfoUtil.setResInfo(data.getResInfo());
                        UserUtil.setUserAccount(userAccount);
                        // Records the account for the dropdown. Duplicates are filtered only when
                        // the list is shown.
                        accountDao.insertData(userAccount);
                        accountList.clear();
                        // 获取列表数据
                        accountList.addAll(accountDao.getAllList());
                        UserUtil.setManager_zc(data.getManager_zc());
                        UserUtil.setManager_zc_nm(data.getManager_zc_nm());
                        UserUtil.setDept_nm(data.getDept_nm());
                        UserUtil.setM_org_id(data.getM_org_id());
                        UserUtil.setFarmId(data.getFarmId());
                        UserUtil.setFarmName(data.getFarmName());
                        UserUtil.setCompanyId(data.getCompanyId());
                        UserUtil.setCompanyName(data.getCompanyName());
                        // The screen closes only after this second request succeeds.
                        getMySubMenu();
                    }

                    @Override
                    public void onFailure(BaseResponse<Verify> response) {
                        showToast(response.getMessage());
                        LoadingDialog.getInstance().dismissDialog();
                    }

                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                        StringUtil.showErrorCodeDetail(LoginActivity.this, e);
                        LoadingDialog.getInstance().dismissDialog();
                    }
                });
            } else {
                FixedToastUtils.show(this, "工号或密码为空");
            }
        });

    }

    @Override
    public void getData() {
        // 清除之前保存的用工信息
        ResInfoUtil.clearResInfo();
        if(TextUtils.isEmpty(UserUtil.getUserAccount())){
            binding.etAccount.setText("");
        }else{
            binding.etAccount.setText(UserUtil.getUserAccount());
        }
        if(TextUtils.isEmpty(UserUtil.getUserPassword())){
            binding.etPwd.setText("");
            binding.cbPwd.setChecked(false);
        }else{
            // Ticks the box because a saved password exists; the field text is filled first so
            // that it is non-empty when the box changes.
            binding.etPwd.setText(UserUtil.getUserPassword());
            binding.cbPwd.setChecked(true);
        }
    }

    /**
     * 显示已保存的账号列表
     */
    private void showCondition(View view) {
        // The popup and its RecyclerView are built once and reused. Later calls only show the
        // popup again and rebind the list.
        if (popupWindow == null) {
            View layout = LayoutInflater.from(this).inflate(R.layout.layout_login_account, null);
            rv_list = layout.findViewById(R.id.rv_list);
            View view_all = layout.findViewById(R.id.view_all);
            // A tap on the layout's view_all view closes the popup.
            view_all.setOnClickListener(view1 -> popupWindow.dismiss());

            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setTouchable(true);
            // Being focusable and touchable outside lets a tap outside or the back key close the
            // popup.
            popupWindow.setFocusable(true);//获取焦点
            popupWindow.setOutsideTouchable(true);//点击外部消失
            popupWindow.update();
        }

        popupWindow.showAsDropDown(view);
        popupWindow.setOnDismissListener(() -> popupWindow.dismiss());
        // A new adapter is bound each time, so it holds the current accountList object, which the
        // dedup and cap steps may have replaced.
        setAdapter();
    }

    private void setAdapter() {
        adapter = new LoginAccountAdapter(this, R.layout.item_login_account, accountList);
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the same list the adapter was built from, so the tapped row's
            // account fills the field.
            binding.etAccount.setText(accountList.get(position));
            // The password is emptied and then focused with the keyboard opened, so the user types
            // the password for the chosen account.
            binding.etPwd.setText("");
            popupWindow.dismiss();
            binding.etPwd.requestFocus();
            StringUtil.delayedOpenSoftKeyboard(this, binding.etPwd);
        });
    }

    /**
     * 查询用户绑定的项目列表
     */
    private void getMySubMenu(){
        requestInterface.getMySubMenu(this, new BaseSubscriber<List<MySubMenuBean>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<MySubMenuBean>> response) {
                selectedModuleList.clear();
                mySubMenuBeanList.clear();
                // 获取项目选择列表
                mySubMenuBeanList.addAll(response.getData());
                // 筛选所选项目
                for(MySubMenuBean bean : mySubMenuBeanList){
                    // Projects flagged by isSubIf count as already chosen. If none are flagged,
                    // the user is sent to pick projects.
                    if(bean.isSubIf()){
                        selectedModuleList.add(bean);
                    }
                }
                if(selectedModuleList.size() > 0){
                    IntentActivity.toMainActivity(LoginActivity.this, selectedModuleList);
                }else{
                    IntentActivity.toSelectModuleActivity(LoginActivity.this);
                }
                // Finishes after starting either screen, so pressing back there does not return to
                // login.
                finish();
            }

            @Override
            public void onFailure(BaseResponse<List<MySubMenuBean>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onCompleted() {
                // Ends the loading dialog that was started at login once the menu request
                // completes.
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(LoginActivity.this, e);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens an exit confirmation. Returning false means super's default back handling
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            RemindDialog exitDialog = new RemindDialog(this);
            exitDialog.setMessage("确定要退出" + this.getResources().getString(R.string.app_name) + "吗？");
            exitDialog.setCancelable(false);
            exitDialog.setListener(() -> {
                finish();
                // Confirming closes this screen and every activity held by ActivityStack.
                ActivityStack.getInstance().finishAll();
            });
            exitDialog.show();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops references to the DAO, lists, popup and adapter when the screen is destroyed.
        if(accountDao != null){
            accountDao = null;
        }
        if(accountList != null){
            accountList = null;
        }
        if(popupWindow != null){
            popupWindow = null;
        }
        if(adapter != null){
            adapter = null;
        }
        if(mySubMenuBeanList != null){
            mySubMenuBeanList = null;
        }
        if(selectedModuleList != null){
            selectedModuleList = null;
        }
    }
}
