/*
 * Describes a time event as a serializable, XML-mappable object. It holds a name, a description, a
 * short identifier, a TimeEventType and a productive flag. It also holds the owning site and
 * creating user, plus creation and change stamps. It can be built empty and filled with setters,
 * or built in one step with the all-fields constructor. It defines no equals or hashCode, so two
 * instances with identical values are distinct keys in hash-based collections.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import com.peldato.mes.clientapi.domain.dto.TimeEventType;
import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * TimeEvent in pm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>siteId, userId</li></ul></p>
 */
@XmlRootElement
@ApiModel(description = "TimeEvent in pm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>siteId, userId</li></ul></p>")
public class PmTimeEvent implements Serializable {

    /**
     * The value only has to stay fixed for this class; serialization checks it per class, so other
     * classes may use the same number.
     */
    private static final long serialVersionUID = -1L;

    @ApiModelProperty("Unique internal Id of the TimeEvent.")
    private Long id;

    @ApiModelProperty("Name of the TimeEvent. Required on POST. May not applied to PUT. Size max 100.")
    private String name;

    @ApiModelProperty("Description of the TimeEvent. Size max 255.")
    private String description;

    @ApiModelProperty("Identifier of the TimeEvent. Size max 10.")
    private String identifier;

    @ApiModelProperty("Type of a TimeEvent. Standard: UNDEFINED.")
    private TimeEventType type;

    @ApiModelProperty("Productive flag of the TimeEvent. Standard: false.")
    private Boolean productive;

    @ApiModelProperty("Internal unique ID of the TimeEvent's plant. May not applied to POST, PUT.")
    private Long siteId;

    @ApiModelProperty("Internal Id of the user that created the TimeEvent. May not applied to POST, PUT.")
    private Long userId;

    @ApiModelProperty("Creation-date of the TimeEvent. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW.")
    private ClientApiDateTime created;

    @ApiModelProperty("Last change-stamp of the TimeEvent. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW.")
    private ClientApiDateTime stamp;

	public PmTimeEvent() {
	}

	/**
	 * Parameters follow the field declaration order. Every argument is stored as given; the size
	 * limits and the POST and PUT rules described in the annotations are not checked here.
	 */
	public PmTimeEvent( Long id, String name, String description, String identifier, TimeEventType type, Boolean productive,
					Long siteId, Long userId, ClientApiDateTime created, ClientApiDateTime stamp ) {

		this.id = id;
		this.name = name;
		this.description = description;
		this.identifier = identifier;
		this.type = type;
		this.productive = productive;
		this.siteId = siteId;
		this.userId = userId;
		this.created = created;
		this.stamp = stamp;
	}

	public ClientApiDateTime getCreated() {
		return created;
	}

	public void setCreated( ClientApiDateTime created ) {
		this.created = created;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription( String description ) {
		this.description = description;
	}

	public Long getId() {
		return id;
	}

	public void setId( Long id ) {
		this.id = id;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier( String identifier ) {
		this.identifier = identifier;
	}

	public String getName() {
		return name;
	}

	public void setName( String name ) {
		this.name = name;
	}

	/**
	 * Returns the boxed flag, which stays null until set even though the annotation names false as
	 * the standard. Unboxing it without a null check throws NullPointerException.
	 */
	public Boolean isProductive() {
		return productive;
	}

	public void setProductive( Boolean productive ) {
		this.productive = productive;
	}

	public Long getSiteId() {
		return siteId;
	}

	public void setSiteId( Long siteId ) {
		this.siteId = siteId;
	}

	public ClientApiDateTime getStamp() {
		return stamp;
	}

	public void setStamp( ClientApiDateTime stamp ) {
		this.stamp = stamp;
	}

	public TimeEventType getType() {
		return type;
	}

	public void setType( TimeEventType type ) {
		this.type = type;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId( Long userId ) {
		this.userId = userId;
	}

	/**
	 * Unlike PmStation, string fields print without quotes. A value that contains ", " therefore
	 * runs into the next field in the output.
	 */
	@Override
	public String toString() {
		return "PmTimeEvent{" +
			   "created=" + created +
			   ", description=" + description +
			   ", id=" + id +
			   ", identifier=" + identifier +
			   ", name=" + name +
			   ", productive=" + productive +
			   ", siteId=" + siteId +
			   ", stamp=" + stamp +
			   ", type=" + type +
			   ", userId=" + userId +
			   '}';
	}
}
