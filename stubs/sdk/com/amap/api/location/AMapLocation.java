// Stand-in for the AMap location fix: an android.location.Location; the device gives no address here.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public AMapLocation(Location location) {
        super(location);
    }

    public String getAddress() {
        return "";
    }
}
