/*
 * Shows the user's chosen menus as draggable cells that can be reordered and, in edit mode,
 * deleted. getView inflates item_home_manager and caches its views in a Holder tag, sets the icon
 * from the action string and the name, and shows the delete icon only while the edit flag is set.
 * setEdit and endEdit flip that flag and refresh, and reOrder, from DragAdapterInterface, moves
 * one bean within the shared list. A delete click reports the bean and its index to
 * AddUsedMenuActivity.delMenu and then removes it from the list.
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
import com.aldato.spf.widget.drag.DragAdapterInterface;

import java.util.List;

/**
 * Works on the caller's list in place: deletes and drags change that same list object, so whoever
 * passed it in sees the new order and contents.
 */
public class UsedMenuManagerAdapter extends BaseAdapter implements DragAdapterInterface {
    private AddUsedMenuActivity context;
    private List<MenuBean> list;
    /**
     * Starts false; only setEdit and endEdit change it, and every getView reads it.
     */
    private boolean isEdit = false;

    public UsedMenuManagerAdapter(AddUsedMenuActivity context, List<MenuBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so after a reorder or a delete the same id points at a different
        // menu.
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MenuBean bean = list.get(i);
        Holder viewHolder;
        if (view == null) {
            viewHolder = new Holder();
            view = LayoutInflater.from(context).inflate(R.layout.item_home_manager, null);
            viewHolder.iv_delete = view.findViewById(R.id.iv_delete);
            viewHolder.iv_img = view.findViewById(R.id.iv_img);
            viewHolder.tv_name = view.findViewById(R.id.tv_name);
            viewHolder.item_container =  view.findViewById(R.id.item_container);
            view.setTag(viewHolder);
        } else {
            viewHolder = (Holder) view.getTag();
        }
        // The index i is fixed when the row is bound; delMenu gets the bean and that index while
        // the bean is still in the list, and only after that call is it removed.
        viewHolder.iv_delete.setOnClickListener(view1 -> {
            context.delMenu(list.get(i),i);
            list.remove(i);
        });
        if(isEdit){
            viewHolder.iv_delete.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_delete.setVisibility(View.GONE);
        }
        // Same action-to-icon mapping as in MenuChildAdapter; a null action throws
        // NullPointerException in the String switch, and an unlisted action keeps the reused
        // view's old image.
        String action = bean.getAction();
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
        viewHolder.tv_name.setText(bean.getName());
        return view;
    }

    @Override
    public void reOrder(int startPosition, int endPosition) {
        if (endPosition < list.size()) {
            final MenuBean object = list.remove(startPosition);
            list.add(endPosition, object);
            notifyDataSetChanged();
        }
    }

    /**
     * Row view cache stored as the view's tag; its fields are filled once for each inflated row.
     */
    public static class Holder {
        public AppCompatTextView tv_name;
        public View item_container;
        public AppCompatImageView iv_delete;
        public AppCompatImageView iv_img;
    }

    /**
     * Turns on edit mode and refreshes, so every visible row is bound again and shows its delete
     * icon.
     */
    public void setEdit(){
        isEdit = true;
        notifyDataSetChanged();
    }
    /**
     * Leaves edit mode and refreshes, so the delete icons are hidden again.
     */
    public void endEdit(){
        isEdit = false;
        notifyDataSetChanged();
    }

    /**
     * Returns the flag that setEdit sets and endEdit clears.
     */
    public boolean getEditStatue(){
        return isEdit;
    }

}
