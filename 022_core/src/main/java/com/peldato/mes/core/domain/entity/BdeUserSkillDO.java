package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@MappedClass(name = "UserSkill", description = "User-Skills", since = "9.20.01")
@Entity
@Table(name = "USER_SKILL", schema = "BDE")
@IdClass(BdeUserSkillDOBranchKey.class)
public class BdeUserSkillDO implements Serializable, HasHistory, OptimisticLockable, HasSkill<BdeUserSkillDO>{

    /**
     * Column metadata for USER_SKILL. maxLen holds the declared length, for example 19 for the
     * BIGINT ids and 14 for the timestamps.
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
        A_COMMENT 			        (       0,  true,255, String.class),;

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
            // Only positive resource ids are looked up. Every column here uses 0, so toString
            // returns the constant name.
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
    private static final long serialVersionUID = -765287351L;
    /**
     * This is the version column for optimistic locking. A POST must leave it empty. PUT and
     * DELETE must send back the stamp that was read, so a change based on a stale copy is caught
     * instead of overwriting a newer one.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "USER_SKILL", nullable = false) @Temporal(TemporalType.TIMESTAMP) @Version @MappedField(name = "stamp", description = "Last change-stamp of the UserSkill", since = "9.20.01") @Null(groups = { POST.class })
    @NotNull(groups = {PUT.class, DELETE.class})
    private Date stamp = new Date();

    /**
     * The creation time is not taken from clients: it must be empty on both POST and PUT. The
     * field starts at the moment this object is constructed.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "USER_SKILL", nullable = false) @Temporal(TemporalType.TIMESTAMP) @MappedField(name = "created", description = "Creation-date of the UserSkill", since = "9.20.01") @Null(groups = {POST.class, PUT.class})
    private Date created = new Date();

    /**
     * The REST name editUserId belongs to this field. The REST name userId belongs to persId
     * below, so match JSON names to columns with care. Clients may not set this value on POST or
     * PUT.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "USER_SKILL", nullable = false) @MappedField(name = "editUserId", description = "Internal Id of the user that created the UserSkill", since = "9.20.01") @Null(groups = { POST.class, PUT.class })
    private Long userId;

    /**
     * This is the first key part. It is required on every request type because PUT and DELETE
     * locate the row through it.
     */
    @Column(name = "PERS_ID", precision = 0, length = 19, table = "USER_SKILL", nullable = false) @Id @MappedField(name = "userId", description = "Internal Id of the user that has the Skill assigned", since = "9.20.01") @NotNull(groups = {POST.class, PUT.class, DELETE.class})
    private Long persId;

    @Column(name = "SKILL_ID", precision = 0, length = 19, table = "USER_SKILL", nullable = false) @Id @MappedField(name = "skillId", description = "Unique internal Id of the Skill assigned to the User", since = "9.20.01")@NotNull(groups = {POST.class, PUT.class, DELETE.class})
    private Long skillId;

    /**
     * Defaults to 0 milliseconds since the epoch when no start is given. Only POST requires the
     * value to be present.
     */
    @Column(name = "VALID_FROM", precision = 3, length = 14, table = "USER_SKILL", nullable = false) @Temporal(TemporalType.TIMESTAMP) @MappedField(name = "validFrom", description = "Start time of the UserSkill", since = "9.20.01") @NotNull(groups = {POST.class})
    private Date validFrom = new Date(0);

    /**
     * Defaults to the fixed millisecond value below when no end is given. Only POST requires the
     * value to be present.
     */
    @Column(name = "VALID_TO", precision = 3, length = 14, table = "USER_SKILL", nullable = false) @Temporal(TemporalType.TIMESTAMP) @MappedField(name = "validTo", description = "End time of the UserSkill", since = "9.20.01") @NotNull(groups = {POST.class})
    private Date validTo = new Date(32535212399000L);

    @Column(name = "A_COMMENT", precision = 0, length = 255, table = "USER_SKILL", nullable = true) @Size(max = 255) @MappedField(name = "comment", description = "Comment for the UserSkill", since = "9.20.01")
    private String comment;

    /**
     * Not persisted. Holds the related skill only in memory, for the two derived getters below.
     */
    @Transient
    private BdeSkillDO skill;

    /**
     * Not persisted. Holds the related person record only while it is attached in memory.
     */
    @Transient
    private BdePersStammDO user;

    /**
    * Level of the Skill assigned to the User
    */
    @Transient
    @MappedField( name = "skillLevel", description = "Level of the Skill assigned to the User", since = "9.20.00" ) @Null(groups = { POST.class, PUT.class })
    private String skillLevel;

    /**
    * Description of the  Skill assigned to the User
    */
    @Transient
    @MappedField( name = "skillDescription", description = "Description of the  Skill assigned to the User", since = "9.20.00" ) @Null(groups = { POST.class, PUT.class })
    private String skillDesc;

    static final String USERSKILL = "UserSkill";


		/**
		 * Instantiates a new user skill.
		 *
		 */
		public BdeUserSkillDO() {
		}

		/**
     * Returns the class of the matching history data object.
     */
    public Class<BdeUserSkillHistDO> getHistoryDataObjectClass() {

    		// History rows for this entity are BdeUserSkillHistDO. That class mirrors these
    		// columns and adds the change fields.
    		return BdeUserSkillHistDO.class;
    }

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
     * @return this user skill
     */
     public BdeUserSkillDO setStamp( final Date aValue ) {

         // The format check runs before the assignment, so the field changes only after the check
         // has returned. STAMP is declared not nullable, hence false.
         DataObjectUtility.testFormat( aValue, false, "USER_SKILL", "STAMP", 14, 3, false );

         // Stores a copy, so a caller changing its Date afterwards cannot alter this object. The
         // getters copy on the way out for the same reason.
         this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

         return this;
    }

    /**
     * Sets column 'CREATED'. Format: TIMESTAMP(14,3) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill
     */
     public BdeUserSkillDO setCreated( final Date aValue ) {

         DataObjectUtility.testFormat( aValue, false, "USER_SKILL", "CREATED", 14, 3, false );

         this.created = aValue != null ? new Date(aValue.getTime()) : null;

         return this;
    }

    /**
     * Sets column 'USER_ID'. Format: BIGINT(19,0) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill
     */
     public BdeUserSkillDO setUserId( final Long aValue ) {

         DataObjectUtility.testFormat( aValue, false, "USER_SKILL", "USER_ID", 19, 0, false );

         this.userId = aValue;

         return this;
    }

    /**
     * Sets column 'PERS_ID'. Format: BIGINT(19,0) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill
     */
     public BdeUserSkillDO setPersId( final Long aValue ) {

         DataObjectUtility.testFormat( aValue, false, "USER_SKILL", "PERS_ID", 19, 0, false );

         this.persId = aValue;

         return this;
    }

    /**
     * Sets column 'SKILL_ID'. Format: BIGINT(19,0) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill
     */
     public BdeUserSkillDO setSkillId( final Long aValue ) {

         DataObjectUtility.testFormat( aValue, false, "USER_SKILL", "SKILL_ID", 19, 0, false );

         this.skillId = aValue;

         return this;
    }

    /**
     * Sets column 'VALID_FROM'. Format: TIMESTAMP(14,3) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill
     */
     public BdeUserSkillDO setValidFrom( final Date aValue ) {

         DataObjectUtility.testFormat( aValue, false, "USER_SKILL", "VALID_FROM", 14, 3, false );

         this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;

         return this;
    }

    /**
     * Sets column 'VALID_TO'. Format: TIMESTAMP(14,3) NOT NULL.
     *
     * @param aValue the a value
     *
     * @return this user skill
     */
     public BdeUserSkillDO setValidTo( final Date aValue ) {

         DataObjectUtility.testFormat( aValue, false, "USER_SKILL", "VALID_TO", 14, 3, false );

         this.validTo = aValue != null ? new Date(aValue.getTime()) : null;

         return this;
    }


    /**
     * Sets column 'A_COMMENT'. Format: VARCHAR(255).
     *
     * @param aValue the a value
     *
     * @return this user skill
     */
     public BdeUserSkillDO setComment( final String aValue ) {

         // A_COMMENT is the only column declared nullable (true), with a limit of 255 that matches
         // @Size on the field.
         DataObjectUtility.testFormat( aValue, true, "USER_SKILL", "A_COMMENT", 255, 0, false );

         this.comment = aValue;

         return this;
    }



    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals( final Object aObject ) {
        // Equality uses only the key pair persId and skillId. Stamps, validity range, comment and
        // the attached skill or user are ignored, so two loaded versions of the same assignment
        // compare equal. A null key field matches only another null.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        final BdeUserSkillDO other = (BdeUserSkillDO) aObject;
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
        return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // hashCode is stricter than equals. It throws IllegalStateException while either key field
        // is null, so persId and skillId must both be set before the object goes into a hash-based
        // collection. Example: persId 1 and skillId 2 give 31 * (31 * 1 + 1) + 2 = 994.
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

  /**
   * {@inheritDoc}
   */
  @Override
  public BdeSkillDO getSkill() {
      return this.skill;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public BdeUserSkillDO setSkill( final BdeSkillDO aSkill ) {
      // Sets only the in-memory link. skillId is left as it was and has to be set on its own.
      this.skill = aSkill;
      return this;
  }

  /**
  * Retrieves the value of the DO-field 'user'.
  *
  * @return the value of the DO-field 'user'.
  */
  public BdePersStammDO getUser() {
    return this.user;
  }

  /**
  * Sets the value of the DO-field 'user'.
  *
  * @param aUser The value of the DO-field 'user'.
  * @return this object itself.
  */
  public BdeUserSkillDO setUser(final BdePersStammDO aUser) {
    this.user = aUser;
    return this;
  }

  /**
  * Retrieves the value of the DO-field 'skillLevel'.
  *
  * @return the value of the DO-field 'skillLevel'.
  */
  public String getSkillLevel() {
    // Derived from the attached skill, not from the skillLevel field. Returns null while no skill
    // is attached.
    return skill == null ? null : skill.getSkillLevel();
  }

  /**
  * Retrieves the value of the DO-field 'skillDesc'.
  *
  * @return the value of the DO-field 'skillDesc'.
  */
  public String getSkillDesc() {
    // Follows the same rule as getSkillLevel: reads getSkillBez of the attached skill, and returns
    // null without one.
    return skill == null ? null : skill.getSkillBez();
  }

}
