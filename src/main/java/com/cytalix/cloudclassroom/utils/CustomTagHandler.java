package com.cytalix.cloudclassroom.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Tag handler for the course texts, which come from a rich-text editor: Html.fromHtml skips the
 * block tags it does not know (tables, sections, <hr>), which would run their contents together,
 * so each of them ends with a line break here.
 */
public class CustomTagHandler implements Html.TagHandler {
    private static final String BLOCK_TAGS = ",table,tr,section,article,figure,hr,";
    public CustomTagHandler(Context context) {
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!opening && BLOCK_TAGS.contains("," + tag.toLowerCase() + ",")
                && output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
