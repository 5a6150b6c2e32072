/*
 * File helpers built on platform intents. One creates a folder under the public Documents
 * directory. One opens a file in another app through a FileProvider URI, with the MIME type taken
 * from its extension. One launches the system picker for any openable file.
 */
package assess.ebicom.com.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件夹创建、文件打开、系统文件选择
 */
public class FileUtil {

    /**
     * 在公共文档目录下创建文件夹
     */
    public static File createFile(String dirName) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), dirName);
        // A failed mkdirs is only logged and the File is returned either way, so callers cannot
        // assume the folder exists.
        if (!dir.exists() && !dir.mkdirs()) {
            DBLog.e("FileUtil", "mkdirs failed: " + dir.getAbsolutePath());
        }
        return dir;
    }

    /**
     * 用其他应用打开文件
     */
    public static void openFileByPath(Activity activity, String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FixedToastUtils.show(activity, "没有可以打开该文件的应用");
        }
    }

    /**
     * 打开系统文件选择，结果在 onActivityResult 的 requestCode 中返回
     */
    public static void selectSystemFile(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // CATEGORY_OPENABLE limits the picker to files that can be opened as streams.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), requestCode);
    }
}
