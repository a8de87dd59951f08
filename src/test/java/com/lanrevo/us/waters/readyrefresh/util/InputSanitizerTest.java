/*
 * Checks that InputSanitizer accepts an e-mail only when the whole string fits the pattern, so a
 * leading space fails. It also checks that normalized text loses every whitespace character and is
 * lowercased, with null giving an empty string.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InputSanitizerTest {
    private final InputSanitizer sanitizer = InputSanitizer.INSTANCE;

    @Test
    public void emailMustMatchAsAWhole() {
        assertTrue(sanitizer.isValidEmail("jane.doe@example.com"));
        assertFalse(sanitizer.isValidEmail(" jane.doe@example.com"));
        assertFalse(sanitizer.isValidEmail("jane.doe@"));
    }

    @Test
    public void normalizedTextIsLowercaseWithoutWhitespace() {
        assertEquals("water", sanitizer.normalizeText("W a TER "));
        assertEquals("", sanitizer.normalizeText(null));
    }
}
