package com.torsalix.dingwei.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

/** Every server reply: code 0 means success, otherwise msg says why. */
public class Resp {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @JSONField(serialize = false)
    public boolean isSuccessful() {
        return code == 0;
    }
}
