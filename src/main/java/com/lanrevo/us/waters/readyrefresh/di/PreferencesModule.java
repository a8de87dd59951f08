/*
 * Builds the two SharedPreferences stores the app uses, both from the Application alone: an
 * encrypted one whose master key lives in the Android Keystore, and a plain private one.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class PreferencesModule {

        public static final SharedPreferences provideEncryptedSharedPreferences(Application application) {
            SharedPreferences preferences;
            try {
                // Key names use deterministic AES256_SIV, so the same name always maps to the same
                // stored entry, while values use AES256_GCM; getOrCreate reuses the master key
                // when it already exists instead of making a new one.
                preferences = EncryptedSharedPreferences.create("encryptedSharedPreferences", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), application.getApplicationContext(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException | IOException e) {
                // the key store and file setup declare checked exceptions; rethrow them unchecked
                throw new IllegalStateException(e);
            }
            return preferences;
        }

        /**
         * Opens the file in MODE_PRIVATE, so only this app can read or write it.
         */
        public static final SharedPreferences provideSharedPreferences(Application application) {
            // A different file name would leave stored values unread.
            SharedPreferences preferences = application.getSharedPreferences("readyrefreshappprefs", Context.MODE_PRIVATE);
            return preferences;
        }
    }
