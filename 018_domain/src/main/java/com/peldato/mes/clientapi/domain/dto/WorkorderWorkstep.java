/*
 * Holds the scheduling and lifecycle data of one workorder workstep as a transfer object. Every
 * field is an Optional, so a null field, an empty Optional and a present value are three distinct
 * states. Date fields are stored as ClientApiDateTime wrappers: setters wrap an incoming Date and
 * getters unwrap it again. Java serialization bypasses default field handling, because the empty
 * persistent-field list makes defaultWriteObject write no fields. Instead, writeObject and
 * readObject stream each Optional through OptionalFields in one fixed order. equals, hashCode and
 * toString all cover the same nineteen fields.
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
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Instances are mutable and every setter returns this, so calls like new
 * WorkorderWorkstep().setStartDate(d).setEndDate(e) build one in a single expression; nothing is
 * synchronized, so setting from several threads needs outside coordination.
 */
@XmlRootElement
@ApiModel( description = "Workorder-related workstep-data<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul></ul></p>" )
public class WorkorderWorkstep implements Serializable {
	/**
	 * A fixed serialVersionUID makes stream compatibility depend on this constant rather than on a
	 * computed class hash, so adding fields does not by itself reject old streams; the custom read
	 * and write order still has to match.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};
	
	/**
	 * The JAX-RS POST and PUT annotation types serve only as validation group markers: under PUT
	 * neither the field nor its contained value may be null, while under POST the contained value
	 * must be null. This class has no setter for id.
	 */
	@ApiModelProperty( "Unique internal Id of the WorkorderWorkstep. Since 9.10.00." )
	@NotNull( groups = PUT.class )
	private Optional<@NotNull( groups = PUT.class ) @Null( groups = POST.class ) Long> id;
	/**
	 * The contained value must be null under both the POST and PUT groups, so only an empty or
	 * missing creation date passes validation there; like stamp and userId, it has no setter here.
	 */
	@ApiModelProperty( "Creation-date of the WorkorderWorkstep. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00." )
	private Optional<@Null( groups = { POST.class, PUT.class } ) ClientApiDateTime> created;
	/**
	 * The earliest and latest start fields come in six matching pairs (Lay, Production, Setup,
	 * Stripdown, Transport, Wait), each stored as a ClientApiDateTime wrapper and handled by
	 * identical getter and setter code.
	 */
	@ApiModelProperty( "See ClientApiDateTime. Since 9.10.00." )
	private Optional<ClientApiDateTime> earliestStartLay;
	@ApiModelProperty( "See ClientApiDateTime. Since 9.10.00." )
	private Optional<ClientApiDateTime> earliestStartProduction;
	@ApiModelProperty( "See ClientApiDateTime. Since 9.10.00." )
	private Optional<ClientApiDateTime> earliestStartSetup;
	@ApiModelProperty( "See ClientApiDateTime. Since 9.10.00." )
	private Optional<ClientApiDateTime> earliestStartStripdown;
	@ApiModelProperty( "See ClientApiDateTime. Since 9.10.00." )
	private Optional<ClientApiDateTime> earliestStartTransport;
	@ApiModelProperty( "See ClientApiDateTime. Since 9.10.00." )
	private Optional<ClientApiDateTime> earliestStartWait;
	@ApiModelProperty( "See ClientApiDateTime. Since 9.10.00." )
	private Optional<ClientApiDateTime> endDate;
	@ApiModelProperty( "See ClientApiDateTime. Since 9.10.00." )
	private Optional<ClientApiDateTime> latestStartLay;
	@ApiModelProperty( "See ClientApiDateTime. Since 9.10.00." )
	private Optional<ClientApiDateTime> latestStartProduction;
	@ApiModelProperty( "See ClientApiDateTime. Since 9.10.00." )
	private Optional<ClientApiDateTime> latestStartSetup;
	@ApiModelProperty( "See ClientApiDateTime. Since 9.10.00." )
	private Optional<ClientApiDateTime> latestStartStripdown;
	@ApiModelProperty( "See ClientApiDateTime. Since 9.10.00." )
	private Optional<ClientApiDateTime> latestStartTransport;
	@ApiModelProperty( "See ClientApiDateTime. Since 9.10.00." )
	private Optional<ClientApiDateTime> latestStartWait;
	/**
	 * Carries the same POST and PUT restriction as created: validation rejects any contained value
	 * in either group.
	 */
	@ApiModelProperty( "Last change-stamp of the WorkorderWorkstep. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00." )
	private Optional<@Null( groups = { POST.class, PUT.class } ) ClientApiDateTime> stamp;
	@ApiModelProperty( "See ClientApiDateTime. Since 9.10.00." )
	private Optional<ClientApiDateTime> startDate;
	/**
	 * The state is kept as the WorkorderWorkstepState value itself, not wrapped in
	 * ClientApiDateTime, so getState and setState pass it through without conversion.
	 */
	@ApiModelProperty( "Since 9.10.00." )
	private Optional<WorkorderWorkstepState> state;
	/**
	 * Validation rejects a contained user id for POST and PUT; the class offers a getter but no
	 * setter for it.
	 */
	@ApiModelProperty( "Internal Id of the user that created the WorkorderWorkstep. May not applied to POST, PUT. Since 9.10.00." )
	private Optional<@Null( groups = { POST.class, PUT.class } ) Long> userId;

	/**
	 * Returns the stored Optional itself, which is null when the id was never assigned, so callers
	 * must check for null before calling isPresent.
	 */
	public Optional<Long> getId() {
		return id;
	}

	/**
	 * Every date getter unwraps the same three ways. A null field returns null, an empty Optional
	 * returns Optional.empty(), and a present wrapper returns its Date through ofNullable.
	 */
	public Optional<Date> getCreated() {
		if( created == null ) {
			return null;
		}
		if( ! created.isPresent() ) {
			return Optional.empty();
		}
		// ofNullable rather than of turns a wrapper whose getDate() yields null into an empty
		// result instead of throwing a NullPointerException.
		return Optional.ofNullable( created.get().getDate() );
	}

	/**
	 * Same null, empty and present handling as getCreated, applied to the earliest lay start.
	 */
	public Optional<Date> getEarliestStartLay() {
		if( earliestStartLay == null ) {
			return null;
		}
		if( ! earliestStartLay.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( earliestStartLay.get().getDate() );
	}

	public Optional<Date> getEarliestStartProduction() {
		if( earliestStartProduction == null ) {
			return null;
		}
		if( ! earliestStartProduction.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( earliestStartProduction.get().getDate() );
	}

	public Optional<Date> getEarliestStartSetup() {
		if( earliestStartSetup == null ) {
			return null;
		}
		if( ! earliestStartSetup.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( earliestStartSetup.get().getDate() );
	}

	public Optional<Date> getEarliestStartStripdown() {
		if( earliestStartStripdown == null ) {
			return null;
		}
		if( ! earliestStartStripdown.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( earliestStartStripdown.get().getDate() );
	}

	public Optional<Date> getEarliestStartTransport() {
		if( earliestStartTransport == null ) {
			return null;
		}
		if( ! earliestStartTransport.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( earliestStartTransport.get().getDate() );
	}

	public Optional<Date> getEarliestStartWait() {
		if( earliestStartWait == null ) {
			return null;
		}
		if( ! earliestStartWait.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( earliestStartWait.get().getDate() );
	}

	/**
	 * Same three-way unwrap as getCreated; a null result still means the end date was never set on
	 * this instance.
	 */
	public Optional<Date> getEndDate() {
		if( endDate == null ) {
			return null;
		}
		if( ! endDate.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( endDate.get().getDate() );
	}

	public Optional<Date> getLatestStartLay() {
		if( latestStartLay == null ) {
			return null;
		}
		if( ! latestStartLay.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( latestStartLay.get().getDate() );
	}

	public Optional<Date> getLatestStartProduction() {
		if( latestStartProduction == null ) {
			return null;
		}
		if( ! latestStartProduction.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( latestStartProduction.get().getDate() );
	}

	public Optional<Date> getLatestStartSetup() {
		if( latestStartSetup == null ) {
			return null;
		}
		if( ! latestStartSetup.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( latestStartSetup.get().getDate() );
	}

	public Optional<Date> getLatestStartStripdown() {
		if( latestStartStripdown == null ) {
			return null;
		}
		if( ! latestStartStripdown.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( latestStartStripdown.get().getDate() );
	}

	public Optional<Date> getLatestStartTransport() {
		if( latestStartTransport == null ) {
			return null;
		}
		if( ! latestStartTransport.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( latestStartTransport.get().getDate() );
	}

	public Optional<Date> getLatestStartWait() {
		if( latestStartWait == null ) {
			return null;
		}
		if( ! latestStartWait.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( latestStartWait.get().getDate() );
	}

	/**
	 * Unwraps the change stamp like getCreated; since this class has no setter for stamp, it stays
	 * null on a newly constructed instance.
	 */
	public Optional<Date> getStamp() {
		if( stamp == null ) {
			return null;
		}
		if( ! stamp.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( stamp.get().getDate() );
	}

	/**
	 * Example: a new instance returns null here; after setStartDate(null) it returns
	 * Optional.empty(); after setStartDate(d) it returns an Optional holding whatever the wrapper
	 * built from d reports through getDate().
	 */
	public Optional<Date> getStartDate() {
		if( startDate == null ) {
			return null;
		}
		if( ! startDate.isPresent() ) {
			return Optional.empty();
		}
		return Optional.ofNullable( startDate.get().getDate() );
	}

	/**
	 * Unlike the date getters, returns the stored Optional unchanged, so it too can be null before
	 * setState is called.
	 */
	public Optional<WorkorderWorkstepState> getState() {
		return state;
	}

	/**
	 * Returns the stored Optional as is; it is null on a new instance, because nothing in this
	 * class assigns userId except readObject.
	 */
	public Optional<Long> getUserId() {
		return userId;
	}

	/**
	 * Each date setter maps a null argument to Optional.empty() and any other Date to a new
	 * ClientApiDateTime wrapping it. After a setter call the field is therefore never null.
	 */
	public WorkorderWorkstep setEarliestStartLay( Date aEarliestStartLay ) {
		this.earliestStartLay = aEarliestStartLay != null ? Optional.of( new ClientApiDateTime( aEarliestStartLay ) ) : Optional.empty();
		return this;
	}

	public WorkorderWorkstep setEarliestStartProduction( Date aEarliestStartProduction ) {
		this.earliestStartProduction = aEarliestStartProduction != null ? Optional.of( new ClientApiDateTime( aEarliestStartProduction ) ) : Optional.empty();
		return this;
	}

	public WorkorderWorkstep setEarliestStartSetup( Date aEarliestStartSetup ) {
		this.earliestStartSetup = aEarliestStartSetup != null ? Optional.of( new ClientApiDateTime( aEarliestStartSetup ) ) : Optional.empty();
		return this;
	}

	public WorkorderWorkstep setEarliestStartStripdown( Date aEarliestStartStripdown ) {
		this.earliestStartStripdown = aEarliestStartStripdown != null ? Optional.of( new ClientApiDateTime( aEarliestStartStripdown ) ) : Optional.empty();
		return this;
	}

	public WorkorderWorkstep setEarliestStartTransport( Date aEarliestStartTransport ) {
		this.earliestStartTransport = aEarliestStartTransport != null ? Optional.of( new ClientApiDateTime( aEarliestStartTransport ) ) : Optional.empty();
		return this;
	}

	public WorkorderWorkstep setEarliestStartWait( Date aEarliestStartWait ) {
		this.earliestStartWait = aEarliestStartWait != null ? Optional.of( new ClientApiDateTime( aEarliestStartWait ) ) : Optional.empty();
		return this;
	}

	/**
	 * Passing null clears the end date to an empty Optional; it does not restore the unset null
	 * state a new instance starts with.
	 */
	public WorkorderWorkstep setEndDate( Date aEndDate ) {
		this.endDate = aEndDate != null ? Optional.of( new ClientApiDateTime( aEndDate ) ) : Optional.empty();
		return this;
	}

	public WorkorderWorkstep setLatestStartLay( Date aLatestStartLay ) {
		this.latestStartLay = aLatestStartLay != null ? Optional.of( new ClientApiDateTime( aLatestStartLay ) ) : Optional.empty();
		return this;
	}

	public WorkorderWorkstep setLatestStartProduction( Date aLatestStartProduction ) {
		this.latestStartProduction = aLatestStartProduction != null ? Optional.of( new ClientApiDateTime( aLatestStartProduction ) ) : Optional.empty();
		return this;
	}

	public WorkorderWorkstep setLatestStartSetup( Date aLatestStartSetup ) {
		this.latestStartSetup = aLatestStartSetup != null ? Optional.of( new ClientApiDateTime( aLatestStartSetup ) ) : Optional.empty();
		return this;
	}

	public WorkorderWorkstep setLatestStartStripdown( Date aLatestStartStripdown ) {
		this.latestStartStripdown = aLatestStartStripdown != null ? Optional.of( new ClientApiDateTime( aLatestStartStripdown ) ) : Optional.empty();
		return this;
	}

	public WorkorderWorkstep setLatestStartTransport( Date aLatestStartTransport ) {
		this.latestStartTransport = aLatestStartTransport != null ? Optional.of( new ClientApiDateTime( aLatestStartTransport ) ) : Optional.empty();
		return this;
	}

	public WorkorderWorkstep setLatestStartWait( Date aLatestStartWait ) {
		this.latestStartWait = aLatestStartWait != null ? Optional.of( new ClientApiDateTime( aLatestStartWait ) ) : Optional.empty();
		return this;
	}

	public WorkorderWorkstep setStartDate( Date aStartDate ) {
		this.startDate = aStartDate != null ? Optional.of( new ClientApiDateTime( aStartDate ) ) : Optional.empty();
		return this;
	}

	/**
	 * ofNullable gives the same null-to-empty rule as the date setters, without any wrapper
	 * conversion.
	 */
	public WorkorderWorkstep setState( WorkorderWorkstepState aState ) {
		this.state = Optional.ofNullable( aState );
		return this;
	}

	/**
	 * Java serialization calls this instead of writing fields by default, because
	 * java.util.Optional is not Serializable. The nineteen writes must stay in exactly the order
	 * readObject reads them, and a new field needs a matching line in both methods.
	 */
	private void writeObject( ObjectOutputStream out ) throws IOException {
		// With serialPersistentFields empty this writes no field data, but it keeps the stream
		// layout that the defaultReadObject call in readObject expects.
		out.defaultWriteObject();
		OptionalFields.write( out, this.id );
		OptionalFields.write( out, this.created );
		OptionalFields.write( out, this.earliestStartLay );
		OptionalFields.write( out, this.earliestStartProduction );
		OptionalFields.write( out, this.earliestStartSetup );
		OptionalFields.write( out, this.earliestStartStripdown );
		OptionalFields.write( out, this.earliestStartTransport );
		OptionalFields.write( out, this.earliestStartWait );
		OptionalFields.write( out, this.endDate );
		OptionalFields.write( out, this.latestStartLay );
		OptionalFields.write( out, this.latestStartProduction );
		OptionalFields.write( out, this.latestStartSetup );
		OptionalFields.write( out, this.latestStartStripdown );
		OptionalFields.write( out, this.latestStartTransport );
		OptionalFields.write( out, this.latestStartWait );
		OptionalFields.write( out, this.stamp );
		OptionalFields.write( out, this.startDate );
		OptionalFields.write( out, this.state );
		OptionalFields.write( out, this.userId );
	}

	/**
	 * Reads the Optionals back in the same order writeObject wrote them; swapping two lines here
	 * would put values into the wrong fields.
	 */
	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {
		// Must run before the reads below so the stream position matches the defaultWriteObject
		// call made first in writeObject.
		in.defaultReadObject();
		this.id = OptionalFields.read( in );
		this.created = OptionalFields.read( in );
		this.earliestStartLay = OptionalFields.read( in );
		this.earliestStartProduction = OptionalFields.read( in );
		this.earliestStartSetup = OptionalFields.read( in );
		this.earliestStartStripdown = OptionalFields.read( in );
		this.earliestStartTransport = OptionalFields.read( in );
		this.earliestStartWait = OptionalFields.read( in );
		this.endDate = OptionalFields.read( in );
		this.latestStartLay = OptionalFields.read( in );
		this.latestStartProduction = OptionalFields.read( in );
		this.latestStartSetup = OptionalFields.read( in );
		this.latestStartStripdown = OptionalFields.read( in );
		this.latestStartTransport = OptionalFields.read( in );
		this.latestStartWait = OptionalFields.read( in );
		this.stamp = OptionalFields.read( in );
		this.startDate = OptionalFields.read( in );
		this.state = OptionalFields.read( in );
		this.userId = OptionalFields.read( in );
	}

	/**
	 * Folds the fields in declaration order with seed 3 and multiplier 23, letting int overflow
	 * wrap. Objects.hashCode gives 0 for a null field, and an empty Optional also hashes to 0. So
	 * the unset and cleared states hash alike, even though equals tells them apart. Example: with
	 * id and created both null, the running value goes 3, 69, 1587.
	 */
	@Override
	public int hashCode() {
		int hash = 3;
		hash = 23 * hash + Objects.hashCode( this.id );
		hash = 23 * hash + Objects.hashCode( this.created );
		hash = 23 * hash + Objects.hashCode( this.earliestStartLay );
		hash = 23 * hash + Objects.hashCode( this.earliestStartProduction );
		hash = 23 * hash + Objects.hashCode( this.earliestStartSetup );
		hash = 23 * hash + Objects.hashCode( this.earliestStartStripdown );
		hash = 23 * hash + Objects.hashCode( this.earliestStartTransport );
		hash = 23 * hash + Objects.hashCode( this.earliestStartWait );
		hash = 23 * hash + Objects.hashCode( this.endDate );
		hash = 23 * hash + Objects.hashCode( this.latestStartLay );
		hash = 23 * hash + Objects.hashCode( this.latestStartProduction );
		hash = 23 * hash + Objects.hashCode( this.latestStartSetup );
		hash = 23 * hash + Objects.hashCode( this.latestStartStripdown );
		hash = 23 * hash + Objects.hashCode( this.latestStartTransport );
		hash = 23 * hash + Objects.hashCode( this.latestStartWait );
		hash = 23 * hash + Objects.hashCode( this.stamp );
		hash = 23 * hash + Objects.hashCode( this.startDate );
		hash = 23 * hash + Objects.hashCode( this.state );
		hash = 23 * hash + Objects.hashCode( this.userId );
		return hash;
	}

	/**
	 * Compares the same nineteen fields as hashCode, which keeps the two consistent.
	 * Objects.equals on the Optionals compares their contained values with the values' own equals,
	 * so date comparison rests on ClientApiDateTime's equals.
	 */
	@Override
	public boolean equals( Object obj ) {
		if( this == obj ) {
			return true;
		}
		if( obj == null ) {
			return false;
		}
		// The exact class check means an instance of a subclass never equals a WorkorderWorkstep,
		// which keeps the relation symmetric.
		if( getClass() != obj.getClass() ) {
			return false;
		}
		final WorkorderWorkstep other = (WorkorderWorkstep)obj;
		if( ! Objects.equals( this.id, other.id ) ) {
			return false;
		}
		if( ! Objects.equals( this.created, other.created ) ) {
			return false;
		}
		if( ! Objects.equals( this.earliestStartLay, other.earliestStartLay ) ) {
			return false;
		}
		if( ! Objects.equals( this.earliestStartProduction, other.earliestStartProduction ) ) {
			return false;
		}
		if( ! Objects.equals( this.earliestStartSetup, other.earliestStartSetup ) ) {
			return false;
		}
		if( ! Objects.equals( this.earliestStartStripdown, other.earliestStartStripdown ) ) {
			return false;
		}
		if( ! Objects.equals( this.earliestStartTransport, other.earliestStartTransport ) ) {
			return false;
		}
		if( ! Objects.equals( this.earliestStartWait, other.earliestStartWait ) ) {
			return false;
		}
		if( ! Objects.equals( this.endDate, other.endDate ) ) {
			return false;
		}
		if( ! Objects.equals( this.latestStartLay, other.latestStartLay ) ) {
			return false;
		}
		if( ! Objects.equals( this.latestStartProduction, other.latestStartProduction ) ) {
			return false;
		}
		if( ! Objects.equals( this.latestStartSetup, other.latestStartSetup ) ) {
			return false;
		}
		if( ! Objects.equals( this.latestStartStripdown, other.latestStartStripdown ) ) {
			return false;
		}
		if( ! Objects.equals( this.latestStartTransport, other.latestStartTransport ) ) {
			return false;
		}
		if( ! Objects.equals( this.latestStartWait, other.latestStartWait ) ) {
			return false;
		}
		if( ! Objects.equals( this.stamp, other.stamp ) ) {
			return false;
		}
		// A new instance and one after setStartDate(null) are not equal here, because null and
		// Optional.empty() differ under Objects.equals.
		if( ! Objects.equals( this.startDate, other.startDate ) ) {
			return false;
		}
		if( ! Objects.equals( this.state, other.state ) ) {
			return false;
		}
		if( ! Objects.equals( this.userId, other.userId ) ) {
			return false;
		}
		return true;
	}

	/**
	 * Prints the Optional wrappers themselves, so each field shows as null, Optional.empty or
	 * Optional[...] with the content's own toString; this keeps the three states distinguishable
	 * in output.
	 */
	@Override
	public String toString() {
		return "WorkorderWorkstep{" + "id=" + id + ", created=" + created + ", earliestStartLay=" + earliestStartLay + ", earliestStartProduction=" + earliestStartProduction + ", earliestStartSetup=" + earliestStartSetup + ", earliestStartStripdown=" + earliestStartStripdown + ", earliestStartTransport=" + earliestStartTransport + ", earliestStartWait=" + earliestStartWait + ", endDate=" + endDate + ", latestStartLay=" + latestStartLay + ", latestStartProduction=" + latestStartProduction + ", latestStartSetup=" + latestStartSetup + ", latestStartStripdown=" + latestStartStripdown + ", latestStartTransport=" + latestStartTransport + ", latestStartWait=" + latestStartWait + ", stamp=" + stamp + ", startDate=" + startDate + ", state=" + state + ", userId=" + userId + '}';
	}
	
}
