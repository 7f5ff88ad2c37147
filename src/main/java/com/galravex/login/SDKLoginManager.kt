/*
 * Keeps the last login result; the log-off flag defaults to 0.
 */
package com.galravex.login

import com.galravex.login.bean.LoginBean

object SDKLoginManager {
    var loginBean: LoginBean? = null

    fun getAccountLogOffing() = loginBean?.account_log_offing ?: 0
}
