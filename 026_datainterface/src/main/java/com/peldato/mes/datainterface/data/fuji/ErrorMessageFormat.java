/*
 * Pairs a java.text.MessageFormat pattern with a function group and fills the pattern with values
 * at runtime. The getters turn null into "" and FunctionGroup.UNUSED. equals, hashCode and
 * compareTo all go through those getters, so a null pattern matches an empty one.
 */
package com.peldato.mes.datainterface.data.fuji;

import com.peldato.mes.datainterface.data.FunctionGroup;

import java.text.MessageFormat;

public class ErrorMessageFormat implements Comparable<ErrorMessageFormat> {

    private String patternText;
    private FunctionGroup functionGroup;

    public String getPatternText() {
        return patternText == null ? "" : patternText;
    }

    public void setPatternText(String patternText) {
        this.patternText = patternText;
    }

    public FunctionGroup getFunctionGroup() {
        return functionGroup == null ? FunctionGroup.UNUSED : functionGroup;
    }

    public void setFunctionGroup(FunctionGroup functionGroup) {
        this.functionGroup = functionGroup;
    }

    @Override
    public String toString() {
        if (patternText == null || patternText.isEmpty()) {
            return "--- empty ---";
        } else {
            String result = patternText;
            // The group suffix is shown only for used groups, e.g. "Error {0}" followed by " - "
            // and the group text.
            if (getFunctionGroup() != FunctionGroup.UNUSED) {
                result += " - " + getFunctionGroup().toString();
            }
            return result;
        }
    }

    /**
     * Returns 0 only if pattern text and function group are equal, otherwise 1.
     */
    @Override
    public int compareTo(ErrorMessageFormat o) {
        if (this.getPatternText().equals(o.getPatternText())
            && this.getFunctionGroup() == o.getFunctionGroup()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int hashCode() {
        // Built from the same normalized getters as equals, so equal objects hash alike.
        return 31 * getPatternText().hashCode() + getFunctionGroup().hashCode();
    }

    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof ErrorMessageFormat)) {
            return false;
        }

        ErrorMessageFormat compare = (ErrorMessageFormat) obj;

        return getPatternText().equals(compare.getPatternText()) && getFunctionGroup().equals(compare.getFunctionGroup());
    }

    public String format(Object... values) {
        // Placeholders take the values by position, e.g. pattern "code {0}" with "-100" gives
        // "code -100"; under MessageFormat rules, single quotes escape text.
        return MessageFormat.format(getPatternText(), values);
    }
}
