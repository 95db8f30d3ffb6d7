package com.dz.libraries.utilities

import android.content.Intent
import android.net.Uri

class IntentUtility {
    companion object {
        /**
         * Opens the dialer with the number filled in; the user still presses call.
         */
        fun getDialIntent(phoneNumber: String): Intent {
            return Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        }

        fun getOpenUrl(url: String): Intent {
            return Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
    }
}
