/*
 * Gives a BaseMvpDialogFragment its event bus and data module. injectMembers draws one value from
 * each of two providers and writes them into the fragment's rxBus and dataModule fields, rxBus
 * first. The two static setters each do one of these writes and can be called on their own.
 */
package com.dz.commons.fragments;

import com.dz.commons.presenters.IBaseFragmentMvpPresenter;
import com.dz.commons.views.IBaseFragmentMvpView;
import com.dz.interactors.IDataModule;
import com.dz.libraries.rxbus.IEvent;
import com.dz.libraries.rxbus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpDialogFragment_MembersInjector<V extends IBaseFragmentMvpView, P extends IBaseFragmentMvpPresenter<V>> implements MembersInjector<BaseMvpDialogFragment<V, P>> {
  private final Provider<RxBus<IEvent>> rxBusProvider;

  private final Provider<IDataModule> dataModuleProvider;

  /**
   * Both providers are only stored here and are not read until injectMembers, so constructing an
   * injector obtains nothing yet.
   */
  public BaseMvpDialogFragment_MembersInjector(Provider<RxBus<IEvent>> rxBusProvider,
      Provider<IDataModule> dataModuleProvider) {
    this.rxBusProvider = rxBusProvider;
    this.dataModuleProvider = dataModuleProvider;
  }

  public static <V extends IBaseFragmentMvpView, P extends IBaseFragmentMvpPresenter<V>> MembersInjector<BaseMvpDialogFragment<V, P>> create(Provider<RxBus<IEvent>> rxBusProvider,
      Provider<IDataModule> dataModuleProvider) {
    return new BaseMvpDialogFragment_MembersInjector<V, P>(rxBusProvider, dataModuleProvider);
  }

  @Override
  public void injectMembers(BaseMvpDialogFragment<V, P> instance) {
    // Each call asks both providers anew. A provider that fails throws out of injectMembers, and
    // if only the second fails, the fragment keeps the new rxBus but an unchanged dataModule.
    injectRxBus(instance, rxBusProvider.get());
    injectDataModule(instance, dataModuleProvider.get());
  }

  public static <V extends IBaseFragmentMvpView, P extends IBaseFragmentMvpPresenter<V>> void injectRxBus(
      BaseMvpDialogFragment<V, P> instance, RxBus<IEvent> rxBus) {
    instance.rxBus = rxBus;
  }

  public static <V extends IBaseFragmentMvpView, P extends IBaseFragmentMvpPresenter<V>> void injectDataModule(
      BaseMvpDialogFragment<V, P> instance, IDataModule dataModule) {
    instance.dataModule = dataModule;
  }
}
