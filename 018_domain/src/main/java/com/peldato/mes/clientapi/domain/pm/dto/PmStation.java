/*
 * Holds a station's internal ids, numbers and descriptions for its line, machine group and site,
 * plus a change stamp, as a serializable, XML-mappable object. An instance is built either through
 * the all-fields constructor or through the empty constructor followed by setters. equals and
 * hashCode both look only at the four internal ids and the four numbers. Descriptions and the
 * stamp therefore never affect equality or lookups in hash-based collections.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Station in pm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>stationId, machineGroupId, lineId, siteId</li></ul></p>
 */
@XmlRootElement
@ApiModel(description = "Station in pm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>stationId, machineGroupId, lineId, siteId</li></ul></p>")
public class PmStation implements Serializable {

    /**
     * The value only has to stay fixed for this class; serialization checks it per class, so other
     * classes may use the same number.
     */
    private static final long serialVersionUID = -1L;

    @ApiModelProperty("Unique internal Id of the PmStation.")
    private Long id;

    @ApiModelProperty("Unique internal Id of the Line.")
    private Long lineId;

    @ApiModelProperty("Number of the line the station belongs to. May contain wildcard '*'")
    private String lineNumber;

    @ApiModelProperty("Description of the line the station belongs to. May contain wildcard '*'")
    private String lineDescription;

    @ApiModelProperty("Unique internal Id of the Machine Group.")
    private Long machineGroupId;

    @ApiModelProperty("Number of the machine group the station belongs to. May contain wildcard '*'")
    private String machineGroupNumber;

    @ApiModelProperty("Description of the machine group the station belongs to. May contain wildcard '*'")
    private String machineGroupDescription;

    @ApiModelProperty("Unique internal Id of the Site.")
    private Long siteId;

    @ApiModelProperty("Number of the Site. May contain wildcard '*'")
    private String siteNumber;

    @ApiModelProperty("Description of the site. May contain wildcard '*'")
    private String siteDescription;

    @ApiModelProperty("Number of the Station. May contain wildcard '*'")
    private String stationNumber;

    @ApiModelProperty("Description of the station. May contain wildcard '*'")
    private String stationDescription;

    @ApiModelProperty("Last change-stamp of the PmStation. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW.")
    private ClientApiDateTime stamp;

	public PmStation() {
	}

	/**
	 * Parameters follow the alphabetical order of the field names, not their declaration order.
	 * Many neighbouring parameters share the type String or Long, so two swapped arguments still
	 * compile.
	 */
	public PmStation(Long id, String lineDescription, Long lineId, String lineNumber, String machineGroupDescription, Long machineGroupId,
				 String machineGroupNumber, String siteDescription, Long siteId, String siteNumber, ClientApiDateTime stamp, String stationDescription,
				 String stationNumber) {

		this.id = id;
		this.lineDescription = lineDescription;
		this.lineId = lineId;
		this.lineNumber = lineNumber;
		this.machineGroupDescription = machineGroupDescription;
		this.machineGroupId = machineGroupId;
		this.machineGroupNumber = machineGroupNumber;
		this.siteDescription = siteDescription;
		this.siteId = siteId;
		this.siteNumber = siteNumber;
		this.stamp = stamp;
		this.stationDescription = stationDescription;
		this.stationNumber = stationNumber;
	}

	public Long getId() {
		return id;
	}

	public void setId( Long id ) {
		this.id = id;
	}

	public String getLineDescription() {
		return lineDescription;
	}

	public void setLineDescription( String lineDescription ) {
		this.lineDescription = lineDescription;
	}

	public Long getLineId() {
		return lineId;
	}

	public void setLineId( Long lineId ) {
		this.lineId = lineId;
	}

	public String getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber( String lineNumber ) {
		this.lineNumber = lineNumber;
	}

	public String getMachineGroupDescription() {
		return machineGroupDescription;
	}

	public void setMachineGroupDescription( String machineGroupDescription ) {
		this.machineGroupDescription = machineGroupDescription;
	}

	public Long getMachineGroupId() {
		return machineGroupId;
	}

	public void setMachineGroupId( Long machineGroupId ) {
		this.machineGroupId = machineGroupId;
	}

	public String getMachineGroupNumber() {
		return machineGroupNumber;
	}

	public void setMachineGroupNumber( String machineGroupNumber ) {
		this.machineGroupNumber = machineGroupNumber;
	}

	public String getSiteDescription() {
		return siteDescription;
	}

	public void setSiteDescription( String siteDescription ) {
		this.siteDescription = siteDescription;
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

	public ClientApiDateTime getStamp() {
		return stamp;
	}

	public void setStamp( ClientApiDateTime stamp ) {
		this.stamp = stamp;
	}

	public String getStationDescription() {
		return stationDescription;
	}

	public void setStationDescription( String stationDescription ) {
		this.stationDescription = stationDescription;
	}

	public String getStationNumber() {
		return stationNumber;
	}

	public void setStationNumber( String stationNumber ) {
		this.stationNumber = stationNumber;
	}

	/**
	 * Prints every field, descriptions and stamp included; string fields are wrapped in single
	 * quotes, so a null string shows as 'null' and an empty one as ''.
	 */
	@Override
	public String toString() {
		return "PmStation{" +
			   "id=" + id +
			   ", lineDescription='" + lineDescription + '\'' +
			   ", lineId=" + lineId +
			   ", lineNumber='" + lineNumber + '\'' +
			   ", machineGroupDescription='" + machineGroupDescription + '\'' +
			   ", machineGroupId=" + machineGroupId +
			   ", machineGroupNumber='" + machineGroupNumber + '\'' +
			   ", siteDescription='" + siteDescription + '\'' +
			   ", siteId=" + siteId +
			   ", siteNumber='" + siteNumber + '\'' +
			   ", stamp=" + stamp +
			   ", stationDescription='" + stationDescription + '\'' +
			   ", stationNumber='" + stationNumber + '\'' +
			   '}';
	}

	/**
	 * Uses the same eight fields that equals compares, so equal stations always share a hash. Each
	 * step multiplies by 89 and adds the field's hash, with 0 for null. Example: with id 1 and
	 * every other key field null, the first step gives 89 * 7 + 1 = 624, and the seven remaining
	 * steps each multiply by 89, wrapping around in int arithmetic.
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		hash = 89 * hash + Objects.hashCode( id );
		hash = 89 * hash + Objects.hashCode( lineId );
		hash = 89 * hash + Objects.hashCode( lineNumber );
		hash = 89 * hash + Objects.hashCode( machineGroupId );
		hash = 89 * hash + Objects.hashCode( machineGroupNumber );
		hash = 89 * hash + Objects.hashCode( siteId );
		hash = 89 * hash + Objects.hashCode( siteNumber );
		hash = 89 * hash + Objects.hashCode( stationNumber );

		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if ( this == obj ) {
			return true;
		}
		if ( obj == null ) {
			return false;
		}
		// Comparing exact classes instead of using instanceof means a subclass instance never
		// equals a PmStation, which keeps equals symmetric.
		if ( getClass() != obj.getClass() ) {
			return false;
		}

		// The class check above guarantees that this cast succeeds.
		final PmStation other = ( PmStation ) obj;

		// The numbers are compared before the ids. The order only decides which mismatch ends the
		// check first, never the result.
		if ( !Objects.equals( this.lineNumber, other.lineNumber ) ) {
			return false;
		}

		if ( !Objects.equals( this.machineGroupNumber, other.machineGroupNumber ) ) {
			return false;
		}

		if ( !Objects.equals( this.siteNumber, other.siteNumber ) ) {
			return false;
		}

		if ( !Objects.equals( this.stationNumber, other.stationNumber ) ) {
			return false;
		}

		if ( !Objects.equals( this.id, other.id ) ) {
			return false;
		}
		if ( !Objects.equals( this.lineId, other.lineId ) ) {
			return false;
		}

		if ( !Objects.equals( this.machineGroupId, other.machineGroupId ) ) {
			return false;
		}

		if ( !Objects.equals( this.siteId, other.siteId ) ) {
			return false;
		}

		// Reached only when all eight key fields match, even if the descriptions or stamps differ.
		return true;
	}
}
