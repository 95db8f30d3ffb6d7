/*
 * Base for the app's dialog fragments. onAttach casts the host to BaseAppCompatActivity, takes its
 * AppComponent and injects rxBus and dataModule. onCreate creates the presenter, attaches this
 * dialog as its view and passes the arguments to it. onCreateView inflates the subclass's layout.
 * Unlike BaseMvpFragment, nothing here saves or restores presenter state or holds subscriptions.
 * Loading and message calls go to the host activity, and the toolbar members do nothing, so a
 * dialog never changes the host's title.
 */
package com.dz.commons.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.dz.commons.activities.BaseAppCompatActivity;
import com.dz.commons.presenters.IBaseFragmentMvpPresenter;
import com.dz.commons.views.IBaseFragmentMvpView;
import com.dz.di.AppComponent;
import com.dz.interactors.IDataModule;
import com.dz.libraries.rxbus.IEvent;
import com.dz.libraries.rxbus.RxBus;
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * The base of the app's dialogs: presenter and injection as BaseMvpFragment; loading and
 * messages are shown by the host activity. Java, like BaseMvpFragment.
 */
public abstract class BaseMvpDialogFragment<V extends IBaseFragmentMvpView, P extends IBaseFragmentMvpPresenter<V>>
        extends RxAppCompatDialogFragment implements IBaseFragmentMvpView {
    @Inject
    public RxBus<IEvent> rxBus;

    @Inject
    public IDataModule dataModule;

    private BaseAppCompatActivity<?, ?> mActivity;

    private AppComponent appComponent;

    private P presenter;

    protected abstract P createPresenter();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseAppCompatActivity; any other activity throws ClassCastException
        // here.
        mActivity = (BaseAppCompatActivity<?, ?>) context;
        // The activity sets its component before super.onCreate, so it is there even for dialogs
        // restored during that call.
        appComponent = mActivity.getAppComponent();
        appComponent.inject((BaseMvpDialogFragment) this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView((V) this);
        // Only the arguments feed the presenter; there is no saved-state step.
        presenter.processArguments(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view itself.
        return inflater.inflate(getResourceId(), container, false);
    }

    @Override
    public void onDestroy() {
        // Detached in onDestroy rather than onDestroyView, so the presenter keeps its view while
        // the dialog's view is recreated.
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

    @Override
    public void bindButterKnife(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public int getTitleId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "";
    }

    @Override
    public void initToolbar(ActionBar supportActionBar) {
    }

    @Override
    public void showLoading(boolean isShow) {
        // The loading dialog belongs to the host, not to this dialog.
        mActivity.showLoading(isShow);
    }

    @Override
    public void showMessage(String message) {
        mActivity.showMessage(message);
    }

    @Override
    public void showMessageError(String message) {
        mActivity.showMessageError(message);
    }

    @Override
    public void showLoadingPagingView(boolean isShow) {
    }

    @Override
    public void showLoadingNewPagingView(boolean isShow) {
    }
}
