/*
 * Registers a phone number with a verification code through RegisterModel and reacts to the
 * result. gotoRegister sends a map of the phone and code. The callback set in initAfterView calls
 * BaseActivity.clearAllActivity on success. On failure it passes code 20054 to the view when one
 * is attached, and shows the message as a toast for any other code.
 */
package com.galravex.login.presenter

import com.galravex.lib.base.presenter.BaseMvpPresenter
import com.galravex.lib.base.view.BaseActivity
import com.galravex.lib.network.net.bean.ResponseBean
import com.galravex.lib.util.GMToastUtils
import com.galravex.login.bean.LoginBean
import com.galravex.login.interfaces.ICodeRegisterContract
import com.galravex.login.model.RegisterModel

/**
 * 验证码注册界面 Presenter
 */
class CodeRegisterPresenter : BaseMvpPresenter<ICodeRegisterContract.IView>(),
    ICodeRegisterContract.IPresenter {

    private val mRegisterModel: RegisterModel = RegisterModel()


    override fun initAfterView() {
        super.initAfterView()
        mRegisterModel.setCallback(object : RegisterModel.ICallback {
            override fun registerSuccess(data: ResponseBean<LoginBean>) {
                BaseActivity.clearAllActivity()
            }

            override fun registerDefeat(data: ResponseBean<*>) {
                // 20054 账号处于账号注销中，需要进行特殊处理。
                if (data.code == 20054) {
                    // Code 20054 never shows a toast, so if no view is attached the failure is
                    // dropped without notice.
                    if (isViewAttached) view.logOffAccountRegisterError()
                } else GMToastUtils.show(data.msg)
            }
        })
    }


    override fun gotoRegister(phone: String, code: String) {
        val map = mutableMapOf<String, Any>()
        map["phone"] = phone
        map["code"] = code
        mRegisterModel.codeRegister(map)
    }
}
