/*
 * Hosts the location and settings fragments in one container and keeps LocationService bound for
 * the activity's lifetime. onCreate binds the service and adds or recovers both fragments. It then
 * follows the view model's locationTabVisible LiveData to decide which fragment is shown. For paid
 * users a prompt chain runs: the notification check comes first, then the battery-optimization
 * check, either at once or after the user returns from notification settings. needBatteryPrompt
 * carries that state across onStart. notificationPrompted lets the notification dialog appear at
 * most once per activity instance.
 */
package com.torsalix.dingwei.ui.main

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import com.torsalix.common.util.BatteryOptimizationsUtils
import com.torsalix.common.util.Logger
import com.torsalix.common.util.RomUtils
import com.torsalix.common.util.SystemUtils
import com.torsalix.common.util.UiUtils
import com.torsalix.dingwei.databinding.MainActivityBinding
import com.torsalix.dingwei.helper.UserSession
import com.torsalix.dingwei.jpush.PushManager
import com.torsalix.dingwei.net.HttpUtil
import com.torsalix.dingwei.service.LocationService
import com.torsalix.dingwei.ui.BaseBindingActivity
import com.torsalix.dingwei.ui.location.LocationFragment
import com.torsalix.dingwei.ui.settings.SettingsFragment
import ink.jianyin.dingweita.R

/**
 * 用户主页面
 */
class MainActivity : BaseBindingActivity<MainViewModel, MainActivityBinding>(), ServiceConnection {

  /**
   * Set in onServiceConnected and cleared in onServiceDisconnected, so getLocationService returns
   * null until the bind completes and after a disconnect.
   */
  private var locationService: LocationService? = null
  fun getLocationService() = locationService

  override fun getViewModelClass() = MainViewModel::class.java


  override fun getLayoutId() = R.layout.main_activity

  override fun shouldShowTitleBar(): Boolean {
    return true
  }

  override fun shouldFitSystemWindows() = true

  /**
   * Back moves the app to the home screen instead of finishing, so the activity and its service
   * binding stay alive.
   */
  override fun onBackPressed() {
    UiUtils.showDesktop(this)
  }

  private lateinit var settingsFragment: SettingsFragment
  private lateinit var locationFragment: LocationFragment

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding.viewModel = viewModel

    // BIND_AUTO_CREATE creates the service if it is not running. The binding is released in
    // onDestroy.
    bindService(Intent(this, LocationService::class.java), this, BIND_AUTO_CREATE)

    initFragments(savedInstanceState)
    // The LiveData starts as true, so the first callback shows the location tab; false shows
    // settings instead.
    viewModel.locationTabVisible.observe(this, Observer<Boolean>{
      showFragment(it)
    })

    bindPushAlias()

    // onStart repeats this check, but notificationPrompted turns the second call into a no-op.
    if (UserSession.isPaidUser()) {
      checkNotificationPermission()
    }
  }

  /**
   * Both onCreate and onStart can call checkNotificationPermission, so this flag keeps the dialog
   * to a single showing.
   */
  private var notificationPrompted = false

  private fun checkNotificationPermission() {
    if (notificationPrompted) {
      return
    }

    notificationPrompted = true

    // With notifications off, "later" goes straight to the battery check. "open" sets
    // needBatteryPrompt so that onStart runs the battery check once the user comes back from
    // settings. The dialog cannot be cancelled, so one button is always taken.
    if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
      AlertDialog.Builder(this).setMessage(getString(R.string.open_notification_alert_msg))
          .setNegativeButton(R.string.talk_later, DialogInterface.OnClickListener { dialog, which ->
            checkBatteryOptimization()
          })
          .setPositiveButton(R.string.go_open, DialogInterface.OnClickListener { dialog, which ->
            needBatteryPrompt = true
            SystemUtils.goNotificationSetting(this)
          }).setCancelable(false).show()
    } else {
      checkBatteryOptimization()
    }
  }

  /**
   * Read in onStart to choose the battery check over the notification check. Cleared as soon as
   * that check runs.
   */
  private var needBatteryPrompt = false

  private fun checkBatteryOptimization() {
    // Reset first, so each return from notification settings triggers this check only once.
    needBatteryPrompt = false

    // Prompts only on the listed ROMs and on API 23 or later, where battery-optimization
    // exemptions exist, and only while the app is not yet exempt.
    if (RomUtils.isSamsung() || RomUtils.isVivoOS() || RomUtils.isMIUI() || RomUtils.isEMUI() || RomUtils.isOppoOS()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (!BatteryOptimizationsUtils.isIgnoringBatteryOptimizations(this)) {
          AlertDialog.Builder(this)
              .setMessage(
                  getString(R.string.req_add_to_bat_optimizations, UserSession.appName()))
              .setNegativeButton(R.string.talk_later, null)
              .setPositiveButton(R.string.set_now, DialogInterface.OnClickListener { dialog, which ->
                BatteryOptimizationsUtils.requestIgnoreBatteryOptimizations(this)
              }).show()
        }
      }
    }
  }


  override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
    // A binder of any other type leaves locationService null.
    locationService = (service as? LocationService.LocationBinder)?.service
    Logger.d("MainActivity", "LocationService bound：$locationService")

    // After one second, a stored lastLocation is pushed through refreshLocation with true; without
    // one, nothing happens.
    Handler().postDelayed(Runnable {
      if (locationService?.lastLocation != null) {
        locationService!!.refreshLocation(locationService!!.lastLocation!!, true)
      }
    }, 1000)

  }

  override fun onServiceDisconnected(name: ComponentName?) {
    locationService = null
  }

  override fun onDestroy() {
    unbindService(this)
    super.onDestroy()
  }

  private fun initFragments(savedInstanceState: Bundle?) {

    // On a fresh start both fragments are added under fixed tags. After recreation the fragment
    // manager has already restored them, so they are looked up by tag instead of being added
    // again.
    if (savedInstanceState == null) {
      locationFragment = LocationFragment()
      settingsFragment = SettingsFragment()

      val fm = supportFragmentManager.beginTransaction()
      fm.add(R.id.container, locationFragment, "MAIN_LOCATION")
      fm.add(R.id.container, settingsFragment, "MAIN_SETTINGS")
      fm.commit()
    } else {
      settingsFragment = supportFragmentManager.findFragmentByTag("MAIN_SETTINGS") as SettingsFragment
      locationFragment = supportFragmentManager.findFragmentByTag("MAIN_LOCATION") as LocationFragment
    }
    // Starts on the location tab. The LiveData observer then reapplies the view model's current
    // value.
    showFragment(true)
  }

  /**
   * Registers the logged-in user's id as the push alias. Nothing is sent when there is no login
   * data or no id.
   */
  private fun bindPushAlias() {
    val loginData = UserSession.getLoginData()

    loginData?.userInfo?.id?.let{
      PushManager.PushMessage().let { pm ->
        pm.type = 2
        // The shared sequence is incremented before the send, so this request uses a new number.
        PushManager.sequence++
        pm.alias = it
        pm.flag = true
        PushManager.getInstance().send(applicationContext, PushManager.sequence, pm)
      }
    }
  }

  override fun onStart() {
    super.onStart()

    HttpUtil.setActive(true)

    // Coming back from notification settings leads to the battery check. Otherwise paid users get
    // the notification check, which returns early after its first run.
    if (needBatteryPrompt) {
      checkBatteryOptimization()
    } else if (UserSession.isPaidUser()) {
      checkNotificationPermission()
    }
  }

  private fun showFragment(show: Boolean) {
    val fm = supportFragmentManager.beginTransaction()

    if (show) {
      fm.show(locationFragment)
      fm.hide(settingsFragment)
    } else {
      fm.show(settingsFragment)
      fm.hide(locationFragment)
    }

    // commitAllowingStateLoss lets a switch made after state is saved go through without throwing,
    // at the risk of losing that change.
    fm.commitAllowingStateLoss()
  }
}
