/*
 * Posts a phone and code registration to register/code. A 200 reply goes to registerSuccess with
 * the login payload; any other code, including -1 for failures, goes to registerDefeat.
 */
package com.galravex.login.model

import com.galravex.lib.network.net.HttpUtils
import com.galravex.lib.network.net.bean.ResponseBean
import com.galravex.login.bean.LoginBean

class RegisterModel {
    /**
     * Replies that arrive before setCallback is called are dropped.
     */
    private var mCallback: ICallback? = null

    fun setCallback(callback: ICallback) { mCallback = callback }

    fun codeRegister(map: Map<String, Any>) {
        HttpUtils.post("register/code", map, LoginBean::class.java) {
            if (it.code == 200) mCallback?.registerSuccess(it) else mCallback?.registerDefeat(it)
        }
    }

    interface ICallback {
        fun registerSuccess(data: ResponseBean<LoginBean>)
        fun registerDefeat(data: ResponseBean<*>)
    }
}
