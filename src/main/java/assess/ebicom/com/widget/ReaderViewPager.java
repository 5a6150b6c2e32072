package assess.ebicom.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Pager for reading pages one after another: the page being left stays in place while the next
 * one slides over it. Swiping can be switched off like NoScrollViewPager.
 */
public class ReaderViewPager extends NoScrollViewPager {

    public ReaderViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public ReaderViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(false, (View page, float position) -> {
            if (position <= 0 && position > -1) {
                // 当前页向左离开时保持不动，由下一页覆盖
                page.setTranslationX(-position * page.getWidth());
            } else {
                page.setTranslationX(0);
            }
        });
    }
}
