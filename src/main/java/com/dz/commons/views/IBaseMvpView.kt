package com.dz.commons.views

/**
 * What every presenter may ask of its view, activity or fragment alike.
 */
interface IBaseMvpView {
    fun showLoading(isShow: Boolean)

    fun showMessageError(message: String?)

    fun showMessage(message: String?)

    fun showLoadingPagingView(isShow: Boolean)

    fun showLoadingNewPagingView(isShow: Boolean)
}
