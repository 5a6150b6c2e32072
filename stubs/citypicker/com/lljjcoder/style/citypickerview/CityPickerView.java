/* Stand-in for the city picker CityPickerView (com.lljjcoder; no served artifact found): only the members the app calls, written from its callers. */
package com.lljjcoder.style.citypickerview;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.utils.CityData;

import java.util.List;

/**
 * A dialog with one wheel per level (province, city, district as the config's wheel type says),
 * opening at the config's names; 确定 reports the picked beans, 取消 reports the cancel.
 */
public class CityPickerView {
    private Activity context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private AlertDialog dialog;

    public void init(Activity context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private static <T> int indexOf(List<T> beans, String name) {
        for (int i = 0; i < beans.size(); i++) if (beans.get(i).toString().equals(name)) return i;
        return 0;
    }

    private static void fill(NumberPicker picker, List<?> beans, int selected, boolean cyclic) {
        String[] names = new String[beans.size()];
        for (int i = 0; i < names.length; i++) names[i] = beans.get(i).toString();
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, names.length - 1));
        picker.setDisplayedValues(names);
        picker.setValue(Math.min(selected, Math.max(0, names.length - 1)));
        picker.setWrapSelectorWheel(cyclic);
    }

    /**
     * The visible item count and the custom item layout and text view id from the config are never
     * read here, so each wheel keeps NumberPicker's own row count and item look; the library's
     * picker applies these settings to its wheels.
     */
    public void showCityPicker() {
        if (context == null) throw new IllegalStateException("CityPickerView: call init(Activity) first");
        List<ProvinceBean> provinces = CityData.provinces(config.isShowGAT());
        CityConfig.WheelType type = config.getWheelType();
        NumberPicker provincePicker = new NumberPicker(context);
        NumberPicker cityPicker = new NumberPicker(context);
        NumberPicker districtPicker = new NumberPicker(context);
        int p = indexOf(provinces, config.getDefaultProvinceName());
        fill(provincePicker, provinces, p, config.isProvinceCyclic());
        List<CityBean> cities = provinces.get(p).getCityList();
        int c = indexOf(cities, config.getDefaultCityName());
        fill(cityPicker, cities, c, config.isCityCyclic());
        List<DistrictBean> districts = cities.get(c).getCityList();
        fill(districtPicker, districts, indexOf(districts, config.getDefaultDistrict()), config.isDistrictCyclic());
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(cityPicker, provinces.get(newVal).getCityList(), 0, config.isCityCyclic());
            fill(districtPicker, provinces.get(newVal).getCityList().get(0).getCityList(), 0, config.isDistrictCyclic());
        });
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) -> fill(districtPicker,
                provinces.get(provincePicker.getValue()).getCityList().get(newVal).getCityList(), 0, config.isDistrictCyclic()));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(provincePicker, lp);
        if (type != CityConfig.WheelType.PRO) wheels.addView(cityPicker, lp);
        if (type == CityConfig.WheelType.PRO_CITY_DIS) wheels.addView(districtPicker, lp);

        dialog = new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setView(wheels)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener == null) return;
                    ProvinceBean province = provinces.get(provincePicker.getValue());
                    CityBean city = type == CityConfig.WheelType.PRO ? null : province.getCityList().get(cityPicker.getValue());
                    DistrictBean district = type != CityConfig.WheelType.PRO_CITY_DIS || city == null ? null
                            : city.getCityList().get(districtPicker.getValue());
                    listener.onSelected(province, city, district);
                })
                .setNegativeButton("取消", (d, which) -> {
                    if (listener != null) listener.onCancel();
                })
                .setOnCancelListener(d -> {
                    if (listener != null) listener.onCancel();
                })
                .create();
        dialog.show();
    }
}
