package com.torsalix.dingwei.data.entity;

import java.util.List;

public class ObserverObservedListResp extends Resp {

    private List<ObserverObserved> data;

    public List<ObserverObserved> getData() {
        return data;
    }

    public void setData(List<ObserverObserved> data) {
        this.data = data;
    }
}
