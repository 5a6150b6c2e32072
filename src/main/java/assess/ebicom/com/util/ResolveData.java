/*
 * Static helpers for decoding raw bytes received over Bluetooth LE: walking advertisement records
 * to find a device name, turning bytes into unsigned or multi-byte little-endian numbers,
 * hex-dumping, and turning device time counts into formatted date strings. decodeDeviceName finds
 * a name record and passes its bounds to decodeLocalName, and getTimeFrom2000 builds a four-byte
 * count from getValue. getHistoryTime adds a seconds count to the base time that getDateLong
 * parses, then formats the sum with getFormatTimeString. The date methods share the static
 * SimpleDateFormat fields, which is why they are synchronized on the class.
 */
package assess.ebicom.com.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用于解析底层蓝牙传过来的数据，说白了就是解析BLE透传过来的数据
 */
public class ResolveData {

    /**
     * Advertising-data record type values that mark a complete or a shortened device name;
     * decodeDeviceName accepts either one.
     */
    private static final int COMPLETE_LOCAL_NAME = 0x09;
    private static final int SHORTENED_LOCAL_NAME = 0x08;
    public static final String Default_FormatString = "yy.MM.dd";
    private static final String TAG = "ResolveData";
    private static final long oneMinMillis = 60 * 1000L;

    /**
     * Parses the string as base 16, so "12" gives 18 and "1A" gives 26; text that is not hex
     * throws NumberFormatException.
     */
    public static int getBcd(String hex) {
        return Integer.parseInt(hex, 16);
    }

    /**
     * 解析扫描到的设备的名称
     */
    public static String decodeDeviceName(final byte[] advertisedData) {
        // Stays null when no name record is found, and that null is what the caller gets back.
        String name = null;
        int offset = 0;
        // Each record is a length byte, a type byte and length-1 data bytes; e.g. 02 01 06 05 09
        // 41 42 43 44 skips the first record's one data byte and decodes 41 42 43 44 as "ABCD".
        while (offset < advertisedData.length) {
            final int fieldLength = getValue(advertisedData[offset++], 0);
            // A zero length marks trailing padding, and a length byte in the last position has no
            // type byte after it, so either case ends the walk.
            if (fieldLength == 0 || offset >= advertisedData.length)
                break;

            final int fieldName = getValue(advertisedData[offset++], 0);

            if (fieldName == COMPLETE_LOCAL_NAME || fieldName == SHORTENED_LOCAL_NAME) {
                // fieldLength - 1 leaves out the type byte; a length that runs past the array is
                // caught in decodeLocalName and yields null.
                name = decodeLocalName(advertisedData, offset, fieldLength - 1);
                break;
            }

            offset += fieldLength - 1;
        }

        return name;
    }

    /**
     * Decodes a Bluetooth device local name from its advertising data.
     *
     * @param data   The advertising data of the Bluetooth LE device
     * @param offset The offset the name field begins at
     * @param length The length of the field
     * @return The local name, if present, null otherwise
     */
    public static String decodeLocalName(final byte[] data, final int offset, final int length) {
        try {
            // Both failures return null, the same result as an absent name, so callers cannot tell
            // the cases apart.
            return new String(data, offset, length, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("scan", "Unable to convert the complete local name to UTF-8", e);
            return null;
        } catch (IndexOutOfBoundsException e) {
            Log.e("scan", "Error when reading complete local name", e);
            return null;
        }
    }


    /**
     * Masks to the unsigned value 0..255 and multiplies by 256 to the given power, so (byte)0xFF
     * with power 1 gives 65280, and power 0 gives just the unsigned byte.
     */
    public static int getValue(byte resource, int power) {
        return (int) ((resource & 0xFF) * Math.pow(256, power));
    }


    /**
     * Each byte becomes two uppercase hex digits and a space, so {0x0A, (byte)0xFF} gives "0A FF "
     * with a trailing space; null or empty input gives the text "no data".
     */
    public static String byte2Hex(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return "no data";
        }
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte tmp : bytes) {
            String format = String.format("%02X ", tmp);
            sb.append(format);
        }
        return sb.toString();
    }


    /**
     * SimpleDateFormat keeps parse state and is not thread-safe, so the synchronized methods below
     * take turns using both shared instances.
     */
    public static SimpleDateFormat format = new SimpleDateFormat("yy.MM.dd HH:mm:ss");

    public static SimpleDateFormat defaultFormat = new SimpleDateFormat("yy.MM.dd");


    /**
     * Treats time as seconds after midnight of 00.01.01 in the default time zone, so time 90 gives
     * "00.01.01 00:01:30"; the class lock is reentrant, so the nested synchronized calls do not
     * block.
     */
    public static synchronized String getHistoryTime(long time) {
        long longTime = getDateLong("00.01.01");
        return getFormatTimeString(longTime + time * 1000L);
    }

    public static synchronized String getFormatTimeString(long time) {
        return format.format(new Date(time));
    }


    /**
     * Any parse error is swallowed and 0 is returned, which reads as the Unix epoch rather than as
     * a failure.
     */
    public static synchronized long getDateLong(String time) {
        long temp = 0;
        try {
            Date date = defaultFormat.parse(time);
            temp = date.getTime();
        } catch (Exception e) {
        }
        return temp;
    }


    /**
     * Reads four bytes little-endian from start, the first byte lowest: 10 00 00 00 gives 16 and
     * 00 01 00 00 gives 256; start + 3 must lie inside the array or ArrayIndexOutOfBoundsException
     * is thrown.
     */
    public static long getTimeFrom2000(byte[] arrys, int start) {
        long temp = 0;
        for (int i = 0; i < 4; i++) {
            long data = getValue(arrys[start + i], i);
            temp += data;
        }
        return temp;
    }

}
