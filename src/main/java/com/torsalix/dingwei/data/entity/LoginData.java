package com.torsalix.dingwei.data.entity;

/** The /login reply's data; register is true when the login created the user. */
public class LoginData {

    private String token;
    private boolean register;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    // get- rather than is-prefix, so Kotlin reads it as data.register
    public boolean getRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
