package com.peldato.mes.cogiscan.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to CheckContainerRequest, with the containers returned and the operation code echoed
 * back.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckContainerResponse", propOrder = {
    "container"
})
public class CheckContainerResponse
    extends MesResponse
{

    // Must hold at least one element on the wire; a JAXB validator rejects an empty list.
    @XmlElement(required = true)
    protected List<Container> container;
    // A primitive int, so a missing value reads as 0 and cannot be told apart from 0.
    @XmlAttribute(name = "operation", required = true)
    protected int operation;

    /**
     * Gets the value of the container property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the container property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContainer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Container }
     * 
     * 
     */
    public List<Container> getContainer() {
        // Created lazily on first access, so callers may add to the list without a null check.
        if (container == null) {
            container = new ArrayList<Container>();
        }
        return this.container;
    }

    /**
     * Gets the value of the operation property.
     * 
     */
    public int getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     */
    public void setOperation(int value) {
        this.operation = value;
    }

}
