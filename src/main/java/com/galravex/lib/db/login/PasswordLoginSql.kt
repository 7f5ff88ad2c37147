/*
 * Local SQLite store of saved account and password pairs. It is created on first access from the
 * static application context, so that context must already be set.
 */
package com.galravex.lib.db.login

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.galravex.lib.base.BaseApplication

object PasswordLoginSql : SQLiteOpenHelper(BaseApplication.context, "login.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE account (account TEXT PRIMARY KEY, password TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Reads all rows and maps columns 0 and 1 to account and password; use closes the cursor.
     */
    fun query(): List<PasswordLoginBean> = readableDatabase.rawQuery("SELECT * FROM account", null).use {
        generateSequence { if (it.moveToNext()) PasswordLoginBean(it.getString(0), it.getString(1)) else null }.toList()
    }
}
