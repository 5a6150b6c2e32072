/*
 * Reports whether location service is on: true when either the GPS or the network provider is
 * enabled, false when no LocationManager is available.
 */
package assess.ebicom.com.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * 蓝牙扫描需要打开定位服务
 */
public class PermissionsUtilNew {

    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }
}
