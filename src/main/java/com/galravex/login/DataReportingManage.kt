/*
 * Fires a report request with an event and its description, and ignores the reply.
 */
package com.galravex.login

import com.galravex.lib.network.net.HttpUtils

object DataReportingManage {
    fun sendEvent(event: String, desc: String) {
        HttpUtils.post("report", mapOf("event" to event, "desc" to desc), Any::class.java) {}
    }
}
