/*
 * Binds each MenuBean to a cell, with its label taken from the bean's name and its icon picked
 * from the bean's action string. The item at the last position of the list always shows the add
 * icon, whatever its action, so callers must put that entry last. The constructor keeps the same
 * list it hands to the superclass, so that convert can compare each layout position with the
 * list's size.
 */
package com.aldato.spf.start.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.start.bean.MenuBean;

import java.util.List;

public class CommonUsedMenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    private Context context;
    /**
     * convert compares layout positions against this list's size, so it must be the same list
     * whose items the adapter shows.
     */
    private List<MenuBean> list;

    public CommonUsedMenuAdapter(Context context, int layoutResId, List<MenuBean> list) {
        super(layoutResId, list);
        this.context = context;
        this.list = list;
    }

    /**
     * Picks the icon by position first and by action second, then always sets the name text,
     * including on the add entry.
     */
    @Override
    public void convert(BaseViewHolder helper, MenuBean item) {
        AppCompatImageView iv_icon = helper.getView(R.id.iv_icon);
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);

        // The last item is the "add" entry
        if (helper.getLayoutPosition() == list.size() - 1) {
            // Example: with five beans, position 4 gets the add icon and its action is never read;
            // positions 0 to 3 go through the switch.
            iv_icon.setImageResource(R.mipmap.ic_add_fun);
        } else {
            // A null action throws NullPointerException here. An action with no case leaves the
            // image view as it was, and a recycled cell then keeps the icon it last showed.
            switch (item.getAction()) {
                case "toOestrus":
                    iv_icon.setImageResource(R.mipmap.ic_fq_new_add);
                    break;
                case "toTransferBreedPig":
                    iv_icon.setImageResource(R.mipmap.ic_transfer_zz_add);
                    break;
                case "toTransferBatch":
                    iv_icon.setImageResource(R.mipmap.ic_transfer_pc_add);
                    break;
                case "toTransferReserve":
                    iv_icon.setImageResource(R.mipmap.ic_transfer_hbz_add);
                    break;
                case "toDeadBreedPig":
                    iv_icon.setImageResource(R.mipmap.ic_dead_zz_add);
                    break;
                case "toDeadBatch":
                    iv_icon.setImageResource(R.mipmap.ic_dead_pc_add);
                    break;
                case "toDeadReserve":
                    iv_icon.setImageResource(R.mipmap.ic_dead_hbz_add);
                    break;
                case "toFeeder":
                    iv_icon.setImageResource(R.mipmap.ic_swq_new_add);
                    break;
                case "toSwitcher":
                    iv_icon.setImageResource(R.mipmap.ic_dz_new_add);
                    break;
                case "toTower":
                    iv_icon.setImageResource(R.mipmap.ic_lt_new_add);
                    break;
                case "toPigArchives":
                    iv_icon.setImageResource(R.mipmap.ic_zzda_new_add);
                    break;
                case "toBackFatTest":
                    iv_icon.setImageResource(R.mipmap.ic_bb_new_add);
                    break;
                case "toWarningMessage":
                    iv_icon.setImageResource(R.mipmap.ic_yj_new_add);
                    break;
                case "toScan":
                    iv_icon.setImageResource(R.mipmap.ic_scan_new_add);
                    break;
                case "toMaterialLine":
                    iv_icon.setImageResource(R.mipmap.ic_lx_new_add);
                    break;
                case "toField":
                    iv_icon.setImageResource(R.mipmap.ic_lw_new_add);
                    break;
                case "toReport":
                    iv_icon.setImageResource(R.mipmap.ic_pb_new_add);
                    break;
                case "toFeedingData":
                    iv_icon.setImageResource(R.mipmap.ic_swsj_new_add);
                    break;
                case "toSperm":
                    iv_icon.setImageResource(R.mipmap.ic_cj_new_add);
                    break;
                case "toBreed":
                    iv_icon.setImageResource(R.mipmap.ic_pz_new_add);
                    break;
                case "toChildbirth":
                    iv_icon.setImageResource(R.mipmap.ic_rj_new_add);
                    break;
                case "toPregnancyTest":
                    iv_icon.setImageResource(R.mipmap.ic_fm_new_add);
                    break;
                case "toWeaning":
                    iv_icon.setImageResource(R.mipmap.ic_dn_new_add);
                    break;
                case "toDeathReview":
                    iv_icon.setImageResource(R.mipmap.ic_death_review_add);
                    break;
                case "toBackFatRecord":
                    iv_icon.setImageResource(R.mipmap.ic_cb_new_add);
                    break;
                case "toFeedingRecords":
                    iv_icon.setImageResource(R.mipmap.ic_feeding_records_add);
                    break;
                case "toBatchImmune":
                    iv_icon.setImageResource(R.mipmap.ic_batch_immune_add);
                    break;
                case "toBatchMaintenance":
                    iv_icon.setImageResource(R.mipmap.ic_batch_maintenance_add);
                    break;
                case "toBioSafety":
                    iv_icon.setImageResource(R.mipmap.ic_swaq_new_add);
                    break;
                default:
                    break;
            }
        }
        // Set for every position, so the add entry also shows its bean's name under the add icon.
        tv_name.setText(item.getName());
    }

}
