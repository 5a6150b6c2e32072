/*
 * Shows an update dialog with the release notes, then downloads and installs an APK when the
 * positive button is pressed. showUpdate stores its values in the arguments and adds the fragment.
 * onCreateDialog reads them back and wires the positive button once the dialog shows, so a click
 * starts a FileDownloader task unless one is already running. Progress replaces the dialog
 * message, completion opens the installer through a FileProvider URI, and an error restores the
 * notes and shows a toast. Dismissing pauses a running download and calls the caller's dismiss
 * listener.
 */
package assess.ebicom.com.apk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

import app.permission.DownloadFileHelper;
import assess.ebicom.com.util.DBLog;

/**
 * 版本更新对话框：显示更新说明，点击更新后下载安装包并打开安装。强制更新时不能关闭。
 */
public class UpdateFragment extends DialogFragment {

    private static final String TAG = "UpdateFragment";

    /**
     * A forced update has no negative button and cannot be cancelled, and it stays open after the
     * download completes.
     */
    private boolean isForce;
    private String url;
    private String appName;
    private String message;
    private String packageName;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Path of the APK file, set by startDownload and read by installApk after completion.
     */
    private String savePath;
    private BaseDownloadTask downloadTask;

    /**
     * 宿主不是 FragmentActivity 或已关闭时不显示
     */
    public static void showUpdate(Activity activity, boolean isForce, String url, String appName, String message,
                                  String packageName, DialogInterface.OnDismissListener onDismissListener) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        UpdateFragment fragment = new UpdateFragment();
        // 参数存入 arguments，旋转或进程恢复时重建的对话框仍能取回
        Bundle args = new Bundle();
        args.putBoolean("isForce", isForce);
        args.putString("url", url);
        args.putString("appName", appName);
        args.putString("message", message);
        args.putString("packageName", packageName);
        fragment.setArguments(args);
        fragment.onDismissListener = onDismissListener;
        // Not cancelable blocks dismissal by the back key for forced updates.
        fragment.setCancelable(!isForce);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        isForce = args.getBoolean("isForce");
        url = args.getString("url");
        appName = args.getString("appName");
        message = args.getString("message");
        packageName = args.getString("packageName");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle("发现新版本")
                .setMessage(message)
                .setPositiveButton("立即更新", null);
        if (!isForce) {
            builder.setNegativeButton("以后再说", (dialog, which) -> dismissAllowingStateLoss());
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // Setting the click listener on the shown button replaces the builder's handler, which
        // would close the dialog after every click.
        dialog.setOnShowListener(d -> {
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // 下载中不关闭对话框，进度显示在说明处
            button.setOnClickListener(v -> {
                // A click while a task is running is ignored; after an error or a completed
                // download, a click starts a new task.
                if (downloadTask == null || !downloadTask.isRunning()) {
                    startDownload(dialog);
                }
            });
        });
        return dialog;
    }

    private void startDownload(AlertDialog dialog) {
        // The file is named appName plus ".apk" under DownloadConfig.downloadDir; for example,
        // "Farm" gives Farm.apk, so a later download for the same name writes to the same path.
        savePath = DownloadFileHelper.getFilePath(requireActivity(), appName + ".apk");
        dialog.setMessage("正在下载…");
        downloadTask = FileDownloader.getImpl().create(url).setPath(savePath).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // A total of zero or less means the size is unknown, so the message is left
                // unchanged and no division by zero happens.
                if (totalBytes > 0) {
                    // The product is computed as a long so it cannot overflow an int: 30,000,000
                    // of 60,000,000 bytes gives 3,000,000,000 / 60,000,000 = 50, shown as 50%; the
                    // doubled percent sign prints one literal %.
                    dialog.setMessage(String.format("正在下载…%s%%", (int) (soFarBytes * 100L / totalBytes)));
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                dialog.setMessage("下载完成");
                installApk();
                // A forced update keeps the dialog open after the installer opens; other updates
                // close it.
                if (!isForce) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                DBLog.e(TAG, String.valueOf(e));
                // Putting the release notes back lets the user retry from the same dialog.
                dialog.setMessage(message);
                if (getActivity() != null) {
                    DownloadFileHelper.notifyDownloadFailed(getActivity());
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        });
        downloadTask.start();
    }

    private void installApk() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        File apk = new File(savePath);
        // The authority is the given package name or, when it is null, the running app's package,
        // followed by ".fileprovider"; it has to match a provider declared in the manifest, or
        // getUriForFile throws.
        String authority = (packageName != null ? packageName : activity.getPackageName()) + ".fileprovider";
        Uri uri = FileProvider.getUriForFile(activity, authority, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK starts it in its
        // own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (downloadTask != null && downloadTask.isRunning()) {
            // Pausing stops the transfer whenever the dialog closes, for example through the
            // negative button.
            downloadTask.pause();
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
