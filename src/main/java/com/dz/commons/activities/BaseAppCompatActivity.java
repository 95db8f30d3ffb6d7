/*
 * Base activity for MVP screens: attachBaseContext applies the app's chosen language before any
 * resource is read, and onCreate takes the AppComponent from the Application, injects the bus,
 * sets the layout and creates and attaches the presenter. It then either restores the presenter's
 * state or puts the first fragment in place. Subscriptions added through registerRxBus and
 * subscribeWith share one CompositeDisposable, which onDestroy clears before the presenter is
 * detached. Fragments and dialogs of the app reach this activity through its getters and forward
 * their loading and message calls to it.
 */
package com.dz.commons.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dz.applications.AppContext;
import com.dz.commons.presenters.IBaseActivityMvpPresenter;
import com.dz.commons.views.IBaseActivityMvpView;
import com.dz.customizes.dialog.ExtDialogFragment;
import com.dz.di.AppComponent;
import com.dz.libraries.utilities.LanguageUtility;
import com.dz.libraries.rxbus.IEvent;
import com.dz.libraries.rxbus.RxBus;
import com.dz.ui.R;
import com.dz.ui.fragment.dialog.messagedialog.MessageDialogFragment;
import com.dz.utilities.FragmentUtility;
import com.google.android.material.appbar.AppBarLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The base of every screen: sets the content view, builds and attaches the presenter, shows the
 * fragments of R.id.flContent, the toolbar title, the loading and message dialogs, in the language
 * chosen in the app.
 * Java, so that Kotlin subclasses reach its getters both as calls and as properties.
 */
public abstract class BaseAppCompatActivity<V extends IBaseActivityMvpView, P extends IBaseActivityMvpPresenter<V>>
        extends RxAppCompatActivity implements IBaseActivityMvpView {
    /**
     * Filled by appComponent.inject in onCreate, so it is null until then.
     */
    @Inject
    public RxBus<IEvent> rxBus;

    /**
     * Read by hosted fragments in their onAttach, which is why onCreate assigns it before
     * super.onCreate.
     */
    private AppComponent appComponent;

    /**
     * Created once per onCreate and detached in onDestroy; getPresenter returns null before
     * onCreate.
     */
    private P presenter;

    private RxPermissions rxPermissions;

    /**
     * Final and only cleared, never disposed, so onDestroy ends every subscription added by
     * registerRxBus and subscribeWith while the container stays usable.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Built on the first showLoading(true) and then reused for the activity's whole life.
     */
    private Dialog loadingDialog;

    /**
     * Called in onCreate after setContentView; attachView is called on the result at once, so it
     * must not be null.
     */
    protected abstract P createPresenter();

    /**
     * Layout resource passed to setContentView in onCreate.
     */
    protected abstract int getContentViewId();

    /**
     * Called once, after the content view and presenter are set, when the activity is not being
     * restored: puts the first fragment in place.
     */
    protected void initFragmentDefault() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before onCreate, makes every resource this activity
        // loads use the language AppContext holds when the activity is created.
        super.attachBaseContext(LanguageUtility.Companion.configLanguage(newBase, AppContext.Companion.getLanguage()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments restored in super.onCreate read appComponent when they attach.
        appComponent = ((AppContext) getApplication()).getAppComponent();
        // This restores fragments, and they read appComponent as they attach, hence the assignment
        // above.
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate, so restored fragments cannot take rxBus from this
        // activity; they inject their own.
        appComponent.inject((BaseAppCompatActivity) this);
        rxPermissions = new RxPermissions(this);
        setContentView(getContentViewId());
        // The view is attached before processArguments, so the presenter may already call view
        // methods while reading the intent extras.
        presenter = createPresenter();
        presenter.attachView((V) this);
        presenter.processArguments(getIntent().getExtras());
        // On a restore the fragment manager brings back the fragments itself, so
        // initFragmentDefault runs only on a fresh start; running it again would add a second
        // copy.
        if (savedInstanceState != null) {
            presenter.restoreInstanceState(savedInstanceState);
        } else {
            initFragmentDefault();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state goes into the same bundle after the framework's own state.
        presenter.saveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would outlive its window, so it is
        // dismissed first.
        hideLoadingDialog();
        mCompositeDisposable.clear();
        presenter.detachView();
        super.onDestroy();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public P getPresenter() {
        return presenter;
    }

    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    public CompositeDisposable getMCompositeDisposable() {
        return mCompositeDisposable;
    }

    public RxBus<IEvent> getRxBus() {
        return rxBus;
    }

    /**
     * Runs consumer on each event of the class until the transformer's lifecycle event.
     */
    public <E extends IEvent> void registerRxBus(Class<E> clazz, LifecycleTransformer<E> transformer, Function1<E, Unit> consumer) {
        // compose(transformer) ends the stream at the lifecycle event, and the composite ends it
        // in onDestroy if that event never comes; consumer::invoke adapts the Kotlin function to
        // RxJava and drops its Unit.
        mCompositeDisposable.add(rxBus.toObservable(clazz).compose(transformer).subscribe(consumer::invoke));
    }

    public void subscribeWith(Function0<Disposable> subscription) {
        // The subscription is started at once; its Disposable is held until onDestroy.
        mCompositeDisposable.add(subscription.invoke());
    }

    /* Toolbar */

    public ActionBar getAppSupportActionBar() {
        return getSupportActionBar();
    }

    public AppBarLayout getAppBarLayout() {
        // No app bar here; subclasses with one override this.
        return null;
    }

    public Toolbar getAppToolBar() {
        // Null by default, so setToolbarColor colours nothing unless tvToolbarTitle exists or a
        // subclass returns its toolbar.
        return null;
    }

    /**
     * Writes the title in the app bar's tvToolbarTitle, or else in the action bar.
     */
    public void setToolbarTitle(String title) {
        // Looked up on every call across the whole view tree, so a tvToolbarTitle inside a
        // fragment's layout is found too.
        TextView tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(title);
        } else if (getAppSupportActionBar() != null) {
            getAppSupportActionBar().setTitle(title);
        }
    }

    public void setToolbarColor(@ColorInt int color) {
        TextView tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setTextColor(color);
        } else if (getAppToolBar() != null) {
            getAppToolBar().setTitleTextColor(color);
        }
    }

    /* Fragments of R.id.flContent */

    public void showOrAddFragment(Fragment fragment) {
        FragmentUtility.Companion.showOrAddFragment(getSupportFragmentManager(), fragment);
    }

    public void clearStackFragment() {
        FragmentUtility.Companion.clearStack(getSupportFragmentManager());
    }

    /**
     * Back: the last fragment on the back stack if there is one, else the activity.
     */
    public void onBackPressedAction() {
        // For example, one entry pops back to the previous fragment; zero finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /* Loading and messages */

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            if (loadingDialog == null) {
                loadingDialog = new Dialog(this);
                loadingDialog.setContentView(R.layout.custom_loading);
                // Back does not close it; only showLoading(false) or onDestroy does.
                loadingDialog.setCancelable(false);
                if (loadingDialog.getWindow() != null) {
                    // Transparent window, so only custom_loading is seen.
                    loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            // Showing a dialog on a finishing activity can fail for lack of a window, and the
            // isShowing check keeps repeated true calls from stacking.
            if (!isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            hideLoadingDialog();
        }
    }

    private void hideLoadingDialog() {
        // Does nothing if the dialog was never built or is already hidden, so onDestroy and
        // showLoading(false) can both call it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // Default button label from R.string.close, with a no-op action.
        showMessage(message, getString(R.string.close));
    }

    public void showMessage(String message, String positiveButton) {
        showMessage(message, positiveButton, () -> Unit.INSTANCE);
    }

    public void showMessage(String message, String positiveButton, Function0<Unit> positiveConsumer) {
        showMessage(message, positiveButton, null, positiveConsumer, null, null);
    }

    public void showMessage(String message, String positiveButton, String negativeButton,
                            Function0<Unit> positiveConsumer, Function0<Unit> negativeConsumer, String title) {
        new MessageDialogFragment.Builder()
                .setMessage(message)
                .setPositiveButton(positiveButton)
                .setNegativeButton(negativeButton)
                .setPositiveConsumer(positiveConsumer)
                .setNegativeConsumer(negativeConsumer)
                .setTitle(title)
                .show(getSupportFragmentManager());
    }

    @Override
    public void showMessageError(String message) {
        // Both callbacks are no-ops; the UNHAPPY type marks it as an error dialog.
        new ExtDialogFragment(message, null, ExtDialogFragment.DIALOG_TYPE.UNHAPPY, () -> Unit.INSTANCE, () -> Unit.INSTANCE)
                .show(getSupportFragmentManager(), null);
    }

    public void showMessageSuccess(String message, Function0<Unit> consumer) {
        // The same consumer is passed for both actions, so it runs whichever way the dialog is
        // closed.
        new ExtDialogFragment(message, null, ExtDialogFragment.DIALOG_TYPE.HAPPY, consumer, consumer)
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void showLoadingPagingView(boolean isShow) {
    }

    @Override
    public void showLoadingNewPagingView(boolean isShow) {
    }
}
