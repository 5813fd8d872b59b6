package com.torsalix.dingwei.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.torsalix.dingwei.data.entity.Resp;
import com.torsalix.dingwei.net.HttpUtil;
import com.torsalix.dingwei.net.ResponseCallback;
import com.torsalix.http.converter.JsonResponseConverter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Bound service that keeps the device's location fixes: it remembers the last fix, posts each fix
 * on EventBus and uploads it to the backend.
 */
public class LocationService extends Service {

    /** Fixes not forced are uploaded at most once per this many milliseconds. */
    private static final long UPLOAD_INTERVAL = 60_000L;

    public class LocationBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    private final LocationBinder binder = new LocationBinder();
    private AMapLocationClient client;
    private AMapLocation lastLocation;
    private long lastUploadTime;

    @Override
    public void onCreate() {
        super.onCreate();
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(2000L);
        client = new AMapLocationClient(this);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            lastLocation = location;
            EventBus.getDefault().post(location);
            refreshLocation(location, false);
        });
        client.startLocation();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The last fix, or null before the first one. */
    public AMapLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * Uploads the fix: at once when forced, otherwise only if
     * UPLOAD_INTERVAL has passed since the last upload.
     */
    public void refreshLocation(AMapLocation location, boolean force) {
        long now = System.currentTimeMillis();
        if (!force && now - lastUploadTime < UPLOAD_INTERVAL) {
            return;
        }
        lastUploadTime = now;

        Map<String, Object> params = new HashMap<>();
        params.put("lat", location.getLatitude());
        params.put("lng", location.getLongitude());
        params.put("accuracy", location.getAccuracy());
        params.put("speed", location.getSpeed());
        params.put("time", location.getTime());
        params.put("address", location.getAddress());
        HttpUtil.INSTANCE.post("/location/upload", params, new JsonResponseConverter<>(Resp.class),
                new ResponseCallback<Resp>() {
                    // The reply is not needed: the next fix uploads again.
                    @Override
                    public void onSuccess(Resp resp) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        client.stopLocation();
        client.onDestroy();
        super.onDestroy();
    }
}
