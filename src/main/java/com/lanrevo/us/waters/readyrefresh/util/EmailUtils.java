/*
 * Checks addresses against Android's Patterns.EMAIL_ADDRESS and turns one comma-separated string
 * into a list of addresses, so the output of splitEmails can be passed straight to
 * isValidEmailList.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.util.Patterns;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Tools to assist with Email address validation and parsing
 */
public final class EmailUtils {

    public static final EmailUtils INSTANCE = new EmailUtils();

    private EmailUtils(){}

    /**
     * Returns false at the first address that does not match in full; an empty list returns true.
     */
    public final boolean isValidEmailList(final List<String> emailsList) {
        Intrinsics.checkNotNullParameter(emailsList, "emailsList");
        final Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        for(var email : emailsList) {
            if(!emailPattern.matcher(email).matches()) return false;
        }
        return true;
    }

    public final List<String> splitEmails(final String emailsText) {
        Intrinsics.checkNotNullParameter(emailsText, "emailsText");

        // An empty input yields an empty list, not a list holding one empty string.
        List<String> result = CollectionsKt.emptyList();

        if(emailsText.length() > 0) {
            /**
             * Strip all whitespace, then split the addresses on commas
             */
            var normalizedEmails = new Regex("\\s").replace(emailsText,"");
            result = StringsKt.split(normalizedEmails,new String[]{","},false,0);
        }

        return result;
    }
}
