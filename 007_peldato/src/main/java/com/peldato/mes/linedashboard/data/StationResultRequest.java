/*
 * Sends a batch of StationResult measurements for one machine, optionally with a part number and
 * workorder, in addition to the requestId and eventDate from MesRequest. The propOrder places the
 * stationResults elements before the machine element, the reverse of
 * QuantityAndFailureUploadRequest, so the XML order differs between the two request types.
 */
package com.peldato.mes.linedashboard.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Station results
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StationResultRequest", propOrder = {
    "stationResults",
    "machine"
})
public class StationResultRequest
    extends MesRequest
{
    // Without an XmlElement annotation this list maps to repeated stationResults elements, none of
    // them required; an empty list yields no such elements.
    protected List<StationResult> stationResults;
    // Because of propOrder, the machine element follows all stationResults entries in the output.
    @XmlElement(required = true)
    protected Machine machine;
    // The partNumber and workorder attributes are optional and may stay null.
    @XmlAttribute(name = "partNumber")
    protected String partNumber;
    @XmlAttribute(name = "workorder")
    protected String workorder;

    /**
     * Gets the value of the stationResults property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the stationResults property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getStationResults().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StationResult }
     * 
     * 
     */
    public List<StationResult> getStationResults() {
        // The list is created lazily, as in the other list getters, so this never returns null.
        // With no setter, callers add results through this live list.
        if (stationResults == null) {
            stationResults = new ArrayList<StationResult>();
        }
        return this.stationResults;
    }

    /**
     * Ruft den Wert der machine-Eigenschaft ab.
     * 
     * @return possible object is {@link Machine }
     * 
     */
    public Machine getMachine() {
        return machine;
    }

    /**
     * Legt den Wert der machine-Eigenschaft fest.
     * 
     * @param value
     *            allowed object is {@link Machine }
     * 
     */
    public void setMachine(Machine value) {
        this.machine = value;
    }

    /**
     * Gets the value of the partNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPartNumber() {
        return partNumber;
    }

    /**
     * Sets the value of the partNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPartNumber(String value) {
        this.partNumber = value;
    }

    /**
     * Gets the value of the workorder property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkorder() {
        return workorder;
    }

    /**
     * Sets the value of the workorder property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setWorkorder(String value) {
        this.workorder = value;
    }

}
