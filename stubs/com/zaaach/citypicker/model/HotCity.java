// Stand-in for CityPicker's HotCity (not served by any registry here): a hot city of the picker, its
// name, province and city code.
package com.zaaach.citypicker.model;

public class HotCity {

    private String name;
    private String province;
    private String code;

    public HotCity(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }
}
