/*
 * Supplies an AppContext with its event bus by taking a value from the stored provider and writing
 * it straight into the instance's rxBus field; the static injectRxBus does the same write without
 * needing an injector.
 */
package com.dz.applications;

import com.dz.libraries.rxbus.IEvent;
import com.dz.libraries.rxbus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppContext_MembersInjector implements MembersInjector<AppContext> {
  private final Provider<RxBus<IEvent>> rxBusProvider;

  public AppContext_MembersInjector(Provider<RxBus<IEvent>> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<AppContext> create(Provider<RxBus<IEvent>> rxBusProvider) {
    return new AppContext_MembersInjector(rxBusProvider);
  }

  @Override
  public void injectMembers(AppContext instance) {
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectRxBus(AppContext instance, RxBus<IEvent> rxBus) {
    instance.rxBus = rxBus;
  }
}
