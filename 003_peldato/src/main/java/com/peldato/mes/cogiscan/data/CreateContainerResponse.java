package com.peldato.mes.cogiscan.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to CreateContainerRequest; unlike the request, its container list is optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateContainerResponse", propOrder = {
    "container"
})
public class CreateContainerResponse
    extends MesResponse
{

    // No @XmlElement(required) here, so an empty list just writes no container elements.
    protected List<Container> container;
    // A primitive int, so a missing attribute reads as 0.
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
        // Created lazily on first access, so this getter never returns null.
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
