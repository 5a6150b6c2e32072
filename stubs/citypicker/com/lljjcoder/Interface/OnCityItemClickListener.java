/* Stand-in for the city picker CityPickerView (com.lljjcoder; no served artifact found): only the members the app calls, written from its callers. */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/** Told the picked province, city and district (null for a level the wheel type leaves out), or the cancel. */
public abstract class OnCityItemClickListener {
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
