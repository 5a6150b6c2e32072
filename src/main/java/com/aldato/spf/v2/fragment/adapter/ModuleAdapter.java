/*
 * Binds a module menu card: its icon, its menu-type name, and up to two statistic lines whose
 * text, visibility and color depend on the item's id. Ids 1 to 4 each choose a different set of
 * lines, and ids 1, 2 and 4 format their counts with a different unit.
 */
package com.aldato.spf.v2.fragment.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.v2.MySubMenuBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;

import java.util.List;

/**
 * desc  : 模块适配器
 */
public class ModuleAdapter extends BaseQuickAdapter<MySubMenuBean, BaseViewHolder> {

    private Context context;
    private List<MySubMenuBean> list;

    /**
     * The context is kept so that convert can resolve color resources.
     */
    public ModuleAdapter(Context context, int layoutEmptyId, List<MySubMenuBean> data) {
        super(layoutEmptyId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, MySubMenuBean item) {

        AppCompatImageView ivImage = helper.getView(R.id.iv_image);
        AppCompatTextView tvName = helper.getView(R.id.tv_name);
        AppCompatTextView tvDeviceStatistics = helper.getView(R.id.tv_device_statistics);
        AppCompatTextView tvDeviceStatistics2 = helper.getView(R.id.tv_device_statistics_2);

        // getImage is used directly as a drawable resource id.
        ivImage.setImageResource(item.getImage());
        tvName.setText(item.getMenuTypeName());

        // Ids 1–4 each set the visibility of both lines, so a recycled card does not keep another
        // id's state; any other id leaves both lines as the previous binding left them.
        if (item.getId() == 1) {
            // %s inserts the value's string form, so a tower total of 3 gives "3个料塔".
            tvDeviceStatistics.setText(String.format("%s个料塔", item.getTowerTotal()));
            tvDeviceStatistics2.setText(String.format("%s台设备", item.getMachineTotal()));

            tvDeviceStatistics.setVisibility(View.VISIBLE);
            tvDeviceStatistics2.setVisibility(View.VISIBLE);

            tvDeviceStatistics.setTextColor(ContextCompat.getColor(context, R.color.app_bg));
            tvDeviceStatistics2.setTextColor(ContextCompat.getColor(context, R.color.app_bg));
        } else if (item.getId() == 2) {
            tvDeviceStatistics.setText(String.format("%s台设备", item.getMachineTotal()));

            tvDeviceStatistics.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, hides the second line but keeps the space it takes in the
            // layout.
            tvDeviceStatistics2.setVisibility(View.INVISIBLE);

            tvDeviceStatistics.setTextColor(ContextCompat.getColor(context, R.color.color_FABC14));
        } else if (item.getId() == 3) {
            // Id 3 shows no statistics, so text and colors are not set.
            tvDeviceStatistics.setVisibility(View.INVISIBLE);
            tvDeviceStatistics2.setVisibility(View.INVISIBLE);
        } else if (item.getId() == 4) {
            // Id 4 reads the same machine-total field as ids 1 and 2 but labels it with a
            // different unit.
            tvDeviceStatistics.setText(String.format("%s张网卡", item.getMachineTotal()));

            tvDeviceStatistics.setVisibility(View.VISIBLE);
            tvDeviceStatistics2.setVisibility(View.INVISIBLE);

            tvDeviceStatistics.setTextColor(ContextCompat.getColor(context, R.color.color_FA6D6D));
        }
    }
}
