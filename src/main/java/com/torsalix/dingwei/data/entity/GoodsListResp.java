package com.torsalix.dingwei.data.entity;

import java.util.List;

public class GoodsListResp extends Resp {

    private List<Goods> data;

    public List<Goods> getData() {
        return data;
    }

    public void setData(List<Goods> data) {
        this.data = data;
    }
}
