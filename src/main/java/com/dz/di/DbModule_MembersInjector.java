/*
 * Dagger members injector for DbModule. It sets the single injected property, the event bus,
 * taking one value from the provider per injectMembers call.
 */
package com.dz.di;

import com.dz.libraries.rxbus.IEvent;
import com.dz.libraries.rxbus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DbModule_MembersInjector implements MembersInjector<DbModule> {
  private final Provider<RxBus<IEvent>> rxBusProvider;

  public DbModule_MembersInjector(Provider<RxBus<IEvent>> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<DbModule> create(Provider<RxBus<IEvent>> rxBusProvider) {
    return new DbModule_MembersInjector(rxBusProvider);
  }

  @Override
  public void injectMembers(DbModule instance) {
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectRxBus(DbModule instance, RxBus<IEvent> rxBus) {
    instance.rxBus = rxBus;
  }
}
