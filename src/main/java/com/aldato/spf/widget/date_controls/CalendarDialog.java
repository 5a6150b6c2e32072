/*
 * Bottom-anchored dialog around a MyCalendarListView that reads and writes a date range through
 * two TextViews owned by the caller. show seeds the calendar from their text, so the fields'
 * current values appear selected. Finish copies the calendar's start and end back, using the start
 * for both when only one day is picked. One SimpleDateFormat both parses and formats, so the
 * fields must hold text in this pattern to be read back.
 */
package com.aldato.spf.widget.date_controls;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.aldato.spf.databinding.CalendarpopupwindowBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 选择日期范围的日历弹窗：打开时按两个文本框里的日期显示已选范围，
 * 点“完成”把选好的开始、结束日期（yyyy-MM-dd）写回两个文本框。只选了一天时开始和结束都是这一天。
 */
public class CalendarDialog extends Dialog {
    /**
     * Shared by parse and the Finish handler, so reading and writing use the same pattern.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final TextView startView;
    private final TextView endView;
    private final CalendarpopupwindowBinding binding;

    public CalendarDialog(Context context, TextView startView, TextView endView) {
        super(context);
        this.startView = startView;
        this.endView = endView;
        // Must come before setContentView, because Android rejects window feature requests after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CalendarpopupwindowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Pins the dialog to the bottom edge at full width and at the height of its content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.tvFinish.setOnClickListener(v -> {
            Calendar start = binding.calendarList.getStartDate();
            // When nothing is picked, the dialog closes without touching either text field.
            if (start == null) {
                dismiss();
                return;
            }
            // Tapping a single day leaves no end date, so the start is used as the end and the
            // range is that one day.
            Calendar end = binding.calendarList.getEndDate() != null ? binding.calendarList.getEndDate() : start;
            this.startView.setText(format.format(start.getTime()));
            this.endView.setText(format.format(end.getTime()));
            dismiss();
        });
    }

    @Override
    public void show() {
        // The fields are read again on every show, so changes made to them while the dialog was
        // closed are reflected.
        binding.calendarList.setSelectedRange(parse(startView), parse(endView));
        super.show();
    }

    private Calendar parse(TextView textView) {
        // A null view, or text that fails to parse, gives null, which setSelectedRange treats as
        // no selection.
        if (textView == null) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            // The text is trimmed first. DateFormat.parse(String) reads from the start of the text
            // and need not use all of it.
            calendar.setTime(format.parse(textView.getText().toString().trim()));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
