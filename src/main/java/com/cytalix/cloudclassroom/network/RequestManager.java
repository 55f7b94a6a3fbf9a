/*
 * Builds one Retrofit ApiService and hands it out through getInstance. Each response body first
 * passes the code check in CodeConverterFactory, which throws ApiException on any code other than
 * the success code and otherwise forwards the unchanged text to the scalars or Gson converter. The
 * static instance is rebuilt whenever the base-URL system property changes.
 */
package com.cytalix.cloudclassroom.network;

import com.cytalix.cloudclassroom.network.api.ApiException;
import com.cytalix.cloudclassroom.network.api.ApiService;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求：Retrofit + OkHttp（HeaderInterceptor 加登录信息），Gson 解析，RxJava2 返回
 */
public class RequestManager {
    /**
     * 服务器地址取这个系统属性，没有设置时用 Constant.BODY_URL
     */
    public static final String BASE_URL_PROPERTY = "cloudclassroom.baseUrl";

    private static RequestManager instance;

    private final String baseUrl;
    private final ApiService requestService;

    private RequestManager(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .build();
        // Converter factories are tried in order, so CodeConverterFactory must stay first to see
        // every body before scalars or Gson decode it.
        requestService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new CodeConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Synchronized, so concurrent first calls build a single instance; an ApiService obtained
     * earlier keeps its old address after a rebuild.
     */
    public static synchronized RequestManager getInstance() {
        // 地址改了（例如换了一个服务器）就重新创建
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, Constant.BODY_URL);
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new RequestManager(baseUrl);
        }
        return instance;
    }

    public ApiService getRequestService() {
        return requestService;
    }

    /**
     * 返回都是 {code, msg, result}：code 不是 200 时不再解析 result，
     * 抛出 ApiException(code, msg)，交给 BaseObserver.onFail
     */
    private static class CodeConverterFactory extends Converter.Factory {
        private final Gson gson = new Gson();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            Converter<ResponseBody, Object> next = retrofit.nextResponseBodyConverter(this, type, annotations);
            return body -> {
                // string() consumes the body, so the text is kept here and a fresh body is built
                // from it for the next converter.
                String json = body.string();
                JsonObject object = gson.fromJson(json, JsonObject.class);
                // An empty body parses to null and, like JSON without a code key, passes straight
                // through; e.g. {"code":401,"msg":"x"} throws ApiException(401, "x"), and a
                // missing or null msg becomes "".
                if (object != null && object.has("code")) {
                    int code = object.get("code").getAsInt();
                    if (code != Constant.SUCCESS_CODE) {
                        JsonElement msg = object.get("msg");
                        throw new ApiException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                    }
                }
                return next.convert(ResponseBody.create(body.contentType(), json));
            };
        }
    }
}
