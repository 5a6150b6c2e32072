/*
 * Shows a highlighted chart entry's value in a popup centred above the touched point. Candle
 * entries show their high as a whole number; other entries show Y rounded half-up to two decimals
 * with kg appended.
 */
package assess.ebicom.com.widget;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.math.BigDecimal;

@SuppressLint("ViewConstructor")
public class ChartMarkerView extends MarkerView {
    private final AppCompatTextView tv_content;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tv_content = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        if (entry instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) entry;
            tv_content.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            // The float Y is widened to double before rounding, so setScale(2) also removes the
            // noise that widening adds.
            BigDecimal bigDecimal = BigDecimal.valueOf(entry.getY()).setScale(2, BigDecimal.ROUND_HALF_UP);
            // Trailing zeros stay, so 12.5 prints as 12.50kg.
            tv_content.setText(String.format("%skg", bigDecimal));
        }

        // Runs after setText so the base measure and layout use the updated text.
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
