/*
 * A property editor that offers the tags NONE, LEFT and RIGHT. It stores the chosen text as the
 * value and emits it as a quoted Java string literal.
 */
package com.peldato.mes.gui.appletClient.beans;

import java.beans.PropertyEditorSupport;

public class SelectPosEditor extends PropertyEditorSupport {
    private static String[] tagStrings = {"NONE", "LEFT", "RIGHT"};

    public String[] getTags() {
        return tagStrings;
    }

    public String getJavaInitializationString() {
        // For the value LEFT this yields the source text "LEFT" including the quotes.
        return "\"" + this.getAsText() + "\"";
    }

    /**
     * Any text is stored unchanged, including strings outside the three tags.
     */
    public void setAsText(String text) throws IllegalArgumentException {
        setValue(text);
    }
}
