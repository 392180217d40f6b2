/*
 * Carries one client configuration: a list of items plus app type, name, several ids and two
 * dates. Every field is an Optional, so each can be unset (null), explicitly empty, or hold a
 * value. Bean Validation groups keyed on the JAX-RS POST and PUT annotation types decide which
 * values must or must not be present per request kind. Annotations on the field check the Optional
 * itself, while those inside the type argument apply to the value it holds. Because Optional is
 * not Serializable, default serialization is switched off and writeObject and readObject move the
 * nine fields by hand.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Configuration of external Clients
 */
@XmlRootElement
@ApiModel( description = "Configuration of external Clients<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>appType, name, clientConfigUserId, roleId</li></ul></p>" )
public class ClientConfig implements Serializable {

	/**
	 * svUID
	 */
	private static final long serialVersionUID = -1;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/**
	 * clientConfigItems
	 */
	@NotNull( groups = POST.class )
	@ApiModelProperty( value = "configurations. Required on POST. Size min 1,. Since 9.01.00." )
	private Optional<@NotNull( groups = POST.class ) @Size( min = 1, max = Integer.MAX_VALUE ) List<ClientConfigItem>> clientConfigItems;
	/**
	 * id
	 */
	@NotNull( groups = PUT.class )
	@ApiModelProperty( value = "Unique internal Id of the ClientConfig. Since 9.01.00." )
	private Optional<@NotNull( groups = PUT.class ) @Null( groups = POST.class ) Long> id;
	/**
	 * appType
	 */
	@NotNull( groups = POST.class )
	@ApiModelProperty( value = "Configuration for this kind of application. Required on POST. May not applied to PUT. Size max 255. Since 9.01.00." )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class ) @Size( min = 0,max = 255 ) String> appType;
	/**
	 * clientConfigUserId
	 */
	@ApiModelProperty( value = "Configuration for user with this id. Since 9.01.00." )
	private Optional<Long> clientConfigUserId;
	/**
	 * created
	 */
	@ApiModelProperty( value = "Creation-date of the ClientConfig. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00." )
	private Optional<@Null( groups = {POST.class, PUT.class} ) ClientApiDateTime> created;
	/**
	 * name
	 */
	@NotNull( groups = POST.class )
	@ApiModelProperty( value = "Name of the ClientConfig. Required on POST. May not applied to PUT. Size max 255. Since 9.01.00." )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class ) @Size( min = 0,max = 255 ) String> name;
	/**
	 * roleId
	 */
	@ApiModelProperty( value = "Configuration for user with this role. Since 9.01.00." )
	private Optional<Long> roleId;
	/**
	 * stamp
	 */
	@NotNull( groups = PUT.class )
	@ApiModelProperty( value = "Last change-stamp of the ClientConfig. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00." )
	private Optional<@NotNull( groups = PUT.class ) @Null( groups = POST.class ) ClientApiDateTime> stamp;
	/**
	 * userId
	 */
	@ApiModelProperty( value = "Internal Id of the user that created the ClientConfig. May not applied to POST, PUT. Since 9.01.00." )
	private Optional<@Null( groups = {POST.class, PUT.class} ) Long> userId;

	/**
	 * Constructor for ClientConfig.
	 */
	public ClientConfig() {
		// Leaves every field null, the third state next to Optional.empty(); getters then return
		// null, not an empty Optional.
		super();
	}

	/**
	 * Constructor to fill required attributes
	 */
	public ClientConfig( @NotNull final List<ClientConfigItem> aClientConfigItems,
            @NotNull final String aAppType,
            @NotNull final String aName ) {
		// Wraps each argument with ofNullable, so the constructor itself turns a null argument
		// into Optional.empty() instead of rejecting it; all other fields stay null.
		this.clientConfigItems = Optional.ofNullable( aClientConfigItems );
		this.appType = Optional.ofNullable( aAppType );
		this.name = Optional.ofNullable( aName );
	}

	// creation of getter and setter methods

	public Optional<List<ClientConfigItem>> getClientConfigItems() {
		// Returns the field itself, which is null if never set, so callers must check for null
		// before using Optional methods.
		return (this.clientConfigItems);
	}

	/**
	 * After this call the field is no longer null, because a null list is stored as
	 * Optional.empty().
	 */
	public ClientConfig setClientConfigItems( final List<ClientConfigItem> aClientConfigItems ) {
		this.clientConfigItems = Optional.ofNullable( aClientConfigItems );
		return (this);
	}

	/**
	 * appType and name can also be set through the three-argument constructor; id, created, stamp
	 * and userId have no writer in this class other than readObject.
	 */
	public Optional<Long> getId() {
		return (this.id);
	}

	public Optional<String> getAppType() {
		return (this.appType);
	}

	public Optional<Long> getClientConfigUserId() {
		return (this.clientConfigUserId);
	}

	public ClientConfig setClientConfigUserId( final Long aClientConfigUserId ) {
		this.clientConfigUserId = Optional.ofNullable( aClientConfigUserId );
		return (this);
	}

	/**
	 * Keeps the three states: a null field gives null, an empty Optional gives empty, and a
	 * present wrapper is unwrapped to its Date, wrapped with ofNullable in case getDate returns
	 * null.
	 */
	public Optional<Date> getCreated() {
		if (this.created == null) {
			return (null);
		}
		if (this.created.isPresent()) {
			return (Optional.ofNullable( this.created.get().getDate() ));
		}
		return (Optional.empty());
	}

	public Optional<String> getName() {
		return (this.name);
	}

	public Optional<Long> getRoleId() {
		return (this.roleId);
	}

	public ClientConfig setRoleId( final Long aRoleId ) {
		this.roleId = Optional.ofNullable( aRoleId );
		return (this);
	}

	/**
	 * Same three-state unwrapping as getCreated.
	 */
	public Optional<Date> getStamp() {
		if (this.stamp == null) {
			return (null);
		}
		if (this.stamp.isPresent()) {
			return (Optional.ofNullable( this.stamp.get().getDate() ));
		}
		return (Optional.empty());
	}

	public Optional<Long> getUserId() {
		return (this.userId);
	}

	/**
	 * defaultWriteObject comes first, as the serialization protocol expects, but with
	 * serialPersistentFields empty it writes no field data. The nine Optionals then follow in this
	 * order, which readObject must mirror exactly or values land in the wrong fields.
	 */
	private void writeObject( ObjectOutputStream out ) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write( out, this.clientConfigItems );
		OptionalFields.write( out, this.id );
		OptionalFields.write( out, this.appType );
		OptionalFields.write( out, this.clientConfigUserId );
		OptionalFields.write( out, this.created );
		OptionalFields.write( out, this.name );
		OptionalFields.write( out, this.roleId );
		OptionalFields.write( out, this.stamp );
		OptionalFields.write( out, this.userId );
	}

	/**
	 * Reads in the order writeObject wrote; a new field must be added at the same position in both
	 * methods.
	 */
	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		this.clientConfigItems = OptionalFields.read( in );
		this.id = OptionalFields.read( in );
		this.appType = OptionalFields.read( in );
		this.clientConfigUserId = OptionalFields.read( in );
		this.created = OptionalFields.read( in );
		this.name = OptionalFields.read( in );
		this.roleId = OptionalFields.read( in );
		this.stamp = OptionalFields.read( in );
		this.userId = OptionalFields.read( in );
	}

	@Override
	public int hashCode() {
		// Uses the same 3-then-times-23 scheme as CellHistory; a null field and Optional.empty()
		// both contribute 0, since an empty Optional hashes to 0, yet equals still tells them
		// apart.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode( this.clientConfigItems );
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
		if (getClass() != obj.getClass()) {
			return (false);
		}
		final ClientConfig other = (ClientConfig) obj;
		// Compares the Optionals themselves: a null field differs from Optional.empty(), while two
		// Optionals holding equal values are equal.
		if (!Objects.equals( this.clientConfigItems, other.clientConfigItems )) {
			return (false);
		}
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
		return (true);
	}

	@Override
	public String toString() {
		// Shows which of the three states each field is in: present values print as
		// Optional[value], empty ones as Optional.empty, and unset ones as null.
		return "ClientConfig{" + "clientConfigItems=" + this.clientConfigItems + ", id=" + this.id + ", appType=" + this.appType + ", clientConfigUserId=" + this.clientConfigUserId + ", created=" + this.created + ", name=" + this.name + ", roleId=" + this.roleId + ", stamp=" + this.stamp + ", userId=" + this.userId + '}';
	}

}
