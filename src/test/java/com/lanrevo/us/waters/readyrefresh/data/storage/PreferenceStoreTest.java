/*
 * Checks PreferenceStore over two SharedPreferences files, a plain one and one for encrypted
 * values, under Robolectric. Each openStore call builds a new store, so a value read through a
 * second store shows it reached the files and was not held in the object. The tests cover values
 * outliving their store, plain and encrypted keys kept apart for reads and removals, and a
 * listener on the encrypted side that stops hearing changes once unregistered.
 */
package com.lanrevo.us.waters.readyrefresh.data.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A store over the app's two preference files, as a new process would open them. */
    private PreferenceStore openStore() {
        return new PreferenceStore(context.getSharedPreferences("readyrefreshappprefs", Context.MODE_PRIVATE),
                context.getSharedPreferences("encryptedSharedPreferences", Context.MODE_PRIVATE));
    }

    @Test
    public void valuesOutliveTheStoreThatWroteThem() {
        PreferenceStore before = openStore();
        before.putString("api_url", "http://127.0.0.1:8080/api/");
        // account_id goes through the encrypted path and is read back only with
        // getEncryptedString.
        before.putEncryptedString("account_id", "0042");
        before.putBoolean("fetch_main_screens", true);
        before.putLong("token_expiration", 99L);

        PreferenceStore after = openStore();
        assertEquals("http://127.0.0.1:8080/api/", after.getString("api_url", "default"));
        assertEquals("0042", after.getEncryptedString("account_id", ""));
        assertTrue(after.getBoolean("fetch_main_screens", false));
        assertEquals(99L, after.getLong("token_expiration", 0L));
    }

    @Test
    public void plainAndEncryptedValuesAreKeptApart() {
        PreferenceStore store = openStore();
        store.putEncryptedString("login", "token");
        // The plain getter misses a key written encrypted and returns its default, null.
        assertNull(store.getString("login", null));
        assertEquals("token", store.getEncryptedString("login", ""));

        // remove acts only on the plain file, so the encrypted value survives until
        // removeEncrypted.
        store.remove("login");
        assertEquals("token", store.getEncryptedString("login", ""));
        store.removeEncrypted("login");
        assertEquals("fallback", store.getEncryptedString("login", "fallback"));
    }

    @Test
    public void listenerSeesEncryptedChangesUntilUnregistered() {
        PreferenceStore store = openStore();
        List<String> keys = new ArrayList<>();
        kotlin.jvm.functions.Function2<SharedPreferences, String, Unit> listener = (prefs, key) -> {
            keys.add(key);
            return Unit.INSTANCE;
        };
        // Passing true picks the encrypted side; the plain write of active_delivery below is not
        // reported.
        store.registerListener(true, listener);
        store.putEncryptedString("active_cart", "{}");
        store.putString("active_delivery", "{}");
        // The main looper is idled so any posted notification runs before the count.
        ShadowLooper.idleMainLooper();
        assertEquals(1, keys.size());
        assertEquals("active_cart", keys.get(0));

        store.unregisterListener(true, listener);
        store.putEncryptedString("active_cart", "{\"cartId\":\"1\"}");
        ShadowLooper.idleMainLooper();
        // Allows the one earlier key and fails on any notification after unregistering.
        assertFalse(keys.size() > 1);
    }
}
