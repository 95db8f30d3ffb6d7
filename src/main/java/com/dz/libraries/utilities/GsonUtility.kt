/*
 * One shared Gson with default settings, built when the companion first loads.
 */
package com.dz.libraries.utilities

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonUtility {
    companion object {
        val gsonBuilder: Gson = GsonBuilder().create()
    }
}
