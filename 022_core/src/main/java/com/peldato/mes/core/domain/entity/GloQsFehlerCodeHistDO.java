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
 * History row of QS_FEHLER_CODE_HIST in schema GLO, identified by the pair id and changeStamp
 * through the branch key class, so one id may appear once per change timestamp.
 */
@Entity
@Table(name="QS_FEHLER_CODE_HIST", schema="GLO")
@IdClass(GloQsFehlerCodeHistDOBranchKey.class)
public class GloQsFehlerCodeHistDO implements Serializable, HistoryDataObject {

    /** Generated. */
    @Transient
    private static final long serialVersionUID = 242148539L;

    /** ColumnInfo class holds the information for the mapped columns of the class. */
    public static enum COLUMN implements ColumnInfo {
        /**
         * Arguments are resource id, nullable flag, maximum length and Java type, and must stay in
         * step with the Column annotation and setter check of the same field.
         */
        ACTION_CODE(0, true, 19, Long.class),
        ACTION_INFO(0, true, 120, String.class),
        CREATED(0, true, 11, Date.class),
        FEHLART_INFO(0, true, 120, String.class),
        FEHLER_LFD(0, false, 5, Integer.class),
        FEHLURS_INFO(0, true, 120, String.class),
        ID(0, false, 19, Long.class),
        MEMBER_CODE(0, true, 19, Long.class),
        QS_HAUPT_ID(0, false, 19, Long.class),
        STAMP(0, true, 11, Date.class),
        TASK_CODE(0, true, 19, Long.class),
        TASK_INFO(0, true, 120, String.class),
        USER_ID(0, false, 19, Long.class),
        RISK_CODE(0, true, 19, Long.class),
        RISK_INFO(0, true, 120, String.class),
        /**
         * The four CHANGE_ and DELETED_ columns carry a positive resource id, so their toString
         * yields a looked-up label; the others pass 0 and fall back to the enum name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        /**
         * Maximum length 20 here differs from the 19 used by the other Long id columns, and the
         * setter checks against the same 20.
         */
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Only a resource id above zero is looked up in the ResourcePool; zero returns the
            // constant name unchanged.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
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

    @Column(name="ACTION_CODE", precision=0, length=19, table="QS_FEHLER_CODE_HIST", nullable=true)
    private Long actionCode;
    @Column(name="ACTION_INFO", precision=0, length=120, table="QS_FEHLER_CODE_HIST", nullable=true)
    private String actionInfo;
    /**
     * Timestamp columns use precision 3 and length 11; the setters pass the same 11 and 3 to the
     * format check.
     */
    @Column(name="CREATED", precision=3, length=11, table="QS_FEHLER_CODE_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    @Column(name="FEHLART_INFO", precision=0, length=120, table="QS_FEHLER_CODE_HIST", nullable=true)
    private String fehlartInfo;
    @Column(name="FEHLER_LFD", precision=0, length=5, table="QS_FEHLER_CODE_HIST", nullable=false)
    private Integer fehlerLfd;
    @Column(name="FEHLURS_INFO", precision=0, length=120, table="QS_FEHLER_CODE_HIST", nullable=true)
    private String fehlursInfo;
    @Column(name="ID", precision=0, length=19, table="QS_FEHLER_CODE_HIST", nullable=false)
    @Id
    private Long id;
    @Column(name="MEMBER_CODE", precision=0, length=19, table="QS_FEHLER_CODE_HIST", nullable=true)
    private Long memberCode;
    @Column(name="QS_HAUPT_ID", precision=0, length=19, table="QS_FEHLER_CODE_HIST", nullable=false)
    private Long qsHauptId;
    @Column(name="STAMP", precision=3, length=11, table="QS_FEHLER_CODE_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name="TASK_CODE", precision=0, length=19, table="QS_FEHLER_CODE_HIST", nullable=true)
    private Long taskCode;
    @Column(name="TASK_INFO", precision=0, length=120, table="QS_FEHLER_CODE_HIST", nullable=true)
    private String taskInfo;
    @Column(name="USER_ID", precision=0, length=19, table="QS_FEHLER_CODE_HIST", nullable=false)
    private Long userId;
    @Column(name="RISK_CODE", precision=0, length=19, table="QS_FEHLER_CODE_HIST", nullable=true)
    private Long riskCode;
    @Column(name="RISK_INFO", precision=0, length=120, table="QS_FEHLER_CODE_HIST", nullable=true)
    private String riskInfo;
    /**
     * changeStamp is part of the primary key together with id, which is why it is not nullable and
     * appears in equals and hashCode.
     */
    @Column(name="CHANGE_STAMP", precision=3, length=11, table="QS_FEHLER_CODE_HIST", nullable=false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name="CHANGE_USER_ID", precision=0, length=20, table="QS_FEHLER_CODE_HIST", nullable=false)
    private Long changeUserId;
    @Column(name="CHANGE_COMMENT", precision=0, length=80, table="QS_FEHLER_CODE_HIST", nullable=true)
    private String changeComment;
    @Column(name="DELETED_STAMP", precision=3, length=11, table="QS_FEHLER_CODE_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Default constructor.
     */
    public GloQsFehlerCodeHistDO() {
    }

    public Long getActionCode() {
        return actionCode;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setActionCode(Long aValue) {
        // The format check receives the nullable flag, table, column, length and precision of the
        // mapped column; the setter assigns only after the check returns.
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE_HIST", "ACTION_CODE", 19, 0, false);
        this.actionCode = aValue;
        return this;
    }

    public String getActionInfo() {
        return actionInfo;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setActionInfo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE_HIST", "ACTION_INFO", 120, 0, false);
        this.actionInfo = aValue;
        return this;
    }

    public Date getCreated() {
        // Date is mutable, so the getter hands out a copy and callers cannot alter the stored
        // timestamp; null stays null.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE_HIST", "CREATED", 11, 3, false);
        // The stored Date is a copy of the argument, so later changes to the caller's instance do
        // not reach this object.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getFehlartInfo() {
        return fehlartInfo;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setFehlartInfo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE_HIST", "FEHLART_INFO", 120, 0, false);
        this.fehlartInfo = aValue;
        return this;
    }

    public Integer getFehlerLfd() {
        return fehlerLfd;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setFehlerLfd(Integer aValue) {
        // Passed as not nullable, matching FEHLER_LFD being declared nullable=false.
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_CODE_HIST", "FEHLER_LFD", 5, 0, false);
        this.fehlerLfd = aValue;
        return this;
    }

    public String getFehlursInfo() {
        return fehlursInfo;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setFehlursInfo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE_HIST", "FEHLURS_INFO", 120, 0, false);
        this.fehlursInfo = aValue;
        return this;
    }

    public Long getId() {
        return id;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_CODE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Long getMemberCode() {
        return memberCode;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setMemberCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE_HIST", "MEMBER_CODE", 19, 0, false);
        this.memberCode = aValue;
        return this;
    }

    public Long getQsHauptId() {
        return qsHauptId;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setQsHauptId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_CODE_HIST", "QS_HAUPT_ID", 19, 0, false);
        this.qsHauptId = aValue;
        return this;
    }

    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE_HIST", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getTaskCode() {
        return taskCode;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setTaskCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE_HIST", "TASK_CODE", 19, 0, false);
        this.taskCode = aValue;
        return this;
    }

    public String getTaskInfo() {
        return taskInfo;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setTaskInfo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE_HIST", "TASK_INFO", 120, 0, false);
        this.taskInfo = aValue;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_CODE_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getRiskCode() {
        return riskCode;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setRiskCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE_HIST", "RISK_CODE", 19, 0, false);
        this.riskCode = aValue;
        return this;
    }

    public String getRiskInfo() {
        return riskInfo;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    public GloQsFehlerCodeHistDO setRiskInfo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE_HIST", "RISK_INFO", 120, 0, false);
        this.riskInfo = aValue;
        return this;
    }

    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    @Override
    public GloQsFehlerCodeHistDO setChangeStamp(Date aValue) {
        // Passed as not nullable because CHANGE_STAMP is a key column; the null branch of the copy
        // below applies only if the check lets null through.
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    @Override
    public GloQsFehlerCodeHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_CODE_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    @Override
    public GloQsFehlerCodeHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Setter method.
     *
     * @param aValue the new value assigned to the member variable
     * @return this object
     */
    @Override
    public GloQsFehlerCodeHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloQsFehlerCodeHistDO other = (GloQsFehlerCodeHistDO) aObject;
        // Equality looks only at the composite key id plus changeStamp; two rows with equal keys
        // but different payload columns compare equal.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both key fields must be set before this object enters a hash-based collection; a null id
        // or changeStamp throws IllegalStateException rather than producing a hash, although
        // equals still accepts nulls.
        final int PRIME = 31;
        int hashCode = 1;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = (PRIME * hashCode) + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = (PRIME * hashCode) + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true.
        return toString( true );
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
