/*
 * Presenter base that holds one view; view throws until attachView runs, and both hooks do nothing
 * by default.
 */
package com.galravex.lib.base.presenter

open class BaseMvpPresenter<V> {
    private var mView: V? = null

    val isViewAttached get() = mView != null

    val view: V get() = mView!!

    fun attachView(view: V) {
        mView = view
    }

    open fun initBeforeView() {}

    open fun initAfterView() {}
}
