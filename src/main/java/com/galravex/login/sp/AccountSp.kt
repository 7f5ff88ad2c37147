/*
 * Writes the account and password into the private "account" preferences. Apply saves
 * asynchronously, and a null value removes its key.
 */
package com.galravex.login.sp

import android.content.Context
import com.galravex.lib.base.BaseApplication

object AccountSp {
    fun saveAccountInfo(account: String?, password: String?) {
        BaseApplication.context.getSharedPreferences("account", Context.MODE_PRIVATE).edit()
            .putString("account", account).putString("password", password).apply()
    }
}
