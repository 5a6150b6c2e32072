/*
 * Base activity that wraps each screen's ViewBinding inside a shared root layout and wires up
 * common plumbing. onCreate registers the activity on the activity stack and EventBus, inflates
 * the root, and inserts the subclass binding into the root's content container. It then builds a
 * BaseUI from the root's status views and runs annotation-based view injection, setEvent and
 * getData in that order. Network calls go through request, which subscribes via RetrofitManager
 * and keeps each Disposable in a CompositeDisposable that onDestroy disposes. Update information
 * arrives from AppService through the IDownApkInfo callback and may open an update dialog.
 */
package com.aldato.spf.base.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import assess.ebicom.com.apk.UpdateFragment;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.InitTool;
import assess.ebicom.com.util.KeyboardHelper;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.SPUtil;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityStack;
import app.inject.BindView;
import app.event.MessageSender;
import app.callback2.RetrofitManager;
import app.net.rx.ResultObserver;

import com.aldato.spf.R;
import com.aldato.spf.base.bean.BaseUI;
import com.aldato.spf.databinding.ActivityBaseBinding;
import com.aldato.spf.service.AppService;
import com.aldato.spf.service.IDownApkInfo;
import com.aldato.spf.start.api.RequestInterface;
import com.aldato.spf.start.bean.APkUpdate;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseVBActivity<T extends ViewBinding> extends AppCompatActivity implements IDownApkInfo {
    public final static String TAG = "BaseVBActivity";

    /**
     * The no-argument Handler binds to the constructing thread's looper, which is the main thread
     * for an activity. onDestroy clears all of its pending callbacks and messages.
     */
    public Handler              mHandler            = new Handler();
    public ActivityBaseBinding  baseBinding         = null;
    public T                    binding             = null;
    public BaseUI               ui                  = null;
    public RequestInterface     requestInterface    = new RequestInterface();
    /**
     * Collects each Disposable passed to addSubscribe or created by request so they can be
     * cancelled together in onDestroy. The field is nulled there and recreated lazily by
     * addSubscribe.
     */
    private CompositeDisposable                 mCompositeDisposable= new CompositeDisposable();
    public APkUpdate            apkUpdate;
    /**
     * Per-activity gate for the update dialog. It is cleared together with the static
     * AppService.isDownload flag once a dialog is shown, so later update callbacks only store the
     * info.
     */
    public boolean              isDownload          = true;

    public PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
        }

        @Override
        public void forbidPermissions() {
        }
    };
    public AppService appService;
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to AppService.appBinder, so this connection only suits that
            // service. After setting this activity as the update listener, it asks the service for
            // update info, which comes back through downApkInfoListener.
            appService = ((AppService.appBinder)iBinder).getAppService();
            appService.setDownApkInfo(BaseVBActivity.this);
            appService.getAppUpdate();
        }
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The EventBus registration here is paired with the unregister in onDestroy. The
        // @Subscribe method below gives every subclass at least one subscriber method, which
        // EventBus requires for registration.
        ActivityStack.getInstance().addActivity(this);
        EventBus.getDefault().register(this);

        /** 根布局*/
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(baseBinding.getRoot());

        /** vb*/
        binding = getVB();
        // The subclass root becomes a child of the shared content container, so subclass views sit
        // inside the same layout as the progress bar, image and text.
        baseBinding.contentBase.addView(binding.getRoot());
        ui = new BaseUI(baseBinding.contentBase,
                baseBinding.progressBar,
                baseBinding.image   ,
                baseBinding.text    );

        // Order matters: injection needs binding to be set because getId searches its root, and
        // setEvent and getData run only after injected fields are filled.
        initToolInitView();
        setEvent();
        getData();
    }

    /**
     * ViewBinding
     */
    public abstract T getVB();

    public void setEvent(){}

    /**
     * 请求数据
     * */
    public abstract void getData();

    // 标题
    public void initTitle(String str){};
    public void initTitle(@StringRes int str){};


    public void showToast(String str){
        FixedToastUtils.show(this, str);
    }

    /**
     * init view
     * */
    public void initToolInitView(){
        try {
            // The callback receives a BindView annotation and returns the view found for its
            // viewId. An IllegalAccessException is logged and swallowed, so onCreate continues
            // with fields possibly unset.
            InitTool.init (this,
                    BindView.class,
                    (InitTool.InitCallBack<BindView>) annotationObject -> {
                        StringUtil.w(TAG, "initToolInitView ok + "+annotationObject.viewId() );
                        return getId(annotationObject.viewId());
                    }
            );
        } catch (IllegalAccessException e) {
            StringUtil.w(TAG, "initToolInitView" );
            e.printStackTrace();
        }
    }
    /**
     * Searches only the subclass binding's root, so views that exist only in the shared root
     * layout are not found. findViewById returns null for an unknown id, and the result is cast to
     * the type the caller expects.
     */
    public  <T extends View> T getId(@IdRes int id){
        return binding.getRoot().findViewById(id);
    }

    /**
     * 事件分发
     * 1.每次点击时让键盘消失
     *
     * @param ev 触摸事件
     * @return dispatchTouchEvent
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 注意传入 Activity 或 Window 的 DecorView
        KeyboardHelper.handleAutoCloseKeyboard(true,
                getCurrentFocus(), ev, this);
        // The keyboard helper's result is ignored and the event always goes on to super, so the
        // touch is still delivered normally.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the PermissionsUtils singleton after the framework's own
        // handling.
        PermissionsUtils.getInstance().onRequestPermissionsResult( this, requestCode, permissions, grantResults);
    }

    /**
     * Empty subscriber for subclasses to override. With no thread mode given, EventBus delivers on
     * the posting thread whatever the method name suggests.
     */
    @Subscribe
    public void onEventMainThread(CommonMessage msg){}

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Passing null to removeCallbacksAndMessages drops every pending runnable and message of
        // mHandler, so none run after destruction.
        try {
            /** 清楚handler消息*/
            mHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (requestInterface != null) {
            requestInterface = null;
        }

        if (mCompositeDisposable != null) {
            // Disposing cancels every subscription still held. Nulling the field makes a later
            // addSubscribe build a new container, since a disposed CompositeDisposable would
            // dispose anything added to it at once.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /* ================================================= 网络请求 ==================================================== */

    /**
     * RxJava + Disposable(回收请求)
     * */
    public void addSubscribe( Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }
    public void removeSubscribe( Disposable d) {
        // Does nothing once onDestroy has nulled the container. CompositeDisposable.remove also
        // disposes the removed item.
        if (mCompositeDisposable != null)
            mCompositeDisposable.remove(d);
    }

    /**
     * The Disposable is tracked so it is cancelled on destroy, and it is also returned so a caller
     * can cancel it earlier through removeSubscribe.
     */
    public <T> Disposable request(Observable<T> observable, ResultObserver<T> ent){
        Disposable disposable = RetrofitManager.subscribe(observable ,  ent);
        addSubscribe( disposable);
        return disposable;
    }

    @Override
    public void downApkInfoListener(APkUpdate apkUpdate) {
        // The info is stored regardless of the flags, but the dialog path runs only while both
        // this activity's flag and the static service flag are true. For example, a second
        // callback after a dialog has shown finds both flags false and only updates apkUpdate.
        this.apkUpdate = apkUpdate;
        if(isDownload && AppService.isDownload) {
            showDownApkDialog();
        }
    }

    private void showDownApkDialog() {
        // Reads the is_first_privacy preference, defaulting to false when it is unset. The cast
        // assumes a Boolean is stored.
        boolean isFirstPrivacy = (boolean)SPUtil.get(this, "is_first_privacy", false);
        String msg = apkUpdate.getTips();
        // An updateType of 1 marks a forced update, and any other value gives an optional one.
        boolean isforce = apkUpdate.isUpdateType() == 1;
        int code = this.apkUpdate.getCode();
        String url = apkUpdate.getDownload();
        // Example: installed version 12, server code 13 and the preference true shows the dialog.
        // Installed version 13, or the preference false, takes the else branch.
        if(  StringUtil.getVersionCode(this) < code && isFirstPrivacy) {
            // The static flag is shared by every activity of this type, so clearing it stops all
            // of them from showing another dialog.
            AppService.isDownload = false;
            isDownload = false;
            UpdateFragment.showUpdate(this, isforce, url, getString(R.string.app_name),
                    msg, getString(R.string.app_name_package), null);
        }else{
            // When no dialog is shown, MessageSender.postConnected is called instead.
            MessageSender.postConnected();
        }
    }
}
