/*
 * Notifies a listener of a grid drag's start and end positions.
 */
package com.aldato.spf.widget.drag;

/**
 * DragGridView 开始、结束拖动时的回调。
 */
public interface DragCallback {
    void startDrag(int position);

    void endDrag(int position);
}
