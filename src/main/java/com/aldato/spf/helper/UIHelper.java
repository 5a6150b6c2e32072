/*
 * Static view helpers for loading and error states: toggling a refresh layout and a progress bar,
 * switching a BaseUI between its content view and an image-plus-text hint, dp-to-px conversion,
 * and a date picker that writes yyyy-MM-dd into a TextView. Every error or empty-data setter first
 * calls getHint to show the hint widgets, then setHint to fill them with the same image and a
 * different message.
 */
package com.aldato.spf.helper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldato.spf.R;
import com.aldato.spf.base.bean.BaseUI;

import java.time.LocalDate;

public class UIHelper {

    /**
     * 关闭 swipeRefreshLayout
     *
     * @param swipeRefreshLayout
     */
    public static void stopSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        // Only ends the refresh animation and leaves visibility unchanged.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 开启 swipeRefreshLayout
     *
     * @param swipeRefreshLayout
     */
    public static void showSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        // Only makes the layout visible. It does not start a refresh.
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏顶部刷新头
     *
     * @param swipeRefreshLayout
     */
    public static void hideSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * 显示 Loading Progress
     * @param progressBar
     */
    public static void showProgressBar(ProgressBar progressBar){
        progressBar.setVisibility(View.VISIBLE);
    }
    /**
     * 关闭 Loading Progress
     *
     * @param progressBar
     */
    public static void hideProgressBar(ProgressBar progressBar) {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * 显示实现控件
     * @param baseUI
     */
    public static void showUI(BaseUI baseUI){
        // Shows the content view and hides the progress bar, hint image and hint text. It is the
        // reverse of getHint.
        baseUI.getLoadView().setVisibility(View.VISIBLE);
        baseUI.getProgressBar().setVisibility(View.GONE);
        baseUI.getImage().setVisibility(View.GONE);
        baseUI.getText().setVisibility(View.GONE);
    }

    /**
     * 设置网络错误
     * @param baseUI
     */
    public static void setErrorHttps(BaseUI baseUI){
        // Order matters: getHint shows the image and text views, then setHint fills them.
        getHint(baseUI);
        setHint(baseUI.getImage(),R.mipmap.have_not_data,baseUI.getText(),R.string.error_https);
    }

    /**
     * 设置服务器错误
     * @param baseUI
     */
    public static void setErrorServer(BaseUI baseUI){
        getHint(baseUI);
        setHint(baseUI.getImage(),R.mipmap.have_not_data,baseUI.getText(),R.string.error_server);
    }

    /**
     * 设置data错误
     * @param baseUI
     */
    public static void setErrorData(BaseUI baseUI){
        getHint(baseUI);
        setHint(baseUI.getImage(),R.mipmap.have_not_data,baseUI.getText(),R.string.error_data);
    }

    /**
     * 设置data为空
     * @param baseUI
     */
    public static void setDataBlank(BaseUI baseUI){
        getHint(baseUI);
        setHint(baseUI.getImage(),R.mipmap.have_not_data,baseUI.getText(),R.string.text_no_data);
    }

    /**
     * 获取提示
     * @param baseUI
     */
    public static void getHint(BaseUI baseUI){
        // Hides the content and the progress bar so only the hint image and text remain.
        baseUI.getLoadView().setVisibility(View.GONE);
        baseUI.getProgressBar().setVisibility(View.GONE);
        baseUI.getImage().setVisibility(View.VISIBLE);
        baseUI.getText().setVisibility(View.VISIBLE);
    }
    /**
     * 设置提示
     * @param image
     * @param text
     */
    public static void setHint(ImageView image,int src_id,TextView text,@StringRes int  str_id){
        // Both arguments are resource ids, so setText(int) looks up a string resource rather than
        // printing the number.
        image.setImageResource(src_id);
        text.setText(str_id);
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. At
        // density 2.75, 10 dp gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void showDatePickerDialog(Context context, final TextView tv) {
        // The picker opens on the current date.
        LocalDate localDate = LocalDate.now();
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                (view, year, month, dayOfMonth) -> {
                    // DatePickerDialog reports 0-based months while LocalDate.of expects 1-based
                    // ones, hence the +1. Picking March arrives as 2 and is written with month 03.
                    String date = DateTimeHelper.dateFormat(year, month + 1, dayOfMonth);
                    tv.setText(date);
                },
                localDate.getYear(),
                localDate.getMonthValue() - 1,
                localDate.getDayOfMonth()
        );
        datePickerDialog.show();
    }

}
