/*
 * Holds longitude, latitude and address all as Strings, so coordinates are neither parsed nor
 * range-checked here; a caller needing numbers must parse them, e.g. "116.4" to 116.4, and handle
 * null or malformed text.
 */
package com.brivevel.mtq.bean;

public class LocationInfo {

    private String longitude;
    private String latitude;
    private String address;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
