/*
 * Holds which main tab is visible, starting with the location tab. The setter skips equal values,
 * so observers are not notified for no-op switches.
 */
package com.torsalix.dingwei.ui.main

import androidx.lifecycle.MutableLiveData
import com.torsalix.dingwei.ui.BaseViewModel

class MainViewModel : BaseViewModel() {
  val locationTabVisible = MutableLiveData<Boolean>().apply { value = true }

  fun setLocationTabVisible(visible: Boolean) {
    if (visible != this.locationTabVisible.value) {
      this.locationTabVisible.value = visible
    }
  }
}
