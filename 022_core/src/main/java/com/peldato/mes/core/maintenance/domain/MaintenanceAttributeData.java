package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * represents required MES information about the attributes of stations,
 * workorders, workplans, worksteps, parts and equipments.
 */
@MappedClass(name = MaintenanceAttributeData.ATTRIBUTE_DATA, since = "9.51.00")
public class MaintenanceAttributeData
    implements Serializable
{

    private static final long serialVersionUID = 5486438202595513045L;

    /**
     * Every list starts empty, so a freshly built object serializes empty arrays and not nulls.
     */
    static final String ATTRIBUTE_DATA = "MmAttributeData";


    @MappedField(
        name = "stationAttributeInfos",
        description = "attribute Infos for stations ",
        since = "9.51.00"
    )
    List<MaintenanceAttributeStation> stationAttributeInfos = new ArrayList<>();

    @MappedField(
        name = "workorderAttributeInfos",
        description = "attribute Infos for workorders ",
        since = "9.51.00"
    )
    List<MaintenanceAttributeWorkorder> workorderAttributeInfos = new ArrayList<>();

    @MappedField(
        name = "workplanAttributeInfos",
        description = "attribute Infos for workplans ",
        since = "9.51.00"
    )
    List<MaintenanceAttributeWorkplan> workplanAttributeInfos = new ArrayList<>();

    @MappedField(
        name = "workstepAttributeInfos",
        description = "attribute Infos for worksteps ",
        since = "9.51.00"
    )
    List<MaintenanceAttributeWorkstep> workstepAttributeInfos = new ArrayList<>();

    @MappedField(
        name = "partAttributeInfos",
        description = "attribute Infos for parts ",
        since = "9.51.00"
    )
    List<MaintenanceAttributePart> partAttributeInfos = new ArrayList<>();

    @MappedField(
        name = "equipmentAttributeInfos",
        description = "attribute Infos for equipments ",
        since = "9.51.00"
    )
    List<MaintenanceAttributeEquipment> equipmentAttributeInfos = new ArrayList<>();



    /**
     * Gets the value of the <code>stationAttributeInfos</code> field.
     * 
     * @return the value of the stationAttributeInfos field..
     */
    public List<MaintenanceAttributeStation> getStationAttributeInfos()
    {
        return this.stationAttributeInfos;
    }

    /**
     * Sets the value of the <code>stationAttributeInfos</code> field to
     * the provided value.
     * 
     */
    public MaintenanceAttributeData setStationAttributeInfos(
        List<MaintenanceAttributeStation> stationAttributeInfos)
    {
        this.stationAttributeInfos = stationAttributeInfos;
        return this;
    }

    /**
     * Gets the value of the <code>workorderAttributeInfos</code> field.
     * 
     * @return the value of the workorderAttributeInfos field..
     */

    public List<MaintenanceAttributeWorkorder> getWorkorderAttributeInfos()
    {
        return this.workorderAttributeInfos;
    }

    /**
     * Sets the value of the <code>workorderAttributeInfos</code> field to
     * the provided value.
     * 
     */
    public MaintenanceAttributeData setWorkorderAttributeInfos(
        List<MaintenanceAttributeWorkorder> workorderAttributeInfos)
    {
        this.workorderAttributeInfos = workorderAttributeInfos;
        return this;
    }

    /**
     * Gets the value of the <code>workplanAttributeInfos</code> field.
     * 
     * @return the value of the workplanAttributeInfos field..
     */

    public List<MaintenanceAttributeWorkplan> getWorkplanAttributeInfos()
    {
        return this.workplanAttributeInfos;
    }

    /**
     * Sets the value of the <code>workplanAttributeInfos</code> field to
     * the provided value.
     * 
     */
    public MaintenanceAttributeData setWorkplanAttributeInfos(
        List<MaintenanceAttributeWorkplan> workplanAttributeInfos)
    {
        this.workplanAttributeInfos = workplanAttributeInfos;
        return this;
    }

    /**
     * Gets the value of the <code>workstepAttributeInfos</code> field.
     * 
     * @return the value of the workstepAttributeInfos field..
     */
    public List<MaintenanceAttributeWorkstep> getWorkstepAttributeInfos()
    {
        return this.workstepAttributeInfos;
    }


    /**
     * Sets the value of the <code>workstepAttributeInfos</code> field to
     * the provided value.
     */
    public MaintenanceAttributeData setWorkstepAttributeInfos(
        List<MaintenanceAttributeWorkstep> workstepAttributeInfos)
    {
        this.workstepAttributeInfos = workstepAttributeInfos;
        return this;
    }

    /**
     * Gets the value of the <code>partAttributeInfos</code> field.
     * 
     * @return the value of the partAttributeInfos field..
     */
    public List<MaintenanceAttributePart> getPartAttributeInfos()
    {
        return this.partAttributeInfos;
    }

    /**
     * Sets the value of the <code>partAttributeInfos</code> field to the
     * provided value.
     */
    public MaintenanceAttributeData setPartAttributeInfos(
        List<MaintenanceAttributePart> partAttributeInfos)
    {
        this.partAttributeInfos = partAttributeInfos;
        return this;
    }

    /**
     * Gets the value of the <code>equipmentAttributeInfos</code> field.
     * 
     * @return the value of the equipmentAttributeInfos field..
     */

    public List<MaintenanceAttributeEquipment> getEquipmentAttributeInfos()
    {
        return this.equipmentAttributeInfos;
    }

    /**
     * Sets the value of the <code>equipmentAttributeInfos</code> field to
     * the provided value.
     */
    public MaintenanceAttributeData setEquipmentAttributeInfos(
        List<MaintenanceAttributeEquipment> equipmentAttributeInfos)
    {
        this.equipmentAttributeInfos = equipmentAttributeInfos;
        return this;
    }

}
