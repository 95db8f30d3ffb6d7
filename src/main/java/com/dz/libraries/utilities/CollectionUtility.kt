/*
 * Wraps a nullable list, or vararg values, so callers can read its size or contents and chain
 * lambdas by whether it holds elements; null and empty count alike.
 */
package com.dz.libraries.utilities

class CollectionUtility<T> private constructor(private val collections: List<T>?) {

  private constructor(vararg c: T) : this(listOf(*c))

  companion object {
    fun <T> with(collection: List<T>?): CollectionUtility<T> = CollectionUtility(collection)

    fun <T> with(vararg collection: T): CollectionUtility<T> = CollectionUtility(*collection)

    fun <T> isNullOrEmpty(collection: List<T>? = null) = collection == null || collection.isEmpty()

    // A vararg array is never null here, so this is true only when called with no arguments.
    fun <T> isNullOrEmpty(vararg collection: T): Boolean = collection.isEmpty()
  }

  val size: Int
    get() {
    return if (isNullOrEmpty(collections)) {
      0
    } else {
      collections!!.size
    }
  }

  fun doIfEmpty(consumer: () -> Unit): CollectionUtility<T> {
    if (isNullOrEmpty(collections)) consumer()
    return this
  }

  fun doIfPresent(consumer: (List<T>) -> Unit): CollectionUtility<T> {
    if (!isNullOrEmpty(collections)) consumer(collections!!)
    return this
  }

  fun get(): List<T>? {
    return collections
  }

  /**
   * Null and empty both fall back to defaultCollections.
   */
  fun get(defaultCollections: List<T>?): List<T>? {
    return if (!isNullOrEmpty(collections)) collections else defaultCollections
  }

}
