/*
 * Binds a list of name-only items, showing each name and giving it the color_009BFF color when it
 * equals the localized text_add string, otherwise the color_333333 color.
 */
package com.aldato.spf.tower.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.adapter.AbsAdapter;
import assess.ebicom.com.view.ViewHolder;

import com.aldato.spf.R;
import com.aldato.spf.model.CommonBean;

import java.util.List;

public class TowerTotalCapacityAdapter extends AbsAdapter<CommonBean> {

    private Context context;
    private List<CommonBean> data;

    public TowerTotalCapacityAdapter(Context context, List<CommonBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
        this.data = data;
    }

    @Override
    public void convert(ViewHolder helper, CommonBean bean, int position) {
        View view_distance = helper.getView(R.id.view_distance);
        AppCompatTextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(bean.getName());

        // The match is exact and case-sensitive against the current locale's string, so the
        // highlight follows the app language. Both branches set a color, so recycled rows are
        // always reset.
        if (bean.getName().equals(context.getString(R.string.text_add))) {
            tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_009BFF));
        } else {
            tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        }
    }
}
