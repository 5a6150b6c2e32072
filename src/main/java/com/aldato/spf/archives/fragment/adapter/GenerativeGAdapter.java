/*
 * Backs an expandable list of a sow's records grouped by parity. Each Childbirth in data is a
 * group whose header reads "第N胎" from getParities, and each group has a single child view built
 * from all of its ChildbirthDetail records. That child view has four sections (breeding list,
 * pregnancy check, farrowing, weaning); getChildView hides every section first, then shows and
 * fills each section for which a record of its type exists. Breeding records go into a nested
 * RecyclerView through a ChildbirthDetailAdapter, so the context passed in must be a
 * FragmentActivity. The data list is kept by reference, not copied.
 */
package com.aldato.spf.archives.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import assess.ebicom.com.util.DBLog;

import com.aldato.spf.R;
import com.aldato.spf.archives.bean.Childbirth;
import com.aldato.spf.archives.bean.ChildbirthDetail;

import java.util.List;
import java.util.stream.Collectors;

public class GenerativeGAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<Childbirth> data;

    /**
     * 适配器
     * 繁殖档案
     *
     * @param context 上下文
     * @param data    数据
     */
    public GenerativeGAdapter(Context context, List<Childbirth> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * 返回值：返回父级的数量，也就是组的数量。一般是直接获取数组的长度就可以了
     **/
    @Override
    public int getGroupCount() {
        return data.size();
    }

    /**
     * 返回值：返回子级的数量，也就是每一个父级元素拥有的子级数量有多少个。
     **/
    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, however many details it holds, because that one view
        // draws all of them together.
        return 1;
    }

    /**
     * 返回值：返回父级绑定的对象
     * 参数1: 父级的索引位置
     **/
    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    /**
     * 返回值：返回子级绑定的对象
     * 参数1: 父级的索引位置
     * 参数2: 子级的索引位置
     **/
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is always 0 here, so this returns the group's first detail; it throws if
        // getProdDetails is empty.
        return data.get(groupPosition).getProdDetails().get(childPosition);
    }

    /**
     * 返回值：返回父级的id
     * 参数1: 父级的索引位置
     **/
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * 返回值：返回子级的id
     * 参数1: 父级的索引位置
     * 参数2: 子级的索引位置
     **/
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 返回值：是否稳定
     **/
    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they do not follow items when the data changes.
        return false;
    }

    //生产的次数

    /**
     * 返回值：返回父级需要显示的视图
     * 参数1: 父级的索引位置
     * 参数2: 该父级是否展开
     * 参数3: 缓存的view
     * 参数4: 根级view
     **/
    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout params on the item layout's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_archives_g_generative_1, null);
            viewHolder = new ViewHolder();
            viewHolder.tvTimes = convertView.findViewById(R.id.tv_times);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // For example, a parity of 3 gives the header "第3胎".
        viewHolder.tvTimes.setText("第" + data.get(groupPosition).getParities() + "胎");

        return convertView;
    }

    /**
     * 返回值：返回子级需要呈现的视图
     * 参数1: 父级的索引位置
     * 参数2: 子级的索引位置
     * 参数3: 该子级是否是最后一个
     * 参数4: 缓存的view
     * 参数5: 根级view
     **/
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Reads the details straight from the group rather than through getChild, since this one
        // view covers every detail.
        List<ChildbirthDetail> prodDetails = data.get(groupPosition).getProdDetails();

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_archives_g_generative_2, null);
            viewHolder = new ViewHolder();
            viewHolder.view_line_1 = convertView.findViewById(R.id.view_line_1);
            viewHolder.view_line_2 = convertView.findViewById(R.id.view_line_2);
            viewHolder.view_line_3 = convertView.findViewById(R.id.view_line_3);
            viewHolder.llOne1 = convertView.findViewById(R.id.ll_one_1);
            viewHolder.llOne2 = convertView.findViewById(R.id.ll_one_2);
            viewHolder.tvTime1 = convertView.findViewById(R.id.tv_time_1);
            viewHolder.tvNum = convertView.findViewById(R.id.tv_num);
            viewHolder.tvWeight = convertView.findViewById(R.id.tv_weight);
            viewHolder.llTwo = convertView.findViewById(R.id.ll_two);
            viewHolder.tlTwo = convertView.findViewById(R.id.tl_two);
            viewHolder.tvTime2 = convertView.findViewById(R.id.tv_time_2);
            viewHolder.tvOne = convertView.findViewById(R.id.tv_one);
            viewHolder.tvTwo = convertView.findViewById(R.id.tv_two);
            viewHolder.tvThree = convertView.findViewById(R.id.tv_three);
            viewHolder.tvFour = convertView.findViewById(R.id.tv_four);
            viewHolder.tvFive = convertView.findViewById(R.id.tv_five);
            viewHolder.tvSix = convertView.findViewById(R.id.tv_six);
            viewHolder.tvSeven = convertView.findViewById(R.id.tv_seven);
            viewHolder.llThree = convertView.findViewById(R.id.ll_three);
            viewHolder.tvTime3 = convertView.findViewById(R.id.tv_time_3);
            viewHolder.tvResult = convertView.findViewById(R.id.tv_result);
            viewHolder.rv_list = convertView.findViewById(R.id.rv_list);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Reset every section first: convertView may be reused from another group, and without
        // this a section shown for an earlier parity would stay visible.
        viewHolder.llThree.setVisibility(View.GONE);
        viewHolder.view_line_3.setVisibility(View.GONE);
        viewHolder.llTwo.setVisibility(View.GONE);
        viewHolder.tlTwo.setVisibility(View.GONE);
        viewHolder.view_line_2.setVisibility(View.GONE);
        viewHolder.llOne1.setVisibility(View.GONE);
        viewHolder.llOne2.setVisibility(View.GONE);
        viewHolder.view_line_1.setVisibility(View.GONE);
        // Clears the nested list for the same reason, so a parity with no breeding records never
        // shows another parity's breeding rows.
        viewHolder.rv_list.setAdapter(null);
        // For pregnancy, farrowing and weaning, each matching record overwrites the same fields,
        // so if a type appears more than once, the last one in prodDetails is what shows.
        for (int i = 0; i < prodDetails.size(); i++) {

            ChildbirthDetail detail = prodDetails.get(i);

            int type = detail.getType(); // 3-配种，4-妊娠检查，5-分娩，6-断奶

            if (type == ChildbirthDetail.CLICK_ITEM_BREEDING) {
                // This runs again for every breeding record and rebuilds the same filtered list
                // each time; with two breeding records, two adapters are built, each holding both
                // records in their original order, and the last one set stays.
                List<ChildbirthDetail> list3 = prodDetails.stream().filter(item -> item.getType() == ChildbirthDetail.CLICK_ITEM_BREEDING).collect(Collectors.toList());

                ChildbirthDetailAdapter detailAdapter = new ChildbirthDetailAdapter((FragmentActivity) context, list3);
                viewHolder.rv_list.setAdapter(detailAdapter);
                detailAdapter.notifyDataSetChanged();

            } else if (type == ChildbirthDetail.CLICK_ITEM_PREGNANCY) {
                // The sections are hidden before this loop and set to VISIBLE here when a record exists.
                viewHolder.llThree.setVisibility(View.VISIBLE);
                viewHolder.view_line_3.setVisibility(View.VISIBLE);
                viewHolder.tvTime3.setText(detail.getTypeDate());
                viewHolder.tvResult.setText(detail.getResult());
            } else if (type == ChildbirthDetail.CLICK_ITEM_CHILDBIRTH) {
                viewHolder.llTwo.setVisibility(View.VISIBLE);
                viewHolder.tlTwo.setVisibility(View.VISIBLE);
                viewHolder.view_line_2.setVisibility(View.VISIBLE);
                viewHolder.tvTime2.setText(detail.getTypeDate());
                // The seven farrowing counts fill tv_one to tv_seven in the same order
                // GroupParityChildbirthAdapter uses for its row.
                viewHolder.tvOne.setText(detail.getQualified());
                viewHolder.tvTwo.setText(detail.getWeakZz());
                viewHolder.tvThree.setText(detail.getDeformity());
                viewHolder.tvFour.setText(detail.getMummy());
                viewHolder.tvFive.setText(detail.getWeakDie());
                viewHolder.tvSix.setText(detail.getLiveZz());
                viewHolder.tvSeven.setText(detail.getSumZz());
            } else if (type == ChildbirthDetail.CLICK_ITEM_WEANING) {
                viewHolder.llOne1.setVisibility(View.VISIBLE);
                viewHolder.llOne2.setVisibility(View.VISIBLE);
                viewHolder.view_line_1.setVisibility(View.VISIBLE);

                viewHolder.tvTime1.setText(detail.getTypeDate());
                viewHolder.tvNum.setText(detail.getPigletAmount());
                viewHolder.tvWeight.setText(detail.getBirthWeight());
                // Logs each weaning record's date as it is bound.
                DBLog.e("Adapter", "Date --> " + detail.getTypeDate());
            }

        }

        return convertView;
    }

    /**
     * 返回值：子级是否被选择
     * 参数1: 父级的索引位置
     * 参数2: 子级的索引位置
     **/
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; the child view only displays data.
        return false;
    }

    /**
     * Stored as the view's tag so reused views skip findViewById. Group views fill only tvTimes,
     * and child views fill the other fields.
     */
    public static class ViewHolder {

        private TextView tvTimes;

        private AppCompatTextView view_line_1, view_line_2, view_line_3;

        /**
         * tlTwo is a second container that is shown and hidden together with llTwo for the
         * farrowing section.
         */
        private LinearLayout llOne2, llOne1, llTwo, tlTwo, llThree;

        private TextView tvTime1, tvTime2, tvTime3;

        private TextView tvNum, tvWeight;

        private TextView tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix, tvSeven;

        private TextView tvResult;

        private RecyclerView rv_list;

    }

}
