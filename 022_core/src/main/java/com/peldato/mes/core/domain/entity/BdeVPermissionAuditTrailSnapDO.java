/*
 * Holds one row of the BDE.V_PERMISSION_AUDIT_TRAIL_SNAP view as a plain data object. Each row is
 * one role of a user at a site over a date range, together with the user who created the snapshot.
 * Every field is mapped with insertable and updatable false, so the persistence mapping only reads
 * these columns, and the REST annotations publish each field under its mapped name as outgoing
 * data. The nested COLUMN enum supplies the type, maximum length and nullability of each column
 * through ColumnInfo. Equality and hashing cover all 17 fields, and text output is delegated to
 * DataObjectUtility.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.View;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Transient;

/**
 * Defines an assigned roles for a user and a certain time range of it.
 */
@View(name = "V_PERMISSION_AUDIT_TRAIL_SNAP", schema = "BDE")
@MappedClass(name = BdeVPermissionAuditTrailSnapDO.PERMISSION_AUDIT_TRAIL_SNAP, description = "assigned roles for a user at a certain time", since = "9.01.00", direction = MappedClass.Direction.OUT)
public class BdeVPermissionAuditTrailSnapDO implements Serializable,DO {
    
    /**
     * Fixed serial version, so serialized instances stay readable across builds while the field
     * set stays compatible; being static, it is never a mapped column.
     */
    @Transient
    private static final long serialVersionUID = -1844851121L;
    /**
     * Like every field below, insertable and updatable are false, so JPA leaves these columns out
     * of INSERT and UPDATE statements. Values come from reading the view or from the setters.
     */
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "DESCRIPTION", length = 80, nullable = false, updatable = false, insertable = false)
    @MappedField(name = "Description", description = "Description of the PermissionAuditTrailSnapshot", since = "9.01.00")
    private String description;
    /**
     * dateFrom and dateTo bound the time range of the assignment. The setters store the caller's
     * Date object itself, so changing that object later also changes this snapshot's value, its
     * equality and its hash code.
     */
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "DATE_FROM", length = 80, nullable = false, updatable = false, insertable = false)
    @MappedField(name = "dateFrom", since = "9.01.00")
    private Date dateFrom;
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "DATE_TO", length = 80, nullable = false, updatable = false, insertable = false)
    @MappedField(name = "dateTo", since = "9.01.00")
    private Date dateTo;
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "USER_ID", length = 80, nullable = false, updatable = false, insertable = false)
    @MappedField(name = "userId", since = "9.01.00")
    private Long userId;
    /**
     * lastName, firstName and userName describe the user identified by userId, whose roles are
     * recorded, and are published as userLastName, userFirstName and userName.
     */
    @MappedField(name = "userLastName", since = "9.01.00")
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "LAST_NAME", length = 80, nullable = false, updatable = false, insertable = false)
    private String lastName;
    @MappedField(name = "userFirstName", since = "9.01.00")
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "FIRST_NAME", length = 80, nullable = false, updatable = false, insertable = false)
    private String firstName;
    @MappedField(name = "userName", since = "9.01.00")
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "USER_NAME", length = 80, nullable = false, updatable = false, insertable = false)
    private String userName;
    /**
     * The edit-prefixed fields describe the user who created the snapshot, kept apart from the
     * user the roles belong to.
     */
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "EDIT_USER_ID", length = 80, nullable = false, updatable = false, insertable = false)
    @MappedField(name = "editUserId", description = "Internal Id of the user that created the PermissionAuditTrailSnapshot", since = "9.01.00")
    private Long editUserId;
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "EDIT_LAST_NAME", length = 80, nullable = false, updatable = false, insertable = false)
    @MappedField(name = "editUserLastName", since = "9.01.00")
    private String editLastName;
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "EDIT_FIRST_NAME", length = 80, nullable = false, updatable = false, insertable = false)
    @MappedField(name = "editUserFirstName", since = "9.01.00")
    private String editFirstName;
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "EDIT_USER_NAME", length = 80, nullable = false, updatable = false, insertable = false)
    @MappedField(name = "editUserName", since = "9.01.00")
    private String editUserName;
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "ROLE_ID", length = 80, nullable = false, updatable = false, insertable = false)
    @MappedField(name = "roleId", since = "9.01.00")
    private Long roleId;
    /**
     * The role type is held as a raw String read from the view; the mapping annotation links it to
     * BdeRoleDefinitionDO.ROLETYPE, and this class does no conversion itself.
     */
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "ROLE_TYPE", length = 80, nullable = false, updatable = false, insertable = false)
    @MappedField(name = "roleType", type = BdeRoleDefinitionDO.ROLETYPE.class, since = "9.01.00")
    private String roleType;
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "ROLE_NAME", length = 80, nullable = false, updatable = false, insertable = false)
    @MappedField(name = "roleName", since = "9.01.00")
    private String roleName;
    /**
     * Reads column ROLE_DESC but is published under the name roleDescription.
     */
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "ROLE_DESC", length = 80, nullable = false, updatable = false, insertable = false)
    @MappedField(name = "roleDescription", since = "9.01.00")
    private String roleDesc;
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "SITE_ID", length = 80, nullable = false, updatable = false, insertable = false)
    @MappedField(name = "siteId", since = "9.01.00")
    private Long siteId;
    @Column(table = "V_PERMISSION_AUDIT_TRAIL_SNAP", name = "SITE_NUMBER", length = 80, nullable = false, updatable = false, insertable = false)
    @MappedField(name = "siteNumber", since = "9.01.00")
    private String siteNumber;

    static final String PERMISSION_AUDIT_TRAIL_SNAP = "PermissionAuditTrailSnapshot";

    /**
     * Enumeration of columns of the underlying DB table.
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * Each constant passes the resource id, the nullable flag, the maximum length and the Java
         * type, in that order. All constants use resource id 0 and nullable false. These lengths
         * are what getMaxLength reports, for example 500 for DESCRIPTION and 19 for USER_ID, and
         * they are separate from the length attributes on the fields above.
         */
        DESCRIPTION( 0, false, 500, String.class ),
        DATE_FROM( 0, false, 11, Date.class ),
        DATE_TO( 0, false, 11, Date.class ),
        USER_ID( 0, false, 19, Long.class ),
        LAST_NAME( 0, false, 500, String.class ),
        FIRST_NAME( 0, false, 500, String.class ),
        USER_NAME( 0, false, 500, String.class ),
        EDIT_USER_ID( 0, false, 19, Long.class ),
        EDIT_LAST_NAME( 0, false, 500, String.class ),
        EDIT_FIRST_NAME( 0, false, 500, String.class ),
        EDIT_USER_NAME( 0, false, 500, String.class ),
        ROLE_ID( 0, false, 19, Long.class ),
        ROLE_TYPE( 0, false, 500, String.class ),
        ROLE_NAME( 0, false, 500, String.class ),
        ROLE_DESCRIPTION( 0, false, 500, String.class ),        
        SITE_ID( 0, false, 19, Long.class ),    
        SITE_NUMBER( 0, false, 500, String.class ); 

        /**
         * All four fields are final and set only in the constructor, so each constant's metadata
         * is fixed for the life of the JVM.
         */
        private final int maxLen;
        private final boolean nullable;
        private final Class type;

        private final int resourceId;

        private COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType ) {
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

        /**
         * Return description.
         * @return <code>String</code>.
         */
        @Override
        public String toString() {
            // A positive resource id looks up text through the shared ResourcePool instance;
            // otherwise the constant name is returned. For example, DATE_FROM.toString() gives
            // "DATE_FROM" because its resource id is 0.
            return ( resourceId > 0 ) ? ResourcePool.getInstance().getString( resourceId ) : this.name();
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

    /**
     * Creates an empty snapshot with every field null; values are then filled in through the
     * setters.
     */
    public BdeVPermissionAuditTrailSnapDO() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription( String description ) {
        this.description = description;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom( Date startDate ) {
        this.dateFrom = startDate;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public void setDateTo( Date endDate ) {
        this.dateTo = endDate;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId( Long userId ) {
        this.userId = userId;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName( String lastName ) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName( String firstName ) {
        this.firstName = firstName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName( String userName ) {
        this.userName = userName;
    }

    public Long getEditUserId() {
        return editUserId;
    }

    public void setEditUserId( Long editUserId ) {
        this.editUserId = editUserId;
    }

    public String getEditLastName() {
        return editLastName;
    }

    public void setEditLastName( String editLastName ) {
        this.editLastName = editLastName;
    }

    public String getEditFirstName() {
        return editFirstName;
    }

    public void setEditFirstName( String editFirstName ) {
        this.editFirstName = editFirstName;
    }

    public String getEditUserName() {
        return editUserName;
    }

    public void setEditUserName( String editUserName ) {
        this.editUserName = editUserName;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId( Long roleId ) {
        this.roleId = roleId;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType( String roleType ) {
        this.roleType = roleType;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName( String roleName ) {
        this.roleName = roleName;
    }

    public String getRoleDesc() {
        return roleDesc;
    }

    public void setRoleDesc( String roleDesc ) {
        this.roleDesc = roleDesc;
    }

    public Long getSiteId() {
        return siteId;
    }

    public void setSiteId( Long siteId ) {
        this.siteId = siteId;
    }

    public String getSiteNumber() {
        return siteNumber;
    }

    public void setSiteNumber( String siteNumber ) {
        this.siteNumber = siteNumber;
    }

    @Override
    public int hashCode() {
        // Starts from 7 and folds in all 17 fields with multiplier 79, wrapping in int arithmetic.
        // Objects.hashCode makes a null field count as 0, so with every field null the result is 7
        // multiplied by 79 seventeen times. Changing any field after the object is placed in a
        // hash-based collection changes this value.
        int hash = 7;
        hash = 79 * hash + Objects.hashCode( this.description );
        hash = 79 * hash + Objects.hashCode( this.dateFrom );
        hash = 79 * hash + Objects.hashCode( this.dateTo );
        hash = 79 * hash + Objects.hashCode( this.userId );
        hash = 79 * hash + Objects.hashCode( this.lastName );
        hash = 79 * hash + Objects.hashCode( this.firstName );
        hash = 79 * hash + Objects.hashCode( this.userName );
        hash = 79 * hash + Objects.hashCode( this.editUserId );
        hash = 79 * hash + Objects.hashCode( this.editLastName );
        hash = 79 * hash + Objects.hashCode( this.editFirstName );
        hash = 79 * hash + Objects.hashCode( this.editUserName );
        hash = 79 * hash + Objects.hashCode( this.roleId );
        hash = 79 * hash + Objects.hashCode( this.roleType );
        hash = 79 * hash + Objects.hashCode( this.roleName );
        hash = 79 * hash + Objects.hashCode( this.roleDesc );
        hash = 79 * hash + Objects.hashCode( this.siteId );
        hash = 79 * hash + Objects.hashCode( this.siteNumber );
        return hash;
    }

    @Override
    public boolean equals( Object obj ) {
        if( this == obj ) {
            return true;
        }
        if( obj == null ) {
            return false;
        }
        // Comparing the exact class rather than using instanceof means an instance of a subclass
        // is never equal to an instance of this class.
        if( getClass() != obj.getClass() ) {
            return false;
        }
        final BdeVPermissionAuditTrailSnapDO other = (BdeVPermissionAuditTrailSnapDO) obj;
        // Checks the same 17 fields that hashCode uses, in a different order. Objects.equals
        // treats two nulls as equal, so equal objects always produce equal hash codes.
        if( !Objects.equals( this.description, other.description ) ) {
            return false;
        }
        if( !Objects.equals( this.lastName, other.lastName ) ) {
            return false;
        }
        if( !Objects.equals( this.firstName, other.firstName ) ) {
            return false;
        }
        if( !Objects.equals( this.userName, other.userName ) ) {
            return false;
        }
        if( !Objects.equals( this.editLastName, other.editLastName ) ) {
            return false;
        }
        if( !Objects.equals( this.editFirstName, other.editFirstName ) ) {
            return false;
        }
        if( !Objects.equals( this.editUserName, other.editUserName ) ) {
            return false;
        }
        if( !Objects.equals( this.roleType, other.roleType ) ) {
            return false;
        }
        if( !Objects.equals( this.roleName, other.roleName ) ) {
            return false;
        }
        if( !Objects.equals( this.roleDesc, other.roleDesc ) ) {
            return false;
        }
        if( !Objects.equals( this.siteId, other.siteId ) ) {
            return false;
        }
        if( !Objects.equals( this.siteNumber, other.siteNumber ) ) {
            return false;
        }
        // Date.equals compares millisecond time values, so two separate Date objects for the same
        // instant match.
        if( !Objects.equals( this.dateFrom, other.dateFrom ) ) {
            return false;
        }
        if( !Objects.equals( this.dateTo, other.dateTo ) ) {
            return false;
        }
        if( !Objects.equals( this.userId, other.userId ) ) {
            return false;
        }
        if( !Objects.equals( this.editUserId, other.editUserId ) ) {
            return false;
        }
        if( !Objects.equals( this.roleId, other.roleId ) ) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The no-argument form always passes true to the overload below.
        return toString( true );
    }

    public String toString( final boolean trace ) {
        // Formatting is left entirely to DataObjectUtility, which receives the given trace flag.
        return DataObjectUtility.toString( this, trace );
    }
}
