/*
 * Holds no state; it only fills the settings fragment's view-model type.
 */
package com.torsalix.dingwei.ui.settings

import com.torsalix.dingwei.ui.BaseViewModel

class SettingsViewModel : BaseViewModel()
