/*
 * Holds one yearly, user-related special time as a data transfer object whose fields are all
 * Optionals, so a field that was never set (null) can be told apart from one set to empty. Bean
 * Validation groups keyed to POST and PUT decide which fields a create or update request must
 * carry and which it must leave out. The six-argument constructor fills exactly the fields that
 * POST requires. Date-like values are stored wrapped in ClientApiDateTime, ClientApiDateFrom,
 * ClientApiDateTo or ClientApiTime, and their getters unwrap them to java.util.Date; equals,
 * hashCode and toString cover all fifteen fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateFrom;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.ClientApiDateTo;
import com.peldato.restframework.domain.dto.ClientApiTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
		+ "<p><b>Unique Keys:</b><ul><li>timeEventId</li></ul></p>")
public class SpecialTimeUserYearly implements Serializable 
{
	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	@ApiModelProperty ("Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
	private Optional<@Null (groups = {POST.class, PUT.class}) ClientApiDateTime> 
			created;
	
	@ApiModelProperty ("Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
	private Optional<ClientApiDateFrom>
			dateFrom;
	
	@ApiModelProperty ("End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
	private Optional<ClientApiDateTo>
			dateTo;
	
	@ApiModelProperty ("Description of the SpecialTime. Size max 255. Since 9.10.00.")
	private Optional<@Size (min = 0, max = 255) String>
			description;
	
	@ApiModelProperty ("Unique internal Id of the SpecialTime. Since 9.10.00.")
	@NotNull (groups = PUT.class)
	private Optional<@NotNull (groups = PUT.class) @Null (groups = POST.class) Long> 
			id;
	
	@ApiModelProperty ("Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
	private Optional<Long>
			mdcConditionId;
	
	/**
	 * Like created and userId, siteId is rejected in both groups and has no setter here, so it
	 * only travels from server to client.
	 */
	@ApiModelProperty ("Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null (groups = {POST.class, PUT.class}) Long>
			siteId;
	
	/**
	 * This is required on POST and forbidden on PUT, so the owning user cannot be changed by an
	 * update. Only the constructor sets it in this class.
	 */
	@ApiModelProperty ("Id of the User of a User-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
	@NotNull (groups = POST.class)
	private Optional<@NotNull (groups = POST.class) @Null (groups = PUT.class) Long> 
			specialTimeUserId;
	
	/**
	 * This is required on PUT and forbidden on POST. Since there is no setter, an update has to
	 * send back the stamp exactly as it was read for the optimistic lock to match.
	 */
	@ApiModelProperty ("Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
	@NotNull (groups = PUT.class)
	private Optional<@NotNull (groups = PUT.class) @Null (groups = POST.class) ClientApiDateTime> 
			stamp;
	
	@ApiModelProperty ("Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull (groups = POST.class) @Null (groups = PUT.class) Long> 
			timeEventId;
	
	@ApiModelProperty ("Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
	@NotNull (groups = POST.class)
	private Optional<@NotNull (groups = POST.class) @Null (groups = PUT.class) ClientApiTime>
			timeFrom;
	
	@ApiModelProperty ("End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
	@NotNull (groups = POST.class)
	private Optional<@NotNull (groups = POST.class) @Null (groups = PUT.class) ClientApiTime> 
			timeTo;
	
	@ApiModelProperty ("Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null (groups = {POST.class, PUT.class}) Long> 
			userId;
	
	/**
	 * Unlike timeFrom and timeTo, yearFrom and yearTo carry no PUT constraint, so an update may
	 * send or omit them.
	 */
	@ApiModelProperty ("Required on POST. Since 9.10.00.")
	@NotNull (groups = POST.class)
	private Optional<@NotNull (groups= POST.class) Integer> 
			yearFrom;
	
	@ApiModelProperty ("Required on POST. Since 9.10.00.")
	@NotNull (groups = POST.class)
	private Optional<@NotNull (groups= POST.class) Integer> 
			yearTo;
	
	/**
	 * Leaves every field null, so every getter returns null rather than an empty Optional until a
	 * setter or deserialization fills the field.
	 */
	public SpecialTimeUserYearly( ) {}

	public SpecialTimeUserYearly(
					@NotNull
					Long aSpecialTimeUserId,
					
					@NotNull
					Long aTimeEventId,
					
					@NotNull
					Date aTimeFrom,
					
					@NotNull
					Date aTimeTo,
					
					@NotNull
					Integer aYearFrom,
					
					@NotNull
					Integer aYearTo) 
	{
		// A null argument gives an empty Optional rather than an exception, so POST validation
		// sees the value as missing. All fields not named here stay null.
		this.specialTimeUserId = Optional.ofNullable (aSpecialTimeUserId);
		this.timeEventId = Optional.ofNullable (aTimeEventId);
		// The Date is wrapped in ClientApiTime and unwrapped again by getTimeFrom. A null Date
		// stores an empty Optional, not a null field.
		this.timeFrom = (aTimeFrom != null) ? Optional.of (new ClientApiTime (aTimeFrom)) : Optional.empty( ); 
		this.timeTo = (aTimeTo != null) ? Optional.of (new ClientApiTime (aTimeTo)) : Optional.empty( );
		this.yearFrom = Optional.ofNullable (aYearFrom);
		this.yearTo = Optional.ofNullable (aYearTo);
	}

	/**
	 * Returns the created date.
	 * 
	 * @return The created date as java.util.Date defined in ClientApiDateTime.
	 */
	public Optional<Date> getCreated( ) 
	{
		// Three states map through unchanged: a null field returns null (never set), an empty
		// Optional returns empty, and a present wrapper returns its Date. A wrapper whose getDate
		// gives null also becomes empty through ofNullable.
		if (created == null)
		{
			return null;
		}
		else if (created.isPresent( )) 
		{
			return Optional.ofNullable (created.get( ).getDate ( ));
		}
		else 
		{
			return Optional.empty( );
		}
	}
	
	/**
	 * Returns the dateFrom.
	 * 
	 * @return The dateFrom as java.util.Date defined in ClientApiDateFrom.
	 */
	public Optional<Date> getDateFrom( ) 
	{
		if (dateFrom == null) 
		{
			return null;
		}
		else if (dateFrom.isPresent( )) 
		{
			return Optional.ofNullable (dateFrom.get( ).getDate ( ));
		}
		else 
		{
			return Optional.empty( );
		}
	}
	
	/**
	 * Sets the start date of a yearly occurring special time.
	 * 
	 * @param aDateFrom The start date.
	 * @return This instance of SpecialTime
	 */
	public SpecialTimeUserYearly setDateFrom (Date aDateFrom) {
		// A null argument stores an empty Optional, so afterwards getDateFrom returns empty rather
		// than null. This is the way to clear the value explicitly.
		this.dateFrom = (aDateFrom != null) ? Optional.of (new ClientApiDateFrom (aDateFrom)) : Optional.empty( ); 
		return this;
	}
	
	/**
	 * Returns the dateTo.
	 * 
	 * @return The dateTo as java.util.Date defined in ClientApiDateTo.
	 */
	public Optional<Date> getDateTo( ) 
	{
		if (dateTo == null) 
		{
			return null;
		}
		else if (dateTo.isPresent( )) 
		{
			return Optional.ofNullable (dateTo.get( ).getDate ( ));
		}
		else 
		{
			return Optional.empty( );
		}
	}
	
	/**
	 * Sets the end date of a yearly occuring special time.
	 * 
	 * @param aDateTo The end date.
	 * @return This instance of SpecialTime
	 */
	public SpecialTimeUserYearly setDateTo(Date aDateTo) {
		this.dateTo = (aDateTo != null) ? Optional.of (new ClientApiDateTo (aDateTo)) : Optional.empty( ); 
		return this;
	}

	/**
	 * Returns the description.
	 *
	 * @return String. Description of the SpecialTime.
	 */
	public Optional<String> getDescription( ) 
	{
		// Returns the stored Optional itself, which is null until setDescription runs or the field
		// is deserialized.
		return this.description;
	}
	
	/**
	 * Sets the description of a special time.
	 * 
	 * @param aDescription The description.
	 * @return This instance of SpecialTime
	 */
	public SpecialTimeUserYearly setDescription(String aDescription) 
	{
		// The @Size limit on the element accepts 0 to 255 characters. An empty Optional from a
		// null argument has no element to measure.
		this.description = Optional.ofNullable (aDescription);
		return this;
	}

	/**
	 * Returns the id.
	 * 
	 * @return The id as java.lang.Long.
	 */
	public Optional<Long> getId( ) 
	{
		// There is no setter, so this is null unless the object was deserialized with an id.
		return this.id;
	}

	/**
	 * Returns the mdcConditionId.
	 * 
	 * @return Long. The id of a MdcCondition.
	 */
	public Optional<Long> getMdcConditionId( ) 
	{
		return this.mdcConditionId;
	}
	
	/**
	 * Sets the mdcConditionId of a special time.
	 * 
	 * @param aMdcConditionId The mdcConditionId.
	 * @return This instance of SpecialTime
	 */
	public SpecialTimeUserYearly setMdcConditionId(Long aMdcConditionId) 
	{
		// As with the other setters, null stores an empty Optional, so getMdcConditionId then
		// returns empty instead of null.
		this.mdcConditionId = Optional.ofNullable (aMdcConditionId);
		return this;
	}

	/**
	 * Returns the siteId.
	 * 
	 * @return The siteId as java.lang.Long.
	 */
	public Optional<Long> getSiteId( ) 
	{
		return this.siteId;
	}

	/**
	 * Returns the specialTimeUserId.
	 * 
	 * @return Long. The id of a SpecialTimeUser.
	 */
	public Optional<Long> getSpecialTimeUserId( ) 
	{
		return this.specialTimeUserId;
	}
	
	/**
	 * Returns the stamp.
	 * 
	 * @return java.util.Date. The stamp of a SpecialTime.
	 */
	public Optional<Date> getStamp( ) 
	{
		// Follows the same null, empty and present mapping as getCreated. A client reads the Date
		// here and must resend the same stamp on PUT.
		if (stamp == null) 
		{
			return null;
		}
		else if (stamp.isPresent( )) 
		{
			return Optional.ofNullable (stamp.get( ).getDate ( ));
		}
		else 
		{
			return Optional.empty( );
		}
	}

	/**
	 * Returns the timeEventId.
	 * 
	 * @return Long. The id of a TimeEvent.
	 */
	public Optional<Long> getTimeEventId( ) 
	{
		return this.timeEventId;
	}
	
	/**
	 * Returns the timeFrom.
	 * 
	 * @return java.util.Date. The timeFrom of a SpecialTime.
	 */
	public Optional<Date> getTimeFrom( ) 
	{
		if (timeFrom == null) 
		{
			return null;
		}
		else if (timeFrom.isPresent( )) 
		{
			// Unwraps the ClientApiTime built in the constructor back into the Date it holds.
			return Optional.ofNullable (timeFrom.get( ).getDate ( ));
		}
		else 
		{
			return Optional.empty( );
		}
	}
	
	/**
	 * Returns the timeTo.
	 * 
	 * @return java.util.Date. The timeTo of a SpecialTime.
	 */
	public Optional<Date> getTimeTo( ) 
	{
		if (timeTo == null) 
		{
			return null;
		}
		else if (timeTo.isPresent( )) 
		{
			return Optional.ofNullable (timeTo.get( ).getDate ( ));
		}
		else 
		{
			return Optional.empty( );
		}
	}

	/**
	 * Returns the userId.
	 * 
	 * @return Long. The id of the User who created the special time.
	 */
	public Optional<Long> getUserId( ) 
	{
		return this.userId;
	}

	/**
	 * Returns the yearFrom.
	 *
	 * @return Integer. yearFrom of the SpecialTime.
	 */
	public Optional<Integer> getYearFrom( ) 
	{
		return this.yearFrom;
	}

	/**
	 * Sets the year from which a special time shall be considered.
	 * 
	 * @param aYearFrom The yearFrom.
	 * @return This instance of SpecialTime
	 */
	public SpecialTimeUserYearly setYearFrom(Integer aYearFrom) 
	{
		// Setters return this so calls can be chained. A null year stores an empty Optional.
		this.yearFrom = Optional.ofNullable (aYearFrom);
		return this;
	}
	
	/**
	 * Returns the yearTo.
	 *
	 * @return Integer. yearTo of the SpecialTime.
	 */
	public Optional<Integer> getYearTo( ) 
	{
		return this.yearTo;
	}

	/**
	 * Sets the year up to which a special time shall be considered.
	 * 
	 * @param aYearTo The yearTo.
	 * @return This instance of SpecialTime
	 */
	public SpecialTimeUserYearly setYearTo(Integer aYearTo) 
	{
		this.yearTo = Optional.ofNullable (aYearTo);
		return this;
	}

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		out.defaultWriteObject();
		OptionalFields.write(out, this.created);
		OptionalFields.write(out, this.dateFrom);
		OptionalFields.write(out, this.dateTo);
		OptionalFields.write(out, this.description);
		OptionalFields.write(out, this.id);
		OptionalFields.write(out, this.mdcConditionId);
		OptionalFields.write(out, this.siteId);
		OptionalFields.write(out, this.specialTimeUserId);
		OptionalFields.write(out, this.stamp);
		OptionalFields.write(out, this.timeEventId);
		OptionalFields.write(out, this.timeFrom);
		OptionalFields.write(out, this.timeTo);
		OptionalFields.write(out, this.userId);
		OptionalFields.write(out, this.yearFrom);
		OptionalFields.write(out, this.yearTo);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		this.created = OptionalFields.read(in);
		this.dateFrom = OptionalFields.read(in);
		this.dateTo = OptionalFields.read(in);
		this.description = OptionalFields.read(in);
		this.id = OptionalFields.read(in);
		this.mdcConditionId = OptionalFields.read(in);
		this.siteId = OptionalFields.read(in);
		this.specialTimeUserId = OptionalFields.read(in);
		this.stamp = OptionalFields.read(in);
		this.timeEventId = OptionalFields.read(in);
		this.timeFrom = OptionalFields.read(in);
		this.timeTo = OptionalFields.read(in);
		this.userId = OptionalFields.read(in);
		this.yearFrom = OptionalFields.read(in);
		this.yearTo = OptionalFields.read(in);
	}

	@Override
	public int hashCode( ) 
	{
		// Each field is folded in as 23 * hash + fieldHash, starting from 3, and int overflow
		// simply wraps. Objects.hashCode gives 0 for a null field, and an empty Optional also
		// hashes to 0. A null field and a cleared field therefore hash alike even though equals
		// tells them apart, which is allowed.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode (this.created);
		hash = 23 * hash + Objects.hashCode (this.dateFrom);
		hash = 23 * hash + Objects.hashCode (this.dateTo);
		hash = 23 * hash + Objects.hashCode (this.description);
		hash = 23 * hash + Objects.hashCode (this.id);
		hash = 23 * hash + Objects.hashCode (this.mdcConditionId);
		hash = 23 * hash + Objects.hashCode (this.siteId);
		hash = 23 * hash + Objects.hashCode (this.specialTimeUserId);
		hash = 23 * hash + Objects.hashCode (this.stamp);
		hash = 23 * hash + Objects.hashCode (this.timeEventId);
		hash = 23 * hash + Objects.hashCode (this.timeFrom);
		hash = 23 * hash + Objects.hashCode (this.timeTo);
		hash = 23 * hash + Objects.hashCode (this.userId);
		hash = 23 * hash + Objects.hashCode (this.yearFrom);
		hash = 23 * hash + Objects.hashCode (this.yearTo);
		return hash;
	}

	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj) 
		{
			return true;
		}
		if (obj == null) 
		{
			return false;
		}
		// Comparing exact classes instead of using instanceof means an instance of any subclass
		// never equals a SpecialTimeUserYearly, which keeps equals symmetric.
		if (getClass( ) != obj.getClass( ))
		{
			return false;
		}
		final SpecialTimeUserYearly other = (SpecialTimeUserYearly) obj;
		// Objects.equals treats two null fields as equal but a null field as different from an
		// empty Optional. A never-set field and a cleared field therefore make two objects
		// unequal. Present Optionals compare their wrapped values with the wrappers' own equals.
		if (!Objects.equals (this.created, other.created)) 
		{
			return false;
		}
		if (!Objects.equals (this.dateFrom, other.dateFrom)) 
		{
			return false;
		}
		if (!Objects.equals (this.dateTo, other.dateTo)) 
		{
			return false;
		}
		if (!Objects.equals (this.description, other.description)) 
		{
			return false;
		}
		if (!Objects.equals (this.id, other.id)) 
		{
			return false;
		}
		if (!Objects.equals (this.mdcConditionId, other.mdcConditionId)) 
		{
			return false;
		}
		if (!Objects.equals (this.siteId, other.siteId)) 
		{
			return false;
		}
		if (!Objects.equals (this.specialTimeUserId, other.specialTimeUserId)) 
		{
			return false;
		}
		if (!Objects.equals (this.stamp, other.stamp)) 
		{
			return false;
		}
		if (!Objects.equals (this.timeEventId, other.timeEventId)) 
		{
			return false;
		}
		if (!Objects.equals (this.timeFrom, other.timeFrom)) 
		{
			return false;
		}
		if (!Objects.equals (this.timeTo, other.timeTo)) 
		{
			return false;
		}
		if (!Objects.equals (this.userId, other.userId)) 
		{
			return false;
		}
		if (!Objects.equals (this.yearFrom, other.yearFrom)) 
		{
			return false;
		}
		if (!Objects.equals (this.yearTo, other.yearTo)) 
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString( ) 
	{
		// Prints the raw Optional fields, so a never-set field shows as null and a cleared one
		// shows as Optional.empty.
		return "SpecialTimeUserYearly{" + 
				"created=" + created + 
				", dateFrom=" + dateFrom + 
				", dateTo=" + dateTo + 
				", description=" + description + 
				", id=" + id + 
				", mdcConditionId=" + mdcConditionId + 
				", siteId=" + siteId + 
				", specialTimeUserId=" + specialTimeUserId + 
				", stamp=" + stamp + 
				", timeEventId=" + timeEventId + 
				", timeFrom=" + timeFrom + 
				", timeTo=" + timeTo + 
				", userId=" + userId + 
				", yearFrom=" + yearFrom + 
				", yearTo=" + yearTo + '}';
	}
}
