/*
 * Produces the IFileApiService from two collaborators, a logging interceptor and an
 * AccessInterceptor, each fetched from its own provider when get() runs. The fetched values and
 * the stored ApiModule go to the static provideFileService. That method delegates to the module
 * and turns a null result into a NullPointerException.
 */
package com.dz.di;

import com.dz.interactors.services.IFileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideFileServiceFactory implements Factory<IFileApiService> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  private final Provider<AccessInterceptor> accessProvider;

  public ApiModule_ProvideFileServiceFactory(
      ApiModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<AccessInterceptor> accessProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.accessProvider = accessProvider;
  }

  @Override
  public IFileApiService get() {
    // Java evaluates the arguments left to right, so the logging provider is queried first. A
    // failure building the logging interceptor means the access interceptor is never requested.
    return provideFileService(module, loggingProvider.get(), accessProvider.get());
  }

  public static ApiModule_ProvideFileServiceFactory create(
      ApiModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<AccessInterceptor> accessProvider) {
    return new ApiModule_ProvideFileServiceFactory(module, loggingProvider, accessProvider);
  }

  public static IFileApiService provideFileService(
      ApiModule instance,
      HttpLoggingInterceptor logging,
      AccessInterceptor accessInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideFileService(logging, accessInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
