package com.peldato.mes.cogiscan.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request that creates the listed containers, together with an operation code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateContainerRequest", propOrder = {
    "container"
})
public class CreateContainerRequest
    extends MesRequest
{

    // Must hold at least one element on the wire; list elements are written before any inherited
    // content.
    @XmlElement(required = true)
    protected List<Container> container;
    // A primitive int, so it is written as 0 when never set.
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
        // Created lazily, so this getter never returns null and callers can add to it directly.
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
