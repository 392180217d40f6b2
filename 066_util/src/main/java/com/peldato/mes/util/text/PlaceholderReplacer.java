/*
 * Expands placeholders in message text in two passes. First extractEntitySettings removes entity
 * blocks written as "[~NAME~]body[~NAME~]" and stores each body in propertyMap under NAME exactly
 * as written. Then replacePlaceHolder replaces each "[_NAME_]" token with, in order of precedence,
 * a replace-map value, an entity body, or a formatted user-defined date. The replace map holds
 * TAB, LF and BLANK plus whatever a subclass adds, and it is built once on first use. Tokens that
 * cannot be resolved stay in the output unchanged.
 */
package com.peldato.mes.util.text;

import com.peldato.resource.DateStringFormatter;
import com.peldato.util.logging.LogHandler;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper abstract class for replacing "placeholders" in text messages.
 */
public abstract class PlaceholderReplacer implements Serializable {
    /**
     * Marker for a user-defined date pattern, used in { PlaceholderReplacer->replacePlaceHolder( ) }
     */
    private final String USER_DEFINED_DATE = "_USER_DEFINED_DATE_";

    /**
     * replacePlaceHolder always skips exactly two characters for each of these delimiters, so any
     * replacement value must also be two characters long.
     */
    private String startDelimiter = "[_";
    private String endDelimiter = "_]";
    private String startEntityDelimiter = "[~";
    private String endEntityDelimiter = "~]";
    /**
     * Stays null until getReplaceMap first runs.
     */
    private Map<String, Object> map;
    /**
     * Filled by extractEntitySettings and never cleared, so entities read from earlier inputs stay
     * visible to later calls and to getEntityContent and hasEntity.
     */
    private Map<String, String> propertyMap = new HashMap<>();

    /**
     * Override this method in inherited classes to fill replace map for inserted text. The ID-string MUST be upper case !
     *
     * @param m the replace map to fill
     */
    protected abstract void fillReplaceMap(Map<String, Object> m);

    /**
     * fillReplaceMap runs once per instance, after the built-in entries, so a subclass can
     * override TAB, LF or BLANK by putting the same key.
     */
    private Map<String, Object> getReplaceMap() {
        if (map == null) {
            map = new HashMap<>();
            map.put("TAB", "\t");
            map.put("LF", System.getProperty("line.separator"));
            map.put("BLANK", " ");
            fillReplaceMap(map);
        }
        return map;
    }

    /**
     * A null date or a time at or before the epoch is treated as unset and yields an empty string
     * rather than a formatted date.
     */
    protected String formatDateString(Date timeUnformated) {
        if (timeUnformated != null && timeUnformated.getTime() > 0) {
            return DateStringFormatter.globalDateFormat.format(timeUnformated);
        } else {
            return "";
        }
    }

    /**
     * Replace "placeholders" in text messages. By default Placeholders are described like "[_placeholderText_]" and if found in
     * InputString will be replaced with content found in the replace map. The ID-string MUST be upper case !
     *
     * @param inputString the text containing placeholders
     * @return the text with the placeholders replaced
     */
    public String replacePlaceHolder(String inputString) {
        // Accumulates the output; if an exception escapes, the part built so far is what gets
        // returned.
        String sResult = "";
        try {
            boolean b = true;
            int i = 0;
            String sVar = "";
            String sVarUp;
            // Entity blocks are removed first, so their bodies are out of the scanned text and are
            // only inserted where a "[_NAME_]" token refers to them.
            String s = extractEntitySettings(inputString);

            int iCnt = 0;
            while (b) {
                // Trace for "a[_TAB_]b": the start is found at 1 and the end at 6, so "a" is
                // copied, sVar is "TAB", a tab is appended and i becomes 8; the next pass finds no
                // start and copies "b".
                int iFindA = s.indexOf(startDelimiter, i);
                int iFindE = s.indexOf(endDelimiter, i);
                // A token counts only when a start delimiter is found before an end delimiter;
                // otherwise the rest of the text is copied and the loop ends.
                if (iFindA >= 0 && iFindE > iFindA) {
                    iCnt++;
                    try {
                        sResult = sResult + s.substring(i, iFindA);
                        sVar = s.substring(iFindA + 2, iFindE);
                        sVarUp = sVar.toUpperCase();
                        // The replace map is checked before propertyMap, so a replace-map key
                        // hides an entity with the same name.
                        if (getReplaceMap().containsKey(sVarUp)) {
                            String sReplaceWith = getReplaceMap().get(sVarUp).toString();
                            sResult = sResult + sReplaceWith;
                            LogHandler.debug(iCnt + " - Found Variable [" + sVar + "] setting [" + sReplaceWith + "]");
                            i = iFindE + 2;
                        } else if (propertyMap.containsKey(sVarUp)) {
                            String sReplaceWith = propertyMap.get(sVarUp).toString();
                            String sToReplace = startDelimiter + sVar + endDelimiter;
                            sResult = sResult + sReplaceWith;
                            LogHandler.debug(iCnt + " - Found Variable as Entity [" + sToReplace + "] replace with [" + sReplaceWith + "]");
                            i = iFindE + 2;
                        } else {
                            // For example, "DATE_USER_DEFINED_DATE_yyyy-MM-dd" looks up key "DATE"
                            // in the replace map and formats it with the pattern "yyyy-MM-dd".
                            if (sVar.contains(USER_DEFINED_DATE)) {
                                // the part before the marker names the date value, the part after it is the date pattern
                                Object sd = getReplaceMap().get(sVarUp.substring(0, sVar.indexOf(USER_DEFINED_DATE)));
                                if (null != sd) {
                                    // A replace-map value that is not a Date throws here; the
                                    // outer catch then stops the scan, and the remaining input is
                                    // dropped from the result.
                                    Date userDate = (Date) sd;
                                    // If the pattern taken from the original-case sVar is invalid,
                                    // this text goes into the output and the error is logged.
                                    String sReplaceWith = "Unable to resolve user-defined DateTime-pattern!";
                                    try {
                                        SimpleDateFormat sdf = new SimpleDateFormat(
                                                sVar.substring(sVar.indexOf(USER_DEFINED_DATE) + USER_DEFINED_DATE.length()));
                                        sReplaceWith = sdf.format(userDate);
                                    } catch (Exception e2) {
                                        LogHandler.error("PlacHolderReplace:replacePlaceHolder: Unable to resolve user-defined DateTime-pattern: "
                                                + sVar
                                                .substring(sVar.indexOf(USER_DEFINED_DATE) + USER_DEFINED_DATE.length()), e2);
                                    }
                                    sResult = sResult + sReplaceWith;
                                    LogHandler.debug(iCnt + " - Found Variable [" + sVar + "] setting [" + sReplaceWith + "]");
                                    i = iFindE + 2;
                                } else {
                                    // When no date value exists under the name, the token is put
                                    // back unchanged.
                                    sResult = sResult + startDelimiter + sVar + endDelimiter;
                                    i = iFindE + 2;
                                }
                            } else {
                                LogHandler.debug(iCnt + " - Variable [" + sVar + "] Not Found ");
                                sResult = sResult + startDelimiter + sVar + endDelimiter;
                                i = iFindE + 2;
                            }
                        }
                    } catch (Exception e1) {
                        // Ends the loop, so the text after the failing token is missing from the
                        // returned result.
                        LogHandler.error("Error analyzing InputString:" + inputString + " Msg:" + e1.getMessage(), e1);
                        b = false;
                    }
                } else {
                    sResult = sResult + s.substring(i);
                    b = false;
                }
            }
            return sResult;
        } catch (Exception e) {
            LogHandler.error("Exception in ReplacePlaceHolder:" + e.getMessage(), e);
        }
        return sResult;
    }

    /**
     * Trace for "[~HDR~]Title[~HDR~]\nBody": the stored entry is HDR = "Title", the newline after
     * the closing tag is skipped, and the result is "Body". An empty input skips the loop and
     * returns "".
     */
    public String extractEntitySettings(String sInput) {
        String sResult = "";
        try {
            boolean b = true;
            int i = 0;
            String sVar = "";
            String s = sInput;
            int iCnt = 0;
            while (b && (i < s.length())) {
                int iFindA = s.indexOf(startEntityDelimiter, i);
                int iFindE = s.indexOf(endEntityDelimiter, i);
                if (iFindA >= 0 && iFindE > iFindA) {
                    iCnt++;
                    try {
                        sResult = sResult + s.substring(i, iFindA);
                        sVar = s.substring(iFindA + startEntityDelimiter.length(), iFindE);
                        String sPlaceHolder = startEntityDelimiter + sVar + endEntityDelimiter;
                        // The closing tag must repeat the opening tag exactly, and it is searched
                        // for only after the opening tag.
                        int iFinish = s.indexOf(sPlaceHolder, iFindE + endEntityDelimiter.length());
                        if (iFinish >= 0) {
                            propertyMap.put(sVar, s.substring(iFindE + endEntityDelimiter.length(), iFinish));
                            i = iFinish + sPlaceHolder.length();
                            // skip control characters following the entity definition
                            while ((i < s.length()) && (s.charAt(i) < 32)) {
                                i++;
                            }
                        } else {
                            // With no matching closing tag, the opening tag is kept as literal
                            // text and scanning resumes right after it.
                            sResult = sResult + s.substring(iFindA, iFindE + endEntityDelimiter.length());
                            i = iFindE + endEntityDelimiter.length();
                        }
                    } catch (Exception e1) {
                        LogHandler.error("Error analyzing InputString:" + sInput + " Msg:" + e1.getMessage(), e1);
                        b = false;
                    }
                } else {
                    sResult = sResult + s.substring(i);
                    b = false;
                }
            }
            return sResult;
        } catch (Exception e) {
            LogHandler.error("Exception in ReplacePlaceHolder:" + e.getMessage(), e);
        }
        return sResult;
    }

    public String getEndDelimiter() {
        return endDelimiter;
    }

    public void setEndDelimiter(String pEndDelimiter) {
        endDelimiter = pEndDelimiter;
    }

    public String getStartDelimiter() {
        return startDelimiter;
    }

    public void setStartDelimiter(String pStartDelimiter) {
        startDelimiter = pStartDelimiter;
    }

    /**
     * The name is upper-cased before lookup, so only entities stored under upper-case names are
     * found; a missing entity gives "".
     */
    public String getEntityContent(String sEntity) {
        if (propertyMap.containsKey(sEntity.toUpperCase())) {
            return propertyMap.get(sEntity.toUpperCase());
        }
        return "";
    }

    public boolean hasEntity(String sEntity) {
        return propertyMap.containsKey(sEntity.toUpperCase());
    }

}
