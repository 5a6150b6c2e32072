/*
 * Base for screens. onCreate registers the activity with EventBus and ActivityStack. It then has
 * the subclass set its layout, fills @BindView fields through InitTool, and runs initUI, the
 * startService hook, initData and initEvent in that order. onDestroy undoes the EventBus
 * registration, releases ImmersionBar and drops pending Handler posts. The back key and the
 * iv_back button both leave through ActivityNavigator.back, and every touch passes through
 * KeyboardHelper before normal dispatch.
 */
package assess.ebicom.com.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.R;
import assess.ebicom.com.model.CommonMessage;
import assess.ebicom.com.util.InitTool;
import assess.ebicom.com.util.KeyboardHelper;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;

import app.inject.ActivityNavigator;
import app.inject.ActivityStack;
import app.inject.BindView;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <b>super base class of the activity</b>
 * <p>
 * each activity inherits this class<br>
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Posts made through this handler are all removed in onDestroy by
     * removeCallbacksAndMessages(null), so none runs after the screen is destroyed.
     */
    public Handler mHandler = new Handler();
    public int width;
    public int height;
    public boolean isDownload = true;
    public int upgradeType;
    public String uploadUrl="";
    public String message="";
    public String apkPath="";
    public boolean mIsBound =false;
    public boolean mIsBoundApk = false;
    /**
     * onCreate overwrites this with the subclass's simple class name, so the initToolInitView log
     * lines name the concrete screen.
     */
    public String TAG = "BaseActivity";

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


    private ServiceConnection apk = new ServiceConnection() {

        public void onServiceConnected(ComponentName className, IBinder service) {

        }

        public void onServiceDisconnected(ComponentName className) {

        }
    };


    /**
     * Order matters. setContent must set the layout before initToolInitView resolves views with
     * findViewById, and initUI runs after binding so bound fields are filled. Any exception is
     * printed, ends the remaining steps and is rethrown, so the screen does not stay open.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        try {
            EventBus.getDefault().register(this);
            TAG=this.getClass().getSimpleName();
            ActivityStack.getInstance().addActivity(this);
            setContent();
            initToolInitView();
            initUI();
            bindService();
            initData();
            initEvent();
        }catch (Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).init();
    }

    /**
     * InitTool gets the BindView annotation type and a callback that turns each annotation into a
     * view, looked up by its viewId in the layout that setContent set. An IllegalAccessException
     * is logged and swallowed, so onCreate still goes on to initUI even if binding did not finish.
     */
    public void initToolInitView() {
        try {
            InitTool.init(this, BindView.class, new InitTool.InitCallBack<BindView>() {
                @Override
                public View findViewById(BindView annotationObject) {
                    StringUtil.w(TAG,"initToolInitView ok + "+annotationObject.viewId());
                    return getId(annotationObject.viewId());
                }
            });
        } catch (IllegalAccessException e) {
            StringUtil.w(TAG,"initToolInitView");
            e.printStackTrace();
        }
    }

    /**
     * onCreate runs this after initUI and before initData. It only forwards to startService, whose
     * body is empty here, so a subclass overrides either one to add a step at that point.
     */
    public void bindService() {
        startService();
    }
    public int getShadeResources() {
        return 0;
    }

    public void startService() {

    }


    /**
     * overridePendingTransition is called right after finish so that the two given animations
     * replace the default transition for this close.
     */
    public void closeActivityAnim() {
        this.finish();
        this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Unregistering pairs with the register in onCreate, so the destroyed activity receives no
     * further events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ImmersionBar.destroy(this, null);
        try{
            mHandler.removeCallbacksAndMessages(null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();

    }



    public BaseActivity getActivity() {
        return this;
    }
    /**
     * Titles longer than 12 characters keep their first 11 and get "..." appended, so a
     * 13-character title becomes 14 characters in all. A null title is ignored. The layout must
     * contain tv_title, because the found view is used directly.
     */
    public void setCenterTitle(String t){
        if (t==null){
            return;
        }
        if (t.length()>12){
            t=t.substring(0, 11)+"...";
        }
        AppCompatTextView tv_title=findViewById(R.id.tv_title);
        tv_title.setText(t);
    }

    /**
     * This only installs the click listener, so call it after setContent, once iv_back exists in
     * the layout.
     */
    public void goBack(){
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.back(BaseActivity.this);
            }
        });
    }
    /**
     * The cast is unchecked and takes whatever type the caller assigns to. A wrong type fails with
     * ClassCastException at the call site, not here.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getId(final int i) {
        return (T) findViewById(i);
    }

    /**
     * Only the first back-key event (repeat count 0) is handled and consumed; repeats from a held
     * key go to the superclass. The menu key is consumed and nothing else happens.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            ActivityNavigator.back(this);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // 点击手机Menu键的事件
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }



    @RequiresApi(api = Build.VERSION_CODES.O)
    private void toInstallPermissionSettingIntent() {

    }



    @Subscribe
    public void onEventMainThread(CommonMessage mes) {

    }
    /**
     * Calls the superclass first, then passes the result and this activity to the shared
     * PermissionsUtils instance, which does the handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {

        @Override
        public void passPermissions() {

        }

        @Override
        public void forbidPermissions() {

        }
    };
    /**
     * KeyboardHelper sees each touch before normal dispatch. The event is then always passed on,
     * so hiding the keyboard never swallows a tap.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击空白隐藏键盘
        KeyboardHelper.handleAutoCloseKeyboard(true, this.getCurrentFocus(), ev,this);

        return super.dispatchTouchEvent(ev);
    }
}
