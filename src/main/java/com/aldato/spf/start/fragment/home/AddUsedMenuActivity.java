/*
 * Shows a screen where the user arranges their frequently used menus. It first loads the saved
 * menus into a draggable grid. Only after that succeeds does it load every addable menu, drop the
 * entries the user holds no matching resource id for, and group the rest by type into an
 * expandable list, marking entries already saved. The two requests run in that order because the
 * grouping step reads commonFunList to decide which entries are selected. A single edit mode is
 * shared by both adapters and toggled from the title's right-hand button; leaving it sends the ids
 * in commonFunList to the server and closes the screen on success.
 */
package com.aldato.spf.start.fragment.home;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.GSonUtil;
import assess.ebicom.com.util.ListUtil;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.event.MessageSender;
import app.callback2.BaseSubscriber;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityAddUsedMenuBinding;
import com.aldato.spf.start.adapter.MenuParentAdapter;
import com.aldato.spf.start.adapter.UsedMenuManagerAdapter;
import com.aldato.spf.start.bean.MenuBean;
import com.aldato.spf.start.bean.ResInfo;
import com.aldato.spf.start.bean.ResInfoUtil;
import com.aldato.spf.widget.drag.DragCallback;


import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Edit mode is not stored in a field: every handler compares tvRight's text with
 * R.string.text_manager. The manager label means browsing, and any other text (the save label)
 * means editing, so changing those strings or the button text changes the mode logic too.
 */
public class AddUsedMenuActivity extends BaseVBActivity<ActivityAddUsedMenuBinding> {
    /**
     * The saved menus in grid order. The same list instance backs usedMenuManagerAdapter, init
     * reads it to mark selections, addMenu appends to it, and saveMyCommonlyUsedMenus sends its
     * ids. It is refilled in place rather than replaced so those shared references stay valid.
     */
    private List<MenuBean> commonFunList = new ArrayList<>();
    /**
     * Created only in the success callback of getUsedMenus, so it is null until that first request
     * succeeds.
     */
    private UsedMenuManagerAdapter usedMenuManagerAdapter;
    /**
     * Group headers built by init, each holding the menus of one type as children. Groups left
     * without children are removed, so indexes here match the group positions of celv.
     */
    private ArrayList<MenuBean> menuList = new ArrayList<>();
    /**
     * Created at the end of init, after the second request; it stays null until then, which is why
     * several handlers check it before calling it.
     */
    private MenuParentAdapter menuParentAdapter;

    @Override
    public ActivityAddUsedMenuBinding getVB() {
        return ActivityAddUsedMenuBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getData() {
        // White status and navigation bars with dark status-bar text.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();

        binding.tvTitle.setText(getString(R.string.text_add_to));

        // 获取已添加过的常用菜单
        getUsedMenus();

        // Click handlers are registered right after the first request starts, so the title buttons
        // are live before any data has arrived.
        initEvent();
    }

    /**
     * 获取已经添加过的菜单列表
     */
    private void getUsedMenus() {
        // First of the two chained requests; its success callback builds the grid and then starts
        // getUsedMenusList.
        requestInterface.getUsedMenus(this, new BaseSubscriber<List<MenuBean>>(this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<MenuBean>> response) {
                // The field is only null after onDestroy has cleared it, so a response that
                // arrives after the screen is destroyed skips the refill.
                if (commonFunList != null) {
                    commonFunList.clear();
                    commonFunList.addAll(response.getData());
                }


                // A new adapter and new listeners are attached on every successful response.
                usedMenuManagerAdapter = new UsedMenuManagerAdapter(AddUsedMenuActivity.this, commonFunList);
                binding.dgv.setAdapter(usedMenuManagerAdapter);
                // Forwards each drag's start and end position to binding.sv as well, so the grid
                // and that view follow the same drag.
                binding.dgv.setDragCallback(new DragCallback() {
                    @Override
                    public void startDrag(int position) {
                        DBLog.i("start drag at ", position + "");
                        binding.sv.startDrag(position);
                    }

                    @Override
                    public void endDrag(int position) {
                        DBLog.i("end drag at ", position + "");
                        binding.sv.endDrag(position);
                    }
                });

                // Taps on saved menus act only while the adapter is not editing; the tapped entry
                // is passed to initUrl.
                binding.dgv.setOnItemClickListener((parent, view, position, id) -> {
                    if (!usedMenuManagerAdapter.getEditStatue()) {
                        MenuBean cateModel = commonFunList.get(position);
                        initUrl(cateModel);
                    }
                });

                // A long press in browse mode switches the whole screen into edit mode, the same
                // way the title button does. In either mode it then starts a drag at the pressed
                // cell. Returning false leaves the long-press event unconsumed.
                binding.dgv.setOnItemLongClickListener((parent, view, position, id) -> {
                    if (binding.tvRight.getText().toString().equals(getString(R.string.text_manager))) {
                        binding.tvRight.setText(getString(R.string.text_save));
                        binding.tvRight.setTextColor(ContextCompat.getColor(AddUsedMenuActivity.this, R.color.white));
                        binding.tvRight.setBackgroundResource(R.drawable.save_used_menu_bg);
                        usedMenuManagerAdapter.setEdit();
                        if (menuParentAdapter != null) {
                            // 开启菜单列表编辑
                            menuParentAdapter.setEdit();
                        }
                        binding.tvDragPosition.setVisibility(View.VISIBLE);
                    }
                    // Runs in both modes, so long-pressing while already editing only starts a
                    // drag.
                    binding.dgv.startDrag(position);
                    return false;
                });

                // 获取所有可添加的菜单列表
                getUsedMenusList();
            }

            @Override
            public void onFailure(BaseResponse<List<MenuBean>> response) {
                // On failure the server message is shown and getUsedMenusList is never called, so
                // the grouped list stays empty and menuParentAdapter stays null.
                FixedToastUtils.show(AddUsedMenuActivity.this, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                // Network and parsing errors are shown through StringUtil.showErrorCodeDetail, and
                // the second request is likewise skipped.
                StringUtil.showErrorCodeDetail(AddUsedMenuActivity.this, responseThrowable);
            }
        });
    }

    /**
     * 获取所有可添加的菜单
     */
    private void getUsedMenusList() {
        // Second request, started only from the first request's success; it returns every menu
        // that could be added.
        requestInterface.getUsedMenusList(AddUsedMenuActivity.this, new BaseSubscriber<List<MenuBean>>(this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(BaseResponse<List<MenuBean>> response) {
                // 没有对应资源权限的菜单从列表中移除
                String resInfo = ResInfoUtil.getResInfo();
                // The stored resource list is parsed into ResInfo objects. Each flag below is true
                // when any entry carries the given id, and a false flag removes the matching menu
                // from the response.
                List<ResInfo> infoList = GSonUtil.json2List(resInfo, ResInfo.class);
                // 猪档案
                boolean isContain1 = infoList.stream().anyMatch(o -> o.getResId() == 30960787L);
                // 警告信息
                boolean isContain2 = infoList.stream().anyMatch(o -> o.getResId() == 22273108L);
                // The flags without a label follow the same rule; the removal block that tests
                // each flag names the menu it guards.
                boolean isContain3 = infoList.stream().anyMatch(o -> o.getResId() == 2381L);
                boolean isContain4 = infoList.stream().anyMatch(o -> o.getResId() == 5381L);
                boolean isContain5 = infoList.stream().anyMatch(o -> o.getResId() == 4381L);
                boolean isContain6 = infoList.stream().anyMatch(o -> o.getResId() == 7381L);
                // 断奶
                boolean isContain7 = infoList.stream().anyMatch(o -> o.getResId() == 8381L);
                boolean isContain8 = infoList.stream().anyMatch(o -> o.getResId() == 3381L);
                // 种猪转群
                boolean isContain9 = infoList.stream().anyMatch(o -> o.getResId() == 3035833L);
                // 批次转群
                boolean isContain10 = infoList.stream().anyMatch(o -> o.getResId() == 3035833L);
                // 后备猪转群
                boolean isContain11 = infoList.stream().anyMatch(o -> o.getResId() == 3035833L);
                // 种猪死淘
                boolean isContain12 = infoList.stream().anyMatch(o -> o.getResId() == 3035837L);
                // 批次死淘
                boolean isContain13 = infoList.stream().anyMatch(o -> o.getResId() == 3035839L);
                // 后备猪死淘
                boolean isContain14 = infoList.stream().anyMatch(o -> o.getResId() == 1077944L);
                // 死淘审批
                boolean isContain15 = infoList.stream().anyMatch(o -> o.getResId() == 2647985L);
                boolean isContain16 = infoList.stream().anyMatch(o -> o.getResId() == 3819599L);
                // 批次维护
                boolean isContain17 = infoList.stream().anyMatch(o -> o.getResId() == 513561L);
                // 物料记录
                boolean isContain18 = infoList.stream().anyMatch(o -> o.getResId() == 1085080L);

                // Each block runs only when its id is absent and walks the response list with an
                // explicit Iterator, because removing from a list during a for-each loop throws
                // ConcurrentModificationException. For example, with no ResInfo of id 30960787, an
                // entry named R.string.text_pig_files is removed; when that id is present, the
                // entry is kept.
                if (!isContain1) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        // Entries with an empty name are skipped, so equals is never called on a
                        // missing name.
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals(getString(R.string.text_pig_files))) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if (!isContain2) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals(getString(R.string.text_warning_message))) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if (!isContain3) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals(getString(R.string.text_cj))) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if (!isContain4) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals(getString(R.string.text_pz))) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if (!isContain5) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals(getString(R.string.text_rj))) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if (!isContain6) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals(getString(R.string.text_fm))) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if (!isContain7) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals(getString(R.string.text_dn))) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if (!isContain8) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals(getString(R.string.text_fq))) {
                                iterator.remove();
                            }
                        }
                    }
                }

                // The transfer blocks compare against a literal name and also require type
                // "transfer". An entry with the same name but another type survives, and the
                // surviving transfer entries become the transfer group in init.
                if (!isContain9) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals("种猪转群")) {
                                if (menuBean.getType().equals("transfer")) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }

                if (!isContain10) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals("批次转群")) {
                                if (menuBean.getType().equals("transfer")) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }

                if (!isContain11) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals("后备猪转群")) {
                                if (menuBean.getType().equals("transfer")) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }

                // The death blocks work the same way, requiring type "dead" in addition to the
                // literal name.
                if (!isContain12) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals("种猪死淘")) {
                                if (menuBean.getType().equals("dead")) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }

                if (!isContain13) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals("批次死淘")) {
                                if (menuBean.getType().equals("dead")) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }

                if (!isContain14) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals("后备猪死淘")) {
                                if (menuBean.getType().equals("dead")) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }

                // From here on, matching goes back to comparing the name alone against a localized
                // string.
                if (!isContain15) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals(getString(R.string.text_death_audit))) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if (!isContain16) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals(getString(R.string.text_cb_record))) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if (!isContain17) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals(getString(R.string.text_batch_maintenance))) {
                                iterator.remove();
                            }
                        }
                    }
                }

                if (!isContain18) {
                    Iterator<MenuBean> iterator = response.getData().iterator();
                    while (iterator.hasNext()) {
                        MenuBean menuBean = iterator.next();
                        if (StringUtil.isNotEmpty(menuBean.getName())) {
                            if (menuBean.getName().equals(getString(R.string.text_wl_record))) {
                                iterator.remove();
                            }
                        }
                    }
                }




                // The response list was filtered in place, so init receives only the menus that
                // survived every check above.
                init(response.getData());
            }

            @Override
            public void onFailure(BaseResponse<List<MenuBean>> response) {
                // Failure of the second request leaves the saved grid usable but shows no addable
                // menus.
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(AddUsedMenuActivity.this, responseThrowable);
            }
        });
    }


    /**
     * Builds six groups in a fixed order, each collecting the entries whose type equals one key:
     * equipment, work, reproduction, transfer, dead or other. An entry with any other type lands
     * in no group and is not shown. Entries whose name matches a saved menu are marked selected;
     * the match is by name, not id. For example, with saved names {A, B} and equipment children
     * {A, C}, A is selected and C is not.
     */
    private void init(List<MenuBean> indexAll) {
        // A null indicator hides the default expand arrow of each group.
        binding.celv.setGroupIndicator(null);
        // Clearing first keeps a repeated call from appending a second set of groups.
        menuList.clear();
        MenuBean mb0 = new MenuBean();
        mb0.setName(getString(R.string.text_device));
        List<MenuBean> indexSB = new ArrayList<>();
        for (int i = 0; i < indexAll.size(); i++) {
            if (indexAll.get(i).getType().equals("equipment")) {
                indexSB.add(indexAll.get(i));
            }
        }

        // 已在常用菜单中的设为选中
        for (int i = 0; i < indexSB.size(); i++) {
            // Every saved menu is compared with no early exit, so duplicate names in commonFunList
            // just set the same flag again.
            for (int j = 0; j < commonFunList.size(); j++) {
                if (indexSB.get(i).getName().equals(commonFunList.get(j).getName())) {
                    indexSB.get(i).setSelect(true);
                }
            }
        }

        mb0.setChild(indexSB);
        menuList.add(mb0);


        // The next five groups repeat the collect-then-mark pattern, each with its own type key
        // and header string.
        MenuBean mb1 = new MenuBean();
        mb1.setName(getString(R.string.text_work));
        List<MenuBean> indexGZ = new ArrayList<>();
        for (int i = 0; i < indexAll.size(); i++) {
            if (indexAll.get(i).getType().equals("work")) {
                indexGZ.add(indexAll.get(i));
            }
        }

        // 已在常用菜单中的设为选中
        for (int i = 0; i < indexGZ.size(); i++) {
            for (int j = 0; j < commonFunList.size(); j++) {
                if (indexGZ.get(i).getName().equals(commonFunList.get(j).getName())) {
                    indexGZ.get(i).setSelect(true);
                }
            }
        }

        mb1.setChild(indexGZ);
        menuList.add(mb1);


        MenuBean mb2 = new MenuBean();
        mb2.setName(getString(R.string.text_breeding_management));
        List<MenuBean> indexFZ = new ArrayList<>();
        for (int i = 0; i < indexAll.size(); i++) {
            if (indexAll.get(i).getType().equals("reproduction")) {
                indexFZ.add(indexAll.get(i));
            }
        }

        // 已在常用菜单中的设为选中
        for (int i = 0; i < indexFZ.size(); i++) {
            for (int j = 0; j < commonFunList.size(); j++) {
                if (indexFZ.get(i).getName().equals(commonFunList.get(j).getName())) {
                    indexFZ.get(i).setSelect(true);
                }
            }
        }

        mb2.setChild(indexFZ);
        menuList.add(mb2);


        MenuBean mb3 = new MenuBean();
        mb3.setName(getString(R.string.text_transfer_record));
        // This group holds the transfer entries that passed both the name and the type checks in
        // getUsedMenusList.
        List<MenuBean> indexZQ = new ArrayList<>();
        for (int i = 0; i < indexAll.size(); i++) {
            if (indexAll.get(i).getType().equals("transfer")) {
                indexZQ.add(indexAll.get(i));
            }
        }

        // 已在常用菜单中的设为选中
        for (int i = 0; i < indexZQ.size(); i++) {
            for (int j = 0; j < commonFunList.size(); j++) {
                if (indexZQ.get(i).getName().equals(commonFunList.get(j).getName())) {
                    indexZQ.get(i).setSelect(true);
                }
            }
        }

        mb3.setChild(indexZQ);
        menuList.add(mb3);


        MenuBean mb4 = new MenuBean();
        mb4.setName(getString(R.string.text_dead_record));
        List<MenuBean> indexST = new ArrayList<>();
        for (int i = 0; i < indexAll.size(); i++) {
            if (indexAll.get(i).getType().equals("dead")) {
                indexST.add(indexAll.get(i));
            }
        }

        // 已在常用菜单中的设为选中
        for (int i = 0; i < indexST.size(); i++) {
            for (int j = 0; j < commonFunList.size(); j++) {
                if (indexST.get(i).getName().equals(commonFunList.get(j).getName())) {
                    indexST.get(i).setSelect(true);
                }
            }
        }

        mb4.setChild(indexST);
        menuList.add(mb4);


        MenuBean mb5 = new MenuBean();
        mb5.setName(getString(R.string.text_other));
        List<MenuBean> indexOther = new ArrayList<>();
        for (int i = 0; i < indexAll.size(); i++) {
            if (indexAll.get(i).getType().equals("other")) {
                indexOther.add(indexAll.get(i));
            }
        }

        // 已在常用菜单中的设为选中
        for (int i = 0; i < indexOther.size(); i++) {
            for (int j = 0; j < commonFunList.size(); j++) {
                if (indexOther.get(i).getName().equals(commonFunList.get(j).getName())) {
                    indexOther.get(i).setSelect(true);
                }
            }
        }

        mb5.setChild(indexOther);
        menuList.add(mb5);

        // Empty groups are dropped so no bare header appears. This shifts group positions; for
        // example, with no equipment entries, the work group becomes position 0.
        Iterator<MenuBean> iterator = menuList.iterator();
        while (iterator.hasNext()){
            MenuBean menuBean = iterator.next();
            if (ListUtil.isEmpty(menuBean.getChild()) ){
                iterator.remove();
            }
        }


        // The adapter is created only after menuList is final, because the click handlers below
        // index menuList by group position.
        menuParentAdapter = new MenuParentAdapter(this, menuList);
        binding.celv.setAdapter(menuParentAdapter);
        // Every group is expanded at start. Because the group-click handler returns true, which
        // consumes the click, a tap on a header never collapses a group.
        for (int i = 0; i < menuParentAdapter.getGroupCount(); i++) {
            binding.celv.expandGroup(i);
        }
        binding.celv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                MenuBean com = menuList.get(groupPosition);

                return true;
            }
        });

        // Item taps act only in browse mode. The flat list position is turned into a packed
        // position and then a group index, so the group's header entry from menuList is what
        // reaches initUrl.
        binding.celv.setOnItemClickListener((parent, view, position, id) -> {
            if (binding.tvRight.getText().toString().equals(getString(R.string.text_manager))) {
                MenuBean cateModel = menuList.get(ExpandableListView.getPackedPositionGroup(binding.celv.getExpandableListPosition(position)));
                initUrl(cateModel);
            }
        });

        // Same edit-mode switch as the grid's long press, but it starts no drag, since these rows
        // are not draggable.
        binding.celv.setOnItemLongClickListener((parent, view, position, id) -> {
            if (binding.tvRight.getText().toString().equals(getString(R.string.text_manager))) {
                binding.tvRight.setText(getString(R.string.text_save));
                binding.tvRight.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.tvRight.setBackgroundResource(R.drawable.save_used_menu_bg);
                usedMenuManagerAdapter.setEdit();
                // 开启菜单列表编辑
                menuParentAdapter.setEdit();
                binding.tvDragPosition.setVisibility(View.VISIBLE);
            }
            // The long-press is left unconsumed.
            return false;
        });
    }

    /**
     * Clears the selected flag on every child, in any group, whose name equals menuBean's name,
     * then redraws both lists. Because matching is by name, identical names in different groups
     * are all cleared together.
     */
    public void delMenu(final MenuBean menuBean, final int position) {
        for (int i = 0; i < menuList.size(); i++) {
            for (int k = 0; k < menuList.get(i).getChild().size(); k++) {
                if (menuList.get(i).getChild().get(k).getName().equals(menuBean.getName())) {
                    menuList.get(i).getChild().get(k).setSelect(false);
                }
            }
        }
        // The grouped list may not exist yet if the second request has not succeeded.
        if (menuParentAdapter != null) {
            menuParentAdapter.notifyDataSetChanged();
        }
        // The grid adapter is refreshed as well, so both views redraw from the same state.
        usedMenuManagerAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the menu to the shared saved list, which is also the grid's data, then marks every
     * same-named child in the groups as selected and redraws both lists. Its position at the end
     * of commonFunList becomes its position in the saved order.
     */
    public void addMenu(MenuBean menuBean) {
        commonFunList.add(menuBean);
        for (int i = 0; i < menuList.size(); i++) {
            for (int k = 0; k < menuList.get(i).getChild().size(); k++) {
                if (menuList.get(i).getChild().get(k).getName().equals(menuBean.getName())) {
                    menuList.get(i).getChild().get(k).setSelect(true);
                }
            }
        }
        menuParentAdapter.notifyDataSetChanged();
        usedMenuManagerAdapter.notifyDataSetChanged();
    }

    /**
     * 监听点击事件
     */
    private void initEvent() {
        // AntiShakeUtils drops rapid repeat taps before the screen is closed.
        binding.ivBack.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        // Toggles the shared mode. In browse mode it switches the button to the save look and puts
        // both adapters into edit mode. In edit mode it restores the manager look, ends editing,
        // and saves.
        binding.tvRight.setOnClickListener(view -> {
            if (binding.tvRight.getText().toString().equals(getString(R.string.text_manager))) {
                binding.tvRight.setText(getString(R.string.text_save));
                binding.tvRight.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.tvRight.setBackgroundResource(R.drawable.save_used_menu_bg);
                usedMenuManagerAdapter.setEdit();
                if (menuParentAdapter != null) {
                    menuParentAdapter.setEdit();
                }
                binding.tvDragPosition.setVisibility(View.VISIBLE);
            } else {
                // Leaving edit mode: the label is set back to R.string.text_manager first, which
                // is the text every other handler reads as browse mode.
                binding.tvRight.setText(getString(R.string.text_manager));
                binding.tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_009BFF));
                binding.tvRight.setBackgroundResource(R.drawable.save_used_menu__transparent_bg);
                binding.tvDragPosition.setVisibility(View.GONE);
                usedMenuManagerAdapter.endEdit();
                if (menuParentAdapter != null) {
                    menuParentAdapter.endEdit();
                }
                DBLog.e("BaseVBActivity", commonFunList.size() + "");
                // The save request is sent on every exit from edit mode, even when nothing was
                // changed.
                saveMyCommonlyUsedMenus(commonFunList);
            }
        });
    }

    /**
     * Acts only in browse mode, where it logs the entry's id and name; in edit mode it does
     * nothing.
     */
    public void initUrl(MenuBean cateModel) {
        if (!binding.tvRight.getText().toString().equals(getString(R.string.text_manager))) {
        } else {
            String id = cateModel.getId();
            String title = cateModel.getName();
            DBLog.w("BaseVBActivity", "id == " + id + " title == " + title);
        }
    }


    // 保存常用菜单
    private void saveMyCommonlyUsedMenus(List<MenuBean> commonFunList) {
        // Ids are collected in the current order of commonFunList, so that order is the order sent
        // to the server.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < commonFunList.size(); i++) {
            MenuBean menuBean = commonFunList.get(i);
            list.add(menuBean.getId());
        }

        // On success the screen is closed; on failure it stays open, with edit mode already ended.
        requestInterface.saveMyCommonlyUsedMenus(AddUsedMenuActivity.this, list, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                // The loading dialog is dismissed when the request completes and again in the
                // error path.
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The success message comes from the response data rather than a local string.
                // After the toast, MessageSender.postHideDetail is posted and the screen finishes.
                showToast(response.getData());
                MessageSender.postHideDetail();
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                StringUtil.showErrorCodeDetail(AddUsedMenuActivity.this, responseThrowable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (commonFunList != null) {
            commonFunList = null;
        }

        if (usedMenuManagerAdapter != null) {
            usedMenuManagerAdapter = null;
        }

        if (menuList != null) {
            menuList = null;
        }

        if (menuParentAdapter!=null){
            menuParentAdapter=null;
        }
    }
}
