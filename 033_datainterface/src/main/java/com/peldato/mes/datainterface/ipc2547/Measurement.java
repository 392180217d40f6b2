package com.peldato.mes.datainterface.ipc2547;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "measuredNumeric", "measuredOctet", "expectedNumeric", "expectedOctet", "component",
		"signal" })
@XmlRootElement(name = "Measurement")
public class Measurement {

	// Not touched by the repair merge; only status and measuredOctet are copied from a repair
	// measurement.
	@XmlElement(name = "MeasuredNumeric")
	protected List<MeasuredNumeric> measuredNumeric;
	// Replaced wholesale by the repair's octets during the merge, but only when this list was
	// non-empty.
	@XmlElement(name = "MeasuredOctet")
	protected List<MeasuredOctet> measuredOctet;
	@XmlElement(name = "ExpectedNumeric")
	protected List<ExpectedNumeric> expectedNumeric;
	@XmlElement(name = "ExpectedOctet")
	protected List<ExpectedOctet> expectedOctet;
	@XmlElement(name = "Component")
	protected List<Component> component;
	@XmlElement(name = "Signal")
	protected List<Signal> signal;
	// Key used to pair a measurement with its counterpart in the repair event.
	@XmlAttribute(name = "measurementId", required = true)
	protected String measurementId;
	@XmlAttribute(name = "mode")
	protected String mode;
	@XmlAttribute(name = "type")
	protected String type;
	// Schema type positiveInteger, so 0 is not a valid value, though nothing here enforces it.
	@XmlAttribute(name = "sequence")
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger sequence;
	// Overwritten by the repair measurement's status during the merge, even with null.
	@XmlAttribute(name = "status")
	protected String status;

	/**
	 * Gets the value of the measuredNumeric property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the measuredNumeric property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMeasuredNumeric().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link MeasuredNumeric }
	 * 
	 * 
	 */
	public List<MeasuredNumeric> getMeasuredNumeric() {
		if (measuredNumeric == null) {
			measuredNumeric = new ArrayList<MeasuredNumeric>();
		}
		return this.measuredNumeric;
	}

	/**
	 * Gets the value of the measuredOctet property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the measuredOctet property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMeasuredOctet().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link MeasuredOctet }
	 * 
	 * 
	 */
	public List<MeasuredOctet> getMeasuredOctet() {
		// Lazy creation means the merge's size check sees 0 rather than null for a measurement
		// without octets.
		if (measuredOctet == null) {
			measuredOctet = new ArrayList<MeasuredOctet>();
		}
		return this.measuredOctet;
	}

	/**
	 * Gets the value of the expectedNumeric property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the expectedNumeric property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getExpectedNumeric().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link ExpectedNumeric }
	 * 
	 * 
	 */
	public List<ExpectedNumeric> getExpectedNumeric() {
		if (expectedNumeric == null) {
			expectedNumeric = new ArrayList<ExpectedNumeric>();
		}
		return this.expectedNumeric;
	}

	/**
	 * Gets the value of the expectedOctet property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the expectedOctet property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getExpectedOctet().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link ExpectedOctet }
	 * 
	 * 
	 */
	public List<ExpectedOctet> getExpectedOctet() {
		if (expectedOctet == null) {
			expectedOctet = new ArrayList<ExpectedOctet>();
		}
		return this.expectedOctet;
	}

	/**
	 * Gets the value of the component property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the component property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getComponent().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list
	 * {@link Component }
	 * 
	 * 
	 */
	public List<Component> getComponent() {
		if (component == null) {
			component = new ArrayList<Component>();
		}
		return this.component;
	}

	/**
	 * Gets the value of the signal property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the signal property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSignal().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type(s) are allowed in the list {@link Signal }
	 * 
	 * 
	 */
	public List<Signal> getSignal() {
		if (signal == null) {
			signal = new ArrayList<Signal>();
		}
		return this.signal;
	}

	/**
	 * Gets the value of the measurementId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMeasurementId() {
		return measurementId;
	}

	/**
	 * Sets the value of the measurementId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMeasurementId(final String value) {
		this.measurementId = value;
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
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(final String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSequence(final BigInteger value) {
		this.sequence = value;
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
}
