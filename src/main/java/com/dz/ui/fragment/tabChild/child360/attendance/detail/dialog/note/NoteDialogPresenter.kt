/*
 * Presenter for the note dialog; all of its behaviour comes from BaseFragmentMvpPresenter, built
 * with the AppComponent.
 */
package com.dz.ui.fragment.tabChild.child360.attendance.detail.dialog.note

import com.dz.commons.presenters.BaseFragmentMvpPresenter
import com.dz.di.AppComponent

class NoteDialogPresenter(appComponent: AppComponent):BaseFragmentMvpPresenter<INoteDialogView>(appComponent), INoteDialogPresenter
