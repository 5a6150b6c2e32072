/* Stand-in for the city picker the project copied as com.city (no served artifact found): only the members the app calls, written from its callers. */
package com.city.Interface;

import com.city.bean.CityBean;
import com.city.bean.DistrictBean;
import com.city.bean.ProvinceBean;

/** Told the picked province, city and district (null for a level the wheel type leaves out), or the cancel. */
public abstract class OnCityItemClickListener {
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
