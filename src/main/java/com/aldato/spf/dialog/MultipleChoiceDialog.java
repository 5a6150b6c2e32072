/*
 * Bottom dialog for picking several Farm entries, with a select-all checkbox and a confirm button.
 * Selection state is stored on the Farm objects of the list passed in, which the dialog keeps by
 * reference, so toggles made here change those objects. Tapping a row flips its flag, the checkbox
 * sets or clears every flag, and each change redraws through the adapter. Confirm collects the
 * flagged farms into selectTempList and hands that list to the callback without dismissing the
 * dialog.
 */
package com.aldato.spf.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.adapter.AbsAdapter;
import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.view.ViewHolder;
import assess.ebicom.com.widget.FixItemListView;

import app.callback.ValueCallback;

import com.aldato.spf.R;
import com.aldato.spf.report.bean.Farm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleChoiceDialog extends Dialog {

    private Context context;
    private ValueCallback<List<Farm>> iDialogCallback;
    private AppCompatTextView tv_title, tv_confirm;
    private FixItemListView lv_list;
    /**
     * Reused across confirms: it is cleared and refilled each time, so the callback receives the
     * same list object on every confirm.
     */
    private List<Farm> selectTempList = new ArrayList<>();
    private AbsAdapter<Farm> absAdapter;
    private CheckBox cb;
    private List<Farm> list;
    private boolean more;

    public MultipleChoiceDialog(@NonNull Context context, List<Farm> list, boolean more) {
        super(context, R.style.CustomProgressDialog);

        this.context = context;
        this.list = list;
        this.more = more;

        setContentView(getView());
        setAdapter();
    }

    private View getView() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.dialog_multiple_choice, null);

        cb = view.findViewById(R.id.cb);
        tv_title = view.findViewById(R.id.tv_title);
        lv_list = view.findViewById(R.id.lv_list);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        if (more) {
            lv_list.setFixItemCount(5, 50);
        }

        // Fires only on checkbox changes; toggling rows one by one never updates the checkbox
        // state.
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectAll();
            } else {
                clearAll();
            }
        });

        tv_confirm.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(tv_confirm)) {
                return;
            }

            // Without a callback, confirm does nothing, not even collect the selection.
            if (null != iDialogCallback) {
                getData();
                iDialogCallback.onValue(selectTempList);
            }
        });

        Window mWindow = getWindow();
        if (mWindow == null) {
            throw new AssertionError();
        }
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, 22);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        mWindow.setAttributes(lp);

        return view;
    }

    private void setAdapter() {
        // Each row is drawn only from its Farm's select flag, so the flag must change before
        // notifyDataSetChanged.
        absAdapter = new AbsAdapter<Farm>(context, list, R.layout.item_multiple_choice) {

            @Override
            public void convert(ViewHolder helper, final Farm item, int position) {
                RelativeLayout rl = helper.getView(R.id.rl);
                AppCompatTextView tv_name = helper.getView(R.id.tv_name);
                AppCompatImageView iv_choice = helper.getView(R.id.iv_choice);

                rl.setSelected(item.isSelect());
                tv_name.setText(item.getName());

                if (item.isSelect()) {
                    iv_choice.setImageResource(R.mipmap.ic_feed_checked);
                } else {
                    iv_choice.setImageResource(R.mipmap.ic_feed_check);
                }
            }
        };

        lv_list.setAdapter(absAdapter);
        lv_list.setOnItemClickListener((parent, view, position, id) -> updateList(position));
    }

    /**
     * Example: a row whose flag is false becomes true, and the next redraw shows the checked icon
     * and the selected background.
     */
    private void updateList(int position) {
        list.get(position)
                .setSelect(!list.get(position).isSelect());
        absAdapter.notifyDataSetChanged();
    }

    private void getData() {
        selectTempList.clear();

        for (Farm f : list) {
            if (f.isSelect()) {
                selectTempList.add(f);
            }
        }
    }

    private void selectAll() {
        for (int i = 0; i < this.list.size(); i++) {
            this.list.get(i).setSelect(true);
        }
        absAdapter.notifyDataSetChanged();
    }

    private void clearAll() {
        for (int i = 0; i < this.list.size(); i++) {
            this.list.get(i).setSelect(false);
        }
        absAdapter.notifyDataSetChanged();
    }

    public void setDialogCallback(ValueCallback<List<Farm>> iDialogCallback) {
        this.iDialogCallback = iDialogCallback;
    }

    /**
     * Takes a String, so calls with a String argument resolve here rather than to
     * Dialog.setTitle(CharSequence) and set the inflated title view.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
    }

    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = getScreenWidth(context);
        getWindow().setAttributes(lp);
    }

    /**
     * Requires an Activity context because of the cast; show() calls it each time to apply the
     * full width.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context)
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(dm);
        return dm.widthPixels;
    }
}
