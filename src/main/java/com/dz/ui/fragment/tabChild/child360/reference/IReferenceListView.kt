/*
 * Callback the reference list screen receives once the common CRM response has loaded.
 */
package com.dz.ui.fragment.tabChild.child360.reference

import com.dz.commons.views.IBaseFragmentMvpView
import com.dz.models.responses.CommonCrmResponse

interface IReferenceListView : IBaseFragmentMvpView {

    fun getCommonCrmSuccess(t: CommonCrmResponse)
}
