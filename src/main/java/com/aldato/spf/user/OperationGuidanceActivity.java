/*
 * Shows one help image, picked by an integer "from" extra, in a zoomable sub-sampling image view
 * with a title above it. setEvent reads the extra and sets the title and image address, and
 * getData later loads that address, so it depends on setEvent having run first. Glide first
 * decodes the address as a bitmap. Once that succeeds, a second download-only request fetches the
 * same address as a file, whose path and a computed starting scale go to the view. The progress
 * bar is shown before loading and hidden on each success, failure and clear callback.
 */
package com.aldato.spf.user;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import assess.ebicom.com.util.AndroidLifecycleUtils;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityOperationGuidanceBinding;
import com.aldato.spf.helper.UIHelper;

import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

public class OperationGuidanceActivity extends BaseVBActivity<ActivityOperationGuidanceBinding> {
    /**
     * Stays 0 when there are no extras or the key is absent, since Bundle.getInt defaults to 0, so
     * a bare launch shows case 0.
     */
    private int from;
    private String url;
    /**
     * Created in getData with Glide.with(this), so its requests follow this activity's lifecycle.
     */
    private RequestManager requestManager;
    private static final int MAX_SIZE=4096;
    private static final int MAX_SCALE=8;

    @Override
    public ActivityOperationGuidanceBinding getVB() {
        return ActivityOperationGuidanceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        super.setEvent();
        binding.ivBack.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        // Any value outside 0 to 10 leaves url null and the title as the layout sets it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            from = bundle.getInt("from");
        }
        switch (from) {
            case 0:
                binding.tvTitle.setText("功能介绍");
                url = "https://img.example/static/operation/in_common.png";
                break;
            case 1:
                binding.tvTitle.setText("功能介绍");
                url = "https://img.example/static/operation/feeder.png";
                break;
            case 2:
                binding.tvTitle.setText("功能介绍");
                url = "https://img.example/static/operation/tower.png";
                break;
            case 3:
                binding.tvTitle.setText("功能介绍");
                url = "https://img.example/static/operation/scan.png";
                break;
            case 4:
                binding.tvTitle.setText("功能介绍");
                url = "https://img.example/static/operation/field.png";
                break;
            case 5:
                binding.tvTitle.setText("功能介绍");
                url = "https://img.example/static/operation/backfat.png";
                break;
            case 6:
                binding.tvTitle.setText("功能介绍");
                url = "https://img.example/static/operation/feed_strategy.png";
                break;
            case 7:
                binding.tvTitle.setText("功能介绍");
                url = "https://img.example/static/operation/pig_default_feeding_amount.png";
                break;
            case 8:
                // Case 8 is the only branch with its own title; the other cases share one title
                // and differ only in the image address.
                binding.tvTitle.setText("料塔设备安装手册");
                url = "https://img.example/static/operation/tower_install.png";
                break;
            case 9:
                binding.tvTitle.setText("功能介绍");
                url = "https://img.example/static/help/help_auto_feed.png";
                break;
            case 10:
                binding.tvTitle.setText("功能介绍");
                url = "https://img.example/static/help/help_manual_feed.png";
                break;
        }

        // Resets the sub-sampling view before getData gives it a new image source.
        binding.subImageView.recycle();
    }

    @SuppressLint("CheckResult")
    @Override
    public void getData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        requestManager = Glide.with(this);

        UIHelper.showProgressBar(binding.progressBar);

        //判断是否可以加载图片
        boolean canLoadImage = AndroidLifecycleUtils.canLoadImage(this);
        // When this returns false, no request is started.
        if (canLoadImage) {
            // The decoded bitmap is never displayed. Its success only starts the file download
            // below, because the sub-sampling view decodes tiles from a file path rather than from
            // a Bitmap.
            requestManager.asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int bitmapHeight = resource.getHeight();
                            int bitmapWidth = resource.getWidth();

                            // Built inside the first callback, so the file download starts only
                            // after the bitmap load has succeeded.
                            RequestBuilder<File> requestBuilder = requestManager.downloadOnly();
                            requestBuilder.load(url);

                            requestBuilder.listener(new RequestListener<File>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                    UIHelper.hideProgressBar(binding.progressBar);
                                    // Returning false keeps Glide's default handling; only the
                                    // progress bar is changed here.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                    // Computes the opening zoom from the downloaded file's path
                                    // and this context.
                                    float imageScale = StringUtil.getImageScale(OperationGuidanceActivity.this, resource.getAbsolutePath());
                                    // ImageViewState takes scale, centre point and orientation; a
                                    // centre of (0, 0) with orientation 0 opens the image at that
                                    // scale, anchored at its top-left corner, unrotated.
                                    binding.subImageView.setImage(ImageSource.uri(resource.getAbsolutePath()), new ImageViewState(imageScale, new PointF(0, 0), 0));

                                    UIHelper.hideProgressBar(binding.progressBar);
                                    return false;
                                }
                            });

                            //预加载图片文件
                            requestBuilder.preload();

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Also runs when Glide clears this target, for example as the activity
                            // is torn down, so the progress bar never stays visible after that.
                            UIHelper.hideProgressBar(binding.progressBar);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // The failure toast shows only when the bitmap stage fails; a failure
                            // in the file stage just hides the progress bar.
                            super.onLoadFailed(errorDrawable);
                            showToast("加载失败");
                            UIHelper.hideProgressBar(binding.progressBar);
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference once the activity is destroyed.
        if (requestManager != null) {
            requestManager = null;
        }
    }
}
