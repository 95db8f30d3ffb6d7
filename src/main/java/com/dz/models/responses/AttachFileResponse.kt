/*
 * Carries one attachment's type and file name, with an optional local File and URL.
 */
package com.dz.models.responses

import java.io.File

class AttachFileResponse(var type: String = "", var file: File? = null, var fileName: String = "", var url: String? = null)
