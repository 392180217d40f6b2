package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data transfer object for history of used part on a task report within client
 * API.
 */
@XmlRootElement
@ApiModel(description = "")
public class MaintenanceTaskUsedPartReportHistory extends HistoryDTO<MaintenanceTaskUsedPartReportHistory>
{

	/**
	 * Serialization version id.
	 */
	private static final long serialVersionUID = -1L;

	/*-----*
	 * ID: *
	 *-----*/

	@ApiModelProperty(value = "Unique internal Id of the MaintenanceTaskUsedPartReport. Required on PUT. May not applied to POST. Since 9.20.01.")
	private Long id;

	/*--------*
	 * OTHER: *
	 *--------*/

	/**
	 * :BEANPROPERTYOPTIONAL Unique internal Id of the Container.
	 */
	@ApiModelProperty(value = "Unique internal Id of the  Container. Since 9.20.01.")
	private Long containerId;

	/**
	 * :BEANPROPERTYOPTIONAL The Number of the Container.
	 */
	@ApiModelProperty(value = "The Number of the Container. Since 9.20.01.")
	private String containerNumber;

	/**
	 * :BEANPROPERTYOPTIONAL Creation-date of the MaintenanceTaskUsedPartReport. See ClientApiDateTime. Standard: NOW.
	 */
	@ApiModelProperty(value = "Creation-date of the MaintenanceTaskUsedPartReport. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
	private ClientApiDateTime created;

	/**
	 * :BEANPROPERTYOPTIONAL Unique internal Id of the Order for this used part report.
	 */
	@ApiModelProperty(value = "Unique internal Id of the  Order for this used part report. Since 9.20.01.")
	private Long orderId;

	/**
	 * :BEANPROPERTYOPTIONAL The order number for this used part report.
	 */
	@ApiModelProperty(value = "The order number for this used part report. Since 9.20.01.")
	private String orderNumber;

	/**
	 * :BEANPROPERTYOPTIONAL Description for the part.
	 */
	@ApiModelProperty(value = "Description for the part. Since 9.20.01.")
	private String partDesc;

	/**
	 * :BEANPROPERTYREQUIRED Unique internal Id of the Part.
	 */
	@ApiModelProperty(value = "Unique internal Id of the  Part. Required on POST. Since 9.20.01.")
	private Long partId;

	/**
	 * :BEANPROPERTYOPTIONAL Part Number.
	 */
	@ApiModelProperty(value = "Part Number. Since 9.20.01.")
	private String partNumber;

	/**
	 * :BEANPROPERTYOPTIONAL Quantity of the part used.
	 */
	@ApiModelProperty(value = "Quantity of the part used. Since 9.20.01.")
	private Double quantity;

	/**
	 * :BEANPROPERTYOPTIONAL The serial Number of the Part used.
	 */
	@ApiModelProperty(value = "The serial Number of the Part used. Since 9.20.01.")
	private String serialNumberInserted;

	/**
	 * :BEANPROPERTYOPTIONAL The serial Number of the Part replaced.
	 */
	@ApiModelProperty(value = "The serial Number of the Part replaced. Since 9.20.01.")
	private String serialNumberReplaced;

	/**
	 * :BEANPROPERTYOPTIONAL Unique internal Id of the MaintenanceTaskUsedPartReport's site.
	 */
	@ApiModelProperty(value = "Unique internal Id of the MaintenanceTaskUsedPartReport's site. May not applied to POST, PUT. Since 9.20.01.")
	private Long siteId;

	/**
	 * :BEANPROPERTYOPTIONAL Last change-stamp of the MaintenanceTaskUsedPartReport.
	 * Required for optimistic locking, has to be given on
	 * updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW.
	 */
	@ApiModelProperty(value = "Last change-stamp of the MaintenanceTaskUsedPartReport. Required for optimistic "
			+ "locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See "
			+ "ClientApiDateTime. Standard: NOW. Since 9.20.01.")
	private ClientApiDateTime stamp;

	/**
	 * :BEANPROPERTYREQUIRED TaskReport Id as Returned by task create.
	 */
	@ApiModelProperty(value = "TaskReport Id as Returned by task create. Required on POST. Since 9.20.01.")
	private Long taskReportId;

	/**
	 * :BEANPROPERTYOPTIONAL The units for the quantity, as in MES.
	 */
	@ApiModelProperty(value = "The units for the quantity, as in MES. Since 9.20.01.")
	private String unit;

	/**
	 * :BEANPROPERTYOPTIONAL Internal Id of the user that created the MaintenanceTaskUsedPartReport.
	 */
	@ApiModelProperty(value = "Internal Id of the user that created the MaintenanceTaskUsedPartReport. May not applied to POST, PUT. Since 9.20.01.")
	private Long userId;

	/**
	 * Getter for Unique internal Id of the MaintenanceTaskUsedPartReport.
	 *
	 * @return this DTOs 'id' associated property.
	 */
	public Long getId()
	{
		// Plain nullable fields are used here instead of Optionals, so null is the only marker for
		// "no value". Absent and explicitly null cannot be told apart.
		return this.id;
	}

	/**
	 * Getter for Unique internal Id of the Container.
	 *
	 * @return this DTOs 'containerId' associated property.
	 */
	public Long getContainerId()
	{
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
	public MaintenanceTaskUsedPartReportHistory setContainerId(final Long aContainerId)
	{
		// Stores the argument as is, null included, and returns this so setter calls can be
		// chained.
		this.containerId = aContainerId;
		return this;
	}

	/**
	 * Getter for The Number of the Container.
	 *
	 * @return this DTOs 'containerNumber' associated property.
	 */
	public String getContainerNumber()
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
	public MaintenanceTaskUsedPartReportHistory setContainerNumber(final String aContainerNumber)
	{
		this.containerNumber = aContainerNumber;
		return this;
	}

	/**
	 * Getter for Creation-date of the MaintenanceTaskUsedPartReport. See ClientApiDateTime. Standard: NOW.
	 *
	 * @return this DTOs 'created' associated property.
	 */
	public Date getCreated()
	{
		// The stored ClientApiDateTime is unwrapped into a Date. A null field gives null rather
		// than throwing.
		return this.created != null ? this.created.getDate() : null;
	}

	/**
	 * Getter for Unique internal Id of the Order for this used part report.
	 *
	 * @return this DTOs 'orderId' associated property.
	 */
	public Long getOrderId()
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
	public MaintenanceTaskUsedPartReportHistory setOrderId(final Long aOrderId)
	{
		this.orderId = aOrderId;
		return this;
	}

	/**
	 * Getter for The order number for this used part report.
	 *
	 * @return this DTOs 'orderNumber' associated property.
	 */
	public String getOrderNumber()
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
	public MaintenanceTaskUsedPartReportHistory setOrderNumber(final String aOrderNumber)
	{
		this.orderNumber = aOrderNumber;
		return this;
	}

	/**
	 * Getter for Description for the part.
	 *
	 * @return this DTOs 'partDesc' associated property.
	 */
	public String getPartDesc()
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
	public MaintenanceTaskUsedPartReportHistory setPartDesc(final String aPartDesc)
	{
		this.partDesc = aPartDesc;
		return this;
	}

	/**
	 * Getter for Unique internal Id of the Part.
	 *
	 * @return this DTOs 'partId' associated property.
	 */
	public Long getPartId()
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
	public MaintenanceTaskUsedPartReportHistory setPartId(final Long aPartId)
	{
		this.partId = aPartId;
		return this;
	}

	/**
	 * Getter for Part Number.
	 *
	 * @return this DTOs 'partNumber' associated property.
	 */
	public String getPartNumber()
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
	public MaintenanceTaskUsedPartReportHistory setPartNumber(final String aPartNumber)
	{
		this.partNumber = aPartNumber;
		return this;
	}

	/**
	 * Getter for Quantity of the part used.
	 *
	 * @return this DTOs 'quantity' associated property.
	 */
	public Double getQuantity()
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
	public MaintenanceTaskUsedPartReportHistory setQuantity(final Double aQuantity)
	{
		this.quantity = aQuantity;
		return this;
	}

	/**
	 * Getter for The serial Number of the Part used.
	 *
	 * @return this DTOs 'serialNumberInserted' associated property.
	 */
	public String getSerialNumberInserted()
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
	public MaintenanceTaskUsedPartReportHistory setSerialNumberInserted(final String aSerialNumberInserted)
	{
		this.serialNumberInserted = aSerialNumberInserted;
		return this;
	}

	/**
	 * Getter for The serial Number of the Part replaced.
	 *
	 * @return this DTOs 'serialNumberReplaced' associated property.
	 */
	public String getSerialNumberReplaced()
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
	public MaintenanceTaskUsedPartReportHistory setSerialNumberReplaced(final String aSerialNumberReplaced)
	{
		this.serialNumberReplaced = aSerialNumberReplaced;
		return this;
	}

	/**
	 * Getter for Unique internal Id of the MaintenanceTaskUsedPartReport's site.
	 *
	 * @return this DTOs 'siteId' associated property.
	 */
	public Long getSiteId()
	{
		// siteId, created, stamp, userId and id have no setters in this class, so they are
		// readable here but assigned only from outside it.
		return this.siteId;
	}

	/**
	 * Getter for Last change-stamp of the MaintenanceTaskUsedPartReport. See ClientApiDateTime. Standard: NOW.
	 *
	 * @return this DTOs 'stamp' associated property.
	 */
	public Date getStamp()
	{
		// Same unwrapping as getCreated. A null stamp yields null.
		return this.stamp != null ? this.stamp.getDate() : null;
	}

	/**
	 * Getter for TaskReport Id as Returned by task create.
	 *
	 * @return this DTOs 'taskReportId' associated property.
	 */
	public Long getTaskReportId()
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
	public MaintenanceTaskUsedPartReportHistory setTaskReportId(final Long aTaskReportId)
	{
		this.taskReportId = aTaskReportId;
		return this;
	}

	/**
	 * Getter for The units for the quantity, as in MES.
	 *
	 * @return this DTOs 'unit' associated property.
	 */
	public String getUnit()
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
	public MaintenanceTaskUsedPartReportHistory setUnit(final String aUnit)
	{
		this.unit = aUnit;
		return this;
	}

	/**
	 * Getter for Internal Id of the user that created the MaintenanceTaskUsedPartReport.
	 *
	 * @return this DTOs 'userId' associated property.
	 */
	public Long getUserId()
	{
		return this.userId;
	}

	/*------------------------------------------------------------------------*
	 * HASHCODE, EQUALS AND TOSTRING *
	 *------------------------------------------------------------------------*/

	@Override
	public int hashCode()
	{
		// Uses the same mixing as MaintenanceTaskUsedPartReport, with start 3 and factor 23 over
		// the same seventeen fields. Null fields contribute 0, and int overflow wraps.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.containerId);
		hash = 23 * hash + Objects.hashCode(this.containerNumber);
		// created and stamp are hashed through their ClientApiDateTime objects, not the Dates the
		// getters return. Their equality therefore rests on ClientApiDateTime's own equals and
		// hashCode.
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
	 * Checks every field declared in this class in the same order as hashCode. Keep the two in
	 * step when fields change.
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

		// Exact class match is required, so a subclass instance never compares equal to this type.
		if (getClass() != obj.getClass())
		{
			return false;
		}

		// The cast is safe because the class check above has already passed.
		final MaintenanceTaskUsedPartReportHistory other = (MaintenanceTaskUsedPartReportHistory)obj;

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

	@Override
	public String toString()
	{
		// super.toString() is appended directly after userId with no separator. The HistoryDTO
		// text therefore follows the userId value immediately inside the braces.
		return "MaintenanceTaskUsedPartReportHistory{" + "id=" + this.id + ", containerId=" + this.containerId
				+ ", containerNumber=" + this.containerNumber + ", created=" + this.created + ", orderId="
				+ this.orderId + ", orderNumber=" + this.orderNumber + ", partDesc=" + this.partDesc + ", partId="
				+ this.partId + ", partNumber=" + this.partNumber + ", quantity=" + this.quantity
				+ ", serialNumberInserted=" + this.serialNumberInserted + ", serialNumberReplaced="
				+ this.serialNumberReplaced + ", siteId=" + this.siteId + ", stamp=" + this.stamp + ", taskReportId="
				+ this.taskReportId + ", unit=" + this.unit + ", userId=" + this.userId + super.toString() + '}';
	}
}
