/*
 * Callbacks the sign-in presenter makes into the screen after its requests finish.
 */
package com.dz.ui.activities.signin

import com.dz.commons.views.IBaseActivityMvpView
import com.dz.models.responses.LoginResponse

interface ISignInActivityView : IBaseActivityMvpView {
    fun loginSuccess(t: LoginResponse)
    fun loginError()
    fun getCommonSuccess()
}
