package com.torsalix.dingwei.data.entity;

/** Every server reply: code 0 means success, otherwise msg says why. */
public class Resp {

    private int code;
    private String msg;

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccessful() {
        return code == 0;
    }
}
