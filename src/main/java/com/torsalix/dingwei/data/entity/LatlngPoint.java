package com.torsalix.dingwei.data.entity;

import com.amap.api.maps.model.LatLng;

import java.util.Objects;

/** One point of a user's track. Equal points (same user, time and position) are the same record. */
public class LatlngPoint {

    private String userId;
    private double lat;
    private double lng;
    private long time;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public LatLng toLatLng() {
        return new LatLng(lat, lng);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatlngPoint)) return false;
        LatlngPoint that = (LatlngPoint) o;
        return time == that.time
                && Double.compare(lat, that.lat) == 0
                && Double.compare(lng, that.lng) == 0
                && Objects.equals(userId, that.userId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, time, lat, lng);
    }
}
