/*
 * Fragment counterpart of the base activity. onCreateView registers with EventBus, inflates a
 * shared root once, places the subclass binding in its content container and builds a BaseUI.
 * onViewCreated then runs view injection, setEvent and getData in that order. The root binding is
 * kept across view recreations, so a later onCreateView detaches the cached root from its old
 * parent and returns it instead of inflating anew. onDestroy unregisters from EventBus and clears
 * the handler, and each lifecycle callback logs its name through DBLog.
 */
package com.aldato.spf.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.InitTool;

import app.inject.BindView;

import com.aldato.spf.base.bean.BaseUI;
import com.aldato.spf.databinding.FragmentBaseBinding;
import com.aldato.spf.start.api.RequestInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * T 是 ViewBinding
 */
public abstract class BaseVBFragment<T extends ViewBinding> extends Fragment  {
    /**
     * Uses the runtime class name, so log lines show the concrete subclass.
     */
    public final String         TAG                 = getClass().getName();
    private FragmentBaseBinding baseBinding         = null;
    public T                    binding             = null;
    public BaseUI               ui                  = null;
    public Context              context             = null;
    public FragmentActivity     activity            = null;
    public RequestInterface     requestInterface    = new RequestInterface();
    public Handler              mHandler            = new Handler();

    /**
     * Fragment
     * */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any exception from registration is swallowed. EventBus throws when a subscriber is
        // registered twice, which a repeated onCreateView would do, and this keeps view creation
        // going.
        try {
            EventBus.getDefault().register(this);
        }catch (Exception e){}

        // baseBinding is null only on the first call. The root is inflated with attachToRoot false
        // because the fragment manager attaches the returned view itself.
        if (baseBinding == null) {
            /** 根布局*/
            baseBinding = FragmentBaseBinding.inflate( inflater, container,false);
            /** vb*/
            binding = getVB(inflater, container);
            // Subclass views end up inside the shared layout alongside the status views that
            // BaseUI wraps.
            baseBinding.contentBase.addView(binding.getRoot());
            ui = new BaseUI(baseBinding.contentBase,
                    baseBinding.progressBar,
                    baseBinding.image   ,
                    baseBinding.text    );

        }else{
            // The cached root may still sit in an earlier container, and a view that has a parent
            // cannot be added elsewhere, so it is detached first.
            ViewGroup parent = (ViewGroup)baseBinding.getRoot().getParent();
            if(parent!=null){
                parent.removeView(baseBinding.getRoot());
            }
        }
        DBLog.w(TAG, "Fragment--> onCreateView");
        return baseBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because onCreateView reuses the cached root, these three hooks run again over the same
        // views each time the view is recreated.
        initToolInitView();
        setEvent();
        getData();

        DBLog.w(TAG, "Fragment--> onViewCreated");
    }

    /**
     * ViewBinding
     */
    public abstract T getVB(LayoutInflater inflater, ViewGroup container);

    public void setEvent(){
        // requireContext and requireActivity throw if the fragment is not attached. A subclass
        // overriding setEvent must call super, or context and activity stay null.
        context = requireContext();
        activity = requireActivity();
    }

    /**
     * 请求数据
     * */
    public abstract void getData();

    /**
     * init view
     * */

    public void initToolInitView(){
        try {
            // Unlike the activity version, nothing is logged beyond the stack trace when injection
            // fails.
            InitTool.init (this,
                    BindView.class,
                    (InitTool.InitCallBack<BindView>) annotationObject -> getId(annotationObject.viewId())
            );
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
    public  <T extends View> T getId(@IdRes int id){
        // Searches only the subclass binding's root, returning null for ids found only in the
        // shared layout.
        return binding.getRoot().findViewById(id);
    }

    /**
     * Empty subscriber for subclasses to override. It also gives EventBus a subscriber method so
     * registration succeeds.
     */
    @Subscribe
    public void onEventMainThread(CommonMessage msg){}

    /** Fragment*/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreateView. It runs only when the fragment is destroyed,
        // not on each destroyed view.
        EventBus.getDefault().unregister(this);

        // Drops every pending runnable and message of mHandler so none run after destruction.
        try {
            /** 清楚handler消息*/
            mHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After this, requestInterface is null for any code still running on this fragment.
        if (requestInterface != null) {
            requestInterface = null;
        }
        DBLog.w(TAG, "Fragment--> onDestroy");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        DBLog.w(TAG, "Fragment--> onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DBLog.w(TAG, "Fragment--> onCreate");
    }

    @Override
    public void onStart() {
        super.onStart();
        DBLog.w(TAG, "Fragment--> onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        DBLog.w(TAG, "Fragment--> onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        DBLog.w(TAG, "Fragment--> onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        DBLog.w(TAG, "Fragment--> onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DBLog.w(TAG, "Fragment--> onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DBLog.w(TAG, "Fragment--> onDetach");
    }
}
