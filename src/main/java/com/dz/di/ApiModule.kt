/*
 * Builds the Retrofit services the app talks to. All three services share the singleton logging
 * interceptor and AccessInterceptor, but each has its own OkHttpClient, and the clients differ
 * only in their ServiceConfig timeout. IApiService goes through the singleton Retrofit and client.
 * The long and file services each assemble a fresh Retrofit, converter factory and client inside
 * their own provider.
 */
package com.dz.di

import com.dz.interactors.services.IApiService
import com.dz.interactors.services.IFileApiService
import com.dz.interactors.services.ILongApiService
import com.dz.utilities.ServiceConfig
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * The HTTP stack: every client carries AccessInterceptor's headers; the base URL is
 * ServiceConfig.BASE_URL unless the system property teacher.api.url names another server.
 */
@Module
class ApiModule {
    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    /**
     * BASIC logs only the request line and the response status with its timing, never headers or
     * bodies.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    @Singleton
    fun provideAccessInterceptor(): AccessInterceptor = AccessInterceptor()

    @Provides
    @Singleton
    fun provideOkHttp(logging: HttpLoggingInterceptor, accessInterceptor: AccessInterceptor): OkHttpClient =
        client(logging, accessInterceptor, ServiceConfig.REQUEST_TIMEOUT)

    /**
     * Trimming every trailing slash and adding one back leaves exactly one, which Retrofit
     * requires of a base URL; a base ending in "api//" becomes "api/". The system property is read
     * each time this runs.
     */
    @Provides
    @Singleton
    fun provideRetrofit(converterFactory: GsonConverterFactory, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("teacher.api.url", ServiceConfig.BASE_URL)!!.trimEnd('/') + "/")
            .client(client)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): IApiService = retrofit.create(IApiService::class.java)

    /**
     * Calls the provider methods as plain functions, so this Retrofit and its client are separate
     * from the singleton ones; only the timeout differs.
     */
    @Provides
    @Singleton
    fun provideLongService(logging: HttpLoggingInterceptor, accessInterceptor: AccessInterceptor): ILongApiService =
        provideRetrofit(provideGsonConverterFactory(), client(logging, accessInterceptor, ServiceConfig.REQUEST_TIMEOUT_LONG))
            .create(ILongApiService::class.java)

    @Provides
    @Singleton
    fun provideFileService(logging: HttpLoggingInterceptor, accessInterceptor: AccessInterceptor): IFileApiService =
        provideRetrofit(provideGsonConverterFactory(), client(logging, accessInterceptor, ServiceConfig.REQUEST_FILE_TIMEOUT))
            .create(IFileApiService::class.java)

    /**
     * The one timeout, in seconds, covers connect, read and write. The access interceptor is added
     * first, so the logging interceptor sees each request after it.
     */
    private fun client(logging: HttpLoggingInterceptor, accessInterceptor: AccessInterceptor, timeout: Int): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(accessInterceptor)
            .addInterceptor(logging)
            .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .writeTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .retryOnConnectionFailure(ServiceConfig.RETRY_POLICY)
            .build()
}
