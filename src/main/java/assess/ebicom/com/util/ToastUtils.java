/*
 * Shows toasts from any thread and keeps at most one on screen. Every public show path ends in
 * show, which drops a null context or message and runs innerShow on the main looper, posting
 * through UI_HANDLER when called from another thread. innerShow cancels the previous toast held in
 * sToast before making a new one. When app notifications are disabled it sends the toast through
 * showSystemToast, which patches Toast's static service by reflection. The overloads without a
 * Context use the one stored by _init, so _init must run first.
 */
package assess.ebicom.com.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ToastUtils {

    private static Toast sToast = null;

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Set only by _init; while it is null the CharSequence overloads do nothing, but the
     * resource-id overloads throw NullPointerException at context.getString.
     */
    private static Context context;



    /**
     * Whatever Context is passed here is held in a static field for the life of the process.
     */
    public static void _init(Context _context) {
        context = _context;
    }


    /**
     * 显示短时间的Toast
     *
     * @param resId The resource id of the string resource to use. Can be formatted text.
     */
    public static void showShort(@StringRes int resId) {
        showShort(context.getString(resId));
    }

    /**
     * 显示短时间的Toast
     */
    public static void showShort(CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT, false);
    }

    /**
     * 显示Toast，可居中
     */
    public static void showShortToast(CharSequence text, boolean isCenter) {
        // Uses Toast.LENGTH_LONG, so it behaves like showLongToast rather than like
        // showShort(text, isCenter).
        show(context, text, Toast.LENGTH_LONG, isCenter);
    }

    public static void showShort(CharSequence text, boolean isCenter) {
        show(context, text, Toast.LENGTH_SHORT, isCenter);
    }

    /**
     * 显示长时间的Toast
     *
     * @param resId The resource id of the string resource to use. Can be formatted text.
     */
    public static void showLong(@StringRes int resId) {
        showLong(context.getString(resId));
    }

    /**
     * 显示长时间的Toast
     */
    public static void showLong(CharSequence text) {
        show(context, text, Toast.LENGTH_LONG, false);
    }

    /**
     * 显示长时间的Toast
     */
    public static void showLongToast(CharSequence text, boolean isCenter) {
        show(context, text, Toast.LENGTH_LONG, isCenter);
    }

    public static void showLong(CharSequence text, boolean isCenter) {
        show(context, text, Toast.LENGTH_LONG, isCenter);
    }

    /**
     * 显示Toast
     */
    public static void show(Context context, CharSequence message, int duration, boolean isCenter) {
        if (context == null || message == null) {
            return;
        }

        // Toast.makeText needs a thread with a Looper, so calls from other threads hand the work
        // to the main looper instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            innerShow(context, message, duration, isCenter);
        } else {
            UI_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    innerShow(context, message, duration, isCenter);
                }
            });
        }
    }

    /**
     * 显示Toast
     */
    private static void innerShow(Context context, CharSequence message, int duration, boolean isCenter) {
        try {
            // Cancelling first means a quick series of calls shows only the latest message instead
            // of queueing them all.
            hide();
            sToast = Toast.makeText(context, message, duration);
            if (isCenter){
                // Offsets 0,0 place the toast at the exact screen centre; without this call the
                // platform's default position is used.
                sToast.setGravity(Gravity.CENTER, 0, 0);
            }
            if (isNotificationEnabled(context)) {
                sToast.show();
            } else {
                //没有通知权限时,显示系统级别toast,防止拒绝通知权限后,app显示不出toast.
                showSystemToast(sToast);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * 隐藏Toast
     */
    public static void hide() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    /**
     * Cached original notification service; once it is set the proxy is already installed in
     * Toast, and later calls go straight to show.
     */
    private static Object iNotificationManagerObj;

    @SuppressLint("DiscouragedPrivateApi")
    private static void showSystemToast(Toast toast) {
        try {
            // getService and sService are hidden Toast members reached by reflection; if either is
            // missing, the exception is logged and this toast is not shown.
            Method getServiceMethod = Toast.class.getDeclaredMethod("getService");
            getServiceMethod.setAccessible(true);
            if (iNotificationManagerObj == null) {
                iNotificationManagerObj = getServiceMethod.invoke(null);
                Class iNotificationManagerCls = Class.forName("android.app.INotificationManager");
                Object iNotificationManagerProxy = Proxy.newProxyInstance(
                        toast.getClass().getClassLoader(), new Class[]{iNotificationManagerCls}, new InvocationHandler() {
                            @Override
                            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                                //将所有调用参数的包名改为android
                                if ("enqueueToastEx".equals(method.getName())
                                        || "enqueueToast".equals(method.getName())
                                        || "cancelToast".equals(method.getName())
                                        || "finishToken".equals(method.getName())) {
                                    // These four calls take the package name as their first
                                    // argument; every other method passes through unchanged to the
                                    // cached service.
                                    args[0] = "android";
                                }
                                return method.invoke(iNotificationManagerObj, args);
                            }
                        });
                Field sServiceFiled = Toast.class.getDeclaredField("sService");
                sServiceFiled.setAccessible(true);
                // Replaces the static field for the whole process, so every later Toast in the app
                // goes through the proxy, not only the ones shown here.
                sServiceFiled.set(null, iNotificationManagerProxy);
            }
            toast.show();
        } catch (Exception ignored) {
            DBLog.e("showSystemToast", "ignored:" + ignored);
        }
    }

    /**
     * Returns NotificationManagerCompat's answer on whether this app may post notifications; false
     * sends innerShow to showSystemToast.
     */
    private static boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        return notificationManagerCompat.areNotificationsEnabled();
    }
}
