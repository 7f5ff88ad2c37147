/*
 * Generic server reply: a status code, a message text and a typed payload.
 */
package com.galravex.lib.network.net.bean

class ResponseBean<T>(val code: Int, val msg: String, val data: T)
