/*
 * Builds the whole dialog in code. The constructor resolves the range, lays out a title bar and
 * six NumberPicker columns, clamps the start value into the range and loads it column by column.
 * Every wheel change re-runs refreshRanges, which narrows each lower column's bounds from the
 * columns above it, so the wheels only offer times inside the range. The Builder only collects
 * settings; build() creates the picker and show() opens it.
 */
package assess.ebicom.com.widget.date;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * 从底部弹出的时间选择器：年、月、日、时、分、秒各一列滚轮，setType 决定显示哪几列，
 * 只能选 setRangDate 范围内的时间；点“确定”把选中的时间交给 OnTimeSelectListener。
 */
public class TimePickerViewDate {
    /**
     * Indices into pickers, type and labels, in calendar order from year to second.
     */
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    private final Dialog dialog;
    /**
     * All six wheels are always created; setType only shows or hides them.
     */
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerViewDate(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        // A null bound falls back to defaultBound, whose month argument is zero-based like
        // Calendar's.
        startDate = builder.startDate != null ? builder.startDate : defaultBound(1900, 0, 1);
        endDate = builder.endDate != null ? builder.endDate : defaultBound(2100, 11, 31);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // 标题栏：取消、标题、确定
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(context, 12);
        titleBar.setPadding(padding, padding, padding, padding);
        TextView tvCancel = newText(context, "取消", builder.cancelColor, builder.subCalSize);
        TextView tvTitle = newText(context, builder.titleText, builder.titleColor, builder.titleSize);
        tvTitle.setGravity(Gravity.CENTER);
        TextView tvSubmit = newText(context, "确定", builder.submitColor, builder.subCalSize);
        titleBar.addView(tvCancel);
        titleBar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(tvSubmit);
        root.addView(titleBar);
        View divider = new View(context);
        divider.setBackgroundColor(builder.dividerColor);
        // A 1 px line under the title bar.
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // A null label shows nothing after the number.
            final String label = builder.labels[i] == null ? "" : builder.labels[i];
            final boolean pad = i != YEAR;
            // Every column except the year is zero-padded; for example, month 3 with the label 月
            // shows "03月".
            picker.setFormatter(value -> (pad ? String.format("%02d", value) : String.valueOf(value)) + label);
            // NumberPicker.setTextColor exists only from API 29, so older devices keep the default
            // text color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                picker.setTextColor(builder.textColorCenter);
            }
            // Any change re-derives the ranges of the columns below, which can clamp their values.
            picker.setOnValueChangedListener((p, oldVal, newVal) -> refreshRanges());
            // Hidden columns still hold values and still narrow each other's ranges;
            // getSelectedTime ignores their values.
            picker.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        // The caller's Calendar is cloned, so clamping does not change it.
        Calendar selected = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        // Clamps first so that every value setValues loads already lies inside the range.
        clamp(selected);
        setValues(selected);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Placed at the bottom of the screen and stretched to full width.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvSubmit.setOnClickListener(v -> {
            // With no listener, confirming only closes the dialog.
            if (builder.timeSelectListener != null) {
                builder.timeSelectListener.onTimeSelect(getSelectedTime().getTime(), v);
            }
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private static Calendar defaultBound(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set; hour, minute, second and milliseconds stay those of
        // the moment of the call.
        calendar.set(year, month, day);
        return calendar;
    }

    private static int dp(Context context, int dp) {
        // Converts dp to px, rounded to the nearest pixel; for example, 12 dp at density 3.0 gives
        // 36 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static TextView newText(Context context, String text, int color, int sizeSp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return tv;
    }

    private void clamp(Calendar calendar) {
        if (calendar.before(startDate)) {
            // Copies the whole instant, so a value before the start also takes the start's time of
            // day.
            calendar.setTimeInMillis(startDate.getTimeInMillis());
        } else if (calendar.after(endDate)) {
            calendar.setTimeInMillis(endDate.getTimeInMillis());
        }
    }

    private void setValues(Calendar calendar) {
        // Calendar months are zero-based while the month wheel shows 1 to 12, hence the +1.
        int[] values = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)};
        pickers[YEAR].setMinValue(startDate.get(Calendar.YEAR));
        pickers[YEAR].setMaxValue(endDate.get(Calendar.YEAR));
        pickers[YEAR].setValue(values[YEAR]);
        // Each column's range is refreshed from the values already placed above it before its own
        // value is set, so the new value is not clamped to stale bounds.
        for (int i = MONTH; i <= SECOND; i++) {
            refreshRanges();
            pickers[i].setValue(values[i]);
        }
        // A last pass leaves every range consistent with all the loaded values.
        refreshRanges();
    }

    /**
     * 按已选的年、月、日、时、分更新月、日、时、分、秒的可选范围（含起止时间的限制）。
     */
    private void refreshRanges() {
        // A level is limited only while every level above it sits on the bound. For example, with
        // a start at month 3, day 15, 10:30 and the start year chosen, months run 3 to 12, month 3
        // offers days 15 to its end, day 15 offers hours 10 to 23, and hour 10 offers minutes 30
        // to 59. Any other choice higher up opens the full range.
        int year = pickers[YEAR].getValue();
        boolean atStartYear = year == startDate.get(Calendar.YEAR);
        boolean atEndYear = year == endDate.get(Calendar.YEAR);
        setRange(pickers[MONTH], atStartYear ? startDate.get(Calendar.MONTH) + 1 : 1,
                atEndYear ? endDate.get(Calendar.MONTH) + 1 : 12);
        int month = pickers[MONTH].getValue();
        // A cleared calendar set to day 1 of the chosen month gives that month's length, for
        // example 28 or 29 for month 2 depending on the year.
        Calendar firstOfMonth = Calendar.getInstance();
        firstOfMonth.clear();
        firstOfMonth.set(year, month - 1, 1);
        int maxDay = firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean atStartMonth = atStartYear && month == startDate.get(Calendar.MONTH) + 1;
        boolean atEndMonth = atEndYear && month == endDate.get(Calendar.MONTH) + 1;
        setRange(pickers[DAY], atStartMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1,
                atEndMonth ? Math.min(maxDay, endDate.get(Calendar.DAY_OF_MONTH)) : maxDay);
        int day = pickers[DAY].getValue();
        boolean atStartDay = atStartMonth && day == startDate.get(Calendar.DAY_OF_MONTH);
        boolean atEndDay = atEndMonth && day == endDate.get(Calendar.DAY_OF_MONTH);
        setRange(pickers[HOUR], atStartDay ? startDate.get(Calendar.HOUR_OF_DAY) : 0,
                atEndDay ? endDate.get(Calendar.HOUR_OF_DAY) : 23);
        int hour = pickers[HOUR].getValue();
        boolean atStartHour = atStartDay && hour == startDate.get(Calendar.HOUR_OF_DAY);
        boolean atEndHour = atEndDay && hour == endDate.get(Calendar.HOUR_OF_DAY);
        setRange(pickers[MINUTE], atStartHour ? startDate.get(Calendar.MINUTE) : 0,
                atEndHour ? endDate.get(Calendar.MINUTE) : 59);
        int minute = pickers[MINUTE].getValue();
        boolean atStartMinute = atStartHour && minute == startDate.get(Calendar.MINUTE);
        boolean atEndMinute = atEndHour && minute == endDate.get(Calendar.MINUTE);
        setRange(pickers[SECOND], atStartMinute ? startDate.get(Calendar.SECOND) : 0,
                atEndMinute ? endDate.get(Calendar.SECOND) : 59);
    }

    private static void setRange(NumberPicker picker, int min, int max) {
        // The value is read before the bounds change, because changing them can move it. It is
        // then clamped; for example, day 31 with a new range of 1 to 30 becomes 30.
        int value = picker.getValue();
        // 先放宽再收紧，避免新最小值大于旧最大值时出错
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(max, 0));
        picker.setMinValue(min);
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    /**
     * 没有显示的列取 0（月、日取 1）。
     */
    private Calendar getSelectedTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The month wheel is 1-based and Calendar is 0-based. The clear() beforehand zeroes the
        // milliseconds.
        calendar.set(pickers[YEAR].getValue(),
                builder.type[MONTH] ? pickers[MONTH].getValue() - 1 : 0,
                builder.type[DAY] ? pickers[DAY].getValue() : 1,
                builder.type[HOUR] ? pickers[HOUR].getValue() : 0,
                builder.type[MINUTE] ? pickers[MINUTE].getValue() : 0,
                builder.type[SECOND] ? pickers[SECOND].getValue() : 0);
        return calendar;
    }

    /**
     * Collects settings in fields that the picker's constructor reads directly; each setter
     * returns the builder for chaining.
     */
    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        /**
         * Which of the six columns to show, from year to second. The array is read at indices 0 to
         * 5, so it needs at least six entries.
         */
        private boolean[] type = {true, true, true, false, false, false};
        /**
         * The suffix shown after each column's number, in the same order.
         */
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private boolean centerLabel = true;
        private int dividerColor = Color.parseColor("#d5d5d5");
        private int textColorCenter = Color.parseColor("#2a2a2a");
        private int textColorOut = Color.parseColor("#a8a8a8");
        private String titleText = "";
        /**
         * Title size in sp.
         */
        private int titleSize = 18;
        private int titleColor = Color.BLACK;
        /**
         * Text size in sp for the Cancel and Confirm labels.
         */
        private int subCalSize = 17;
        private int submitColor = Color.parseColor("#057dff");
        private int cancelColor = Color.parseColor("#057dff");
        private float lineSpacingMultiplier = 1.6f;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            // Read and cloned when build() runs.
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            // These Calendars are kept by reference and used directly as the range, so changing
            // them after build changes the range. A null bound falls back to the default.
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public TimePickerViewDate build() {
            return new TimePickerViewDate(this);
        }
    }
}
