/*
 * Abstract FrameLayout for one navigation tab. NavigationController sets a click listener on each
 * item and drives the checked state through setChecked, so a subclass must draw both states and
 * report its title.
 */
package assess.ebicom.com.widget.navigation.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 底部导航栏的一个按钮。
 */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置选中状态
     */
    public abstract void setChecked(boolean checked);

    /**
     * 按钮的标题
     */
    public abstract String getTitle();
}
