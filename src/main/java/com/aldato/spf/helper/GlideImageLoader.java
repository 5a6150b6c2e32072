/*
 * Static helpers that load images into views with Glide. They crop images to a circle, fill in
 * placeholder and error images, cancel and release a view's load, or size a view to the image's
 * own dimensions. Each call starts an asynchronous load into the given view, or clears it, and
 * returns at once. setImageWrap also decides visibility: an empty url hides the view, and
 * otherwise the view is shown and filled through a custom target.
 */
package com.aldato.spf.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import assess.ebicom.com.util.image.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.aldato.spf.R;

public class GlideImageLoader {
    /**
     * 圆形头像展示工具类
     * @param context
     * @param url
     * @param imageView
     */
    public static void displayImageCircle(Activity context, String url, final AppCompatImageView imageView) {
        // Glide.with(Activity) ties this request to the activity's lifecycle, so it is paused or
        // cleared along with that activity.
        Glide
                .with(context)
                .load(url)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * 常用功能缓存图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void displayCommonUsedMenuImage(Context context,String url,AppCompatImageView imageView){
        // The same drawable serves as both placeholder and error image, so a failed load looks the
        // same as a pending one.
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.ic_used_menu_error)
                .error(R.mipmap.ic_used_menu_error)
                .into(imageView);
    }

    /**
     * 头像缓存图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void displayHead(Context context,String url,AppCompatImageView imageView){
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.ic_head_default)
                .error(R.mipmap.ic_head_default)
                .into(imageView);
    }

    /**
     * 清除Glide 绑定的资源
     * @param context
     */
    public static void clear(Context context,AppCompatImageView imageView){
        // Uses the application context's request manager to cancel any pending load for this view
        // and release its resources.
        Glide.with(context.getApplicationContext()).clear(imageView);
    }

    /**
     * 按图片原始宽高加载图片，地址为空时隐藏控件
     *
     * @param context
     * @param imageView
     * @param url
     */
    public static void setImageWrap(Context context, AppCompatImageView imageView, String url) {
        // TextUtils.isEmpty is true for both null and "", and either one hides the view without
        // any load.
        if (!TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.VISIBLE);
            // Loads into a custom target rather than the view, so this code, not Glide, sets the
            // drawable once it is ready.
            Glide.with(context)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            int intrinsicHeight = resource.getIntrinsicHeight();
                            int intrinsicWidth = resource.getIntrinsicWidth();
                            // The image's own height, then its width, in that order, go to
                            // ViewUtils.imageCompatible before the drawable is set on the view.
                            ViewUtils.imageCompatible(imageView, intrinsicHeight, intrinsicWidth);
                            imageView.setImageDrawable(resource);
                        }
                    });
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
