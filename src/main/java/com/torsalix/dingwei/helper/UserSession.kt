package com.torsalix.dingwei.helper

import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV
import com.torsalix.dingwei.MyApplication
import com.torsalix.dingwei.data.entity.LoginData

/**
 * The logged-in session kept on the device (MMKV): the login data (token and userInfo) as JSON,
 * and the phone last used to log in.
 */
object UserSession {

    private const val KEY_LOGIN_DATA = "login_data"
    private const val KEY_PHONE = "login_phone"

    // The parsed login data is kept while the stored JSON is unchanged, so that changes made to
    // the returned object can be saved back with saveLoginData.
    private var loginDataJson: String? = null
    private var loginData: LoginData? = null

    val version: String
        get() = MyApplication.getInstance().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }

    val channel: String = "default"

    /** The logged-in user's phone. */
    val phone: String?
        get() = getLoginData()?.userInfo?.phone

    @Synchronized
    fun getLoginData(): LoginData? {
        val json = MMKV.defaultMMKV().decodeString(KEY_LOGIN_DATA)
        if (json != loginDataJson) {
            loginDataJson = json
            loginData = json?.let { JSON.parseObject(it, LoginData::class.java) }
        }
        return loginData
    }

    fun saveLoginData(data: LoginData) {
        MMKV.defaultMMKV().encode(KEY_LOGIN_DATA, JSON.toJSONString(data))
    }

    fun token(): String? = getLoginData()?.token

    fun getUsername(): String? = getLoginData()?.userInfo?.username

    fun isPaidUser(): Boolean = getLoginData()?.userInfo?.isPaid == true

    /** The phone last used to log in, shown again on the login screen. */
    fun savedPhone(): String? = MMKV.defaultMMKV().decodeString(KEY_PHONE)

    fun savePhone(phone: String) {
        MMKV.defaultMMKV().encode(KEY_PHONE, phone)
    }

    fun appName(): String =
        MyApplication.getInstance().let { it.applicationInfo.loadLabel(it.packageManager).toString() }

    fun registerEventId(): String = "register"

    /** No country is chosen in the app, so SMS codes go to the default (86). */
    fun countryCode(): String? = null

    /** Clears what the session kept besides the login data (the saved phone). */
    fun clearSession() {
        MMKV.defaultMMKV().remove(KEY_PHONE)
    }

    /** Drops the login data. */
    fun logout() {
        MMKV.defaultMMKV().remove(KEY_LOGIN_DATA)
    }
}
