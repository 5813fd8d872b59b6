package com.torsalix.dingwei.data.entity;

public class LatestLocationResp extends Resp {

    private LatestLocation data;

    public LatestLocation getData() {
        return data;
    }

    public void setData(LatestLocation data) {
        this.data = data;
    }
}
