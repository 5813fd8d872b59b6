/*
 * Sends requests to the backend through one shared OkHttpClient. Every public call builds its
 * request with newRequest, which prefixes the server_url resource to the path and adds the active
 * and token headers. enqueue then runs the request asynchronously. The given JsonResponseConverter
 * turns the reply body into T on OkHttp's thread. The result, or any network or conversion
 * failure, is posted to the main thread through onMain. login is the one call that also writes to
 * UserSession.
 */
package com.torsalix.dingwei.net

import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSONObject
import com.torsalix.dingwei.MyApplication
import com.torsalix.dingwei.data.entity.LoginData
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.http.converter.JsonResponseConverter
import ink.jianyin.dingweita.R
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Talks to the app's backend (address: the server_url string resource). Requests carry the
 * logged-in user's token; callbacks run on the main thread.
 */
object HttpUtil {

    private val client = OkHttpClient()
    /**
     * Sent as the "active" header ("true" or "false"). It is read when each request is built, so a
     * change affects only requests built afterwards.
     */
    private var active = false

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun <T> get(url: String, converter: JsonResponseConverter<T>, callback: ResponseCallback<T>) {
        enqueue(newRequest(url).get(), converter, callback)
    }

    fun <T> post(url: String, params: Map<String, *>, converter: JsonResponseConverter<T>, callback: ResponseCallback<T>) {
        val form = FormBody.Builder()
        // Each value is sent as its toString(). A null becomes the text "null", and a Double such
        // as 39.9 becomes "39.9".
        params.forEach { (key, value) -> form.add(key, value.toString()) }
        enqueue(newRequest(url).post(form.build()), converter, callback)
    }

    /**
     * Sends an empty form body, so the request is still a POST, not a GET.
     */
    fun <T> request(url: String, converter: JsonResponseConverter<T>, callback: ResponseCallback<T>) {
        post(url, emptyMap<String, Any>(), converter, callback)
    }

    fun <T> request(url: String, params: Map<String, *>, converter: JsonResponseConverter<T>, callback: ResponseCallback<T>) {
        post(url, params, converter, callback)
    }

    fun <T> postBody(url: String, json: String, converter: JsonResponseConverter<T>, callback: ResponseCallback<T>) {
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        enqueue(newRequest(url).post(body), converter, callback)
    }

    /** Logs in with the SMS code; on success the login data and the phone are kept in UserSession. */
    fun login(phone: String, code: String, callback: (Boolean, String?, LoginData?) -> Unit) {
        post("/login", mapOf("phone" to phone, "code" to code), JsonResponseConverter(JSONObject::class.java),
            object : ResponseCallback<JSONObject>() {
                override fun onSuccess(resp: JSONObject) {
                    // Success means code 0 in the reply. data is read whatever the outcome and
                    // passed to the callback, and the server's msg is passed in both cases.
                    val success = resp.getIntValue("code") == 0
                    val data = resp.getObject("data", LoginData::class.java)
                    if (success) {
                        UserSession.saveLoginData(data)
                        UserSession.savePhone(phone)
                    }
                    callback(success, resp.getString("msg"), data)
                }

                override fun onError(t: Throwable) {
                    callback(false, t.message, null)
                }
            })
    }

    private fun newRequest(url: String): Request.Builder {
        val builder = Request.Builder()
            .url(MyApplication.getInstance().getString(R.string.server_url) + url)
            .header("active", active.toString())
        // With no stored login, no token header is sent.
        UserSession.token()?.let { builder.header("token", it) }
        return builder
    }

    private fun onMain(block: () -> Unit) {
        // A new main-looper Handler is made on each call. The block always runs later, never
        // inline, even when the caller is already on the main thread.
        Handler(Looper.getMainLooper()).post(block)
    }

    private fun <T> enqueue(builder: Request.Builder, converter: JsonResponseConverter<T>, callback: ResponseCallback<T>) {
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onMain { callback.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val resp = try {
                    // use closes the response once the body is read. A missing body (the !!
                    // failing) or a converter exception lands in the catch and is reported through
                    // onError instead.
                    response.use { converter.convert(it.body!!.string()) }
                } catch (t: Throwable) {
                    onMain { callback.onError(t) }
                    return
                }
                // Reached only after conversion succeeded, so each request reaches the callback
                // through exactly one of onSuccess or onError.
                onMain { callback.onSuccess(resp) }
            }
        })
    }
}
