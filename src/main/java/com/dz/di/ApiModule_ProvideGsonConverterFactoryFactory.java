/*
 * Dagger factory that hands out ApiModule's Gson converter factory. A null from the module fails
 * with a NullPointerException carrying the message below.
 */
package com.dz.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideGsonConverterFactoryFactory
    implements Factory<GsonConverterFactory> {
  private final ApiModule module;

  public ApiModule_ProvideGsonConverterFactoryFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    // Asks the module on every call and keeps nothing in between, so each call yields a new
    // converter factory.
    return provideGsonConverterFactory(module);
  }

  public static ApiModule_ProvideGsonConverterFactoryFactory create(ApiModule module) {
    return new ApiModule_ProvideGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory provideGsonConverterFactory(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGsonConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
