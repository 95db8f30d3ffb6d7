/*
 * Presenter contract for the decision list, with no members beyond the base contract.
 */
package com.dz.ui.fragment.tabChild.child360.report.dialog.docs.decision

import com.dz.commons.presenters.IBaseFragmentMvpPresenter

interface IDecisionPresenter : IBaseFragmentMvpPresenter<IDecisionView>
