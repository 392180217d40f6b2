/*
 * Static helpers shared by the message classes. getValue reads a field by index from a split line,
 * with an optional empty default. append builds tab-separated output with optional "name:" labels.
 */
package com.peldato.mes.datainterface.data.fuji.message;

import java.text.MessageFormat;

/**
 * Have some helper functions for parsing and formatting
 */
public class MessageTool {

    /**
     * Returns values[index] when that index exists; otherwise it returns "" if allowEmpty is true,
     * or throws an Exception naming the index and the field. For example, a 3-element array read
     * at index 3 gives "" only when allowEmpty is true.
     */
    public static String getValue(String fieldName, String[] values, int index, boolean allowEmpty) throws Exception {
        if (values == null) {
            throw new Exception(MessageFormat.format("values are null for field {0}", fieldName));
        }
        if (values.length > index) {
            return values[index];
        }
        if (allowEmpty) {
            return "";
        }
        throw new Exception(MessageFormat.format("can not access field with index {0} for field {1}", index,
                                                 fieldName));
    }

    public static String getValue(String fieldName, String[] values, int index) throws Exception {
        return getValue(fieldName, values, index, false);
    }

    public static void append(StringBuffer buffer, String fieldName, String value, boolean humanReadable) {
        // No tab is written before the first field, so callers that join the result onto a
        // non-empty prefix must add the separator themselves.
        if (buffer.length() > 0) {
            buffer.append('\t');
        }
        if (humanReadable) {
            buffer.append(fieldName).append(":");
        }
        buffer.append(value);
    }

}
