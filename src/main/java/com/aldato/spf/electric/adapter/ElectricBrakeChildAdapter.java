/*
 * Binds one switch row per child bean: the switcher name, the on and off timer texts, and a toggle
 * whose checked state comes from the bean's routes. When the user flips the toggle, switchOnOrOff
 * shows a loading dialog and sends the new status through RequestInterface for the bean's client
 * id. The subscriber dismisses the dialog, shows failure messages as a toast, and flips the toggle
 * back when the request throws.
 */
package com.aldato.spf.electric.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.callback2.BaseSubscriber;
import app.dialog.LoadingDialog;

import assess.ebicom.com.model.BaseResponse;
import assess.ebicom.com.rx.ExceptionHandle;
import assess.ebicom.com.util.FixedToastUtils;
import assess.ebicom.com.util.ListUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.aldato.spf.R;
import com.aldato.spf.electric.model.ElectricBrakeChildBean;
import com.aldato.spf.electric.model.ElectricRouteBean;
import com.aldato.spf.start.api.RequestInterface;

import java.util.List;

public class ElectricBrakeChildAdapter extends BaseQuickAdapter<ElectricBrakeChildBean, BaseViewHolder> {
    private Context context;
    private List<ElectricBrakeChildBean> list;
    private RequestInterface requestInterface;

    public ElectricBrakeChildAdapter(Context context, int layoutId, List<ElectricBrakeChildBean> list, RequestInterface requestInterface) {
        super(layoutId, list);
        this.context = context;
        this.list = list;
        this.requestInterface = requestInterface;
    }


    @Override
    public void convert(BaseViewHolder holder, ElectricBrakeChildBean bean) {
        AppCompatTextView tv_name = holder.getView(R.id.tv_name);
        SwitchCompat sc = holder.getView(R.id.sc);
        AppCompatTextView tv_on = holder.getView(R.id.tv_on);
        AppCompatTextView tv_off = holder.getView(R.id.tv_off);
        FrameLayout fl_shunt_1 = holder.getView(R.id.fl_shunt_1);
        AppCompatImageView iv_shunt_1 = holder.getView(R.id.iv_shunt_1);
        AppCompatTextView tv_shunt_1 = holder.getView(R.id.tv_shunt_1);
        FrameLayout fl_shunt_2 = holder.getView(R.id.fl_shunt_2);
        AppCompatImageView iv_shunt_2 = holder.getView(R.id.iv_shunt_2);
        AppCompatTextView tv_shunt_2 = holder.getView(R.id.tv_shunt_2);
        FrameLayout fl_shunt_3 = holder.getView(R.id.fl_shunt_3);
        AppCompatImageView iv_shunt_3 = holder.getView(R.id.iv_shunt_3);
        AppCompatTextView tv_shunt_3 = holder.getView(R.id.tv_shunt_3);
        FrameLayout fl_shunt_4 = holder.getView(R.id.fl_shunt_4);
        AppCompatImageView iv_shunt_4 = holder.getView(R.id.iv_shunt_4);
        AppCompatTextView tv_shunt_4 = holder.getView(R.id.tv_shunt_4);
        View view_line = holder.getView(R.id.view_line);

        tv_name.setText(bean.getSwitcherName());
        // A two-entry list is read as on text, then off text. Any other non-empty size uses only
        // the first entry: it becomes the on text if it contains the text_electrify string,
        // otherwise the off text, and the other side gets a fixed label plus have_not_data. For
        // example, one entry without that string fills tv_off, and tv_on gets the placeholder.
        if (ListUtil.isNotEmpty(bean.getTimerStatus())) {
            if (ListUtil.sizeOf(bean.getTimerStatus()) == 2) {
                tv_on.setText(bean.getTimerStatus().get(0));
                tv_off.setText(bean.getTimerStatus().get(1));
            } else {
                if (bean.getTimerStatus().get(0).contains(context.getString(R.string.text_electrify))) {
                    tv_on.setText(bean.getTimerStatus().get(0));
                    tv_off.setText(String.format("断电 %s", context.getString(R.string.have_not_data)));
                } else {
                    tv_on.setText(String.format("通电 %s", context.getString(R.string.have_not_data)));
                    tv_off.setText(bean.getTimerStatus().get(0));
                }
            }
        } else {
            // When ListUtil reports no timer entries, both sides show the placeholder label.
            tv_on.setText(String.format("通电 %s", context.getString(R.string.have_not_data)));
            tv_off.setText(String.format("断电 %s", context.getString(R.string.have_not_data)));
        }

        List<ElectricRouteBean> list = bean.getRoutes();
        // Reset first because the holder may be reused from another row. The switch is on if any
        // route has status 1; for statuses 0, 1, 0 the loop stops at the second route with the
        // switch on.
        sc.setChecked(false);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus() == 1) {
                sc.setChecked(true);
                break;
            }
        }
        // The listener is replaced on each bind. The isPressed check lets only user touches
        // through, so the setChecked calls above and the revert in onErrorException send no
        // request.
        sc.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (!sc.isPressed()) {
                return;
            }
            if (checked) {
                switchOnOrOff(bean.getClientId(), null, 1, sc);
            } else {
                switchOnOrOff(bean.getClientId(), null, 0, sc);
            }
        });

    }

    /**
     * Shows a cancelable loading dialog, then asks for status 1 (checked) or 0 (unchecked) for
     * clientId; materialLineId is passed as given, and convert passes null.
     */
    private void switchOnOrOff(String clientId, Integer materialLineId, int status, SwitchCompat sc) {
        LoadingDialog.getInstance().showWithMessage(context, context.getString(R.string.text_please_waiting_for_connection), true);
        requestInterface.switchOnOrOff(context, clientId, materialLineId, status, new BaseSubscriber<String>(context) {

            @Override
            public void onCompleted() {
                // Closes the dialog when the request completes.
                LoadingDialog.getInstance().dismissDialog();
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
            }

            @Override
            public void onFailure(BaseResponse<String> response) {
                // Shows the response message as a toast; the switch keeps the position the user
                // chose.
                FixedToastUtils.show(ElectricBrakeChildAdapter.this.context, response.getMessage());
            }

            @Override
            public void onErrorException(ExceptionHandle.ResponseThrowable e) {
                // Request failed: revert the switch to its previous state
                sc.setChecked(status != 1);
                // The error path dismisses the dialog itself rather than relying on onCompleted.
                LoadingDialog.getInstance().dismissDialog();
            }
        });
    }
}
