/*
 * Sends a map as a JSON body to baseUrl plus a path on a new thread. It parses the reply into a
 * ResponseBean of the given type and hands it to the callback on the main thread.
 */
package com.galravex.lib.network.net

import android.os.Handler
import android.os.Looper
import com.galravex.lib.network.net.bean.ResponseBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URL
import kotlin.concurrent.thread

object HttpUtils {
    var baseUrl = "http://127.0.0.1:8080/"

    fun <T> post(path: String, map: Map<String, Any>, type: Class<T>, callback: (ResponseBean<T>) -> Unit) {
        thread {
            val data: ResponseBean<T> = try {
                val conn = URL(baseUrl + path).openConnection()
                conn.doOutput = true
                conn.outputStream.use { it.write(Gson().toJson(map).toByteArray()) }
                Gson().fromJson(conn.inputStream.reader(), TypeToken.getParameterized(ResponseBean::class.java, type).type)
            } catch (e: Exception) {
                // Any failure, including connection or parse errors, becomes code -1 with a fixed
                // message and null data.
                ResponseBean(-1, "网络异常", null as T)
            }
            Handler(Looper.getMainLooper()).post { callback(data) }
        }
    }
}
