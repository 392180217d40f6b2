/*
 * JAXB root element for a container status check, carrying an array of containers and an integer
 * operation code. Containers map to repeated container elements and the operation maps to an
 * attribute, both read and written directly through the fields.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Request to check the status of containers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "CheckContainerRequest") 
public class CheckContainerRequest
    extends MesRequest
{

    @XmlElement(name = "container", required = true)
    protected Container[] containers;
    /**
     * A primitive int, so an absent attribute reads as 0, and the value is always written on
     * output.
     */
    @XmlAttribute(name = "operation")
    protected int operation;

    /**
     * Gets the containers; never null.
     * 
     */
    public Container[] getContainers() {
        // Stores the empty array in the field so later calls return that same array, and callers
        // can loop without a null check.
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
    public void setOperation(int value) {
    	if (value < 0 || value > 3) {
    		throw new IllegalArgumentException("operation is valid between 0 and 3");
    	}
        this.operation = value;
    }

}
