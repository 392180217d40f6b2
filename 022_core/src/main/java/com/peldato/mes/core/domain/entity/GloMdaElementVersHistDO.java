/*
 * Maps one row of the GLO.MDA_ELEMENT_VERS_HIST table to a JPA entity whose identity is the pair
 * changeStamp and id, declared through GloMdaElementVersHistDOBranchKey as its id class. Every
 * setter first passes the value to DataObjectUtility.testFormat along with the table name, the
 * column name, the column's length and precision and its nullable flag, then stores the value and
 * returns this so calls can be chained. Date fields are copied on the way in and on the way out,
 * so callers never share a mutable Date with the entity. equals and hashCode use only the two key
 * fields. The nested COLUMN enum repeats each column's nullability, length and Java type for code
 * that handles columns generically.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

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

@Entity
@Table(name = "MDA_ELEMENT_VERS_HIST", schema = "GLO")
@IdClass(GloMdaElementVersHistDOBranchKey.class)
public class GloMdaElementVersHistDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = -869188022L;

    @Column(name="ANLAUF", precision=3, length=11, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf;

    @Column(name="AUSLAUF", precision=3, length=11, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date auslauf;

    @Column(name="CHANGE_COMMENT", precision=0, length=40, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    private String changeComment;

    /**
     * Set to the moment of construction, so a new history object already has this key part and
     * only id must be supplied before hashCode can be called.
     */
    @Column(name="CHANGE_STAMP", precision=3, length=11, table="MDA_ELEMENT_VERS_HIST", nullable=false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp = new Date();

    @Column(name="CHANGE_USER_ID", precision=0, length=19, table="MDA_ELEMENT_VERS_HIST", nullable=false)
    private Long changeUserId;

    @Column(name="CREATED", precision=3, length=11, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name="DESCRIPTION", precision=0, length=128, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    private String description;

    @Column(name="EDIT_DATE", precision=3, length=11, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date editDate;

    @Column(name="EDIT_USER_ID", precision=0, length=19, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    private Long editUserId;

    /**
     * Second half of the composite key; it stays null until setId is called, and hashCode throws
     * while it is null.
     */
    @Column(name="ID", precision=0, length=19, table="MDA_ELEMENT_VERS_HIST", nullable=false)
    @Id
    private Long id;

    @Column(name="INFO", precision=0, length=255, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    private String info;

    @Column(name="MDA_ELEMENT_ID", precision=0, length=19, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    private Long mdaElementId;

    @Column(name="MDA_TXT_ID", precision=0, length=19, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    private Long mdaTxtId;

    @Column(name="NAME", precision=0, length=60, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    private String name;

    /**
     * This column and NEW_AUSLAUF are declared non-null, unlike the nullable ANLAUF and AUSLAUF
     * columns, and their setters pass false as the nullable flag to match.
     */
    @Column(name="NEW_ANLAUF", precision=3, length=11, table="MDA_ELEMENT_VERS_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date newAnlauf;

    @Column(name="NEW_AUSLAUF", precision=3, length=11, table="MDA_ELEMENT_VERS_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date newAuslauf;

    @Column(name="STAMP", precision=3, length=11, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name="USER_ID", precision=0, length=19, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    private Long userId;

    @Column(name="V_MINOR", precision=0, length=10, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    private Long vMinor;

    @Column(name="WF_PROCESS_ID", precision=0, length=19, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    private Long wfProcessId;

    @Column(name="WF_RELEASED_DATE", precision=3, length=11, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date wfReleasedDate;

    @Column(name="WF_STATE", precision=0, length=5, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    private Integer wfState;

    /**
     * Stored as 0 or 1 in a one-digit integer column but exposed as a Boolean; a new object starts
     * at 0, the same value setProtected_ writes for false.
     */
    @Column(name="PROTECTED", precision=0, length=1, table="MDA_ELEMENT_VERS_HIST", nullable=true)
    private Integer protected_ = 0;

    /**
     * Standard Constructor
     */
    public GloMdaElementVersHistDO() {}

    /**
     * Returns a fresh copy, so changing the returned Date leaves the entity untouched; a null
     * field stays null.
     */
    public Date getAnlauf() {
        return (anlauf != null) ? new Date(anlauf.getTime()) : null;
    }

    public GloMdaElementVersHistDO setAnlauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "ANLAUF", 11, 3, false);
        anlauf = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
    public Date getAuslauf() {
        return (auslauf != null) ? new Date(auslauf.getTime()) : null;
    }

    public GloMdaElementVersHistDO setAuslauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "AUSLAUF", 11, 3, false);
        auslauf = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
    public String getChangeComment() {
        return changeComment;
    }

    public GloMdaElementVersHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "CHANGE_COMMENT", 40, 0, false);
        changeComment = aValue;
        return this;
    }
    public Date getChangeStamp() {
        return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Passes false as the nullable flag because CHANGE_STAMP is part of the key; if a null gets
     * past testFormat, the field becomes null and hashCode will then throw.
     */
    public GloMdaElementVersHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
    public Long getChangeUserId() {
        return changeUserId;
    }

    public GloMdaElementVersHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS_HIST", "CHANGE_USER_ID", 19, 0, false);
        changeUserId = aValue;
        return this;
    }
    public Date getCreated() {
        return (created != null) ? new Date(created.getTime()) : null;
    }

    public GloMdaElementVersHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "CREATED", 11, 3, false);
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
    public String getDescription() {
        return description;
    }

    public GloMdaElementVersHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "DESCRIPTION", 128, 0, false);
        description = aValue;
        return this;
    }
    public Date getEditDate() {
        return (editDate != null) ? new Date(editDate.getTime()) : null;
    }

    public GloMdaElementVersHistDO setEditDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "EDIT_DATE", 11, 3, false);
        editDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
    public Long getEditUserId() {
        return editUserId;
    }

    public GloMdaElementVersHistDO setEditUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "EDIT_USER_ID", 19, 0, false);
        editUserId = aValue;
        return this;
    }
    public Long getId() {
        return id;
    }

    /**
     * Sets the second key part; changing id or changeStamp on an object already held in a
     * hash-based collection changes its hash code and the result of equals.
     */
    public GloMdaElementVersHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }
    public String getInfo() {
        return info;
    }

    public GloMdaElementVersHistDO setInfo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "INFO", 255, 0, false);
        info = aValue;
        return this;
    }
    public Long getMdaElementId() {
        return mdaElementId;
    }

    public GloMdaElementVersHistDO setMdaElementId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "MDA_ELEMENT_ID", 19, 0, false);
        mdaElementId = aValue;
        return this;
    }
    public Long getMdaTxtId() {
        return mdaTxtId;
    }

    public GloMdaElementVersHistDO setMdaTxtId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "MDA_TXT_ID", 19, 0, false);
        mdaTxtId = aValue;
        return this;
    }
    public String getName() {
        return name;
    }

    public GloMdaElementVersHistDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "NAME", 60, 0, false);
        name = aValue;
        return this;
    }
    public Date getNewAnlauf() {
        return (newAnlauf != null) ? new Date(newAnlauf.getTime()) : null;
    }

    public GloMdaElementVersHistDO setNewAnlauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS_HIST", "NEW_ANLAUF", 11, 3, false);
        newAnlauf = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
    public Date getNewAuslauf() {
        return (newAuslauf != null) ? new Date(newAuslauf.getTime()) : null;
    }

    public GloMdaElementVersHistDO setNewAuslauf(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS_HIST", "NEW_AUSLAUF", 11, 3, false);
        newAuslauf = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
    public Date getStamp() {
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    public GloMdaElementVersHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "STAMP", 11, 3, false);
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
    public Long getUserId() {
        return userId;
    }

    public GloMdaElementVersHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }
    public Long getVMinor() {
        return vMinor;
    }

    public GloMdaElementVersHistDO setVMinor(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "V_MINOR", 10, 0, false);
        vMinor = aValue;
        return this;
    }
    public Long getWfProcessId() {
        return wfProcessId;
    }

    public GloMdaElementVersHistDO setWfProcessId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "WF_PROCESS_ID", 19, 0, false);
        wfProcessId = aValue;
        return this;
    }
    public Date getWfReleasedDate() {
        return (wfReleasedDate != null) ? new Date(wfReleasedDate.getTime()) : null;
    }

    public GloMdaElementVersHistDO setWfReleasedDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "WF_RELEASED_DATE", 11, 3, false);
        wfReleasedDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }
    public Integer getWfState() {
        return wfState;
    }

    public GloMdaElementVersHistDO setWfState(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS_HIST", "WF_STATE", 5, 0, false);
        wfState = aValue;
        return this;
    }
    /**
     * The stored integer reaches ValueParser.format as decimal text, "1" or "0"; when
     * setProtected_(null) has cleared the field, String.valueOf yields the text "null".
     */
    public Boolean isProtected_() {
        return ValueParser.format(Boolean.class, String.valueOf(protected_));
    }

    /**
     * Turns the Boolean into the integer the column holds: true gives 1 and false gives 0, and
     * null is stored as null.
     */
    public GloMdaElementVersHistDO setProtected_(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = (aValue ? 1 : 0);
            // Only non-null values reach the format check, so clearing the flag with null skips
            // testFormat entirely.
            DataObjectUtility.testFormat(temp, true, "MDA_ELEMENT_VERS_HIST", "PROTECTED", 1, 0, false);
        }
        protected_ = temp;
        return this;
    }

    /**
     * equals method. Two objects are equal if their primary key values match.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a
        // GloMdaElementVersHistDO, even when the keys match.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloMdaElementVersHistDO other = (GloMdaElementVersHistDO)aObject;
        // equal if same changeStamp value
        if (changeStamp == null) {
            // Two null changeStamps count as equal here, although hashCode throws for that same
            // state.
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }

        // equal if same id value
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a hash code built from the primary key values.
     */
    @Override
    public int hashCode() {
        // Combines the two key fields with the multiplier 31, in the same order equals compares
        // them, so equal objects hash alike; e.g. a changeStamp at epoch millisecond 0 (Date hash
        // 0) and id 5 give 31 * (31 * 1 + 0) + 5 = 966.
        int hashCode = 1;
        final int PRIME = 31;

        // Throws instead of hashing a null key part, so both changeStamp and id must be set before
        // the object goes into a HashSet or serves as a HashMap key.
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // The same formula and order appear in GloMdaElementVersHistDOBranchKey.hashCode, so an
        // entity and its key with the same values produce the same hash code.
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // The no-argument form passes true, so its output includes null fields as well.
        return toString(true);
    }

    /**
     * @param trace {@code true} if null values should be displayed
     * @return a string representation of this entity
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * column definitions
     */
    public enum COLUMN implements ColumnInfo {
        ANLAUF(0, true, 11, Date.class),
        AUSLAUF(0, true, 11, Date.class),
        CHANGE_COMMENT(0, true, 40, String.class),
        CHANGE_STAMP(0, false, 11, Date.class),
        CHANGE_USER_ID(0, false, 19, Long.class),
        CREATED(0, true, 11, Date.class),
        DESCRIPTION(0, true, 128, String.class),
        EDIT_DATE(0, true, 11, Date.class),
        EDIT_USER_ID(0, true, 19, Long.class),
        ID(0, false, 19, Long.class),
        INFO(0, true, 255, String.class),
        MDA_ELEMENT_ID(0, true, 19, Long.class),
        MDA_TXT_ID(0, true, 19, Long.class),
        NAME(0, true, 60, String.class),
        NEW_ANLAUF(0, false, 11, Date.class),
        NEW_AUSLAUF(0, false, 11, Date.class),
        STAMP(0, true, 11, Date.class),
        USER_ID(0, true, 19, Long.class),
        V_MINOR(0, true, 10, Long.class),
        WF_PROCESS_ID(0, true, 19, Long.class),
        WF_RELEASED_DATE(0, true, 11, Date.class),
        WF_STATE(0, true, 5, Integer.class),
        /**
         * Typed as Boolean to match isProtected_ and setProtected_, not the Integer field that
         * stores the value.
         */
        PROTECTED(0, true, 1, Boolean.class);

        private final int maxLen;
        private final boolean nullable;
        /**
         * A value of zero means there is no localized label, and toString then falls back to the
         * constant name.
         */
        private final int resourceId;
        @SuppressWarnings("rawtypes")
        private final Class type;

        @SuppressWarnings("rawtypes")
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
            // Only a positive id is looked up in the ResourcePool; with 0, as for every constant
            // here, ANLAUF.toString() for example returns "ANLAUF".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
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
}
