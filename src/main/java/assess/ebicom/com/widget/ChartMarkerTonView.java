/*
 * Shows the value of a highlighted chart entry in a popup centred above the touched point. Candle
 * entries show their high as a whole number; any other entry shows its Y value rounded half-up to
 * two decimals with trailing zeros removed and 吨 appended.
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
public class ChartMarkerTonView extends MarkerView {
    private final AppCompatTextView tv_content;

    public ChartMarkerTonView(Context context, int layoutResource) {
        super(context, layoutResource);
        tv_content = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        if (entry instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) entry;
            tv_content.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            // Y is a float widened to double, so setScale(2) cuts off the widening noise.
            BigDecimal bigDecimal = BigDecimal.valueOf(entry.getY()).setScale(2, BigDecimal.ROUND_HALF_UP);
            // Trailing zeros are stripped, and toPlainString prevents scientific notation: 12.50
            // prints as 12.5吨, and 100.00 prints as 100吨 rather than 1E+2.
            tv_content.setText(String.format("%s吨", bigDecimal.stripTrailingZeros().toPlainString()));
        }

        // The base call measures and lays out the marker, so it must come after setText for the
        // new text to set the marker's size.
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Negative half width and full height put the marker's bottom-centre on the highlighted
        // point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
