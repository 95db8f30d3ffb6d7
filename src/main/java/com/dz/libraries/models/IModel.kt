package com.dz.libraries.models

import java.io.Serializable

/**
 * Marker of every model; Serializable, so models and their lists travel in bundles.
 */
interface IModel : Serializable
