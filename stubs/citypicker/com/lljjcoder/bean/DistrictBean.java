/* Stand-in for the city picker CityPickerView (com.lljjcoder; no served artifact found): only the members the app calls, written from its callers. */
package com.lljjcoder.bean;

public class DistrictBean {
    private String id;
    private String name;


    public DistrictBean() {
    }

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public String toString() {
        return name;
    }
}
