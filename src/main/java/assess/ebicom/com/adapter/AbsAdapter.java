/*
 * Adapts a list of items to a ListView or GridView using one row layout. getView gets a recycled
 * or newly inflated ViewHolder for layoutId, passes it with the item at that position to the
 * subclass's convert, and returns the holder's root view as the row.
 */
package assess.ebicom.com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import assess.ebicom.com.view.ViewHolder;

/**
 * ListView/GridView 通用适配器：子类只需在 convert 中绑定一行数据
 */
public abstract class AbsAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mData;
    private final int layoutId;

    public AbsAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mData = datas;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows and getItem is never reached.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder helper, T item, int position);
}
