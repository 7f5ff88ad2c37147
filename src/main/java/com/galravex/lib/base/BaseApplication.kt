/*
 * Publishes the application as a static context; reading it before onCreate throws.
 */
package com.galravex.lib.base

import android.app.Application
import android.content.Context

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
    }
}
