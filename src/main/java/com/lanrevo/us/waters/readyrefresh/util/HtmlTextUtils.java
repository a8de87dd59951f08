/*
 * Stateless text helpers. One pulls the first bracketed span out of a string and strips its link
 * delimiters with removeLinkDelimiters. One turns HTML into a Spanned using the Html.fromHtml
 * overload that suits the API level. One splits text on a literal delimiter.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class HtmlTextUtils {

    public static final HtmlTextUtils INSTANCE = new HtmlTextUtils();

    private HtmlTextUtils(){}

    /**
     * Returns an empty string unless a "]" occurs after the first "[". The range runs from the first "[" to
     * the first "]" after it, and both ends are included, so "Read [terms] here" passes "[terms]" to
     * removeLinkDelimiters.
     */
    public final String extractBracketedText(String string) {
        Intrinsics.checkNotNullParameter(string,"string");
        String anchorText = "";
        if(StringsKt.contains(string,"[",false) && StringsKt.contains(string,"]",false)) {
            int startPos = StringsKt.indexOf(string,"[",0,false);
            // The search for "]" starts at the "[" position, so in "a]b[c" both characters exist,
            // yet endPos is -1 and the result stays empty.
            int endPos = StringsKt.indexOf(string,"]",startPos,false);
            if(endPos >= 0) {
                anchorText = ExtensionsKt.removeLinkDelimiters(StringsKt.substring(string,new IntRange(startPos,endPos)));
            }
        }
        return anchorText;
    }

    public final Spanned fromHtml(String text) {

        Spanned spanned;

        // API 24 and up take the flags overload with FROM_HTML_MODE_LEGACY; older versions only
        // have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(text,Html.FROM_HTML_MODE_LEGACY);
            Intrinsics.checkNotNullExpressionValue(spanned,"Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)");
        } else {
            //noinspection deprecation
            spanned = Html.fromHtml(text);
            Intrinsics.checkNotNullExpressionValue(spanned,"Html.fromHtml(text)");
        }

        return spanned;
    }

    public final List<String> splitByPattern(String text, String pattern) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // The delimiter is matched literally, not as a regex, with no limit, so
        // splitByPattern("a||b", "|") gives ["a", "", "b"].
        return StringsKt.split(text, new String[]{pattern}, false, 0);
    }
}
