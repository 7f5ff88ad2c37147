/*
 * Robolectric tests that run the password and code login flows end to end, waiting for
 * asynchronous replies to reach the main looper.
 */
package com.galravex.login

import android.os.Looper.getMainLooper
import com.galravex.lib.base.view.BaseActivity
import com.galravex.login.interfaces.IPasswordLoginContract
import com.galravex.login.presenter.*
import java.lang.reflect.Proxy
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Polls up to 50 times, about 5 seconds at most. It sleeps 100 ms while the condition is false
     * and idles the main looper each round so posted callbacks run, then asserts.
     */
    private fun await(done: () -> Boolean) {
        repeat(50) { if (!done()) Thread.sleep(100); shadowOf(getMainLooper()).idle() }
        assertTrue(done())
    }

    @Test
    fun passwordLogin() {
        val calls = mutableMapOf<String, Array<Any?>?>()
        // The proxy view records the last arguments of each called method, keyed by method name.
        val mView = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IPasswordLoginContract.IView::class.java)) { _, m, a ->
            calls[m.name] = a
        } as IPasswordLoginContract.IView
        val presenter = PasswordLoginPresenter().apply { attachView(mView); initAfterView() }
        presenter.keyRegister()
        await { "getAccountSuccess" in calls }
        // The arguments are turned into strings and destructured as account and password.
        val (account, password) = calls["getAccountSuccess"]!!.map { "$it" }
        presenter.gotoLogin(account, password, "d", 0)
        await { "loginSuccess" in calls }
        // Checks that a fresh presenter's first saved account is the one just logged in.
        assertEquals(account, PasswordLoginPresenter().apply { initBeforeView() }.getLoginAccount()[0].account)
    }

    @Test
    fun codeRegisterAndLogin() {
        // Nanosecond time gives a phone number that is unlikely to be registered already.
        val phone = "${System.nanoTime()}"
        val screen = Robolectric.buildActivity(BaseActivity::class.java).create().get()
        CodeRegisterPresenter().apply { initAfterView() }.gotoRegister(phone, "1")
        // Registration counts as done once the tracked activity starts finishing.
        await { screen.isFinishing }
        CodeLoginPresenter().apply { initAfterView() }.gotoLogin(phone, "1", 0)
        await { getTextOfLatestToast() == "登录成功" }
    }
}
