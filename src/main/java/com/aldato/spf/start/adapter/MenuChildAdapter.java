/*
 * Builds one cell per MenuBean for the screen where menus are added, showing the menu's icon, its
 * name and an add button. getView inflates item_home_manager when no reused row is given, caches
 * its three child views in a ViewHolder tag, and then binds the bean at that position. In edit
 * mode, items not yet selected show an add icon whose click hands the bean to
 * AddUsedMenuActivity.addMenu, while selected items hide that button. The icon is chosen by
 * matching the bean's action string against a fixed set of keys.
 */
package com.aldato.spf.start.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.aldato.spf.R;
import com.aldato.spf.start.bean.MenuBean;
import com.aldato.spf.start.fragment.home.AddUsedMenuActivity;

import java.util.List;

/**
 * Adapter over the caller's list: it keeps the reference it was given and reads it on every call,
 * so changes to that list appear once the adapter is told to refresh.
 */
public class MenuChildAdapter extends BaseAdapter {
    private AddUsedMenuActivity context;
    private List<MenuBean> menuList;
    /**
     * Set only in the constructor and never changed here, so switching between modes needs a new
     * adapter.
     */
    private boolean isEdit;

    public MenuChildAdapter(AddUsedMenuActivity context, List<MenuBean> menuBeanList, boolean isEdit) {
        this.context = context;
        this.menuList = menuBeanList;
        this.isEdit = isEdit;
    }

    public int getCount() {
        return this.menuList.size();
    }

    public Object getItem(int position) {
        return this.menuList.get(position);
    }

    /**
     * The id is just the position, so an id names a different menu whenever items move.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A null view means there is no reused row to draw on, so the layout is inflated and its
        // children are looked up once; later calls get them back through the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_manager, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = view.findViewById(R.id.tv_name);
            viewHolder.iv_delete = view.findViewById(R.id.iv_delete);
            viewHolder.iv_img = view.findViewById(R.id.iv_img);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        MenuBean menuBean = menuList.get(position);
        if (isEdit) {
            viewHolder.iv_delete.setVisibility(View.VISIBLE);
            // A selected item is already added, so the button made visible just above is hidden
            // again; with isEdit true, a selected bean ends GONE and an unselected one ends
            // VISIBLE with the add icon.
            if (menuBean.isSelect()) {
                viewHolder.iv_delete.setImageResource(R.mipmap.ic_selected_new);
                viewHolder.iv_delete.setVisibility(View.GONE);
            } else {
                viewHolder.iv_delete.setImageResource(R.mipmap.ic_add_to_new);
                viewHolder.iv_delete.setContentDescription("添加");
            }
        } else {
            viewHolder.iv_delete.setVisibility(View.GONE);
        }
        // The listener is set again on every bind so it captures the bean at this position and not
        // one from an earlier use of the row; the isSelect check at click time keeps an already
        // selected bean from going to addMenu.
        viewHolder.iv_delete.setOnClickListener(v -> {
            if(!menuBean.isSelect()){
                context.addMenu(menuBean);
            }
        });
        // Each action key picks its icon resource; a switch on a String throws
        // NullPointerException if getAction returns null, and an action not listed leaves whatever
        // image the reused view already shows.
        String action = menuBean.getAction();
        switch (action) {
            case "toMaterialLine"://料线
                viewHolder.iv_img.setImageResource(R.mipmap.ic_lx_new_add);
                break;
            case "toSwitcher":
                viewHolder.iv_img.setImageResource(R.mipmap.ic_dz_new_add);
                break;
            case "toScan":
                viewHolder.iv_img.setImageResource(R.mipmap.ic_scan_new_add);
                break;
            case "toFeeder":
                viewHolder.iv_img.setImageResource(R.mipmap.ic_swq_new_add);
                break;
            case "toTower":
                viewHolder.iv_img.setImageResource(R.mipmap.ic_lt_new_add);
                break;
            case "toField":
                viewHolder.iv_img.setImageResource(R.mipmap.ic_lw_new_add);
                break;
            case "toSperm"://采精
                viewHolder.iv_img.setImageResource(R.mipmap.ic_cj_new_add);
                break;
            case "toBreed"://配种
                viewHolder.iv_img.setImageResource(R.mipmap.ic_pz_new_add);
                break;
            case "toChildbirth":
                viewHolder.iv_img.setImageResource(R.mipmap.ic_rj_new_add);
                break;
            case "toPregnancyTest":
                viewHolder.iv_img.setImageResource(R.mipmap.ic_fm_new_add);
                break;
            case "toWeaning"://断奶
                viewHolder.iv_img.setImageResource(R.mipmap.ic_dn_new_add);
                break;
            case "toFeedingData":
                viewHolder.iv_img.setImageResource(R.mipmap.ic_swsj_new_add);
                break;
            case "toOestrus"://发情
                viewHolder.iv_img.setImageResource(R.mipmap.ic_fq_new_add);
                break;
            case "toBackFatTest"://背膘测试
                viewHolder.iv_img.setImageResource(R.mipmap.ic_bb_new_add);
                break;
            case "toWarningMessage"://预警消息
                viewHolder.iv_img.setImageResource(R.mipmap.ic_yj_new_add);
                break;
            case "toPigArchives"://猪只档案
                viewHolder.iv_img.setImageResource(R.mipmap.ic_zzda_new_add);
                break;
            case "toTransferBreedPig"://转种猪
                viewHolder.iv_img.setImageResource(R.mipmap.ic_transfer_zz_add);
                break;
            case "toTransferBatch":
                viewHolder.iv_img.setImageResource(R.mipmap.ic_transfer_pc_add);
                break;
            case "toTransferReserve"://转后备猪
                viewHolder.iv_img.setImageResource(R.mipmap.ic_transfer_hbz_add);
                break;
            case "toDeadBreedPig"://死淘种猪
                viewHolder.iv_img.setImageResource(R.mipmap.ic_dead_zz_add);
                break;
            case "toDeadBatch":
                viewHolder.iv_img.setImageResource(R.mipmap.ic_dead_pc_add);
                break;
            case "toDeadReserve"://死淘后备
                viewHolder.iv_img.setImageResource(R.mipmap.ic_dead_hbz_add);
                break;
            case "toFeedingRecords"://投喂记录
                viewHolder.iv_img.setImageResource(R.mipmap.ic_feeding_records_add);
                break;
            case "toDeathReview"://死淘复盘
                viewHolder.iv_img.setImageResource(R.mipmap.ic_death_review_add);
                break;
            case "toBackFatRecord"://背膘记录
                viewHolder.iv_img.setImageResource(R.mipmap.ic_cb_new_add);
                break;
            case "toBatchMaintenance":
                viewHolder.iv_img.setImageResource(R.mipmap.ic_batch_maintenance_add);
                break;
            case "toBatchImmune"://批次免疫
                viewHolder.iv_img.setImageResource(R.mipmap.ic_batch_immune_add);
                break;
            case "toBioSafety":
                viewHolder.iv_img.setImageResource(R.mipmap.ic_swaq_new_add);
                break;
            case "toReport":
                viewHolder.iv_img.setImageResource(R.mipmap.ic_pb_new_add);
                break;
        }
        viewHolder.tv_name.setText(menuBean.getName());
        return view;
    }

    /**
     * Caches the three child views of one row so findViewById runs only when that row is first
     * inflated; the private constructor means only code inside MenuChildAdapter can create one.
     */
    public static class ViewHolder {
        private AppCompatTextView tv_name;
        private AppCompatImageView iv_delete;
        private AppCompatImageView iv_img;

        private ViewHolder() {}
    }
}
