/*
 * Callback that hands a listener a FeederBlankTimeBean list and the affected position in it.
 */
package app.callback;

import assess.ebicom.com.model.device.FeederBlankTimeBean;

import java.util.List;

public interface TimeLongClickListener {
    void onItemTimeLongClickListener(List<FeederBlankTimeBean> beanList, int position);
}
