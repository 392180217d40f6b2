/*
 * Maps one row of the BDE.SKILL table as a JPA entity and exposes it to the REST layer as the
 * mapped class "Skill". The COLUMN enum describes the same columns again, with their lengths,
 * nullability and types. Each column setter runs DataObjectUtility.testFormat with the column's
 * table, name, nullability and length before storing, and returns this for chaining. Date fields
 * are copied on the way in and on the way out. Identity rests only on the generated skillId, while
 * @UniqueKeys links the business key of skill level and werk id to BdeSkillUniqueUniqueKey.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The persistent class for the SKILL database table.
 *
 */
@SuppressWarnings({"serial", "unused"})
@MappedClass(name = BdeSkillDO.SKILL, description = "User-Skills", since = "9.20.01")
@UniqueKeys(BdeSkillUniqueUniqueKey.class)
@Entity
@Table(name = "SKILL", schema = "BDE")
public class BdeSkillDO implements Serializable, DO {
    // Transient Member
    @Transient
    private static final long serialVersionUID = -1597135987L;

    // Gives each SKILL column a resource id, a nullability flag, a maximum length and a Java type.
    // These values agree with the nullable and length attributes of the matching @Column
    // annotations; for example, SKILL_BEZ is nullable with length 80.
    public static enum COLUMN implements ColumnInfo {
        CLIENT_ID(0, false, 19, Long.class)
        , COMPANY_ID(0, false, 19, Long.class)
        , CREATED(0, true, 11, Date.class)
        , SKILL_BEZ(0, true, 80, String.class)
        , SKILL_ID(0, false, 10, Long.class)
        , SKILL_LEVEL(0, false, 20, String.class)
        , STAMP(0, true, 11, Date.class)
        , USER_ID(0, false, 19, Long.class)
        , WERK_ID(0, false, 19, Long.class);
        
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        
        private COLUMN(int aResourceId,boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;        
        }

        @Override
        public Class getType() {return type;}

        @Override
        public int getMaxLength() {return maxLen;}

        @Override
        public String toString() {
            // Only a positive resource id is looked up in the ResourcePool. All nine constants
            // declare 0, so each one returns its own name, such as SKILL_LEVEL.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable() {return nullable;}

        @Override
        public int getResourceId() {return resourceId;}
    }

    // The field initializers give every new instance a value for each non-nullable column except
    // skillId, which stays null until it is generated.
    @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "SKILL", nullable = false)
    private Long clientId = 1L;
    @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "SKILL", nullable = false)
    private Long companyId = 0L;
    // Under the POST, PUT and DELETE validation groups this field must be null, so a request
    // cannot supply it. The initializer sets it to the time of construction.
    @Column(name = "CREATED", precision = 3, length = 11, table = "SKILL", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the Skill", since = "9.20.01")
    @Null(groups = { POST.class, PUT.class, DELETE.class })
    private Date created = new Date();
    @Column(name = "SKILL_BEZ", precision = 0, length = 80, table = "SKILL", nullable = true)
    @MappedField(name = "description", description = "Description of the Skill", since = "9.20.01")
    private String skillBez;
    // Primary key, filled by the persistence provider from the SEQ_SKILL generator. Until that
    // happens it is null, which affects equals and hashCode below.
    @Column(name = "SKILL_ID", precision = 0, length = 10, table = "SKILL", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SKILL")
    @MappedField(name = "id", description = "Unique internal Id of the Skill", since = "9.20.01")
    private Long skillId;
    // When validated for POST this field must be present, and for PUT it must be absent, so an
    // update cannot set the level through that group.
    @Column(name = "SKILL_LEVEL", precision = 0, length = 20, table = "SKILL", nullable = false)
    @MappedField(name = "level", description = "Level of the Skill", since = "9.20.01")
    @NotNull(groups = { POST.class })
    @Null(groups = { PUT.class })
    private String skillLevel = "'0'";
    @Column(name = "STAMP", precision = 3, length = 11, table = "SKILL", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", description = "Last change-stamp of the Skill", since = "9.20.01")
    @Null(groups = { POST.class, PUT.class, DELETE.class })
    private Date stamp = new Date();
    // Like created and stamp, this field must be null under all three request validation groups.
    @Column(name = "USER_ID", precision = 0, length = 19, table = "SKILL", nullable = false)
    @MappedField(name = "userId", description = "Internal Id of the user that created the Skill", since = "9.20.01")
    @Null(groups = { POST.class, PUT.class, DELETE.class })
    private Long userId = 0L;
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "SKILL", nullable = false)
    private Long werkId = 3000000L;

    // These three @Transient fields are not columns, so JPA neither stores nor loads them. Their
    // setters do no testFormat check and return void.
    @Transient
    private Date validFrom;
    @Transient
    private Date validTo;
    @Transient
    private String comment;

    // The MappedClass-Name as a static Reference
    static final String SKILL = "Skill";

    // Setter & Getter
    @SuppressWarnings("all")
    public Long getClientId() {
        return this.clientId;
    }

    public BdeSkillDO setClientId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKILL", "CLIENT_ID", 19, 0, false);
        this.clientId = aValue;
        return this;
    }

    @SuppressWarnings("all")
    public Long getCompanyId() {
        return this.companyId;
    }

    public BdeSkillDO setCompanyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKILL", "COMPANY_ID", 19, 0, false);
        this.companyId = aValue;
        return this;
    }

    @SuppressWarnings("all")
    public Date getCreated() {
        // Returns a copy, so changing the returned Date does not change the entity; null is
        // returned as null.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public BdeSkillDO setCreated(Date aValue) {
        // Checked as nullable with length 11 and precision 3, matching the TIMESTAMP column; the
        // stored value is then a copy of the caller's Date.
        DataObjectUtility.testFormat(aValue, true, "SKILL", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @SuppressWarnings("all")
    public String getSkillBez() {
        return this.skillBez;
    }

    public BdeSkillDO setSkillBez(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKILL", "SKILL_BEZ", 80, 0, false);
        this.skillBez = aValue;
        return this;
    }

    @SuppressWarnings("all")
    public Long getSkillId() {
        return this.skillId;
    }

    public BdeSkillDO setSkillId(Long aValue) {
        // Setting this by hand changes the entity's identity as seen by equals and hashCode.
        DataObjectUtility.testFormat(aValue, false, "SKILL", "SKILL_ID", 10, 0, false);
        this.skillId = aValue;
        return this;
    }

    @SuppressWarnings("all")
    public String getSkillLevel() {
        return this.skillLevel;
    }

    public BdeSkillDO setSkillLevel(String aValue) {
        // Uses the same testFormat arguments as BdeSkillUniqueUniqueKey.setSkillLevel, so the
        // entity and its unique key check the level the same way.
        DataObjectUtility.testFormat(aValue, false, "SKILL", "SKILL_LEVEL", 20, 0, false);
        this.skillLevel = aValue;
        return this;
    }

    @SuppressWarnings("all")
    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public BdeSkillDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "SKILL", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @SuppressWarnings("all")
    public Long getUserId() {
        return this.userId;
    }

    public BdeSkillDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKILL", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    @SuppressWarnings("all")
    public Long getWerkId() {
        return this.werkId;
    }

    public BdeSkillDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SKILL", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    // equals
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

        final BdeSkillDO other = (BdeSkillDO) aObject;

        // Equality depends on skillId alone. Two entities with the same id are equal whatever
        // their other fields hold, and two unsaved entities with null ids are equal to each other.
        if (this.skillId == null) {
            if (other.skillId != null) {
                return false;
            }
        } else if (!this.skillId.equals(other.skillId)) {
            return false;
        }

        return true;
    }

    // HashCode & toString Methods
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Hashing an entity before it has an id throws, so a new BdeSkillDO must not go into a
        // HashSet or serve as a HashMap key until skillId is set.
        if (this.skillId == null) {
            throw new IllegalStateException("Identifier skillId is null!");
        }

        // With skillId 5 the result is 31 * 1 + 5 = 36.
        hashCode = PRIME * hashCode + this.skillId.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        // The trace flag is passed straight to DataObjectUtility.toString; the no-argument
        // toString passes true.
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * @return the validFrom
     */
    public Date getValidFrom() {
        return validFrom;
    }

    /**
     * @param validFrom
     *            the validFrom to set
     */
    public void setValidFrom_2(Date validFrom) {
        // A plain assignment with no testFormat check, unlike the column setters.
        this.validFrom = validFrom;
    }

    /**
     * @return the validTo
     */
    public Date getValidTo() {
        return validTo;
    }

    /**
     * @param validTo
     *            the validTo to set
     */
    public void setValidTo_2(Date validTo) {
        this.validTo = validTo;
    }

    /**
     * @return the comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * @param comment
     *            the comment to set
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

}
