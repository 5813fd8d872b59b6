package com.torsalix.dingwei.helper

object PhoneValidator {
    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    @JvmStatic
    fun isValidPhone(phone: String?): Boolean = phone?.matches(Regex("1\\d{10}")) == true
}
