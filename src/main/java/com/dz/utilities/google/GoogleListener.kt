package com.dz.utilities.google

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * What GoogleHelper reports: the signed-in account, a failure as "statusCode: message", a sign-out.
 */
interface GoogleListener {
    fun onSignInSuccess(account: GoogleSignInAccount)

    fun onSignInFailed(error: String)

    fun onGoogleAuthSignOut()
}
