/*
 * Callback through which AppService delivers the update information it fetched.
 */
package com.aldato.spf.service;

import com.aldato.spf.start.bean.APkUpdate;

public interface IDownApkInfo {
    void downApkInfoListener(APkUpdate apkUpdate);
}
