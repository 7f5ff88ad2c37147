/*
 * Drives password login and one-tap account creation for the password login screen, using
 * LoginModel, KeyRegisterModel and locally stored accounts. initBeforeView loads saved accounts
 * from PasswordLoginSql into mLoginAccountList. initAfterView then uses that list to decide
 * whether the view shows its account drop-down, and registers both model callbacks. gotoLogin
 * remembers the credentials it sends so the success callback can save them afterwards. keyRegister
 * asks for a generated account, whose name and password are passed to the view.
 */
package com.galravex.login.presenter

import com.galravex.lib.base.presenter.BaseMvpPresenter
import com.galravex.lib.db.login.PasswordLoginBean
import com.galravex.lib.db.login.PasswordLoginSql
import com.galravex.lib.network.net.bean.ResponseBean
import com.galravex.lib.util.GMToastUtils
import com.galravex.login.SDKLoginManager
import com.galravex.login.SavePasswordLoginAccount
import com.galravex.login.bean.LoginBean
import com.galravex.login.bean.TouristAccountBean
import com.galravex.login.interfaces.IPasswordLoginContract
import com.galravex.login.model.KeyRegisterModel
import com.galravex.login.model.LoginModel
import com.galravex.login.sp.AccountSp

class PasswordLoginPresenter : BaseMvpPresenter<IPasswordLoginContract.IView>(),
    IPasswordLoginContract.IPresenter {

    private val mLoginModel: LoginModel = LoginModel()
    private val mKeyRegisterModel: KeyRegisterModel = KeyRegisterModel()
    /**
     * Filled once in initBeforeView and handed out by reference through getLoginAccount, so
     * callers see and can change this same list.
     */
    private val mLoginAccountList: MutableList<PasswordLoginBean> = mutableListOf()

    /**
     * Holds the last credentials passed to gotoLogin. Each call overwrites them, so a success is
     * paired with the most recent attempt rather than with the request that produced it.
     */
    private var mAccount: String? = null
    private var mPassword: String? = null
    private var mDeviceId: String? = null

    override fun initBeforeView() {
        val query = PasswordLoginSql.query()
        if (query.isNotEmpty()) {
            mLoginAccountList.addAll(query)
        }
    }

    override fun initAfterView() {
        // If initBeforeView has not run yet, the list is empty and the drop-down is hidden.
        if (mLoginAccountList.size > 0) {
            if (isViewAttached) view.showAccountDropDownList(true)
        } else {
            if (isViewAttached) view.showAccountDropDownList(false)
        }
        mLoginModel.setCallback(object : LoginModel.ICallback {
            override fun loginSuccess(data: ResponseBean<LoginBean>) {
                if (isViewAttached) {
                    view.loginSuccess(data)
                }
                // 判断是否注销中的账号，如果是注销中的账号则不保存账号密码
                if (SDKLoginManager.getAccountLogOffing() != 1) {
                    // The credentials are saved to AccountSp and SavePasswordLoginAccount only
                    // when both are non-empty, and this check is what makes the !! below hold.
                    if (!mAccount.isNullOrEmpty() && !mPassword.isNullOrEmpty()) {
                        // 登录成功保存最后一次登录使用的账号密码
                        AccountSp.saveAccountInfo(mAccount, mPassword)
                        SavePasswordLoginAccount.saveAccount(mAccount!!, mPassword!!)
                    }
                }
            }

            override fun loginDefeat(data: ResponseBean<*>) {
                if (isViewAttached) {
                    view.loginError(data)
                }
                GMToastUtils.show(data.msg)
            }

            override fun loginVerify(msg: String) {
                if (isViewAttached) {
                    view.loginVerify(msg)
                }
            }
        })
        mKeyRegisterModel.setCallback(object : KeyRegisterModel.ICallback {
            override fun getAccountSuccess(data: ResponseBean<TouristAccountBean>) {
                // Only fills the view; the generated account is not saved or logged in here.
                if (isViewAttached) view.getAccountSuccess(data.data.account, data.data.password)
            }

            override fun getAccountDefeat(data: ResponseBean<*>) {
                if (isViewAttached) view.getAccountDefeat()
                GMToastUtils.show(data.msg)
            }
        })
    }

    override fun gotoLogin(account: String, password: String, device_Id: String, is_cancel: Int) {
        val map = mutableMapOf<String, Any>()
        map["username"] = account
        map["password"] = password
        map["device_id"] = device_Id
        map["is_cancel"] = is_cancel
        this.mAccount = account
        this.mPassword = password
        this.mDeviceId = device_Id
        mLoginModel.sendLoginRequest(map)
    }

    override fun keyRegister() {
        mKeyRegisterModel.getAccountRequest()
    }

    override fun getLoginAccount(): MutableList<PasswordLoginBean> = mLoginAccountList
}
