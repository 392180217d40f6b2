package com.peldato.mes.core.maintenance.domain;

import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * represents a machine resource together with its assigned part.
 */
@MappedClass(name = MachineBomResourceData.MACHINE_RESOURCE, since = "9.20.01")
public class MachineBomResourceData
    implements Serializable
{

    private static final long serialVersionUID = -5841780767767747721L;

    /**
     * The mapped name that clients see is "MachineResource", not the class name, so renaming the
     * class leaves the API unchanged.
     */
    static final String MACHINE_RESOURCE = "MachineResource";

    @MappedField(
        name = "resource",
        description = "Unique internal Id of the MachineResource",
        since = "9.20.00"
    )
    @NotNull(
        groups = {
            PUT.class, POST.class
        }
    )
    BdeComponentDO resource;

    /**
     * The description text does not match this field, which holds the assigned part object.
     */
    @MappedField(
        name = "assignedPart",
        description = "Name of the MachineResource",
        since = "9.20.00"
    )
    @NotNull(
        groups = {
            PUT.class, POST.class
        }
    )
    GloAdisDO assignedPart;

    /**
     * Gets the value of the <code>resource</code> field.
     * 
     * @return the value of the resource field..
     */
    public BdeComponentDO getResource()
    {
        return this.resource;
    }

    /**
     * Sets the value of the <code>resource</code> field to the provided
     * value.
     * 
     * @param resource the value to set resource to.
     */
    public MachineBomResourceData setResource(BdeComponentDO resource)
    {
        this.resource = resource;
        return this;
    }

    /**
     * Gets the value of the <code>assignedPart</code> field.
     * 
     * @return the value of the assignedPart field..
     */

    public GloAdisDO getAssignedPart()
    {
        return this.assignedPart;
    }

    /**
     * Sets the value of the <code>assignedPart</code> field to the provided
     * value.
     * 
     * @param assignedPart the value to set assignedPart to.
     */
    public MachineBomResourceData setAssignedPart(GloAdisDO assignedPart)
    {
        this.assignedPart = assignedPart;
        return this;
    }
}
