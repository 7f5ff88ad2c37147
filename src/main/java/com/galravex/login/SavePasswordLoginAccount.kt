/*
 * Saves an account, replacing any existing row that has the same account key.
 */
package com.galravex.login

import com.galravex.lib.db.login.PasswordLoginSql

object SavePasswordLoginAccount {
    fun saveAccount(account: String, password: String) {
        PasswordLoginSql.writableDatabase.execSQL("REPLACE INTO account VALUES (?, ?)", arrayOf(account, password))
    }
}
