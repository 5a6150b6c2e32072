/*
 * Generic callback interface that passes one result of type T to a listener.
 */
package com.aldato.spf.listener;

public interface OnResultListener<T> {
    void result(T result);
}
