/* Stand-in for JPush (cn.jpush.android, not served by any registry here): a push service, not rebuilt; plain members the app calls, whose receiver path a test or run drives (see PluginMeizuPlatformsReceiver). */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push service's process anchor; apps subclass it. It keeps running and binds to nothing. */
public class JCommonService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
