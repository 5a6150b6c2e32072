/*
 * Opens IndividualNumberSearchActivity with an Integer under "flag" and returns the IndNumberBean
 * parcelled under "data" in the reply, or null when none came back.
 */
package com.aldato.spf.common.jump;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldato.spf.common.IndividualNumberSearchActivity;
import com.aldato.spf.common.bean.IndNumberBean;

/**
 * 跳转至猪只管理 获取个体
 */

public class ResultContractPigJx extends ActivityResultContract<Integer, IndNumberBean> {
    /**
     * 重写此方法  intent 就是需要带过去的参数  因为本文本返回值和跳转事件传递参数都是  Intent的方式
     *
     * @param context 上下文
     */
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Integer flag) {
        // Same target screen as the Bundle-based variant; only the way the input is packed
        // differs.
        Intent intent = new Intent(context, IndividualNumberSearchActivity.class);
        intent.putExtra("flag", flag);//传递参数
        return intent;
    }

    /**
     * 这个是处理返回结果 的  此处再封装一层返回回去  可以设置返回的结果是任意对象
     */
    @Override
    public IndNumberBean parseResult(int resultCode, @Nullable Intent intent) {
        // 判断是否为空
        if (intent != null) {
            // 正常赋值
            return intent.getParcelableExtra("data");
        } else {
            // The result code is not checked, so any returned Intent is read, and one without
            // "data" also gives null.
            return null;
        }
    }
}
