/*
 * Presenter contract for the settings screen, bound to ISettingsView.
 */
package com.dz.ui.fragment.tabMore.setting

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface ISettingsPresenter: IBaseFragmentMvpPresenter<ISettingsView>
