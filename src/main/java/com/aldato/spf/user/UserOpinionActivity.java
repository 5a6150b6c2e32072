/*
 * Collects a feedback message with optional pictures and submits both in one request. The picture
 * grid's adapter is built in getData over imageItemList. Picker results that return with request
 * code 10001 are appended to that same list, after which the adapter is notified. A submit tap
 * with non-blank text copies each picked item's path into a FilePathBean, wraps them with the text
 * in a FeedBack, and sends it through uploadFeedBack. The screen closes only on a successful
 * response.
 */
package com.aldato.spf.user;

import android.content.Intent;
import android.text.TextUtils;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import app.dialog.LoadingDialog;
import app.callback2.BaseSubscriber;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityUserOpinionBinding;
import com.aldato.spf.death.image.UploadImageAdapter;
import com.aldato.spf.user.bean.FeedBack;
import com.aldato.spf.user.bean.FilePathBean;

import cn.hutool.core.util.ObjectUtil;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc   : 意见反馈
 */

public class UserOpinionActivity extends BaseVBActivity<ActivityUserOpinionBinding> {

    /**
     * Built in getData, so getPicture must not run before it.
     */
    private UploadImageAdapter adapter;
    private ArrayList<ImageItem> imageItemList = new ArrayList<>();//选择的图片的临时列表
    private List<FilePathBean> selectPath = new ArrayList<>();//上传图片列表

    @Override
    public ActivityUserOpinionBinding getVB() {
        return ActivityUserOpinionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });

        binding.submitBut.setOnClickListener(v -> {
            String content = binding.etContent.getText().toString().trim();
            // Trimmed first, so text made only of spaces shows the prompt instead of submitting.
            if (!TextUtils.isEmpty(content)) {
                upload(content);
            } else {
                showToast("请输入您要反馈的问题");
            }
        });
    }

    @Override
    public void getData() {
        setAdapter();
    }

    public void setAdapter() {
        // The adapter holds the same list instance, so edits to imageItemList appear after
        // notifyDataSetChanged.
        adapter = new UploadImageAdapter(UserOpinionActivity.this, imageItemList);
        binding.gvList.setAdapter(adapter);
    }

    //从选择图片返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker's result code and request code 10001 must match; any other result is
        // ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 10001) {
            getPicture(data);
        }
    }

    //选择图片后的回调
    public void getPicture(Intent data) {
        // The picked items arrive as a serialized ArrayList under the "extra_result_items" key.
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        imageItemList.addAll(images);
        // With 10 pictures held and 1 more picked, the size reaches 11 and the oldest, at index 0,
        // is dropped, leaving 10.
        if (imageItemList.size() > 10) {
            imageItemList.remove(0);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 上传图片文件
     */
    private void upload(String content) {
        // The list is cleared first so a repeated submit does not send paths twice. Only items for
        // which ObjectUtil.isNotEmpty(path) is true are included.
        selectPath.clear();
        for (ImageItem imageItem : imageItemList) {
            if (ObjectUtil.isNotEmpty(imageItem.path)) {
                FilePathBean bean = new FilePathBean();
                bean.setPath(imageItem.path);
                selectPath.add(bean);
            }
        }
        //信息提交
        submitFeedBack(selectPath, content);
    }

    /**
     * 信息提交
     */
    private void submitFeedBack(List<FilePathBean> selectPath, String content) {
        // The path list may be empty when no pictures were picked; the text is always present
        // because the submit handler checks it.
        FeedBack bean = new FeedBack();
        bean.setFiles(selectPath);
        bean.setContent(content);

        // Dismissed in onCompleted and onErrorException.
        LoadingDialog.getInstance().show(this);

        requestInterface.uploadFeedBack(this, bean, new BaseSubscriber<String>(this) {
            @Override
            public void onCompleted() {
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                showToast(getString(R.string.text_operation_succeeded));
                // Closes the screen only on success; on failure the text and pictures stay for
                // another try.
                finish();
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // Shows the server's message as a toast; the screen stays open.
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable throwable) {
                StringUtil.showErrorCodeDetail(UserOpinionActivity.this, throwable);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter = null;
        }
        // Clears the references to the picture and path lists once the activity is destroyed.
        if (imageItemList != null) {
            imageItemList = null;
        }
        if (selectPath != null) {
            selectPath = null;
        }
    }
}
