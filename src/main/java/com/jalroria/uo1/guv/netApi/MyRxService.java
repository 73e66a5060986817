package com.jalroria.uo1.guv.netApi;

import com.bafenyi.zh.bafenyilib.request.http_config.ClientFactory;
import com.bafenyi.zh.bafenyilib.request.http_config.NullOnEmptyConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyRxService {
    public static Retrofit retrofit;
    /*
     * 初始化retrofit
     */
    static {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(MyAppConstant.Service_DOMAIN);
        builder.client(ClientFactory.INSTANCE.getOkHttpClient());//配置OkHttpClient实例
        //配置CallAdapter
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        //空响应体转换为null
        // The empty-body converter is added before the data parser. Converters are consulted in
        // the order they are added, so an empty response becomes null before parsing is tried.
        builder.addConverterFactory(new NullOnEmptyConverterFactory());
        //配置数据解析器
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofit = builder.build();
    }

    /**
     * 创建接口实例
     */
    public static <T> T createApi(Class<T> clazz) {
        // A fresh interface instance is created on every call; the NetApi classes call this once
        // per request.
        return retrofit.create(clazz);
    }
}
