/*
 * Response to an MSL container creation request, with the MSL container array as repeated
 * mslContainer elements and an operation attribute. Both are bound through the fields.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The response to the CreateMslContainer request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "CreateMslContainerResponse") 
public class CreateMslContainerResponse
    extends MesResponse
{

    @XmlElement(name = "mslContainer", required = true)
    protected MslContainer[] mslContainers;
    /**
     * Any int is accepted here; the value is always marshalled and is 0 when never set.
     */
    @XmlAttribute(name = "operation")
    protected int operation;

    /**
     * Gets the MSL containers; never null.
     * 
     */
    public MslContainer[] getMslContainers() {
        // Substitutes and stores an empty array for null, so this never returns null and repeated
        // calls give the same array.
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
