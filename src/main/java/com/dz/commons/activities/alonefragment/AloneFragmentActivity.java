/*
 * Hosts one fragment named in the launching intent. Builder.start puts the fragment's Class (a
 * Serializable) and an optional bundle into the extras. On a fresh start the base onCreate calls
 * initFragmentDefault, which reads them back, builds the fragment through the fragment manager's
 * FragmentFactory, sets the bundle as its arguments and hands it to showOrAddFragment. The toolbar
 * is used as the action bar with its built-in title hidden. Up navigation is routed to Back.
 */
package com.dz.commons.activities.alonefragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dz.commons.activities.BaseAppCompatActivity;
import com.dz.ui.R;
import com.google.android.material.appbar.AppBarLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Shows one fragment under the app bar:
 * {@code AloneFragmentActivity.with(context).parameters(bundle).start(SomeFragment.class)}
 * builds the fragment from its class, with the bundle as its arguments.
 */
public class AloneFragmentActivity extends BaseAppCompatActivity<IAloneFragmentView, IAloneFragmentPresenter>
        implements IAloneFragmentView {
    /**
     * Extra keys shared by Builder.start and initFragmentDefault.
     */
    private static final String FRAGMENT = "FRAGMENT";
    private static final String PARAMETERS = "PARAMETERS";

    AppBarLayout ablAppBarLayout;

    Toolbar tbToolbar;

    private Unbinder unbinder;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    @Override
    protected IAloneFragmentPresenter createPresenter() {
        // Uses the component the base onCreate took from the Application.
        return new AloneFragmentPresenter(getAppComponent());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.alone_fragment_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(tbToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void initFragmentDefault() {
        // The Class comes back as a Serializable; getName gives the name
        // FragmentFactory.instantiate loads.
        String fragmentClass = ((Class<?>) getIntent().getSerializableExtra(FRAGMENT)).getName();
        // The default FragmentFactory needs a public no-argument constructor on the fragment
        // class.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClass);
        // getBundleExtra returns null when Builder.parameters was never called, so the fragment
        // then gets null arguments.
        fragment.setArguments(getIntent().getBundleExtra(PARAMETERS));
        showOrAddFragment(fragment);
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return ablAppBarLayout;
    }

    @Override
    public Toolbar getAppToolBar() {
        return tbToolbar;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up acts as Back.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unbound before the base onDestroy runs.
        unbinder.unbind();
        super.onDestroy();
    }

    public static class Builder {
        private final Context context;

        private Bundle parameters;

        Builder(Context context) {
            this.context = context;
        }

        public Builder parameters(Bundle parameters) {
            this.parameters = parameters;
            return this;
        }

        public void start(Class<? extends Fragment> fragmentClass) {
            Intent intent = new Intent(context, AloneFragmentActivity.class);
            // putExtra takes the Class as a Serializable.
            intent.putExtra(FRAGMENT, fragmentClass);
            intent.putExtra(PARAMETERS, parameters);
            context.startActivity(intent);
        }
    }
}
