/*
 * Shows a tower's report for a chosen date range and exports that report as a spreadsheet file.
 * setEvent reads the tower id and name from the launching intent, then wires the date pickers, the
 * 7- and 30-day shortcuts, search, retry and export. getData styles the bars, attaches the adapter
 * and loads once. Each load sends the tower id and the text of the start and end fields to
 * requestInterface, refills the shared list and rebuilds the adapter from it. Export checks
 * storage permissions, then on a pool thread posts the same range to the download endpoint and
 * streams the reply into Documents/SReport; a main-thread dialog then offers to open the file.
 */
package com.aldato.spf.tower;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.DBLog;
import assess.ebicom.com.util.ExecutorManage;
import assess.ebicom.com.util.FileUtil;
import assess.ebicom.com.util.PermissionsUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.util.UserUtil;

import app.config.AppConfig;
import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;
import app.dialog.RemindDialog;

import com.aldato.spf.R;
import com.aldato.spf.base.ui.BaseVBActivity;
import com.aldato.spf.databinding.ActivityTowerReportBinding;
import com.aldato.spf.dialog.SelectDateDialog;
import com.aldato.spf.helper.UIHelper;
import com.aldato.spf.tower.adapter.TowerReportAdapter;
import com.aldato.spf.tower.model.TowerReportBean;


import com.gyf.immersionbar.ImmersionBar;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TowerReportActivity extends BaseVBActivity<ActivityTowerReportBinding> {

    /**
     * Read from the intent extras and sent with every report query, to each adapter and in the
     * export body; stays null when the intent has no extras.
     */
    private String towerId;
    private String name; //名称
    /**
     * Filled once at construction; the shortcuts read index 6 or 29 for the start field and index
     * 0 for the end field, so the lists must hold at least 7 and 30 entries.
     */
    private List<String> date7;
    private List<String> date30;
    private SelectDateDialog startDateDialog;
    private SelectDateDialog endDateDialog;
    private TowerReportAdapter adapter;
    /**
     * Shared with the adapter; refilled on each successful load, and its emptiness decides both
     * the empty view and whether export may start.
     */
    private List<TowerReportBean> list;
    /**
     * Written on the download thread before success is reported, then read by the confirm dialog's
     * listener to open the saved file.
     */
    private String filePath; //文件路径

    /**
     * Passed to every adapter that setAdapter builds.
     */
    private boolean isClick;

    public TowerReportActivity() {
        date7 = StringUtil.getDates(7);
        date30 = StringUtil.getDates(30);
        list = new ArrayList<>();
    }

    @Override
    public ActivityTowerReportBinding getVB() {
        return ActivityTowerReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setEvent() {
        // Extras are optional; without them towerId and name keep their null defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            towerId = bundle.getString("towerId");
            name = bundle.getString("name");
        }

        binding.ivBack.setOnClickListener(view -> {
            // 防抖
            if (AntiShakeUtils.isInvalidClick(binding.ivBack)) {
                return;
            }
            finish();
        });
        // Both pickers use the same mode argument. Each observer writes the picked date into its
        // field and clears the shortcut highlight, since the range is now custom. It does not
        // reload; the search button does.
        startDateDialog = new SelectDateDialog(this, 1);
        endDateDialog = new SelectDateDialog(this, 1);
        startDateDialog.setObserver(s -> {
            binding.tvStart.setText(s);
            showChoose();
            startDateDialog.dismiss();
        });

        endDateDialog.setObserver(s -> {
            binding.tvEnd.setText(s);
            showChoose();
            endDateDialog.dismiss();
        });

        binding.tvStart.setOnClickListener(view -> {
            // 防抖
            if (AntiShakeUtils.isInvalidClick(binding.tvStart)) {
                return;
            }
            startDateClick();
        });

        binding.tvEnd.setOnClickListener(view -> {
            // 防抖
            if (AntiShakeUtils.isInvalidClick(binding.tvEnd)) {
                return;
            }
            endDateClick();
        });

        binding.llSearch7.setOnClickListener(view -> {
            // 防抖
            if (AntiShakeUtils.isInvalidClick(binding.llSearch7)) {
                return;
            }
            // Highlights the 7-day shortcut and resets the 30-day one, fills both fields from
            // date7, then reloads with the loading dialog.
            binding.llSearch7.setBackgroundResource(R.drawable.shape_search_date_bg_checked_1);
            binding.tvSearch7.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.llSearch30.setBackgroundResource(R.drawable.shape_search_date_bg_1);
            binding.tvSearch30.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            binding.tvStart.setText(date7.get(6));
            binding.tvEnd.setText(date7.get(0));
            isNetwork(true, true);
        });

        binding.llSearch30.setOnClickListener(view -> {
            // 防抖
            if (AntiShakeUtils.isInvalidClick(binding.llSearch30)) {
                return;
            }
            // Mirror of the 7-day handler: start comes from date30.get(29) and end from
            // date30.get(0).
            binding.llSearch7.setBackgroundResource(R.drawable.shape_search_date_bg_1);
            binding.tvSearch7.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            binding.llSearch30.setBackgroundResource(R.drawable.shape_search_date_bg_checked_1);
            binding.tvSearch30.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvStart.setText(date30.get(29));
            binding.tvEnd.setText(date30.get(0));
            isNetwork(true, true);
        });

        binding.flSearch.setOnClickListener(view -> {
            // 防抖
            if (AntiShakeUtils.isInvalidClick(binding.flSearch)) {
                return;
            }
            // Blocks the query only when exactly one date is filled; both empty or both filled go
            // through.
            if (judge()) {
                return;
            }
            isNetwork(true, true);
        });

        // Tapping the empty view retries with the same range checks as the search button.
        binding.tvNoData.setOnClickListener(view -> {
            // 防抖
            if (AntiShakeUtils.isInvalidClick(binding.tvNoData)) {
                return;
            }
            if (judge()) {
                return;
            }
            isNetwork(true, true);
        });

        binding.tvExport.setOnClickListener(view -> {
            // 防抖
            if (AntiShakeUtils.isInvalidClick(binding.tvExport)) {
                return;
            }
            permission();
        });
    }

    @Override
    public void getData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.tvTitle.setText(getString(R.string.text_report));
        setAdapter();
        UIHelper.showProgressBar(binding.progressBar);
        // The first load passes false, so only the inline progress bar shows, not the loading
        // dialog.
        isNetwork(false, false);
    }

    private void startDateClick() {
        // The picker is bounded by the two StringUtil dates and opens on the field's current text.
        String minTime = StringUtil.getBeforeDate();
        String maxTime = StringUtil.getCurrentNYR();
        String start = binding.tvStart.getText().toString();
        startDateDialog.disableShow(minTime, maxTime, start);
    }

    private void endDateClick() {
        String minTime = StringUtil.getBeforeDate();
        String maxTime = StringUtil.getCurrentNYR();
        String end = binding.tvEnd.getText().toString();
        endDateDialog.disableShow(minTime, maxTime, end);
    }

    private void showChoose() {
        binding.llSearch7.setBackgroundResource(R.drawable.shape_search_date_bg_1);
        binding.tvSearch7.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        binding.llSearch30.setBackgroundResource(R.drawable.shape_search_date_bg_1);
        binding.tvSearch30.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
    }

    private void isNetwork(boolean isShowDialog, boolean isClick) {
        // When offline, only the progress bar needs hiding, because getTowerReport, which shows
        // the loading dialog, has not run.
        if (!StringUtil.IsConnected(this)) {
            UIHelper.hideProgressBar(binding.progressBar);
            showToast(getString(R.string.text_no_network));
        } else {
            getTowerReport(isShowDialog, isClick);
        }
    }

    private void getTowerReport(boolean isShowDialog, boolean isClick) {
        if (isShowDialog) {
            LoadingDialog.getInstance().show(this);
        }
        // The dates go to the server exactly as the fields display them.
        requestInterface.getTowerReport(this, towerId, binding.tvStart.getText().toString(), binding.tvEnd.getText().toString(), new BaseSubscriber<List<TowerReportBean>>(this) {
            @Override
            public void onCompleted() {
                UIHelper.hideProgressBar(binding.progressBar);
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<List<TowerReportBean>> result) {
                // The list is refilled in place rather than replaced, because export and showUI
                // read this same field.
                list.clear();
                list.addAll(result.getData());
                setAdapter();
                showUI();
            }

            @Override
            public void onFailure(BaseResponse<List<TowerReportBean>> response) {
                showToast(response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                showUI();
                StringUtil.showErrorCodeDetail(TowerReportActivity.this, e);
                UIHelper.hideProgressBar(binding.progressBar);
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }

    private void setAdapter() {
        // A fresh adapter is built on every call, given the current list, towerId,
        // requestInterface and progress bar.
        adapter = new TowerReportAdapter(this, R.layout.activity_tower_report_group,
                list, towerId, requestInterface, binding.progressBar);
        adapter.setClick(isClick);
        binding.rvList.setAdapter(adapter);
    }

    private boolean judge() {
        String start = binding.tvStart.getText().toString();
        String end = binding.tvEnd.getText().toString();
        // Example: start "A" and end "" shows the end-date toast and returns true, which stops the
        // caller.
        if (StringUtil.isNotEmpty(start) && StringUtil.isEmpty(end)) {
            showToast("请选择结束日期");
            return true;
        } else if (StringUtil.isEmpty(start) && StringUtil.isNotEmpty(end)) {
            showToast("请选择开始日期");
            return true;
        }
        return false;
    }

    private void permission() {
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        PermissionsUtils.getInstance().checkPermissions(this, permissions, resultStart);
    }

    /**
     * Permission callback: export runs only after the checker reports both storage permissions
     * granted.
     */
    private final PermissionsUtils.IPermissionsResult resultStart = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissions() {
            FileUtil.createFile("SReport");
            // The field texts are read here on the main thread before work moves to the pool,
            // since views are read on the main thread.
            if (StringUtil.isNotEmpty(list)) {
                LoadingDialog.getInstance().show(TowerReportActivity.this);
                String start = binding.tvStart.getText().toString().trim();
                String end = binding.tvEnd.getText().toString().trim();
                String name1;

                // Example: name "T1", start "A", end "B" gives "T1_A_B.xlsx"; both empty gives
                // "T1.xlsx"; only one empty still takes the else branch, giving "T1_A_.xlsx".
                if (StringUtil.isEmpty(start) && StringUtil.isEmpty(end)) {
                    name1 = name;
                } else {
                    name1 = name + "_" + start + "_" + end;
                }
                // A lambda needs an effectively final variable, and name1 is assigned in two
                // branches.
                String finalName = name1;
                ExecutorManage.allTaskExecutor.execute(() -> {
                    downTowerReportOther(start, end,
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                                    + File.separator + "SReport"
                                    + File.separator + finalName + ".xlsx", new DownloadListener() {
                                @Override
                                public void onDownloadSuccess() {
                                    LoadingDialog.getInstance().dismissDialog();
                                    // The dialog is built and shown on the main thread, so this
                                    // executor thread returns to its pool.
                                    runOnUiThread(() -> showDialog());
                                }

                                @Override
                                public void onDownloading(int progress) {

                                }

                                @Override
                                public void onDownloadFailed() {
                                    // Failure only closes the loading dialog; no message is shown.
                                    LoadingDialog.getInstance().dismissDialog();
                                }
                            });
                });
            } else {
                showToast("请选择要导出的报表数据");
            }

        }

        @Override
        public void forbidPermissions() {

        }
    };

    /**
     * 下载
     */
    private void downTowerReportOther(String start, String end, String filePath, DownloadListener downloadListener) {
        DBLog.w("filePath --> ", "" + filePath);
        String token = UserUtil.getAuthorization();
        String url = AppConfig.apiBaseUrl + "tower/down";
        HttpURLConnection ucon = null;
        BufferedInputStream bis = null;
        OutputStream ouputStream = null;
        try {
            URL mUrl = new URL(url);
            ucon = (HttpURLConnection) mUrl.openConnection();
            // Asks the server not to compress the reply, so the stream holds the file bytes as
            // sent.
            ucon.setRequestProperty("Accept-Encoding", "identity");
            ucon.setRequestMethod("POST");
            // 3 * 1000 gives a three-second connect timeout; no read timeout is set.
            ucon.setConnectTimeout(3 * 1000);
            ucon.setRequestProperty("Authorization", token);
            ucon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            ucon.setDoOutput(true);
            ucon.setDoInput(true);
            ucon.setUseCaches(false);
            ucon.setInstanceFollowRedirects(true);

            ucon.connect();
            // Values are joined as they are, without URL encoding; towerId 5 with dates A and B
            // gives "towerId=5&begin=A&end=B".
            String body = "towerId=" + towerId + "&begin=" + start + "&end=" + end;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(ucon.getOutputStream(), StandardCharsets.UTF_8));
            writer.write(body);
            // Closing the writer flushes the body before getResponseCode sends the request and
            // waits for the reply.
            writer.close();

            int code = ucon.getResponseCode();
            // Only status 200 writes a file; any other code is logged and reported as a failure.
            if (code == 200) {
                bis = new BufferedInputStream(ucon.getInputStream());
                // Stored before the file is opened, so showDialog later opens this path.
                this.filePath = filePath;
                File mFile = new File(filePath);
                ouputStream = new FileOutputStream(mFile);
                int len = 0;
                // A 1024 * 1024 byte buffer; each pass writes only the len bytes read, so a short
                // final chunk is not padded.
                int maxBufferSize = 1024 * 1024;
                byte[] buf = new byte[maxBufferSize];
                while ((len = bis.read(buf)) != -1) { //循环从输入流读取 buffer字节
                    ouputStream.write(buf, 0, len);//将 buffer 中的数据写到输出流
                }
                ouputStream.flush();
                downloadListener.onDownloadSuccess();
            } else {
                DBLog.e("HttpURLConnection --> ", "" + code);
                downloadListener.onDownloadFailed();
            }

        } catch (Exception e) {
            e.printStackTrace();
            downloadListener.onDownloadFailed();
        } finally {
            // Runs on every path, so the streams and the connection are released even after an
            // exception.
            close(bis, ouputStream);
            closeConnection(ucon);
        }
    }

    /**
     * Skips nulls and logs each IOException, so one failing close does not prevent the rest.
     */
    public static void close(Closeable... closeables) {
        for (Closeable _closeable : closeables) {
            if (_closeable != null) {
                try {
                    _closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The connection may be null if the URL or openConnection threw first.
     */
    private static void closeConnection(HttpURLConnection ucon) {
        if (ucon != null) {
            ucon.disconnect();
        }
    }

    public interface DownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    private void showDialog() {
        // The dialog cannot be cancelled and shows only the confirm button; confirming opens
        // filePath, and any exception from opening is logged.
        RemindDialog dialog = new RemindDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("文件下载成功，立即查看");
        dialog.getLeftView().setVisibility(View.GONE);
        dialog.getLineView().setVisibility(View.GONE);
        dialog.getRightView().setText(getString(R.string.text_confirm));
        dialog.setListener(() -> {
            try {
                FileUtil.openFileByPath(this, filePath);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });
        dialog.show();
    }

    private void showUI() {
        // Shows the list when it has entries and the retry text when it is empty.
        if (StringUtil.isNotEmpty(list)) {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.tvNoData.setVisibility(View.GONE);
        } else {
            binding.rvList.setVisibility(View.GONE);
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each picker is dismissed only if it is still showing; a hidden picker keeps its
        // reference.
        if (startDateDialog != null && startDateDialog.isShowing()) {
            startDateDialog.dismiss();
            startDateDialog = null;
        }
        if (endDateDialog != null && endDateDialog.isShowing()) {
            endDateDialog.dismiss();
            endDateDialog = null;
        }
        if (date7 != null)
        {
            date7 = null;
        }
        if (date30 != null)
        {
            date30 = null;
        }
        if (list != null)
        {
            list = null;
        }
        if (adapter != null)
        {
            adapter = null;
        }
    }
}
