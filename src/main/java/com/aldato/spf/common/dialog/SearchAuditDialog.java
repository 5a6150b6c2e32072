/*
 * Shows a bottom-anchored filter dialog where the user picks a date range, enters an ear number
 * and chooses yes or no for leader audit, then hands those values to an OnSearchAuditListener.
 * Both constructors store the context and dates before calling getView, which inflates the layout,
 * binds the views, wires the click handlers and sizes the window. Date picking is handed to a
 * ChooseDateListener, and getters expose the start_time and end_time views to the caller. Neither
 * listener call is null-checked, so both listeners must be set before their controls are tapped.
 */
package com.aldato.spf.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;

import com.aldato.spf.R;
import com.aldato.spf.listener.OnSearchAuditListener;

import java.util.Objects;

/**
 * 搜索筛选项弹框
 */
public class SearchAuditDialog extends Dialog {
    private Context context;//上下文
    private String startDate;//开始时间
    private String endDate = null;//结束时间
    public EditText et_ear_num;//ear number
    public EditText et_building_num;//building number
    public AppCompatTextView reset_btu;//重置按钮
    public AppCompatTextView sure_btn;//确定按钮
    private OnSearchAuditListener confirmListener;//监听结果
    private ConstraintLayout choose_time;//选择日期
    public TextView start_time;//开始时间
    public TextView end_time;//结束时间

    public LinearLayout ll_yes;//是否领导审核 是
    public AppCompatImageView iv_yes;//是否领导审核 是
    public AppCompatTextView tv_yes;//是否领导审核 是

    public LinearLayout ll_no;//是否领导审核 否
    public AppCompatImageView iv_no;//是否领导审核 否
    public AppCompatTextView tv_no;//是否领导审核 否

    /**
     * Stays null until ll_yes or ll_no is tapped, so the confirm handler can pass null to the
     * listener. After a tap it holds 1 for yes and 0 for no.
     */
    private Integer  z_lead_audits;//是否是领导审核
    private ChooseDateListener chooseDateListener;//选择日期监听

    /**
     * Leaves startDate and endDate null, so both time views start with no text.
     */
    public SearchAuditDialog(@NonNull Context context) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        setContentView(getView());
    }

    /**
     * The dates must be assigned before setContentView(getView()), because getView copies them
     * into the time views at once.
     */
    public SearchAuditDialog(@NonNull Context context, String startDate, String endDate) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
        setContentView(getView());
    }

    private View getView() {
        View v = LayoutInflater.from(context).inflate(R.layout.screening_audit_dialog, null);
        choose_time = (ConstraintLayout) v.findViewById(R.id.choose_time);
        start_time = (TextView) v.findViewById(R.id.start_time);
        end_time = (TextView) v.findViewById(R.id.end_time);
        et_ear_num = (EditText) v.findViewById(R.id.et_ear_num);
        et_building_num = (EditText) v.findViewById(R.id.et_building_num);
        reset_btu = (AppCompatTextView) v.findViewById(R.id.reset_btu);
        sure_btn = (AppCompatTextView) v.findViewById(R.id.sure_btn);

        ll_yes = (LinearLayout) v.findViewById(R.id.ll_yes);
        ll_no = (LinearLayout) v.findViewById(R.id.ll_no);
        iv_yes = (AppCompatImageView) v.findViewById(R.id.iv_yes);
        iv_no = (AppCompatImageView) v.findViewById(R.id.iv_no);
        tv_yes = (AppCompatTextView) v.findViewById(R.id.tv_yes);
        tv_no = (AppCompatTextView) v.findViewById(R.id.tv_no);

        start_time.setText(startDate);
        end_time.setText(endDate);


        choose_time.setOnClickListener(view -> {
            if (AntiShakeUtils.isInvalidClick(start_time)){
                return;
            }
            chooseDateListener.chooseDateListener();
        });



        // Selecting an option updates the icons and text colours of both options, so exactly one
        // appears chosen. A second tap on the same option only reapplies the same state.
        ll_yes.setOnClickListener(view -> {//领导审核：是
            z_lead_audits = 1;
            iv_yes.setImageResource(R.mipmap.ic_single_choosed);
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.color_009BFF));
            iv_no.setImageResource(R.mipmap.ic_single_choose);
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
        });

        ll_no.setOnClickListener(view -> {//领导审核：否
            z_lead_audits = 0;
            iv_no.setImageResource(R.mipmap.ic_single_choosed);
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.color_009BFF));

            iv_yes.setImageResource(R.mipmap.ic_single_choose);
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
        });


        reset_btu.setOnClickListener(view -> {//取消按钮点击事件
            if (AntiShakeUtils.isInvalidClick(reset_btu)){
                return;
            }
            dismiss();
        });

        sure_btn.setOnClickListener(view -> {//确定按钮
            if (AntiShakeUtils.isInvalidClick(sure_btn)){
                return;
            }
            // Reads the current text of the time views at click time, so dates the caller sets
            // after construction are the ones reported. Empty dates are not rejected here.
            String startTime = start_time.getText().toString().trim();
            String endTime = end_time.getText().toString().trim();
            String earNum = et_ear_num.getText().toString().trim();
            // z_lead_audits is passed as it stands, which is null when neither option was chosen.
            confirmListener.result(startTime, endTime, earNum,z_lead_audits);
            dismiss();
        });


        // Window sizing runs during construction. The width becomes the screen width minus 22 dp,
        // and the dialog is pinned to the bottom and uses the dialogAnim transitions.
        Window mWindow = this.getWindow();
        if (mWindow == null) {
            throw new AssertionError();
        }
        WindowManager.LayoutParams LayoutPrams = mWindow.getAttributes();
        LayoutPrams.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, 22);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        mWindow.setAttributes(LayoutPrams);
        return v;
    }

    /**
     * Calls super.show() first, then replaces the width set in getView with the full display width
     * from getScreenWidth. The bottom gravity and the animation stay as getView set them.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = getScreenWidth(context);
        getWindow().setAttributes(lp);
    }

    /**
     * Reads the default display's width in pixels. The context must be an Activity, otherwise the
     * cast throws ClassCastException.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public void setConfirmListener(OnSearchAuditListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setChooseDateListener(ChooseDateListener chooseDateListener) {
        this.chooseDateListener = chooseDateListener;
    }

    public TextView getStart_time() {
        return start_time;
    }

    /**
     * Swaps only the field. The confirm handler reads the field when clicked, so it then takes its
     * text from the new view, while the laid-out view stays on screen.
     */
    public void setStart_time(TextView start_time) {
        this.start_time = start_time;
    }

    public TextView getEnd_time() {
        return end_time;
    }

    public void setEnd_time(TextView end_time) {
        this.end_time = end_time;
    }

    /**
     * Fired when the date area is tapped. It takes no arguments and returns nothing, so the
     * implementer has to write any picked dates back, for instance through getStart_time and
     * getEnd_time.
     */
    public interface ChooseDateListener{
        void chooseDateListener();
    }
}
