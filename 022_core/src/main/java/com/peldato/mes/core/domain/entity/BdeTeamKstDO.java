/*
 * Maps one row of BDE.TEAM_KST as a persistence entity identified by the combination of anlauf,
 * kstId and teamId, the three @Id fields whose key class is named by @IdClass. Each setter first
 * runs DataObjectUtility.testFormat with the same nullability, length and precision that the
 * field's @Column annotation and its COLUMN constant state, then stores the value and returns this
 * for chaining. Date fields are copied both when set and when read, so stored instants cannot be
 * changed from outside. equals and hashCode look only at the three key fields. FETCH_BY_TEAM_ID
 * names a native query that loads every row of one team.
 */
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
 * The native SQL is registered under FETCH_BY_TEAM_ID. Its single positional parameter is the team
 * id, and it returns all of that team's rows whatever their anlauf or kstId.
 */
@NamedNativeQueries({
    @NamedNativeQuery(name=BdeTeamKstDO.FETCH_BY_TEAM_ID, 
        query = "SELECT * FROM BDE.TEAM_KST "
                + "WHERE TEAM_ID = ?")
})
@Entity
@Table(name="TEAM_KST", schema="BDE")
@IdClass(BdeTeamKstDOBranchKey.class)
public class BdeTeamKstDO 
       implements Serializable, 
                  DO {

    @Transient
    private final static long serialVersionUID = -730055413L;

    /**
     * Columns of {@link BdeTeamKstDO}.
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * Column {@link BdeTeamKstDO#anlauf}.
         */
        ANLAUF(0,false,11,Date.class),

        /**
         * Column {@link BdeTeamKstDO#auslauf}.
         */
        AUSLAUF(0,false,11,Date.class),

        /**
         * Column {@link BdeTeamKstDO#created}.
         */
        CREATED(0,true,11,Date.class),

        /**
         * Column {@link BdeTeamKstDO#kstId}.
         */
        KST_ID(0,false,10,Long.class),

        /**
         * Column {@link BdeTeamKstDO#stamp}.
         */
        STAMP(0,true,11,Date.class),

        /**
         * Column {@link BdeTeamKstDO#teamId}.
         */
        TEAM_ID(0,false,19,Long.class),

        /**
         * Column {@link BdeTeamKstDO#userId}.
         */
        USER_ID(0,true,19,Long.class);

        private final int maxLen;
        private final boolean nullable;
        /**
         * Key passed to ResourcePool for a display text; 0 means there is none, and that is the
         * value of every constant here.
         */
        private final int resourceId;
        private final Class type;

        /**
         * Arguments arrive in the order resource id, nullable, max length, type, the same order
         * used in the constant declarations above.
         */
        COLUMN(final int aResourceId, 
               final boolean isNullable, 
               final int aMaxLen, 
               final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * Getter of {@link #type}.
         * @return {@link #type}
         */
        @Override
        public Class getType() {
            return this.type;
        }

        /**
         * Getter of {@link #maxLen}.
         * @return {@link #maxLen}
         */
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Only a positive resourceId is looked up. Every constant here has 0, so each prints
            // as its enum name, such as KST_ID.
            if (resourceId > 0) return ResourcePool
                .getInstance().getString(resourceId);
            return name();
        }

        /**
         * Getter of {@link #nullable}.
         * @return {@link #nullable}
         */
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        /**
         * Getter of {@link #resourceId}.
         * @return {@link #resourceId}
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Fetch all entries by team id.
     */
    @Transient
    public static final String FETCH_BY_TEAM_ID = "com.peldato.mes.core.domain.entity.BdeTeamKstDO.fetchByTeamId";

    // First key part. Together with kstId and teamId it identifies a row, so two rows for the same
    // team and kstId must differ in anlauf.
    @Column(name="ANLAUF", precision=3, length=11, table="TEAM_KST", nullable=false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf;

    @Column(name="AUSLAUF", precision=3, length=11, table="TEAM_KST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date auslauf = new Date(32535212399000l);

    // Defaults to the moment the object is constructed; the column also accepts null.
    @Column(name="CREATED", precision=3, length=11, table="TEAM_KST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name="KST_ID", precision=0, length=10, table="TEAM_KST", nullable=false)
    @Id
    private Long kstId;

    // Also defaults to construction time, but through its own new Date(), so stamp and created may
    // differ by a few milliseconds.
    @Column(name="STAMP", precision=3, length=11, table="TEAM_KST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name="TEAM_ID", precision=0, length=19, table="TEAM_KST", nullable=false)
    @Id
    private Long teamId;

    // Defaults to 0 rather than null, although setUserId accepts null.
    @Column(name="USER_ID", precision=0, length=19, table="TEAM_KST", nullable=true)
    private Long userId = 0L;

    /**
     * Getter of {@link #anlauf}.
     */
    public Date getAnlauf() {
        // Hands out a copy, so callers cannot change the stored instant through the returned Date.
        return this.anlauf != null 
               ? new Date(this.anlauf.getTime()) 
               : null;
    }

    /**
     * Setter of {@link #anlauf}.
     */
    public BdeTeamKstDO setAnlauf(final Date aValue) {
        // Passes nullable false, length 11 and precision 3, matching the ANLAUF column; validation
        // runs before the copy is stored.
        DataObjectUtility.testFormat(
            aValue, 
            false, 
            "TEAM_KST", 
            "ANLAUF", 11, 3,
            false);
        
        // Copies the argument so that later changes to the caller's Date do not reach this entity.
        this.anlauf = aValue != null 
                      ? new Date(aValue.getTime()) 
                      : null;
        return this;
    }

    /**
     * Getter of {@link #auslauf}.
     */
    public Date getAuslauf() {
        return this.auslauf != null 
               ? new Date(this.auslauf.getTime()) 
               : null;
    }

    /**
     * Setter of {@link #auslauf}.
     */
    public BdeTeamKstDO setAuslauf(final Date aValue) {
        DataObjectUtility.testFormat(
            aValue, 
            false, 
            "TEAM_KST", 
            "AUSLAUF", 11, 3,
            false);
        
        this.auslauf = aValue != null 
                       ? new Date(aValue.getTime()) 
                       : null;
        return this;
    }

    /**
     * Getter of {@link #created}.
     */
    public Date getCreated() {
        return this.created != null 
               ? new Date(this.created.getTime()) 
               : null;
    }

    /**
     * Setter of {@link #created}.
     */
    public BdeTeamKstDO setCreated(final Date aValue) {
        // Passes nullable true here, unlike anlauf and auslauf, so a null is passed through and
        // stored as null.
        DataObjectUtility.testFormat(
            aValue, 
            true, 
            "TEAM_KST", 
            "CREATED", 11, 3,
            false);
        
        this.created = aValue != null 
                       ? new Date(aValue.getTime()) 
                       : null;
        return this;
    }

    /**
     * Getter of {@link #kstId}.
     */
    public Long getKstId() {
        return this.kstId;
    }

    /**
     * Setter of {@link #kstId}.
     */
    public BdeTeamKstDO setKstId(final Long aValue) {
        // Checked with length 10, matching KST_ID, whereas team id and user id are checked with
        // 19.
        DataObjectUtility.testFormat(
            aValue, 
            false, 
            "TEAM_KST", 
            "KST_ID", 10, 0,
            false);
        
        this.kstId = aValue;
        return this;
    }

    /**
     * Getter of {@link #stamp}.
     */
    public Date getStamp() {
        return this.stamp != null 
               ? new Date(this.stamp.getTime()) 
               : null;
    }

    /**
     * Setter of {@link #stamp}.
     */
    public BdeTeamKstDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(
            aValue, 
            true, 
            "TEAM_KST", 
            "STAMP", 11, 3,
            false);
        
        this.stamp = aValue != null 
                     ? new Date(aValue.getTime()) 
                     : null;
        return this;
    }

    /**
     * Getter of {@link #teamId}.
     */
    public Long getTeamId() {
        return this.teamId;
    }

    /**
     * Setter of {@link #teamId}.
     */
    public BdeTeamKstDO setTeamId(final Long aValue) {
        DataObjectUtility.testFormat(
            aValue, 
            false, 
            "TEAM_KST", 
            "TEAM_ID", 19, 0,
            false);
        
        this.teamId = aValue;
        return this;
    }

    /**
     * Getter of {@link #userId}.
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Setter of {@link #userId}.
     */
    public BdeTeamKstDO setUserId(final Long aValue) {
        // Passes nullable true, so a null can replace the default of 0.
        DataObjectUtility.testFormat(
            aValue, 
            true, 
            "TEAM_KST", 
            "USER_ID", 19, 0,
            false);
        
        this.userId = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * Test the identities of the parameters.
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else if (this.getClass() != aObject.getClass()) {
            // The classes must match exactly, so an instance of a subclass never equals this
            // entity.
            return false;
        }
        final BdeTeamKstDO other = (BdeTeamKstDO)aObject;
        // The null test goes through the copying getter, while the comparison reads the fields
        // directly; Date.equals compares millisecond values.
        if (this.getAnlauf() == null) {
            if (other.getAnlauf() != null){
                return false;
            }
        } else if (!this.anlauf.equals(other.anlauf)) {
            return false;
        }
        if (this.getKstId() == null) {
            if (other.getKstId() != null){
                return false;
            }
        } else if (!this.kstId.equals(other.kstId)) {
            return false;
        }
        if (this.getTeamId() == null) {
            if (other.getTeamId() != null){
                return false;
            }
        } else if (!this.teamId.equals(other.teamId)) {
            return false;
        }
        // Only the key fields count here, so two objects that differ in auslauf, created, stamp or
        // userId are still equal.
        return true;
    }


    /**
     * {@inheritDoc}
     *
     * Hash code over the object identifier (internal identifier).
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Folds the key in the order anlauf, kstId, teamId: 31 * (31 * (31 + anlauf hash) + kstId
        // hash) + teamId hash. With every part hashing to 1 the result is 31 * (31 * 32 + 1) + 1 =
        // 30784.
        final int PRIME = 31;
        int hashCode = 1;

        // Any null key part throws IllegalStateException, so all three must be set before the
        // entity goes into a hash-based collection.
        if (this.getAnlauf() == null) {
            throw new IllegalStateException("Identifier " +
                                            "anlauf" +
                                            " is null!");
        } else {
            // Hashing the copy gives the same value as hashing the field, since Date's hash
            // depends only on its millisecond value.
            hashCode = PRIME * hashCode + this.getAnlauf().hashCode();
        }
        if (this.getKstId() == null) {
            throw new IllegalStateException("Identifier " +
                                            "kstId" +
                                            " is null!");
        } else {
            hashCode = PRIME * hashCode + this.getKstId().hashCode();
        }
        if (this.getTeamId() == null) {
            throw new IllegalStateException("Identifier " +
                                            "teamId" +
                                            " is null!");
        } else {
            hashCode = PRIME * hashCode + this.getTeamId().hashCode();
        }

        return hashCode;
    }

    /**
     * {@inheritDoc}
     *
     * Creates a printable string representation.
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The no-argument form always asks for the traced representation.
        return this.toString(true);
    }

    /**
     * Creates a printable string representation.
     * Optionally detailed tracing information is added.
     *
     * @param trace - 'true' if additional tracing information is required.
     *
     * @return printable representation of the DO.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
