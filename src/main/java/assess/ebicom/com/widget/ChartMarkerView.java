package assess.ebicom.com.widget;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import e.f.a.a.f.d_2;
import e.f.a.a.j.e_2;
import e.f.a.a.j.i_2;

import java.math.BigDecimal;

@SuppressLint("ViewConstructor")
public class ChartMarkerView extends MarkerView {
    private final AppCompatTextView tv_content;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tv_content = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry entry, d_2 highlight) {
        if (entry instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) entry;
            tv_content.setText(i_2.h(ce.i(), 0, true));
        } else {
            // Keeps both decimals, so 12.5 shows as "12.50kg", unlike the ton marker.
            BigDecimal bigDecimal = BigDecimal.valueOf(entry.c()).setScale(2, BigDecimal.ROUND_HALF_UP);
            tv_content.setText(String.format("%skg", bigDecimal));
        }

        // Called after setText so the marker's size reflects the new text.
        super.refreshContent(entry, highlight);
    }

    @Override
    public e_2 getOffset() {
        // Shifts left by half the width and up by the full height, so the marker sits centred
        // above the point.
        return new e_2(-(getWidth() / 2), -getHeight());
    }

}
