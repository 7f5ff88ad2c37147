/*
 * Shows a short toast using the static application context.
 */
package com.galravex.lib.util

import android.widget.Toast
import com.galravex.lib.base.BaseApplication

object GMToastUtils {
    fun show(msg: String) {
        Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT).show()
    }
}
