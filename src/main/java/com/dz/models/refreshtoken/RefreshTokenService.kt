/*
 * Retrofit endpoint that posts the given string, unchanged, as the Authorization header and
 * returns a call for a BaseResponse-wrapped LoginResponse.
 */
package com.dz.models.refreshtoken

import com.dz.models.BaseResponse
import com.dz.models.responses.LoginResponse

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST

interface RefreshTokenService {
    @POST("api/v1/refreshToken")
    fun refreshToken(@Header("Authorization") token : String) : Call<BaseResponse<LoginResponse>>
}
