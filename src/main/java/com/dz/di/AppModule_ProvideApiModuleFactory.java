/*
 * Supplies the ApiModule itself as an injectable value by calling AppModule.provideApiModule.
 * get() and the static provideApiModule share one null check.
 */
package com.dz.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiModuleFactory implements Factory<ApiModule> {
  private final AppModule module;

  public AppModule_ProvideApiModuleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiModule get() {
    return provideApiModule(module);
  }

  public static AppModule_ProvideApiModuleFactory create(AppModule module) {
    return new AppModule_ProvideApiModuleFactory(module);
  }

  public static ApiModule provideApiModule(AppModule instance) {
    // If the module returns null, this throws a NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        instance.provideApiModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
