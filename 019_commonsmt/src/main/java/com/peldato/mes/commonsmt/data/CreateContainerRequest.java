/*
 * JAXB root element for a container creation request: an array of containers as repeated container
 * elements, plus an operation attribute, both bound through the fields.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Request to create containers.
 * 
 *         Operation: 0 or 1, default 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "CreateContainerRequest") 
public class CreateContainerRequest
    extends MesRequest
{

    @XmlElement(name = "container", required = true)
    protected Container[] containers;
    /**
     * A primitive int, so an unset or absent operation is 0, which lies inside the range the
     * setter accepts.
     */
    @XmlAttribute(name = "operation")
    protected int operation;

    /**
     * Gets the containers; never null.
     * 
     */
    public Container[] getContainers() {
        // Stores an empty array in place of null, so callers can iterate without a check and get
        // the same array on later calls.
        if(containers == null) {
            containers = new Container[0];
        }
        return this.containers;
    }

    public void setContainers(Container[] containers) {
        this.containers = containers;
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
    public void setOperation(int operation) {
    	// Rejects anything outside 0 to 1 before storing. For example, setOperation(2) throws
    	// IllegalArgumentException and keeps the previous value. Unmarshalling writes the field
    	// directly and skips this check.
    	if (operation < 0 || operation > 1) {
    		throw new IllegalArgumentException("operation is valid between 0 and 1");
    	}
        this.operation = operation;
    }

}
