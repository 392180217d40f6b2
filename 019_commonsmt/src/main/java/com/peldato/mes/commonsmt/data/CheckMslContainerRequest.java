/*
 * JAXB root element for an MSL container status check, carrying an array of MSL containers as
 * repeated mslContainer elements and an integer operation attribute. Both are bound directly
 * through the fields.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Request to check the status of MSL containers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "CheckMslContainerRequest") 
public class CheckMslContainerRequest
    extends MesRequest
{

    @XmlElement(name = "mslContainer", required = true)
    protected MslContainer[] mslContainers;
    /**
     * A primitive int, so an absent attribute reads as 0; the setter accepts any value.
     */
    @XmlAttribute(name = "operation")
    protected int operation;

    /**
     * Gets the MSL containers; never null.
     * 
     */
    public MslContainer[] getMslContainers() {
        // Stores the empty array in the field, so callers can loop without a null check and get
        // the same array each time.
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
