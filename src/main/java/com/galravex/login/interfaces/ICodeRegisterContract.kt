/*
 * Contract for registering with a phone and a code, plus a hook for a log-off error.
 */
package com.galravex.login.interfaces

interface ICodeRegisterContract {
    interface IView {
        fun logOffAccountRegisterError()
    }

    interface IPresenter {
        fun gotoRegister(phone: String, code: String)
    }
}
