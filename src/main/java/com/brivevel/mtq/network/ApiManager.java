package com.brivevel.mtq.network;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit ApiService. The URLs in ApiService are absolute, so the base URL is
 * only a placeholder. When the system property "mtq.server" names a server (e.g.
 * http://127.0.0.1:8089), every request is sent there with its path kept.
 */
public class ApiManager {
    private static final String BASE_URL = "https://api.dating-service.example/";
    private static ApiManager instance;
    private final ApiService apiService;

    private ApiManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // 服务器重定向：只换协议、主机和端口，路径不变（每次请求时读，服务器可换端口重启）
        builder.addInterceptor(chain -> {
            Request r = chain.request();
            String server = System.getProperty("mtq.server");
            HttpUrl to = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
            if (to == null) {
                return chain.proceed(r);
            }
            HttpUrl url = r.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
            return chain.proceed(r.newBuilder().url(url).build());
        });
        apiService = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
