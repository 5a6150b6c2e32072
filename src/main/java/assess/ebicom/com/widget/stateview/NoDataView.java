/*
 * Centered column with an optional icon above a gray message. The icon starts GONE, so the text is
 * centered alone. setIcon sets the image and makes it visible; setMessage replaces the default
 * text.
 */
package assess.ebicom.com.widget.stateview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * StateView 的暂无数据界面：图标加提示文字。
 */
public class NoDataView extends LinearLayout {
    private final ImageView ivIcon;
    private final TextView tvMessage;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ivIcon = new ImageView(context);
        // GONE rather than INVISIBLE, so the hidden icon takes no space.
        ivIcon.setVisibility(GONE);
        addView(ivIcon);
        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.parseColor("#999999"));
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setText("暂无数据");
        addView(tvMessage);
    }

    public void setIcon(int resId) {
        ivIcon.setImageResource(resId);
        // Nothing in this class hides the icon again once it is shown.
        ivIcon.setVisibility(VISIBLE);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }
}
