/*
 * Response to an MSL container status check that mirrors its request: an array of MSL containers
 * under repeated mslContainer elements, and an operation attribute. Both are bound through the
 * fields.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The response to the check MSL container request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "CheckMslContainerResponse") 
public class CheckMslContainerResponse
    extends MesResponse
{

    @XmlElement(name = "mslContainer", required = true)
    protected MslContainer[] mslContainers;
    /**
     * A primitive int that is always marshalled; it is 0 when never set.
     */
    @XmlAttribute(name = "operation")
    protected int operation;

    /**
     * Gets the MSL containers; never null.
     * 
     */
    public MslContainer[] getMslContainers() {
        // Turns a missing array into a stored empty one, so this never returns null and later
        // calls return that same instance.
        if (mslContainers == null) {
            mslContainers = new MslContainer[0];
        }
        return this.mslContainers;
    }

    public void setMslContainers(MslContainer[] mslContainers) {
        this.mslContainers = mslContainers;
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
