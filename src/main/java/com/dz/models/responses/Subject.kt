/*
 * An empty model with no fields, usable only as an IModel type.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel

class Subject : IModel
