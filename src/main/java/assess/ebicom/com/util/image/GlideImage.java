/*
 * Adapts Glide to the image picker's ImageLoader interface: pictures are loaded from local file
 * paths for the grid and the preview, and Glide's memory cache is cleared on request.
 */
package assess.ebicom.com.util.image;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

import assess.ebicom.com.util.UtilHelper;

/**
 * 图片选择器用 Glide 加载本地图片
 */
public class GlideImage implements ImageLoader {

    /**
     * Grid thumbnails are center-cropped so that each cell is filled.
     */
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(new File(path))
                .centerCrop()
                .into(imageView);
    }

    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(new File(path))
                .into(imageView);
    }

    public void clearMemoryCache() {
        // Glide's memory cache belongs to the whole process, and the application context is only
        // used to reach it.
        Glide.get(UtilHelper.getApplication()).clearMemory();
    }
}
