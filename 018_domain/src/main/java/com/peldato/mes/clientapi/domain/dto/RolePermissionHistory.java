/*
 * Describes one role-permission history record for the client API, extending HistoryDTO typed on
 * itself and exposed to JAXB and Swagger. Both timestamps are held as ClientApiDateTime and
 * converted to and from java.util.Date at the accessors, with null passing through as null.
 * Setters return this so calls can be chained, while created and userId have getters only.
 * Equality and hashing cover the six declared fields but no state of HistoryDTO.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Role Permissions")
public class RolePermissionHistory extends HistoryDTO<RolePermissionHistory> {

    private static final long serialVersionUID = -1L;

    @ApiModelProperty("Creation-date of the Permission. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime created;

    @ApiModelProperty("Internal Id of the Permission. Since 9.01.00.")
    private Long id;

    @ApiModelProperty("Name of the permittable. Required on POST, PUT. Size min 1,max 500. Since 9.01.00.")
    private String permittableName;

    @ApiModelProperty("Internal Id of the role. Required on POST, PUT, DELETE. Since 9.01.00.")
    private Long roleId;

    @ApiModelProperty("Last change-stamp of the Permission. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime stamp;

    @ApiModelProperty("Internal Id of the user that created the Permission. May not applied to POST, PUT. Since 9.01.00.")
    private Long userId;

    public RolePermissionHistory() {
    }

    /**
     * Unwraps the stored ClientApiDateTime and returns null when no created value is present; the
     * class offers no setter for this field.
     */
    public Date getCreated() {
        return created != null
                ? created.getDate()
                : null;
    }

    public Long getId() {
        return id;
    }

    public RolePermissionHistory setId(Long aId) {
        id = aId;
        return this;
    }

    public String getPermittableName() {
        return permittableName;
    }

    public RolePermissionHistory setPermittableName(String aPermittableName) {
        permittableName = aPermittableName;
        return this;
    }

    public Long getRoleId() {
        return roleId;
    }

    public RolePermissionHistory setRoleId(Long aRoleId) {
        roleId = aRoleId;
        return this;
    }

    public Date getStamp() {
        return stamp != null
                ? stamp.getDate()
                : null;
    }

    /**
     * Wraps a non-null Date in a new ClientApiDateTime; a null argument clears the stamp rather
     * than keeping the old one.
     */
    public RolePermissionHistory setStamp(Date aStamp) {
        stamp = aStamp != null
                ? new ClientApiDateTime(aStamp)
                : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Folds the fields with multiplier 23 from seed 3, over the same fields that equals compares,
     * with the dates hashed through ClientApiDateTime. With every field null each step adds 0,
     * giving 3 × 23^6 = 444107667, which still fits in an int.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.permittableName);
        hash = 23 * hash + Objects.hashCode(this.roleId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance is never equal to a
     * RolePermissionHistory. The timestamps are compared as ClientApiDateTime objects, and nothing
     * from HistoryDTO is compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RolePermissionHistory other = (RolePermissionHistory) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.permittableName, other.permittableName)) {
            return false;
        }
        if (!Objects.equals(this.roleId, other.roleId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // super.toString() is appended straight after the userId value, with no separator.
        return "RolePermissionHistory{" + "created=" + created + ", id=" + id + ", permittableName=" + permittableName + ", roleId=" + roleId + ", stamp=" + stamp + ", userId=" + userId + super.toString() + '}';
    }

}
