package com.torsalix.dingwei

import android.net.Uri
import android.os.Looper
import com.torsalix.dingwei.data.entity.Resp
import com.torsalix.dingwei.net.HttpUtil
import com.torsalix.dingwei.net.ResponseCallback
import com.torsalix.http.converter.JsonResponseConverter
import cn.smssdk.SMSSDK
import ink.jianyin.dingweita.R
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubBackend
import java.time.Duration

/** Shared base: a fresh stub backend where the app's server setting points, and waiting helpers. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: StubBackend

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend = StubBackend(Uri.parse(app.getString(R.string.server_url)).port)
        backend.start()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** Runs the main looper (and its clock) until [done] holds, failing after a few seconds. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** Runs the main looper's clock forward. */
    fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The next activity the app started, or null. */
    fun started() = shadowOf(app).nextStartedActivity

    /** Logs [phone] in through the SMS stand-in (once per phone) and HttpUtil, as the login screen does. */
    fun loginAs(phone: String) {
        if (backend.lastSmsCode(phone) == null) {
            SMSSDK.getVerificationCode("86", phone)
            waitUntil { backend.lastSmsCode(phone) != null }
        }
        var done = false
        HttpUtil.login(phone, backend.lastSmsCode(phone)) { success, _, _ -> check(success); done = true }
        waitUntil { done }
    }

    /** Posts [params] to [path] through the app's HttpUtil as the logged-in user and waits for the reply. */
    fun <T : Resp> call(path: String, params: Map<String, Any> = emptyMap(), type: Class<T>): T {
        var reply: T? = null
        HttpUtil.post(path, params, JsonResponseConverter(type), object : ResponseCallback<T>() {
            override fun onSuccess(resp: T) { reply = resp }
            override fun onError(t: Throwable) = throw t
        })
        waitUntil { reply != null }
        return reply!!
    }

    fun call(path: String, params: Map<String, Any> = emptyMap()) = call(path, params, Resp::class.java)
}
