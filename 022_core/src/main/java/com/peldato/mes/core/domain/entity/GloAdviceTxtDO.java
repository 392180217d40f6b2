package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

/**
 * This class represents one entry in the schema GLO, table ADVICE_TXT
 **/
@javax.persistence.Entity
@javax.persistence.Table(name="ADVICE_TXT", schema="GLO")
@javax.persistence.IdClass(com.peldato.mes.core.domain.entity.GloAdviceTxtDOBranchKey.class)

public class GloAdviceTxtDO implements Serializable, DO {

    /**
     * Column metadata for ADVICE_TXT; each constant lists resource id, nullability, maximum length
     * and Java type in that order.
     */
    public static enum COLUMN implements ColumnInfo {
        CREATED(0, true, 11, Date.class),
        STAMP(0, true, 11, Date.class),
        TXT_CODE(0, false, 10, Long.class),
        TXT_LFD(0, false, 10, Long.class),
        TXT_TEXT(0, true, 80, String.class),
        USER_ID(0, false, 19, Long.class);
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final java.lang.Class type;
        /**
         * The argument order differs from the field order, so a new constant must follow the
         * constructor, not the field list.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType)
            {maxLen = aMaxLen; nullable = isNullable; type = aType; resourceId = aResourceId;}
        @Override public java.lang.Class getType(){return type;}
        @Override public int getMaxLength(){return maxLen;}
        /**
         * A resource id of 0 or less falls back to the constant name, so every column here
         * displays as its own name, such as "TXT_CODE".
         */
        @Override public String toString() {return 0 < resourceId?ResourcePool.getInstance().getString(resourceId):name();}
        @Override public boolean isNullable(){return nullable;}
        @Override public int getResourceId(){return resourceId;}
    }

    /**
     * Marked transient so the persistence layer does not treat the serialization id as a column.
     */
    @javax.persistence.Transient
    private static final long serialVersionUID = -1346994471L;

    /** Field container for: CREATED. Not mandatory. Maximum length is 11 characters. */
    @javax.persistence.Column(name="CREATED", precision=3, length=11, table="ADVICE_TXT", nullable=true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date created = new Date();

    /** Field container for: STAMP. Not mandatory. Maximum length is 11 characters. */
    @javax.persistence.Column(name="STAMP", precision=3, length=11, table="ADVICE_TXT", nullable=true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /** Field container for: TXT_CODE. Mandatory and primary Key Column. Maximum length is 10 characters. */
    @javax.persistence.Column(name="TXT_CODE", precision=0, length=10, table="ADVICE_TXT", nullable=false)
    @javax.persistence.Id
    @javax.persistence.GeneratedValue(strategy=javax.persistence.GenerationType.AUTO, generator="SEQ_ADVICE_TXT")
    private Long txtCode;

    /** Field container for: TXT_LFD. Mandatory and primary Key Column. defaulted to '0'. Maximum length is 10 characters. */
    @javax.persistence.Column(name="TXT_LFD", precision=0, length=10, table="ADVICE_TXT", nullable=false)
    @javax.persistence.Id
    private Long txtLfd = 0L;

    /** Field container for: TXT_TEXT. Not mandatory. Maximum length is 80 characters. */
    @javax.persistence.Column(name="TXT_TEXT", precision=0, length=80, table="ADVICE_TXT", nullable=true)
    private String txtText;

    /** Field container for: USER_ID. Mandatory. defaulted to '0'. Maximum length is 19 characters. */
    @javax.persistence.Column(name="USER_ID", precision=0, length=19, table="ADVICE_TXT", nullable=false)
    private Long userId = 0L;

    /** constructor for class GloAdviceTxtDO. */
    public GloAdviceTxtDO() {}

    /** Get method for CREATED. Not mandatory. Maximum length is 11 characters. */
    public Date getCreated(){return created!=null?new Date(created.getTime()):null;}

    /** Set method for CREATED.
     * <p>
     * Date.
     */
    public GloAdviceTxtDO setCreated(Date aValue){
        // Runs before the assignment, so a rejected value leaves the old timestamp in place.
        DataObjectUtility.testFormat(aValue,true,"ADVICE_TXT","CREATED",11,3,false);
        // Stores a copy so later changes to the caller's Date do not alter this entity; the getter
        // copies again for the same reason.
        created =  aValue != null ?  new Date(aValue.getTime()) : null;
        return this;
    }

    /** Get method for STAMP. Not mandatory. Maximum length is 11 characters. */
    public Date getStamp(){return stamp!=null?new Date(stamp.getTime()):null;}

    /** Set method for STAMP.
     * <p>
     * Date.
     */
    public GloAdviceTxtDO setStamp(Date aValue){
        DataObjectUtility.testFormat(aValue,true,"ADVICE_TXT","STAMP",11,3,false);
        stamp =  aValue != null ?  new Date(aValue.getTime()) : null;
        return this;
    }

    /** Get method for TXT_CODE. Mandatory and primary Key Column. Maximum length is 10 characters. */
    public Long getTxtCode(){return txtCode;}

    /** Set method for TXT_CODE.
     * <p>
     * Numeric.
     */
    public GloAdviceTxtDO setTxtCode(Long aValue){
        // The false flag marks the column as mandatory, unlike the timestamp and text setters,
        // which pass true.
        DataObjectUtility.testFormat(aValue,false,"ADVICE_TXT","TXT_CODE",10,0,false);
        txtCode = aValue;
        return this;
    }

    /** Get method for TXT_LFD. Mandatory and primary Key Column. defaulted to '0'. Maximum length is 10 characters. */
    public Long getTxtLfd(){return txtLfd;}

    /** Set method for TXT_LFD.
     * <p>
     * Numeric.
     * <br>
     * defaulted to '0'.
     */
    public GloAdviceTxtDO setTxtLfd(Long aValue){
        // TXT_LFD starts at 0 and is part of the key together with TXT_CODE, so changing it
        // changes the identity used by equals and hashCode.
        DataObjectUtility.testFormat(aValue,false,"ADVICE_TXT","TXT_LFD",10,0,false);
        txtLfd = aValue;
        return this;
    }

    /** Get method for TXT_TEXT. Not mandatory. Maximum length is 80 characters. */
    public String getTxtText(){return txtText;}

    /** Set method for TXT_TEXT. */
    public GloAdviceTxtDO setTxtText(String aValue){
        DataObjectUtility.testFormat(aValue,true,"ADVICE_TXT","TXT_TEXT",80,0,false);
        txtText = aValue;
        return this;
    }

    /** Get method for USER_ID. Mandatory. defaulted to '0'. Maximum length is 19 characters. */
    public Long getUserId(){return userId;}

    /** Set method for USER_ID.
     * <p>
     * Numeric.
     * <br>
     * defaulted to '0'.
     */
    public GloAdviceTxtDO setUserId(Long aValue){
        // USER_ID allows 19 digits, while the key columns allow only 10.
        DataObjectUtility.testFormat(aValue,false,"ADVICE_TXT","USER_ID",19,0,false);
        userId = aValue;
        return this;
    }

    /**
     * Equality uses only the two key columns, so two rows with the same code and running number
     * are equal even if text, user or timestamps differ.
     */
    @Override
    public boolean equals(Object aObject){
        if(this == aObject) return true;
        if(null == aObject) return false;
        if(getClass() != aObject.getClass()) return false;
        final GloAdviceTxtDO other = (GloAdviceTxtDO)aObject;
        // A null key matches only another null key; a fresh object with no generated code equals
        // any other unsaved object whose txtLfd is also equal.
        if (txtCode == null) {
            if (other.txtCode != null)
                return false;
        } else if (!txtCode.equals(other.txtCode))
            return false;
        if (txtLfd == null) {
            if (other.txtLfd != null)
                return false;
        } else if (!txtLfd.equals(other.txtLfd))
            return false;
        return true;
    }

    /**
     * Throws instead of hashing null, so an object whose txtCode has not been generated yet cannot
     * be put in a HashSet or used as a HashMap key.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (txtCode == null)
            throw new IllegalStateException("Identifier txtCode is null!");
        // With txtCode 5 and txtLfd 0 this gives 31 * (31 * 1 + 5) + 0 = 1116.
        hashCode = PRIME * hashCode + txtCode.hashCode();
        if (txtLfd == null)
            throw new IllegalStateException("Identifier txtLfd is null!");
        hashCode = PRIME * hashCode + txtLfd.hashCode();
        return hashCode;
    }

    /** String representation of GloAdviceTxtDO
     * @return String representation of GloAdviceTxtDO including the type identifier.
     */
    @Override
    public String toString() {
	    // Delegates with trace on, so composite objects are shown through their own toString.
	    return toString(true);
    }

    /** String representation of GloAdviceTxtDO
     * @param trace decides if the toString methods of the composite object are used
     * @return String representation of GloAdviceTxtDO.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
