/*
 * Overlays a loading, empty-data or retry panel on top of content, showing one and hiding the
 * others. Delayed and deferred changes go through one main-looper Handler. showNoData, showRetry
 * and hide first clear its queue, so a pending delayed loading display is cancelled when a result
 * arrives first. The retry panel is inflated lazily and reports clicks to an optional
 * StateListener.
 */
package assess.ebicom.com.widget.stateview;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleRes;

import assess.ebicom.com.R;

/**
 * 多状态显示View
 */
public class StateView extends FrameLayout implements View.OnClickListener {

    /**
     * 加载中
     */
    public static final int LOADING = 0;
    /**
     * 加载成功
     */
    public static final int LOAD_SUCCEED = 1;
    /**
     * 暂无数据
     */
    public static final int LOAD_NO_DATA = 2;
    /**
     * 加载失败
     */
    public static final int LOAD_FAILURE = 3;

    /**
     * Looked up by id in init after the layout is inflated; each later use is null-checked.
     */
    private LoadingView mLoadingView;
    private NoDataView mNoDataView;
    /**
     * Null until the first showRetry inflates the retry ViewStub, which is why the other methods
     * check it for null.
     */
    private View mRetryView;
    /**
     * Bound to the main looper, so posted runnables touch views on the UI thread whatever thread
     * calls the show methods.
     */
    private Handler mHandler;
    /**
     * Optional; while null, a click on the retry button does nothing.
     */
    private StateListener mStateListener;

    public interface StateListener {
        void retryLoad();
    }

    public StateView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public StateView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Shared by all constructors: the Handler must exist before any show call, and the layout is
     * attached to this view so its ids resolve through findViewById.
     */
    private void init(Context context) {
        mHandler = new Handler(Looper.getMainLooper());
        FrameLayout.inflate(context, R.layout.layout_state_view, this);
        mLoadingView = findViewById(R.id.loading);
        mNoDataView = findViewById(R.id.no_data);
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops a pending delayed loading display or queued state change so none runs after the
        // view leaves the window.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch that reaches this view, so while it is visible the content beneath
        // receives no touches.
        return true;
    }

    /**
     * Defaults the delay to 600 ms; a result shown within that time cancels the loading display
     * entirely.
     */
    public void showLoadingDelay() {
        showLoadingDelay(600);
    }

    /**
     * 延迟显示加载动画，避免闪界面
     */
    public void showLoadingDelay(long delay) {
        // showLoading does not cancel this, but showNoData, showRetry and hide do. Example:
        // showLoadingDelay() followed by showNoData() 200 ms later means the loading view is never
        // shown.
        mHandler.postDelayed(() -> showLoading(), delay);
    }

    /**
     * 显示加载动画
     */
    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String message) {
        if (mNoDataView != null) {
            mNoDataView.setVisibility(GONE);
        }
        if (mRetryView != null) {
            mRetryView.setVisibility(GONE);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(VISIBLE);
            // A null or empty message leaves the loading view's previous text unchanged.
            if (!TextUtils.isEmpty(message)) {
                mLoadingView.setMessage(message);
            }
        }

        // Runs immediately, unlike the other state changes, and does not clear runnables already
        // queued by them.
        setVisibility(VISIBLE);
    }

    /**
     * 显示无数据状态界面
     *
     * @return 需要等待加载动画消失，所以返回值为0
     */
    public long showNoData() {
        // Icon id 0 and an empty message both mean the current icon and text are kept.
        return showNoData(0, "");
    }

    public long showNoData(int resid) {
        return showNoData(resid, "");
    }

    public long showNoData(String message) {
        return showNoData(0, message);
    }

    /**
     * 显示无数据状态界面
     *
     * @return 需要等待加载动画消失，所以返回值为0
     */
    public long showNoData(int resid, String message) {
        // Clearing the queue first cancels a pending delayed loading display and any earlier
        // queued state change, so the most recent call wins.
        mHandler.removeCallbacksAndMessages(null);
        // A zero delay defers the switch to a later main-loop pass while the method returns at
        // once.
        mHandler.postDelayed(() -> {
            if (mLoadingView != null) {
                mLoadingView.setVisibility(GONE);
            }
            if (mRetryView != null) {
                mRetryView.setVisibility(GONE);
            }
            if (mNoDataView != null) {
                if (!TextUtils.isEmpty(message)) {
                    mNoDataView.setMessage(message);
                }
                // An id of 0 is treated as no icon given.
                if (resid != 0) {
                    mNoDataView.setIcon(resid);
                }
                mNoDataView.setVisibility(VISIBLE);
            }
            setVisibility(VISIBLE);
        }, 0);
        return 0;
    }

    /**
     * 显示重试状态界面
     *
     * @return 需要等待加载动画消失，所以返回值为0
     */
    public long showRetry() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> {
            if (mLoadingView != null) {
                mLoadingView.setVisibility(GONE);
            }
            if (mNoDataView != null) {
                mNoDataView.setVisibility(GONE);
            }
            // A ViewStub can be inflated only once, so the inflated view is kept and reused on
            // later calls.
            if (mRetryView == null) {
                ViewStub viewStub = findViewById(R.id.viewStub_retry);
                mRetryView = viewStub.inflate();
                // The listener is read at click time, so setStateListener may be called before or
                // after inflation.
                mRetryView.findViewById(R.id.tv_retry).setOnClickListener(view -> {
                    if (mStateListener != null) {
                        mStateListener.retryLoad();
                    }
                });
            }
            if (mRetryView != null) {
                mRetryView.setVisibility(VISIBLE);
            }
            setVisibility(VISIBLE);
        }, 0);
        return 0;
    }

    /**
     * 隐藏所有，并显示成功状态
     *
     * @return 需要等待加载动画消失，所以返回值为0
     */
    public long hide() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> {
            if (mLoadingView != null) {
                mLoadingView.setVisibility(GONE);
            }
            if (mRetryView != null) {
                mRetryView.setVisibility(GONE);
            }
            if (mNoDataView != null) {
                mNoDataView.setVisibility(GONE);
            }
            // Hides the overlay itself as well, revealing the content beneath, whereas every other
            // state makes it visible.
            setVisibility(GONE);
        }, 0);
        return 0;
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Replaces any previous listener; passing null turns off retry callbacks.
     */
    public void setStateListener(StateListener listener) {
        mStateListener = listener;
    }

}
