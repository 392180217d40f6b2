/*
 * Holds one snapshot of a client configuration as plain nullable values. It mirrors ClientConfig's
 * eight scalar fields without the item list, Optional wrappers or validation groups, and sits on
 * the generic HistoryDTO base typed to itself. Setters store the value and return this instance
 * for chaining, and dates are kept as ClientApiDateTime but returned as Date. Equality, hashing
 * and the text form cover the same eight fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Configuration of external Clients
 */
@XmlRootElement
@ApiModel( description = "Configuration of external Clients" )
public class ClientConfigHistory extends HistoryDTO<ClientConfigHistory> {

	/**
	 * svUID
	 */
	private static final long serialVersionUID = -1;

	/**
	 * id
	 */
	@ApiModelProperty( value = "Unique internal Id of the ClientConfig. Since 9.01.00." )
	private Long id;
	/**
	 * appType
	 */
	@ApiModelProperty( value = "Configuration for this kind of application. Required on POST. May not applied to PUT. Size max 255. Since 9.01.00." )
	private String appType;
	/**
	 * clientConfigUserId
	 */
	@ApiModelProperty( value = "Configuration for user with this id. Since 9.01.00." )
	private Long clientConfigUserId;
	/**
	 * created
	 */
	@ApiModelProperty( value = "Creation-date of the ClientConfig. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00." )
	private ClientApiDateTime created;
	/**
	 * name
	 */
	@ApiModelProperty( value = "Name of the ClientConfig. Required on POST. May not applied to PUT. Size max 255. Since 9.01.00." )
	private String name;
	/**
	 * roleId
	 */
	@ApiModelProperty( value = "Configuration for user with this role. Since 9.01.00." )
	private Long roleId;
	/**
	 * stamp
	 */
	@ApiModelProperty( value = "Last change-stamp of the ClientConfig. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00." )
	private ClientApiDateTime stamp;
	/**
	 * userId
	 */
	@ApiModelProperty( value = "Internal Id of the user that created the ClientConfig. May not applied to POST, PUT. Since 9.01.00." )
	private Long userId;

	/**
	 * Constructor for ClientConfigHistory.
	 */
	public ClientConfigHistory() {
		// All fields start null.
		super();
	}

	// creation of getter and setter methods

	public Long getId() {
		return (this.id);
	}

	/**
	 * Stores the id as given, null included, and returns this; unlike ClientConfig, this class
	 * lets callers set the id.
	 */
	public ClientConfigHistory setId( final Long aId ) {
		this.id = aId;
		return (this);
	}

	/**
	 * appType, name, created, stamp and userId have getters only in this class.
	 */
	public String getAppType() {
		return (this.appType);
	}

	public Long getClientConfigUserId() {
		return (this.clientConfigUserId);
	}

	public ClientConfigHistory setClientConfigUserId( final Long aClientConfigUserId ) {
		this.clientConfigUserId = aClientConfigUserId;
		return (this);
	}

	/**
	 * Unwraps to Date, and a null wrapper gives null; getStamp below works the same way.
	 */
	public Date getCreated() {
		return (this.created != null ? this.created.getDate() : null);
	}

	public String getName() {
		return (this.name);
	}

	public Long getRoleId() {
		return (this.roleId);
	}

	public ClientConfigHistory setRoleId( final Long aRoleId ) {
		this.roleId = aRoleId;
		return (this);
	}

	public Date getStamp() {
		return (this.stamp != null ? this.stamp.getDate() : null);
	}

	public Long getUserId() {
		return (this.userId);
	}

	@Override
	public int hashCode() {
		// Starts at 3 and adds each field's hash after multiplying by 23. With only id set to 5L,
		// the first step yields 23 * 3 + 5 = 74, after which each of the seven null fields
		// multiplies the total by 23 and adds 0.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode( this.id );
		hash = 23 * hash + Objects.hashCode( this.appType );
		hash = 23 * hash + Objects.hashCode( this.clientConfigUserId );
		hash = 23 * hash + Objects.hashCode( this.created );
		hash = 23 * hash + Objects.hashCode( this.name );
		hash = 23 * hash + Objects.hashCode( this.roleId );
		hash = 23 * hash + Objects.hashCode( this.stamp );
		hash = 23 * hash + Objects.hashCode( this.userId );
		return (hash);
	}

	@Override
	public boolean equals( final Object obj ) {
		if (this == obj) {
			return (true);
		}
		if (obj == null) {
			return (false);
		}
		// Exact class check, so a subclass instance never compares equal; state held by the base
		// class is not compared.
		if (getClass() != obj.getClass()) {
			return (false);
		}
		final ClientConfigHistory other = (ClientConfigHistory) obj;
		if (!Objects.equals( this.id, other.id )) {
			return (false);
		}
		if (!Objects.equals( this.appType, other.appType )) {
			return (false);
		}
		if (!Objects.equals( this.clientConfigUserId, other.clientConfigUserId )) {
			return (false);
		}
		if (!Objects.equals( this.created, other.created )) {
			return (false);
		}
		if (!Objects.equals( this.name, other.name )) {
			return (false);
		}
		if (!Objects.equals( this.roleId, other.roleId )) {
			return (false);
		}
		if (!Objects.equals( this.stamp, other.stamp )) {
			return (false);
		}
		if (!Objects.equals( this.userId, other.userId )) {
			return (false);
		}
		// Reached only when all eight fields match, with nulls matching nulls.
		return (true);
	}

	@Override
	public String toString() {
		// Appends the base class's text directly after userId.
		return "ClientConfigHistory{" + "id=" + this.id + ", appType=" + this.appType + ", clientConfigUserId=" + this.clientConfigUserId + ", created=" + this.created + ", name=" + this.name + ", roleId=" + this.roleId + ", stamp=" + this.stamp + ", userId=" + this.userId + super.toString() + '}';
	}

}
