package com.torsalix.common.util

import android.os.Build

/**
 * The device's ROM, told by its manufacturer.
 */
object RomUtils {

    private fun isManufacturer(name: String) = Build.MANUFACTURER.equals(name, ignoreCase = true)

    @JvmStatic
    fun isSamsung() = isManufacturer("samsung")

    @JvmStatic
    fun isVivoOS() = isManufacturer("vivo")

    @JvmStatic
    fun isMIUI() = isManufacturer("xiaomi")

    @JvmStatic
    fun isEMUI() = isManufacturer("huawei")

    @JvmStatic
    fun isOppoOS() = isManufacturer("oppo")
}
