/*
 * Launches a caller-built Intent and reads a House from the returned Intent's "data" extra,
 * delivering it, or null, to the activity-result callback.
 */
package com.aldato.spf.common.jump;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldato.spf.common.bean.House;

/**
 * 跳转至栋舍数据选择
 */

public class ResultContractHouse extends ActivityResultContract<Intent, House> {
    /**
     * 重写此方法  intent 就是需要带过去的参数  因为本文本返回值和跳转事件传递参数都是  Intent的方式
     *
     * @param context 上下文
     */
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Intent intent) {
        // The Intent is launched unchanged, so the caller must already set its target and extras.
        return intent;
    }

    /**
     * 这个是处理返回结果 的  此处再封装一层返回回去  可以设置返回的结果是任意对象
     */
    @Override
    public House parseResult(int resultCode, @Nullable Intent intent) {
        // 判断是否为空
        if (intent != null) {
            // 正常赋值
            return intent.getParcelableExtra("data");
        } else {
            // The result code is not read; only a missing Intent yields null here.
            return null;
        }
    }
}
