/*
 * Exposes the IDbModule from AppModule.provideDbModule as an injectable value. get() delegates to
 * the static provideDbModule, so both paths apply the same null check.
 */
package com.dz.di;

import com.dz.interactors.databases.IDbModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDbModuleFactory implements Factory<IDbModule> {
  private final AppModule module;

  public AppModule_ProvideDbModuleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IDbModule get() {
    return provideDbModule(module);
  }

  public static AppModule_ProvideDbModuleFactory create(AppModule module) {
    return new AppModule_ProvideDbModuleFactory(module);
  }

  public static IDbModule provideDbModule(AppModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDbModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
