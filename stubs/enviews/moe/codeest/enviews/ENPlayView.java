/* Stand-in for ENViews (moe.codeest.enviews, not served by any registry here): plain views; only what the app uses. */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view in the video cover layout. */
public class ENPlayView extends View {
    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
