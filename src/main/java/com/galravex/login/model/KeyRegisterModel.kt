/*
 * Requests a new account from register/key and routes the reply by code. Code 200 goes to
 * getAccountSuccess, and any other code, including -1 network failures, goes to getAccountDefeat.
 */
package com.galravex.login.model

import com.galravex.lib.network.net.HttpUtils
import com.galravex.lib.network.net.bean.ResponseBean
import com.galravex.login.bean.TouristAccountBean

class KeyRegisterModel {
    /**
     * Null until setCallback is called, so replies that arrive earlier are dropped.
     */
    private var mCallback: ICallback? = null

    fun setCallback(callback: ICallback) { mCallback = callback }

    fun getAccountRequest() {
        HttpUtils.post("register/key", mapOf(), TouristAccountBean::class.java) {
            if (it.code == 200) mCallback?.getAccountSuccess(it) else mCallback?.getAccountDefeat(it)
        }
    }

    interface ICallback {
        fun getAccountSuccess(data: ResponseBean<TouristAccountBean>)
        fun getAccountDefeat(data: ResponseBean<*>)
    }
}
