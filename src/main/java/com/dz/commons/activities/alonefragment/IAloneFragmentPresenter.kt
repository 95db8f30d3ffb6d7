package com.dz.commons.activities.alonefragment

import com.dz.commons.presenters.IBaseActivityMvpPresenter

/**
 * Declares no members of its own. It only fixes the view type to IAloneFragmentView.
 */
interface IAloneFragmentPresenter : IBaseActivityMvpPresenter<IAloneFragmentView>
