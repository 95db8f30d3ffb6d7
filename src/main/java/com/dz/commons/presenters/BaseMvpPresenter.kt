/*
 * Base presenter that holds its view weakly, receives an injected data module and event bus at
 * construction, and collects Rx subscriptions until detach. Callers attach a view, reach it
 * through getView, and detach it when the view goes away.
 */
package com.dz.commons.presenters

import android.os.Bundle
import com.dz.commons.views.IBaseMvpView
import com.dz.di.AppComponent
import com.dz.interactors.IDataModule
import com.dz.libraries.rxbus.IEvent
import com.dz.libraries.rxbus.RxBus
import com.dz.utilities.RxUtility
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import javax.inject.Inject

abstract class BaseMvpPresenter<V : IBaseMvpView>(appComponent: AppComponent) : IBaseMvpPresenter<V> {

    @Inject
    lateinit var dataModule: IDataModule

    @Inject
    lateinit var rxBus: RxBus<IEvent>

    var viewRef: WeakReference<V>? = null

    val mCompositeDisposable = CompositeDisposable()

    init {
        // Injection runs in the base constructor, so dataModule and rxBus are already set before
        // any subclass initializer runs.
        appComponent.inject(this as BaseMvpPresenter<IBaseMvpView>)
    }

    override fun attachView(view: V) {
        viewRef = WeakReference(view)
    }

    override fun isViewAttached(): Boolean {
        return viewRef != null && viewRef!!.get() != null
    }

    override fun getView(consumer: (V) -> Unit) {
        // With no live view, the consumer is simply not called.
        if (!isViewAttached()) return
        consumer(viewRef!!.get()!!)
    }

    override fun detachView() {
        RxUtility.disposeComposite(mCompositeDisposable)
        viewRef?.clear()
        viewRef = null
    }

    override fun processArguments(arguments: Bundle?) {
    }

    override fun saveInstanceState(bundle: Bundle?) {
    }

    override fun restoreInstanceState(bundle: Bundle?) {
    }
}
