/*
 * OkHttp interceptor that copies each outgoing request, adds a JSON Accept header plus the stored
 * user id and login token, and passes it down the chain.
 */
package com.cytalix.cloudclassroom.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.cytalix.cloudclassroom.App;
import com.cytalix.cloudclassroom.utils.SharePrefUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public  class HeaderInterceptor implements Interceptor {
    SharedPreferences sharedPreferences;

    @Override
    public Response intercept(Chain chain) throws IOException {
        //获取请求
        sharedPreferences = App.instance.getSharedPreferences("user_info", Context.MODE_PRIVATE);

        // If user_id or token is not stored, the header is still sent, with an empty value.
        Request request = chain.request().newBuilder().addHeader("Accept", "application/json").
                addHeader("bddoctorid", SharePrefUtil.getInstance().getString("user_id", ""))
                .addHeader("bdlogintoken", SharePrefUtil.getInstance().getString("token", ""))
                .build();
        String user_id = SharePrefUtil.getInstance().getString("user_id", "");
        Log.e("hhhuserid",user_id);
       // The rebuilt request is what proceeds, so later interceptors and the server all see the
       // added headers.
       return  chain.proceed(request);

       }
}
