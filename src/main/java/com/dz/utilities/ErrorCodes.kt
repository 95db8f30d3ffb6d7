package com.dz.utilities

/**
 * Names the error codes that reach NetworkEvent: HTTP statuses, and 0 for a call that never got
 * an answer.
 */
class ErrorCodes {
    companion object {
        fun getErrorCode(errorCode: Int): String {
            return when (errorCode) {
                0 -> "NO_CONNECTION"
                400 -> "BAD_REQUEST"
                401 -> "UNAUTHORIZED"
                403 -> "FORBIDDEN"
                404 -> "NOT_FOUND"
                500 -> "SERVER_ERROR"
                else -> "UNKNOWN"
            }
        }
    }
}
