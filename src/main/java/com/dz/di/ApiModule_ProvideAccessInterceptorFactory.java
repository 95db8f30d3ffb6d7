/*
 * Supplies the AccessInterceptor by asking ApiModule.provideAccessInterceptor. get() and the
 * static provideAccessInterceptor share one path, so a caller holding only a module gets the same
 * checked result without needing a factory instance.
 */
package com.dz.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideAccessInterceptorFactory implements Factory<AccessInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideAccessInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public AccessInterceptor get() {
    return provideAccessInterceptor(module);
  }

  public static ApiModule_ProvideAccessInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideAccessInterceptorFactory(module);
  }

  public static AccessInterceptor provideAccessInterceptor(ApiModule instance) {
    // If the module returns null, this throws a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
        instance.provideAccessInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
