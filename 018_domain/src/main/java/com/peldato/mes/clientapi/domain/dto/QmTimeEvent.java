/*
 * Holds one time event row for the client API as a serializable JAXB root element bean documented
 * for Swagger. Its model description names id as the primary key and timeEventName plus siteId as
 * a unique key. Setters return this for chaining, and created and stamp are stored as
 * ClientApiDateTime but exchanged as Date, with null left as null. hashCode, equals and toString
 * all cover the same eight fields in declaration order, so any field change must touch all three.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO of qm_time_event.
 */
@XmlRootElement
@ApiModel(
    description = "time event in qm"
    +"<p>"
    +"<b>Primary Key:</b> id"
    +"</p>"
    +"<p>"
    +"<b>Unique Keys:</b>"
    +"<ul>"
    +"<li>timeEventName, siteId</li>"
    +"</ul>"
    +"</p>"
)
public class QmTimeEvent implements Serializable {

    /**
     * Checked during deserialization; changing it makes streams written with the old value fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -1;
    /**
     * Stored as the wrapper type; the NOW default in the annotation is not applied here, so the
     * field starts null.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long siteId;
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String timeEventDescription;
    @ApiModelProperty(value = "Since 9.50.00.")
    private Long timeEventId;
    @ApiModelProperty(value = "Since 9.50.00.")
    private String timeEventName;
    /**
     * A boxed Boolean that starts null, not false; nothing in this class applies the false default
     * named in the annotation.
     */
    @ApiModelProperty(value = "Standard: false. Since 9.50.00.")
    private Boolean timeEventProductive;
    
    /**
     * Unwraps the stored ClientApiDateTime, or returns null when the field is unset.
     */
    public Date getCreated() {
        return (created != null ? created.getDate() : null);
    }

    /**
     * Wraps a non-null Date in a new ClientApiDateTime on each call, and stores null for null.
     * Returns this so calls can be chained.
     */
    public QmTimeEvent setCreated(Date aCreated) {
        created = (aCreated != null ? new ClientApiDateTime(aCreated) : null);
        return this;
    }

    public Long getId() {
        return id;
    }

    public QmTimeEvent setId(Long aId) {
        id = aId;
        return this;
    }

    public Long getSiteId() {
        return siteId;
    }

    public QmTimeEvent setSiteId(Long aSiteId) {
        siteId = aSiteId;
        return this;
    }

    public Date getStamp() {
        return (stamp != null ? stamp.getDate() : null);
    }

    public QmTimeEvent setStamp(Date aStamp) {
        stamp = (aStamp != null ? new ClientApiDateTime(aStamp) : null);
        return this;
    }

    public String getTimeEventDescription() {
        return timeEventDescription;
    }

    public QmTimeEvent setTimeEventDescription(String aTimeEventDescription) {
        timeEventDescription = aTimeEventDescription;
        return this;
    }

    public Long getTimeEventId() {
        return timeEventId;
    }

    public QmTimeEvent setTimeEventId(Long aTimeEventId) {
        timeEventId = aTimeEventId;
        return this;
    }

    public String getTimeEventName() {
        return timeEventName;
    }

    public QmTimeEvent setTimeEventName(String aTimeEventName) {
        timeEventName = aTimeEventName;
        return this;
    }

    /**
     * isTimeEventProductive and getTimeEventProductive both return the same field. Either yields
     * null when unset, and unboxing that into a boolean throws NullPointerException.
     */
    public Boolean isTimeEventProductive() {
        return timeEventProductive;
    }

    public Boolean getTimeEventProductive() {
        return timeEventProductive;
    }

    public QmTimeEvent setTimeEventProductive(Boolean aTimeEventProductive) {
        timeEventProductive = aTimeEventProductive;
        return this;
    }

    /**
     * Uses the seed 3 and multiplies by 23 per field, adding Objects.hashCode of each, which is 0
     * for null. On an all-null instance that is 3 times 23 to the eighth, which overflows int and
     * wraps; the result is still deterministic.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.timeEventDescription);
        hash = 23 * hash + Objects.hashCode(this.timeEventId);
        hash = 23 * hash + Objects.hashCode(this.timeEventName);
        hash = 23 * hash + Objects.hashCode(this.timeEventProductive);
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so subclasses never compare equal to this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmTimeEvent other = (QmTimeEvent) obj;
        // created and stamp are compared as ClientApiDateTime wrappers through their own equals.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.timeEventDescription, other.timeEventDescription)) {
            return false;
        }
        if (!Objects.equals(this.timeEventId, other.timeEventId)) {
            return false;
        }
        if (!Objects.equals(this.timeEventName, other.timeEventName)) {
            return false;
        }
        if (!Objects.equals(this.timeEventProductive, other.timeEventProductive)) {
            return false;
        }
        return true;
    }

    /**
     * Lists all eight fields as name=value. The timestamps print through ClientApiDateTime's
     * toString, and unset fields print as null.
     */
    @Override 
    public String toString() {
        return 
            "QmTimeEvent{" +
                "created=" + created + ", " +
                "id=" + id + ", " +
                "siteId=" + siteId + ", " +
                "stamp=" + stamp + ", " +
                "timeEventDescription=" + timeEventDescription + ", " +
                "timeEventId=" + timeEventId + ", " +
                "timeEventName=" + timeEventName + ", " +
                "timeEventProductive=" + timeEventProductive + "" +
            '}';
    }
}
