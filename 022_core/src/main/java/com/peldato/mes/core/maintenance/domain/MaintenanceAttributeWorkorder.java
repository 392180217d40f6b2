package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * represents required MES information about the MaintenanceAttributeWorkorder.
 */

@MappedClass(name = MaintenanceAttributeWorkorder.WORKORDER_ATTRIBUTE, since = "9.51.00")
public class MaintenanceAttributeWorkorder
    implements Serializable
{

    private static final long serialVersionUID = -2112709450375351408L;

    static final String WORKORDER_ATTRIBUTE = "MmWorkorderAttribute";

    /**
     * Carries both the internal id and the visible number of the workorder. Each can be set on its
     * own, so either may be null.
     */
    @MappedField(
        name = "workorderId",
        description = "Unique internal Id of the workorder ",
        since = "9.51.00"
    )
    private Long workorderId;

    @MappedField(
        name = "workorderNumber",
        description = "Number of the workorder ",
        since = "9.51.00"
    )
    private String workorderNumber;

    /**
     * Starts empty; replacing it through the setter stores the given reference directly, including
     * null.
     */
    @MappedField(
        name = "attributeBaseInfos",
        description = "base attributes infos",
        since = "9.51.00"
    )
    List<MaintenanceAttributeDataBase> attributeBaseInfos = new ArrayList<>();



    /**
     * Gets the value of the <code>workorderNumber</code> field.
     * 
     * @return the value of the workorderNumber field..
     */
    public String getWorkorderNumber()
    {
        return this.workorderNumber;
    }

    /**
     * Sets the value of the <code>workorderNumber</code> field to the provided
     * value.
     */
    public MaintenanceAttributeWorkorder setWorkorderNumber(
        String workorderNumber)
    {
        this.workorderNumber = workorderNumber;
        return this;
    }


    /**
     * Gets the value of the <code>workorderId</code> field.
     * 
     * @return the value of the workorderId field..
     */
    public Long getWorkorderId()
    {
        return this.workorderId;
    }

    /**
     * Sets the value of the <code>workorderId</code> field to the provided
     * value.
     */
    public MaintenanceAttributeWorkorder setWorkorderId(Long workorderId)
    {
        this.workorderId = workorderId;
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
    public MaintenanceAttributeWorkorder setAttributeBaseInfos(
        List<MaintenanceAttributeDataBase> attributeBaseInfos)
    {
        this.attributeBaseInfos = attributeBaseInfos;
        return this;
    }

}
