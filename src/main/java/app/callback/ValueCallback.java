package app.callback;

/**
 * Single-value callback. T is whatever type the caller delivers.
 */
public interface ValueCallback<T> {
    /**
     * 接口回调，返回数据
     *
     * @param value 带回的数据
     */
    void onValue(T value);
}
