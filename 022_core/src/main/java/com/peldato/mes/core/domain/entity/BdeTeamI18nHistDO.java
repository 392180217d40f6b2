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
 * History row for TEAM_I18N. The identity is locale, team id and change stamp, so each change of
 * one translation is a separate row.
 */
@Entity
@Table(name="TEAM_I18N_HIST", schema="BDE")
@IdClass(BdeTeamI18nHistDOBranchKey.class)
public class BdeTeamI18nHistDO 
       implements Serializable, 
                  HistoryDataObject {

    @Transient
    private final static long serialVersionUID = -224797557L;

    /**
     * Columns of {@link BdeTeamI18nHistDO}.
     */
    public static enum COLUMN implements ColumnInfo {

         /**
         * Column {@link BdeTeamI18nHistDO#userId}.
         */
        USER_ID(81537,false,19,Long.class),

        /**
         * Column {@link BdeTeamI18nHistDO#stamp}.
         */
        STAMP(79790,false,11,Date.class),

        /**
         * Column {@link BdeTeamI18nHistDO#created}.
         */
        CREATED(77851,false,11,Date.class),

        /**
         * Column {@link BdeTeamI18nHistDO#i18nLocale}.
         */
        I18N_LOCALE(0,false,10,String.class),

        /**
         * Column {@link BdeTeamI18nHistDO#teamId}.
         */
        TEAM_ID(0,false,19,Long.class),

        /**
         * Column {@link BdeTeamI18nHistDO#teamBez}.
         */
        TEAM_BEZ(0,true,250,String.class),

        /**
         * Column {@link #changeStamp}.
         */
        CHANGE_STAMP(93007,false,11,Date.class),

        /**
         * Column {@link #changeUserId}.
         */
        CHANGE_USER_ID(81537,false,20,Long.class),

        /**
         * Column {@link #changeComment}.
         */
        CHANGE_COMMENT(93008,true,80,String.class),

        /**
         * Column {@link #deletedStamp}.
         */
        DELETED_STAMP(93009,true,11,Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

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
            // A positive resource id yields a localized label from ResourcePool. Zero or a
            // negative id yields the constant name instead.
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

    @Column(name="USER_ID", precision=0, length=19, table="TEAM_I18N_HIST", nullable=false)
    private Long userId;

    /**
     * Date fields are copied on every get and set. Callers cannot change the stored timestamp by
     * mutating a Date they passed in or received.
     */
    @Column(name="STAMP", precision=3, length=11, table="TEAM_I18N_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name="CREATED", precision=3, length=11, table="TEAM_I18N_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name="I18N_LOCALE", precision=0, length=10, table="TEAM_I18N_HIST", nullable=false)
    @Id
    private String i18nLocale;

    @Column(name="TEAM_ID", precision=0, length=19, table="TEAM_I18N_HIST", nullable=false)
    @Id
    private Long teamId;

    @Column(name="TEAM_BEZ", precision=0, length=250, table="TEAM_I18N_HIST", nullable=true)
    private String teamBez;

    /**
     * The third identifier column, matching the changeStamp of BdeTeamI18nHistDOBranchKey. Two
     * edits within the same timestamp would collide on the key.
     */
    @Column(name="CHANGE_STAMP", precision=3, length=11, table="TEAM_I18N_HIST", nullable=false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name="CHANGE_USER_ID", precision=0, length=20, table="TEAM_I18N_HIST", nullable=false)
    private Long changeUserId;

    @Column(name="CHANGE_COMMENT", precision=0, length=80, table="TEAM_I18N_HIST", nullable=true)
    private String changeComment;

    @Column(name="DELETED_STAMP", precision=3, length=11, table="TEAM_I18N_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Getter of {@link #userId}.
     * @return the attribute userId
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Setter of {@link #userId}.
     * @param aValue of the attribute userId
     * @return <code>this</code> (for method chaining).
     */
    public BdeTeamI18nHistDO setUserId(final Long aValue) {
        // Column limits are passed explicitly: table, column, length, scale. Keep them equal to
        // the @Column annotation and the COLUMN entry.
        DataObjectUtility.testFormat(
            aValue, 
            false, 
            "TEAM_I18N_HIST", 
            "USER_ID", 19, 0,
            false);
        
        this.userId = aValue;
        return this;
    }

    /**
     * Getter of {@link #stamp}.
     * @return the attribute stamp
     */
    public Date getStamp() {
        return this.stamp != null 
               ? new Date(this.stamp.getTime()) 
               : null;
    }

    /**
     * Setter of {@link #stamp}.
     * @param aValue of the attribute stamp
     * @return <code>this</code> (for method chaining).
     */
    public BdeTeamI18nHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(
            aValue, 
            false, 
            "TEAM_I18N_HIST", 
            "STAMP", 11, 3,
            false);
        
        // Null is kept as null; a non-null value is stored as a fresh copy.
        this.stamp = aValue != null 
                     ? new Date(aValue.getTime()) 
                     : null;
        return this;
    }

    /**
     * Getter of {@link #created}.
     * @return the attribute created
     */
    public Date getCreated() {
        return this.created != null 
               ? new Date(this.created.getTime()) 
               : null;
    }

    /**
     * Setter of {@link #created}.
     * @param aValue of the attribute created
     * @return <code>this</code> (for method chaining).
     */
    public BdeTeamI18nHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(
            aValue, 
            false, 
            "TEAM_I18N_HIST", 
            "CREATED", 11, 3,
            false);
        
        this.created = aValue != null 
                       ? new Date(aValue.getTime()) 
                       : null;
        return this;
    }

    /**
     * Getter of {@link #i18nLocale}.
     * @return the attribute i18nLocale
     */
    public String getI18nLocale() {
        return this.i18nLocale;
    }

    /**
     * Setter of {@link #i18nLocale}.
     * @param aValue of the attribute i18nLocale
     *
     * @return <code>this</code> (for method chaining).
     */
    public BdeTeamI18nHistDO setI18nLocale(final String aValue) {
        DataObjectUtility.testFormat(
            aValue, 
            false, 
            "TEAM_I18N_HIST", 
            "I18N_LOCALE", 10, 0,
            false);
        
        this.i18nLocale = aValue;
        return this;
    }

    /**
     * Getter of {@link #teamId}.
     * @return the attribute teamId
     */
    public Long getTeamId() {
        return this.teamId;
    }

    /**
     * Setter of {@link #teamId}.
     * @param aValue of the attribute teamId
     *
     * @return <code>this</code> (for method chaining).
     */
    public BdeTeamI18nHistDO setTeamId(final Long aValue) {
        DataObjectUtility.testFormat(
            aValue, 
            false, 
            "TEAM_I18N_HIST", 
            "TEAM_ID", 19, 0,
            false);
        
        this.teamId = aValue;
        return this;
    }

    /**
     * Getter of {@link #teamBez}.
     * @return the attribute teamBez
     */
    public String getTeamBez() {
        return this.teamBez;
    }

    /**
     * Setter of {@link #teamBez}.
     * @param aValue of the attribute teamBez
     *
     * @return <code>this</code> (for method chaining).
     */
    public BdeTeamI18nHistDO setTeamBez(final String aValue) {
        // Passes true for nullability, matching TEAM_BEZ being nullable in the table.
        DataObjectUtility.testFormat(
            aValue, 
            true, 
            "TEAM_I18N_HIST", 
            "TEAM_BEZ", 250, 0,
            false);
        
        this.teamBez = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * Getter of {@link #changeStamp}.
     */
    @Override
    public Date getChangeStamp() {
        return this.changeStamp != null 
               ? new Date(this.changeStamp.getTime()) 
               : null;
    }

    /**
     * {@inheritDoc}
     *
     * Setter of {@link #changeStamp}.
     */
    @Override
    public BdeTeamI18nHistDO setChangeStamp(final Date aValue) {
        // The change stamp is part of the identity. Changing it after the object is stored in a
        // hash-based collection moves it to another hash bucket.
        DataObjectUtility.testFormat(
            aValue, 
            false, 
            "TEAM_I18N_HIST", 
            "CHANGE_STAMP", 11, 3,
            false);
        
        this.changeStamp = aValue != null 
                           ? new Date(aValue.getTime()) 
                           : null;
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * Getter of {@link #changeUserId}.
     */
    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * {@inheritDoc}
     *
     * Setter of {@link #changeUserId}.
     */
    @Override
    public BdeTeamI18nHistDO setChangeUserId(final Long aValue) {
        DataObjectUtility.testFormat(
            aValue, 
            false, 
            "TEAM_I18N_HIST", 
            "CHANGE_USER_ID", 20, 0,
            false);
        
        this.changeUserId = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * Getter of {@link #changeComment}.
     */
    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * {@inheritDoc}
     *
     * Setter of {@link #changeComment}.
     */
    @Override
    public BdeTeamI18nHistDO setChangeComment(final String aValue) {
        // The comment may be null; its length is limited to 80.
        DataObjectUtility.testFormat(
            aValue, 
            true, 
            "TEAM_I18N_HIST", 
            "CHANGE_COMMENT", 80, 0,
            false);
        
        this.changeComment = aValue;
        return this;
    }

    /**
     * Getter of {@link #deletedStamp}.
     */
    public Date getDeletedStamp() {
        return this.deletedStamp != null 
               ? new Date(this.deletedStamp.getTime()) 
               : null;
    }

    /**
     * {@inheritDoc}
     *
     * Setter of {@link #deletedStamp}.
     */
    @Override
    public BdeTeamI18nHistDO setDeletedStamp(final Date aValue) {
        // A null deletedStamp is allowed and stored as null.
        DataObjectUtility.testFormat(
            aValue, 
            true, 
            "TEAM_I18N_HIST", 
            "DELETED_STAMP", 11, 3,
            false);
        
        this.deletedStamp = aValue != null 
                            ? new Date(aValue.getTime()) 
                            : null;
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
            return false;
        }
        final BdeTeamI18nHistDO other = (BdeTeamI18nHistDO)aObject;
        // Compares only the three identifier fields. Two rows that differ only in name, user or
        // stamps are equal.
        if (this.getI18nLocale() == null) {
            if (other.getI18nLocale() != null){
                return false;
            }
        } else if (!this.i18nLocale.equals(other.i18nLocale)) {
            return false;
        }
        if (this.getTeamId() == null) {
            if (other.getTeamId() != null){
                return false;
            }
        } else if (!this.teamId.equals(other.teamId)) {
            return false;
        }
        // getChangeStamp returns a copy. Date.equals compares the millisecond value, so the copy
        // does not affect the result.
        if (this.getChangeStamp() == null) {
            if (other.getChangeStamp() != null){
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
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
        // Hash over locale, team id and change stamp, in that order, matching the fields used in
        // equals.
        final int PRIME = 31;
        int hashCode = 1;

        if (this.getI18nLocale() == null) {
            throw new IllegalStateException("Identifier " +
                                            "i18nLocale" +
                                            " is null!");
        } else {
            hashCode = PRIME * hashCode + this.getI18nLocale().hashCode();
        }
        if (this.getTeamId() == null) {
            throw new IllegalStateException("Identifier " +
                                            "teamId" +
                                            " is null!");
        } else {
            hashCode = PRIME * hashCode + this.getTeamId().hashCode();
        }
        // Throws if any identifier is still null, so the row must be fully keyed before it is
        // hashed.
        if (this.getChangeStamp() == null) {
            throw new IllegalStateException("Identifier " +
                                            "changeStamp" +
                                            " is null!");
        } else {
            hashCode = PRIME * hashCode + this.getChangeStamp().hashCode();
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
        // Detailed output by default. Use toString(false) for the shorter form.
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
