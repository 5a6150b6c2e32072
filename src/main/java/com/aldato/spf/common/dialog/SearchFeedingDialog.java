/*
 * Bottom-anchored filter sheet that collects a start time, end time, name, variety and one of
 * three status options, then hands them to an OnSearchFeedingListener. Each constructor calls
 * getView, which binds the views, wires every click handler and sizes the window before
 * setContentView. Tapping the time area only fires ChooseDateListener, and whatever text the time
 * views hold is read back on confirm. Confirm trims the four texts and lets judge stop it when
 * either time is blank. Otherwise it reports them with the selected status and dismisses.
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
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.StringUtil;

import com.aldato.spf.R;
import com.aldato.spf.listener.OnSearchFeedingListener;

import java.util.Objects;

import org.apache.commons.lang3.ObjectUtils;

public class SearchFeedingDialog extends Dialog {

    /**
     * These are public and also reachable through the getters and setters below. Nothing in this
     * class writes their text after getView, so the chosen dates must be set on them from outside.
     */
    public TextView start_time;
    public TextView end_time;
    public EditText et_name;
    public EditText et_variety;

    public AppCompatTextView reset_btu;
    public AppCompatTextView sure_btn;
    public LinearLayout ll_yes;
    public LinearLayout ll_no;
    public LinearLayout ll_no_1;
    public AppCompatImageView iv_yes;
    public AppCompatImageView iv_no;
    public AppCompatImageView iv_no_1;
    public AppCompatTextView tv_yes;
    public AppCompatTextView tv_no;
    public AppCompatTextView tv_no_1;

    private Context context;
    //接口
    private OnSearchFeedingListener confirmListener;

    private ChooseDateListener chooseDateListener;

    private String startDate;
    private String endDate = null;
    /**
     * Null until an option row is tapped. The rows set 9, 0 or 1, and whatever it holds, null
     * included, is passed to the confirm listener unchanged.
     */
    private Integer status;
    private ConstraintLayout choose_time;

    public SearchFeedingDialog(@NonNull Context context) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        setContentView(getView());
    }


    /**
     * The fields are assigned before setContentView because getView copies startDate and endDate
     * into the time views.
     */
    public SearchFeedingDialog(@NonNull Context context, String startDate, String endDate) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
        setContentView(getView());
    }

    /**
     * Sets the width to screen width minus 22dp with bottom gravity, but show replaces that width
     * with the full screen width every time it runs.
     */
    private View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.feeding_bottom_dialog, null);

        choose_time = view.findViewById(R.id.choose_time);
        start_time = view.findViewById(R.id.start_time);
        end_time = view.findViewById(R.id.end_time);
        et_name = view.findViewById(R.id.et_name);
        tv_house = view.findViewById(R.id.tv_house);
        et_variety = view.findViewById(R.id.et_variety);

        reset_btu = view.findViewById(R.id.reset_btu);
        sure_btn = view.findViewById(R.id.sure_btn);

        start_time.setText(startDate);
        end_time.setText(endDate);

        ll_yes = view.findViewById(R.id.ll_yes);
        ll_no = view.findViewById(R.id.ll_no);
        ll_no_1 = view.findViewById(R.id.ll_no_1);

        iv_yes = view.findViewById(R.id.iv_yes);
        iv_no = view.findViewById(R.id.iv_no);
        iv_no_1 = view.findViewById(R.id.iv_no_1);

        tv_yes = view.findViewById(R.id.tv_yes);
        tv_no = view.findViewById(R.id.tv_no);
        tv_no_1 = view.findViewById(R.id.tv_no_1);

        // Called without a null check, so setChooseDateListener must run before the user can tap.
        // The debounce is keyed on start_time rather than on the tapped view.
        choose_time.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(start_time)) {
                return;
            }
            chooseDateListener.chooseDateListener();
        });

        // Each of the three row handlers sets status, styles its own icon and text as chosen and
        // resets the other two. After any tap exactly one row looks selected.
        ll_yes.setOnClickListener(v -> {
            status = 9;
            iv_yes.setImageResource(R.mipmap.ic_single_choosed);
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.color_009BFF));

            iv_no.setImageResource(R.mipmap.ic_single_choose);
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));

            iv_no_1.setImageResource(R.mipmap.ic_single_choose);
            tv_no_1.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
        });
        ll_no.setOnClickListener(v -> {
            status = 0;
            iv_no.setImageResource(R.mipmap.ic_single_choosed);
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.color_009BFF));

            iv_yes.setImageResource(R.mipmap.ic_single_choose);
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));

            iv_no_1.setImageResource(R.mipmap.ic_single_choose);
            tv_no_1.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));
        });
        ll_no_1.setOnClickListener(v -> {
            status = 1;
            iv_no.setImageResource(R.mipmap.ic_single_choose);
            tv_no.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));

            iv_yes.setImageResource(R.mipmap.ic_single_choose);
            tv_yes.setTextColor(ContextCompat.getColor(context, R.color.text_color_ACACAC));

            iv_no_1.setImageResource(R.mipmap.ic_single_choosed);
            tv_no_1.setTextColor(ContextCompat.getColor(context, R.color.color_009BFF));
        });
        // Only closes the dialog. Typed text and status stay on the views and fields, so showing
        // the same instance again shows them.
        reset_btu.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(reset_btu)) {
                return;
            }
            this.dismiss();
        });
        sure_btn.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(sure_btn)) {
                return;
            }
            String startTime = start_time.getText().toString().trim();
            String endTime = end_time.getText().toString().trim();
            String name = et_name.getText().toString().trim();
            String variety = et_variety.getText().toString().trim();


            // judge has already shown a toast when it returns true. Returning here keeps the
            // dialog open so the user can fix the times.
            if (judge(startTime, endTime, name, variety))
                return;

            // confirmListener must be set through setConfirmListener first. It runs before
            // dismiss, while the dialog is still showing.
            confirmListener.result(startTime, endTime, name, variety, status);
            this.dismiss();
        });

        Window mWindow = this.getWindow();
        if (mWindow == null) {
            // 出问题了，结束app ? ? ?
            throw new AssertionError();
        } else {
            // 设置大小
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = StringUtil.getWidth(context) - (StringUtil.dp2px(context, 22));
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.dialogAnim);
            mWindow.setAttributes(lp);
        }
        return view;
    }

    /**
     * Returns true to reject, checking start before end. A start of "" with an end filled shows
     * the start-time toast and returns true without looking at the end. Name and variety are never
     * checked.
     */
    private boolean judge(String startTime, String endTime, String name, String variety) {
        if (ObjectUtils.isEmpty(startTime)) {
            FixedToastUtils.show(context, "请选择开始时间");
            return true;
        }
        if (ObjectUtils.isEmpty(endTime)) {
            FixedToastUtils.show(context, "请选择结束时间");
            return true;
        }

        return false;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = getScreenWidth(context);
        getWindow().setAttributes(lp);
    }

    /**
     * Casts context to Activity, so the dialog must be built with an Activity context.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public void setConfirmListener(OnSearchFeedingListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    public void setChooseDateListener(ChooseDateListener chooseDateListener) {
        this.chooseDateListener = chooseDateListener;
    }

    public TextView getStart_time() {
        return start_time;
    }

    public void setStart_time(TextView start_time) {
        this.start_time = start_time;
    }

    public TextView getEnd_time() {
        return end_time;
    }

    public void setEnd_time(TextView end_time) {
        this.end_time = end_time;
    }

    private TextView tv_house;

    /**
     * Takes no arguments. The dialog only reports the tap; picking and displaying the dates is up
     * to the implementer.
     */
    public interface ChooseDateListener {
        void chooseDateListener();

    }
}
