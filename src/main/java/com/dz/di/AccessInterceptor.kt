/*
 * An OkHttp interceptor that copies each outgoing request and adds authorization, language, push
 * id, version, email and timezone headers, taken from app-wide state, before passing the request
 * down the chain.
 */
package com.dz.di

import com.dz.applications.AppContext
import com.dz.utilities.AppUtility
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AccessInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        requestBuilder.addHeader("Authorization", "Bearer ${AppContext.getAccessToken()}")
        requestBuilder.addHeader("Language", AppContext.language)
        requestBuilder.addHeader("OneSignalId", AppContext.onesignalID)
        requestBuilder.addHeader("Version", "1.1")
        // The Email header is sent empty when no profile has been loaded.
        requestBuilder.addHeader("Email", AppContext.profileResponse?.email ?: "")
        requestBuilder.addHeader("Timezone", AppUtility.timeZone().toString())
        return chain.proceed(requestBuilder.build())
    }
}
