/*
 * Builds sequential label identifiers. Each doGenerateNextLabelIdent call first advances the ident
 * counter by one step, using either a digits-only scheme or a digits-then-uppercase-letters
 * scheme. It then left-pads name and the new ident with zeros to their minimum lengths and joins
 * them with their prefixes into labelIdent. The advanced counter is written back into the ident
 * field, so successive calls on one instance yield successive identifiers.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class LabelIdent implements DataObject,Cloneable {
    static final String MODUL_NAME = "LabelIdent";
    static final Date defDate = new java.util.Date(-1);
    static final long serialVersionUID = 2632179851837517477L;

    private String name;
    private int minNameLen;
    private String namePrefix;
    private String ident;
    private int minIdentLen;
    private String identPrefix;
    private Date stamp;
    private boolean isAlphanumeric;
    private long werkId;
    private String labelIdent;

    public String getLabelIdent() {
        return (labelIdent);
    }

    public String getName() {
        return (name);
    }

    public int getMinNameLen() {
        return (minNameLen);
    }

    public String getNamePrefix() {
        return (namePrefix);
    }

    public String getIdent() {
        return (ident);
    }

    public int getMinIdentLen() {
        return (minIdentLen);
    }

    public String getIdentPrefix() {
        return (identPrefix);
    }

    public Date getStamp() {
        return (stamp);
    }

    public boolean isIsAlphanumeric() {
        return (isAlphanumeric);
    }

    public long getWerkId() {
        return (werkId);
    }

    public Integer getMinNameLenObj() {
        return (Integer.valueOf(minNameLen));
    }

    public Integer getMinIdentLenObj() {
        return (Integer.valueOf(minIdentLen));
    }

    public Boolean isIsAlphanumericObj() {
        return (Boolean.valueOf(isAlphanumeric));
    }

    public Long getWerkIdObj() {
        return (Long.valueOf(werkId));
    }

    public void setLabelIdent(String labelIdent) {
        this.labelIdent = labelIdent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMinNameLen(int minNameLen) {
        this.minNameLen = minNameLen;
    }

    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public void setMinIdentLen(int minIdentLen) {
        this.minIdentLen = minIdentLen;
    }

    public void setIdentPrefix(String identPrefix) {
        this.identPrefix = identPrefix;
    }

    public void setStamp(java.util.Date stamp) {
        this.stamp = stamp;
    }

    public void setIsAlphanumeric(boolean isAlphanumeric) {
        this.isAlphanumeric = isAlphanumeric;
    }

    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }

    /**
     * Copies every field of the given object into this instance, so afterwards both describe the
     * same label state. A null argument returns at once and leaves this instance unchanged. The
     * stamp Date is shared by reference, not duplicated.
     */
    public void clone(LabelIdent clone) throws CloneNotSupportedException {
        if (clone == null)
            return;

        super.clone();
        name = clone.getName();
        minNameLen = clone.getMinNameLen();
        namePrefix = clone.getNamePrefix();
        ident = clone.getIdent();
        minIdentLen = clone.getMinIdentLen();
        identPrefix = clone.getIdentPrefix();
        stamp = clone.getStamp();
        isAlphanumeric = clone.isIsAlphanumeric();
        werkId = clone.getWerkId();
        labelIdent = clone.getLabelIdent();

        return;
    }

    /**
     * Example: name "7", minNameLen 3, namePrefix "L", ident "41", minIdentLen 4, identPrefix "-"
     * and numeric mode give ident "42" and result "L007-0042". name and ident must be non-null.
     */
    public String doGenerateNextLabelIdent() throws Exception {
        String tmpName;
        String tmpIdent;
        int cnt = 1; //used for checking while loops if infinit

        // Numeric mode is used when isAlphanumeric is false. The stored counter changes before any
        // padding, so the unpadded value persists for the next call.
        ident = getNextAlphaNumberForString(ident, !isAlphanumeric);

        tmpIdent = ident;
        tmpName = name;

        // A minNameLen of zero or less skips this loop. cnt caps the prepends at minNameLen + 1 as
        // a guard against looping forever.
        while (tmpName.length() < minNameLen) {
            tmpName = "0" + tmpName;

            if (cnt > minNameLen)
                break;

            cnt++;
        }
        cnt = 1;
        while (tmpIdent.length() < minIdentLen) {
            tmpIdent = "0" + tmpIdent;

            if (cnt > minIdentLen)
                break;

            cnt++;
        }

        labelIdent = namePrefix + tmpName + identPrefix + tmpIdent;
        return labelIdent;
    }

    /**
     * Increments the last character and carries leftward. Characters below '9' step by one. '9'
     * becomes 'A' unless onlyNumeric is set, and letters below 'Z' step by one. An empty or null
     * string makes charAt fail, and that exception is rethrown.
     */
    public static String getNextAlphaNumberForString(String sOrg, boolean onlyNumeric) throws Exception {
        try {
            String ident = sOrg;
            char c = ident.charAt(ident.length()-1);
            char cRet;
            int iC = c;

            if (c < '9')
                iC++;
            else if ((c < 'A') && (!onlyNumeric)) {
                iC = 'A';
            }
            else {
                if ((c < 'Z') && (!onlyNumeric)) {
                    iC++;
                }
                else {
                    // Carry case: '9' in numeric mode, or 'Z' and above otherwise. The prefix is
                    // incremented recursively and "0" appended, e.g. "199" gives "2" then "20"
                    // then "200", and alphanumeric "AZ" gives "B0".
                    String sRet;
                    if (sOrg.length()>1) {
                        sRet = getNextAlphaNumberForString(sOrg.substring(0, sOrg.length() - 1), onlyNumeric);
                    } else {
                        // With nothing left to carry into, a new leading "1" is created, so "9" in
                        // numeric mode and "Z" in alphanumeric mode both become "10".
                        sRet = "1";
                    }
                    sRet = sRet + "0";
                    return sRet;
                }
            }
            String sRet = sOrg.substring(0,sOrg.length()-1);
            cRet = (char)iC;
            sRet += String.valueOf(cRet);
            return sRet;
        }
        catch (Exception e) {
            e.printStackTrace(System.out);
            throw e;
        }
    }
}
