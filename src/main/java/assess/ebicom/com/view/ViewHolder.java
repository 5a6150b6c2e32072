/*
 * Row holder for adapter getView. get inflates the row layout on first use and stores the holder
 * in the row's tag, so a recycled row gives the holder back, and getView looks each child view up
 * only once and caches it by id.
 */
package assess.ebicom.com.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ListView 的行缓存：行布局只 inflate 一次，子 View 按 id 缓存
 */
public class ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    protected ViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // adding the row, which adapter views do not allow.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * convertView 为空时新建，否则复用其中保存的 ViewHolder
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // A recycled view must have been created by this class, otherwise the cast of its tag
        // fails.
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
     * the caller.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }
}
