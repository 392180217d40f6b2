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
 * BdeVPermissionAuditTrailDeltaDO.
 *
 * @exclude
 */
@View(name = "V_PERMISSION_AUDIT_TRAIL_DELTA", schema = "BDE")
@MappedClass(name = "PermissionAuditTrailDelta",
        description = "changes of assigned roles for a user at a certain time",
        direction = MappedClass.Direction.OUT, since = "9.01.00")
public class BdeVPermissionAuditTrailDeltaDO implements Serializable, DO
{
    /** serialVersionUID. */
    @Transient
    private static final long serialVersionUID = -1844851121L;

    /**
     * Every column is mapped with insertable and updatable false: this entity only reads from the
     * view, and field values are never written back through these mappings.
     */
    @Column(name = "DESCRIPTION", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "Description", description = "Description of the PermissionAuditTrailDelta",
            since = "9.01.00")
    private String description;

    @Column(name = "DATE_FROM", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "dateFrom", since = "9.01.00")
    private Date dateFrom;

    @Column(name = "DATE_TO", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "dateTo", since = "9.01.00")
    private Date dateTo;

    @Column(name = "USER_ID", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "userId", since = "9.01.00")
    private Long userId;

    @Column(name = "LAST_NAME", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "userLastName", since = "9.01.00")
    private String lastName;

    @Column(name = "FIRST_NAME", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "userFirstName", since = "9.01.00")
    private String firstName;

    @Column(name = "USER_NAME", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "userName", since = "9.01.00")
    private String userName;

    @Column(name = "EDIT_USER_ID", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "editUserId",
            description = "Internal Id of the user that created the PermissionAuditTrailDelta",
            since = "9.01.00")
    private Long editUserId;

    @Column(name = "EDIT_LAST_NAME", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "editUserLastName", since = "9.01.00")
    private String editLastName;

    @Column(name = "EDIT_FIRST_NAME", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "editUserFirstName", since = "9.01.00")
    private String editFirstName;

    @Column(name = "EDIT_USER_NAME", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "editUserName", since = "9.01.00")
    private String editUserName;

    @Column(name = "ROLE_ID", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "roleId", since = "9.01.00")
    private Long roleId;

    /**
     * The stored value is a String, while the REST mapping presents it with the role-type enum of
     * the role definition entity.
     */
    @Column(name = "ROLE_TYPE", precision = 0, length = 80, nullable = false,
            table = "V_PERMISSION_AUDIT_TRAIL_DELTA", updatable = false,
            insertable = false)
    @MappedField(name = "roleType", type = BdeRoleDefinitionDO.ROLETYPE.class, since = "9.01.00")
    private String roleType;

    @Column(name = "ROLE_NAME", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "roleName", since = "9.01.00")
    private String roleName;

    @Column(name = "ROLE_DESCRIPTION", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "roleDescription", since = "9.01.00")
    private String roleDesc;

    @Column(name = "SITE_ID", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "siteId", since = "9.01.00")
    private Long siteId;

    @Column(name = "SITE_NUMBER", precision = 0, length = 80,
            nullable = false, table = "V_PERMISSION_AUDIT_TRAIL_DELTA",
            updatable = false, insertable = false)
    @MappedField(name = "siteNumber", since = "9.01.00")
    private String siteNumber;

    /**
     * As with roleType, the action is held as a String and exposed through the Action enum type of
     * the non-view delta entity.
     */
    @Column(name = "ACTION", precision = 0, length = 80, nullable = false,
            table = "V_PERMISSION_AUDIT_TRAIL_DELTA", updatable = false,
            insertable = false)
    @MappedField(
            name = "PermissionAuditTrailDeltaAction",
            type = BdePermissionAuditTrailDeltaDO.Action.class, since = "9.01.00")
    private String action;

    /**
     * Constant with the name of the entity: <code>PermissionAuditTrailDelta</code>.
     */
    static final String PERMISSION_AUDIT_TRAIL_DELTA = "PermissionAuditTrailDelta";

    /**
     * Enum of columns for view <code>V_PERMISSION_AUDIT_TRAIL_DELTA</code>.
     *
     * <br>
     * <br>
     * The view shows the users permissions and changes to these permission
     * <br>
     * <br>
     *
     */
    public enum COLUMN implements ColumnInfo
    {
        /**
         * <code>DESCRIPTION</code>.<br>
         * <br>
         * Description of the PermissionAuditTrailDelta<br>
         * <br>
         */
        DESCRIPTION(0, false, 500, String.class),
        /**
         * <code>DATE_FROM</code>.<br>
         * <br>
         * Creation date of current aktual<br>
         * <br>
         */
        DATE_FROM(0, false, 11, Date.class),
        /**
         * <code>DATE_TO</code>.<br>
         * <br>
         * Creation date of next aktual<br>
         * <br>
         */
        DATE_TO(0, false, 11, Date.class),
        /**
         * <code>USER_ID</code>.<br>
         * <br>
         * User Id<br>
         * <br>
         */
        USER_ID(0, false, 19, Long.class),
        /**
         * <code>LAST_NAME</code>.<br>
         * <br>
         * User Last Name<br>
         * <br>
         */
        LAST_NAME(0, false, 500, String.class),
        /**
         * <code>FIRST_NAME</code>.<br>
         * <br>
         * User First Name<br>
         * <br>
         */
        FIRST_NAME(0, false, 500, String.class),
        /**
         * <code>USER_NAME</code>.<br>
         * <br>
         * The user name<br>
         * <br>
         */
        USER_NAME(0, false, 500, String.class),
        /**
         * <code>EDIT_USER_ID</code>.<br>
         * <br>
         * Id of the editing user<br>
         * <br>
         */
        EDIT_USER_ID(0, false, 19, Long.class),
        /**
         * <code>EDIT_LAST_NAME</code>.<br>
         * <br>
         * Editing user Last Name<br>
         * <br>
         */
        EDIT_LAST_NAME(0, false, 500, String.class),
        /**
         * <code>EDIT_FIRST_NAME</code>.<br>
         * <br>
         * Editing user First Name<br>
         * <br>
         */
        EDIT_FIRST_NAME(0, false, 500, String.class),
        /**
         * <code>EDIT_USER_NAME</code>.<br>
         * <br>
         * The editing user name<br>
         * <br>
         */
        EDIT_USER_NAME(0, false, 500, String.class),
        /**
         * <code>ROLE_ID</code>.<br>
         * <br>
         * roleId<br>
         * <br>
         */
        ROLE_ID(0, false, 19, Long.class),
        /**
         * <code>ROLE_TYPE</code>.<br>
         * <br>
         * The type of this role<br>
         * <br>
         */
        ROLE_TYPE(0, false, 500, String.class),
        /**
         * <code>ROLE_NAME</code>.<br>
         * <br>
         * The name of the role<br>
         * <br>
         */
        ROLE_NAME(0, false, 500, String.class),
        /**
         * <code>ROLE_DESCRIPTION</code>.<br>
         * <br>
         * The description of the role<br>
         * <br>
         */
        ROLE_DESCRIPTION(0, false, 500, String.class),
        /**
         * <code>SITE_ID</code>.<br>
         * <br>
         * The site id<br>
         * <br>
         */
        SITE_ID(0, false, 19, Long.class),
        /**
         * <code>SITE_NUMBER</code>.<br>
         * <br>
         * The site number<br>
         * <br>
         */
        SITE_NUMBER(0, false, 500, String.class),
        /**
         * <code>ACTION</code>.<br>
         * <br>
         * The permission change action<br>
         * <br>
         */
        ACTION(0, false, 500, String.class),;

        /**
         * Each enum constant fixes its metadata once in the constructor; the getters below only
         * return these final values.
         */
        private final int resourceId;
        private final boolean nullable;
        private final int maxLen;
        private final Class type;

        /**
         * Arguments arrive in the order resource id, nullability, maximum length, type, matching
         * each constant's declaration, e.g. USER_ID(0, false, 19, Long.class).
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType()
        {
            return this.type;
        }

        @Override
        public int getMaxLength()
        {
            return this.maxLen;
        }

        @Override
        public String toString()
        {
            // A resource id of 0 or less means no localized label, so the constant's own name is
            // returned. Every constant here passes 0, so toString currently always yields name(),
            // e.g. "ROLE_ID".
            if(resourceId > 0)
            {
                // The label is looked up in the shared ResourcePool instance each time toString is
                // called; nothing is cached here.
                return ResourcePool.getInstance().getString(resourceId);
            }

            return name();
        }

        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    /**
     * Constructor without parameters.
     */
    public BdeVPermissionAuditTrailDeltaDO()
    {
        // The no-argument constructor leaves every field null; two freshly built instances are
        // therefore equal and share one hash code.
        super();
    }

    /*
     * getter / setter for columns
     */
    /**
     * Getter for <code>DESCRIPTION</code>.<br>
     * <br>
     * Description of the PermissionAuditTrailDelta<br>
     * <br>
     *
     * @return member variable <code>description</code>
     */
    public String getDescription()
    {
        return this.description;
    }

    /**
     * Setter for <code>DESCRIPTION</code>.
     *
     * @param description value to set <code>description</code>.
     */
    public void setDescription(final String description)
    {
        this.description = description;
    }

    /**
     * Getter for <code>DATE_FROM</code>.<br>
     * <br>
     * Creation date of current aktual<br>
     * <br>
     *
     * @return member variable <code>dateFrom</code>
     */
    public Date getDateFrom()
    {
        return this.dateFrom;
    }

    /**
     * Setter for <code>DATE_FROM</code>.
     *
     * @param startDate value to set <code>dateFrom</code>.
     */
    public void setDateFrom(final Date startDate)
    {
        this.dateFrom = startDate;
    }

    /**
     * Getter for <code>DATE_TO</code>.<br>
     * <br>
     * Creation date of next aktual<br>
     * <br>
     *
     * @return member variable <code>dateTo</code>
     */
    public Date getDateTo()
    {
        return this.dateTo;
    }

    /**
     * Setter for <code>DATE_TO</code>.
     *
     * @param endDate value to set <code>dateTo</code>.
     */
    public void setDateTo(final Date endDate)
    {
        this.dateTo = endDate;
    }

    /**
     * Getter for <code>USER_ID</code>.<br>
     * <br>
     * User Id<br>
     * <br>
     *
     * @return member variable <code>userId</code>
     */
    public Long getUserId()
    {
        return this.userId;
    }

    /**
     * Setter for <code>USER_ID</code>.
     *
     * @param userId value to set <code>userId</code>.
     */
    public void setUserId_2(final Long userId)
    {
        this.userId = userId;
    }

    /**
     * Getter for <code>LAST_NAME</code>.<br>
     * <br>
     * User Last Name<br>
     * <br>
     *
     * @return member variable <code>lastName</code>
     */
    public String getLastName()
    {
        return this.lastName;
    }

    /**
     * Setter for <code>LAST_NAME</code>.
     *
     * @param lastName value to set <code>lastName</code>.
     */
    public void setLastName(final String lastName)
    {
        this.lastName = lastName;
    }

    /**
     * Getter for <code>FIRST_NAME</code>.<br>
     * <br>
     * User First Name<br>
     * <br>
     *
     * @return member variable <code>firstName</code>
     */
    public String getFirstName()
    {
        return this.firstName;
    }

    /**
     * Setter for <code>FIRST_NAME</code>.
     *
     * @param firstName value to set <code>firstName</code>.
     */
    public void setFirstName(final String firstName)
    {
        this.firstName = firstName;
    }

    /**
     * Getter for <code>USER_NAME</code>.<br>
     * <br>
     * The user name<br>
     * <br>
     *
     * @return member variable <code>userName</code>
     */
    public String getUserName()
    {
        return this.userName;
    }

    /**
     * Setter for <code>USER_NAME</code>.
     *
     * @param userName value to set <code>userName</code>.
     */
    public void setUserName(final String userName)
    {
        this.userName = userName;
    }

    /**
     * Getter for <code>EDIT_USER_ID</code>.<br>
     * <br>
     * Id of the editing user<br>
     * <br>
     *
     * @return member variable <code>editUserId</code>
     */
    public Long getEditUserId()
    {
        return this.editUserId;
    }

    /**
     * Setter for <code>EDIT_USER_ID</code>.
     *
     * @param editUserId value to set <code>editUserId</code>.
     */
    public void setEditUserId(final Long editUserId)
    {
        this.editUserId = editUserId;
    }

    /**
     * Getter for <code>EDIT_LAST_NAME</code>.<br>
     * <br>
     * Editing user Last Name<br>
     * <br>
     *
     * @return member variable <code>editLastName</code>
     */
    public String getEditLastName()
    {
        return this.editLastName;
    }

    /**
     * Setter for <code>EDIT_LAST_NAME</code>.
     *
     * @param editLastName value to set <code>editLastName</code>.
     */
    public void setEditLastName(final String editLastName)
    {
        this.editLastName = editLastName;
    }

    /**
     * Getter for <code>EDIT_FIRST_NAME</code>.<br>
     * <br>
     * Editing user First Name<br>
     * <br>
     *
     * @return member variable <code>editFirstName</code>
     */
    public String getEditFirstName()
    {
        return this.editFirstName;
    }

    /**
     * Setter for <code>EDIT_FIRST_NAME</code>.
     *
     * @param editFirstName value to set <code>editFirstName</code>.
     */
    public void setEditFirstName(final String editFirstName)
    {
        this.editFirstName = editFirstName;
    }

    /**
     * Getter for <code>EDIT_USER_NAME</code>.<br>
     * <br>
     * The editing user name<br>
     * <br>
     *
     * @return member variable <code>editUserName</code>
     */
    public String getEditUserName()
    {
        return this.editUserName;
    }

    /**
     * Setter for <code>EDIT_USER_NAME</code>.
     *
     * @param editUserName value to set <code>editUserName</code>.
     */
    public void setEditUserName(final String editUserName)
    {
        this.editUserName = editUserName;
    }

    /**
     * Getter for <code>ROLE_ID</code>.<br>
     * <br>
     * roleId<br>
     * <br>
     *
     * @return member variable <code>roleId</code>
     */
    public Long getRoleId()
    {
        return this.roleId;
    }

    /**
     * Setter for <code>ROLE_ID</code>.
     *
     * @param roleId value to set <code>roleId</code>.
     */
    public void setRoleId(final Long roleId)
    {
        this.roleId = roleId;
    }

    /**
     * Getter for <code>ROLE_TYPE</code>.<br>
     * <br>
     * The type of this role<br>
     * <br>
     *
     * @return member variable <code>roleType</code>
     */
    public String getRoleType()
    {
        return this.roleType;
    }

    /**
     * Setter for <code>ROLE_TYPE</code>.
     *
     * @param roleType value to set <code>roleType</code>.
     */
    public void setRoleType(final String roleType)
    {
        this.roleType = roleType;
    }

    /**
     * Getter for <code>ROLE_NAME</code>.<br>
     * <br>
     * The name of the role<br>
     * <br>
     *
     * @return member variable <code>roleName</code>
     */
    public String getRoleName()
    {
        return this.roleName;
    }

    /**
     * Setter for <code>ROLE_NAME</code>.
     *
     * @param roleName value to set <code>roleName</code>.
     */
    public void setRoleName(final String roleName)
    {
        this.roleName = roleName;
    }

    /**
     * Getter for <code>ROLE_DESCRIPTION</code>.<br>
     * <br>
     * The description of the role<br>
     * <br>
     *
     * @return member variable <code>roleDesc</code>
     */
    public String getRoleDesc()
    {
        return this.roleDesc;
    }

    /**
     * Setter for <code>ROLE_DESCRIPTION</code>.
     *
     * @param roleDesc value to set <code>roleDesc</code>.
     */
    public void setRoleDesc(final String roleDesc)
    {
        this.roleDesc = roleDesc;
    }

    /**
     * Getter for <code>SITE_ID</code>.<br>
     * <br>
     * The site id<br>
     * <br>
     *
     * @return member variable <code>siteId</code>
     */
    public Long getSiteId()
    {
        return this.siteId;
    }

    /**
     * Setter for <code>SITE_ID</code>.
     *
     * @param siteId value to set <code>siteId</code>.
     */
    public void setSiteId(final Long siteId)
    {
        this.siteId = siteId;
    }

    /**
     * Getter for <code>SITE_NUMBER</code>.<br>
     * <br>
     * The site number<br>
     * <br>
     *
     * @return member variable <code>siteNumber</code>
     */
    public String getSiteNumber()
    {
        return this.siteNumber;
    }

    /**
     * Setter for <code>SITE_NUMBER</code>.
     *
     * @param siteNumber value to set <code>siteNumber</code>.
     */
    public void setSiteNumber(final String siteNumber)
    {
        this.siteNumber = siteNumber;
    }

    /**
     * Getter for <code>ACTION</code>.<br>
     * <br>
     * The permission change action<br>
     * <br>
     *
     * @return member variable <code>action</code>
     */
    public String getAction()
    {
        return this.action;
    }

    /**
     * Setter for <code>ACTION</code>.
     *
     * @param action value to set <code>action</code>.
     */
    public void setAction(final String action)
    {
        this.action = action;
    }

    @Override
    public int hashCode()
    {
        // The hash folds in all eighteen fields, the same set that equals compares, so equal
        // objects always produce equal hashes. Adding a field to one method without the other
        // breaks that contract for hash-based collections.
        int hash = 5;
        // Objects.hashCode maps a null field to 0, so null fields still contribute to the running
        // product instead of throwing. The multiplications may overflow int, which wraps silently
        // and is acceptable for a hash.
        hash = 53 * hash + Objects.hashCode(this.description);
        hash = 53 * hash + Objects.hashCode(this.dateFrom);
        hash = 53 * hash + Objects.hashCode(this.dateTo);
        hash = 53 * hash + Objects.hashCode(this.userId);
        hash = 53 * hash + Objects.hashCode(this.lastName);
        hash = 53 * hash + Objects.hashCode(this.firstName);
        hash = 53 * hash + Objects.hashCode(this.userName);
        hash = 53 * hash + Objects.hashCode(this.editUserId);
        hash = 53 * hash + Objects.hashCode(this.editLastName);
        hash = 53 * hash + Objects.hashCode(this.editFirstName);
        hash = 53 * hash + Objects.hashCode(this.editUserName);
        hash = 53 * hash + Objects.hashCode(this.roleId);
        hash = 53 * hash + Objects.hashCode(this.roleType);
        hash = 53 * hash + Objects.hashCode(this.roleName);
        hash = 53 * hash + Objects.hashCode(this.roleDesc);
        hash = 53 * hash + Objects.hashCode(this.siteId);
        hash = 53 * hash + Objects.hashCode(this.siteNumber);
        hash = 53 * hash + Objects.hashCode(this.action);
        return hash;
    }

    @Override
    public boolean equals(final Object obj)
    {
        // Identity and null are checked before the class test, so comparing with itself is
        // immediate and a null argument returns false without a cast.
        if(this == obj)
        {
            return true;
        }
        if(obj == null)
        {
            return false;
        }
        // An exact class match is required; a subclass instance never compares equal, even with
        // identical field values.
        if(getClass() != obj.getClass())
        {
            return false;
        }

        final BdeVPermissionAuditTrailDeltaDO other = (BdeVPermissionAuditTrailDeltaDO) obj;
        // String fields are compared first and the date and id fields last; the order only affects
        // how early a mismatch returns, not the result. Objects.equals treats two nulls as equal.
        if(!Objects.equals(this.description, other.description))
        {
            return false;
        }
        if(!Objects.equals(this.lastName, other.lastName))
        {
            return false;
        }
        if(!Objects.equals(this.firstName, other.firstName))
        {
            return false;
        }
        if(!Objects.equals(this.userName, other.userName))
        {
            return false;
        }
        if(!Objects.equals(this.editLastName, other.editLastName))
        {
            return false;
        }
        if(!Objects.equals(this.editFirstName, other.editFirstName))
        {
            return false;
        }
        if(!Objects.equals(this.editUserName, other.editUserName))
        {
            return false;
        }
        if(!Objects.equals(this.roleType, other.roleType))
        {
            return false;
        }
        if(!Objects.equals(this.roleName, other.roleName))
        {
            return false;
        }
        if(!Objects.equals(this.roleDesc, other.roleDesc))
        {
            return false;
        }
        if(!Objects.equals(this.siteNumber, other.siteNumber))
        {
            return false;
        }
        if(!Objects.equals(this.action, other.action))
        {
            return false;
        }
        // Dates are compared with Date.equals through Objects.equals, so they must match to the
        // millisecond.
        if(!Objects.equals(this.dateFrom, other.dateFrom))
        {
            return false;
        }
        if(!Objects.equals(this.dateTo, other.dateTo))
        {
            return false;
        }
        if(!Objects.equals(this.userId, other.userId))
        {
            return false;
        }
        if(!Objects.equals(this.editUserId, other.editUserId))
        {
            return false;
        }
        if(!Objects.equals(this.roleId, other.roleId))
        {
            return false;
        }
        if(!Objects.equals(this.siteId, other.siteId))
        {
            return false;
        }

        return true;
    }

    @Override
    public String toString()
    {
        // The plain toString delegates with trace set to true, the same flag the unique key class
        // passes to DataObjectUtility.
        return toString(true);
    }

    /**
     * The trace flag is passed unchanged to DataObjectUtility.toString, which decides the output
     * format; this class adds no formatting of its own.
     */
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
