/*
 * Hands a BaseMvpPresenter its data module and event bus from two providers, writing them to the
 * presenter's dataModule and rxBus fields in that order; unlike the fragment injectors, the data
 * module comes first.
 */
package com.dz.commons.presenters;

import com.dz.commons.views.IBaseMvpView;
import com.dz.interactors.IDataModule;
import com.dz.libraries.rxbus.IEvent;
import com.dz.libraries.rxbus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpPresenter_MembersInjector<V extends IBaseMvpView> implements MembersInjector<BaseMvpPresenter<V>> {
  private final Provider<IDataModule> dataModuleProvider;

  private final Provider<RxBus<IEvent>> rxBusProvider;

  public BaseMvpPresenter_MembersInjector(Provider<IDataModule> dataModuleProvider,
      Provider<RxBus<IEvent>> rxBusProvider) {
    this.dataModuleProvider = dataModuleProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static <V extends IBaseMvpView> MembersInjector<BaseMvpPresenter<V>> create(
      Provider<IDataModule> dataModuleProvider, Provider<RxBus<IEvent>> rxBusProvider) {
    return new BaseMvpPresenter_MembersInjector<V>(dataModuleProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(BaseMvpPresenter<V> instance) {
    // A failure in rxBusProvider.get() surfaces after dataModule has already been assigned,
    // leaving the presenter half injected.
    injectDataModule(instance, dataModuleProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  public static <V extends IBaseMvpView> void injectDataModule(BaseMvpPresenter<V> instance,
      IDataModule dataModule) {
    instance.dataModule = dataModule;
  }

  public static <V extends IBaseMvpView> void injectRxBus(BaseMvpPresenter<V> instance,
      RxBus<IEvent> rxBus) {
    // Overwrites any bus already held, so calling injectMembers twice replaces both fields with
    // fresh provider values.
    instance.rxBus = rxBus;
  }
}
