/*
 * Builds a plain-text crash report and appends it to a file. The report holds a timestamp,
 * DeviceInfo's device summary, the thread name and id, the throwable message and the stack trace.
 * capture assembles the text in memory, and writeToFile later adds it to the end of the target
 * file.
 */
package app.crash;

import android.content.Context;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashInfo {

  public final String crashInfo;

  public CrashInfo(String crashInfo) {
    this.crashInfo = crashInfo;
  }

  /**
   * The PrintStream writes into a byte buffer, so printStackTrace output ends up in the same text.
   * stream.toString decodes it with the platform default charset.
   */
  public static CrashInfo capture(Thread thread, Throwable t, Context context) {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    PrintStream writer = new PrintStream(stream);
    writer.append("crashTime: ").append(currentTime()).append("\n");
    writer.append(DeviceInfo.getSystemInfo(context)).append("\n");
    writer.append(thread.getName()).append("(threadID = ")
    .append(String.valueOf(thread.getId())).append(")").append("\n");
    // A throwable without a message makes append write the literal text "null" on this line.
    writer.append(t.getMessage()).append("\n");
    t.printStackTrace(writer);
    return new CrashInfo(stream.toString());
  }

  public void writeToFile(File file) {
    PrintWriter writer = null;
    try {
      // The true flag opens the file in append mode, so each report is added after the earlier
      // ones instead of replacing them.
      writer = new PrintWriter(new BufferedOutputStream(new FileOutputStream(file, true)));
      writer.println(crashInfo);
      writer.flush();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (writer != null) {
        writer.close();
      }
      Log.w(CrashSdk.TAG, "write exception info to file over.");
    }
  }

  public static String currentTime() {
    Date date = new Date();
    //设置要获取到什么样的时间
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    //获取String类型的时间
    System.out.println("当前时间：" + sdf.format(date));
    // Formats the same Date object that was printed above, so the logged time and the returned
    // time match to the second.
    return sdf.format(date);
  }

  @Override
  public String toString() {
    return crashInfo;
  }
}
