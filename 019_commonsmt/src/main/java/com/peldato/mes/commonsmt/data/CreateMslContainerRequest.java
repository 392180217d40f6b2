/*
 * JAXB root element for an MSL container creation request, carrying MSL containers as repeated
 * mslContainer elements and an operation attribute. Both are bound through the fields.
 */
package com.peldato.mes.commonsmt.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Request to create moisture sensitive level, MSL, containers.
 * 
 *         Operation: 0 or 1, default 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "CreateMslContainerRequest") 
public class CreateMslContainerRequest
    extends MesRequest
{

    @XmlElement(name = "mslContainer", required = true)
    protected MslContainer[] mslContainers;
    /**
     * A primitive int defaulting to 0, which is within the range the setter allows.
     */
    @XmlAttribute(name = "operation")
    protected int operation;

    /**
     * Gets the MSL containers; never null.
     * 
     */
    public MslContainer[] getMslContainers() {
        // Keeps an empty array in the field once null is seen, so callers never get null and later
        // calls return the same instance.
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
    public void setOperation(int operation) {
    	// Only 0 and 1 pass. For example, setOperation(-1) throws IllegalArgumentException and
    	// leaves the stored value unchanged. JAXB writes the field directly, so unmarshalled
    	// values are not checked.
    	if (operation < 0 || operation > 1) {
    		throw new IllegalArgumentException("operation is valid between 0 and 1");
    	}
        this.operation = operation;
    }

}
