/*
 * Back navigation, two policy web pages, account deletion and logout. Deletion and logout each ask
 * for confirmation and show the shared loading dialog. Both then unbind the push alias, remove the
 * "auto_login" MMKV entry, log the session out and open the login screen. Deletion does this only
 * after the server reports success and waits one second before navigating. Logout clears local
 * state without waiting for its request.
 */
package com.torsalix.dingwei.ui.more

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.torsalix.common.util.ToastUtils
import com.torsalix.dingwei.data.entity.Resp
import com.torsalix.dingwei.helper.AppNavigator
import com.torsalix.dingwei.helper.PushAliasHelper
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.net.HttpUtil
import com.torsalix.dingwei.net.ResponseCallback
import com.torsalix.dingwei.ui.BaseActivity
import com.torsalix.dingwei.ui.dialog.AlertDialogBuilder
import com.torsalix.dingwei.ui.dialog.LoadingDialog
import com.torsalix.http.converter.JsonResponseConverter
import com.tencent.mmkv.MMKV
import ink.jianyin.dingweita.R

/**
 * 更多
 */
class MoreActivity : BaseActivity() {

  /**
   * Created lazily on first use and shared by the delete and logout flows.
   */
  private val loadDialog by lazy { LoadingDialog(this) }

  override fun shouldShowTitleBar(): Boolean {
    return true
  }

  override fun shouldFitSystemWindows() = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.more_activity)

    val ivBack: AppCompatImageView = findViewById(R.id.ivBack)
    ivBack.setOnClickListener {
      finish()
    }

    val tvAgree: AppCompatTextView = findViewById(R.id.tvAgree)
    tvAgree.setOnClickListener {
      AppNavigator.openWebPage(this, "https://static.app.example/policy/app/agreement.html", "用户协议")
    }

    val tvPrivacy: AppCompatTextView = findViewById(R.id.tvPrivacy)
    tvPrivacy.setOnClickListener {
      AppNavigator.openWebPage(this, "https://static.app.example/policy/app/policy.html", "用户隐私")
    }

    val tvDelAccount: AppCompatTextView = findViewById(R.id.tvDelAccount)
    tvDelAccount.setOnClickListener {
      // Paid users get a warning that their paid privileges are deleted as well.
      val tips = if (UserSession.isPaidUser()) {
        "您当前是付费服务，删除账号将删除所有数据，包括您已付费服务特权，确定要删除账号吗？"
      } else {
        "确认删除账号吗？一旦删除所有数据同时删除并且无法恢复。"
      }

      AlertDialogBuilder(this)
        .setMessage(tips)
        .setNegativeButton("取消", null)
        .setPositiveButton("确认") {
          loadDialog.setMessage("删除中...")
          loadDialog.show()

          HttpUtil.request("/user/delete",
            JsonResponseConverter(Resp::class.java),
            object : ResponseCallback<Resp>() {
            override fun onSuccess(resp: Resp) {
              // Local data is cleared only on a successful response. A failed response or a
              // network error just dismisses the dialog and shows a failure toast.
              if(resp.isSuccessful()) {
                UserSession.clearSession()
                UserSession.getLoginData()?.userInfo?.id?.let {
                  PushAliasHelper.unbindAlias(this@MoreActivity, it)
                }
                // Removes the same key the logout path removes.
                MMKV.defaultMMKV().remove("auto_login")

                UserSession.logout()

                // Posted on the view with a one-second delay before the dialog closes, the success
                // toast shows and the login screen opens.
                tvDelAccount.postDelayed(Runnable {
                  loadDialog.dismiss()
                  ToastUtils.showShort("账号删除成功")
                  AppNavigator.toLogin(this@MoreActivity)
                }, 1000)

              } else {
                loadDialog.dismiss()
                ToastUtils.showShort("账号删除失败")
              }
            }

            override fun onError(t: Throwable) {
              loadDialog.dismiss()
              ToastUtils.showShort("账号删除失败")
            }
          })
        }
        .show()
    }

    val tvLogout: AppCompatTextView = findViewById(R.id.tvLogout)
    tvLogout.setOnClickListener {
      AlertDialogBuilder(this)
        .setMessage("确认退出当前账号吗？")
        .setNegativeButton(getString(R.string.cancel), null)
        .setPositiveButton(getString(R.string.ok)) {
          loadDialog.setMessage("退出中...")
          loadDialog.show()

          // The /logout request goes out with the token before the local logout, and navigation
          // does not wait for the result.
          HttpUtil.request("/logout",
            JsonResponseConverter(Resp::class.java),
            object : ResponseCallback<Resp>() {
              override fun onSuccess(resp: Resp) {

              }

              override fun onError(t: Throwable) {

              }
            })

          // Runs before UserSession.logout, while the login data still holds the user id.
          UserSession.getLoginData()?.userInfo?.id?.let {
            PushAliasHelper.unbindAlias(this@MoreActivity, it)
          }

          MMKV.defaultMMKV().remove("auto_login")
          UserSession.logout()

          // The dialog is dismissed right away, since the /logout callbacks do nothing.
          loadDialog.dismiss()
          AppNavigator.toLogin(this@MoreActivity)
        }
        .show()
    }
  }
}
