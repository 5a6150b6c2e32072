/*
 * Appends a line of text to BTLog/<fileName>.txt under the app's external files directory,
 * creating the folder first. A failed mkdirs is logged and the text is dropped.
 */
package assess.ebicom.com.util;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 蓝牙收发日志按天写入应用目录下的 BTLog 文件夹
 */
public class ZipUtils {

    public static void saveBTLog(Context context, String fileName, String content) {
        File dir = new File(context.getExternalFilesDir(null), "BTLog");
        if (!dir.exists() && !dir.mkdirs()) {
            DBLog.e("ZipUtils", "mkdirs failed: " + dir.getAbsolutePath());
            return;
        }
        File file = new File(dir, fileName + ".txt");
        // Append mode keeps earlier lines. Try-with-resources closes the writer even when a write
        // fails, and IO errors are only printed.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(content);
            writer.write("\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
