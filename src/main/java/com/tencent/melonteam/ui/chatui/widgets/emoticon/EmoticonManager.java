/*
 * Scans the text for '['...']' pairs and looks each bracketed token up in EmoticonTable.EMOTICONS
 * by its exact desc. It lays an AlignImageSpan over every match, then sets the built text on the
 * view in one call. Unmatched tokens stay as plain text.
 */
package com.tencent.melonteam.ui.chatui.widgets.emoticon;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import com.tencent.melonteam.ui.chatui.widgets.emoticon.model.AppEmoticonItem;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.AlignImageSpan;

import hms.protocol.EmoticonTable;

/**
 * Shows text with each bracketed emoticon token, such as "[微笑]", drawn as its image.
 */
public class EmoticonManager {

    public static void setText(TextView textView, CharSequence text) {
        // Null text is shown as empty, so the scan below always has a string to search.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        String plain = builder.toString();
        // Image side is 1.2 times the text size in px: a 40 px text size gives 48 px.
        int size = (int) (textView.getTextSize() * 1.2f);
        int open = plain.indexOf('[');
        while (open >= 0) {
            // Searches from this '[', so any ']' found comes after it; if there is none, no later
            // '[' can close either, so the scan stops.
            int close = plain.indexOf(']', open);
            if (close < 0) {
                break;
            }
            AppEmoticonItem item = find(plain.substring(open, close + 1));
            if (item != null) {
                Drawable drawable = item.getDrawable();
                drawable.setBounds(0, 0, size, size);
                builder.setSpan(new AlignImageSpan(drawable), open, close + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // After a match the scan resumes past its ']', so two spans never overlap.
                open = plain.indexOf('[', close + 1);
            } else {
                // On an unknown token the scan resumes just after this '[', so a token inside it,
                // as in "[a[微笑]", is still found.
                open = plain.indexOf('[', open + 1);
            }
        }
        textView.setText(builder);
    }

    /**
     * Linear search over the table with the brackets included; the first equal entry wins, and
     * null means the token is not an emoticon.
     */
    private static AppEmoticonItem find(String token) {
        for (AppEmoticonItem item : EmoticonTable.EMOTICONS) {
            if (item.desc.equals(token)) {
                return item;
            }
        }
        return null;
    }
}
