/*
 * A singleton Dagger component built from the API, database, data and app modules. Each inject
 * method fills the @Inject members of the type it names. Dagger injects by the declared parameter
 * type, so when a subclass is passed, only the fields declared on the listed base type or its
 * supertypes are filled. Subclass fields are not filled.
 */
package com.dz.di

import com.dz.applications.AppContext
import com.dz.commons.activities.BaseAppCompatActivity
import com.dz.commons.fragments.BaseMvpDialogFragment
import com.dz.commons.fragments.BaseMvpFragment
import com.dz.commons.presenters.BaseMvpPresenter
import com.dz.commons.presenters.IBaseActivityMvpPresenter
import com.dz.commons.presenters.IBaseFragmentMvpPresenter
import com.dz.commons.views.IBaseActivityMvpView
import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.commons.views.IBaseMvpView
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ApiModule::class, DbModule::class, DataModule::class, AppModule::class])
interface AppComponent {
    fun inject(appContext: AppContext)

    fun inject(dataModule: DataModule)

    fun inject(dbModule: DbModule)

    /**
     * The presenter and view base types must match these exact generic parameters, so a caller may
     * need a cast to use these methods.
     */
    fun inject(presenter: BaseMvpPresenter<IBaseMvpView>)

    fun inject(activity: BaseAppCompatActivity<IBaseActivityMvpView, IBaseActivityMvpPresenter<IBaseActivityMvpView>>)

    fun inject(fragment: BaseMvpFragment<IBaseFragmentMvpView, IBaseFragmentMvpPresenter<IBaseFragmentMvpView>>)

    fun inject(fragment: BaseMvpDialogFragment<IBaseFragmentMvpView, IBaseFragmentMvpPresenter<IBaseFragmentMvpView>>)
}
