/*
 * Builds a SpannableString that colours every regex match in a text with a foreground colour span.
 * One overload compiles the keyword string itself, and the other takes a Pattern already compiled.
 * Both overloads return an uncoloured copy when the text or the pattern is missing, or an empty
 * string when the text is null.
 */
package com.selvelio.baselibrary2.base_model.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordUtil {

    public static SpannableString keyWordHighlight(String content, String keyWords, int matchColor) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(keyWords)) {
            return new SpannableString(null == content ? "" : content);
        }
        SpannableString spannableString = new SpannableString(content);
        // The keywords are compiled as a regular expression, so "a.c" also matches "abc", and
        // malformed syntax throws PatternSyntaxException.
        Pattern highlightPattern = Pattern.compile(keyWords);
        Matcher highlightMatcher = highlightPattern.matcher(spannableString);
        while (highlightMatcher.find()) {
            int start = highlightMatcher.start();
            int end = highlightMatcher.end();
            // Each match gets its own span instance, because setting the same span object again
            // would move it rather than add a second range. EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at the edges of a match uncoloured.
            spannableString.setSpan(new ForegroundColorSpan(matchColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Lets callers reuse one compiled Pattern instead of compiling it on every call.
     */
    public static SpannableString keyWordHighlight(String content, @ColorInt int matchColor, Pattern highlightPattern) {
        if (TextUtils.isEmpty(content) || highlightPattern == null) {
            return new SpannableString(null == content ? "" : content);
        }
        SpannableString spannableString = new SpannableString(content);
        Matcher highlightMatcher = highlightPattern.matcher(spannableString);
        while (highlightMatcher.find()) {
            int start = highlightMatcher.start();
            int end = highlightMatcher.end();
            spannableString.setSpan(new ForegroundColorSpan(matchColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
