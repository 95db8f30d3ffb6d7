/*
 * Fills the rxBus field of any BaseAppCompatActivity with a value taken from a provider each time
 * injectMembers runs, whatever its view and presenter types.
 */
package com.dz.commons.activities;

import com.dz.commons.presenters.IBaseActivityMvpPresenter;
import com.dz.commons.views.IBaseActivityMvpView;
import com.dz.libraries.rxbus.IEvent;
import com.dz.libraries.rxbus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAppCompatActivity_MembersInjector<V extends IBaseActivityMvpView, P extends IBaseActivityMvpPresenter<V>> implements MembersInjector<BaseAppCompatActivity<V, P>> {
  private final Provider<RxBus<IEvent>> rxBusProvider;

  public BaseAppCompatActivity_MembersInjector(Provider<RxBus<IEvent>> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static <V extends IBaseActivityMvpView, P extends IBaseActivityMvpPresenter<V>> MembersInjector<BaseAppCompatActivity<V, P>> create(Provider<RxBus<IEvent>> rxBusProvider) {
    return new BaseAppCompatActivity_MembersInjector<V, P>(rxBusProvider);
  }

  @Override
  public void injectMembers(BaseAppCompatActivity<V, P> instance) {
    // get() runs on every injection rather than once in the constructor, so whether activities
    // share one bus depends on how the provider is bound, not on this class.
    injectRxBus(instance, rxBusProvider.get());
  }

  public static <V extends IBaseActivityMvpView, P extends IBaseActivityMvpPresenter<V>> void injectRxBus(BaseAppCompatActivity<V, P> instance,
      RxBus<IEvent> rxBus) {
    instance.rxBus = rxBus;
  }
}
