/*
 * Exposes the IDataModule from AppModule.provideDataModule as an injectable value. get() delegates
 * to the static provideDataModule, so both paths apply the same null check.
 */
package com.dz.di;

import com.dz.interactors.IDataModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDataModuleFactory implements Factory<IDataModule> {
  private final AppModule module;

  public AppModule_ProvideDataModuleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IDataModule get() {
    return provideDataModule(module);
  }

  public static AppModule_ProvideDataModuleFactory create(AppModule module) {
    return new AppModule_ProvideDataModuleFactory(module);
  }

  public static IDataModule provideDataModule(AppModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDataModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
