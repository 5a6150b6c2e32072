/*
 * Shows a centred dialog that downloads one file from a URL to a local path, reports progress and
 * opens a preview once the file exists. initView binds the views and picks the starting status
 * from whether the file is already on disk. Each tap on the OK button acts according to the
 * current status. A start checks the storage permissions and then runs a FileDownloader task whose
 * single shared listener moves the dialog between statuses through setStatus. A failure while
 * offline starts a one-second connectivity poll on a Timer thread, which restarts the download on
 * the main thread; the timer fields are shared with that thread under the fragment's monitor.
 * onProgress is an empty hook that receives 0 to 100, or -1 on cancel and error.
 */
package assess.ebicom.com.apk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import assess.ebicom.com.R;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.helper.ActivityIntent;

import app.permission.DownloadFileHelper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <p>
 * 类简介：文件下载、预览的fragment
 */
public class DownLoadFileFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Both storage permissions are checked together, and a download starts only once all of them
     * are granted.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    //未下载
    private final int STATUS_NOT_DOWNLOAD = 6;
    //下载中
    private final int STATUS_DOWNLOADING = 7;
    //已下载
    private final int STATUS_DOWNLOAD_SUCCESSFUL = 8;
    //下载失败
    private final int STATUS_DOWNLOAD_FAILED = 9;
    //暂停下载
    private final int STATUS_PAUSE = 10;

    /**
     * Set in onAttach and cleared in onDetach, so it is null while detached;
     * downloadWithPermission returns early in that case.
     */
    public FragmentActivity activity;
    //标记当前的下载状态
    public int status = STATUS_NOT_DOWNLOAD;

    /**
     * Holds the last task started; once it is non-null, the OK button pauses it instead of
     * starting another in the not-downloaded and downloading states.
     */
    public BaseDownloadTask downloadTask;
    /**
     * Built lazily on first use and reused by every task started, so each restart reports to the
     * same callbacks.
     */
    public FileDownloadListener downloadListener;

    public LinearLayout showLayout;
    public ProgressBar progressBar;
    public TextView nameText;
    public TextView progressText;
    public TextView cancelText;
    public TextView okText;
    public AppCompatTextView remindText;
    public ProgressBar downloadProgressBar;

    /**
     * Created in onCreate, recreated by isNetwork when null, and set to null when connectivity
     * returns or in onDestroy; both threads change it only while holding the fragment's monitor.
     */
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Written by the timer thread on each poll.
     */
    public boolean connected;

    /**
     * Filled by refreshStatus from fileName; it is both the download target and the path checked
     * for existence.
     */
    public String savePath;
    public String fileUrl;
    public String fileName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setLocal(Local.CENTER);
        super.onCreate(savedInstanceState);
        // Without arguments, fileUrl and fileName stay null and the name label shows empty text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fileUrl = bundle.getString("file_url");
            fileName = bundle.getString("file_name");
        }
        // Created up front, so the first call to isNetwork schedules on this timer.
        timer = new Timer();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys as the arguments, so a restored state overrides the values
        // read in onCreate.
        outState.putString("file_url", fileUrl);
        outState.putString("file_name", fileName);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Only a non-null saved state overwrites the values taken from the arguments.
        if (savedInstanceState != null) {
            fileUrl = savedInstanceState.getString("file_url");
            fileName = savedInstanceState.getString("file_name");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity; any other context makes this cast throw
        // ClassCastException.
        activity = (FragmentActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_down_load_file;
    }

    @Override
    public void initView(View view) {
        // Views must be bound before refreshStatus, because setStatus writes to them directly.
        bindViews(view);
        setDialogKeyListener();
        refreshStatus();
    }

    /********************************************* 事件及点击事件处理 ************************************************/

    public final void bindViews(View view) {
        showLayout = (LinearLayout) view.findViewById(R.id.ll_show);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        progressText = (TextView) view.findViewById(R.id.tv_progress);
        cancelText = (TextView) view.findViewById(R.id.tv_cancel);
        okText = (TextView) view.findViewById(R.id.tv_ok);
        remindText = (AppCompatTextView) view.findViewById(R.id.tv_remind);
        downloadProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        // A 0 to 100 scale, matching the percentage that progress() computes.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        okText.setVisibility(View.VISIBLE);
        cancelText.setVisibility(View.VISIBLE);
        okText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        nameText.setText(fileName);
        progressText.setText("0%");
    }

    /********************************************* 方法及方法处理 ************************************************/

    public final void setDialogKeyListener() {
        if (getDialog() != null) {
            // Returning false leaves every key event, back included, to the dialog's default
            // handling.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> false);
        }
    }

    /**
     * 下载状态处理和刷新
     */
    public final void refreshStatus() {
        // Status depends only on whether a file exists at this path: an existing file shows "打开"
        // and 100%, otherwise "立即下载".
        savePath = DownloadFileHelper.getFilePath(activity, fileName);
        File apkFile = new File(savePath);
        if (apkFile.exists()) {
            setStatus(STATUS_DOWNLOAD_SUCCESSFUL);
        } else {
            setStatus(STATUS_NOT_DOWNLOAD);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_ok) {
            // Example: the first tap in the not-downloaded state has no task, so it starts one;
            // pending() then sets the downloading state, a second tap pauses the task, paused()
            // sets the pause state, and a further tap starts a new task.
            switch (status) {
                case STATUS_DOWNLOADING:
                case STATUS_NOT_DOWNLOAD: {
                    if (downloadTask != null) {
                        downloadTask.pause();//暂停
                    } else {
                        downloadWithPermission();//开始下载
                    }
                    break;
                }
                case STATUS_DOWNLOAD_FAILED:
                case STATUS_PAUSE: {
                    downloadWithPermission();//重新下载
                    break;
                }
                case STATUS_DOWNLOAD_SUCCESSFUL: {
                    File apkFile = new File(savePath);
                    // Checks the disk again, because the file may be gone since the status was
                    // set; in that case it downloads again instead of previewing.
                    if (apkFile.exists()) {
                        openFilePreview(fileUrl, fileName);
                        dismissDialog();
                    } else {
                        downloadWithPermission();//重新下载
                    }
                    break;
                }
            }
        } else if (id == R.id.tv_cancel) {
            // Only a running task is paused; in every state, cancelling reports -1 and closes the
            // dialog.
            if (status == STATUS_DOWNLOADING) {
                if (downloadTask != null && downloadTask.isRunning()) {
                    downloadTask.pause();
                }
            }
            onProgress(-1);
            dismissDialog();
        }
    }

    /**
     * Stores the status, then updates the button label and views for it; it writes to views, so it
     * needs bindViews to have run.
     */
    public final void setStatus(int status) {
        this.status = status;
        switch (status) {
            case STATUS_DOWNLOAD_SUCCESSFUL:
                okText.setText("打开");
                showLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress(100);
                nameText.setText(fileName);
                // Produces "100%".
                progressText.setText(String.format("%s%s", 100, "%"));
                break;
            case STATUS_NOT_DOWNLOAD:
                okText.setText("立即下载");
                showLayout.setVisibility(View.VISIBLE);
                break;
            case STATUS_DOWNLOADING:
                okText.setText("下载中…");
                showLayout.setVisibility(View.VISIBLE);
                break;
            case STATUS_PAUSE:
                okText.setText("暂停下载");
                showLayout.setVisibility(View.VISIBLE);
                break;
            case STATUS_DOWNLOAD_FAILED:
                showLayout.setVisibility(View.VISIBLE);
                okText.setText("点击重试");
                DownloadFileHelper.notifyDownloadFailed(activity);

                // A failure while offline starts polling the network, so the download restarts once
                // a connection is back.
                if (!StringUtil.IsConnected(activity)) {
                    isNetwork();
                }
                break;
        }
    }

    /**
     * 每秒检测一次网络，连接恢复后停止检测并重新下载
     */
    public final synchronized void isNetwork() {
        // The timer is null after a successful poll, because a cancelled Timer cannot take new
        // tasks, so a fresh one is made here.
        if (timer == null) {
            timer = new Timer();
        }
        // Each call replaces timerTask with a new task on the same timer.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, first at once and then every 1000 ms.
                connected = StringUtil.IsConnected(activity);

                if (connected) {
                    synchronized (DownLoadFileFragment.this) {
                        // Taking the same lock as onDestroy means a task that sees a null timer
                        // returns without restarting the download.
                        if (timer == null) {
                            return;
                        }
                        timer.cancel();
                        timer.purge();
                        timer = null;
                        cancel();
                        timerTask = null;
                    }

                    // Posted to the main looper because the restart updates views and creates the
                    // download task.
                    new Handler(Looper.getMainLooper()).post(() -> downloadWithPermission());
                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void downloadWithPermission() {
        if (activity == null) return;
        // Both branches report 0 and then start a task, either at once or after the permission
        // callback grants access.
        PermissionUtils.init(activity);
        boolean granted = PermissionUtils.isGranted(PERMISSIONS);
        if (granted) {
            onProgress(0);
            // Replaces downloadTask with the newly started task.
            downloadTask = startTask(fileUrl, savePath, getDownloadListener());
        } else {
            PermissionUtils permission = PermissionUtils.permission(PERMISSIONS);
            permission.callback(new PermissionUtils.Callback() {
                @Override
                public void onGranted() {
                    onProgress(0);
                    downloadTask = startTask(fileUrl, savePath, getDownloadListener());
                }

                @Override
                public void onDenied() {
                    PermissionUtils.handleDenied();
                }
            });
            permission.request();
        }
    }

    public final BaseDownloadTask startTask(String downloadUrl, String path, FileDownloadListener listener) {
        // The spinner appears here and is hidden in completed, paused, error and warn.
        downloadProgressBar.setVisibility(View.VISIBLE);
        // Builds the task for the URL, sets its target path and listener, and starts it.
        BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(downloadUrl).setPath(path).setListener(listener);
        baseDownloadTask.start();
        return baseDownloadTask;
    }

    public FileDownloadListener getDownloadListener() {
        if (downloadListener == null) {
            downloadListener = new FileDownloadListener() {
                @Override
                public void pending(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {
                    setStatus(STATUS_DOWNLOADING);
                }

                @Override
                public void progress(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {
                    // Example: 2,500,000 of 10,000,000 bytes gives 0.25 × 100 = 25; float maths
                    // keeps the fraction from truncating to 0, and an unknown total of 0 yields 0
                    // instead of dividing by zero.
                    float totalSize = downloadTask.getTotalBytes();
                    float currentSize = downloadTask.getSoFarBytes();
                    int progress = totalSize > 0 ? (int) (currentSize / totalSize * 100) : 0;

                    progressBar.setProgress(progress);
                    onProgress(progress);

                    // Only the text updates are guarded by isAdded; the bar and onProgress are
                    // updated whatever its result.
                    if (isAdded()) {
                        nameText.setText(fileName);
                        progressText.setText(String.format("%s%s", progress, "%"));
                    }
                }

                @Override
                public void completed(BaseDownloadTask downloadTask) {
                    // onProgress gets 100 before setStatus fills in the name and the "100%" text.
                    onProgress(100);
                    progressBar.setProgress(100);
                    setStatus(STATUS_DOWNLOAD_SUCCESSFUL);
                    downloadProgressBar.setVisibility(View.GONE);
                }

                @Override
                public void paused(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {
                    setStatus(STATUS_PAUSE);
                    downloadProgressBar.setVisibility(View.GONE);
                }

                @Override
                public void error(BaseDownloadTask downloadTask, Throwable e) {
                    // Reports -1, as cancel does, before the failed status, which may start the
                    // connectivity poll.
                    onProgress(-1);
                    setStatus(STATUS_DOWNLOAD_FAILED);
                    DBLog.e("DownLoadFileFragment", e.getLocalizedMessage());
                    downloadProgressBar.setVisibility(View.GONE);
                }

                @Override
                public void warn(BaseDownloadTask downloadTask) {
                    // Handled like error, but without calling onProgress.
                    setStatus(STATUS_DOWNLOAD_FAILED);
                    downloadProgressBar.setVisibility(View.GONE);
                }
            };
        }
        return downloadListener;
    }

    public final void openFilePreview(String url, String name) {
        // Passes the remote URL and the name to the preview screen, not savePath.
        ActivityIntent.toFilePreviewActivity(activity, url, name);
    }

    /********************************************* 接口回调 ************************************************/

    public void onProgress(int progress) {
    }

    /********************************************* 其他方法 ************************************************/

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The download is paused so no later callback starts polling after destroy.
        if (downloadTask != null) {
            // Pausing here keeps later download callbacks from reaching a destroyed fragment.
            downloadTask.pause();
        }
        // Uses the same monitor as the poll task, so a poll that is running either finishes its
        // hand-off first or finds the timer already null.
        synchronized (this) {
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        }
    }
}
