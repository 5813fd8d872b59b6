package com.torsalix.dingwei.data.entity;

public class UserInfoResp extends Resp {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }
}
