/*
 * Builds the ILongApiService from a logging interceptor and an AccessInterceptor, supplied by two
 * providers, plus the stored ApiModule. get() resolves both providers at call time and hands the
 * values to the static provideLongService, which asks the module for the service. A null result
 * raises a NullPointerException with a fixed message, so consumers never receive null.
 */
package com.dz.di;

import com.dz.interactors.services.ILongApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideLongServiceFactory implements Factory<ILongApiService> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  private final Provider<AccessInterceptor> accessProvider;

  public ApiModule_ProvideLongServiceFactory(
      ApiModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<AccessInterceptor> accessProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.accessProvider = accessProvider;
  }

  @Override
  public ILongApiService get() {
    // The logging interceptor is fetched first, and if that fails the access provider is never
    // asked.
    return provideLongService(module, loggingProvider.get(), accessProvider.get());
  }

  public static ApiModule_ProvideLongServiceFactory create(
      ApiModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<AccessInterceptor> accessProvider) {
    return new ApiModule_ProvideLongServiceFactory(module, loggingProvider, accessProvider);
  }

  public static ILongApiService provideLongService(
      ApiModule instance,
      HttpLoggingInterceptor logging,
      AccessInterceptor accessInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideLongService(logging, accessInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
