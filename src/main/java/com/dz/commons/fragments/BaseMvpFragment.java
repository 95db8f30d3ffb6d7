/*
 * Base for screen fragments. onAttach casts the host to BaseAppCompatActivity, takes its
 * AppComponent and injects rxBus and dataModule. onCreate turns on the options menu, creates and
 * attaches the presenter, and passes it the arguments and any saved state. onSaveInstanceState
 * writes the presenter's state back. Each time the view is created, the fragment writes its title
 * to the host's toolbar unless it is marked as a child page. Subscriptions live in this fragment's
 * own CompositeDisposable until onDestroy; dialogs, messages and loading go through the host, and
 * the paging-list loaders act on the list a subclass returns.
 */
package com.dz.commons.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import com.dz.commons.activities.BaseAppCompatActivity;
import com.dz.commons.presenters.IBaseFragmentMvpPresenter;
import com.dz.commons.views.IBaseFragmentMvpView;
import com.dz.di.AppComponent;
import com.dz.interactors.IDataModule;
import com.dz.libraries.models.IModel;
import com.dz.libraries.rxbus.IEvent;
import com.dz.libraries.rxbus.RxBus;
import com.dz.libraries.views.recyclerviews.ExtRecyclerView;
import com.dz.libraries.views.recyclerviews.ExtRecyclerViewHolder;
import com.dz.libraries.views.recyclerviews.NewExtRecycleView.NewExtRecyclerView;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxFragment;

import javax.inject.Inject;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The base of every screen fragment: presenter, injection, the host activity's toolbar title,
 * dialogs and loading (through the host), paging-list loading.
 * Java, so that Kotlin subclasses reach its getters both as calls and as properties; P's bound
 * takes nullable view types too (BaseMvpFragment<IFilterTaskView?, IFilterTaskPresenter?>).
 */
public abstract class BaseMvpFragment<V extends IBaseFragmentMvpView, P extends IBaseFragmentMvpPresenter<? extends V>>
        extends RxFragment implements IBaseFragmentMvpView {
    @Inject
    public RxBus<IEvent> rxBus;

    @Inject
    public IDataModule dataModule;

    /**
     * Set in onAttach; every call forwarded to the host needs it.
     */
    private BaseAppCompatActivity<?, ?> mActivity;

    private AppComponent appComponent;

    private P presenter;

    /**
     * Cleared in onDestroy, not when the view goes, so subscriptions live on while the fragment
     * sits on the back stack.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * A child fragment is a page of its parent's pager: it leaves the toolbar to its parent.
     */
    private boolean isChildFragment = false;

    protected abstract P createPresenter();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseAppCompatActivity, or this throws ClassCastException.
        mActivity = (BaseAppCompatActivity<?, ?>) context;
        appComponent = mActivity.getAppComponent();
        appComponent.inject((BaseMvpFragment) this);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screens that inflate a menu (slideshow, work plan, chat) rely on the base for this.
        setHasOptionsMenu(true);
        presenter = createPresenter();
        ((IBaseFragmentMvpPresenter) presenter).attachView(this);
        presenter.processArguments(getArguments());
        // Unlike the activity there is no default to install, so a fresh start only reads the
        // arguments.
        if (savedInstanceState != null) {
            presenter.restoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getResourceId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, so a fragment shown again from the back stack writes
        // its title again.
        ActionBar actionBar = mActivity.getAppSupportActionBar();
        // A page marked with setChildFragment(true) skips this, so only its parent writes the
        // title.
        if (!isChildFragment && actionBar != null) {
            initToolbar(actionBar);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state goes into the fragment's bundle after the framework's own state.
        presenter.saveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
        presenter.detachView();
        super.onDestroy();
    }

    public BaseAppCompatActivity<?, ?> getMActivity() {
        return mActivity;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public P getPresenter() {
        return presenter;
    }

    public CompositeDisposable getMCompositeDisposable() {
        return mCompositeDisposable;
    }

    public FragmentManager getSupportFragmentManager() {
        // This is the host's manager, not childFragmentManager, so fragments shown through it
        // replace screens at activity level.
        return mActivity.getSupportFragmentManager();
    }

    public BaseMvpFragment<?, ?> setChildFragment(boolean isChildFragment) {
        // Returns this so the flag can be set in the same expression that creates the fragment.
        this.isChildFragment = isChildFragment;
        return this;
    }

    public BaseMvpFragment<?, ?> setChildFragment2(boolean isChildFragment) {
        // Sets the same flag as setChildFragment.
        return setChildFragment(isChildFragment);
    }

    public BaseMvpFragment<?, ?> setChildFragment_2(boolean isChildFragment) {
        return setChildFragment(isChildFragment);
    }

    public <E extends IEvent> void registerRxBus(Class<E> clazz, LifecycleTransformer<E> transformer, Function1<E, Unit> consumer) {
        // Ties the subscription to this fragment's composite, cleared in this fragment's
        // onDestroy.
        mCompositeDisposable.add(rxBus.toObservable(clazz).compose(transformer).subscribe(consumer::invoke));
    }

    @Override
    public void bindButterKnife(View view) {
        ButterKnife.bind(this, view);
    }

    /* Toolbar */

    @Override
    public int getTitleId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        // 0 means no title: for example, a subclass returning 0 gets "", while one returning a
        // string id gets that string.
        return getTitleId() == 0 ? "" : getString(getTitleId());
    }

    /**
     * Shows the fragment's title on the host's toolbar; subclasses add their buttons.
     */
    @Override
    public void initToolbar(ActionBar supportActionBar) {
        // setToolbarTitle writes tvToolbarTitle if the host has one, or else the action bar.
        mActivity.setToolbarTitle(getTitleString());
    }

    /* Loading and messages, shown by the host */

    @Override
    public void showLoading(boolean isShow) {
        // The host holds a single loading dialog, so concurrent show and hide calls from different
        // fragments act on the same one.
        mActivity.showLoading(isShow);
    }

    @Override
    public void showMessage(String message) {
        mActivity.showMessage(message);
    }

    public void showMessage(String message, String positiveButton) {
        mActivity.showMessage(message, positiveButton);
    }

    public void showMessage(String message, String positiveButton, Function0<Unit> positiveConsumer) {
        mActivity.showMessage(message, positiveButton, positiveConsumer);
    }

    public void showMessage(String message, String positiveButton, String negativeButton,
                            Function0<Unit> positiveConsumer, Function0<Unit> negativeConsumer, String title) {
        mActivity.showMessage(message, positiveButton, negativeButton, positiveConsumer, negativeConsumer, title);
    }

    @Override
    public void showMessageError(String message) {
        mActivity.showMessageError(message);
    }

    public void showMessageSuccess(String message, Function0<Unit> consumer) {
        mActivity.showMessageSuccess(message, consumer);
    }

    /* Paging lists */

    public ExtRecyclerView<IModel, ExtRecyclerViewHolder> getExtPagingListView() {
        // Null means there is no paging list, and showLoadingPagingView then does nothing.
        return null;
    }

    public NewExtRecyclerView<IModel, ExtRecyclerViewHolder> getNewExtPagingListView() {
        // Null means no list, so showLoadingNewPagingView does nothing.
        return null;
    }

    @Override
    public void showLoadingPagingView(boolean isShow) {
        ExtRecyclerView<IModel, ExtRecyclerViewHolder> listView = getExtPagingListView();
        // For example, with isShow true and a list returned, its loading row appears; with no list
        // the call returns here.
        if (listView == null) return;
        if (isShow) {
            listView.showLoading();
        } else {
            listView.hideLoading();
        }
    }

    @Override
    public void showLoadingNewPagingView(boolean isShow) {
        NewExtRecyclerView<IModel, ExtRecyclerViewHolder> listView = getNewExtPagingListView();
        // Same rule as showLoadingPagingView, for the other list type.
        if (listView == null) return;
        if (isShow) {
            listView.showLoading();
        } else {
            listView.hideLoading();
        }
    }
}
