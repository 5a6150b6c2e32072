/*
 * Sets an image view's layout height from an image's aspect ratio and keeps its width, so the
 * image shows without being stretched.
 */
package assess.ebicom.com.util.image;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按图片宽高比调整控件高度，控件宽度不变
 */
public class ViewUtils {

    /**
     * 控件还没测量时按屏幕宽度计算
     */
    public static void imageCompatible(AppCompatImageView imageView, int imageHeight, int imageWidth) {
        // A zero or negative size would divide by zero or give a negative height, so the view is
        // left as it is.
        if (imageHeight <= 0 || imageWidth <= 0) {
            return;
        }
        int viewWidth = imageView.getWidth();
        if (viewWidth <= 0) {
            viewWidth = imageView.getResources().getDisplayMetrics().widthPixels;
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            return;
        }
        // Note that the height parameter comes first. The product is taken in long so the
        // multiplication can't overflow before the division. For example, a width of 1080 with an
        // image 800 wide and 600 high gives 1080 * 600 / 800 = 810.
        params.height = (int) ((long) viewWidth * imageHeight / imageWidth);
        imageView.setLayoutParams(params);
    }
}
