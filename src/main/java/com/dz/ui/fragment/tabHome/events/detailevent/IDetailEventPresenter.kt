/*
 * Presenter contract for the day's event screen, adding no members of its own.
 */
package com.dz.ui.fragment.tabHome.events.detailevent

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IDetailEventPresenter : IBaseFragmentMvpPresenter<IDetailEventView>
