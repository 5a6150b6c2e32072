/*
 * Base for fragments. onCreateView registers with EventBus and records the display size. On the
 * first call it has the subclass build mView in setContent, then binds @BindView fields from mView
 * and runs initUI, initData and initEvent. Later calls detach the existing mView from its old
 * parent and return it unchanged, so setup runs once per fragment instance. View lookups and title
 * setters all search inside mView, and onDestroy unregisters and drops Handler posts.
 */
package assess.ebicom.com.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import assess.ebicom.com.R;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.InitTool;
import assess.ebicom.com.util.RomUtil;

import app.inject.ActivityNavigator;
import app.inject.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <b>super base class of the fragment</b>
 * <p>
 */
public abstract class BaseFragment extends Fragment {

    public String TAG = "BaseFragment";
    public Handler mHandler = new Handler();
    public View mView;
    public int width;
    public int height;
    public LayoutInflater inflater;

    /**
     * abstract method, set layout resources
     */
    public abstract void setContent();

    /**
     * abstract method, initialization data
     */
    public abstract void initData();

    /**
     * configuration event
     */
    public abstract void initEvent();

    /**
     * initialize the UI
     */
    public abstract void initUI();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        TAG = this.getClass().getSimpleName();
        try {
            // A second register of the same object makes EventBus throw. The empty catch lets a
            // rebuilt view continue while the fragment is still registered.
            EventBus.getDefault().register(this);
        }catch (Exception e){

        }
        WindowManager windowManager = (WindowManager) this.getActivity().getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int width_manager = windowManager.getDefaultDisplay().getWidth();
        @SuppressWarnings("deprecation")
        int height_manager = windowManager.getDefaultDisplay().getHeight();
        width = width_manager;
        height = height_manager;

        this.inflater = inflater;

        // Reusing mView keeps the built views and their state. It must be removed from its old
        // parent first, because a view can have only one parent.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }

        // setContent must assign mView, since nothing else here does and getId, the title helpers
        // and the return value all read it.
        this.setContent();
        this.initToolInitView();
        this.initUI();
        this.initData();
        this.initEvent();
        return mView;
    }

    public void initToolInitView() {
        try {
            InitTool.init(this, BindView.class, new InitTool.InitCallBack<BindView>() {
                @Override
                public View findViewById(BindView annotationObject) {

                    return getId(annotationObject.viewId());
                }
            });
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void setCenterTitle(String t) {
        if (t == null) {
            return;
        }
        // Same truncation as setCenterTitle: more than 12 characters keeps the first 11 plus
        // "...". A missing tv_right is simply skipped.
        if (t.length() > 12) {
            t = t.substring(0, 11) + "...";
        }
        // A missing tv_title is skipped, but the goBack call that follows still needs iv_back in
        // mView.
        AppCompatTextView tv_title = mView.findViewById(R.id.tv_title);
        if (null != tv_title) {
            tv_title.setText(t);
        }
        this.goBack();
    }

    public void setRightTitle(String t) {
        if (t == null) {
            return;
        }
        if (t.length() > 12) {
            t = t.substring(0, 11) + "...";
        }
        AppCompatTextView tv_title =mView.findViewById(R.id.tv_right);
        if (null != tv_title) {
            tv_title.setText(t);
        }

    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getId(final int i) {
        return (T) mView.findViewById(i);
    }


    public void goBack() {
        mView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.back(BaseFragment.this.getActivity());
            }
        });
    }

    /**
     * None of the three handlers sets a threadMode, so EventBus calls each of them on the posting
     * thread, whatever its name says. Having them lets register succeed.
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void onEventMainThread(CommonMessage mes) {
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEventAsync(CommonMessage mes) {

    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onEvent(CommonMessage mes) {

    }
    private InputMethodManager imm;

    /**
     * The EMUI version is compared as text, so "EmotionUI_5.0" passes because '5' sorts after '4'.
     * MIUI, or API 26 and above, returns true regardless of EMUI version.
     */
    public boolean isDarkIcon() {

        if ((RomUtil.isEMUI() && RomUtil.getEMUIVersion().compareTo("EmotionUI_4.1") > 0) || RomUtil.isMIUI() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            return true;
        }
        return false;
    }
    public boolean isPlusView(Activity a) {
        // Returns false only for an activity whose simple class name is DisplayLeakActivity.
        return !a.getClass().getSimpleName().equals("DisplayLeakActivity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

}
