package com.dz.utilities

import android.os.Looper
import com.dz.applications.AppContext
import com.dz.commons.views.IBaseMvpView
import com.dz.di.ApiModule
import com.dz.listeners.ApiCallback
import com.dz.models.responses.LoginResponse
import com.dz.models.responses.ProfileResponse
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.ServerSocket

/**
 * The app's call path: ApiModule's Retrofit and client (with AccessInterceptor) against a local
 * HTTP server, and RxUtility.async handing the envelope to the callback.
 */
@RunWith(RobolectricTestRunner::class)
class RxUtilityTest {
    private lateinit var server: HttpServer
    private val headers = mutableMapOf<String, String>()

    private val view = object : IBaseMvpView {
        override fun showLoading(isShow: Boolean) {}
        override fun showMessageError(message: String?) {}
        override fun showMessage(message: String?) {}
        override fun showLoadingPagingView(isShow: Boolean) {}
        override fun showLoadingNewPagingView(isShow: Boolean) {}
    }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.requestHeaders.forEach { (name, values) -> headers[name] = values.first() }
            val (status, body) = when (exchange.requestURI.path) {
                "/api/v1/profile" -> 200 to """{"data":{"email":"teacher@school.example"},"errorCode":0}"""
                "/api/v1/commons" -> 200 to """{"message":"Token expired","errorCode":401}"""
                else -> 500 to """{"message":"Server down"}"""
            }
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("teacher.api.url", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("teacher.api.url")
    }

    private fun api() = ApiModule().run {
        val logging = provideLoggingInterceptor()
        provideApiService(provideRetrofit(provideGsonConverterFactory(), provideOkHttp(logging, provideAccessInterceptor())))
    }

    private fun <T> call(observable: io.reactivex.Observable<com.dz.models.BaseResponse<T>>): List<String> {
        val events = mutableListOf<String>()
        RxUtility.async(view, observable, object : ApiCallback<T>() {
            override fun onStart() { events.add("start") }
            override fun onSuccess(t: T) { events.add("success:$t") }
            override fun onError(error: String?) { events.add("error:$error") }
            override fun onFinish() { events.add("finish") }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (!events.contains("finish") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return events
    }

    @Test
    fun envelopeReachesSuccessOrErrorBetweenStartAndFinish() {
        val profile = call(api().getProfile())
        assertEquals(listOf("start", "success:${ProfileResponse(email = "teacher@school.example")}", "finish"), profile)

        assertEquals(listOf("start", "error:Token expired", "finish"), call(api().getCommon()))
        assertEquals(listOf("start", "error:Server down", "finish"), call(api().checkUpdate()))
    }

    @Test
    fun failedConnectionReachesError() {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("teacher.api.url", "http://127.0.0.1:$closedPort")
        val events = call(api().getProfile())
        assertEquals("start", events.first())
        assertTrue(events[1], events[1].startsWith("error:") && events[1].length > "error:".length)
        assertEquals("finish", events.last())
    }

    @Test
    fun everyRequestCarriesTheAccessHeaders() {
        AppContext.loginResponse = LoginResponse("token-1")
        AppContext.currentLanguage = "en"
        AppContext.onesignalID = "os-1"
        AppContext.profileResponse = ProfileResponse(email = "teacher@school.example")
        call(api().getProfile())
        assertEquals("Bearer token-1", headers["Authorization"])
        assertEquals("en", headers["Language"])
        assertEquals("os-1", headers["Onesignalid"])
        assertEquals("1.1", headers["Version"])
        assertEquals("teacher@school.example", headers["Email"])
        assertEquals(AppUtility.timeZone().toString(), headers["Timezone"])
    }
}
