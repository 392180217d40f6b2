/*
 * Holds one row of the AMS.ALERT_CONDITION_HIST table as a JPA entity. Its composite key of
 * alertId, seqNo and changeStamp is mirrored by AmsAlertConditionHistDOBranchKey through @IdClass.
 * Each setter hands its value to DataObjectUtility.testFormat, along with the table, column,
 * length and precision, before storing it, and returns this so calls can be chained. Date fields
 * are copied on the way in and out, so callers never share a Date instance with the entity. The
 * nested COLUMN enum gives each column's type, nullability, maximum length and display resource,
 * and equals and hashCode use only the three key fields.
 */
package com.peldato.mes.ams.domain.entity;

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
 * The persistent class for the ALERT_CONDITION_HIST database table.
 *
 */
@Entity
@Table(name="ALERT_CONDITION_HIST", schema = "AMS")
@IdClass(AmsAlertConditionHistDOBranchKey.class)
public class AmsAlertConditionHistDO implements Serializable, HistoryDataObject
{
    @Transient
    private static final long serialVersionUID = 429042972L;

    /**
     * Not part of the key; like created, it is copied on every get and set, so changing a Date
     * elsewhere never reaches the stored value.
     */
    @Column(name="STAMP", precision=3, length=14, table="ALERT_CONDITION_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name="CREATED", precision=3, length=14, table="ALERT_CONDITION_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name="USER_ID", precision=0, length=19, table="ALERT_CONDITION_HIST", nullable=false)
    private Long userId;

    @Column(name="ALERT_ID", precision=0, length=19, table="ALERT_CONDITION_HIST", nullable=false)
    @Id
    private Long alertId;

    @Column(name="SEQ_NO", precision=0, length=9, table="ALERT_CONDITION_HIST", nullable=false)
    @Id
    private Integer seqNo;

    @Column(name="PARAMETER", precision=0, length=80, table="ALERT_CONDITION_HIST", nullable=false)
    private String parameter;

    /**
     * Stored as the flag string of an AmsAlertConditionDO.OPERATOR rather than as the enum itself;
     * only setOperator and getOperator translate between the two forms.
     */
    @Column(name="OPERATOR", precision=0, length=12, table="ALERT_CONDITION_HIST", nullable=true)
    private String operator;

    /**
     * Because changeStamp is part of the key, several history rows can share the same alertId and
     * seqNo as long as each has a different changeStamp.
     */
    @Column(name="CHANGE_STAMP", precision=3, length=11, table="ALERT_CONDITION_HIST", nullable=false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name="CHANGE_USER_ID", precision=0, length=20, table="ALERT_CONDITION_HIST", nullable=false)
    private Long changeUserId;

    @Column(name="CHANGE_COMMENT", precision=0, length=80, table="ALERT_CONDITION_HIST", nullable=true)
    private String changeComment;

    @Column(name="DELETED_STAMP", precision=3, length=11, table="ALERT_CONDITION_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;


     /**
      * Column metadata exposed through ColumnInfo; each constant passes a resource id,
      * nullability, maximum length and Java type, in that constructor order.
      */
     public enum COLUMN implements ColumnInfo
    {
        /**
         * A resource id of 0 makes toString fall back to the constant name, so STAMP prints as
         * STAMP, while CHANGE_STAMP, with a nonzero id, prints the text ResourcePool returns for
         * that id. OPERATOR reports the enum class as its type even though the entity field holds
         * a String.
         */
        STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), ALERT_ID(0, false, 19, Long.class), SEQ_NO(0, false, 9, Integer.class), PARAMETER(0, false, 80, String.class), OPERATOR(0, true, 12, AmsAlertConditionDO.OPERATOR.class), CHANGE_STAMP(93007, false, 11, Date.class), CHANGE_USER_ID(81537, false, 20, Long.class), CHANGE_COMMENT(93008, true, 80, String.class), DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("rawtypes")
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @SuppressWarnings("rawtypes")
        public Class getType()
        {
            return type;
        }

        public int getMaxLength()
        {
            return maxLen;
        }

        public String toString()
        {
            // Only positive ids are looked up; 0 or a negative id yields name().
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            return this.name();
        }

        public boolean isNullable()
        {
            return nullable;
        }

        public int getResourceId()
        {
            return resourceId;
        }

    }


    /** Standard constructor for Hibernate and convenience for developers. */
    public AmsAlertConditionHistDO ()
    {
        super();
    }

    /**
     * Getter for stamp
     *
     * @return  Current value of stamp
     */
    public Date getStamp()
    {
        // Returns a fresh Date with the same time, or null, so a caller that mutates the result
        // leaves the entity unchanged.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter for stamp
     *
     * @param aValue  Value to set member stamp to
     */
    public AmsAlertConditionHistDO setStamp(Date aValue)
    {
        // The check runs before the assignment, so if testFormat throws, stamp keeps its previous
        // value; the second argument false is the same as the column's nullable=false.
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_HIST", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for created
     *
     * @return  Current value of created
     */
    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter for created
     *
     * @param aValue  Value to set member created to
     */
    public AmsAlertConditionHistDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for userId
     *
     * @return  Current value of userId
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * Setter for userId
     *
     * @param aValue  Value to set member userId to
     */
    public AmsAlertConditionHistDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Getter for alertId
     *
     * @return  Current value of alertId
     */
    public Long getAlertId()
    {
        return alertId;
    }

    /**
     * Setter for alertId
     *
     * @param aValue  Value to set member alertId to
     */
    public AmsAlertConditionHistDO setAlertId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_HIST", "ALERT_ID", 19, 0, false);
        alertId = aValue;
        return this;
    }

    /**
     * Getter for seqNo
     *
     * @return  Current value of seqNo
     */
    public Integer getSeqNo()
    {
        return seqNo;
    }

    /**
     * Setter for seqNo
     *
     * @param aValue  Value to set member seqNo to
     */
    public AmsAlertConditionHistDO setSeqNo(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_HIST", "SEQ_NO", 9, 0, false);
        seqNo = aValue;
        return this;
    }

    /**
     * Getter for parameter
     *
     * @return  Current value of parameter
     */
    public String getParameter()
    {
        return parameter;
    }

    /**
     * Setter for parameter
     *
     * @param aValue  Value to set member parameter to
     */
    public AmsAlertConditionHistDO setParameter(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_HIST", "PARAMETER", 80, 0, false);
        parameter = aValue;
        return this;
    }

    /**
     * Getter for operator
     *
     * @return  Current value of operator
     */
    public AmsAlertConditionDO.OPERATOR getOperator()
    {
        // Rebuilds the enum from the stored flag through AmsAlertConditionDO.OPERATOR.getForFlag
        // on every call.
        return AmsAlertConditionDO.OPERATOR.getForFlag(operator);
    }

    /**
     * Setter for operator
     *
     * @param aValue  Value to set member operator to
     */
    public AmsAlertConditionHistDO setOperator(AmsAlertConditionDO.OPERATOR aValue)
    {
        // A null operator is stored as null, as the OPERATOR column is nullable; otherwise only
        // the enum's flag string is kept.
        if (aValue == null)
            operator = null;
        else if (aValue != AmsAlertConditionDO.OPERATOR.UNDEF)
            operator = aValue.getFlag();
        return this;
    }

    /**
     * Getter for changeStamp
     *
     * @return  Current value of changeStamp
     */
    public Date getChangeStamp()
    {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Setter for changeStamp
     *
     * @param aValue  Value to set member changeStamp to
     */
    public AmsAlertConditionHistDO setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for changeUserId
     *
     * @return  Current value of changeUserId
     */
    public Long getChangeUserId()
    {
        return changeUserId;
    }

    /**
     * Setter for changeUserId
     *
     * @param aValue  Value to set member changeUserId to
     */
    public AmsAlertConditionHistDO setChangeUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * Getter for changeComment
     *
     * @return  Current value of changeComment
     */
    public String getChangeComment()
    {
        return changeComment;
    }

    /**
     * Setter for changeComment
     *
     * @param aValue  Value to set member changeComment to
     */
    public AmsAlertConditionHistDO setChangeComment(String aValue)
    {
        // Passes true as the second argument, the same as CHANGE_COMMENT being declared nullable,
        // unlike the key and audit columns.
        DataObjectUtility.testFormat(aValue, true, "ALERT_CONDITION_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /**
     * Getter for deletedStamp
     *
     * @return  Current value of deletedStamp
     */
    public Date getDeletedStamp()
    {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Setter for deletedStamp
     *
     * @param aValue  Value to set member deletedStamp to
     */
    public AmsAlertConditionHistDO setDeletedStamp(Date aValue)
    {
        // DELETED_STAMP is nullable, so a null argument leaves the field null instead of being
        // copied.
        DataObjectUtility.testFormat(aValue, true, "ALERT_CONDITION_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** {@inheritDoc} */
    public boolean equals(Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // Exact class comparison means an instance of a subclass never equals an
        // AmsAlertConditionHistDO.
        if (getClass() != aObject.getClass())
            return false;
        
        AmsAlertConditionHistDO other =(AmsAlertConditionHistDO)aObject;
        // Only the key fields are compared, so two rows with the same alertId, seqNo and
        // changeStamp are equal even if parameter or operator differ; null key fields are allowed
        // here, and two nulls compare equal.
        if (alertId == null)
        {
            if (other.alertId != null)
                return false;
        } else if (!alertId.equals(other.alertId))
            return false;
        if (seqNo == null)
        {
            if (other.seqNo != null)
                return false;
        } else if (!seqNo.equals(other.seqNo))
            return false;
        if (changeStamp == null)
        {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp))
            return false;
        return true;
    }

    /** {@inheritDoc} */
    public int hashCode()
    {
        // Unlike equals, hashCode refuses incomplete keys: alertId, seqNo and changeStamp must all
        // be set before the object goes into a HashSet or serves as a HashMap key, or
        // IllegalStateException is thrown.
        final int PRIME = 31;
        int hashCode = 1;
        if (alertId == null)
            throw new IllegalStateException("Identifier alertId is null!");
        hashCode = PRIME*hashCode + alertId.hashCode();
        if (seqNo == null)
            throw new IllegalStateException("Identifier seqNo is null!");
        hashCode = PRIME*hashCode + seqNo.hashCode();
        if (changeStamp == null)
            throw new IllegalStateException("Identifier changeStamp is null!");
        // Example: alertId 5 and seqNo 2 give 31*1+5 = 36, then 36*31+2 = 1118, and the result is
        // 1118*31 plus changeStamp.hashCode().
        hashCode = PRIME*hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
    public String toString()
    {
        return toString(true);
    }

    /**
     * The trace flag is forwarded unchanged to DataObjectUtility.toString; the no-argument
     * toString always passes true.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
