/*
 * Assembles the OkHttpClient from a logging interceptor and an AccessInterceptor. Both are drawn
 * from providers when get() runs and passed, with the stored ApiModule, to the static
 * provideOkHttp. That method lets the module build the client and throws a NullPointerException
 * instead of returning null.
 */
package com.dz.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  private final Provider<AccessInterceptor> accessProvider;

  public ApiModule_ProvideOkHttpFactory(
      ApiModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<AccessInterceptor> accessProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.accessProvider = accessProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks both providers afresh. Whether interceptors or clients are reused across
    // calls depends on how those providers are scoped.
    return provideOkHttp(module, loggingProvider.get(), accessProvider.get());
  }

  public static ApiModule_ProvideOkHttpFactory create(
      ApiModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<AccessInterceptor> accessProvider) {
    return new ApiModule_ProvideOkHttpFactory(module, loggingProvider, accessProvider);
  }

  public static OkHttpClient provideOkHttp(
      ApiModule instance,
      HttpLoggingInterceptor logging,
      AccessInterceptor accessInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttp(logging, accessInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
