/*
 * Same list-and-position shape as TimeLongClickListener, but as a separate callback type.
 */
package app.callback;

import assess.ebicom.com.model.device.FeederBlankTimeBean;

import java.util.List;

public interface TimeLongThirdClickListener {
    void onItemTimeLongThirdClickListener(List<FeederBlankTimeBean> beanList, int position);
}
