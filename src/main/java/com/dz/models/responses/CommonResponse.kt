/*
 * Holds a Gson-mapped response carrying two hotline strings, a status string and five lists of
 * FilterResponse entries. Each list starts empty when it is not supplied through the constructor.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON key departments_user maps onto departmentsUser, while every other key matches its
 * property name.
 */
data class CommonResponse (
    @SerializedName("hotlineIT")
    var hotlineIT: String,
    @SerializedName("hotlineSchool")
    var hotlineSchool: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("fields")
    var fields: ArrayList<FilterResponse> = arrayListOf(),
    @SerializedName("range")
    var range: ArrayList<FilterResponse> = arrayListOf(),
    @SerializedName("schoolYears")
    var schoolYears: ArrayList<FilterResponse> = arrayListOf(),
    @SerializedName("departments")
    var departments: ArrayList<FilterResponse> = arrayListOf(),
    @SerializedName("departments_user")
    var departmentsUser: ArrayList<FilterResponse> = arrayListOf()
) : IModel
