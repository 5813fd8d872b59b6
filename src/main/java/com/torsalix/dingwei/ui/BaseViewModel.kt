package com.torsalix.dingwei.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * Registered by its screen as a lifecycle observer, so subclasses get onCreate/onDestroy.
 */
open class BaseViewModel : ViewModel(), DefaultLifecycleObserver
