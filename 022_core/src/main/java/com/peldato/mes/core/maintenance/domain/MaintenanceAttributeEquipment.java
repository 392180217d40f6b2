package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * represents required MES information about the MaintenanceAttributeEquipment.
 */

@MappedClass(name = MaintenanceAttributeEquipment.EQUIPMENT_ATTRIBUTE, since = "9.51.00")
public class MaintenanceAttributeEquipment
    implements Serializable
{

    private static final long serialVersionUID = 8356231587787583809L;

    static final String EQUIPMENT_ATTRIBUTE = "MmEquipmentAttribute";

    @MappedField(
        name = "equipmentNumber",
        description = "Number of the equipment",
        since = "9.51.00"
    )
    private String equipmentNumber;

    @MappedField(
        name = "equipmentIndex",
        description = "equipment index  ",
        since = "9.51.00"
    )
    private String equipmentIndex;

    private String equipmentDescription;

    private String partNumber;

    private String partDesc;

    private String equipemntType;

    private String equipemntClass;

    /**
     * Starts empty. Its setter stores the given reference directly, including null.
     */
    @MappedField(
        name = "attributeBaseInfos",
        description = "base attribute Infos ",
        since = "9.51.00"
    )
    List<MaintenanceAttributeDataBase> attributeBaseInfos = new ArrayList<>();



    /**
     * Gets the value of the <code>equipmentNumber</code> field.
     * 
     * @return the value of the equipmentNumber field..
     */
    public String getEquipmentNumber()
    {
        return this.equipmentNumber;
    }

    /**
     * Sets the value of the <code>equipmentNumber</code> field to the provided
     * value.
     */
    public MaintenanceAttributeEquipment setEquipmentNumber(
        String equipmentNumber)
    {
        this.equipmentNumber = equipmentNumber;
        return this;
    }

    /**
     * Gets the value of the <code>equipmentIndex</code> field.
     * 
     * @return the value of the equipmentIndex field..
     */
    public String getEquipmentIndex()
    {
        return this.equipmentIndex;
    }

    /**
     * Sets the value of the <code>equipmentIndex</code> field to the provided
     * value.
     */
    public MaintenanceAttributeEquipment setEquipmentIndex(
        String equipmentIndex)
    {
        this.equipmentIndex = equipmentIndex;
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
    public MaintenanceAttributeEquipment setAttributeBaseInfos(
        List<MaintenanceAttributeDataBase> attributeBaseInfos)
    {
        this.attributeBaseInfos = attributeBaseInfos;
        return this;
    }

}
