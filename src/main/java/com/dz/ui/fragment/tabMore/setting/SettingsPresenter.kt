/*
 * Settings presenter adding no logic beyond the base presenter built from appComponent.
 */
package com.dz.ui.fragment.tabMore.setting

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class SettingsPresenter(appComponent: AppComponent) : BaseFragmentMvpPresenter<ISettingsView>(appComponent), ISettingsPresenter
