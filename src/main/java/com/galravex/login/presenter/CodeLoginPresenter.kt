/*
 * Logs a user in with a phone number and verification code through LoginModel, and turns the
 * outcome into view calls, toasts and an event report. initAfterView registers the model callback,
 * so results reach this presenter only after it has run. gotoLogin then builds the request map. A
 * success reaches the view only while it is attached.
 */
package com.galravex.login.presenter

import com.galravex.lib.base.presenter.BaseMvpPresenter
import com.galravex.lib.network.net.bean.ResponseBean
import com.galravex.lib.util.GMToastUtils
import com.galravex.login.DataReportingManage
import com.galravex.login.SDKLoginManager
import com.galravex.login.bean.LoginBean
import com.galravex.login.interfaces.ICodeLoginContract
import com.galravex.login.model.LoginModel

/**
 * 验证码登陆 Presenter
 */
class CodeLoginPresenter : BaseMvpPresenter<ICodeLoginContract.IView>(),
    ICodeLoginContract.IPresenter {
    private val mLoginModel: LoginModel = LoginModel()

    override fun initAfterView() {
        super.initAfterView()
        mLoginModel.setCallback(object : LoginModel.ICallback {
            override fun loginSuccess(data: ResponseBean<LoginBean>) {
                if (isViewAttached) {
                    view.loginSuccess(data)
                }
                // 判断是否注销中的账号，如果是注销中的账号则不弹吐司
                if (SDKLoginManager.getAccountLogOffing() != 1) {
                    GMToastUtils.show("登录成功")
                }
            }

            // A failure shows the server message even when no view is attached, and reports the
            // code and message under the click_freelogin_login event.
            override fun loginDefeat(data: ResponseBean<*>) {
                GMToastUtils.show(data.msg)
                DataReportingManage.sendEvent(
                    "click_freelogin_login",
                    "执行登录,code:${data.code},msg:${data.msg}"
                )
            }
        })
    }

    override fun gotoLogin(phone: String, code: String, is_cancel: Int) {
        val map = mutableMapOf<String, Any>()
        map["phone"] = phone
        map["code"] = code
        map["is_cancel"] = is_cancel
        mLoginModel.sendCodeLoginRequest(map)
    }
}
