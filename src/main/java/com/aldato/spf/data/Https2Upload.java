/*
 * Sends pictures and files to the server through ApiService endpoints built by RetrofitManager.
 * Each request runs on an io thread and delivers its results on the Android main thread to a
 * BaseSubscriber. The death-record upload and the batch immune upload share getBody, which packs
 * the record's vou_id, the user's id and name, and one "files" part per local path into a single
 * multipart form. The overloads that take a BaseUI show its progress bar before sending, hide it
 * in onCompleted or onErrorException, and pass each callback on to the caller's observer. getFile
 * builds the same kind of "files" part from a content Uri.
 */
package com.aldato.spf.data;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import app.callback.ValueCallback;
import app.callback2.BaseSubscriber;
import app.callback2.RetrofitManager;

import com.aldato.spf.base.bean.BaseUI;
import com.aldato.spf.common.bean.UFile;
import com.aldato.spf.start.api.ApiService;
import com.aldato.spf.start.api.RequestInterface;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Picture uploads over the upload endpoints of ApiService: the pictures of a death record
 * (jx/uploaddieFj) or of a batch immune record (jx/upLoadEpidemicPic), sent as one multipart body
 * with the record's vou_id, the user's id and name and one "files" part per local picture, and
 * a single file (upload), whose stored path comes back in a UFile.
 */
public class Https2Upload {

    /**
     * Fallback media type for every picture part in getBody, and for a Uri whose content resolver
     * reports no type.
     */
    private static final MediaType IMAGE = MediaType.parse("image/*");

    /**
     * 上传死亡记录图片
     */
    public static void upload(Activity activity, String vou_id, String userId, String userName,
                              List<String> imagePath, BaseSubscriber<String> observer) {
        // An exception raised while building the service, the body or the chain is passed to
        // observer.onError instead of being thrown to the caller.
        try {
            RetrofitManager
                    .getInstance(activity)
                    .createService(ApiService.class)
                    .upload(getBody(vou_id, userId, userName, imagePath))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
            observer.onError(e);
        }
    }

    /**
     * 上传死亡记录图片，上传时显示页面的进度条
     */
    public static void upload(Activity activity, BaseUI ui, String vou_id, String userId, String userName,
                              List<String> imagePath, BaseSubscriber<String> observer) {
        // The bar is shown before the request starts and is hidden again only in the onCompleted
        // and onErrorException overrides below.
        ui.getProgressBar().setVisibility(View.VISIBLE);
        // Wraps observer so that this method owns the progress bar while success, failure,
        // completion and error are each forwarded unchanged.
        upload(activity, vou_id, userId, userName, imagePath, new BaseSubscriber<String>(activity) {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                observer.onSuccess(baseResponse);
            }

            @Override
            public void onFailure(BaseResponse<String> baseResponse) {
                observer.onFailure(baseResponse);
            }

            @Override
            public void onCompleted() {
                // Completion ends the request, so the bar is hidden before the caller's
                // onCompleted runs.
                ui.getProgressBar().setVisibility(View.GONE);
                observer.onCompleted();
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                ui.getProgressBar().setVisibility(View.GONE);
                observer.onErrorException(responseThrowable);
            }
        });
    }

    /**
     * 上传批次免疫图片
     */
    public static void upLoadEpidemicPic(Activity activity, String vou_id, String userId, String userName,
                                         List<String> imagePath, BaseSubscriber<String> observer) {
        // Same request chain as upload, with an identical body built by getBody, but posted to the
        // batch immune endpoint.
        try {
            RetrofitManager
                    .getInstance(activity)
                    .createService(ApiService.class)
                    .upLoadEpidemicPic(getBody(vou_id, userId, userName, imagePath))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
            observer.onError(e);
        }
    }

    /**
     * 上传单个文件，成功后把服务器返回的文件交给 callback
     */
    public static void uploadSingleFile(Activity activity, RequestInterface requestInterface, BaseUI ui, Uri uri,
                                        ValueCallback<List<UFile>> callback) {
        // Shown before the request is built; it is hidden only by the onCompleted and
        // onErrorException overrides below.
        ui.getProgressBar().setVisibility(View.VISIBLE);
        // RequestInterface builds and sends the request. This subscriber decides what the screen
        // does with each outcome: data goes to callback, a failed response becomes a toast, and an
        // error goes to StringUtil.
        requestInterface.uploadSingleFile(activity, uri, new BaseSubscriber<List<UFile>>(activity) {
            @Override
            public void onSuccess(BaseResponse<List<UFile>> baseResponse) {
                // The response data is handed to callback without any check of its contents.
                callback.onValue(baseResponse.getData());
            }

            @Override
            public void onFailure(BaseResponse<List<UFile>> baseResponse) {
                // A failed response is only shown as a toast, and callback is not called in this
                // case.
                FixedToastUtils.show(activity, baseResponse.getMessage());
            }

            @Override
            public void onCompleted() {
                ui.getProgressBar().setVisibility(View.GONE);
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable responseThrowable) {
                ui.getProgressBar().setVisibility(View.GONE);
                // The bar is hidden first, then StringUtil shows the error detail for this
                // throwable.
                StringUtil.showErrorCodeDetail(activity, responseThrowable);
            }
        });
    }

    /**
     * The file behind uri as the multipart part "files".
     */
    public static MultipartBody.Part getFile(Context context, Uri uri) {
        // The whole content is read into memory, at most 8192 bytes per read. For example, a
        // 20,000-byte file whose reads fill the buffer arrives as 8192, 8192 and 3616 bytes before
        // read returns -1.
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            // A read failure becomes an unchecked exception, so the caller gets no part back for
            // this Uri.
            throw new IllegalStateException("cannot read " + uri, e);
        }
        // The resolver's MIME type is used when it is known, and a null type falls back to IMAGE.
        String type = context.getContentResolver().getType(uri);
        String name = uri.getLastPathSegment();
        // The form part needs a file name, so a Uri without a last path segment is sent as "file".
        if (name == null || name.isEmpty()) {
            name = "file";
        }
        return MultipartBody.Part.createFormData("files", name,
                RequestBody.create(bytes, type == null ? IMAGE : MediaType.parse(type)));
    }

    /**
     * The three text fields come first, then one "files" part per path in list order. An empty
     * list yields a body with only the text fields.
     */
    private static RequestBody getBody(String vou_id, String userId, String userName, List<String> imagePath) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("vou_id", vou_id)
                .addFormDataPart("userId", userId)
                .addFormDataPart("userName", userName);
        for (String path : imagePath) {
            // The path is not checked here, and OkHttp reads the file only when it writes the
            // request.
            File file = new File(path);
            builder.addFormDataPart("files", file.getName(), RequestBody.create(file, IMAGE));
        }
        return builder.build();
    }
}
