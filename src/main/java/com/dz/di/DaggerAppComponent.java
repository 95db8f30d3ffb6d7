/*
 * Wires the application's object graph. The constructor runs initialize once, which wraps every
 * factory in a caching provider so that each binding is created on first request and then shared
 * for the life of this component. The inject methods push those shared objects into instances
 * built elsewhere: the application context, base activities, fragments, dialog fragments,
 * presenters, and the data and database modules. A Builder collects the two modules before
 * construction, defaulting ApiModule and insisting on AppModule.
 */
package com.dz.di;

import com.dz.applications.AppContext;
import com.dz.applications.AppContext_MembersInjector;
import com.dz.commons.activities.BaseAppCompatActivity;
import com.dz.commons.activities.BaseAppCompatActivity_MembersInjector;
import com.dz.commons.fragments.BaseMvpDialogFragment;
import com.dz.commons.fragments.BaseMvpDialogFragment_MembersInjector;
import com.dz.commons.fragments.BaseMvpFragment;
import com.dz.commons.fragments.BaseMvpFragment_MembersInjector;
import com.dz.commons.presenters.BaseMvpPresenter;
import com.dz.commons.presenters.BaseMvpPresenter_MembersInjector;
import com.dz.commons.presenters.IBaseActivityMvpPresenter;
import com.dz.commons.presenters.IBaseFragmentMvpPresenter;
import com.dz.commons.views.IBaseActivityMvpView;
import com.dz.commons.views.IBaseFragmentMvpView;
import com.dz.commons.views.IBaseMvpView;
import com.dz.interactors.IDataModule;
import com.dz.interactors.databases.IDbModule;
import com.dz.interactors.services.IApiService;
import com.dz.interactors.services.IFileApiService;
import com.dz.interactors.services.ILongApiService;
import com.dz.libraries.rxbus.IEvent;
import com.dz.libraries.rxbus.RxBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a DoubleCheck-wrapped provider assigned once in initialize. After that, get()
   * on any of them returns the same instance every time, so all injected targets share one event
   * bus, one HTTP stack and one set of services.
   */
  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<RxBus<IEvent>> provideEvenBusProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<AccessInterceptor> provideAccessInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<IApiService> provideApiServiceProvider;

  private Provider<ILongApiService> provideLongServiceProvider;

  private Provider<IFileApiService> provideFileServiceProvider;

  private Provider<IDbModule> provideDbModuleProvider;

  private Provider<IDataModule> provideDataModuleProvider;

  /**
   * Instances come only from Builder.build(), which guarantees appModuleParam is non-null.
   * apiModuleParam is also non-null because build substitutes a new ApiModule when none was set.
   */
  private DaggerAppComponent(ApiModule apiModuleParam, AppModule appModuleParam) {
    initialize(apiModuleParam, appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters, because each create call captures the current value of the provider
   * fields it is given. A dependency's field must therefore be set before any factory that takes
   * it. For instance, assigning provideOkHttpProvider after provideRetrofitProvider would hand the
   * Retrofit factory a null provider, which fails on its first get(). Nothing is built here;
   * objects are created on their first get().
   */
  private void initialize(final ApiModule apiModuleParam, final AppModule appModuleParam) {

    this.provideEvenBusProvider =
        DoubleCheck.provider(AppModule_ProvideEvenBusFactory.create(appModuleParam));
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideGsonConverterFactoryFactory.create(apiModuleParam));
    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvideLoggingInterceptorFactory.create(apiModuleParam));
    this.provideAccessInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvideAccessInterceptorFactory.create(apiModuleParam));
    // The interceptors are passed as providers, not values, so they are not created until the
    // client itself is first requested.
    this.provideOkHttpProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpFactory.create(
                apiModuleParam, provideLoggingInterceptorProvider, provideAccessInterceptorProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                apiModuleParam, provideGsonConverterFactoryProvider, provideOkHttpProvider));
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceFactory.create(apiModuleParam, provideRetrofitProvider));
    // The long and file services receive the same cached interceptor providers as the OkHttp
    // client, not the client itself. All three therefore share one interceptor instance of each
    // kind.
    this.provideLongServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLongServiceFactory.create(
                apiModuleParam, provideLoggingInterceptorProvider, provideAccessInterceptorProvider));
    this.provideFileServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideFileServiceFactory.create(
                apiModuleParam, provideLoggingInterceptorProvider, provideAccessInterceptorProvider));
    this.provideDbModuleProvider =
        DoubleCheck.provider(AppModule_ProvideDbModuleFactory.create(appModuleParam));
    this.provideDataModuleProvider =
        DoubleCheck.provider(AppModule_ProvideDataModuleFactory.create(appModuleParam));
  }

  /**
   * Each inject override forwards to a private helper that sets the target's fields; the helper's
   * return value is discarded.
   */
  @Override
  public void inject(DataModule dataModule) {
    injectDataModule(dataModule);
  }

  @Override
  public void inject(DbModule dbModule) {
    injectDbModule(dbModule);
  }

  @Override
  public void inject(AppContext appContext) {
    injectAppContext(appContext);
  }

  @Override
  public void inject(
      BaseAppCompatActivity<IBaseActivityMvpView, IBaseActivityMvpPresenter<IBaseActivityMvpView>>
          activity) {
    injectBaseAppCompatActivity(activity);
  }

  @Override
  public void inject(BaseMvpPresenter<IBaseMvpView> presenter) {
    injectBaseMvpPresenter(presenter);
  }

  @Override
  public void inject(
      BaseMvpFragment<
              IBaseFragmentMvpView, IBaseFragmentMvpPresenter<IBaseFragmentMvpView>>
          fragment) {
    injectBaseMvpFragment(fragment);
  }

  @Override
  public void inject(
      BaseMvpDialogFragment<
              IBaseFragmentMvpView, IBaseFragmentMvpPresenter<IBaseFragmentMvpView>>
          dialogFragment) {
    injectBaseMvpDialogFragment(dialogFragment);
  }

  /**
   * On a component where nothing has been requested yet, this call creates ten cached objects.
   * Asking for the API service builds Retrofit, which builds the Gson converter and the OkHttp
   * client, which in turn builds both interceptors. The event bus, the long and file services and
   * the database module make up the rest. The long and file lookups reuse the interceptors already
   * cached.
   */
  private DataModule injectDataModule(DataModule instance) {
    DataModule_MembersInjector.injectRxBus(instance, provideEvenBusProvider.get());
    DataModule_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    DataModule_MembersInjector.injectLongApiService(instance, provideLongServiceProvider.get());
    DataModule_MembersInjector.injectFileApiService(instance, provideFileServiceProvider.get());
    DataModule_MembersInjector.injectDbModule(instance, provideDbModuleProvider.get());
    return instance;
  }

  /**
   * Only the event bus is set, so this instance gets the same bus as every other injected target.
   */
  private DbModule injectDbModule(DbModule instance) {
    DbModule_MembersInjector.injectRxBus(instance, provideEvenBusProvider.get());
    return instance;
  }

  private AppContext injectAppContext(AppContext instance) {
    AppContext_MembersInjector.injectRxBus(instance, provideEvenBusProvider.get());
    return instance;
  }

  private BaseAppCompatActivity<IBaseActivityMvpView, IBaseActivityMvpPresenter<IBaseActivityMvpView>>
      injectBaseAppCompatActivity(
          BaseAppCompatActivity<
                  IBaseActivityMvpView, IBaseActivityMvpPresenter<IBaseActivityMvpView>>
              instance) {
    BaseAppCompatActivity_MembersInjector.injectRxBus(instance, provideEvenBusProvider.get());
    return instance;
  }

  /**
   * Presenters, fragments and dialog fragments all receive the one cached IDataModule from
   * AppModule, plus the shared event bus.
   */
  private BaseMvpPresenter<IBaseMvpView> injectBaseMvpPresenter(
      BaseMvpPresenter<IBaseMvpView> instance) {
    BaseMvpPresenter_MembersInjector.injectDataModule(instance, provideDataModuleProvider.get());
    BaseMvpPresenter_MembersInjector.injectRxBus(instance, provideEvenBusProvider.get());
    return instance;
  }

  private BaseMvpFragment<IBaseFragmentMvpView, IBaseFragmentMvpPresenter<IBaseFragmentMvpView>>
      injectBaseMvpFragment(
          BaseMvpFragment<IBaseFragmentMvpView, IBaseFragmentMvpPresenter<IBaseFragmentMvpView>>
              instance) {
    BaseMvpFragment_MembersInjector.injectRxBus(instance, provideEvenBusProvider.get());
    BaseMvpFragment_MembersInjector.injectDataModule(instance, provideDataModuleProvider.get());
    return instance;
  }

  private BaseMvpDialogFragment<
          IBaseFragmentMvpView, IBaseFragmentMvpPresenter<IBaseFragmentMvpView>>
      injectBaseMvpDialogFragment(
          BaseMvpDialogFragment<
                  IBaseFragmentMvpView, IBaseFragmentMvpPresenter<IBaseFragmentMvpView>>
              instance) {
    BaseMvpDialogFragment_MembersInjector.injectRxBus(instance, provideEvenBusProvider.get());
    BaseMvpDialogFragment_MembersInjector.injectDataModule(
        instance, provideDataModuleProvider.get());
    return instance;
  }

  /**
   * Collects the modules before construction. Each setter returns the builder for chaining and
   * rejects null at once with a NullPointerException, so a bad value fails where it is passed
   * rather than at build time.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private Builder() {}

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dbModule(DbModule dbModule) {
      // Null is still rejected here even though the argument is otherwise ignored.
      Preconditions.checkNotNull(dbModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * An unset ApiModule is replaced by a new default instance, but AppModule has no default. If
     * appModule was never called, checkBuilderRequirement throws an IllegalStateException naming
     * AppModule and no component is built.
     */
    public AppComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(apiModule, appModule);
    }
  }
}
