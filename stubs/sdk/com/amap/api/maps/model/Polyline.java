// Stand-in for an AMap polyline on the map: keeps its z-index.
package com.amap.api.maps.model;

public final class Polyline {
    private float zIndex;

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getZIndex() {
        return zIndex;
    }
}
