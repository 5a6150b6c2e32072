/*
 * Shows a header with the user's farm details and a two-column grid of the menu modules the user
 * has enabled. Loading happens through reset, which runs from getData, from pull-to-refresh and
 * from a CommonMessage whose whatI is 8998. reset starts the user-info request, whose success then
 * triggers the farm-info request, and it also starts the sub-menu request. From the sub-menu
 * response, the items whose isSubIf is true go into selectModuleList, which the adapter displays
 * and the item click handler indexes. onDestroy nulls the lists so that sub-menu responses
 * arriving afterwards are ignored.
 */
package com.aldato.spf.v2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.model.v2.MySubMenuBean;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GridSpaceItemDecoration;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldato.spf.R;
import com.aldato.spf.app.SmartPigFamilyApplication;
import com.aldato.spf.base.ui.BaseVBFragment;
import com.aldato.spf.databinding.FragmentMoreModuleBinding;
import com.aldato.spf.helper.IntentActivity;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.start.api.RequestInterface;
import com.aldato.spf.start.bean.FarmInfo;
import com.aldato.spf.user.bean.User;
import com.aldato.spf.v2.fragment.adapter.ModuleAdapter;


import java.util.ArrayList;
import java.util.List;

public class MoreModuleFragment extends BaseVBFragment<FragmentMoreModuleBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created once, by the first setAdapter call, around selectModuleList itself, so that list
     * must be changed in place and never reassigned while the grid is live.
     */
    private ModuleAdapter adapter;
    /**
     * Starts as the list passed in the arguments; each successful sub-menu response replaces its
     * contents.
     */
    private ArrayList<MySubMenuBean> mySubMenuBeanList = new ArrayList<>();
    /**
     * Subset of mySubMenuBeanList with isSubIf true, in server order; positions here match adapter
     * positions.
     */
    private List<MySubMenuBean> selectModuleList = new ArrayList<>();

    @Override
    public FragmentMoreModuleBinding getVB(LayoutInflater inflater, ViewGroup container) {
        return FragmentMoreModuleBinding.inflate(inflater, container, false);
    }

    /**
     * ArrayList is Serializable, so the whole list fits in the arguments Bundle under the key read
     * back in setEvent.
     */
    public static MoreModuleFragment instance(ArrayList<MySubMenuBean> selectModuleId) {
        MoreModuleFragment fragment = new MoreModuleFragment();
        Bundle args = new Bundle();
        args.putSerializable("selectModuleId", selectModuleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setEvent() {
        super.setEvent();

        // If the key holds nothing, getSerializable returns null, mySubMenuBeanList becomes null
        // and every later sub-menu success returns early at its null check.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mySubMenuBeanList = (ArrayList<MySubMenuBean>) bundle.getSerializable("selectModuleId");
        }

        binding.refresh.setOnRefreshListener(this);
        // Must run before the item click listener is set, because that listener is attached to the
        // adapter this call creates; selectModuleList is still empty here, so the grid starts
        // blank.
        setAdapter();

        binding.ivRightOne.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightOne)) return;

            IntentActivity.toSelectFarmActivity(activity);
        });
        binding.ivRightTwo.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivRightTwo)) return;

            IntentActivity.toNoticeInformationActivity(activity);
        });

        // position indexes selectModuleList, the same list the adapter shows.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;

            // Only ids 1, 2 and 3 open a screen; any other id, including 4, does nothing on click.
            if (selectModuleList.get(position).getId() == 1) {
                IntentActivity.toTowerActivity(activity);
            } else if (selectModuleList.get(position).getId() == 2) {
                IntentActivity.toFeederActivity(activity);
            } else if (selectModuleList.get(position).getId() == 3) {
                IntentActivity.toPigFarmManagementActivity(activity);
            } else {
                selectModuleList.get(position).getId();
            }
        });
    }

    @Override
    public void getData() {
        reset();
    }

    @Override
    public void onRefresh() {
        reset();
    }

    /**
     * The user request and the sub-menu request are both started here, and neither waits for the
     * other; the farm request runs only after the user request succeeds.
     */
    private void reset() {
        getLoginUserData();
        getMySubMenu();
    }

    private void getLoginUserData() {
        requestInterface.getUserInfo(activity, new BaseSubscriber<User>(activity) {
            @Override
            public void onCompleted() {
                // Stops the refresh spinner when the request completes, whatever its result.
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }

            @Override
            public void onSuccess(BaseResponse<User> response) {
                User user = response.getData();
                // The user is stored before the farm request starts, because getPigFarmData reads
                // the farm id through the application's getUser_2.
                UserUtil.setUserIcon(user.getIcon());
                SmartPigFamilyApplication.getInstance().saveUser(user);
                MessageSender.postUpload();

                // An employCode of "1" hides and disables the farm-selection button; any other
                // code shows and enables it.
                if (user.getEmployCode().equals("1")) {
                    binding.ivRightOne.setVisibility(View.GONE);
                    binding.ivRightOne.setEnabled(false);
                } else {
                    binding.ivRightOne.setVisibility(View.VISIBLE);
                    binding.ivRightOne.setEnabled(true);
                }
                // Chained here so the farm request only runs after a successful user response.
                getPigFarmData();
            }

            @Override
            public void onFailure(BaseResponse<User> response) {
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.showSwipeRefreshLayout(binding.refresh);
            }
        });
    }

    private void getPigFarmData() {
        String farmId = SmartPigFamilyApplication.getInstance().getUser_2().getFarmId();
        requestInterface.getFarmInfo(activity, farmId, new BaseSubscriber<FarmInfo>(activity) {
            @Override
            public void onCompleted() {
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
            }

            @Override
            public void onSuccess(BaseResponse<FarmInfo> response) {
                FarmInfo data = response.getData();

                // The full FarmInfo is saved and leader id and untruncated name stored before the
                // name is shortened for display.
                SmartPigFamilyApplication.getInstance().saveFarm(data);
                UserUtil.setLeaderId(data.getLeaderId());
                String name = data.getFarmName();
                UserUtil.setFarmName(name);

                // Shorten long farm names for the title
                if (StringUtil.isNotEmpty(name)){
                    // Names up to 11 characters stay whole; a 15-character name becomes its first
                    // 10 characters plus "...", 13 characters in all.
                    if (name.length() > 11) name = name.substring(0, 10) + "...";
                }

                binding.tvLeftTitle.setText(name);
                String address = data.getFarmAddress();
                binding.tvAddress.setText(address);

                if (StringUtil.isNotEmpty(data.getPigType())) {
                    // Wraps the pig type in full-width parentheses; with an empty type the label
                    // is hidden instead.
                    binding.tvPigTypeName.setText(String.format("（%s）", data.getPigType()));
                    binding.tvPigTypeName.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPigTypeName.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(BaseResponse<FarmInfo> response) {
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
                UIHelper.stopSwipeRefreshLayout(binding.refresh);
                UIHelper.showSwipeRefreshLayout(binding.refresh);
            }
        });
    }

    private void getMySubMenu() {
        // Hidden again in onCompleted or in onErrorException.
        UIHelper.showProgressBar(binding.progressBar);
        requestInterface.getMySubMenu(activity, new BaseSubscriber<List<MySubMenuBean>>(activity) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
            }

            @Override
            public void onSuccess(BaseResponse<List<MySubMenuBean>> response) {
                // Both lists are null after onDestroy, so a response arriving late returns here
                // without touching the view.
                if (selectModuleList == null || mySubMenuBeanList == null) return;
                // selectModuleList is cleared in place rather than replaced, so the adapter keeps
                // showing the same list object.
                selectModuleList.clear();
                mySubMenuBeanList.clear();
                mySubMenuBeanList.addAll(response.getData());
                for (MySubMenuBean mySubMenuBean : mySubMenuBeanList) {
                    if (mySubMenuBean.isSubIf()){
                        selectModuleList.add(mySubMenuBean);
                    }
                }

                // Reapplies icons to the new items and refreshes the existing adapter.
                setAdapter();
            }

            @Override
            public void onFailure(BaseResponse<List<MySubMenuBean>> response) {
                FixedToastUtils.show(activity, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                StringUtil.showErrorCodeDetail(activity, e);
                UIHelper.hideProgressBar(binding.progressBar);
            }
        });
    }

    private void setAdapter() {
        // Icons are chosen by id: 1 tower, 2 feeder, 3 pig farm management, 4 the 4g icon; items
        // with other ids keep whatever image they already had.
        for (MySubMenuBean mySubMenuBean : selectModuleList) {
            if (mySubMenuBean.getId() == 1) {
                mySubMenuBean.setImage(R.mipmap.ic_v2_home_tower);
            } else if (mySubMenuBean.getId() == 2) {
                mySubMenuBean.setImage(R.mipmap.ic_v2_home_feeder);
            } else if (mySubMenuBean.getId() == 3) {
                mySubMenuBean.setImage(R.mipmap.ic_v2_home_pig_farm_management);
            } else if (mySubMenuBean.getId() == 4) {
                mySubMenuBean.setImage(R.mipmap.ic_v2_home_4g);
            }
        }

        // Without this check each refresh would add another 10dp spacing decoration on top of the
        // earlier ones.
        if (binding.rvModule.getItemDecorationCount() == 0) {
            binding.rvModule.addItemDecoration(new GridSpaceItemDecoration(2, StringUtil.dp2px(context, 10), StringUtil.dp2px(context, 10)));
        }

        // The first call sets up the two-column grid and adapter; later calls only notify the
        // adapter, which already holds selectModuleList.
        if (adapter == null) {
            adapter = new ModuleAdapter(activity, R.layout.item_module, selectModuleList);
            binding.rvModule.setLayoutManager(new GridLayoutManager(activity, 2));
            binding.rvModule.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEventMainThread(CommonMessage event) {
        super.onEventMainThread(event);

        // Any other whatI value is left to the base class alone.
        if (event.whatI == 8998) {
            reset();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the lists makes the null check in the sub-menu success callback drop responses
        // that arrive after destruction.
        if (mySubMenuBeanList != null) {
            mySubMenuBeanList = null;
        }

        if (adapter != null) {
            adapter = null;
        }

        if (selectModuleList != null) {
            selectModuleList = null;
        }
    }
}
