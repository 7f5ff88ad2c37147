/*
 * Tracks every live BaseActivity in a shared list, adding it on create and removing it on destroy,
 * so clearAllActivity can finish them all together.
 */
package com.galravex.lib.base.view

import android.app.Activity
import android.os.Bundle

open class BaseActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivityList.add(this)
    }

    override fun onDestroy() {
        mActivityList.remove(this)
        super.onDestroy()
    }

    companion object {
        private val mActivityList = mutableListOf<Activity>()

        fun clearAllActivity() {
            mActivityList.forEach { it.finish() }
        }
    }
}
