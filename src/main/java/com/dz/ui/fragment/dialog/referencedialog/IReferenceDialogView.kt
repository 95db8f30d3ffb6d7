/*
 * View contract implemented by ReferenceDialogFragment; it declares nothing beyond the base view.
 */
package com.dz.ui.fragment.dialog.referencedialog

import com.dz.commons.views.IBaseFragmentMvpView

interface IReferenceDialogView : IBaseFragmentMvpView
