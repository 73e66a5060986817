package com.jalroria.uo1.guv.activity.home;

import static org.junit.Assert.assertEquals;

import com.jalroria.uo1.guv.TestSupport;
import com.jalroria.uo1.guv.bean.HistorySearchBean;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The search history in the store: addHistory's transaction drops the earlier rows of the same
 * word only (a query on one field, then delete-all of its results) and its write is read back.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void aRepeatedWordKeepsOneRowAndTheOthersStayInOrder() {
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
        for (String word : new String[]{"明月", "李白", "庐山", "明月"}) {
            SearchResultActivity.addHistory(activity, word);
        }
        assertEquals(Arrays.asList("李白", "庐山", "明月"), activity.getHistoryPoetry());
        assertEquals(Arrays.asList("明月", "庐山", "李白"), SearchResultActivity.queryHistory(activity).stream()
                .map(HistorySearchBean::getPoetry).collect(Collectors.toList()));
    }
}
