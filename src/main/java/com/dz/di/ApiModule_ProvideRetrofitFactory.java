/*
 * Produces the Retrofit instance from a GsonConverterFactory and an OkHttpClient, each obtained
 * from its provider on get(). The static provideRetrofit hands both to ApiModule.provideRetrofit
 * and rejects a null result. As a result, anything depending on Retrofit, such as the API service
 * factory, always receives a non-null instance.
 */
package com.dz.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The converter factory is requested before the client, and both are requested at call time
    // rather than at construction.
    return provideRetrofit(module, converterFactoryProvider.get(), clientProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(
      ApiModule module,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, converterFactoryProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(
      ApiModule instance, GsonConverterFactory converterFactory, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(converterFactory, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
