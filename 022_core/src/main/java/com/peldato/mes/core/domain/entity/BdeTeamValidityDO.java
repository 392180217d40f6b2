package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity over BDE.TEAM_VALIDITY. One row is one validity span of a team, keyed by TEAM_ID plus its
 * start ANLAUF, so a team can hold several spans.
 */
@SuppressWarnings({ "UseSpecificCatch", "PMD", "checkstyle:EmptyCatchBlock" })
@NamedNativeQueries({
    // Both queries return the newest CREATED first; a row with null CREATED sorts wherever the
    // database puts nulls.
    @NamedNativeQuery(
            name = "com.peldato.mes.core.domain.entity.BdeTeamValidityDO.fetchAll",
            query
            = "select * "
            + "from bde.team_validity "
            + "order by created desc"
    ),
    @NamedNativeQuery(
            name = BdeTeamValidityDO.FETCH_FOR_TEAM_ID,
            query
            = "select * "
            + "from bde.team_validity "
            + "where team_id = ? "
            + "order by created desc"
    )
})
@Entity
@Table(name = "TEAM_VALIDITY", schema = "BDE")
@IdClass(BdeTeamValidityDOBranchKey.class)
public class BdeTeamValidityDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -1216740702L;
    @Transient
    public static final String FETCH_ALL =
            "com.peldato.mes.core.domain.entity.BdeTeamValidityDO.fetchAll";
    @Transient
    public static final String FETCH_FOR_TEAM_ID =
            "com.peldato.mes.core.domain.entity.BdeTeamValidityDO.fetchForTeamId";

    // Column metadata mirroring the @Column annotations: nullability and maximum length per
    // column. Keep each entry in step with the field and with the arguments passed to testFormat
    // in its setter, or the checks and the metadata disagree.
    public enum COLUMN implements ColumnInfo {

        /**
         * Every resource id is 0, so toString falls back to the constant name for every column.
         */
        ABSICH_ANLAUF(0, true, 11, Date.class),
        ABSICH_AUSLAUF(0, true, 11, Date.class),
        ACTIVE(0, true, 1, Integer.class),
        ANLAUF(0, false, 11, Date.class),
        AUSLAUF(0, true, 11, Date.class),
        CHANGE_COMMENT(0, true, 80, String.class),
        CHANGE_STAMP(0, false, 11, Date.class),
        CHANGE_USER_ID(0, false, 19, Long.class),
        CLIENT_ID(0, true, 19, Long.class),
        COMPANY_ID(0, true, 19, Long.class),
        CREATED(0, true, 11, Date.class),
        KST_ID(0, true, 19, Long.class),
        PARENT_TEAM_ID(0, true, 19, Long.class),
        PRAE_REL(0, true, 1, String.class),
        STAMP(0, true, 11, Date.class),
        TEAM_BEZ(0, true, 60, String.class),
        TEAM_ID(0, false, 19, Long.class),
        TEAM_KENNZ(0, true, 1, String.class),
        TEAM_NR(0, true, 20, String.class),
        TXT_CODE(0, true, 10, Long.class),
        USER_ID(0, true, 19, Long.class),
        WERK_ID(0, true, 19, Long.class);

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
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // Only a positive id is looked up in the ResourcePool; zero or negative returns the
            // enum name.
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

    // Date fields are stored and returned as copies, so a caller changing a Date it passed in or
    // got back cannot alter this entity, and the key used in hashCode cannot change under it.
    @Column(name = "ABSICH_ANLAUF", precision = 3, length = 11, table = "TEAM_VALIDITY", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date absichAnlauf;

    @Column(name = "ABSICH_AUSLAUF", precision = 3, length = 11, table = "TEAM_VALIDITY", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date absichAuslauf;

    /**
     * Is the validation valid??
     */
    @Column(name = "ACTIVE", precision = 0, length = 1, table = "TEAM_VALIDITY", nullable = true)
    private Integer active;

    /**
     * Because one validation is only valid for a certain timespan, it becomes necessary, to store a
     * validation for one TEAM for different times.
     */
    @Column(name = "ANLAUF", precision = 3, length = 11, table = "TEAM_VALIDITY", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf;

    // Nullable; a null AUSLAUF leaves the end of the span open.
    @Column(name = "AUSLAUF", precision = 3, length = 11, table = "TEAM_VALIDITY", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date auslauf;

    /**
     * Hint about the changes that have been made!
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TEAM_VALIDITY", nullable = true)
    private String changeComment;

    /**
     * In which stamp was the change been made?
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "TEAM_VALIDITY", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp = new Date();

    /**
     * By which user has the change been made??
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 19, table = "TEAM_VALIDITY", nullable = false)
    private Long changeUserId;

    /**
     * The client that contains the TEAM.
     */
    @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "TEAM_VALIDITY", nullable = true)
    private Long clientId;

    /**
     * The company that contains the TEAM.
     */
    @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "TEAM_VALIDITY", nullable = true)
    private Long companyId;

    /**
     * The date, on which the entry was created.
     */
    @Column(name = "CREATED", precision = 3, length = 11, table = "TEAM_VALIDITY", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    /**
     * A dynamic enumeration to tie in the list of KSTs.
     */
    @Column(name = "KST_ID", precision = 0, length = 19, table = "TEAM_VALIDITY", nullable = true)
    private Long kstId;

    /**
     * The ID of the parent TEAM in the Teamhierarchy.
     */
    @Column(name = "PARENT_TEAM_ID", precision = 0, length = 19, table = "TEAM_VALIDITY", nullable = true)
    private Long parentTeamId;

    /**
     * Is a relation between the team and some prae store resource allowed??
     */
    @Column(name = "PRAE_REL", precision = 0, length = 1, table = "TEAM_VALIDITY", nullable = true)
    private String praeRel;

    /**
     * The date on which the VALIDATION entry has been stored.
     */
    @Column(name = "STAMP", precision = 3, length = 11, table = "TEAM_VALIDITY", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    /**
     * The specified name of the TEAM.
     */
    @Column(name = "TEAM_BEZ", precision = 0, length = 60, table = "TEAM_VALIDITY", nullable = true)
    private String teamBez;

    // Second half of the composite id; together with anlauf it must match
    // BdeTeamValidityDOBranchKey.
    @Column(name = "TEAM_ID", precision = 0, length = 19, table = "TEAM_VALIDITY", nullable = false)
    @Id
    private Long teamId;

    /**
     * The kind of the TEAM??
     */
    @Column(name = "TEAM_KENNZ", precision = 0, length = 1, table = "TEAM_VALIDITY", nullable = true)
    private String teamKennz;

    /**
     * The number of the TEAM.
     */
    @Column(name = "TEAM_NR", precision = 0, length = 20, table = "TEAM_VALIDITY", nullable = true)
    private String teamNr;

    /**
     * Text code for the TEAM bez.
     */
    @Column(name = "TXT_CODE", precision = 0, length = 10, table = "TEAM_VALIDITY", nullable = true)
    private Long txtCode;

    /**
     * Refers to the USER of this validation entry.??
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TEAM_VALIDITY", nullable = true)
    private Long userId;

    /**
     * The werk that contains the TEAM.
     */
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "TEAM_VALIDITY", nullable = true)
    private Long werkId;

    /**
     * Returns the absichAnlauf.
     *
     * @return java.util.Date absichAnlauf
     */
    public java.util.Date getAbsichAnlauf() {
        return absichAnlauf != null ? new Date(absichAnlauf.getTime()) : null;
    }

    /**
     * Setter for absichAnlauf.
     *
     * @param aValue Value to set member absichAnlauf
     */
    public BdeTeamValidityDO setAbsichAnlauf(java.util.Date aValue) {
        // The second argument is the nullable flag: true here, while ANLAUF, CHANGE_STAMP,
        // CHANGE_USER_ID and TEAM_ID pass false.
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "ABSICH_ANLAUF", 11, 3, false);
        this.absichAnlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the absichAuslauf.
     *
     * @return java.util.Date absichAuslauf
     */
    public java.util.Date getAbsichAuslauf() {
        return absichAuslauf != null ? new Date(absichAuslauf.getTime()) : null;
    }

    /**
     * Setter for absichAuslauf.
     *
     * @param aValue Value to set member absichAuslauf
     */
    public BdeTeamValidityDO setAbsichAuslauf(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "ABSICH_AUSLAUF", 11, 3, false);
        this.absichAuslauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the active.
     *
     * @return Integer active
     */
    public Integer getActive() {
        return active;
    }

    /**
     * Setter for active.
     *
     * @param aValue Value to set member active
     */
    public BdeTeamValidityDO setActive(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "ACTIVE", 1, 0, false);
        this.active = aValue;
        return this;
    }

    /**
     * Returns the anlauf.
     *
     * @return java.util.Date anlauf
     */
    public java.util.Date getAnlauf() {
        return anlauf != null ? new Date(anlauf.getTime()) : null;
    }

    /**
     * Setter for anlauf.
     *
     * @param aValue Value to set member anlauf
     */
    public BdeTeamValidityDO setAnlauf(java.util.Date aValue) {
        // Identifier column: nullable is false, and a null value still passes through the ternary
        // below only if testFormat lets it.
        DataObjectUtility.testFormat(aValue, false, "TEAM_VALIDITY", "ANLAUF", 11, 3, false);
        this.anlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the auslauf.
     *
     * @return java.util.Date auslauf
     */
    public java.util.Date getAuslauf() {
        return auslauf != null ? new Date(auslauf.getTime()) : null;
    }

    /**
     * Setter for auslauf.
     *
     * @param aValue Value to set member auslauf
     */
    public BdeTeamValidityDO setAuslauf(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "AUSLAUF", 11, 3, false);
        this.auslauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the changeComment.
     *
     * @return String changeComment
     */
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Setter for changeComment.
     *
     * @param aValue Value to set member changeComment
     */
    public BdeTeamValidityDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Returns the changeStamp.
     *
     * @return java.util.Date changeStamp
     */
    public java.util.Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Setter for changeStamp.
     *
     * @param aValue Value to set member changeStamp
     */
    public BdeTeamValidityDO setChangeStamp(java.util.Date aValue) {
        // changeStamp starts as the time of construction, so a new entity already satisfies the
        // non-null rule.
        DataObjectUtility.testFormat(aValue, false, "TEAM_VALIDITY", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the changeUserId.
     *
     * @return Long changeUserId
     */
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Setter for changeUserId.
     *
     * @param aValue Value to set member changeUserId
     */
    public BdeTeamValidityDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TEAM_VALIDITY", "CHANGE_USER_ID", 19, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Returns the clientId.
     *
     * @return Long clientId
     */
    public Long getClientId() {
        return clientId;
    }

    /**
     * Setter for clientId.
     *
     * @param aValue Value to set member clientId
     */
    public BdeTeamValidityDO setClientId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "CLIENT_ID", 19, 0, false);
        this.clientId = aValue;
        return this;
    }

    /**
     * Returns the companyId.
     *
     * @return Long companyId
     */
    public Long getCompanyId() {
        return companyId;
    }

    /**
     * Setter for companyId.
     *
     * @param aValue Value to set member companyId
     */
    public BdeTeamValidityDO setCompanyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "COMPANY_ID", 19, 0, false);
        this.companyId = aValue;
        return this;
    }

    /**
     * Returns the created.
     *
     * @return java.util.Date created
     */
    public java.util.Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter for created.
     *
     * @param aValue Value to set member created
     */
    public BdeTeamValidityDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the kstId.
     *
     * @return Long kstId
     */
    public Long getKstId() {
        return kstId;
    }

    /**
     * Setter for kstId.
     *
     * @param aValue Value to set member kstId
     */
    public BdeTeamValidityDO setKstId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "KST_ID", 19, 0, false);
        this.kstId = aValue;
        return this;
    }

    /**
     * Returns the parentTeamId.
     *
     * @return Long parentTeamId
     */
    public Long getParentTeamId() {
        return parentTeamId;
    }

    /**
     * Setter for parentTeamId.
     *
     * @param aValue Value to set member parentTeamId
     */
    public BdeTeamValidityDO setParentTeamId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "PARENT_TEAM_ID", 19, 0, false);
        this.parentTeamId = aValue;
        return this;
    }

    /**
     * Returns the praeRel.
     *
     * @return String praeRel
     */
    public String getPraeRel() {
        return praeRel;
    }

    /**
     * Setter for praeRel.
     *
     * @param aValue Value to set member praeRel
     */
    public BdeTeamValidityDO setPraeRel(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "PRAE_REL", 1, 0, false);
        this.praeRel = aValue;
        return this;
    }

    /**
     * Returns the stamp.
     *
     * @return java.util.Date stamp
     */
    public java.util.Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter for stamp.
     *
     * @param aValue Value to set member stamp
     */
    public BdeTeamValidityDO setStamp(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the teamBez.
     *
     * @return String teamBez
     */
    public String getTeamBez() {
        return teamBez;
    }

    /**
     * Setter for teamBez.
     *
     * @param aValue Value to set member teamBez
     */
    public BdeTeamValidityDO setTeamBez(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "TEAM_BEZ", 60, 0, false);
        this.teamBez = aValue;
        return this;
    }

    /**
     * Returns the teamId.
     *
     * @return Long teamId
     */
    public Long getTeamId() {
        return teamId;
    }

    /**
     * Setter for teamId.
     *
     * @param aValue Value to set member teamId
     */
    public BdeTeamValidityDO setTeamId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TEAM_VALIDITY", "TEAM_ID", 19, 0, false);
        this.teamId = aValue;
        return this;
    }

    /**
     * Returns the teamKennz.
     *
     * @return String teamKennz
     */
    public String getTeamKennz() {
        return teamKennz;
    }

    /**
     * Setter for teamKennz.
     *
     * @param aValue Value to set member teamKennz
     */
    public BdeTeamValidityDO setTeamKennz(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "TEAM_KENNZ", 1, 0, false);
        this.teamKennz = aValue;
        return this;
    }

    /**
     * Returns the teamNr.
     *
     * @return String teamNr
     */
    public String getTeamNr() {
        return teamNr;
    }

    /**
     * Setter for teamNr.
     *
     * @param aValue Value to set member teamNr
     */
    public BdeTeamValidityDO setTeamNr(String aValue) {
        // The limit here is 20, while BdeTeamUnique1UniqueKey checks TEAM_NR against 80 under
        // table TEAM.
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "TEAM_NR", 20, 0, false);
        this.teamNr = aValue;
        return this;
    }

    /**
     * Returns the txtCode.
     *
     * @return Long txtCode
     */
    public Long getTxtCode() {
        return txtCode;
    }

    /**
     * Setter for txtCode.
     *
     * @param aValue Value to set member txtCode
     */
    public BdeTeamValidityDO setTxtCode(Long aValue) {
        // TXT_CODE is a Long limited to 10 digits, unlike the 19 of the id columns.
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "TXT_CODE", 10, 0, false);
        this.txtCode = aValue;
        return this;
    }

    /**
     * Returns the userId.
     *
     * @return Long userId
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Setter for userId.
     *
     * @param aValue Value to set member userId
     */
    public BdeTeamValidityDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Returns the werkId.
     *
     * @return Long werkId
     */
    public Long getWerkId() {
        return werkId;
    }

    /**
     * Setter for werkId.
     *
     * @param aValue Value to set member werkId
     */
    public BdeTeamValidityDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TEAM_VALIDITY", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    // Equality is by identifier only, anlauf and teamId; two rows that differ in any other column
    // compare equal.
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
        final BdeTeamValidityDO other = (BdeTeamValidityDO) aObject;
        // Nulls are compared as values here, so two unsaved entities with both ids null are equal,
        // although hashCode throws for them.
        if (this.anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        } else if (anlauf.equals(other.anlauf) == false) {
            return false;
        }
        if (this.teamId == null) {
            if (other.teamId != null) {
                return false;
            }
        } else if (teamId.equals(other.teamId) == false) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Formula: 31 * (31 + anlauf.hashCode()) + teamId.hashCode(), the same as in
        // BdeTeamValidityDOBranchKey.
        int hashCode = 1;
        final int PRIME = 31;
        // Throws instead of hashing a null id, so the entity cannot be put in a hash set or map
        // until both ids are set.
        if (anlauf == null) {
            throw new IllegalStateException("Identifier anlauf is null!");
        } else {
            hashCode = PRIME * hashCode + (anlauf.hashCode());
        }
        if (teamId == null) {
            throw new IllegalStateException("Identifier teamId is null!");
        } else {
            hashCode = PRIME * hashCode + (teamId.hashCode());
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return this.toString(true);
    }

    // The trace flag is handed to DataObjectUtility.toString; the no-argument form always passes
    // true.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
