package com.peldato.mes.datainterface.ipc2547;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "itemEventCount", "extensions" })
@XmlRootElement(name = "ItemProcessStatus")
public class ItemProcessStatus {

	// Order matters to the repair merge: only element 0 is read as the panel count, and an empty
	// list is rejected by the preconditions.
	@XmlElement(name = "ItemEventCount")
	protected List<ItemEventCount> itemEventCount;
	@XmlElement(name = "Extensions")
	protected Object extensions;
	@XmlAttribute(name = "dateTime", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateTime;
	// Compared exactly with the repair event's value; a null here is rejected before the
	// comparison.
	@XmlAttribute(name = "itemInstanceId", required = true)
	protected String itemInstanceId;
	@XmlAttribute(name = "sessionRef", required = true)
	protected String sessionRef;
	@XmlAttribute(name = "itemProcessId", required = true)
	protected String itemProcessId;
	// Replaced by the repair event's status when they differ, which also sets statusChanged.
	@XmlAttribute(name = "status", required = true)
	protected String status;
	// Written as "JA" by the repair merge when the status changed; otherwise left as unmarshalled,
	// possibly null.
	@XmlAttribute(name = "statusChanged")
	protected String statusChanged;
	@XmlAttribute(name = "mode")
	protected String mode;
	@XmlAttribute(name = "imageId")
	protected String imageId;
	@XmlAttribute(name = "itemParentId")
	protected String itemParentId;
	@XmlAttribute(name = "comment")
	protected String comment;

	/**
	 * Gets the value of the itemEventCount property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the itemEventCount property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getItemEventCount().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link ItemEventCount }
	 * 
	 * 
	 */
	public List<ItemEventCount> getItemEventCount() {
		// Lazy creation means an unmarshalled element without ItemEventCount children gives an
		// empty live list rather than null.
		if (itemEventCount == null) {
			itemEventCount = new ArrayList<ItemEventCount>();
		}
		return this.itemEventCount;
	}

	/**
	 * Gets the value of the extensions property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getExtensions() {
		return extensions;
	}

	/**
	 * Sets the value of the extensions property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setExtensions(final Object value) {
		this.extensions = value;
	}

	/**
	 * Gets the value of the dateTime property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getDateTime() {
		return dateTime;
	}

	/**
	 * Sets the value of the dateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setDateTime(final XMLGregorianCalendar value) {
		this.dateTime = value;
	}

	/**
	 * Gets the value of the itemInstanceId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemInstanceId() {
		return itemInstanceId;
	}

	/**
	 * Sets the value of the itemInstanceId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemInstanceId(final String value) {
		this.itemInstanceId = value;
	}

	/**
	 * Gets the value of the sessionRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSessionRef() {
		return sessionRef;
	}

	/**
	 * Sets the value of the sessionRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSessionRef(final String value) {
		this.sessionRef = value;
	}

	/**
	 * Gets the value of the itemProcessId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemProcessId() {
		return itemProcessId;
	}

	/**
	 * Sets the value of the itemProcessId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemProcessId(final String value) {
		this.itemProcessId = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStatus(final String value) {
		this.status = value;
	}

	/**
	 * Gets the value of the statusChanged property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatusChanged() {
		return statusChanged;
	}

	/**
	 * Sets the value of the statusChanged property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStatusChanged(final String value) {
		this.statusChanged = value;
	}

	/**
	 * Gets the value of the mode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMode() {
		return mode;
	}

	/**
	 * Sets the value of the mode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMode(final String value) {
		this.mode = value;
	}

	/**
	 * Gets the value of the imageId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getImageId() {
		return imageId;
	}

	/**
	 * Sets the value of the imageId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setImageId(final String value) {
		this.imageId = value;
	}

	/**
	 * Gets the value of the itemParentId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemParentId() {
		return itemParentId;
	}

	/**
	 * Sets the value of the itemParentId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemParentId(final String value) {
		this.itemParentId = value;
	}

	/**
	 * Gets the value of the comment property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * Sets the value of the comment property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComment(final String value) {
		this.comment = value;
	}
}
