/*
 * Lists feeders with their id and state, coloring online ones blue and the others grey. The
 * constructor wires an external button that puts every online row into a loading state, showing
 * its progress bar in place of the state text. Online rows bound before the click are collected in
 * itemViews so the click can reach them. Rows bound afterwards see buttonClicked and switch at
 * bind time.
 */
package com.aldato.spf.device.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.aldato.spf.R;
import com.aldato.spf.base.adapter.BaseRecyclerAdapter;
import com.aldato.spf.base.adapter.BaseRecyclerHolder;
import com.aldato.spf.device.bean.FeederTwo;

import java.util.ArrayList;
import java.util.List;

public class FeederTwoAdapter extends BaseRecyclerAdapter<FeederTwo> {//继承于自写的基类recycler适配器类

    public List<View> itemViews = new ArrayList<>();//在线设备的item view

    public int firstVisible, lastVisible;//可见的第一个和最后一个位置，整型变量

    public Boolean buttonClicked = false;//按钮是否被点击，布尔变量，初始false

    //FeederTwoAdapter的构造函数
    public FeederTwoAdapter(FragmentActivity fragmentActivity, @Nullable List<FeederTwo> data,
                            Button button) {
        super(fragmentActivity, R.layout.item_feeder_2_1, data);

        //设置按钮的点击事件
        button.setOnClickListener(view -> {
            buttonClicked = true;
            for (View v : itemViews) {
                showView(v);
            }
        });
    }

    //转换函数
    @Override
    public void convert(BaseRecyclerHolder holder, FeederTwo item) {//holder就是“item里的布局”
        // Holders are kept out of recycling, so each view in itemViews stays tied to the row it
        // was collected for. The loading state set on it is then not carried into another row.
        holder.setIsRecyclable(false);

        //根据id获取item里的控件，进行赋值
        holder.setText(R.id.feeder_id, item.getFeederID()).setText(R.id.feeder_state, item.getState());//给控件也就是设备的id和状态赋值

        // Every bind starts with the progress bar hidden; showView is the only place that shows
        // it.
        holder.getView(R.id.progressBar).setVisibility(View.GONE);

        GradientDrawable gradientDrawable = (GradientDrawable) holder.getView(R.id.feeder_state).getBackground();//getBackground()获得设备状态的背景

        // Only an exact match on the online state text counts. Every other state gets the grey
        // background and is never switched to loading.
        if (item.getState().equals("在线")) { //如果FeederTwo对象的State为“在线”
            if (!buttonClicked) {
                gradientDrawable.setColor(activity.getColor(R.color.blue));//设置背景色
                // Views are collected only until the button is clicked; after that, new binds go
                // straight to showView and are not added.
                itemViews.add(holder.itemView);
            } else {
                showView(holder.itemView);
            }
        } else {
            gradientDrawable.setColor(Color.parseColor("#29a3a4a5"));//设置背景色
        }
    }

    //showView：显示进度条并隐藏状态文字，view就是item
    private void showView(View view) {
        view.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        view.findViewById(R.id.feeder_state).setVisibility(View.GONE);
    }

    public void setFirstVisible(int firstVisible) {
        this.firstVisible = firstVisible;
    }

    public void setLastVisible(int lastVisible) {
        this.lastVisible = lastVisible;
    }

}
