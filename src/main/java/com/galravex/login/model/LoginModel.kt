/*
 * Sends password or code login requests to their own paths and sorts each reply by its code into
 * the success, verification or failure callback on the main thread.
 */
package com.galravex.login.model

import com.galravex.lib.network.net.HttpUtils
import com.galravex.lib.network.net.bean.ResponseBean
import com.galravex.login.SDKLoginManager
import com.galravex.login.bean.LoginBean

class LoginModel {
    private var mCallback: ICallback? = null

    fun setCallback(callback: ICallback) { mCallback = callback }

    fun sendLoginRequest(map: Map<String, Any>) = login("login/password", map)

    fun sendCodeLoginRequest(map: Map<String, Any>) = login("login/code", map)

    private fun login(path: String, map: Map<String, Any>) {
        HttpUtils.post(path, map, LoginBean::class.java) {
            when (it.code) {
                // The login data is stored in SDKLoginManager before loginSuccess runs, so the
                // callback can already read it.
                200 -> {
                    SDKLoginManager.loginBean = it.data
                    mCallback?.loginSuccess(it)
                }
                // 新设备登录需短信验证
                20053 -> mCallback?.loginVerify(it.msg)
                else -> mCallback?.loginDefeat(it)
            }
        }
    }

    interface ICallback {
        fun loginSuccess(data: ResponseBean<LoginBean>)
        fun loginDefeat(data: ResponseBean<*>)
        /**
         * The default does nothing, so callers that don't handle verification need not implement
         * it.
         */
        fun loginVerify(msg: String) {}
    }
}
