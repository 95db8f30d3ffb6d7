/*
 * Exposes the RxBus<IEvent> event bus from AppModule.provideEvenBus as an injectable value. get()
 * delegates to the static provideEvenBus, so both paths share the same null check.
 */
package com.dz.di;

import com.dz.libraries.rxbus.IEvent;
import com.dz.libraries.rxbus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideEvenBusFactory implements Factory<RxBus<IEvent>> {
  private final AppModule module;

  public AppModule_ProvideEvenBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxBus<IEvent> get() {
    return provideEvenBus(module);
  }

  public static AppModule_ProvideEvenBusFactory create(AppModule module) {
    return new AppModule_ProvideEvenBusFactory(module);
  }

  public static RxBus<IEvent> provideEvenBus(AppModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideEvenBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
