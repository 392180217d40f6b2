package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.util.constants.PermissionSource;

import java.util.Date;

/**
 * Berechtigungsgruppe
 */
public class PermissionGroup extends PermissionSource implements DataObject, Cloneable {

    /**
     * Id that marks the master permissions group, see isMasterPermissions.
     */
    public static final long MASTER_PERMISSIONS_ID = -1;

    private long id;

    private Date created;

    private long userId;

    private Date stamp;

    private long werkId;

    private String groupName;

    /**
     * Defaults to a single blank rather than null, so toString shows a blank when no description
     * is set.
     */
    private String groupDescription = " ";

    /**
     * Eight permission slots indexed by permissionsType; an index outside 0..7 throws
     * ArrayIndexOutOfBoundsException in the getters and setter.
     */
    private long berechtigungen[] = new long[8];

    public PermissionGroup() {
        super();
    }

    /**
     * id
     * 
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * id
     * 
     * @return the id
     */
    public Long getIdObj() {
        return Long.valueOf(id);
    }

    /**
     * id
     * 
     * @param id the id to set
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * created
     * 
     * @return the created
     */
    public Date getCreated() {
        return created;
    }

    /**
     * created
     * 
     * @param created the created to set
     */
    public void setCreated(Date created) {
        this.created = created;
    }

    /**
     * userId
     * 
     * @return the userId
     */
    public long getUserId() {
        return userId;
    }

    /**
     * userId
     * 
     * @return the userId
     */
    public Long getUserIdObj() {
        return Long.valueOf(userId);
    }

    /**
     * userId
     * 
     * @param userId the userId to set
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * stamp
     * 
     * @return the stamp
     */
    public Date getStamp() {
        return stamp;
    }

    /**
     * stamp
     * 
     * @param stamp the stamp to set
     */
    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    /**
     * werkId
     * 
     * @return the werkId
     */
    public long getWerkId() {
        return werkId;
    }

    /**
     * werkId
     * 
     * @return the werkId
     */
    public Long getWerkIdObj() {
        return Long.valueOf(werkId);
    }

    /**
     * werkId
     * 
     * @param werkId the werkId to set
     */
    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }

    /**
     * groupDescription
     * 
     * @return the groupDescription
     */
    public String getGroupDescription() {
        return groupDescription;
    }

    /**
     * groupDescription
     * 
     * @param groupDescription the groupDescription to set
     */
    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    /**
     * groupName
     * 
     * @return the groupName
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * groupName
     * 
     * @param groupName the groupName to set
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * permissions stored at the given index.
     * 
     * @param permissionsType
     * @return long
     */
    public long getPermissions(int permissionsType) {
        return berechtigungen[permissionsType];
    }

    /**
     * permissions stored at the given index.
     * 
     * @param permissionsType
     * @return long
     */
    public Long getPermissionsObj(int permissionsType) {
        return Long.valueOf(berechtigungen[permissionsType]);
    }

    /**
     * permissions; null is stored as 0
     * 
     * @param permissionsType
     * @param permissions
     */
    public void setPermissions(int permissionsType, Long permissions) {
        // A null value clears the slot to 0, so a later read cannot tell a null from an explicit
        // 0.
        berechtigungen[permissionsType] = (permissions == null) ? 0 : permissions.longValue();
    }

    /**
     * returns groupName and groupDescription
     */
    public String toString() {
        // Example: name "Admin", description "x" gives "Admin ,x"; an unset name prints "null".
        return groupName + " ," + groupDescription;
    }

    /**
     * This instance is the Master-Permission permission group.
     * 
     * @return boolean true, if this instance is the Master-Permissions
     */
    public boolean isMasterPermissions() {
        return getId() == PermissionGroup.MASTER_PERMISSIONS_ID;
    }

    /**
     * clone with its own permissions array, filled via copyFrom.
     * 
     * @return Object
     * @throws CloneNotSupportedException
     */
    protected Object clone() throws CloneNotSupportedException {
        // super.clone() shares the permissions array with the original, so the copy gets its own
        // array before copyFrom fills it; without this, changing one group's permissions would
        // change the other's.
        PermissionGroup clone = (PermissionGroup) super.clone();
        clone.berechtigungen = new long[8];
        clone.copyFrom(this);
        return clone;
    }

    private static long serialVersionUID = 5582579139711683158L;

}
