/*
 * Dagger module of application-wide singletons built around the AppContext it is given. DbModule
 * and DataModule are constructed with appContext.appComponent, so that component must already
 * exist when either is first requested.
 */
package com.dz.di

import com.dz.applications.AppContext
import com.dz.interactors.IDataModule
import com.dz.interactors.databases.IDbModule
import com.dz.libraries.rxbus.IEvent
import com.dz.libraries.rxbus.RxBus
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The application-wide objects; DataModule and DbModule inject themselves from the component the
 * application has built.
 */
@Module
class AppModule(private val appContext: AppContext) {
    @Provides
    @Singleton
    fun provideAppContext(): AppContext = appContext

    @Provides
    @Singleton
    fun provideApiModule(): ApiModule = ApiModule()

    @Provides
    @Singleton
    fun provideEvenBus(): RxBus<IEvent> = RxBus()

    @Provides
    @Singleton
    fun provideDbModule(): IDbModule = DbModule(appContext.appComponent)

    /**
     * DataModule's constructor calls component.inject on itself, so building it pulls in the API
     * services and the database module.
     */
    @Provides
    @Singleton
    fun provideDataModule(): IDataModule = DataModule(appContext.appComponent)
}
