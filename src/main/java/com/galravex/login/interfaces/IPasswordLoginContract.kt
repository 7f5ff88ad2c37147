/*
 * View and presenter contract for password login. The presenter logs in, requests a key-registered
 * account and lists saved accounts, and the view receives each outcome.
 */
package com.galravex.login.interfaces

import com.galravex.lib.db.login.PasswordLoginBean
import com.galravex.lib.network.net.bean.ResponseBean
import com.galravex.login.bean.LoginBean

interface IPasswordLoginContract {
    interface IView {
        fun showAccountDropDownList(show: Boolean)
        fun loginSuccess(data: ResponseBean<LoginBean>)
        fun loginError(data: ResponseBean<*>)
        fun loginVerify(msg: String)
        /**
         * Called with the account and password of a newly obtained account.
         */
        fun getAccountSuccess(account: String, password: String)
        fun getAccountDefeat()
    }

    interface IPresenter {
        fun gotoLogin(account: String, password: String, device_Id: String, is_cancel: Int)
        fun keyRegister()
        fun getLoginAccount(): MutableList<PasswordLoginBean>
    }
}
