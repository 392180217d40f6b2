/*
 * Response to a container creation request, carrying the container array as repeated container
 * elements and the operation attribute. Both are bound through the fields.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * This is the response to a create container request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "CreateContainerResponse") 
public class CreateContainerResponse
    extends MesResponse
{

    @XmlElement(name = "container", required = true)
    protected Container[] containers;
    /**
     * Not range-checked here, unlike the request's setter; it reads 0 when absent.
     */
    @XmlAttribute(name = "operation")
    protected int operation;

    /**
     * Gets the containers; never null.
     * 
     */
    public Container[] getContainers() {
        // Replaces null with an empty array held in the field, so this never returns null and
        // repeated calls share one array.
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
        this.operation = value;
    }

}
