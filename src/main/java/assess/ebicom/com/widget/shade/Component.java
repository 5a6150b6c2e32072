/*
 * Supplies a view inflated with the caller's LayoutInflater, plus its anchor side, fit alignment
 * and x/y offsets; FIT_END sets both the FIT_START and FIT_CENTER bits (48).
 */
package assess.ebicom.com.widget.shade;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    int ANCHOR_LEFT = 1;

    int ANCHOR_TOP = 1 << 1;

    int ANCHOR_RIGHT = 1 << 1 | 1;

    int ANCHOR_BOTTOM = 1 << 2;

    int ANCHOR_OVER = 1 << 2 | 1;

    int FIT_CENTER = 1 << 5;

    int FIT_START = 1 << 4;

    int FIT_END = 1 << 4 | 1 << 5;

    int ROUND_RECT = 0;
    int CIRCLE = 1;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();

}
