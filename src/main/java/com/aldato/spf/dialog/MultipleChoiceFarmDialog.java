/*
 * Bottom-anchored dialog that lets the user tick any number of House entries from a list handed in
 * by the caller, then returns the ticked ones through a callback. Selection is stored on the House
 * objects themselves, so ticking rows in the dialog changes the caller's list directly. Row taps,
 * the select-all checkbox and the confirm button all work by flipping isSelect flags and
 * refreshing the one adapter. Confirm then gathers the flagged items into a reused list and passes
 * it on.
 */
package com.aldato.spf.dialog;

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
import com.aldato.spf.early.bean.House;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleChoiceFarmDialog extends Dialog {

    private Context context;
    private CheckBox cb;
    private AppCompatTextView tv_title;
    private FixItemListView lv_list;
    private AppCompatTextView tv_confirm;
    private List<House> list;
    private AbsAdapter<House> absAdapter;
    /**
     * When true, the list view gets setFixItemCount(5, 50) in getView; when false that call is
     * skipped.
     */
    private boolean more;
    /**
     * Reused on each confirm: getData clears and refills this same instance, so a callback that
     * keeps the reference sees it change on the next confirm.
     */
    private List<House> selectTempList = new ArrayList<>();

    private ValueCallback<List<House>> iDialogCallback;

    public MultipleChoiceFarmDialog(@NonNull Context context, List<House> list, boolean more) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.list = list;
        this.more = more;
        // getView must run before setAdapter, because setAdapter needs lv_list to be bound
        // already.
        setContentView(getView());
        setAdapter();
    }

    private View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_multiple_choice, null);

        cb = view.findViewById(R.id.cb);
        tv_title = view.findViewById(R.id.tv_title);
        lv_list = view.findViewById(R.id.lv_list);
        tv_confirm = view.findViewById(R.id.tv_confirm);

        if (more) {
            lv_list.setFixItemCount(5, 50);
        }

        // Unchecking clears every item, including ones picked one by one before the box was
        // checked; single row taps do not change the box.
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectAll();
            } else {
                clearAll();
            }
        });

        // Confirm does not dismiss the dialog, and with no callback set nothing is gathered or
        // sent.
        tv_confirm.setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(tv_confirm)) {
                return;
            }
            if (iDialogCallback != null) {
                getData();
                iDialogCallback.onValue(selectTempList);
            }
        });

        Window mWindow = this.getWindow();
        if (mWindow == null) {
            throw new AssertionError();
        }
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // This width (screen width minus 22dp) holds only until show(), which resets it to the
        // full screen width.
        lp.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, 22);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        mWindow.setAttributes(lp);

        return view;
    }

    private void setAdapter() {
        absAdapter = new AbsAdapter<House>(context, list, R.layout.item_multiple_choice) {
            @Override
            public void convert(ViewHolder helper, House item, int position) {

                RelativeLayout rl = helper.getView(R.id.rl);
                AppCompatTextView tv_name = helper.getView(R.id.tv_name);
                AppCompatImageView iv_choice = helper.getView(R.id.iv_choice);

                // Rows are redrawn from the House flag on each notifyDataSetChanged, so both the
                // background selected state and the check icon follow isSelect.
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

    private void updateList(int position) {
        // Toggles the flag in place, so a row tapped twice returns to its first state.
        list.get(position).setSelect(!list.get(position).isSelect());
        absAdapter.notifyDataSetChanged();
    }

    private void getData() {
        selectTempList.clear();

        // Keeps list order: with A ticked, B not and C ticked, the result is [A, C]; with nothing
        // ticked the callback gets an empty list.
        for (House selected : list) {
            if (selected.isSelect()) {
                selectTempList.add(selected);
            }
        }
    }

    private void selectAll() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(true);
        }
        absAdapter.notifyDataSetChanged();
    }

    private void clearAll() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        absAdapter.notifyDataSetChanged();
    }

    public void setDialogCallback(ValueCallback<List<House>> iDialogCallback) {
        this.iDialogCallback = iDialogCallback;
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        // Replaces the narrower width set in getView, each time the dialog is shown.
        lp.width = getScreenWidth(context);
        getWindow().setAttributes(lp);
    }

    public int getScreenWidth(Context context) {
        // The cast needs the dialog to be built with an Activity context; any other Context makes
        // show() throw ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
