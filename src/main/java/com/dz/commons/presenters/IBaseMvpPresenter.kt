/*
 * Presenter lifecycle contract: attach and detach a view, check it, reach it through a callback,
 * and handle argument and saved-state bundles.
 */
package com.dz.commons.presenters

import android.os.Bundle
import com.dz.commons.views.IBaseMvpView

interface IBaseMvpPresenter <V : IBaseMvpView>{
    fun attachView(view: V)

    fun detachView()

    fun isViewAttached(): Boolean

    fun getView(consumer: (V)->Unit)

    fun processArguments(arguments: Bundle?)

    fun saveInstanceState(bundle: Bundle?)

    fun restoreInstanceState(bundle: Bundle?)
}
