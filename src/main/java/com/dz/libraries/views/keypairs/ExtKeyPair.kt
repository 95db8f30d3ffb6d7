package com.dz.libraries.views.keypairs

import com.dz.libraries.models.IModel

/**
 * A choice of the key-pair dialogs: key is what the app sends, value what the user reads.
 * Entries of school years also say whether the year is the current one and when it runs.
 */
class ExtKeyPair(
    var key: String? = null,
    var value: String? = null,
    var selected: Boolean = false,
    isCurrentYear: Boolean = false,
    var yearStartDate: String? = null,
    var yearEndDate: String? = null,
    var schoolId: String? = null,
    var subValue: String? = null
) : IModel {
    var isCurrent: Boolean = isCurrentYear
}
