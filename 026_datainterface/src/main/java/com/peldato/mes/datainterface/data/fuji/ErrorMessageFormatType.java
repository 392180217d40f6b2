/*
 * Lists, in declaration order, the values an error message pattern can reference as {0} to {3},
 * each with a help text and a sample value. The two static methods build an HTML hint and a sample
 * argument array in that same order, so the index shown in the hint is the array slot of its
 * sample.
 */
package com.peldato.mes.datainterface.data.fuji;

import java.util.Date;

public enum ErrorMessageFormatType {

    API_CODE("IMSAPI return value", "-100"),
    ERROR_MESSAGE("IMSAPI error message", "station not found"),
    /**
     * The sample date is taken once, when the enum is initialised.
     */
    DATE("Eventdate incl. subformat {2,date,yyyyMMdd HH:mm:ss}", new Date()),
    GENERIC_FIELD("message error text, {4}", "reel-slot");

    private String description;
    private Object demoValue;

    ErrorMessageFormatType(String description, Object demoValue) {
        this.description = description;
        this.demoValue = demoValue;
    }

    public Object getDemoValue() {
        return demoValue == null ? new Object() : demoValue;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public static String getHtmlDescription() {
        StringBuilder hint = new StringBuilder();
        hint.append("<html>");
        int index = 0;
        for (ErrorMessageFormatType item : values()) {
            // For example, the first entry becomes "{0}: IMSAPI return value<br>".
            hint.append("{").append(index++).append("}: ").append(item.getDescription()).append("<br>");
        }
        hint.append("</html>");
        return hint.toString();
    }

    public static Object[] getExampleValues() {
        Object[] returnArray = new Object[values().length];
        int index = 0;
        for (ErrorMessageFormatType item : values()) {
            returnArray[index++] = item.getDemoValue();
        }
        return returnArray;
    }

}
