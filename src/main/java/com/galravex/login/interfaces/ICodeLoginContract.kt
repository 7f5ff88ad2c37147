/*
 * View and presenter contract for logging in with a phone and a code; the view receives the
 * successful login reply.
 */
package com.galravex.login.interfaces

import com.galravex.lib.network.net.bean.ResponseBean
import com.galravex.login.bean.LoginBean

interface ICodeLoginContract {
    interface IView {
        fun loginSuccess(data: ResponseBean<LoginBean>)
    }

    interface IPresenter {
        fun gotoLogin(phone: String, code: String, is_cancel: Int)
    }
}
