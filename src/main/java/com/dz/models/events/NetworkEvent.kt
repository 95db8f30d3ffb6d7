/*
 * Data class IEvent holding an error code, message and showMessage flag, defaulting to 0, empty
 * and false.
 */
package com.dz.models.events

import com.dz.libraries.rxbus.IEvent
import com.dz.utilities.ErrorCodes

data class NetworkEvent(
    var errorCode: Int = 0,
    var message: String = "",
    var showMessage: Boolean = false
) :
    IEvent {
    /**
     * Adds the ErrorCodes.getErrorCode result for errorCode beside the raw field values.
     */
    override fun toString(): String {
        return "ErrorCode: $errorCode - ${ErrorCodes.getErrorCode(errorCode)}, Message: $message, ShowMessage: $showMessage"
    }
}
