package com.jalroria.uo1.guv.netApi;

import com.bafenyi.zh.bafenyilib.request.http_config.ClientFactory;
import com.bafenyi.zh.bafenyilib.request.http_config.NullOnEmptyConverterFactory;

import java.util.List;

import q.c_2;
import q.e0;
import q.g0;
import q.h0.a.h_2;
import q.i0.a.a;
import q.j_2;

public class MyRxService {
    public static e0 retrofit;
    /*
     * 初始化retrofit
     */
    static {
        e0.b builder = new e0.b();
        builder.a(MyAppConstant.Service_DOMAIN);
        builder.a(ClientFactory.INSTANCE.getOkHttpClient());//配置OkHttpClient实例
        //配置CallAdapter
        h_2 callAdapterFactory = h_2.a();
        List<c_2.a> callAdapterFactories = builder.e;
        g0.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        //空响应体转换为null
        NullOnEmptyConverterFactory nullOnEmptyFactory = new NullOnEmptyConverterFactory();
        // The empty-body converter is added before the data parser. Converters are consulted in
        // the order they are added, so an empty response becomes null before parsing is tried.
        List<j_2.a> converterFactories = builder.d;
        g0.a(nullOnEmptyFactory, "factory == null");
        converterFactories.add(nullOnEmptyFactory);
        //配置数据解析器
        a converterFactory = a.a();
        List<j_2.a> converterFactoryList = builder.d;
        g0.a(converterFactory, "factory == null");
        converterFactoryList.add(converterFactory);
        retrofit = builder.a();
    }

    /**
     * 创建接口实例
     */
    public static <T> T createApi(Class<T> clazz) {
        // A fresh interface instance is created on every call; the NetApi classes call this once
        // per request.
        return retrofit.a(clazz);
    }
}
