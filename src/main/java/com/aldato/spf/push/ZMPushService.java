/*
 * A service that is a JPush JCommonService and adds no behaviour of its own.
 */
package com.aldato.spf.push;

import cn.jpush.android.service.JCommonService;

public class ZMPushService extends JCommonService {

    public ZMPushService() {
            super();
        }

}
