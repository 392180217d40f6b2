/*
 * Holds one clearing rule read from configuration text: a time span, optional ewStatus, errorCode
 * and contentTyp conditions with their operators, an idocTyp, and two flags. The String setters
 * parse the tokens produced by TranTableClearConfiguration and treat the text "null" as absent.
 * setTime also splits the span into a count and a TimeDimension unit. The *Info methods join
 * operator and value for display, and compareTo orders entries by time, idocTyp, ewStatus and
 * errorCode, with nulls first.
 */
package com.peldato.mes.erp.domain;

import com.peldato.resource.ResourceString;

public class TranTableClearEntry implements Comparable<TranTableClearEntry> {

    private Integer contentTyp = null;
    private String  contentTypOperator = null;
    private Integer ewStatus = null;
    private String  ewStatusOperator = null;
    private String idocTyp = null;
    private String errorCode = null;
    private String errorCodeOperator = null;
    private boolean tracedata = false;
    private boolean bestPos = false;
    private Long time;

    /**
     * timeValue and typ are derived by setTime and are never set on their own.
     */
    private Long timeValue;
    private TimeDimension typ;

    /**
     * Units run from largest to smallest. Each carries a resource id for its display text and its
     * length in milliseconds, with MONTH fixed at 30 days.
     */
    public enum TimeDimension {
        MONTH(64217, 30L * 24 * 3600000),
        WEEKS(64288, 7L * 24 * 3600000),
        DAY(64440, 24 * 3600000),
        HOURS(64379, 3600000);

        int res = 0;
        long multi = 0;

        ResourceString resStr;

        TimeDimension(int res, long multi) {
            this.res = res;
            this.multi = multi;
            resStr = new ResourceString(res);
        }

        public int getResourceId() {
            return res;
        }

        public long getMultiplikator() {
            return multi;
        }

        /**
         * Returns the first unit in declaration order that divides time evenly, so the largest
         * fitting unit wins, and the constant it is called on plays no part. Example: 1209600000
         * is not a multiple of MONTH's 2592000000 but is a multiple of WEEKS' 604800000, so WEEKS
         * is returned. A time of 0 returns MONTH, and a time that is not a whole number of hours
         * returns null.
         */
        public TimeDimension getTyp(long time) {
            TimeDimension[] dims = TimeDimension.values();
            for (int i = 0; i < dims.length; i++) {
                if (time % dims[i].getMultiplikator() == 0) {
                    return dims[i];
                }
            }
            return null;
        }


        public String toString() {
            return resStr.toString();
        }

    }

    public TranTableClearEntry() {
    }

    /**
     * Parses the text as milliseconds, then stores the largest unit that divides it and the count
     * in that unit. Example: "172800000" is not a multiple of MONTH or WEEKS but is 2 × 86400000,
     * giving DAY and a timeValue of 2.
     */
    public void setTime(String time) {
        this.time = Long.valueOf(time);

        typ = TimeDimension.HOURS.getTyp(this.time);

        timeValue = this.time / typ.getMultiplikator();
    }


    public Long getTime() {
        return time;
    }

    public long getTimeValue() {
        return timeValue;
    }

    public TimeDimension getTyp() {
        return typ;
    }

    /**
     * Example: a timeValue of 2 in DAY gives "2 " followed by DAY's resource text.
     */
    public String getTimeInfo() {
        return getTimeValue() + " " + getTyp();
    }

    public boolean isBestPos()
    {
        return bestPos;
    }

    public boolean isTracedata()
    {
        return tracedata;
    }

    /**
     * Null leaves the flag unchanged. Any text other than "true", ignoring case, sets it false, as
     * Boolean.valueOf does.
     */
    public void setBestPos(String value)
    {
       if(value != null)
       {
           setBestPos(Boolean.valueOf(value));
       }

    }

    public void setBestPos(boolean bestPos)
    {
        this.bestPos = bestPos;
    }

    /**
     * Same parsing as setBestPos(String): null keeps the current value.
     */
    public void setTracedata(String value)
    {
        if(value != null) {
            setTracedata(Boolean.valueOf(value));
        }
    }

    public void setTracedata(boolean tracedata)
    {
        this.tracedata = tracedata;
    }


    /**
     * Null or the text "null" leaves ewStatus null; any other text is parsed with Integer.valueOf.
     */
    public void setEwStatus(String ewStatus) {
        if(ewStatus == null || ewStatus.equals("null"))
        {
            return;
        }
        this.ewStatus =   Integer.valueOf(ewStatus);
    }

    public Integer getEwStatus() {
        return ewStatus;
    }

    /**
     * The operator text is stored as given, including "null" when the saved entry had no operator.
     */
    public void setEwStatusOperator(String ewStatusOperator) {
        this.ewStatusOperator = ewStatusOperator;
    }

    public String getEwStatusOperator() {
        return ewStatusOperator;
    }

    public String getEwStatusInfo()
    {
        return ewStatusOperator + "" + ewStatus;
    }



    public void setIdocTyp(String idocTyp) {
        if(idocTyp.equals("null"))
        {
            return;
        }
        this.idocTyp = idocTyp;
    }

    public String getIdocTyp() {
        return idocTyp;
    }

    public void setContentTyp(String contentTyp) {
        if(contentTyp == null || contentTyp.equals("null"))
        {
           return;
        }
        this.contentTyp = Integer.valueOf(contentTyp);
    }

    public Integer getContentTyp() {
        return this.contentTyp;
    }

    public void setContentTypOperator(String operator) {
        this.contentTypOperator = operator;
    }

    public String getContentTypOperator() {
        return contentTypOperator;
    }

    /**
     * Concatenates operator and value, so an unset part appears as "null" in the result.
     */
    public String getContentTypInfo() {
        return contentTypOperator + "" + contentTyp;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        if(errorCode.equals("null"))
        {
            return;
        }
        this.errorCode = errorCode;
    }

    public void setErrorCodeOperator(String errorCodeOperator) {
        this.errorCodeOperator = errorCodeOperator;
    }

    public String getErrorCodeOperator() {
        return errorCodeOperator;
    }

    public String getErrorCodeInfo() {
        return errorCodeOperator + "" + errorCode;
    }

    /**
     * Sort key for loadConfig: time first, then idocTyp, ewStatus and errorCode. Operators,
     * contentTyp and the flags are not compared, so entries that differ only there compare as
     * equal.
     */
    public int compareTo(com.peldato.mes.erp.domain.TranTableClearEntry o) {
        int comp = compare(time, o.time);
        if (comp != 0) {
            return comp;
        }
        comp = compare(idocTyp, o.idocTyp);
        if (comp != 0) {
            return comp;
        }
        comp = compare(ewStatus, o.ewStatus);
        if (comp != 0) {
            return comp;
        }
        return compare(errorCode, o.errorCode);
    }

    /**
     * A null sorts before any value, and two nulls are equal; otherwise the first value's own
     * compareTo decides. Callers always pass two fields of the same type.
     */
    private int compare(Comparable comp1, Comparable comp2) {
        if (comp1 == null && comp2 == null) {
            return 0;
        }
        if (comp1 == null) {
            return -1;
        }
        if (comp2 == null) {
            return 1;
        }
        return comp1.compareTo(comp2);
    }
}
