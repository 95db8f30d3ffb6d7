/*
 * Sign-in presenter contract: email login, then profile and common-data fetches.
 */
package com.dz.ui.activities.signin

import com.dz.commons.presenters.IBaseActivityMvpPresenter

interface ISignInActivityPresenter : IBaseActivityMvpPresenter<ISignInActivityView> {

    fun login(email: String)

    fun getCommon()

    fun getProfile()

}
