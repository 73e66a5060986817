/*
 * Calls the poetry API against the local server, first through the Retrofit service, then through
 * each NetApi wrapper. NetApi results come through a callback interface; ask implements any such
 * interface with a dynamic proxy that records the name of the method called. It then polls until a
 * name is there. Each call runs off the main thread and is awaited with TestSupport.waitFor. The
 * host activity is built fresh in setUp.
 */
package com.jalroria.uo1.guv.netApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bafenyi.zh.bafenyilib.request.Bean.BaseEntity;
import com.jalroria.uo1.guv.TestSupport;
import com.jalroria.uo1.guv.activity.more.AboutActivity;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.PoetryDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The poetry API as the app asks it: Retrofit through MyRxService, and the failure paths of every
 * NetApi against the local server (their answers are read by the jobs' own tests).
 */
@RunWith(RobolectricTestRunner.class)
public class NetApiTest {
    /**
     * The callback method name a NetApi calls on failure, as the proxy in ask records it.
     */
    private static final String FAILED = "onFaild";
    private BaseActivity activity;
    private String result;

    @Before
    public void setUp() {
        TestSupport.reset();
        // Any BaseActivity can host the calls; the NetApi methods take one as their first
        // argument.
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @Test
    public void myRxServiceParsesTheEnvelopeAndAServerErrorReachesOnError() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "1");
        // A one-element array lets the anonymous observer hand its value or error back to the
        // test.
        Object[] got = new Object[1];
        Observer<BaseEntity<PoetryDetailBean>> observer = new Observer<BaseEntity<PoetryDetailBean>>() {
            public void onSubscribe(Disposable d) {
            }

            public void onNext(BaseEntity<PoetryDetailBean> value) {
                got[0] = value;
            }

            public void onError(Throwable e) {
                got[0] = e;
            }

            public void onComplete() {
            }
        };
        // The request runs on the io scheduler, and the test polls for the result instead of
        // blocking.
        MyRxService.createApi(MyAPIFunction.class).getDetailResult(map).subscribeOn(Schedulers.io()).subscribe(observer);
        assertTrue(TestSupport.waitFor(() -> got[0] != null));
        BaseEntity<PoetryDetailBean> entity = (BaseEntity<PoetryDetailBean>) got[0];
        // "1000" is the envelope's success code.
        assertEquals("1000", entity.getCode());
        assertEquals("静夜思", entity.getData().getTitle());
        assertEquals("李白", entity.getData().getAuthor());

        // Clearing the slot first keeps waitFor from seeing the answer of the first call.
        got[0] = null;
        // With the server stopped, the same request fails. finally starts the server again for the
        // tests that follow.
        LocalServer.stop();
        try {
            MyRxService.createApi(MyAPIFunction.class).getDetailResult(map).subscribeOn(Schedulers.io()).subscribe(observer);
            assertTrue(TestSupport.waitFor(() -> got[0] != null));
            assertTrue(got[0] instanceof Throwable);
            // the NetApi turns the same error into onFaild
            assertEquals(FAILED, detail("1"));
        } finally {
            LocalServer.start();
        }
    }

    /** Each NetApi turns an answer other than "1000" (a bad input) into onFaild. */
    @Test
    public void aBadInputReachesEachNetApisOnFaild() {
        // Each input is one the server does not answer with "1000", so each wrapper must call
        // onFaild rather than onSuccess.
        assertEquals(FAILED, ask(GetRandomNetApi.RandomResultCallback.class, c -> GetRandomNetApi.getRandomResult(activity, "0", c)));
        assertEquals(FAILED, detail("999"));
        assertEquals(FAILED, ask(SearchNetApi.SearchResultCallback.class, c -> SearchNetApi.searchResult(activity, "", "50", "t", c)));
        assertEquals(FAILED, ask(SearchAuthorNetApi.SearchAuthorResultCallback.class, c -> SearchAuthorNetApi.searchAuthorResult(activity, "", "30", "an", c)));
        assertEquals(FAILED, ask(SearchAuthorAllPoetryNetApi.SearchResultCallback.class, c -> SearchAuthorAllPoetryNetApi.searchAllPoetryResult(activity, "无人", "999", "999", "a", c)));
        assertEquals(FAILED, ask(SearchAuthorDesNetApi.SearchAuthorDesResultCallback.class, c -> SearchAuthorDesNetApi.searchAuthorDesResult(activity, "0", c)));
        assertEquals(FAILED, ask(TypeNetApi.TypeResultCallback.class, c -> TypeNetApi.typeResult(activity, "2", "8", "999", "", c)));
        assertEquals(FAILED, ask(SetHotSearchNetApi.SetHotResultCallback.class, c -> SetHotSearchNetApi.setHotSearchResult(activity, "", c)));
        assertEquals(FAILED, ask(GetHotSearchNetApi.HotSearchResultCallback.class, c -> GetHotSearchNetApi.getHotSearchResult(activity, "0", c)));
    }

    /** Calls the NetApi with a callback that keeps the name of the method called: onSuccess or onFaild. */
    private <C> String ask(Class<C> type, Consumer<C> call) {
        // Cleared so that waitFor below waits for this call's callback, not an earlier one.
        result = null;
        // The proxy answers every callback method, records its name and returns null. That suits
        // the void callback methods.
        call.accept(type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            result = method.getName();
            return null;
        })));
        // Only the first callback's name counts; a second call would overwrite it before return.
        assertTrue(TestSupport.waitFor(() -> result != null));
        return result;
    }

    private String detail(String id) {
        return ask(DetailNetApi.DetailResultCallback.class, c -> DetailNetApi.detailResult(activity, id, c));
    }
}
