/*
 * Enum of comparison operators, each with the text used in XML and a symbol used in log output.
 * get maps text to a constant, and the compare overloads evaluate the operator for long, String,
 * int, double, float and Boolean values. Each constant holds a document and a condition element.
 * These are shared by every user of that constant and set by setDocument. Until setDocument has
 * been called, compare records nothing. After that, every compare writes value and expected
 * attributes into the element, which XmlAssertion appends to the execution log.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * XML tag: called by {@link XmlAssertion}
 *
 * description: might be changed to static
 *
 */
public enum XmlCondition {

    /**
     * The first argument is the XML text matched by get, case-sensitively; the second is the
     * symbol printed by XmlAssertion.toString.
     */
    LESS("less", "<"),
    GREATER("greater", ">"),
    EQUAL("equal", "=="),
    LESSEQUAL("lessEqual", "<="),
    GREATEREQUAL("greaterEqual", ">="),
    NOTEQUAL("notEqual", "!="),
    ISREGEXP("isRegExp", "~"),
    /**
     * XmlAssertion decides EXISTS and NOTEXISTS by whether the variable is present; no compare
     * overload returns true for them.
     */
    EXISTS("exists", "exists"),
    NOTEXISTS("notExists", "notexists"),
    /**
     * The expected value for IN is a list separated by semicolons.
     */
    IN("in", "in");

     /**
     * logger
     */
     public static final String LOGGER = XmlCondition.class.getSimpleName();

    private String text;

    private String symbol;

    /**
     * Per-constant mutable state, replaced by each setDocument call.
     */
    private Element conditionNode;

    private Document document;

    private XmlCondition(final String text, final String symbol) {
        this.text = text;
        this.symbol = symbol;
    }

    /**
     * Returns null for unknown text, differing case or null input, since the loop only matches
     * exact text.
     */
    public static XmlCondition get(final String text) {
        for (XmlCondition condition : XmlCondition.values()) {
            if (condition.text.equals(text)) {
                return condition;
            }
        }
        return null;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Joins the texts in declaration order with commas, for example "less,greater,equal,...".
     */
    public static String getAllConditions() {
        final StringBuffer result = new StringBuffer();

        for (XmlCondition condition: XmlCondition.values()) {
            if (result.length() > 0) {
                result.append(",");
            }
            result.append(condition.text);
        }
        return result.toString();
    }

    public String getSymbol() {
        return this.symbol;
    }

    /**
     * Used for the $RUNTIME check; ISREGEXP, IN, EXISTS and NOTEXISTS return false here without
     * logging.
     */
    public boolean compare(long testValue, long expected) {
        setTextValues(String.valueOf(testValue), String.valueOf(expected));
        switch (this) {
          case LESS:
                return (testValue < expected);
            case GREATER:
                return (testValue > expected);
            case EQUAL:
                return (testValue == expected);
            case LESSEQUAL:
                return (testValue <= expected);
            case GREATEREQUAL:
                return (testValue >= expected);
            case NOTEQUAL:
                return (testValue != expected);
        }
        return false;
    }

    /**
     * EXISTS and NOTEXISTS are not handled for strings and fall to the error at the end. Either
     * argument equal to $EMPTY in any case becomes an empty string before comparing.
     */
    public boolean compare(String testValue, String expected) {
        LogHandler.log(LOGGER, LogLevel.TRACE, "compare (" + testValue + ", " + expected + ")");

        // The $EMPTY check ignores case, and both sides are mapped before any operator is applied.
        if (testValue.equalsIgnoreCase("$EMPTY")) {
            testValue = "";
        }
        if (expected.equalsIgnoreCase("$EMPTY")) {
            expected = "";
        }

        // Escapes are resolved only in expected, after the $EMPTY mapping.
        expected = checkControlChar(expected);

        // Recorded before evaluation, so the logged expected shows resolved escapes.
        setTextValues(String.valueOf(testValue), expected);
        switch (this) {
            case EQUAL:
                // Plain string equality, so "5" and "5.0" are not EQUAL.
                return testValue.equals(expected);
            case LESS:
            case GREATER:
            case LESSEQUAL:
            case GREATEREQUAL:
                // Ordering operators try testValue as an int, then as a double, and the chosen
                // overload parses expected the same way. Example: "7" GREATER "3.5": parseInt(7)
                // succeeds, but the int overload's parseInt("3.5") throws inside this try. The
                // double path then gives 7.0 > 3.5, which is true. The nested calls overwrite the
                // recorded attributes.
                try {
                    int iValue = Integer.parseInt(testValue);
                    return compare(iValue, expected);
                } catch (NumberFormatException e) {
                    // not an integer, try as floating point number
                }
                try {
                    double iValue = Double.parseDouble(testValue);
                    return compare(iValue, expected);
                } catch (NumberFormatException e) {
                    // not a number either
                }
                // Neither parse worked, so the result is false without an error log.
                return false;
            case NOTEQUAL:
                return !testValue.equals(expected);
            case ISREGEXP:
            {
                // matches() needs the whole string to match; DOTALL lets "." cross line breaks, so
                // "ab.*" matches "abc\nd". An invalid pattern throws out of this method.
                final Pattern p = Pattern.compile(expected, Pattern.DOTALL | Pattern.MULTILINE);
                final Matcher matcher = p.matcher(testValue);
                return matcher.matches();
            }
            case IN:
            {
                // The list is not trimmed: "A; B" contains " B", not "B". An empty entry such as
                // in "A;;B" matches a testValue of "" or $EMPTY.
                final String[] rightOperands = expected.split("\\;");
                final Set<String> rightOperandSet = new HashSet<String>();

                for (final String value : rightOperands) {
                    rightOperandSet.add(value);
                }
                return rightOperandSet.contains(testValue);
            }
        }
        // Reached only for EXISTS and NOTEXISTS.
        LogHandler.log(LOGGER, LogLevel.ERROR, "unsupported operator " + symbol + " for datatype String");
        return false;
    }

    /**
     * resolves control characters from {@code expected} and replaces them with applying 'normal' character
     *
     * \t is replaced by '\t' and \n is replaced by '\n'
     *
     * @param expected
     *          the string which should be corrected
     * @return
     *          expected with resolved control characters
     */
    private String checkControlChar(final String expected) {
        // A backslash followed by n or t becomes a newline or tab, and both characters are
        // consumed. Any other backslash, including a trailing one, is copied and the next
        // character is handled normally. Example: a,\,n,b becomes a, newline, b.
        final StringBuffer out = new StringBuffer();
        for (int n = 0; n < expected.length(); n++) {
            if (expected.charAt(n) == '\\' && (n + 1) < expected.length()) {
                switch (expected.charAt(n + 1)) {
                    case 'n':
                        out.append('\n');
                        n++;
                        break;
                    case 't':
                        out.append('\t');
                        n++;
                        break;
                    default:
                        out.append(expected.charAt(n));
                        break;
                }
            } else {
                out.append(expected.charAt(n));
            }
        }
        return out.toString();
    }

    /**
     * setTextValues runs before parsing, so the attributes are recorded even when a non-integer
     * expected throws NumberFormatException out of this method.
     */
    public boolean compare(int testValue, String expected) {
        setTextValues(String.valueOf(testValue), expected);
        int iExpected = Integer.parseInt(expected);

        switch (this) {
            case LESS:
                return (testValue < iExpected);
            case GREATER:
                return (testValue > iExpected);
            case EQUAL:
                return (testValue == iExpected);
            case LESSEQUAL:
                return (testValue <= iExpected);
            case GREATEREQUAL:
                return (testValue >= iExpected);
            case NOTEQUAL:
                return (testValue != iExpected);
        }
        LogHandler.log(LOGGER, LogLevel.ERROR, "unsupported operator " + symbol + " for datatype int");
        return false;
    }

    /**
     * Same steps as the int overload, but expected is parsed with Long.parseLong.
     */
    public boolean compare(long testValue, String expected) {
        setTextValues(String.valueOf(testValue), expected);
        long lExpected = Long.parseLong(expected);

        switch (this) {
            case LESS:
                return (testValue < lExpected);
            case GREATER:
                return (testValue > lExpected);
            case EQUAL:
                return (testValue == lExpected);
            case LESSEQUAL:
                return (testValue <= lExpected);
            case GREATEREQUAL:
                return (testValue >= lExpected);
            case NOTEQUAL:
                return (testValue != lExpected);
        }
        LogHandler.log(LOGGER, LogLevel.ERROR, "unsupported operator " + symbol + " for datatype long");
        return false;
    }

    /**
     * By Java float rules, a NaN on either side makes every operator false except NOTEQUAL.
     */
    public boolean compare(double testValue, String expected) {
        setTextValues(String.valueOf(testValue), expected);
        double dExpected = Double.parseDouble(expected);

        switch (this) {
            case LESS:
                return (testValue < dExpected);
            case GREATER:
                return (testValue > dExpected);
            case EQUAL:
                return (testValue == dExpected);
            case LESSEQUAL:
                return (testValue <= dExpected);
            case GREATEREQUAL:
                return (testValue >= dExpected);
            case NOTEQUAL:
                return (testValue != dExpected);
        }
        LogHandler.log(LOGGER, LogLevel.ERROR, "unsupported operator " + symbol + " for datatype double");
        return false;
    }


    public boolean compare(float testValue, String expected) {
        setTextValues(String.valueOf(testValue), expected);
        // expected is parsed as a float and widened to double. testValue widens the same way, so
        // 0.1f against "0.1" is EQUAL.
        double fExpected = Float.parseFloat(expected);

        switch (this) {
            case LESS:
                return (testValue < fExpected);
            case GREATER:
                return (testValue > fExpected);
            case EQUAL:
                return (testValue == fExpected);
            case LESSEQUAL:
                return (testValue <= fExpected);
            case GREATEREQUAL:
                return (testValue >= fExpected);
            case NOTEQUAL:
                return (testValue != fExpected);
        }
        LogHandler.log(LOGGER, LogLevel.ERROR, "unsupported operator " + symbol + " for datatype float");
        return false;
    }

    /**
     * parseBoolean yields true only for "true" in any case; "yes" or "1" count as false. Only
     * EQUAL and NOTEQUAL are supported.
     */
    public boolean compare(Boolean testValue, String expected) {
        setTextValues(String.valueOf(testValue), expected);
        boolean bExpected = Boolean.parseBoolean(expected);

        switch (this) {
            case EQUAL:
                return (testValue.booleanValue() == bExpected);
            case NOTEQUAL:
                return (testValue.booleanValue() != bExpected);
            default:
                LogHandler.log(LOGGER, LogLevel.ERROR, "unsupported operator " + symbol + " for datatype boolean");
                return false;
        }
    }

    /**
     * Does nothing until setDocument has run. Each call replaces the same two attributes, so the
     * last compare of a run is what the log shows.
     */
    private void setTextValues(final String value, final String expected) {
        if (document == null ) {
            return;
        }
        Attr attr = document.createAttribute("value");
        attr.setNodeValue(value);
        conditionNode.setAttributeNode(attr);

        attr = document.createAttribute("expected");
        attr.setNodeValue(expected);
        conditionNode.setAttributeNode(attr);
    }

    /**
     * Creates a new detached condition element with an operator attribute holding the text; the
     * caller appends it to the document. Until the first call, getConditionNode returns null.
     */
    public void setDocument(final Document document) {
        this.document  = document;
        conditionNode = document.createElement("condition");
        Attr attr = document.createAttribute("operator");
        attr.setNodeValue(this.getText());
        conditionNode.setAttributeNode(attr);
    }

    public Element getConditionNode() {
        return conditionNode;
    }

}
