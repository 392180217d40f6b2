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

@Entity
@Table(name = "USER_SKILL_HIST", schema = "BDE")
@IdClass(BdeUserSkillHistDOBranchKey.class)
public class BdeUserSkillHistDO implements Serializable, HistoryDataObject {

    /**
     * Column metadata for USER_SKILL_HIST. The first eight constants mirror BdeUserSkillDO.COLUMN,
     * and the last four describe the change record. Only those four carry resource ids, so only
     * their toString goes through ResourcePool.
     */
    public enum COLUMN implements ColumnInfo {

        // format:
        // NAME(resourcekey, nullable, maxlen, classtype),
        STAMP 			            (       0, false, 14, Date.class),
        CREATED 			        (       0, false, 14, Date.class),
        USER_ID 			        (       0, false, 19, Long.class),
        PERS_ID 			        (       0, false, 19, Long.class),
        SKILL_ID 			        (       0, false, 19, Long.class),
        VALID_FROM 			        (       0, false, 14, Date.class),
        VALID_TO 			        (       0, false, 14, Date.class),
        A_COMMENT 			        (       0,  true,255, String.class),
        CHANGE_STAMP 	            (   93007, false, 11, Date.class),
        CHANGE_USER_ID 	            (   81537, false, 20, Long.class),
        CHANGE_COMMENT 	            (   93008,  true, 80, String.class),
        DELETED_STAMP 	            (   93009,  true, 11, Date.class),;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("rawtypes")
        private final Class type;

        /**
         * Instantiates a new column.
         *
         * @param aResourceId the a resource id
         * @param isNullable the is nullable
         * @param aMaxLen the a max len
         * @param aType the a type
         */
        COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, @SuppressWarnings("rawtypes") final Class aType ) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @SuppressWarnings("rawtypes")
        public Class getType() {
            return this.type;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        public int getMaxLength() {
            return this.maxLen;
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString() {
            // Positive ids resolve to display text via ResourcePool. The mirrored columns use 0
            // and return the constant name.
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString( this.resourceId );
            }
            return name();
        }

        /*
         * (non-Javadoc)
         *
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        public boolean isNullable() {
            return this.nullable;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        public int getResourceId() {
            return this.resourceId;
        }

    }

    @Transient
    private static final long serialVersionUID = -2086727848L;

    /**
     * Unlike the live entity, these fields start as null and carry no REST validation groups.
     * Nothing in this class fills them.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "USER_SKILL_HIST", nullable = false) @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "USER_SKILL_HIST", nullable = false) @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "USER_SKILL_HIST", nullable = false)
    private Long userId;

    @Column(name = "PERS_ID", precision = 0, length = 19, table = "USER_SKILL_HIST", nullable = false) @Id
    private Long persId;

    @Column(name = "SKILL_ID", precision = 0, length = 19, table = "USER_SKILL_HIST", nullable = false) @Id
    private Long skillId;

    @Column(name = "VALID_FROM", precision = 3, length = 14, table = "USER_SKILL_HIST", nullable = false) @Temporal(TemporalType.TIMESTAMP)
    private Date validFrom;

    @Column(name = "VALID_TO", precision = 3, length = 14, table = "USER_SKILL_HIST", nullable = false) @Temporal(TemporalType.TIMESTAMP)
    private Date validTo;

    @Column(name = "A_COMMENT", precision = 0, length = 255, table = "USER_SKILL_HIST", nullable = true)
    private String comment;

    /**
     * Part of the primary key together with persId and skillId. It is stored with millisecond
     * precision and declared length 11, unlike the 14 used for STAMP and CREATED.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "USER_SKILL_HIST", nullable = false) @Id @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Declared with length 20, one more than the 19 of the other id columns. setChangeUserId
     * checks against 20.
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "USER_SKILL_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "USER_SKILL_HIST", nullable = true)
    private String changeComment;

    /**
     * The only nullable timestamp in this table. Its setter passes true for nullable, so null can
     * be stored.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "USER_SKILL_HIST", nullable = true) @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
    * Returns column 'STAMP' with format 'TIMESTAMP(14,3) NOT NULL'.
    *
    * @return Last change-stamp of the UserSkill
    */
    public Date getStamp() { return stamp != null ? new Date(stamp.getTime()) : null; }

    /**
    * Returns column 'CREATED' with format 'TIMESTAMP(14,3) NOT NULL'.
    *
    * @return Creation-date of the UserSkill
    */
    public Date getCreated() { return created != null ? new Date(created.getTime()) : null; }

    /**
    * @return Internal Id of the user that created the UserSkill
    */
    public Long getUserId() { return userId; }

    /**
    * Returns column 'PERS_ID' with format 'BIGINT(19,0) NOT NULL'.
    *
    * @return Internal Id of the user that has the Skill assigned
    */
    public Long getPersId() { return persId; }

    /**
    * Returns column 'SKILL_ID' with format 'BIGINT(19,0) NOT NULL'.
    *
    * @return Unique internal Id of the Skill assigned to the User
    */
    public Long getSkillId() { return skillId; }

    /**
    * Returns column 'VALID_FROM' with format 'TIMESTAMP(14,3) NOT NULL'.
    *
    * @return Start time of the UserSkill
    */
    public Date getValidFrom() { return validFrom != null ? new Date(validFrom.getTime()) : null; }

    /**
    * Returns column 'VALID_TO' with format 'TIMESTAMP(14,3) NOT NULL'.
    *
    * @return End time of the UserSkill
    */
    public Date getValidTo() { return validTo != null ? new Date(validTo.getTime()) : null; }

    /**
    * Returns column 'A_COMMENT' with format 'VARCHAR(255)'.
    *
    * @return Comment for the UserSkill
    */
    public String getComment() { return comment; }

    /**
     * Sets column 'STAMP'. Format: TIMESTAMP(14,3) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill history entry
     */
     public BdeUserSkillHistDO setStamp( final Date aValue ) {

         // Each mirrored setter checks with the same length, precision and nullability as its
         // counterpart in BdeUserSkillDO, only with USER_SKILL_HIST as the table name.
         DataObjectUtility.testFormat( aValue, false, "USER_SKILL_HIST", "STAMP", 14, 3, false );

         // Stores a copy. The getters also return copies, so no caller shares a Date with this
         // object.
         this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

         return this;
    }

    /**
     * Sets column 'CREATED'. Format: TIMESTAMP(14,3) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill history entry
     */
     public BdeUserSkillHistDO setCreated( final Date aValue ) {

         DataObjectUtility.testFormat( aValue, false, "USER_SKILL_HIST", "CREATED", 14, 3, false );

         this.created = aValue != null ? new Date(aValue.getTime()) : null;

         return this;
    }

    /**
     * Sets column 'USER_ID'. Format: BIGINT(19,0) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill history entry
     */
     public BdeUserSkillHistDO setUserId( final Long aValue ) {

         DataObjectUtility.testFormat( aValue, false, "USER_SKILL_HIST", "USER_ID", 19, 0, false );

         this.userId = aValue;

         return this;
    }

    /**
     * Sets column 'PERS_ID'. Format: BIGINT(19,0) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill history entry
     */
     public BdeUserSkillHistDO setPersId( final Long aValue ) {

         DataObjectUtility.testFormat( aValue, false, "USER_SKILL_HIST", "PERS_ID", 19, 0, false );

         this.persId = aValue;

         return this;
    }

    /**
     * Sets column 'SKILL_ID'. Format: BIGINT(19,0) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill history entry
     */
     public BdeUserSkillHistDO setSkillId( final Long aValue ) {

         DataObjectUtility.testFormat( aValue, false, "USER_SKILL_HIST", "SKILL_ID", 19, 0, false );

         this.skillId = aValue;

         return this;
    }

    /**
     * Sets column 'VALID_FROM'. Format: TIMESTAMP(14,3) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill history entry
     */
     public BdeUserSkillHistDO setValidFrom( final Date aValue ) {

         DataObjectUtility.testFormat( aValue, false, "USER_SKILL_HIST", "VALID_FROM", 14, 3, false );

         this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;

         return this;
    }

    /**
     * Sets column 'VALID_TO'. Format: TIMESTAMP(14,3) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill history entry
     */
     public BdeUserSkillHistDO setValidTo( final Date aValue ) {

         DataObjectUtility.testFormat( aValue, false, "USER_SKILL_HIST", "VALID_TO", 14, 3, false );

         this.validTo = aValue != null ? new Date(aValue.getTime()) : null;

         return this;
    }


    /**
     * Sets column 'A_COMMENT'. Format: VARCHAR(255).
     *
     * @param aValue the a value
     *
     * @return this user skill history entry
     */
     public BdeUserSkillHistDO setComment( final String aValue ) {

         DataObjectUtility.testFormat( aValue, true, "USER_SKILL_HIST", "A_COMMENT", 255, 0, false );

         this.comment = aValue;

         return this;
    }

    /**
    * Getter für Spalte CHANGE_STAMP. Format: TIMESTAMP(11,3) NOT NULL.
    *
    * @return Wert der Spalte CHANGE_STAMP.
    */
    @Override
    public Date getChangeStamp() { return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null; }

     /**
     * Sets column 'CHANGE_STAMP'. Format: TIMESTAMP(11,3) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill history entry
     */
     @Override
     public BdeUserSkillHistDO setChangeStamp( final Date aValue ) {

         // Checked with 11 and 3, the declared length and precision of CHANGE_STAMP. The stored
         // value is a copy, so later changes to the caller's Date do not alter the key of this
         // row.
         DataObjectUtility.testFormat( aValue, false, "USER_SKILL_HIST", "CHANGE_STAMP", 11, 3, false );

         this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;

         return this;
     }

    /**
     * Getter für Spalte CHANGE_USER_ID. Format: BIGINT(20,0) NOT NULL.
     *
     * @return Wert der Spalte CHANGE_USER_ID.
     */
    @Override
    public Long getChangeUserId() { return this.changeUserId; }

     /**
     * Sets column 'CHANGE_USER_ID'. Format: BIGINT(20,0) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill history entry
     */
     @Override
     public BdeUserSkillHistDO setChangeUserId( final Long aValue ) {

         DataObjectUtility.testFormat( aValue, false, "USER_SKILL_HIST", "CHANGE_USER_ID", 20, 0, false );

         this.changeUserId = aValue;

         return this;
     }

    /**
    * Getter für Spalte CHANGE_COMMENT. Format: VARCHAR(80).
    *
    * @return Wert der Spalte CHANGE_COMMENT.
    */
    @Override
    public String getChangeComment() { return this.changeComment; }

     /**
     * Sets column 'CHANGE_COMMENT'. Format: VARCHAR(80).
     *
     * @param aValue the a value
     *
     * @return this user skill history entry
     */
     @Override
     public BdeUserSkillHistDO setChangeComment( final String aValue ) {

         // CHANGE_COMMENT may be null and allows at most 80 characters, a tighter limit than the
         // 255 of A_COMMENT.
         DataObjectUtility.testFormat( aValue, true, "USER_SKILL_HIST", "CHANGE_COMMENT", 80, 0, false );

         this.changeComment = aValue;

         return this;
     }

    /**
    * Getter für Spalte DELETED_STAMP. Format: TIMESTAMP(11,3).
    *
    * @return Wert der Spalte DELETED_STAMP.
    */
    public Date getDeletedStamp() { return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null; }

     /**
     * Sets column 'DELETED_STAMP'. Format: TIMESTAMP(11,3).
     *
     * @param aValue the a value
     *
     * @return this user skill history entry
     */
     @Override
     public BdeUserSkillHistDO setDeletedStamp( final Date aValue ) {

         // Unlike the other timestamp setters, this one passes true for nullable, matching the
         // column.
         DataObjectUtility.testFormat( aValue, true, "USER_SKILL_HIST", "DELETED_STAMP", 11, 3, false );

         this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;

         return this;
     }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals( final Object aObject ) {
        // Equality needs all three key parts to match. changeStamp is compared with Date.equals,
        // which compares millisecond values, so two entries for the same pair that differ by one
        // millisecond are distinct.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final BdeUserSkillHistDO other = (BdeUserSkillHistDO) aObject;
        if (this.persId == null) {
            if (other.persId != null)
                return false;
        }
        else if (!this.persId.equals( other.persId )) {
            return false;
        }
        if (this.skillId == null) {
            if (other.skillId != null)
                return false;
        }
        else if (!this.skillId.equals( other.skillId )) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        }
        else if (!this.changeStamp.equals( other.changeStamp )) {
            return false;
        }
        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Throws IllegalStateException if any of the three key parts is null, so a history entry
        // needs persId, skillId and changeStamp before it is hashed. Example: persId 1, skillId 2
        // and a changeStamp of 1000 ms give 994 * 31 + 1000 = 31814. Date.hashCode of a small
        // positive time equals that time.
        final int PRIME = 31;
        int hashCode = 1;

        if (this.persId == null) {
            throw new IllegalStateException( "Identifier persId is null!" );
        }
        hashCode = PRIME * hashCode + this.persId.hashCode();

        if (this.skillId == null) {
            throw new IllegalStateException( "Identifier skillId is null!" );
        }
        hashCode = PRIME * hashCode + this.skillId.hashCode();

        if (this.changeStamp == null) {
            throw new IllegalStateException( "Identifier changeStamp is null!" );
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();

        return hashCode;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toString( true );
    }

    /**
     * Returns a string representation of the object.
     *
     * @param trace passed on to {@link DataObjectUtility#toString}
     * @return A string representation of this object.
     * @see java.lang.Object#toString()
     */
    public String toString( final boolean trace ) {
        return DataObjectUtility.toString( this, trace );
    }

}
