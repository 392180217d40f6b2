/*
 * Models one part requirement of a maintenance task as an API body, with each field held in an
 * Optional so that an unset (null) field, an empty Optional and a present value are three distinct
 * states. Bean Validation groups named after the JAX-RS verb annotations decide, per POST, PUT or
 * DELETE, which values must be present or absent. Java serialization declares no default fields,
 * so writeObject and readObject move every Optional through OptionalFields in one fixed order.
 * equals, hashCode and toString work on the Optional wrappers themselves.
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
import javax.validation.constraints.Size;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>siteId, partId, taskId</li></ul></p>")
public class MaintenanceTaskReqPart implements Serializable {

	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};
	
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceTaskReqPart. Required on PUT. May not applied to POST. Since 9.20.01.", required = false)
	@NotNull(groups = {PUT.class})
	private Optional<@NotNull(groups = {PUT.class}) @Null(groups = {POST.class}) Long> id;
	@ApiModelProperty(value = "Creation-date of the MaintenanceTaskReqPart. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.", required = false)
	private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
	@ApiModelProperty(value = "Id of the Part to be used in this task. Required on POST. Since 9.20.01.", required = false)
	@NotNull(groups = {POST.class})
	private Optional<@NotNull(groups = {POST.class}) Long> partId;
	@ApiModelProperty(value = "Name of the Part to be used in this task. Required on POST. Since 9.20.01.", required = false)
	@NotNull(groups = {POST.class})
	private Optional<@NotNull(groups = {POST.class}) String> partNumber;
	/**
	 * Carries no constraints, so no validation group checks any quantity, whether negative, zero
	 * or absent.
	 */
	@ApiModelProperty(value = "Quantity required of the part. Since 9.20.01.", required = false)
	private Optional<Double> quantity;
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceTaskReqPart's site. May not applied to POST, PUT. Since 9.20.01.", required = false)
	private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
	/**
	 * Both DELETE and PUT demand a present stamp, while POST forbids one.
	 */
	@ApiModelProperty(value = "Last change-stamp of the MaintenanceTaskReqPart. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.", required = false)
	@NotNull(groups = {DELETE.class, PUT.class})
	private Optional<@NotNull(groups = {DELETE.class, PUT.class}) @Null(groups = {POST.class}) ClientApiDateTime> stamp;
	@ApiModelProperty(value = "Unique ID from DXQe.m. Required on POST. Since 9.20.01.", required = false)
	@NotNull(groups = {POST.class})
	private Optional<@NotNull(groups = {POST.class}) Long> taskId;
	@ApiModelProperty(value = "Units used for the quantity. Required on POST. Size max 80. Since 9.20.01.", required = false)
	@NotNull(groups = {POST.class})
	private Optional<@NotNull(groups = {POST.class}) @Size(min = 0, max = 80) String> unit;
	@ApiModelProperty(value = "Internal Id of the user that created the MaintenanceTaskReqPart. May not applied to POST, PUT. Since 9.20.01.", required = false)
	private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;
	
	/**
	 * Leaves every field null rather than empty, so each getter returns null until a setter or
	 * readObject assigns that field.
	 */
	public  MaintenanceTaskReqPart(){
		
	}
	
	public MaintenanceTaskReqPart( @NotNull Long aPartId, @NotNull String aPartNumber,
                                @NotNull Long aTaskId, @NotNull String aUnit ){
		partId = Optional.ofNullable( aPartId );
		partNumber = Optional.ofNullable( aPartNumber );
		taskId = Optional.ofNullable( aTaskId );
		unit = Optional.ofNullable( aUnit );
	}
	
	/**
	 * 
	 * @return Unique internal Id of the MaintenanceTaskReqPart. Required on PUT. May not applied to POST. Since 9.20.01.
	 */
	public Optional<Long> getId(){
		return id;
	}
	
	/**
	 * 
	 * @return Creation-date of the MaintenanceTaskReqPart. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.
	 */
	public Optional<Date> getCreated(){
		// A null field means it was never assigned, and null is passed on rather than an empty
		// Optional so callers can tell the two apart.
		if ( created == null ) {
			return null;
		}
		
		if ( created.isPresent() ) {
			// Unwraps the ClientApiDateTime to a Date; ofNullable turns a null date into an empty
			// Optional.
			return Optional.ofNullable( created.get().getDate() );
		}
		
		return Optional.empty();
	}
	
	/**
	 * 
	 * @return Id of the Part to be used in this task. Required on POST. Since 9.20.01.
	 */
	public Optional<Long> getPartId(){
		return partId;
	}
	
    /**
     * Setters wrap null as empty, so after any setter call that field is never null; returning
     * this allows chaining such as new MaintenanceTaskReqPart().setPartId(5L).setUnit("kg").
     */
    public MaintenanceTaskReqPart setPartId( Long aPartId ){
        partId = Optional.ofNullable( aPartId );
        return this;
    }
	
	/**
	 * 
	 * @return Name of the Part to be used in this task. Required on POST. Since 9.20.01.
	 */
	public Optional<String> getPartNumber(){
		return partNumber;
	}
	
    public MaintenanceTaskReqPart setPartNumber( String aPartNumber ){
        partNumber = Optional.ofNullable( aPartNumber );
        return this;
    }
	
	/**
	 * 
	 * @return Quantity required of the part. Since 9.20.01.
	 */
	public Optional<Double> getQuantity(){
		return quantity;
	}
	
    public MaintenanceTaskReqPart setQuantity( Double aQuantity ){
        quantity = Optional.ofNullable( aQuantity );
        return this;
    }
	
	/**
	 * 
	 * @return Unique internal Id of the MaintenanceTaskReqPart's site. May not applied to POST, PUT. Since 9.20.01.
	 */
	public Optional<Long> getSiteId(){
		return siteId;
	}
	
	/**
	 * 
	 * @return Last change-stamp of the MaintenanceTaskReqPart. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.
	 */
	public Optional<Date> getStamp(){
		// Follows the same three-way rule as getCreated: null field gives null, empty gives empty,
		// otherwise the wrapped Date.
		if ( stamp == null ) {
			return null;
		}
		
		if ( stamp.isPresent() ) {
			return Optional.ofNullable( stamp.get().getDate() );
		}
		
		return Optional.empty();
	}
	
	/**
	 * 
	 * @return Unique ID from DXQe.m. Required on POST. Since 9.20.01.
	 */
	public Optional<Long> getTaskId(){
		return taskId;
	}
	
    public MaintenanceTaskReqPart setTaskId( Long aTaskId ){
        taskId = Optional.ofNullable( aTaskId );
        return this;
    }
	
	/**
	 * 
	 * @return Units used for the quantity. Required on POST. Size max 80. Since 9.20.01.
	 */
	public Optional<String> getUnit(){
		return unit;
	}
	
    public MaintenanceTaskReqPart setUnit( String aUnit ){
        unit = Optional.ofNullable( aUnit );
        return this;
    }
	
	/**
	 * 
	 * @return Internal Id of the user that created the MaintenanceTaskReqPart. May not applied to POST, PUT. Since 9.20.01.
	 */
	public Optional<Long> getUserId(){
		return userId;
	}
	
        /**
         * With serialPersistentFields empty, defaultWriteObject writes no field data, so the ten
         * calls below carry all state, and their order is the stream layout readObject relies on.
         */
        private void writeObject( ObjectOutputStream out ) throws IOException {
                out.defaultWriteObject();
                OptionalFields.write( out, id );
                OptionalFields.write( out, created );
                OptionalFields.write( out, partId );
                OptionalFields.write( out, partNumber );
                OptionalFields.write( out, quantity );
                OptionalFields.write( out, siteId );
                OptionalFields.write( out, stamp );
                OptionalFields.write( out, taskId );
                OptionalFields.write( out, unit );
                OptionalFields.write( out, userId );
        }

        /**
         * Reads back in exactly the order writeObject wrote; a new field must be added at the same
         * position in both methods, or every later field gets the wrong value.
         */
        private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {
                in.defaultReadObject();
                id = OptionalFields.read( in );
                created = OptionalFields.read( in );
                partId = OptionalFields.read( in );
                partNumber = OptionalFields.read( in );
                quantity = OptionalFields.read( in );
                siteId = OptionalFields.read( in );
                stamp = OptionalFields.read( in );
                taskId = OptionalFields.read( in );
                unit = OptionalFields.read( in );
                userId = OptionalFields.read( in );
        }

        @Override
        public int hashCode() {
                // Starts at 3 and multiplies by 23 before adding each field, with int overflow
                // wrapping silently; a null field and an empty Optional both add 0, so they hash
                // alike although equals separates them.
                int hash = 3;
                hash = 23 * hash + Objects.hashCode( this.id );
                hash = 23 * hash + Objects.hashCode( this.created );
                hash = 23 * hash + Objects.hashCode( this.partId );
                hash = 23 * hash + Objects.hashCode( this.partNumber );
                hash = 23 * hash + Objects.hashCode( this.quantity );
                hash = 23 * hash + Objects.hashCode( this.siteId );
                hash = 23 * hash + Objects.hashCode( this.stamp );
                hash = 23 * hash + Objects.hashCode( this.taskId );
                hash = 23 * hash + Objects.hashCode( this.unit );
                hash = 23 * hash + Objects.hashCode( this.userId );
                return hash;
        }

        @Override
        public boolean equals( Object obj ) {
                if ( this == obj ) {
                        return true;
                }
                if ( obj == null ) {
                        return false;
                }
                // Comparing exact classes instead of instanceof means a subclass instance never
                // equals a base instance, keeping equals symmetric.
                if ( getClass() != obj.getClass() ) {
                        return false;
                }
                final MaintenanceTaskReqPart other = ( MaintenanceTaskReqPart ) obj;
                // Objects.equals treats null and Optional.empty() as unequal, so a no-arg instance
                // differs from one after setPartId(null) although both report no part id.
                if ( !Objects.equals( this.id, other.id ) ) {
                        return false;
                }
                if ( !Objects.equals( this.created, other.created ) ) {
                        return false;
                }
                if ( !Objects.equals( this.partId, other.partId ) ) {
                        return false;
                }
                if ( !Objects.equals( this.partNumber, other.partNumber ) ) {
                        return false;
                }
                if ( !Objects.equals( this.quantity, other.quantity ) ) {
                        return false;
                }
                if ( !Objects.equals( this.siteId, other.siteId ) ) {
                        return false;
                }
                if ( !Objects.equals( this.stamp, other.stamp ) ) {
                        return false;
                }
                if ( !Objects.equals( this.taskId, other.taskId ) ) {
                        return false;
                }
                if ( !Objects.equals( this.unit, other.unit ) ) {
                        return false;
                }
                if ( !Objects.equals( this.userId, other.userId ) ) {
                        return false;
                }
                return true;
        }

        @Override
        public String toString() {
                // Prints the wrappers, so a set id appears as Optional[5], an empty one as
                // Optional.empty and an unset one as null.
                return "MaintenanceTaskReqPart{" + "id=" + id + ", created=" + created + ", partId=" + partId + ", partNumber=" + partNumber + ", quantity=" + quantity + ", siteId=" + siteId + ", stamp=" + stamp + ", taskId=" + taskId + ", unit=" + unit + ", userId=" + userId + '}';
        }

}
