package com.jalroria.uo1.guv.netApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.request.Bean.BaseEntity;
import com.jalroria.uo1.guv.TestSupport;
import com.jalroria.uo1.guv.activity.more.AboutActivity;
import com.jalroria.uo1.guv.base.BaseActivity;
import com.jalroria.uo1.guv.bean.GetAuthorDesBean;
import com.jalroria.uo1.guv.bean.LibAuthorBean;
import com.jalroria.uo1.guv.bean.PoetryDetailBean;
import com.jalroria.uo1.guv.bean.RandomPoetryBean;
import com.jalroria.uo1.guv.bean.SearchAuthorBean;
import com.jalroria.uo1.guv.bean.SearchBean;

import i.a.j_2;
import i.a.n.b;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The poetry API as the app asks it: Retrofit through MyRxService, and every NetApi against the
 * local server (two good inputs each, and a bad one that must end in onFaild).
 */
@RunWith(RobolectricTestRunner.class)
public class NetApiTest {
    private static final Object FAILED = "onFaild";
    /** What a callback without data leaves. */
    private static final Object NONE = "onSuccess()";
    private BaseActivity activity;
    private Object result;

    @Before
    public void setUp() {
        TestSupport.reset();
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    @Test
    public void myRxServiceParsesTheEnvelopeAndAServerErrorReachesOnError() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "1");
        Object[] got = new Object[1];
        j_2<BaseEntity<PoetryDetailBean>> observer = new j_2<BaseEntity<PoetryDetailBean>>() {
            public void onSubscribe(b d) {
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
        MyRxService.createApi(MyAPIFunction.class).getDetailResult(map).a(i.a.r.a.a_4).a(observer);
        assertTrue(TestSupport.waitFor(() -> got[0] != null));
        BaseEntity<PoetryDetailBean> entity = (BaseEntity<PoetryDetailBean>) got[0];
        assertEquals("1000", entity.getCode());
        assertEquals("静夜思", entity.getData().getTitle());
        assertEquals("李白", entity.getData().getAuthor());

        got[0] = null;
        LocalServer.stop();
        try {
            MyRxService.createApi(MyAPIFunction.class).getDetailResult(map).a(i.a.r.a.a_4).a(observer);
            assertTrue(TestSupport.waitFor(() -> got[0] != null));
            assertTrue(got[0] instanceof Throwable);
            // the NetApi turns the same error into onFaild
            assertSame(FAILED, detail("1"));
        } finally {
            LocalServer.start();
        }
    }

    @Test
    public void signIsTheSameInAnyOrderAndChangesWithAValue() {
        // the signed map as DetailNetApi fills it, in two orders
        Map<String, String> one = new LinkedHashMap<>();
        Map<String, String> other = new LinkedHashMap<>();
        for (String key : new String[]{"appId", "appSecret", "id", "timeStamp"}) {
            one.put(key, key + "1");
        }
        for (String key : new String[]{"timeStamp", "id", "appSecret", "appId"}) {
            other.put(key, key + "1");
        }
        assertEquals(BFYRequest.getSign(one), BFYRequest.getSign(other));
        other.put("id", "2");
        assertNotEquals(BFYRequest.getSign(one), BFYRequest.getSign(other));
    }

    @Test
    public void eachNetApiAnswersFromTheDataAndABadInputReachesOnFaild() {
        assertEquals(3, ((List<?>) random("3")).size());
        assertEquals(17, ((List<RandomPoetryBean>) random("1000")).stream().map(RandomPoetryBean::getId).distinct().count());
        assertSame(FAILED, random("0"));

        assertEquals("静夜思", ((PoetryDetailBean) detail("1")).getTitle());
        PoetryDetailBean xiangsi = (PoetryDetailBean) detail("5");
        assertEquals(Arrays.asList("相思", "王维", "唐代", ""), Arrays.asList(xiangsi.getTitle(), xiangsi.getAuthor(), xiangsi.getDynasty(), xiangsi.getEnjoy()));
        assertSame(FAILED, detail("999"));

        assertEquals(Arrays.asList("1", "9", "17"), ids(search("明月")));
        assertEquals(Arrays.asList("2", "10"), ids(search("庐山")));
        assertSame(FAILED, search(""));

        assertEquals(Arrays.asList("李白:1", "李清照:8"), authors("李"));
        assertEquals(Arrays.asList("杜甫:5", "杜牧:6"), authors("杜"));
        assertSame(FAILED, authors(""));

        assertEquals(Arrays.asList("1", "2"), ids(authorPoems("李白", "1")));
        assertEquals(Arrays.asList("3", "7", "8", "11", "17"), ids(authorPoems("春天", "301")));
        assertSame(FAILED, authorPoems("无人", "999"));

        GetAuthorDesBean su = (GetAuthorDesBean) authorDes("7");
        assertEquals("苏轼 宋代", su.getName() + " " + su.getTypeName());
        assertTrue(su.getInfo().contains("东坡"));
        GetAuthorDesBean qingming = (GetAuthorDesBean) authorDes("203");
        assertEquals("清明 节日", qingming.getName() + " " + qingming.getTypeName());
        assertSame(FAILED, authorDes("0"));

        List<LibAuthorBean> authorGroups = (List<LibAuthorBean>) type("1", "2");
        assertEquals(Arrays.asList("唐代", "宋代", "先秦"), authorGroups.stream().map(LibAuthorBean::getName).collect(Collectors.toList()));
        LibAuthorBean.ChildBean li = authorGroups.get(0).getChild().get(0);
        assertEquals("李白 2 1", li.getChildName() + " " + li.getChildCount() + " " + li.getType());
        assertEquals(2, authorGroups.get(0).getChild().size());
        List<LibAuthorBean> cateGroups = (List<LibAuthorBean>) type("0", "8");
        assertEquals(Arrays.asList("主题", "节日", "季节"), cateGroups.stream().map(LibAuthorBean::getName).collect(Collectors.toList()));
        assertEquals(5, cateGroups.get(0).getChild().size());
        assertSame(FAILED, type("2", "8"));

        // hot words are counted on the server: the one set twice comes before the one set once
        assertSame(NONE, setHot("r2net一"));
        assertSame(NONE, setHot("r2net二"));
        assertSame(NONE, setHot("r2net二"));
        assertSame(FAILED, setHot(""));
        List<String> hot = (List<String>) hotList("999");
        assertTrue(hot.indexOf("r2net二") >= 0 && hot.indexOf("r2net二") < hot.indexOf("r2net一"));
        assertEquals(1, ((List<?>) hotList("1")).size());
        assertSame(FAILED, hotList("0"));
    }

    /** Calls the NetApi with a callback that keeps its answer: the data, NONE or FAILED. */
    private <C> Object ask(Class<C> type, Consumer<C> call) {
        result = null;
        call.accept(type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            result = method.getName().equals("onFaild") ? FAILED : args == null ? NONE : args[0];
            return null;
        })));
        assertTrue(TestSupport.waitFor(() -> result != null));
        return result;
    }

    private static List<String> ids(Object beans) {
        return ((List<SearchBean>) beans).stream().map(SearchBean::getId).collect(Collectors.toList());
    }

    private Object random(String size) {
        return ask(GetRandomNetApi.RandomResultCallback.class, c -> GetRandomNetApi.getRandomResult(activity, size, c));
    }

    private Object detail(String id) {
        return ask(DetailNetApi.DetailResultCallback.class, c -> DetailNetApi.detailResult(activity, id, c));
    }

    /** As SearchTextChangeWatcher asks for poems. */
    private Object search(String keyword) {
        return ask(SearchNetApi.SearchResultCallback.class, c -> SearchNetApi.searchResult(activity, keyword, "50", "t", c));
    }

    /** As SearchTextChangeWatcher asks for authors; answers "name:type" each. */
    private Object authors(String keyword) {
        Object answer = ask(SearchAuthorNetApi.SearchAuthorResultCallback.class, c -> SearchAuthorNetApi.searchAuthorResult(activity, keyword, "30", "an", c));
        return answer == FAILED ? answer : ((List<SearchAuthorBean>) answer).stream().map(a -> a.getName() + ":" + a.getType()).collect(Collectors.toList());
    }

    /** As AuthorPoetryLoader asks: the name as keyword, the id as type. */
    private Object authorPoems(String name, String type) {
        return ask(SearchAuthorAllPoetryNetApi.SearchResultCallback.class, c -> SearchAuthorAllPoetryNetApi.searchAllPoetryResult(activity, name, "999", type, "a", c));
    }

    private Object authorDes(String type) {
        return ask(SearchAuthorDesNetApi.SearchAuthorDesResultCallback.class, c -> SearchAuthorDesNetApi.searchAuthorDesResult(activity, type, c));
    }

    /** As the library tabs ask, with at most childSize children a group. */
    private Object type(String type, String childSize) {
        return ask(TypeNetApi.TypeResultCallback.class, c -> TypeNetApi.typeResult(activity, type, childSize, "999", "", c));
    }

    private Object setHot(String keyword) {
        return ask(SetHotSearchNetApi.SetHotResultCallback.class, c -> SetHotSearchNetApi.setHotSearchResult(activity, keyword, c));
    }

    private Object hotList(String size) {
        return ask(GetHotSearchNetApi.HotSearchResultCallback.class, c -> GetHotSearchNetApi.getRandomResult(activity, size, c));
    }
}
