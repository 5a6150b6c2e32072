/*
 * Tab item that shows an icon above a title in a centered vertical column. setChecked picks the
 * checked or default icon and text color. initialize and both color setters store their values and
 * then re-run setChecked with the remembered mChecked, so each change appears at once in the
 * current state.
 */
package assess.ebicom.com.widget.navigation;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import assess.ebicom.com.widget.navigation.item.BaseTabItem;

/**
 * 图标在上、文字在下的导航按钮，选中与未选中各用一张图标和一种文字颜色。
 */
public class SpecialTab extends BaseTabItem {
    private final ImageView mIcon;
    private final TextView mTitle;
    /**
     * Drawable resource ids; 0 until initialize is called.
     */
    private int mDefaultDrawable;
    private int mCheckedDrawable;
    /**
     * Both colors start equal, so the title color does not change with selection until a setter is
     * called.
     */
    private int mDefaultTextColor = Color.parseColor("#56abe4");
    private int mCheckedTextColor = Color.parseColor("#56abe4");
    /**
     * Remembered state used to redraw after icons or colors change.
     */
    private boolean mChecked;

    public SpecialTab(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 4dp converted to pixels, for example 8px at density 2.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        content.setPadding(0, padding, 0, padding);
        mIcon = new ImageView(context);
        // Square 24dp icon, for example 72px at density 3.
        int iconSize = (int) (24 * getResources().getDisplayMetrics().density);
        content.addView(mIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        mTitle = new TextView(context);
        // setTextSize(float) takes sp units.
        mTitle.setTextSize(12);
        mTitle.setGravity(Gravity.CENTER);
        content.addView(mTitle);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * 方便初始化的方法
     *
     * @param drawableRes        默认状态的图标
     * @param checkedDrawableRes 选中状态的图标
     * @param title              标题
     */
    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        mDefaultDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        mTitle.setText(title);
        setChecked(mChecked);
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        setChecked(mChecked);
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        setChecked(mChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        int drawable = checked ? mCheckedDrawable : mDefaultDrawable;
        // A 0 id means no icon was given, so the ImageView keeps whatever it showed before.
        if (drawable != 0) {
            mIcon.setImageResource(drawable);
        }
        mTitle.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }

    @Override
    public String getTitle() {
        // Read back from the TextView; empty until initialize sets a title.
        return mTitle.getText().toString();
    }
}
