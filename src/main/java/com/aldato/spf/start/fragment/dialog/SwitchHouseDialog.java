/*
 * Bottom-anchored dialog that shows House entries with CurrentStageAdapter. On a tap it gives the
 * listener the position along with the item's id and name, then dismisses itself. The constructor
 * runs getView to inflate the layout and configure the window, then setAdapter to bind the list,
 * so setTitleValue works right after construction. After the dialog becomes visible, show()
 * stretches the window to the full display width.
 */
package com.aldato.spf.start.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import assess.ebicom.com.util.AntiShakeUtils;
import assess.ebicom.com.util.StringUtil;
import assess.ebicom.com.widget.FixItemListView;

import com.aldato.spf.R;
import com.aldato.spf.common.bean.House;
import com.aldato.spf.start.fragment.adapter.CurrentStageAdapter;

import java.util.List;
import java.util.Objects;

public class SwitchHouseDialog extends Dialog {

    private Context context;
    private AppCompatTextView tv_title;
    private FixItemListView lv_list;

    private List<House> list;
    private CurrentStageAdapter adapter;

    /**
     * The list reference is kept and read with list.get(position) at each tap; context must be an
     * Activity for getScreenWidth.
     */
    public SwitchHouseDialog(@NonNull Context context, List<House> list) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.list = list;
        setContentView(getView());
        setAdapter();
    }

    private View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_farm, null);
        tv_title = view.findViewById(R.id.tv_title);
        lv_list = view.findViewById(R.id.lv_list);
        Window mWindow = getWindow();
        assert mWindow != null;
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = StringUtil.getWidth(context) - StringUtil.dp2px(context, 22);
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.dialogAnim);
        mWindow.setAttributes(lp);
        return view;
    }

    private void setAdapter() {
        adapter = new CurrentStageAdapter(context, list, R.layout.item_select_current_stage);
        lv_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        lv_list.setOnItemClickListener((parent, view, position, id) -> {
            // When isInvalidClick reports true for the list, the tap is ignored, with no callback
            // and no dismiss.
            if (AntiShakeUtils.isInvalidClick(lv_list)) {
                return;
            }
            String currentStageId = list.get(position).getId();
            String name = list.get(position).getName();
            // The second argument is the tapped House's getId value; the listener is called
            // without a null check, so it must be set through setSelectModuleListener first.
            selectItemListener.selectItemListener(position,currentStageId,name);
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.width = getScreenWidth(context);
        getWindow().setAttributes(lp);
    }

    /**
     * Reads the pixel width of the activity's default display; a context that is not an Activity
     * throws ClassCastException.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * tv_title is bound in getView during construction, so this can be called any time after the
     * constructor returns.
     */
    public void setTitleValue(String value) {
        tv_title.setText(value);
    }

    private SelectItemListener selectItemListener;

    public void setSelectModuleListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    public interface SelectItemListener {
        void selectItemListener(int position,String farmId,String name);
    }
}
