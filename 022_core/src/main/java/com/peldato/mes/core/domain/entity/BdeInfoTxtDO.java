package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * JPA object, which maps to table {@code BDE.INFO_TXT}
 */
@Entity
@Table(name = "INFO_TXT", schema = "BDE")
@IdClass(BdeInfoTxtDOBranchKey.class)
@SuppressWarnings({"PMD", "CPD-START"})
public class BdeInfoTxtDO implements Serializable, DO {

    // INFO_TXT rows are identified by txtCode together with txtLfd, as named in
    // BdeInfoTxtDOBranchKey.
    @Transient
    private static final long serialVersionUID = 508688911L;


    /**
     * This Enum defines all columns of the table.
     * <p>
     * Database table is: BDE.INFO_TXT
     */
    @SuppressWarnings("PMD.ExcessiveClassLength")
    public static enum COLUMN implements ColumnInfo {
        /** Column size: 11*/
        CREATED(0, true, 11, Date.class),
        /** Column size: 11*/
        STAMP(0, true, 11, Date.class),
        /** Column size: 11*/
        TXT_CODE(0, false, 11, Long.class),
        /** Column size: 12*/
        TXT_LFD(0, false, 12, Long.class),
        /** Column size: 80*/
        TXT_TEXT(0, true, 80, String.class),
        /** Column size: 19*/
        USER_ID(0, true, 19, Long.class),
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("rawtypes")
        private final Class type;

        @SuppressWarnings("rawtypes")
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // Every column here has resourceId 0, so toString always returns the constant name.
            if(resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else {
                return name();
            }
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }


    /**
     * BDE.INFO_TXT.Created
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "INFO_TXT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * BDE.INFO_TXT.Stamp
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "INFO_TXT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * BDE.INFO_TXT.Txt_Code
     */
    @Id
    @Column(name = "TXT_CODE", precision = 0, length = 11, table = "INFO_TXT", nullable = false)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_INFO_TXT")
    private Long txtCode;

    /**
     * BDE.INFO_TXT.Txt_Lfd
     */
    @Id
    @Column(name = "TXT_LFD", precision = 0, length = 12, table = "INFO_TXT", nullable = false)
    private Long txtLfd;

    /**
     * BDE.INFO_TXT.Txt_Text
     */
    @Column(name = "TXT_TEXT", precision = 0, length = 80, table = "INFO_TXT", nullable = true)
    private String txtText;

    /**
     * BDE.INFO_TXT.User_Id
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "INFO_TXT", nullable = true)
    private Long userId = 0L;


    /**
     * @return Values of member {@code Created}
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }
    /**
     * @param aValue New value of {@code Created}
     * @return This object to enable chained calls.
     */
    public BdeInfoTxtDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "INFO_TXT", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return Values of member {@code Stamp}
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }
    /**
     * @param aValue New value of {@code Stamp}
     * @return This object to enable chained calls.
     */
    public BdeInfoTxtDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "INFO_TXT", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return Values of member {@code TxtCode}
     */
    public Long getTxtCode() {
        return txtCode;
    }
    /**
     * @param aValue New value of {@code TxtCode}
     * @return This object to enable chained calls.
     */
    public BdeInfoTxtDO setTxtCode(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "INFO_TXT", "TXT_CODE", 11, 0, false);
        txtCode = aValue;
        return this;
    }

    /**
     * @return Values of member {@code TxtLfd}
     */
    public Long getTxtLfd() {
        return txtLfd;
    }
    /**
     * @param aValue New value of {@code TxtLfd}
     * @return This object to enable chained calls.
     */
    public BdeInfoTxtDO setTxtLfd(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "INFO_TXT", "TXT_LFD", 12, 0, false);
        txtLfd = aValue;
        return this;
    }

    /**
     * @return Values of member {@code TxtText}
     */
    public String getTxtText() {
        return txtText;
    }
    /**
     * @param aValue New value of {@code TxtText}
     * @return This object to enable chained calls.
     */
    public BdeInfoTxtDO setTxtText(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "INFO_TXT", "TXT_TEXT", 80, 0, false);
        txtText = aValue;
        return this;
    }

    /**
     * @return Values of member {@code UserId}
     */
    public Long getUserId() {
        return userId;
    }
    /**
     * @param aValue New value of {@code UserId}
     * @return This object to enable chained calls.
     */
    public BdeInfoTxtDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "INFO_TXT", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }


    /**
     * Two objects of this class are equal, if all keys are equal.
     * @param aObject Other object to compare with
     * @return Returns {@code true} if {@code aObject} is equal as this one.
     */
    @Override
    public boolean equals(Object aObject) {
        if(this == aObject) {
            return true;
        }
        if(aObject == null) {
            return false;
        }
        if(getClass() != aObject.getClass()) {
            return false;
        }
        BdeInfoTxtDO other = (BdeInfoTxtDO) aObject;
        // Equality uses only txtCode and txtLfd. The text and the time stamps are ignored.
        if(txtCode == null) {
            if(other.txtCode != null) {
                return false;
            }
        }
        else if(!txtCode.equals(other.txtCode)) {
            return false;
        }
        if(txtLfd == null) {
            if(other.txtLfd != null) {
                return false;
            }
        }
        else if(!txtLfd.equals(other.txtLfd)) {
            return false;
        }
        return true;
    }

    /**
     * Hashcode is calculated from primary keys
     * @return Returns a new hash code for this data object instance.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if(txtCode == null) {
            // Before txtCode is generated or set, hashCode throws. A new entity must therefore not
            // be put in a hashed collection before it is persisted or given ids.
            throw new IllegalStateException("Identifier txtCode is null!");
        }

        // Worked example: with txtCode 3 and txtLfd 1, the hash is (31*1+3)*31+1 = 1055.
        hashCode = PRIME * hashCode + txtCode.hashCode();
        if(txtLfd == null) {
            throw new IllegalStateException("Identifier txtLfd is null!");
        }

        hashCode = PRIME * hashCode + txtLfd.hashCode();
        return hashCode;
    }

    /**
     * Calls {@code toString(true)}
     * @return Returns a string representation of the values of the data object.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Generates a human readable string of values of this data object.
     * @param pAllFields Flag passed on to {@code DataObjectUtility.toString}.
     * @return the string representation
     */
    public String toString(boolean pAllFields) {
        return DataObjectUtility.toString(this, pAllFields);
    }
}
