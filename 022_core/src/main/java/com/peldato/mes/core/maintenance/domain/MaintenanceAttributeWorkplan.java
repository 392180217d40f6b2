package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * represents required MES information about attribute Infos for workplans 
 */

@MappedClass(name = MaintenanceAttributeWorkplan.WORKPLAN_ATTRIBUTE, since = "9.51.00")
public class MaintenanceAttributeWorkplan
    implements Serializable
{

    /**
     * Here the name constant comes before serialVersionUID, the other way round from the sibling
     * classes; the order has no effect.
     */
    static final String WORKPLAN_ATTRIBUTE = "MmWorkplanAttribute";

    private static final long serialVersionUID = 8485847656108171383L;

    /**
     * The blank line between the annotation and the field does not matter; the annotation still
     * applies to workplanId.
     */
    @MappedField(
        name = "workplanId",
        description = "Unique internal Id of the workplan",
        since = "9.51.00"
    )

    private Long workplanId;

    /**
     * Unlike the string workorder number, the workplan number is typed as Long.
     */
    @MappedField(
        name = "workplanNumber",
        description = "Number of the workplan",
        since = "9.51.00"
    )
    private Long workplanNumber;

    /**
     * Starts empty; the setter stores the given reference directly, including null.
     */
    @MappedField(
        name = "attributeBaseInfos",
        description = "base attribute Infos ",
        since = "9.51.00"
    )
    List<MaintenanceAttributeDataBase> attributeBaseInfos = new ArrayList<>();



    /**
     * Gets the value of the <code>workplanId</code> field.
     * 
     * @return the value of the workplanId field..
     */
    public Long getWorkplanId()
    {
        return this.workplanId;
    }

    /**
     * Sets the value of the <code>workplanId</code> field to the provided
     * value.
     */
    public MaintenanceAttributeWorkplan setWorkplanId(Long workplanId)
    {
        this.workplanId = workplanId;
        return this;
    }

    /**
     * Gets the value of the <code>attributeBaseInfos</code> field.
     * 
     * @return the value of the attributeBaseInfos field..
     */

    public List<MaintenanceAttributeDataBase> getAttributeBaseInfos()
    {
        return this.attributeBaseInfos;
    }

    /**
     * Sets the value of the <code>attributeBaseInfos</code> field to the
     * provided value.
     */
    public MaintenanceAttributeWorkplan setAttributeBaseInfos(
        List<MaintenanceAttributeDataBase> attributeBaseInfos)
    {
        this.attributeBaseInfos = attributeBaseInfos;
        return this;
    }


    /**
     * Gets the value of the <code>workplanNumber</code> field.
     * 
     * @return the value of the workplanNumber field..
     */
    public Long getWorkplanNumber()
    {
        return this.workplanNumber;
    }

    /**
     * Sets the value of the <code>workplanNumber</code> field to the provided
     * value.
     */
    public MaintenanceAttributeWorkplan setWorkplanNumber(Long workplanNumber)
    {
        this.workplanNumber = workplanNumber;
        return this;
    }

}
