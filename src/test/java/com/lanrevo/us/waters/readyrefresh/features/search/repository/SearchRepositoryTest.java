/*
 * Drives SearchRepository from Java over a PreferenceStore built on two shared-preference files,
 * and reads its Flow results with a blocking first(). Robolectric gives each test a fresh
 * application, so history written in one test is not seen by the other.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.repository;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.google.gson.Gson;
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is Context.MODE_PRIVATE, and both files belong to the test application.
     */
    private final SearchRepository repository = new SearchRepository(
            new PreferenceStore(context.getSharedPreferences("plain", 0), context.getSharedPreferences("secure", 0)),
            new Gson());

    private static <T> T first(Flow<T> flow) throws InterruptedException {
        // Calls the suspend function FlowKt.first inside runBlocking on the calling thread, and
        // Java has to pass the continuation by hand.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    @Test
    public void historyIsEmptyBeforeAnySearch() throws Exception {
        assertEquals(Collections.emptyList(), first(repository.getHistoryList()));
    }

    @Test
    public void historyKeepsTheFiveNewestQueriesNewestFirst() throws Exception {
        Map<String, Long> searches = new LinkedHashMap<>();
        // Each query maps to the timestamp i, so query7 is the newest, and only five of the seven
        // entries are expected back.
        for (int i = 1; i <= 7; i++) searches.put("query" + i, (long) i);
        // The write is itself a Flow, so first() waits for its first value before the history is
        // read.
        first(repository.writeHistoryMap(searches));
        assertEquals(Arrays.asList("query7", "query6", "query5", "query4", "query3"), first(repository.getHistoryList()));
    }
}
