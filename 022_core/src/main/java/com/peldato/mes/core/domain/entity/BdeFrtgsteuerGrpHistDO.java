package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * JPA object, which maps to table {@code BDE.FRTGSTEUER_GRP_HIST}
 */
@Entity
@Table(name = "FRTGSTEUER_GRP_HIST", schema = "BDE")
@IdClass(BdeFrtgsteuerGrpHistDOBranchKey.class)
@SuppressWarnings({"PMD", "CPD-START"})
public class BdeFrtgsteuerGrpHistDO implements Serializable, HistoryDataObject {

    // Transient only documents that the constant is not a mapped column; as a static field it is
    // not persisted anyway.
    @Transient
    private static final long serialVersionUID = 494895375L;


    /**
     * This Enum defines all columns of the table.
     * <p>
     * Database table is: BDE.FRTGSTEUER_GRP_HIST
     */
    public static enum COLUMN implements ColumnInfo {
        /** Column size: 19*/
        CLIENT_ID(0, true, 19, Long.class),
        /**
         * This and the other nullable columns accept null in their setters, because testFormat is
         * passed true for them.
         */
        COMPANY_ID(0, true, 19, Long.class),
        /** Column size: 11*/
        CREATED(0, true, 11, Date.class),
        /** Column size: 40*/
        FRTGSTEUER_BEZ(0, false, 40, String.class),
        /** Column size: 20*/
        FRTGSTEUER_CODE(0, false, 20, String.class),
        /** Column size: 19*/
        FRTGSTEUER_ID(0, false, 19, Long.class),
        /** Column size: 11*/
        STAMP(0, true, 11, Date.class),
        /** Column size: 10*/
        USER_ID(0, false, 10, Long.class),
        /**
         * Entries with resourceId 0 have no localized label, and toString falls back to the
         * constant name.
         */
        WERK_ID(0, true, 19, Long.class),
        /** Column size: 11*/
        CHANGE_STAMP(93007, false, 11, Date.class),
        /** Column size: 20*/
        CHANGE_USER_ID(81537, false, 20, Long.class),
        /** Column size: 80*/
        CHANGE_COMMENT(93008, true, 80, String.class),
        /** Column size: 11*/
        DELETED_STAMP(93009, true, 11, Date.class),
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
            // A positive resource id gives the label from ResourcePool. Zero or a negative id
            // gives the enum constant name, for example "WERK_ID".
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
     * BDE.FRTGSTEUER_GRP_HIST.Client_Id
     */
    @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "FRTGSTEUER_GRP_HIST", nullable = true)
    private Long clientId;

    /**
     * BDE.FRTGSTEUER_GRP_HIST.Company_Id
     */
    @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "FRTGSTEUER_GRP_HIST", nullable = true)
    private Long companyId;

    /**
     * BDE.FRTGSTEUER_GRP_HIST.Created
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "FRTGSTEUER_GRP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * BDE.FRTGSTEUER_GRP_HIST.Frtgsteuer_Bez
     */
    @Column(name = "FRTGSTEUER_BEZ", precision = 0, length = 40, table = "FRTGSTEUER_GRP_HIST", nullable = false)
    private String frtgsteuerBez;

    /**
     * BDE.FRTGSTEUER_GRP_HIST.Frtgsteuer_Code
     */
    @Column(name = "FRTGSTEUER_CODE", precision = 0, length = 20, table = "FRTGSTEUER_GRP_HIST", nullable = false)
    private String frtgsteuerCode;

    /**
     * BDE.FRTGSTEUER_GRP_HIST.Frtgsteuer_Id
     */
    @Id
    @Column(name = "FRTGSTEUER_ID", precision = 0, length = 19, table = "FRTGSTEUER_GRP_HIST", nullable = false)
    private Long frtgsteuerId;

    /**
     * BDE.FRTGSTEUER_GRP_HIST.Stamp
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "FRTGSTEUER_GRP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * BDE.FRTGSTEUER_GRP_HIST.User_Id
     */
    @Column(name = "USER_ID", precision = 0, length = 10, table = "FRTGSTEUER_GRP_HIST", nullable = false)
    private Long userId;

    /**
     * BDE.FRTGSTEUER_GRP_HIST.Werk_Id
     */
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "FRTGSTEUER_GRP_HIST", nullable = true)
    private Long werkId;

    /**
     * BDE.FRTGSTEUER_GRP_HIST.Change_stamp
     */
    @Id
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "FRTGSTEUER_GRP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * BDE.FRTGSTEUER_GRP_HIST.Change_user_id
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "FRTGSTEUER_GRP_HIST", nullable = false)
    private Long changeUserId;

    /**
     * BDE.FRTGSTEUER_GRP_HIST.Change_comment
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "FRTGSTEUER_GRP_HIST", nullable = true)
    private String changeComment;

    /**
     * BDE.FRTGSTEUER_GRP_HIST.Deleted_stamp
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "FRTGSTEUER_GRP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;


    /**
     * @return Values of member {@code ClientId}
     */
    public Long getClientId() {
        return clientId;
    }
    /**
     * @param aValue New value of {@code ClientId}
     * @return This object to enable chained calls.
     */
    public BdeFrtgsteuerGrpHistDO setClientId(final Long aValue) {
        // Each setter calls testFormat before assigning, so the field is never changed by a value
        // the check rejects. The arguments are the nullable flag, table, column, length and
        // precision that match the @Column annotation above the field.
        DataObjectUtility.testFormat(aValue, true, "FRTGSTEUER_GRP_HIST", "CLIENT_ID", 19, 0, false);
        clientId = aValue;
        return this;
    }

    /**
     * @return Values of member {@code CompanyId}
     */
    public Long getCompanyId() {
        return companyId;
    }
    /**
     * @param aValue New value of {@code CompanyId}
     * @return This object to enable chained calls.
     */
    public BdeFrtgsteuerGrpHistDO setCompanyId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "FRTGSTEUER_GRP_HIST", "COMPANY_ID", 19, 0, false);
        companyId = aValue;
        return this;
    }

    /**
     * @return Values of member {@code Created}
     */
    public Date getCreated() {
        // The getter returns a copy, so a caller who changes the returned Date does not change
        // this entity.
        return created != null ? new Date(created.getTime()) : null;
    }
    /**
     * @param aValue New value of {@code Created}
     * @return This object to enable chained calls.
     */
    public BdeFrtgsteuerGrpHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "FRTGSTEUER_GRP_HIST", "CREATED", 11, 3, false);
        // The setter stores a copy, so later changes to the caller's Date do not reach the entity.
        // A null value stays null.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return Values of member {@code FrtgsteuerBez}
     */
    public String getFrtgsteuerBez() {
        return frtgsteuerBez;
    }
    /**
     * @param aValue New value of {@code FrtgsteuerBez}
     * @return This object to enable chained calls.
     */
    public BdeFrtgsteuerGrpHistDO setFrtgsteuerBez(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "FRTGSTEUER_GRP_HIST", "FRTGSTEUER_BEZ", 40, 0, false);
        frtgsteuerBez = aValue;
        return this;
    }

    /**
     * @return Values of member {@code FrtgsteuerCode}
     */
    public String getFrtgsteuerCode() {
        return frtgsteuerCode;
    }
    /**
     * @param aValue New value of {@code FrtgsteuerCode}
     * @return This object to enable chained calls.
     */
    public BdeFrtgsteuerGrpHistDO setFrtgsteuerCode(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "FRTGSTEUER_GRP_HIST", "FRTGSTEUER_CODE", 20, 0, false);
        frtgsteuerCode = aValue;
        return this;
    }

    /**
     * @return Values of member {@code FrtgsteuerId}
     */
    public Long getFrtgsteuerId() {
        return frtgsteuerId;
    }
    /**
     * @param aValue New value of {@code FrtgsteuerId}
     * @return This object to enable chained calls.
     */
    public BdeFrtgsteuerGrpHistDO setFrtgsteuerId(final Long aValue) {
        // frtgsteuerId is half of the composite id together with changeStamp. Changing it after
        // the object sits in a hashed collection moves it to another hash bucket.
        DataObjectUtility.testFormat(aValue, false, "FRTGSTEUER_GRP_HIST", "FRTGSTEUER_ID", 19, 0, false);
        frtgsteuerId = aValue;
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
    public BdeFrtgsteuerGrpHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "FRTGSTEUER_GRP_HIST", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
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
    public BdeFrtgsteuerGrpHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FRTGSTEUER_GRP_HIST", "USER_ID", 10, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * @return Values of member {@code WerkId}
     */
    public Long getWerkId() {
        return werkId;
    }
    /**
     * @param aValue New value of {@code WerkId}
     * @return This object to enable chained calls.
     */
    public BdeFrtgsteuerGrpHistDO setWerkId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "FRTGSTEUER_GRP_HIST", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * @return Values of member {@code ChangeStamp}
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }
    /**
     * @param aValue New value of {@code ChangeStamp}
     * @return This object to enable chained calls.
     */
    @Override
    public BdeFrtgsteuerGrpHistDO setChangeStamp(final Date aValue) {
        // changeStamp is the second id column, so the same care applies as for frtgsteuerId. Each
        // history row of one frtgsteuerId is told apart only by this time stamp.
        DataObjectUtility.testFormat(aValue, false, "FRTGSTEUER_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return Values of member {@code ChangeUserId}
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }
    /**
     * @param aValue New value of {@code ChangeUserId}
     * @return This object to enable chained calls.
     */
    @Override
    public BdeFrtgsteuerGrpHistDO setChangeUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "FRTGSTEUER_GRP_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * @return Values of member {@code ChangeComment}
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }
    /**
     * @param aValue New value of {@code ChangeComment}
     * @return This object to enable chained calls.
     */
    @Override
    public BdeFrtgsteuerGrpHistDO setChangeComment(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "FRTGSTEUER_GRP_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /**
     * @return Values of member {@code DeletedStamp}
     */
    public Date getDeletedStamp() {
        // The getter has no @Override, unlike setDeletedStamp below, so the getter is not declared
        // in HistoryDataObject as the shown code stands.
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }
    /**
     * @param aValue New value of {@code DeletedStamp}
     * @return This object to enable chained calls.
     */
    @Override
    public BdeFrtgsteuerGrpHistDO setDeletedStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "FRTGSTEUER_GRP_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Two objects of this class are equal, if all keys are equal.
     * @param aObject Other object to compare with
     * @return Returns {@code true} if {@code aObject} is equal as this one.
     */
    @Override
    public boolean equals(Object aObject) {
        // Equality uses only the two id fields, frtgsteuerId and changeStamp. Two rows with the
        // same ids but different data are equal.
        if(this == aObject) {
            return true;
        }
        if(aObject == null) {
            return false;
        }
        if(getClass() != aObject.getClass()) {
            return false;
        }
        BdeFrtgsteuerGrpHistDO other = (BdeFrtgsteuerGrpHistDO) aObject;
        // In equals, two null ids count as equal. hashCode instead throws when an id is null.
        if(frtgsteuerId == null) {
            if(other.frtgsteuerId != null) {
                return false;
            }
        }
        else if(!frtgsteuerId.equals(other.frtgsteuerId)) {
            return false;
        }
        if(changeStamp == null) {
            if(other.changeStamp != null) {
                return false;
            }
        }
        else if(!changeStamp.equals(other.changeStamp)) {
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
        if(frtgsteuerId == null) {
            // Putting the entity in a HashSet or using it as a HashMap key before both ids are set
            // throws IllegalStateException.
            throw new IllegalStateException("Identifier frtgsteuerId is null!");
        }

        // Worked example: with frtgsteuerId 5, the value is 31*1+5 = 36. The final hash is then
        // 36*31 plus changeStamp.hashCode().
        hashCode = PRIME * hashCode + frtgsteuerId.hashCode();
        if(changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        hashCode = PRIME * hashCode + changeStamp.hashCode();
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
        // With pAllFields true, the flag is passed on unchanged to DataObjectUtility.toString.
        return DataObjectUtility.toString(this, pAllFields);
    }
}
