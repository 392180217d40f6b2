/*
 * Carries one history entry of a message class as plain nullable fields, without the Optional
 * wrappers used by MdcMessageClass, and extends HistoryDTO parameterised with itself. Every
 * property has a fluent setter that returns this. created and stamp are exposed as java.util.Date
 * but stored as ClientApiDateTime, converted in each direction with null passed through unchanged.
 * equals and hashCode cover the seven fields declared here, and toString appends the inherited
 * toString output.
 */
package com.peldato.mes.clientapi.domain.admin.mdc.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Class of messages")
public class MdcMessageClassHistory extends HistoryDTO<MdcMessageClassHistory> {

    private static final long serialVersionUID = -1L;

    @ApiModelProperty("Creation-date of the MdcMessageClass." + " " + "May not applied to POST, PUT."
            + " " + "Since MES Release 9.01.00.")
    private ClientApiDateTime created;

    @ApiModelProperty("Description of the MdcMessageClass. Size max 80. Since MES Release 9.01.00.")
    private String description;

    @ApiModelProperty("Unique internal Id of the MdcMessageClass." + " " + "Since MES Release 9.01.00.")
    private Long id;

    @ApiModelProperty("Name of the MdcMessageClass. Size max 30. Since MES Release 9.01.00.")
    private String name;

    @ApiModelProperty("Unique internal Id of the MdcMessageClass's site." + " " + "Required on POST." + " "
            + "May not applied to PUT." + " " + "Since MES Release 9.01.00.")
    private Long siteId;

    @ApiModelProperty("Last change-stamp of the MdcMessageClass." + " " + "Required for optimistic locking,"
            + " " + "has to be given on updates (DO NOT CHANGE!)." + " " + "Since MES Release 9.01.00.")
    private ClientApiDateTime stamp;

    @ApiModelProperty("Internal Id of the user that created the MdcMessageClass."
            + " " + "May not applied to POST, PUT." + " " + "Since MES Release 9.01.00.")
    private Long userId;

    /**
     * Unwraps the stored ClientApiDateTime to a Date and returns null when nothing was stored.
     */
    public Date getCreated() {
        return created != null ? created.getDate() : null;
    }

    /**
     * A null Date clears the field instead of wrapping null, so a later getCreated() returns null.
     */
    public MdcMessageClassHistory setCreated(Date aCreated) {
        created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public MdcMessageClassHistory setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    public Long getId() {
        return id;
    }

    public MdcMessageClassHistory setId(Long aId) {
        id = aId;
        return this;
    }

    public String getName() {
        return name;
    }

    public MdcMessageClassHistory setName(String aName) {
        name = aName;
        return this;
    }

    public Long getSiteId() {
        return siteId;
    }

    public MdcMessageClassHistory setSiteId(Long aSiteId) {
        siteId = aSiteId;
        return this;
    }

    /**
     * Mirrors getCreated: it returns null when no stamp was stored.
     */
    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * A non-null Date is wrapped in a new ClientApiDateTime, and a null Date clears the stamp.
     */
    public MdcMessageClassHistory setStamp(Date aStamp) {
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MdcMessageClassHistory setUserId(Long aUserId) {
        userId = aUserId;
        return this;
    }

    /**
     * Uses the same 23-multiplier fold as the other DTOs, starting from 3, so a null created gives
     * 69 after the first step. Only the seven fields declared in this class take part, and no
     * inherited state is hashed.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.userId);
        return hash;
    }

    /**
     * created and stamp are compared as ClientApiDateTime objects, not as the Date values their
     * getters return. As with hashCode, only the fields declared here are checked, and the
     * getClass() test keeps subclasses from matching.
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
        final MdcMessageClassHistory other = (MdcMessageClassHistory)obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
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

    /**
     * super.toString() is appended right after the userId value with no separator, so the output
     * runs ...userId=7 followed directly by whatever HistoryDTO prints, and then the closing
     * brace.
     */
    @Override
    public String toString() {
        return "MdcMessageClassHistory{" + "created=" + created + ", description=" + description + ", id=" + id
                + ", name=" + name + ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" + userId
                + super.toString() + '}';
    }

}
