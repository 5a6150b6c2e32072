/*
 * Shared helpers for emptiness checks, number and date text, JSON request bodies, screen size, the
 * soft keyboard, network state, and CRC and byte values. Date helpers go through format and
 * convert, which build a new SimpleDateFormat with Locale.CHINA on each call and use the device
 * time zone. Parse failures are swallowed and turned into defaults such as 0, "", null or the
 * input itself.
 */
package assess.ebicom.com.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import assess.ebicom.com.rx.ExceptionHandle;

/**
 * 字符串、日期、屏幕、键盘、网络等常用方法
 */
public class StringUtil {

    private static final String TAG = "StringUtil";

    /* ================================================= 判空 ==================================================== */

    /**
     * null、空白字符串、空集合、空Map、空数组都算空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            // Strings are trimmed first, so "  " is empty; numbers and other objects are never
            // empty, even 0.
            return obj.toString().trim().length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            // Array.getLength also handles primitive arrays, so new int[0] is empty.
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean isHaveData(Object obj) {
        return isNotEmpty(obj);
    }

    public static boolean isNull(Object obj) {
        return isEmpty(obj);
    }

    public static boolean isNotNull(Object obj) {
        return isNotEmpty(obj);
    }

    /**
     * 输入内容有效：非空且不是 "null"
     */
    public static boolean isValid(String str) {
        // Also rejects the literal text null in any case, with or without surrounding spaces, e.g.
        // " NULL ".
        return isNotEmpty(str) && !"null".equalsIgnoreCase(str.trim());
    }

    /**
     * 是否为 JSON 对象或数组
     */
    public static boolean isJson(String str) {
        if (isEmpty(str)) {
            return false;
        }
        try {
            JsonElement element = JsonParser.parseString(str);
            // Plain values such as "123" or "true" parse, but they are not objects or arrays, so
            // they give false.
            return element.isJsonObject() || element.isJsonArray();
        } catch (Exception e) {
            return false;
        }
    }

    /* ================================================= 字符串/数字 ==================================================== */

    public static int getInt(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        try {
            // BigDecimal accepts decimals and exponents, and intValue drops the fraction: "12.7"
            // gives 12 and "1e2" gives 100. Values beyond int range keep only the low 32 bits, and
            // non-numeric text gives 0.
            return new BigDecimal(str.trim()).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static BigDecimal getBigDecimal(String str) {
        if (isEmpty(str)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(str.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 去掉拼接时末尾多出的逗号
     */
    public static String strValue(String str) {
        if (isEmpty(str)) {
            return "";
        }
        // Only one comma is removed, so "a,b,," becomes "a,b,".
        if (str.endsWith(",")) {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * 保留两位小数
     */
    public static String get2Float(float value) {
        // Rounds with DecimalFormat's default HALF_EVEN mode and the default locale's symbols;
        // 3.1f gives "3.10".
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * 去掉小数末尾多余的0，例如 12.50 显示为 12.5，12.00 显示为 12
     */
    public static String compareNumber(BigDecimal value) {
        if (value == null) {
            return "0";
        }
        if (value.compareTo(BigDecimal.ZERO) == 0) {
            return "0";
        }
        // stripTrailingZeros can leave an exponent form, such as 1E+2 for 100, and toPlainString
        // turns it back into "100". Zero is returned early, so zero at any scale prints "0".
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * 对象转为 JSON 对象，用作请求体
     */
    public static JSONObject getRequestModelParams(Object obj) throws JSONException {
        // Gson serialises the object and org.json reparses the text, so null fields are left out
        // of the body.
        return new JSONObject(new Gson().toJson(obj));
    }

    /**
     * 集合转为 JSON 数组，用作请求体
     */
    public static JSONArray getRequestListParams(List<?> list) throws JSONException {
        return new JSONArray(new Gson().toJson(list));
    }

    public static void w(String tag, String msg) {
        DBLog.w(tag, msg);
    }

    /**
     * 网络请求出错时提示错误信息
     */
    public static void showErrorCodeDetail(Context context, ExceptionHandle.ResponseThrowable e) {
        if (context == null || e == null) {
            return;
        }
        DBLog.e(TAG, "code = " + e.code + ", message = " + e.message);
        String message = e.message;
        if (isEmpty(message)) {
            message = "网络错误";
        }
        FixedToastUtils.show(context, message);
    }

    /* ================================================= 屏幕/键盘 ==================================================== */

    public static int dp2px(Context context, double dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5 +
        // 0.5, which gives 28 px.
        return (int) (dp * density + 0.5f);
    }

    public static int getWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 软键盘打开时关闭
     */
    public static void hintKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // Does nothing when no view has focus or the input method is not active.
        if (imm != null && view != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideInputMethod(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falls back to the decor view, so a window token is available even when no view has
            // focus.
            view = activity.getWindow().getDecorView();
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 界面显示后再弹出软键盘
     */
    public static void delayedOpenSoftKeyboard(Activity activity, EditText editText) {
        // Runs 300 ms later so the screen is shown before focus is requested; a finishing activity
        // is skipped.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.isFinishing()) {
                return;
            }
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 300);
    }

    /**
     * 按屏幕宽度缩放图片
     */
    public static float getImageScale(Context context, String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the size, without allocating pixels. outWidth stays
        // non-positive when the file can't be decoded, and scale 1 is used then. A 1080 px screen
        // and a 540 px image give 2.0.
        BitmapFactory.decodeFile(imagePath, options);
        int width = options.outWidth;
        if (width <= 0) {
            return 1.0f;
        }
        return getWidth(context) * 1.0f / width;
    }

    /* ================================================= 网络/版本 ==================================================== */

    public static boolean IsConnected(Activity activity) {
        return isNetworkConnected(activity);
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one still connecting, counts as offline.
        return info != null && info.isConnected();
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package gives version 0.
            return 0;
        }
    }

    /* ================================================= 日期 ==================================================== */

    private static String format(Date date, String pattern) {
        // A new formatter on every call, because SimpleDateFormat keeps mutable state and can't be
        // shared across threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String convert(String time, String from, String to) {
        if (isEmpty(time)) {
            return "";
        }
        try {
            // The formatter is lenient, so "2024-13-1" with yyyy-M-d rolls over to 2025-01-01; on
            // failure the input is returned unchanged.
            Date date = new SimpleDateFormat(from, Locale.CHINA).parse(time);
            return format(date, to);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String getCurrentNYR() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentYMD_HMS() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getTime(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String getAllTime(Date date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static String getHourMineTime(Date date) {
        return format(date, "HH:mm");
    }

    public static Date parseType_HM(String time) {
        try {
            // The result is that time on 1970-01-01 in the device time zone; bad text gives null.
            return new SimpleDateFormat("HH:mm", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 本月第一天
     */
    public static String getCurMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * 本月第一天
     */
    public static String getCurrentFirstDay() {
        return getCurMonthFirstDay();
    }

    /**
     * 本周一（今天是周一时为今天），本周查询的开始日期
     */
    public static String lastMonday() {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the offset is the number of days
        // since Monday: Monday 2 gives 0, Sunday 1 gives 6 and Saturday 7 gives 5.
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * 一年前的今天，可选日期的最早一天
     */
    public static String getBeforeDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day, so a start on Feb 29 gives Feb 28 of the previous year.
        calendar.add(Calendar.YEAR, -1);
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * 最近 days 天的日期，下标0为今天，往前排
     */
    public static List<String> getDates(int days) {
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // A days value of 0 or less gives an empty list; getDates(3) on the 5th gives the 5th, 4th
        // and 3rd.
        for (int i = 0; i < days; i++) {
            list.add(format(calendar.getTime(), "yyyy-MM-dd"));
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return list;
    }

    /**
     * 日期加上天数，例如预产期 = 配种日期 + 妊娠天数
     */
    public static String getDateStr(String date, int days) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            // Calendar carries across months and years, so 2024-01-30 plus 3 days is 2024-02-02;
            // negative days go back. Unparseable dates give "".
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format(calendar.getTime(), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转毫秒时间戳
     */
    public static long timeToStamp(String time) {
        return getStringTimestamp(time);
    }

    public static long getStringTimestamp(String time) {
        try {
            // Read in the device time zone; bad text gives 0.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * yyyy-MM-dd 转毫秒时间戳
     */
    public static long timeToStampYMD(String time) {
        try {
            // Midnight of that date in the device time zone; bad text gives 0.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 毫秒转为 mm分ss秒
     */
    public static String timeConversionMS(long millis) {
        long seconds = millis / 1000;
        // Minutes are not capped at 59 and any sub-second part is dropped: 125000 ms gives
        // "02分05秒" and 3700000 ms gives "61分40秒".
        return String.format(Locale.CHINA, "%02d分%02d秒", seconds / 60, seconds % 60);
    }

    public static String getTimeString(String year, String month, String day) {
        // "2024", "3", "5" becomes "2024-03-05".
        return convertFormatTime(year + "-" + month + "-" + day);
    }

    /**
     * 2024-3 转为 2024-03
     */
    public static String convertFormatDateYM(String time) {
        return convert(time, "yyyy-M", "yyyy-MM");
    }

    /**
     * 2024-3-5 转为 2024-03-05
     */
    public static String convertFormatTime(String time) {
        return convert(time, "yyyy-M-d", "yyyy-MM-dd");
    }

    public static String convertFormatTimeYMD(String time) {
        return convert(time, "yyyy-M-d", "yyyy-MM-dd");
    }

    /**
     * 服务器日期（可带时间）转为 yyyy-MM-dd
     */
    public static String convertFormatTime2(String time) {
        // Parsing stops after the date, so "2024-03-05 08:00:00" gives "2024-03-05".
        return convert(time, "yyyy-MM-dd", "yyyy-MM-dd");
    }

    /**
     * 2024年3月 转为 2024年03月
     */
    public static String convertFormatTime3(String time) {
        return convert(time, "yyyy年M月", "yyyy年MM月");
    }

    /**
     * 2024-3-5 转为 2024-03-05
     */
    public static String convertFormatTime4(String time) {
        return convert(time, "yyyy-M-d", "yyyy-MM-dd");
    }

    /* ================================================= 蓝牙数据 ==================================================== */

    /**
     * CRC16（Modbus）校验：从 offset 开始取 length 个字节，返回低字节在前的两个字节
     */
    public static byte[] crc16Check(byte[] data, int offset, int length) {
        int crc = 0xFFFF;
        // Each byte is XORed into the low 8 bits. The register is then shifted right eight times
        // and XORed with 0xA001 whenever the bit shifted out was 1. An offset plus length past the
        // array end throws ArrayIndexOutOfBoundsException.
        for (int i = offset; i < offset + length; i++) {
            crc ^= (data[i] & 0xFF);
            for (int j = 0; j < 8; j++) {
                if ((crc & 0x0001) != 0) {
                    crc = (crc >> 1) ^ 0xA001;
                } else {
                    crc = crc >> 1;
                }
            }
        }
        // Low byte first, so a register of 0x1234 gives {0x34, 0x12}.
        return new byte[]{(byte) (crc & 0xFF), (byte) ((crc >> 8) & 0xFF)};
    }

    /**
     * 大端字节拼数：index 为该字节在数中的位置（0 为最低字节）
     */
    public static int getValue(byte b, int index) {
        // Masking with 0xFF keeps (byte) 0x80 at 128 instead of -128. b = 0x12 with index 1 gives
        // 0x1200 (4608), and summing the shifted bytes builds the number.
        return (b & 0xFF) << (8 * index);
    }
}
