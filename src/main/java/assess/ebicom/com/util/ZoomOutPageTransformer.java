/*
 * Scales and fades ViewPager pages by their offset from the centre position. Pages more than one
 * page away, and pages at offset 0.2 or more inside that range, sit at scale 0.8 and alpha 0.6.
 * Closer pages grow linearly toward full size and full opacity at offset 0.
 */
package assess.ebicom.com.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements  ViewPager.PageTransformer{
    public static final float MIN_SCALE = 0.8f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            if (position < 0) {
                // Clamping to -0.2 stops shrinking at 0.8 and fading at 0.6, the same values used
                // beyond -1, so nothing jumps at the edge; offset -0.1 gives scale 0.9 and alpha
                // 0.8.
                position = position < -0.2f ? -0.2f : position;
                float scaleX = 1 + position;
                float scaleY = 1 + position;
                float alpha = 1 + 2 * position;
                page.setAlpha(alpha);
                page.setScaleX(scaleX);
                page.setScaleY(scaleY);
                //设置动画比例（-1 ~ 0）
            } else{
                // Mirror of the left side: offset 0.5 is clamped to 0.2, giving scale 0.8 and
                // alpha 0.6, while offset 0 lands here and gives full size and opacity.
                position = position > 0.2 ? 0.2f : position;
                float scaleX = 1 - position;
                float scaleY = 1 - position;
                float alpha = 1 - 2 * position;
                page.setAlpha(alpha);
                page.setScaleX(scaleX);
                page.setScaleY(scaleY);
                //设置动画比例（0 ~ 1）
            }
        } else {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
