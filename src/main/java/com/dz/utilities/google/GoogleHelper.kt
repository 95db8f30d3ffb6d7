package com.dz.utilities.google

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

/**
 * Google sign-in with the account's email: login opens Google's account picker, and the picker's
 * answer comes back through onActivityResult to the listener.
 */
class GoogleHelper(private val listener: GoogleListener, activity: Activity) {
    companion object {
        const val RC_SIGN_IN = 9001
    }

    private val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(
        activity,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
    )

    fun login(activity: Activity) {
        activity.startActivityForResult(googleSignInClient.signInIntent, RC_SIGN_IN)
    }

    /**
     * Answers only the picker's request code; a failure is given as "statusCode: message", so a
     * cancel (12501) with no message reads "12501: ".
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != RC_SIGN_IN) return
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            listener.onSignInSuccess(account!!)
        } catch (e: ApiException) {
            listener.onSignInFailed("${e.statusCode}: ${e.status.statusMessage ?: ""}")
        }
    }

    fun signOutWithOutListener() {
        googleSignInClient.signOut()
    }
}
