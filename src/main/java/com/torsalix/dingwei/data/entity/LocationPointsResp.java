package com.torsalix.dingwei.data.entity;

import java.util.List;

public class LocationPointsResp extends Resp {

    private Records data;

    public Records getData() {
        return data;
    }

    public void setData(Records data) {
        this.data = data;
    }

    public static class Records {

        private List<LatlngPoint> records;

        public List<LatlngPoint> getRecords() {
            return records;
        }

        public void setRecords(List<LatlngPoint> records) {
            this.records = records;
        }
    }
}
