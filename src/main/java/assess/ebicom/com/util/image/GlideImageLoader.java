/*
 * Static helpers that load images by URL with Glide into views of an activity, either
 * center-cropped or cut to a circle. Each helper first asks AndroidLifecycleUtils.canLoadImage
 * whether the activity may start a load.
 */
package assess.ebicom.com.util.image;

import android.app.Activity;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import assess.ebicom.com.util.AndroidLifecycleUtils;

/**
 * 图片加载：上传的图片、用户头像
 */
public class GlideImageLoader {

    /**
     * 图片按原图加载，居中裁剪
     */
    public static void displayImageArticleState(Activity activity, String url, AppCompatImageView imageView) {
        // When the check fails, nothing is requested and the view keeps whatever it already shows.
        if (!AndroidLifecycleUtils.canLoadImage(activity)) {
            return;
        }
        Glide.with(activity)
                .load(url)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 圆形头像
     */
    public static void displayImageHead(Activity activity, String url, ImageView imageView) {
        if (!AndroidLifecycleUtils.canLoadImage(activity)) {
            return;
        }
        // CircleCrop scales and crops the bitmap to a circle that fits the view's size.
        Glide.with(activity)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }
}
