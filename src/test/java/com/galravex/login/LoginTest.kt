package com.galravex.login

import android.os.Looper.getMainLooper
import com.galravex.login.interfaces.IPasswordLoginContract
import com.galravex.login.presenter.*
import java.lang.reflect.Proxy
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private fun await(done: () -> Boolean) {
        repeat(50) { if (!done()) Thread.sleep(100); shadowOf(getMainLooper()).idle() }
        assertTrue(done())
    }

    @Test
    fun passwordLogin() {
        val calls = mutableMapOf<String, Array<Any?>?>()
        val mView = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPasswordLoginContract.IView::class.java)) { _, m, a ->
            calls[m.name] = a
        } as IPasswordLoginContract.IView
        val presenter = PasswordLoginPresenter().apply { attachView(mView); initAfterView() }
        presenter.keyRegister()
        await { "getAccountSuccess" in calls }
        val (account, password) = calls["getAccountSuccess"]!!.map { "$it" }
        presenter.gotoLogin(account, password, "d", 0)
        await { "loginSuccess" in calls }
        assertEquals(account, PasswordLoginPresenter().apply { initBeforeView() }.getLoginAccount()[0].account)
    }
}
