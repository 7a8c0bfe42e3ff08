/*
 * Retrofit callback for CommonResponse calls whose outcome is ignored; both the success and
 * failure handlers do nothing.
 */
package com.home.optima.home

import com.home.optima.pojo.CommonResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActivityEmptyCallback : Callback<CommonResponse> {
    override fun onFailure(call: Call<CommonResponse>, t: Throwable) {
    }

    override fun onResponse(call: Call<CommonResponse>, response: Response<CommonResponse>) {
    }
}
