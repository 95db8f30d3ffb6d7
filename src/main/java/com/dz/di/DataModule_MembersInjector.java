/*
 * Dagger members injector that fills DataModule's five injected properties. injectMembers asks
 * each provider once per instance and assigns the result straight to the property. The static
 * inject methods each do a single assignment, for code that already holds the values.
 */
package com.dz.di;

import com.dz.interactors.databases.IDbModule;
import com.dz.interactors.services.IApiService;
import com.dz.interactors.services.IFileApiService;
import com.dz.interactors.services.ILongApiService;
import com.dz.libraries.rxbus.IEvent;
import com.dz.libraries.rxbus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataModule_MembersInjector implements MembersInjector<DataModule> {
  /**
   * Each provider is kept for the injector's lifetime and asked again on every injectMembers call;
   * whether it returns the same object each time depends on its own scope.
   */
  private final Provider<RxBus<IEvent>> rxBusProvider;

  private final Provider<IApiService> apiServiceProvider;

  private final Provider<ILongApiService> longApiServiceProvider;

  private final Provider<IFileApiService> fileApiServiceProvider;

  private final Provider<IDbModule> dbModuleProvider;

  public DataModule_MembersInjector(Provider<RxBus<IEvent>> rxBusProvider,
      Provider<IApiService> apiServiceProvider, Provider<ILongApiService> longApiServiceProvider,
      Provider<IFileApiService> fileApiServiceProvider, Provider<IDbModule> dbModuleProvider) {
    this.rxBusProvider = rxBusProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.longApiServiceProvider = longApiServiceProvider;
    this.fileApiServiceProvider = fileApiServiceProvider;
    this.dbModuleProvider = dbModuleProvider;
  }

  /**
   * Same as the constructor. The parameter order (bus, API, long, file, database) differs from the
   * order DataModule declares its properties, so match arguments by type.
   */
  public static MembersInjector<DataModule> create(Provider<RxBus<IEvent>> rxBusProvider,
      Provider<IApiService> apiServiceProvider, Provider<ILongApiService> longApiServiceProvider,
      Provider<IFileApiService> fileApiServiceProvider, Provider<IDbModule> dbModuleProvider) {
    return new DataModule_MembersInjector(rxBusProvider, apiServiceProvider,
        longApiServiceProvider, fileApiServiceProvider, dbModuleProvider);
  }

  @Override
  public void injectMembers(DataModule instance) {
    // Assignments happen one by one in this order. If a provider throws, the properties after it
    // stay unset, and reading a lateinit property that is still unset throws
    // UninitializedPropertyAccessException.
    injectRxBus(instance, rxBusProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectLongApiService(instance, longApiServiceProvider.get());
    injectFileApiService(instance, fileApiServiceProvider.get());
    injectDbModule(instance, dbModuleProvider.get());
  }

  public static void injectRxBus(DataModule instance, RxBus<IEvent> rxBus) {
    // Kotlin exposes a lateinit property's backing field with the setter's visibility, which lets
    // this Java code assign it directly.
    instance.rxBus = rxBus;
  }

  public static void injectApiService(DataModule instance, IApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectLongApiService(DataModule instance, ILongApiService longApiService) {
    instance.longApiService = longApiService;
  }

  public static void injectFileApiService(DataModule instance, IFileApiService fileApiService) {
    instance.fileApiService = fileApiService;
  }

  public static void injectDbModule(DataModule instance, IDbModule dbModule) {
    instance.dbModule = dbModule;
  }
}
