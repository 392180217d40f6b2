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
@XmlType(name = "", propOrder = { "repairAction", "symptomRef", "indictmentRef", "defectDetail", "operator",
		"extensions" })
@XmlRootElement(name = "ItemRepair")
public class ItemRepair {

	// Required by the schema, yet the getter still returns an empty list when none were
	// unmarshalled.
	@XmlElement(name = "RepairAction", required = true)
	protected List<RepairAction> repairAction;
	// Kept as plain strings; nothing here checks that they name an existing symptom.
	@XmlElement(name = "SymptomRef")
	protected List<String> symptomRef;
	// Kept as plain strings; nothing here checks that they name an existing indictment.
	@XmlElement(name = "IndictmentRef")
	protected List<String> indictmentRef;
	@XmlElement(name = "DefectDetail")
	protected List<DefectDetail> defectDetail;
	@XmlElement(name = "Operator")
	protected Operator operator;
	@XmlElement(name = "Extensions")
	protected Object extensions;
	// Required by the schema; a null value survives unless the document was validated.
	@XmlAttribute(name = "dateTime", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateTime;
	// Not compared with the event's itemInstanceId when repairs are appended during the merge.
	@XmlAttribute(name = "itemInstanceId", required = true)
	protected String itemInstanceId;
	@XmlAttribute(name = "itemProcessRef", required = true)
	protected String itemProcessRef;
	// Entries are appended without checking repairId, so duplicates are possible.
	@XmlAttribute(name = "repairId", required = true)
	protected String repairId;
	@XmlAttribute(name = "imageId")
	protected String imageId;
	@XmlAttribute(name = "stationId")
	protected String stationId;

	/**
	 * Gets the value of the repairAction property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the repairAction property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRepairAction().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link RepairAction }
	 * 
	 * 
	 */
	public List<RepairAction> getRepairAction() {
		// Lazy creation keeps every list getter non-null; modifications go straight into this
		// object.
		if (repairAction == null) {
			repairAction = new ArrayList<RepairAction>();
		}
		return this.repairAction;
	}

	/**
	 * Gets the value of the symptomRef property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the symptomRef property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSymptomRef().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getSymptomRef() {
		if (symptomRef == null) {
			symptomRef = new ArrayList<String>();
		}
		return this.symptomRef;
	}

	/**
	 * Gets the value of the indictmentRef property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the indictmentRef property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIndictmentRef().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getIndictmentRef() {
		if (indictmentRef == null) {
			indictmentRef = new ArrayList<String>();
		}
		return this.indictmentRef;
	}

	/**
	 * Gets the value of the defectDetail property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the defectDetail property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDefectDetail().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link DefectDetail }
	 * 
	 * 
	 */
	public List<DefectDetail> getDefectDetail() {
		if (defectDetail == null) {
			defectDetail = new ArrayList<DefectDetail>();
		}
		return this.defectDetail;
	}

	/**
	 * Gets the value of the operator property.
	 * 
	 * @return possible object is {@link Operator }
	 * 
	 */
	public Operator getOperator() {
		return operator;
	}

	/**
	 * Sets the value of the operator property.
	 * 
	 * @param value
	 *            allowed object is {@link Operator }
	 * 
	 */
	public void setOperator(final Operator value) {
		this.operator = value;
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
	 * Gets the value of the itemProcessRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemProcessRef() {
		return itemProcessRef;
	}

	/**
	 * Sets the value of the itemProcessRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemProcessRef(final String value) {
		this.itemProcessRef = value;
	}

	/**
	 * Gets the value of the repairId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRepairId() {
		return repairId;
	}

	/**
	 * Sets the value of the repairId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRepairId(final String value) {
		this.repairId = value;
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
	 * Gets the value of the stationId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStationId() {
		return stationId;
	}

	/**
	 * Sets the value of the stationId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStationId(final String value) {
		this.stationId = value;
	}
}
