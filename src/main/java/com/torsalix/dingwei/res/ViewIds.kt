package com.torsalix.dingwei.res

import ink.jianyin.dingweita.R

/**
 * View ids looked up by UsernameActivity and MoreActivity.
 */
object ViewIds {
    @JvmField val tvChange = R.id.tvChange
    @JvmField val tvUsername = R.id.tvUsername
    @JvmField val tvPrivacy = R.id.tvPrivacy
    @JvmField val tvDelAccount = R.id.tvDelAccount
    @JvmField val tvLogout = R.id.tvLogout
    @JvmField val ivBack = R.id.ivBack
    @JvmField val tvAgree = R.id.tvAgree
}
