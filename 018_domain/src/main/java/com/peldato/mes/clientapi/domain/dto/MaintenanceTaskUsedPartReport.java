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
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data transfer object for a used part on a task report within client API.
 * <p>
 * <b>Primary Key</b>: id
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>")
public class MaintenanceTaskUsedPartReport implements Serializable
{

	/**
	 * Serialization version id.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/*-----*
	 * ID: *
	 *-----*/

	@ApiModelProperty(value = "Unique internal Id of the MaintenanceTaskUsedPartReport. Required on PUT. May not applied to POST. Since 9.20.01.")
	@NotNull(groups = PUT.class)
	private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

	/*--------*
	 * OTHER: *
	 *--------*/

	/**
	 * :BEANPROPERTYOPTIONAL Unique internal Id of the Container.
	 */
	@ApiModelProperty(value = "Unique internal Id of the  Container. Since 9.20.01.")
	private Optional<Long> containerId;

	/**
	 * :BEANPROPERTYOPTIONAL The Number of the Container.
	 */
	@ApiModelProperty(value = "The Number of the Container. Since 9.20.01.")
	private Optional<String> containerNumber;

	/**
	 * :BEANPROPERTYOPTIONAL Creation-date of the MaintenanceTaskUsedPartReport. See ClientApiDateTime. Standard: NOW.
	 */
	@ApiModelProperty(value = "Creation-date of the MaintenanceTaskUsedPartReport. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
	private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

	/**
	 * :BEANPROPERTYOPTIONAL Unique internal Id of the Order for this used part report.
	 */
	@ApiModelProperty(value = "Unique internal Id of the  Order for this used part report. Since 9.20.01.")
	private Optional<Long> orderId;

	/**
	 * :BEANPROPERTYOPTIONAL The order number for this used part report.
	 */
	@ApiModelProperty(value = "The order number for this used part report. Since 9.20.01.")
	private Optional<String> orderNumber;

	/**
	 * :BEANPROPERTYOPTIONAL Description for the part.
	 */
	@ApiModelProperty(value = "Description for the part. Since 9.20.01.")
	private Optional<String> partDesc;

	/**
	 * :BEANPROPERTYREQUIRED Unique internal Id of the Part.
	 */
	@ApiModelProperty(value = "Unique internal Id of the  Part. Required on POST. Since 9.20.01.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) Long> partId;

	/**
	 * :BEANPROPERTYOPTIONAL Part Number.
	 */
	@ApiModelProperty(value = "Part Number. Since 9.20.01.")
	private Optional<String> partNumber;

	/**
	 * :BEANPROPERTYOPTIONAL Quantity of the part used.
	 */
	@ApiModelProperty(value = "Quantity of the part used. Since 9.20.01.")
	private Optional<Double> quantity;

	/**
	 * :BEANPROPERTYOPTIONAL The serial Number of the Part used.
	 */
	@ApiModelProperty(value = "The serial Number of the Part used. Since 9.20.01.")
	private Optional<String> serialNumberInserted;

	/**
	 * :BEANPROPERTYOPTIONAL The serial Number of the Part replaced.
	 */
	@ApiModelProperty(value = "The serial Number of the Part replaced. Since 9.20.01.")
	private Optional<String> serialNumberReplaced;

	/**
	 * :BEANPROPERTYOPTIONAL Unique internal Id of the MaintenanceTaskUsedPartReport's site.
	 */
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceTaskUsedPartReport's site. May not applied to POST, PUT. Since 9.20.01.")
	private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

	/**
	 * :BEANPROPERTYOPTIONAL Last change-stamp of the MaintenanceTaskUsedPartReport.
	 * Required for optimistic locking, has to be given on
	 * updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW.
	 */
	@ApiModelProperty(value = "Last change-stamp of the MaintenanceTaskUsedPartReport. Required for optimistic "
			+ "locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See "
			+ "ClientApiDateTime. Standard: NOW. Since 9.20.01.")
	@NotNull(groups = {DELETE.class, PUT.class})
	private Optional<@NotNull(groups = {DELETE.class, PUT.class}) @Null(groups = POST.class) ClientApiDateTime> stamp;

	/**
	 * :BEANPROPERTYREQUIRED TaskReport Id as Returned by task create.
	 */
	@ApiModelProperty(value = "TaskReport Id as Returned by task create. Required on POST. Since 9.20.01.")
	@NotNull(groups = POST.class)
	private Optional<@NotNull(groups = POST.class) Long> taskReportId;

	/**
	 * :BEANPROPERTYOPTIONAL The units for the quantity, as in MES.
	 */
	@ApiModelProperty(value = "The units for the quantity, as in MES. Since 9.20.01.")
	private Optional<String> unit;

	/**
	 * :BEANPROPERTYOPTIONAL Internal Id of the user that created the MaintenanceTaskUsedPartReport.
	 */
	@ApiModelProperty(value = "Internal Id of the user that created the MaintenanceTaskUsedPartReport. May not applied to POST, PUT. Since 9.20.01.")
	private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

	/**
	 * Standard-constructor.
	 */
	public MaintenanceTaskUsedPartReport()
	{
	}

	/**
	 * Constructor with the properties required on POST.
	 *
	 * @param aPartId
	 *                     :Unique internal Id of the Part.
	 * @param aTaskReportId
	 *                     :TaskReport Id as Returned by task create.
	 */
	public MaintenanceTaskUsedPartReport(@NotNull final Long aPartId, @NotNull final Long aTaskReportId)
	{
		// A null argument becomes an empty Optional rather than throwing. The @NotNull marks on
		// the parameters take effect only where bean validation is run on the call, so this
		// constructor itself accepts nulls.
		this.partId = Optional.ofNullable(aPartId);
		// After construction only partId and taskReportId are non-null fields. Every other
		// Optional field stays null until its setter runs, which differs from an empty Optional in
		// equals and toString.
		this.taskReportId = Optional.ofNullable(aTaskReportId);
	}

	/**
	 * Getter for Unique internal Id of the MaintenanceTaskUsedPartReport.
	 *
	 * @return this DTOs 'id' associated property.
	 */
	public Optional<Long> getId()
	{
		// Returns the field as stored. It is null when never assigned, because this class has no
		// setter for id and the default constructor leaves it null. Callers must check for null
		// before calling isPresent.
		return this.id;
	}

	/**
	 * Getter for Unique internal Id of the Container.
	 *
	 * @return this DTOs 'containerId' associated property.
	 */
	public Optional<Long> getContainerId()
	{
		// Three states are possible here: null (never set), empty (set to null through the
		// setter), or holding a value. The same holds for every other Optional getter in this
		// class.
		return this.containerId;
	}

	/**
	 * Setter for Unique internal Id of the Container.
	 *
	 * @param aContainerId
	 *                     :Unique internal Id of the Container.
	 *
	 * @return this object. The instance gets modified.
	 */
	public MaintenanceTaskUsedPartReport setContainerId(final Long aContainerId)
	{
		// Wrapping with ofNullable keeps the field non-null from now on. Passing null records an
		// explicit empty value, not an absent one.
		this.containerId = Optional.ofNullable(aContainerId);
		return this;
	}

	/**
	 * Getter for The Number of the Container.
	 *
	 * @return this DTOs 'containerNumber' associated property.
	 */
	public Optional<String> getContainerNumber()
	{
		return this.containerNumber;
	}

	/**
	 * Setter for The Number of the Container.
	 *
	 * @param aContainerNumber
	 *                         :The Number of the Container.
	 *
	 * @return this object. The instance gets modified.
	 */
	public MaintenanceTaskUsedPartReport setContainerNumber(final String aContainerNumber)
	{
		this.containerNumber = Optional.ofNullable(aContainerNumber);
		return this;
	}

	/**
	 * Getter for Creation-date of the MaintenanceTaskUsedPartReport. See ClientApiDateTime. Standard: NOW.
	 *
	 * @return this DTOs 'created' associated property.
	 */
	public Optional<Date> getCreated()
	{
		// A null field means created was never assigned. That is passed on as null rather than
		// empty, so callers can still tell "not given" apart from "given without a value".
		if (this.created == null)
		{
			// Returning null from a method typed Optional is intentional here. It mirrors the
			// three-state field and is not a missing default.
			return null;
		}

		// The field holds ClientApiDateTime while the getter exposes java.util.Date, so the value
		// is unwrapped on every call.
		if (this.created.isPresent())
		{
			// ofNullable guards against a ClientApiDateTime whose date is null. That case yields
			// an empty Optional instead of throwing.
			return Optional.ofNullable(this.created.get().getDate());
		}

		return Optional.empty();
	}

	/**
	 * Getter for Unique internal Id of the Order for this used part report.
	 *
	 * @return this DTOs 'orderId' associated property.
	 */
	public Optional<Long> getOrderId()
	{
		return this.orderId;
	}

	/**
	 * Setter for Unique internal Id of the Order for this used part report.
	 *
	 * @param aOrderId
	 *                 :Unique internal Id of the Order for this used part
	 *                 report.
	 *
	 * @return this object. The instance gets modified.
	 */
	public MaintenanceTaskUsedPartReport setOrderId(final Long aOrderId)
	{
		this.orderId = Optional.ofNullable(aOrderId);
		return this;
	}

	/**
	 * Getter for The order number for this used part report.
	 *
	 * @return this DTOs 'orderNumber' associated property.
	 */
	public Optional<String> getOrderNumber()
	{
		return this.orderNumber;
	}

	/**
	 * Setter for The order number for this used part report.
	 *
	 * @param aOrderNumber
	 *                     :The order number for this used part report.
	 *
	 * @return this object. The instance gets modified.
	 */
	public MaintenanceTaskUsedPartReport setOrderNumber(final String aOrderNumber)
	{
		this.orderNumber = Optional.ofNullable(aOrderNumber);
		return this;
	}

	/**
	 * Getter for Description for the part.
	 *
	 * @return this DTOs 'partDesc' associated property.
	 */
	public Optional<String> getPartDesc()
	{
		return this.partDesc;
	}

	/**
	 * Setter for Description for the part.
	 *
	 * @param aPartDesc
	 *                  :Description for the part.
	 *
	 * @return this object. The instance gets modified.
	 */
	public MaintenanceTaskUsedPartReport setPartDesc(final String aPartDesc)
	{
		this.partDesc = Optional.ofNullable(aPartDesc);
		return this;
	}

	/**
	 * Getter for Unique internal Id of the Part.
	 *
	 * @return this DTOs 'partId' associated property.
	 */
	public Optional<Long> getPartId()
	{
		return this.partId;
	}

	/**
	 * Setter for Unique internal Id of the Part.
	 *
	 * @param aPartId
	 *                :Unique internal Id of the Part.
	 *
	 * @return this object. The instance gets modified.
	 */
	public MaintenanceTaskUsedPartReport setPartId(final Long aPartId)
	{
		this.partId = Optional.ofNullable(aPartId);
		return this;
	}

	/**
	 * Getter for Part Number.
	 *
	 * @return this DTOs 'partNumber' associated property.
	 */
	public Optional<String> getPartNumber()
	{
		return this.partNumber;
	}

	/**
	 * Setter for Part Number.
	 *
	 * @param aPartNumber
	 *                    :Part Number.
	 *
	 * @return this object. The instance gets modified.
	 */
	public MaintenanceTaskUsedPartReport setPartNumber(final String aPartNumber)
	{
		this.partNumber = Optional.ofNullable(aPartNumber);
		return this;
	}

	/**
	 * Getter for Quantity of the part used.
	 *
	 * @return this DTOs 'quantity' associated property.
	 */
	public Optional<Double> getQuantity()
	{
		return this.quantity;
	}

	/**
	 * Setter for Quantity of the part used.
	 *
	 * @param aQuantity
	 *                  :Quantity of the part used.
	 *
	 * @return this object. The instance gets modified.
	 */
	public MaintenanceTaskUsedPartReport setQuantity(final Double aQuantity)
	{
		this.quantity = Optional.ofNullable(aQuantity);
		return this;
	}

	/**
	 * Getter for The serial Number of the Part used.
	 *
	 * @return this DTOs 'serialNumberInserted' associated property.
	 */
	public Optional<String> getSerialNumberInserted()
	{
		return this.serialNumberInserted;
	}

	/**
	 * Setter for The serial Number of the Part used.
	 *
	 * @param aSerialNumberInserted
	 *                              :The serial Number of the Part used.
	 *
	 * @return this object. The instance gets modified.
	 */
	public MaintenanceTaskUsedPartReport setSerialNumberInserted(final String aSerialNumberInserted)
	{
		this.serialNumberInserted = Optional.ofNullable(aSerialNumberInserted);
		return this;
	}

	/**
	 * Getter for The serial Number of the Part replaced.
	 *
	 * @return this DTOs 'serialNumberReplaced' associated property.
	 */
	public Optional<String> getSerialNumberReplaced()
	{
		return this.serialNumberReplaced;
	}

	/**
	 * Setter for The serial Number of the Part replaced.
	 *
	 * @param aSerialNumberReplaced
	 *                              :The serial Number of the Part replaced.
	 *
	 * @return this object. The instance gets modified.
	 */
	public MaintenanceTaskUsedPartReport setSerialNumberReplaced(final String aSerialNumberReplaced)
	{
		this.serialNumberReplaced = Optional.ofNullable(aSerialNumberReplaced);
		return this;
	}

	/**
	 * Getter for Unique internal Id of the MaintenanceTaskUsedPartReport's site.
	 *
	 * @return this DTOs 'siteId' associated property.
	 */
	public Optional<Long> getSiteId()
	{
		// No setter exists for siteId in this class. Its field type also carries @Null for POST
		// and PUT, so a client value for it fails validation in those groups.
		return this.siteId;
	}

	/**
	 * Getter for Last change-stamp of the MaintenanceTaskUsedPartReport. See ClientApiDateTime. Standard: NOW.
	 *
	 * @return this DTOs 'stamp' associated property.
	 */
	public Optional<Date> getStamp()
	{
		// Same three-state handling as getCreated. A null stamp field is returned as null, so PUT
		// and DELETE validation can see that the stamp was never supplied.
		if (this.stamp == null)
		{
			return null;
		}

		if (this.stamp.isPresent())
		{
			// Unwraps the ClientApiDateTime into a Date. A present wrapper holding a null date
			// becomes an empty Optional.
			return Optional.ofNullable(this.stamp.get().getDate());
		}

		return Optional.empty();
	}

	/**
	 * Getter for TaskReport Id as Returned by task create.
	 *
	 * @return this DTOs 'taskReportId' associated property.
	 */
	public Optional<Long> getTaskReportId()
	{
		return this.taskReportId;
	}

	/**
	 * Setter for TaskReport Id as Returned by task create.
	 *
	 * @param aTaskReportId
	 *                      :TaskReport Id as Returned by task create.
	 *
	 * @return this object. The instance gets modified.
	 */
	public MaintenanceTaskUsedPartReport setTaskReportId(final Long aTaskReportId)
	{
		this.taskReportId = Optional.ofNullable(aTaskReportId);
		return this;
	}

	/**
	 * Getter for The units for the quantity, as in MES.
	 *
	 * @return this DTOs 'unit' associated property.
	 */
	public Optional<String> getUnit()
	{
		return this.unit;
	}

	/**
	 * Setter for The units for the quantity, as in MES.
	 *
	 * @param aUnit
	 *              :The units for the quantity, as in MES.
	 *
	 * @return this object. The instance gets modified.
	 */
	public MaintenanceTaskUsedPartReport setUnit(final String aUnit)
	{
		this.unit = Optional.ofNullable(aUnit);
		return this;
	}

	/**
	 * Getter for Internal Id of the user that created the MaintenanceTaskUsedPartReport.
	 *
	 * @return this DTOs 'userId' associated property.
	 */
	public Optional<Long> getUserId()
	{
		// Like siteId and created, userId has no setter here and is marked @Null for POST and PUT.
		return this.userId;
	}

	/*------------------------------------------------------------------------*
	 * HASHCODE, EQUALS AND TOSTRING *
	 *------------------------------------------------------------------------*/

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		out.defaultWriteObject();
		OptionalFields.write(out, this.id);
		OptionalFields.write(out, this.containerId);
		OptionalFields.write(out, this.containerNumber);
		OptionalFields.write(out, this.created);
		OptionalFields.write(out, this.orderId);
		OptionalFields.write(out, this.orderNumber);
		OptionalFields.write(out, this.partDesc);
		OptionalFields.write(out, this.partId);
		OptionalFields.write(out, this.partNumber);
		OptionalFields.write(out, this.quantity);
		OptionalFields.write(out, this.serialNumberInserted);
		OptionalFields.write(out, this.serialNumberReplaced);
		OptionalFields.write(out, this.siteId);
		OptionalFields.write(out, this.stamp);
		OptionalFields.write(out, this.taskReportId);
		OptionalFields.write(out, this.unit);
		OptionalFields.write(out, this.userId);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		this.id = OptionalFields.read(in);
		this.containerId = OptionalFields.read(in);
		this.containerNumber = OptionalFields.read(in);
		this.created = OptionalFields.read(in);
		this.orderId = OptionalFields.read(in);
		this.orderNumber = OptionalFields.read(in);
		this.partDesc = OptionalFields.read(in);
		this.partId = OptionalFields.read(in);
		this.partNumber = OptionalFields.read(in);
		this.quantity = OptionalFields.read(in);
		this.serialNumberInserted = OptionalFields.read(in);
		this.serialNumberReplaced = OptionalFields.read(in);
		this.siteId = OptionalFields.read(in);
		this.stamp = OptionalFields.read(in);
		this.taskReportId = OptionalFields.read(in);
		this.unit = OptionalFields.read(in);
		this.userId = OptionalFields.read(in);
	}

	@Override
	public int hashCode()
	{
		// Mixes all seventeen fields with multiplier 23 and start value 3. Int overflow simply
		// wraps around. Objects.hashCode gives 0 both for a null field and for Optional.empty(),
		// so these two states hash alike while equals still tells them apart.
		int hash = 3;
		// The field order here must match the order in which equals compares. Adding a field means
		// extending hashCode, equals and toString together.
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.containerId);
		hash = 23 * hash + Objects.hashCode(this.containerNumber);
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.orderId);
		hash = 23 * hash + Objects.hashCode(this.orderNumber);
		hash = 23 * hash + Objects.hashCode(this.partDesc);
		hash = 23 * hash + Objects.hashCode(this.partId);
		hash = 23 * hash + Objects.hashCode(this.partNumber);
		hash = 23 * hash + Objects.hashCode(this.quantity);
		hash = 23 * hash + Objects.hashCode(this.serialNumberInserted);
		hash = 23 * hash + Objects.hashCode(this.serialNumberReplaced);
		hash = 23 * hash + Objects.hashCode(this.siteId);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.taskReportId);
		hash = 23 * hash + Objects.hashCode(this.unit);
		hash = 23 * hash + Objects.hashCode(this.userId);
		return hash;
	}

	/**
	 * Compares the Optional wrappers, not their contents alone. For example, a null partId and an
	 * empty partId are unequal, but two Optionals both holding 5 are equal.
	 */
	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}

		if (obj == null)
		{
			return false;
		}

		// Exact class comparison, so an instance of a subclass is never equal to an instance of
		// this class.
		if (getClass() != obj.getClass())
		{
			return false;
		}

		final MaintenanceTaskUsedPartReport other = (MaintenanceTaskUsedPartReport)obj;

		if (!Objects.equals(this.id, other.id))
		{
			return false;
		}

		if (!Objects.equals(this.containerId, other.containerId))
		{
			return false;
		}

		if (!Objects.equals(this.containerNumber, other.containerNumber))
		{
			return false;
		}

		if (!Objects.equals(this.created, other.created))
		{
			return false;
		}

		if (!Objects.equals(this.orderId, other.orderId))
		{
			return false;
		}

		if (!Objects.equals(this.orderNumber, other.orderNumber))
		{
			return false;
		}

		if (!Objects.equals(this.partDesc, other.partDesc))
		{
			return false;
		}

		if (!Objects.equals(this.partId, other.partId))
		{
			return false;
		}

		if (!Objects.equals(this.partNumber, other.partNumber))
		{
			return false;
		}

		if (!Objects.equals(this.quantity, other.quantity))
		{
			return false;
		}

		if (!Objects.equals(this.serialNumberInserted, other.serialNumberInserted))
		{
			return false;
		}

		if (!Objects.equals(this.serialNumberReplaced, other.serialNumberReplaced))
		{
			return false;
		}

		if (!Objects.equals(this.siteId, other.siteId))
		{
			return false;
		}

		if (!Objects.equals(this.stamp, other.stamp))
		{
			return false;
		}

		if (!Objects.equals(this.taskReportId, other.taskReportId))
		{
			return false;
		}

		if (!Objects.equals(this.unit, other.unit))
		{
			return false;
		}

		if (!Objects.equals(this.userId, other.userId))
		{
			return false;
		}

		return true;
	}

	/**
	 * Prints the wrappers as they are. A field shows as "null" if unset, "Optional.empty" if set
	 * to null, or "Optional[5]" if it holds 5.
	 */
	@Override
	public String toString()
	{
		return "MaintenanceTaskUsedPartReport{" + "id=" + this.id + ", containerId=" + this.containerId
				+ ", containerNumber=" + this.containerNumber + ", created=" + this.created + ", orderId="
				+ this.orderId + ", orderNumber=" + this.orderNumber + ", partDesc=" + this.partDesc + ", partId="
				+ this.partId + ", partNumber=" + this.partNumber + ", quantity=" + this.quantity
				+ ", serialNumberInserted=" + this.serialNumberInserted + ", serialNumberReplaced="
				+ this.serialNumberReplaced + ", siteId=" + this.siteId + ", stamp=" + this.stamp + ", taskReportId="
				+ this.taskReportId + ", unit=" + this.unit + ", userId=" + this.userId + '}';
	}
}
