/*
 * Holds one station record: station, machine group, line and site ids, numbers and descriptions,
 * plus a licensed flag and two timestamps, all as plain fields with chained setters. Unlike the
 * Optional-based records, it relies on default Java serialization, so every instance field,
 * including the ClientApiDateTime objects, goes into the stream. The timestamps are stored as
 * ClientApiDateTime and converted to and from Date only at their getters and setters. equals,
 * hashCode and toString cover all sixteen fields, not just id or the documented unique key.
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
 *
 * station in qm
 *
 * <p> <b>Primary Key:</b> id</p><p>
 * <b>Unique Keys:</b>
 * <ul><li>stationId, machineGroupId, lineId, siteId</li></ul></p>
 */
@XmlRootElement
@ApiModel(description = "station in qm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>stationId, machineGroupId, lineId, siteId</li></ul></p>")
public class QmStation implements Serializable {

    /**
     * Fixed stream version. Since serialization is default here, renaming or retyping a field
     * changes the stream form while this value stays the same.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Stored wrapped; setCreated and getCreated convert to and from Date, and null passes through
     * unchanged both ways.
     */
    @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;

    /**
     * Documented as the primary key, yet equals still compares every field, so two records with
     * the same id but different descriptions are unequal.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Long id;

    /**
     * Primitive, so it defaults to false and is never null, unlike the boxed ids.
     */
    @ApiModelProperty("Since 9.50.00.")
    private boolean licensed;

    /**
     * Each level (line, machine group, site, station) has an id, a number and a description, set
     * independently with no cross-check between them.
     */
    @ApiModelProperty("Since 9.50.00.")
    private String lineDescription;

    /**
     * Boxed Long, so it may be null. The documented unique key of stationId, machineGroupId,
     * lineId and siteId is not enforced by this class.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Long lineId;

    @ApiModelProperty("Since 9.50.00.")
    private String lineNumber;

    @ApiModelProperty("Since 9.50.00.")
    private String machineGroupDescription;

    @ApiModelProperty("Since 9.50.00.")
    private Long machineGroupId;

    @ApiModelProperty("Since 9.50.00.")
    private String machineGroupNumber;

    @ApiModelProperty("Since 9.50.00.")
    private String siteDescription;

    @ApiModelProperty("Since 9.50.00.")
    private Long siteId;

    @ApiModelProperty("Since 9.50.00.")
    private String siteNumber;

    /**
     * Handled like created: wrapped on set, unwrapped on get, with null kept as null.
     */
    @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    @ApiModelProperty("Since 9.50.00.")
    private String stationDescription;

    @ApiModelProperty("Since 9.50.00.")
    private Long stationId;

    @ApiModelProperty("Since 9.50.00.")
    private String stationNumber;

    /**
     * Returns created
     *
     */
    public Date getCreated() {
        // Unwraps to Date, or returns null when no timestamp was set.
        return this.created != null ? this.created.getDate() : null;
    }

    /**
     * Sets created value. See ClientApiDateTime. Standard: NOW. Since 9.50.00.
     *
     * @param aCreated value
     * @return QmStation
     */
    public QmStation setCreated(Date aCreated) {
        // Creates a new ClientApiDateTime on each call; passing null clears the field instead of
        // failing.
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    /**
     * Returns id
     *
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Sets id value. Since 9.50.00.
     *
     * @param aId value
     * @return QmStation
     */
    public QmStation setId(Long aId) {
        // Accepts any Long, including null; this class carries no validation annotations.
        this.id = aId;
        return this;
    }

    /**
     * Returns licensed
     *
     */
    public boolean isLicensed() {
        // isLicensed and getLicensed read the same field, so either accessor returns the same
        // value.
        return this.licensed;
    }

    /**
     * Returns licensed
     *
     */
    public boolean getLicensed() {
        return this.licensed;
    }

    /**
     * Sets licensed value. Since 9.50.00.
     *
     * @param aLicensed value
     * @return QmStation
     */
    public QmStation setLicensed(boolean aLicensed) {
        // Overwrites the flag unconditionally and returns this so calls can be chained.
        this.licensed = aLicensed;
        return this;
    }

    /**
     * Returns lineDescription
     *
     */
    public String getLineDescription() {
        return this.lineDescription;
    }

    /**
     * Sets lineDescription value. Since 9.50.00.
     *
     * @param aLineDescription value
     * @return QmStation
     */
    public QmStation setLineDescription(String aLineDescription) {
        // Stored as given, with no trimming or length check; null is allowed.
        this.lineDescription = aLineDescription;
        return this;
    }

    /**
     * Returns lineId
     *
     */
    public Long getLineId() {
        return this.lineId;
    }

    /**
     * Sets lineId value. Since 9.50.00.
     *
     * @param aLineId value
     * @return QmStation
     */
    public QmStation setLineId(Long aLineId) {
        this.lineId = aLineId;
        return this;
    }

    /**
     * Returns lineNumber
     *
     */
    public String getLineNumber() {
        return this.lineNumber;
    }

    /**
     * Sets lineNumber value. Since 9.50.00.
     *
     * @param aLineNumber value
     * @return QmStation
     */
    public QmStation setLineNumber(String aLineNumber) {
        this.lineNumber = aLineNumber;
        return this;
    }

    /**
     * Returns machineGroupDescription
     *
     */
    public String getMachineGroupDescription() {
        return this.machineGroupDescription;
    }

    /**
     * Sets machineGroupDescription value. Since 9.50.00.
     *
     * @param aMachineGroupDescription value
     * @return QmStation
     */
    public QmStation setMachineGroupDescription(String aMachineGroupDescription) {
        this.machineGroupDescription = aMachineGroupDescription;
        return this;
    }

    /**
     * Returns machineGroupId
     *
     */
    public Long getMachineGroupId() {
        return this.machineGroupId;
    }

    /**
     * Sets machineGroupId value. Since 9.50.00.
     *
     * @param aMachineGroupId value
     * @return QmStation
     */
    public QmStation setMachineGroupId(Long aMachineGroupId) {
        this.machineGroupId = aMachineGroupId;
        return this;
    }

    /**
     * Returns machineGroupNumber
     *
     */
    public String getMachineGroupNumber() {
        return this.machineGroupNumber;
    }

    /**
     * Sets machineGroupNumber value. Since 9.50.00.
     *
     * @param aMachineGroupNumber value
     * @return QmStation
     */
    public QmStation setMachineGroupNumber(String aMachineGroupNumber) {
        this.machineGroupNumber = aMachineGroupNumber;
        return this;
    }

    /**
     * Returns siteDescription
     *
     */
    public String getSiteDescription() {
        return this.siteDescription;
    }

    /**
     * Sets siteDescription value. Since 9.50.00.
     *
     * @param aSiteDescription value
     * @return QmStation
     */
    public QmStation setSiteDescription(String aSiteDescription) {
        this.siteDescription = aSiteDescription;
        return this;
    }

    /**
     * Returns siteId
     *
     */
    public Long getSiteId() {
        return this.siteId;
    }

    /**
     * Sets siteId value. Since 9.50.00.
     *
     * @param aSiteId value
     * @return QmStation
     */
    public QmStation setSiteId(Long aSiteId) {
        this.siteId = aSiteId;
        return this;
    }

    /**
     * Returns siteNumber
     *
     */
    public String getSiteNumber() {
        return this.siteNumber;
    }

    /**
     * Sets siteNumber value. Since 9.50.00.
     *
     * @param aSiteNumber value
     * @return QmStation
     */
    public QmStation setSiteNumber(String aSiteNumber) {
        this.siteNumber = aSiteNumber;
        return this;
    }

    /**
     * Returns stamp
     *
     */
    public Date getStamp() {
        // Same unwrapping as getCreated: the Date from the wrapper, or null.
        return this.stamp != null ? this.stamp.getDate() : null;
    }

    /**
     * Sets stamp value. See ClientApiDateTime. Standard: NOW. Since 9.50.00.
     *
     * @param aStamp value
     * @return QmStation
     */
    public QmStation setStamp(Date aStamp) {
        // Replaces the wrapper with a new one around the given Date, or with null.
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Returns stationDescription
     *
     */
    public String getStationDescription() {
        return this.stationDescription;
    }

    /**
     * Sets stationDescription value. Since 9.50.00.
     *
     * @param aStationDescription value
     * @return QmStation
     */
    public QmStation setStationDescription(String aStationDescription) {
        this.stationDescription = aStationDescription;
        return this;
    }

    /**
     * Returns stationId
     *
     */
    public Long getStationId() {
        return this.stationId;
    }

    /**
     * Sets stationId value. Since 9.50.00.
     *
     * @param aStationId value
     * @return QmStation
     */
    public QmStation setStationId(Long aStationId) {
        // Stored as given, including null; no lookup checks that the id exists.
        this.stationId = aStationId;
        return this;
    }

    /**
     * Returns stationNumber
     *
     */
    public String getStationNumber() {
        return this.stationNumber;
    }

    /**
     * Sets stationNumber value. Since 9.50.00.
     *
     * @param aStationNumber value
     * @return QmStation
     */
    public QmStation setStationNumber(String aStationNumber) {
        this.stationNumber = aStationNumber;
        return this;
    }

    /**
     * Starts at 3 and multiplies by 23 before adding each field, letting int overflow wrap. Null
     * fields add 0, and licensed is autoboxed, adding Boolean's 1231 for true or 1237 for false.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.licensed);
        hash = 23 * hash + Objects.hashCode(this.lineDescription);
        hash = 23 * hash + Objects.hashCode(this.lineId);
        hash = 23 * hash + Objects.hashCode(this.lineNumber);
        hash = 23 * hash + Objects.hashCode(this.machineGroupDescription);
        hash = 23 * hash + Objects.hashCode(this.machineGroupId);
        hash = 23 * hash + Objects.hashCode(this.machineGroupNumber);
        hash = 23 * hash + Objects.hashCode(this.siteDescription);
        hash = 23 * hash + Objects.hashCode(this.siteId);
        hash = 23 * hash + Objects.hashCode(this.siteNumber);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.stationDescription);
        hash = 23 * hash + Objects.hashCode(this.stationId);
        hash = 23 * hash + Objects.hashCode(this.stationNumber);
        return hash;
    }

    /**
     * Compares all sixteen fields. The timestamps are compared through ClientApiDateTime's own
     * equals, and the flag through boxed Boolean equality.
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
        final QmStation other = (QmStation) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.licensed, other.licensed)) {
            return false;
        }
        if (!Objects.equals(this.lineDescription, other.lineDescription)) {
            return false;
        }
        if (!Objects.equals(this.lineId, other.lineId)) {
            return false;
        }
        if (!Objects.equals(this.lineNumber, other.lineNumber)) {
            return false;
        }
        if (!Objects.equals(this.machineGroupDescription, other.machineGroupDescription)) {
            return false;
        }
        if (!Objects.equals(this.machineGroupId, other.machineGroupId)) {
            return false;
        }
        if (!Objects.equals(this.machineGroupNumber, other.machineGroupNumber)) {
            return false;
        }
        if (!Objects.equals(this.siteDescription, other.siteDescription)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.siteNumber, other.siteNumber)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.stationDescription, other.stationDescription)) {
            return false;
        }
        if (!Objects.equals(this.stationId, other.stationId)) {
            return false;
        }
        if (!Objects.equals(this.stationNumber, other.stationNumber)) {
            return false;
        }
        return true;
    }

    /**
     * Prints the stored ClientApiDateTime objects through their toString, not the Date values the
     * getters return.
     */
    @Override
    public String toString() {
        return "QmStation{"
                + "created=" + this.created
                + ", id=" + this.id
                + ", licensed=" + this.licensed
                + ", lineDescription=" + this.lineDescription
                + ", lineId=" + this.lineId
                + ", lineNumber=" + this.lineNumber
                + ", machineGroupDescription=" + this.machineGroupDescription
                + ", machineGroupId=" + this.machineGroupId
                + ", machineGroupNumber=" + this.machineGroupNumber
                + ", siteDescription=" + this.siteDescription
                + ", siteId=" + this.siteId
                + ", siteNumber=" + this.siteNumber
                + ", stamp=" + this.stamp
                + ", stationDescription=" + this.stationDescription
                + ", stationId=" + this.stationId
                + ", stationNumber=" + this.stationNumber
                + '}';
    }
}
