/*
 * Centered vertical column with a default ProgressBar above a gray message. The message starts as
 * the loading text and can be replaced with setMessage.
 */
package assess.ebicom.com.widget.stateview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * StateView 的加载中界面：转圈加提示文字。
 */
public class LoadingView extends LinearLayout {
    private final TextView tvMessage;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.parseColor("#999999"));
        tvMessage.setGravity(Gravity.CENTER);
        // Default text, shown until setMessage replaces it.
        tvMessage.setText("加载中...");
        addView(tvMessage);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }
}
