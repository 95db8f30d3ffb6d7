/*
 * Tells whether a DateModel cell holds title text or a calendar day.
 */
package com.dz.models

enum class DateEnum { TITLE, DATE }
