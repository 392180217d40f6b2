/*
 * Converts strings or already typed objects into Long, Double, Float, Integer, String, Character
 * or Boolean values. When the input is null, empty, the text "null" or cannot be parsed, it falls
 * back to a default value supplied by the caller. The string overloads chain down to the
 * four-argument format, which builds numbers through each wrapper's String constructor, found by
 * reflection, and catches any failure. The Object overload copies wrapper instances of matching
 * type and hands other strings to the string path. Small helpers also map flags and text to the
 * fixed forms that database columns use. The two static sets of boolean words are the only shared
 * state, and nothing in the class modifies them.
 */
package com.peldato.util.tool;

import com.peldato.util.logging.LogHandler;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Parsing Utility to convert string or object data representations to type safe values.
 * This class should be used only as a static Class.
 *
 */
public class ValueParser implements Serializable {

	private static final long serialVersionUID = 8537031125357992553L;

    // should never be created.
    private ValueParser() {
    }

    /**
     * The Boolean branch matches these sets against the lower-cased input, so "YES" or "J" count
     * as true; "r" is true here, while "-1" is false.
     */
    private static final Set<String> trueValues = Collections
            .synchronizedSet(new HashSet<String>(Arrays.asList(new String[] { "true", "yes", "y", "ja", "j", "r", "1" })));
    /**
     * A word in neither set, such as "maybe", does not throw; it yields the default value instead.
     */
    private static final Set<String> falseValues = Collections
            .synchronizedSet(new HashSet<String>(Arrays.asList(new String[] { "false", "no", "n", "nein", "0", "-1" })));

    /**
     * Kreirt einen Character fuer laengenbeschraenkte Datenbanken
     *
     * @param bCheck
     *            Zu parsender boolean-Wert
     * @return 'J' fuer true; 'N' fuer false
     */
    public static char getCharFromBoolean(boolean bCheck) {
        if (bCheck) {
            return 'J';
        } else {
            return 'N';
        }
    } // getCharFromBoolean

    /**
     * Number of a flag for integer columns: 1 for true, 0 for false, null for null.
     */
    public static Integer getInteger(Boolean aFlag) {
        // Keeps null distinct from false: Boolean.FALSE gives 0, but a null flag gives null rather
        // than 0.
        return aFlag == null ? null : (aFlag.booleanValue() ? 1 : 0);
    }

    /**
     * Formatiert einen String auf die gewuenschte Laenge
     *
     * @param sString
     *            Der String, der formatiert werden soll
     * @param iLength
     *            Die gewuenschte Endlaenge
     * @return Der entsprechende String mit max. iLength Zeichen.
     */
    public static String formatString(String sString, int iLength) {
        // Null and empty input both give "", and a longer string is cut to its first iLength
        // characters, so "abcdef" with 3 gives "abc"; a negative iLength makes substring throw for
        // any non-empty input.
        String sTrimTo = "";
        if (sString == null) {
            return sTrimTo;
        } else if (sString.equals("")) {
            return sTrimTo;
        } else if (sString.length() > iLength) {
            sTrimTo = sString.substring(0, iLength);
            return sTrimTo;
        } else {
            return sString;
        } // if else
    } // formatString

    /**
     * Picks a zero-like default for each type (0, 0.0, "", false or a space) and delegates to the
     * three-argument String overload, which is chosen because input is statically a String.
     */
    public static <T> T format(Class<T> type, String input) {

        T result = null;
        // Uses equals on Class, so only these exact wrapper classes match; a primitive class such
        // as int.class throws IllegalArgumentException before the input is looked at.
        if (type.equals(Long.class)) {
            // The cast is needed because the literal is not statically of type T; it cannot fail
            // here because type equals Long.class.
            result = format(type, input, type.cast(Long.valueOf(0)));
        } else if (type.equals(Double.class)) {
            result = format(type, input, type.cast(Double.valueOf(0D)));
        } else if (type.equals(Float.class)) {
            result = format(type, input, type.cast(Float.valueOf(0F)));
        } else if (type.equals(Integer.class)) {
            result = format(type, input, type.cast(Integer.valueOf(0)));
        } else if (type.equals(String.class)) {
            result = format(type, input, type.cast(String.valueOf("")));
        } else if (type.equals(Boolean.class)) {
            result = format(type, input, type.cast(Boolean.valueOf(false)));
        } else if (type.equals(Character.class)) {
            result = format(type, input, type.cast(Character.valueOf(' ')));
        } else {
            throw new IllegalArgumentException("Given Type not supported for ValueParser.format(...)");
        }

        return result;

    }

    /**
     * Interpretiert das Eingabeobjekt und erzeugt ein Objekt des gewuenschten Typs type,
     * verwendet bei unzulaessigem Inhalt des Eingabeobjekts stattdessen das defaultValue.
     *
     * @param <T>
     *            Typparameter
     * @param type
     *            Typ
     * @param input
     *            Eingabeobjekt
     * @param defaultValue
     *            fallback-Wert
     * @return Objekt vom Typ type
     */
    public static <T> T format(Class<T> type, String input, T defaultValue) {
        // Warn logging stays on for this overload.
        return format(type, input, defaultValue, false);
    }

    /**
     * Interpretiert das Eingabeobjekt und erzeugt ein Objekt des gewuenschten Typs type,
     * verwendet bei unzulaessigem Inhalt des Eingabeobjekts stattdessen das defaultValue.
     *
     * @param <T>
     *            Typparameter
     * @param type
     *            Typ
     * @param input
     *            Eingabeobjekt
     * @param defaultValue
     *            fallback-Wert
     * @param suppressWarnLogging
     *            An-/Ausstellen des Warn-Loggings
     * @return Objekt vom Typ type
     */
    @SuppressWarnings("unchecked")
    public static <T> T format(Class<T> type, String input, T defaultValue, boolean suppressWarnLogging) {
        T result = null;
        // Null input returns the default before the type is checked, so even an unsupported type
        // gives the default rather than null.
        if (input == null) {
            return defaultValue;
        } else {
            // Empty text and the literal "null" count as missing for every type, String included,
            // where they give the default instead of the text itself.
            boolean useDefault = ((input.length() == 0) || (input.equals("null")));
            try {
                if (type.equals(Long.class)) {
                    if (useDefault) {
                        result = defaultValue;
                    } else {
                        // Uses the public String constructor, so "12" becomes 12L, while "12.0" or
                        // " 12" makes the constructor throw and the catch below substitutes the
                        // default.
                        Constructor<T> cons = type.getConstructor(new Class[] { String.class });
                        result = cons.newInstance(input);
                    }
                } else if (type.equals(Double.class)) {
                    if (useDefault) {
                        result = defaultValue;
                    } else {
                        // Accepts a decimal comma: "3,5" is rewritten to "3.5" before parsing, and
                        // every comma in the text is replaced, not only the first.
                        if (input.indexOf(',') > -1) {
                            if (!suppressWarnLogging) {
                                LogHandler.warn(
                                        "ValueParser.format: type = Double.class, value = " + input + " contains ','...replacing with '.' ");
                            }
                            input = input.replace(",", ".");
                        }
                        Constructor<T> cons = type.getConstructor(new Class[] { String.class });
                        result = cons.newInstance(input);
                    }
                } else if (type.equals(Float.class)) {
                    if (useDefault) {
                        result = defaultValue;
                    } else {
                        if (input.indexOf(',') > -1) {
                            if (!suppressWarnLogging) {
                                LogHandler.warn(
                                        "ValueParser.format: type = FLoat.class, value = " + input + " contains ','...replacing with '.' ");
                            }
                            input = input.replace(",", ".");
                        }
                        Constructor<T> cons = type.getConstructor(new Class[] { String.class });
                        result = cons.newInstance(input);
                    }
                } else if (type.equals(Integer.class)) {
                    if (useDefault) {
                        result = defaultValue;
                    } else {
                        // Values outside the int range, such as "2147483648", make the constructor
                        // throw, so they also end up as the default.
                        Constructor<T> cons = type.getConstructor(new Class[] { String.class });
                        result = cons.newInstance(input);
                    }
                } else if (type.equals(String.class)) {
                    if (useDefault) {
                        result = defaultValue;
                    } else {
                        // new String(input) yields an equal string, so any non-empty text other
                        // than "null" comes back unchanged.
                        Constructor<T> cons = type.getConstructor(new Class[] { String.class });
                        result = cons.newInstance(input);
                    }
                } else if (type.equals(Character.class)) {
                    if (useDefault) {
                        result = defaultValue;
                    } else if (input.length() > 1) {
                        result = defaultValue;
                    } else {
                        // Character has no String constructor, so the constructor taking a char
                        // primitive is looked up and given the first character.
                        Constructor<T> cons = type.getConstructor(new Class[] { Character.TYPE });
                        result = cons.newInstance(input.charAt(0));
                    }
                } else if (type.equals(Boolean.class)) {
                    if (useDefault) {
                        result = defaultValue;
                    } else if (trueValues.contains(input.toLowerCase())) {
                        result = type.cast(Boolean.valueOf(true));
                    } else if (falseValues.contains(input.toLowerCase())) {
                        result = type.cast(Boolean.valueOf(false));
                    } else {
                        result = defaultValue;
                    }
                } else {
                    // An unsupported type leaves result null, whereas the two-argument overload
                    // throws instead.
                    LogHandler.warn("Failed to format due to unsupported target type. Type: [" + type.getCanonicalName() + "]. Will return null.");
                }
            } catch (Exception ex) {
                // Constructor failures arrive wrapped in an InvocationTargetException, so the
                // logged cause carries the underlying NumberFormatException; any exception here
                // yields the default, whether it is logged or not.
                if (!suppressWarnLogging) {
                    LogHandler.warn("Parsing failed, use default Value. Reason:" + ex.getCause() + " Message: " + ex.getMessage());
                }
                result = defaultValue;
            }
        }
        return result;
    }

    /**
     * Interpretiert das Eingabeobjekt und erzeugt ein Objekt des gewuenschten Typs type, verwendet bei unzulaessigem Inhalt des Eingabeobjekts
     * stattdessen das defaultValue.
     *
     * @param <T>
     *            Typparameter
     * @param type
     *            Typ
     * @param input
     *            Eingabeobjekt
     * @param defaultValue
     *            fallback-Wert
     * @return Objekt vom Typ type
     */
    @SuppressWarnings("unchecked")
    public static <T> T format(Class<T> type, Object input, T defaultValue) {
        T result = null;
        if (input == null) {
            return defaultValue;
        } else {
            // Only String inputs can count as missing; a non-null object of any other type always
            // goes on to the type checks.
            boolean useDefault = (input instanceof String) && ((((String) input).length() == 0) || (((String) input).equals("null")));
            try {
                if (useDefault) {
                    return defaultValue;
                } else if (type.equals(Long.class) && (input instanceof Long)) {
                    // The constructor lookup uses the primitive type, and newInstance unboxes the
                    // wrapper argument to produce an equal wrapper instance.
                    Constructor<T> cons = type.getConstructor(new Class[] { Long.TYPE });
                    result = cons.newInstance(input);
                } else if (type.equals(Double.class) && (input instanceof Double)) {
                    Constructor<T> cons = type.getConstructor(new Class[] { Double.TYPE });
                    result = cons.newInstance(input);
                } else if (type.equals(Float.class) && (input instanceof Float)) {
                    Constructor<T> cons = type.getConstructor(new Class[] { Float.TYPE });
                    result = cons.newInstance(input);
                } else if (type.equals(Integer.class) && (input instanceof Integer)) {
                    Constructor<T> cons = type.getConstructor(new Class[] { Integer.TYPE });
                    result = cons.newInstance(input);
                } else if (type.equals(Character.class) && (input instanceof Character)) {
                    Constructor<T> cons = type.getConstructor(new Class[] { Character.TYPE });
                    result = cons.newInstance(input);
                } else if (type.equals(Boolean.class) && (input instanceof Boolean)) {
                    Constructor<T> cons = type.getConstructor(new Class[] { Boolean.TYPE });
                    result = cons.newInstance(input);
                } else if (input instanceof String) {
                    result = format(type, (String) input, defaultValue);
                } else {
                    // Here result stays null rather than the default, for example when a Double
                    // input is requested as Float.
                    LogHandler.warn("Failed to format due to unsupported input or target type. Input type: ["
                            + input.getClass().getCanonicalName() + "]. Target type: [" + type.getCanonicalName() + "]. Will return null.");
                }
            } catch (Exception ex) {
                // Unlike the String path, this warning cannot be suppressed.
                LogHandler.warn("Parsing failed, use default Value. Reason:" + ex.getCause() + " Message: " + ex.getMessage());
                result = defaultValue;
            }
        }
        return result;
    }
}
