/*
 * Horizontal bar that hosts tab items. custom() returns a builder that collects items. build()
 * replaces all children with those items at equal widths and returns a new NavigationController
 * over them, which checks the first one.
 */
package assess.ebicom.com.widget.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import assess.ebicom.com.widget.navigation.item.BaseTabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：custom() 逐个加入按钮，build() 后按钮等分排列，返回控制器。
 */
public class NavigationView extends LinearLayout {

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Each call makes a fresh builder, so items are not shared between builds.
     */
    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        CustomBuilder() {
        }

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        /**
         * 没有按钮时返回 null
         */
        public NavigationController build() {
            if (items.isEmpty()) {
                return null;
            }
            // Clearing first keeps a second build from stacking tabs next to the old ones.
            removeAllViews();
            for (BaseTabItem item : items) {
                // Zero width with weight 1 splits the bar's width equally, for example four tabs
                // in 400px get 100px each.
                addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            return new NavigationController(items);
        }
    }
}
