package com.aldato.spf.widget.drag;

import android.widget.ListAdapter;

/**
 * DragGridView 的适配器：拖动结束时按新位置调整数据顺序。
 */
public interface DragAdapterInterface extends ListAdapter {
    /**
     * 把 startPosition 的项移到 endPosition
     */
    void reOrder(int startPosition, int endPosition);
}
