/*
 * Response to a container status check that mirrors the request: the same container array as
 * repeated container elements, plus the operation attribute, both bound through the fields.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * This is the response to a check container request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "CheckContainerResponse") 
public class CheckContainerResponse
    extends MesResponse
{

    @XmlElement(name = "container", required = true)
    protected Container[] containers;
    /**
     * No range check is made here; an absent attribute leaves 0.
     */
    @XmlAttribute(name = "operation")
    protected int operation;

    /**
     * Gets the containers; never null.
     * 
     */
    public Container[] getContainers() {
        // Replaces null with an empty array and keeps it, so repeated calls return one array,
        // never null.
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
