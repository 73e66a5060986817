/*
 * Declares the server endpoints as a Retrofit interface, used through MyRxService.createApi. GET
 * methods send their map as query parameters, and the one POST method sends its map as the request
 * body. Each method returns an RxJava Observable of a BaseEntity wrapper whose type argument tells
 * Gson how to parse the data. Two methods share the poetry/info/search path and differ only in
 * that parsed type.
 */
package com.jalroria.uo1.guv.netApi;

import com.bafenyi.zh.bafenyilib.request.Bean.BaseEntity;
import com.jalroria.uo1.guv.bean.GetAuthorDesBean;
import com.jalroria.uo1.guv.bean.LibAuthorBean;
import com.jalroria.uo1.guv.bean.PoetryDetailBean;
import com.jalroria.uo1.guv.bean.RandomPoetryBean;
import com.jalroria.uo1.guv.bean.SearchAuthorBean;
import com.jalroria.uo1.guv.bean.SearchBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path.
 * setHotSearchResult uses a raw BaseEntity, so its data is given no typed shape.
 */
public interface MyAPIFunction {

    /**
     * 接口：上报热门搜索
     */
    @POST("poetry/hot/set")
    Observable<BaseEntity> setHotSearchResult(@Body Map<String, String> params);

    /**
     * 接口：获取推荐列表
     */
    @GET("poetry/hot/list")
    Observable<BaseEntity<ArrayList<String>>> getHotSearchResult(@QueryMap Map<String, String> params);

    /**
     * 接口：搜索诗词
     */
    @GET("poetry/info/search")
    Observable<BaseEntity<ArrayList<SearchBean>>> getSearchResult(@QueryMap Map<String, String> params);

    /**
     * 接口：搜索作者
     */
    @GET("poetry/info/search")
    Observable<BaseEntity<ArrayList<SearchAuthorBean>>> getSearchAuthorResult(@QueryMap Map<String, String> params);

    /**
     * 接口：获取作者信息
     */
    @GET("poetry/cates/info")
    Observable<BaseEntity<GetAuthorDesBean>> getSearchAuthorDesResult(@QueryMap Map<String, String> params);

    /**
     * 接口：获取分类名录数据
     */
    @GET("poetry/cates/type")
    Observable<BaseEntity<ArrayList<LibAuthorBean>>> getTypeResult(@QueryMap Map<String, String> params);

    /**
     * 接口：获取随机诗词列表
     * "size": 大小
     */
    @GET("poetry/info/random")
    Observable<BaseEntity<ArrayList<RandomPoetryBean>>> getRandomPoetryResult(@QueryMap Map<String, String> params);

    /**
     * 接口：获取诗文详情
     */
    @GET("poetry/info/detail")
    Observable<BaseEntity<PoetryDetailBean>> getDetailResult(@QueryMap Map<String, String> params);
}
