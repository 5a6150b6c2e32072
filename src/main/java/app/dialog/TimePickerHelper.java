/*
 * Builds a TimePickerViewDate wheel picker for choosing a date or date-time between January 1 of
 * one year and December 31 of another, with fixed labels, colors and text sizes. Each constructor
 * stores the context and the select listener, then calls one setup method that fills builder and
 * creates picker, so show works as soon as a constructor returns. The three setups differ only in
 * which of the six columns (year, month, day, hour, minute, second) they turn on and in their text
 * sizes. The current time is the initial selection.
 */
package app.dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.R;
import assess.ebicom.com.widget.date.TimePickerViewDate;

import java.util.Calendar;

public class TimePickerHelper {

    /**
     * Kept after setup and holds every option the picker was built with.
     */
    public TimePickerViewDate.Builder builder;
    public Context context;
    public TimePickerViewDate picker;
    /**
     * Passed to the Builder, which delivers the chosen time to it.
     */
    public TimePickerViewDate.OnTimeSelectListener selectListener;


    /**
     * Default picker: year, month and day columns only.
     */
    public TimePickerHelper(Context context, int startYear, int endYear, TimePickerViewDate.OnTimeSelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
        setupDefaultPicker(startYear, endYear);
    }

    /**
     * year, month and day each switch one column; time switches hour, minute and second together.
     */
    public TimePickerHelper(Context context, int startYear, int endYear, boolean year, boolean month, boolean day, boolean time, TimePickerViewDate.OnTimeSelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
        setupPickerByFields(startYear, endYear, year, month, day, time);
    }


    /**
     * Grouped flags: year switches all three date columns, min switches hour and minute, and
     * second switches seconds alone.
     */
    public TimePickerHelper(Context context, int startYear, int endYear, boolean year, boolean min, boolean second, TimePickerViewDate.OnTimeSelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
        setupPickerByGroups(startYear, endYear, year, min, second);
    }

    /**
     * 构建选择器
     * @param startYear
     * @param endYear
     * @param year
     * @param min
     * @param second
     */
    public final void setupPickerByGroups(int startYear, int endYear, boolean year, boolean min, boolean second) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so 0 is January and 11 is December; for example, 2000 and
        // 2030 give Jan 1 2000 to Dec 31 2030. Only year, month and day are set, so hour, minute
        // and second keep the current time of day from getInstance.
        startDate.set(startYear, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endYear, 11, 31);
        // 实例化选择器构造器
        builder = new TimePickerViewDate.Builder(context, selectListener);
        builder.setDate(selectedDate); // 设置默认时间
        builder.setRangDate(startDate, endDate); // 设置时间选择范围
        // Each flag matches the label at the same index; for example, year=true, min=true,
        // second=false shows year, month, day, hour and minute and hides seconds.
        builder.setType(new boolean[]{year, year, year, min, min, second}); //标签格式
        builder.setLabel("年", "月", "日", "时", "分", "秒");//默认设置为年月日时分秒
        builder.isCenterLabel(false);
        //自定义选择器样式
        builder.setDividerColor(ContextCompat.getColor(context, R.color.navigation_bottom_view));
        builder.setTextColorCenter(ContextCompat.getColor(context, R.color.text_title_black));
        builder.setTextColorOut(ContextCompat.getColor(context, R.color.color_app_navigation_text_default_bg));

        builder.setTitleText(context.getResources().getString(R.string.text_remind_time));
        builder.setTitleSize(15);
        builder.setTitleColor(ContextCompat.getColor(context, R.color.color_app_navigation_text_default_bg));
        builder.setSubCalSize(15);
        builder.setSubmitColor(ContextCompat.getColor(context, R.color.text_title_black));
        builder.setSubCalSize(15);
        builder.setCancelColor(ContextCompat.getColor(context, R.color.text_title_black));
        // Wider row spacing, three times the normal line height.
        builder.setLineSpacingMultiplier(3f);
        // Assigns picker so that show can display it.
        picker = builder.build();
    }
    /**
     * 构建选择器
     * @param startYear
     * @param endYear
     * @param year
     * @param month
     * @param day
     * @param time
     */
    public final void setupPickerByFields(int startYear, int endYear, boolean year, boolean month, boolean day, boolean time) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(startYear, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endYear, 11, 31);
        // 实例化选择器构造器
        builder = new TimePickerViewDate.Builder(context, selectListener);
        builder.setDate(selectedDate); // 设置默认时间
        builder.setRangDate(startDate, endDate); // 设置时间选择范围
        // For example, year=true, month=true, day=false, time=false shows only the year and month
        // columns.
        builder.setType(new boolean[]{year, month, day, time, time, time}); //标签格式
        builder.setLabel("年", "月", "日", "时", "分", "秒");//默认设置为年月日时分秒
        builder.isCenterLabel(false);
        //自定义选择器样式
        builder.setDividerColor(ContextCompat.getColor(context, R.color.navigation_bottom_view));
        builder.setTextColorCenter(ContextCompat.getColor(context, R.color.text_title_black));
        builder.setTextColorOut(ContextCompat.getColor(context, R.color.color_app_navigation_text_default_bg));

        builder.setTitleText(context.getResources().getString(R.string.text_remind_time));
        builder.setTitleSize(15);
        builder.setTitleColor(ContextCompat.getColor(context, R.color.color_app_navigation_text_default_bg));
        builder.setSubCalSize(15);
        builder.setSubmitColor(ContextCompat.getColor(context, R.color.text_title_black));
        builder.setSubCalSize(15);
        builder.setCancelColor(ContextCompat.getColor(context, R.color.text_title_black));
        builder.setLineSpacingMultiplier(3f);
        picker = builder.build();
    }

    /**
     * 构建选择器
     * @param startYear
     * @param endYear
     */
    public final void setupDefaultPicker(int startYear, int endYear) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(startYear, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endYear, 11, 31);
        // 实例化选择器构造器
        builder = new TimePickerViewDate.Builder(context, selectListener);
        builder.setDate(selectedDate); // 设置默认时间
        builder.setRangDate(startDate, endDate); // 设置时间选择范围
        // Fixed layout: year, month and day only, with no time columns.
        builder.setType(new boolean[]{true, true, true, false, false, false}); //标签格式
        builder.setLabel("年", "月", "日", "时", "分", "秒");//默认设置为年月日时分秒
        builder.isCenterLabel(false);
        //自定义选择器样式
        builder.setDividerColor(ContextCompat.getColor(context, R.color.navigation_bottom_view));
        builder.setTextColorCenter(ContextCompat.getColor(context, R.color.text_title_black));
        builder.setTextColorOut(ContextCompat.getColor(context, R.color.color_app_navigation_text_default_bg));

        builder.setTitleText(context.getResources().getString(R.string.text_remind_time));
        // Text sizes here are 14; the other two setups use 15.
        builder.setTitleSize(14);
        builder.setTitleColor(ContextCompat.getColor(context, R.color.color_app_navigation_text_default_bg));
        builder.setSubCalSize(14);
        builder.setSubmitColor(ContextCompat.getColor(context, R.color.text_title_black));
        builder.setSubCalSize(14);
        builder.setCancelColor(ContextCompat.getColor(context, R.color.text_title_black));
        builder.setTitleColor(ContextCompat.getColor(context, R.color.color_app_navigation_text_default_bg));
        builder.setLineSpacingMultiplier(3f);
        builder.build();
        // picker is created by passing the configured builder to the TimePickerViewDate
        // constructor.
        picker = new TimePickerViewDate(builder);
    }

    /**
     * Every constructor assigns picker through its setup method, so show works on any instance.
     */
    public void show() {
        picker.show();
    }
}
