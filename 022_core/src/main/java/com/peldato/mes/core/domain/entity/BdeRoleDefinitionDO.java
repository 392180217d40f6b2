/*
 * Maps one row of BDE.ROLE_DEFINITION as a JPA entity keyed by the generated ID, and publishes it
 * over REST as "Role" through the mapped-class and mapped-field annotations. Bean-validation
 * groups tied to POST and PUT decide which fields a client may send: the creation date, user id
 * and plant id must be absent, and a name is required on POST. The role type is persisted as a
 * String flag and converted to and from the nested ROLETYPE enum in its getter and setter. STAMP
 * doubles as the @Version column for optimistic locking, and a list of user assignments travels
 * with the object without being persisted.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.BaseDO;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Defines a user's rights
 * Roles are Plant-Specific
 *
 */
@MappedClass (name = "Role", since="9.01.00", description="A role in MES")
@Entity
@Table(name = "ROLE_DEFINITION", schema = "BDE")
@UniqueKeys(BdeRoleDefinitionUniqueUniqueKey.class)
public class BdeRoleDefinitionDO implements Serializable, HasHistory, BaseDO, OptimisticLockable {

    /**
     * List of columns to use in select statements.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * Every constant has resource id 0, so toString returns the plain constant name. ROLE_TYPE
         * is typed as ROLETYPE here, although the field behind it holds the flag String.
         */
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        PLANT_ID(0, false, 19, Long.class),
        NAME (0, false, 80, String.class),
        DESCRIPTION(0, true, 250, String.class),
        PRIORITY(0, false, 9, Integer.class),
        ROLE_TYPE(0, false, 50, ROLETYPE.class);
        
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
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
            if (resourceId > 0) {
            return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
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

    @Transient
    private static final long serialVersionUID = 108140262L;

    // Generated from SEQ_ROLE_DEFINITION on persist; equals and hashCode use only this value.
    @Column(name = "ID", precision = 0, length = 19, table = "ROLE_DEFINITION", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ROLE_DEFINITION")
    @MappedField (name="id", since="9.01.00", description="Unique internal Id of the Role")
    private Long id;
    
    // As the JPA @Version field, STAMP is checked and advanced by the provider on each update, so
    // an update made from an instance holding an outdated stamp fails with an optimistic lock
    // error instead of overwriting newer data.
    @Column(name = "STAMP", precision = 3, length = 14, table = "ROLE_DEFINITION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField (name="stamp", since="9.01.00", description="Last change-stamp of the Role")
    @Version
    private Date stamp;

    // @Null in the POST and PUT groups means a request body validated in those groups must leave
    // this out; the constructor fills it with the current time.
    @Column(name = "CREATED", precision = 3, length = 14, table = "ROLE_DEFINITION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField (name="created", since="9.01.00", description="Creation-date of the Role")
    @Null(groups = { POST.class, PUT.class })
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "ROLE_DEFINITION", nullable = false)
    @MappedField (name="userId", since="9.01.00", description="Internal Id of the user that created the Role")
    @Null(groups = { POST.class, PUT.class })
    private Long userId;
    
    // Published under the REST name siteId although the column is PLANT_ID, so clients and the
    // database use different names for the same value.
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "ROLE_DEFINITION", nullable = false)
    @MappedField (name="siteId", since="9.01.00", description="Unique internal Id of the Role's site")
    @Null(groups = { PUT.class, POST.class })
    private Long plantId;

    // @NotNull applies only in the POST group, so a PUT may omit the name. @Size has no group and
    // accepts null; it rejects only an empty string or one longer than 80 characters.
    @Column(name = "NAME", precision = 0, length = 80, table = "ROLE_DEFINITION", nullable = false)
    @MappedField (name="name", since="9.01.00", description="Name of the Role")
    @NotNull(groups = { POST.class })
    @Size(min = 1, max = 80)
    private String name;

    @Column(name = "DESCRIPTION", precision = 0, length = 250, table = "ROLE_DEFINITION", nullable = true)
    @MappedField (name="description", since="9.01.00", description="Description of the Role")
    @Size(max = 250)
    private String description;

    @Column(name = "PRIORITY", precision = 0, length = 9, table = "ROLE_DEFINITION", nullable = false)
    @MappedField (name="priority", since="9.01.00", description="Priority for Role")
    private Integer priority;
    
    // Holds the ROLETYPE flag text rather than the enum; read and write it through getRoleType and
    // setRoleType.
    @Column(name = "ROLE_TYPE", precision = 0, length = 50, table = "ROLE_DEFINITION", nullable = false)
    @MappedField (name="type", since="9.01.00", type = ROLETYPE.class)
    private String roleType;
    
    private static final String ROLE = "Role";
    
    
    // @Transient keeps the list out of the ROLE_DEFINITION mapping; the field is package-visible
    // and starts as null.
    @Transient
    List<BdePersStammDO> userAssignments;
    
    // New roles default to priority 10 and the USER_ROLE flag, with STAMP and CREATED set to
    // construction time; ID, USER_ID, PLANT_ID and NAME stay null until set.
    public BdeRoleDefinitionDO() {
       priority = 10; 
       roleType = ROLETYPE.USER_ROLE.getFlag();
       stamp = new Date();
       created = new Date();
    }
    
    // Names the entity class that serves as the history counterpart required by HasHistory.
    @Override
    public Class<BdeRoleDefinitionHistDO> getHistoryDataObjectClass() {
        return BdeRoleDefinitionHistDO.class;
    }

    public Long getId() {
        return id;
    }    

    public BdeRoleDefinitionDO setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION", "ID", 19, 0, false);
        id = aValue;
        return this;
    }
    
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }    

    // Setting STAMP by hand changes the version value that the optimistic lock check compares
    // against.
    public BdeRoleDefinitionDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }    

    public BdeRoleDefinitionDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    public Long getUserId() {
        return userId;
    }    

    public BdeRoleDefinitionDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }    

    public BdeRoleDefinitionDO setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }
    
    public String getName() {
        return name;
    }    

    public BdeRoleDefinitionDO setName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION", "NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }    

    public BdeRoleDefinitionDO setDescription(final String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ROLE_DEFINITION", "DESCRIPTION", 250, 0, false);
        description = aValue;
        return this;
    }

    public Integer getPriority() {
        return priority;
    }    

    public BdeRoleDefinitionDO setPriority(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION", "PRIORITY", 9, 0, false);
        priority = aValue;
        return this;
    }
    
    // The stored flag is turned back into an enum through getForFlag, which passes UNDEF as the
    // fallback for a flag it cannot match, including a null flag.
    public ROLETYPE getRoleType() {
        return ROLETYPE.getForFlag(roleType);
    }
    
    // A null argument stores a null flag, although the ROLE_TYPE column is declared non-nullable.
    // UNDEF keeps the flag already stored. Unlike the other setters, no testFormat check is made here.
    public BdeRoleDefinitionDO setRoleType(final ROLETYPE aValue) {
        if ( aValue == null ) {
            roleType = null;
        } else if ( aValue != ROLETYPE.UNDEF ) {
            roleType = aValue.getFlag();
        }
        
        return this;
    }

    // Each persisted value is the constant's flag, which equals the constant name for SYSTEM_ROLE
    // and USER_ROLE. UNDEF has a null flag and is the fallback used by getForFlag.
    @MappedClass (name="RoleType", since="9.01.00", description="Type of the Role")
    public static enum ROLETYPE implements FlaggedEnum<ROLETYPE, String> {

        @MappedEnumConstant(since="9.01.00", name = "SYSTEM_ROLE")
        SYSTEM_ROLE("SYSTEM_ROLE", 101471),
        @MappedEnumConstant(since="9.01.00", name = "USER_ROLE")
        USER_ROLE("USER_ROLE", 101472),
         
        @Deprecated
        UNDEF(null, 75008);

        private final String flag;
        private final Integer resourceId;
        private ROLETYPE(final String aFlag, final Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getFlag() {
            return flag;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // All three constants carry a resource id, so for them the text always comes from the
            // ResourcePool lookup.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId.intValue());
            }
            return name();
        }

        /**
         * Get the ROLETYPE for the given flag.
         *
         * @param aFlag flag of ROLETYPE to get.
         * @return ROLETYPE for given flag or ROLETYPE.UNDEF, if not found.
         *
         */
        public static ROLETYPE getForFlag(final String aFlag) {
            // Delegates the lookup to FlaggedEnumUtility, with UNDEF as the default result.
            return FlaggedEnumUtility.getForFlag(ROLETYPE.class, aFlag, UNDEF);
        }
    };

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject)
        return true;
        if (aObject == null)
        return false;
        if (getClass() != aObject.getClass())
        return false;

        final BdeRoleDefinitionDO other = (BdeRoleDefinitionDO)aObject;

        // Equality depends on id only, so two unsaved roles, both with a null id, compare as
        // equal.
        if (id == null) {
            if (other.id != null)
            return false;
        } else if (!id.equals(other.id))
            return false;
        
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Throws IllegalStateException while id is null, so a new role can be used as a hash key
        // or set element only after an id has been assigned. An id of 7 gives 31 * 1 + 7 = 38.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }
    
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    
    // Creates an empty ArrayList on first access and returns the stored list itself, so adding to
    // the result changes this role's assignments.
    public List<BdePersStammDO> getUserAssignments() {
        if (userAssignments == null) {
            userAssignments = new ArrayList<>();
        }
        return userAssignments;
    }
    
    
    // Keeps the caller's list by reference. After null is passed, the next getUserAssignments call
    // starts a fresh empty list.
    public BdeRoleDefinitionDO setUserAssignments(final List<BdePersStammDO> userAssignments) {
        this.userAssignments = userAssignments;
        return this;
    }

}
