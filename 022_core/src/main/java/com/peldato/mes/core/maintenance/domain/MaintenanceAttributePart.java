package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * represents required MES information about the MaintenanceAttributePart.
 */

@MappedClass(name = MaintenanceAttributePart.PART_ATTRIBUTE, since = "9.51.00")
public class MaintenanceAttributePart
    implements Serializable
{

    private static final long serialVersionUID = 3251285448991530083L;

    static final String PART_ATTRIBUTE = "MmPartAttribute";

    @MappedField(
        name = "partNumber",
        description = "Number of the part ",
        since = "9.51.00"
    )
    private String partNumber;

    @MappedField(
        name = "partDesc",
        description = "Description of the part ",
        since = "9.51.00"
    )
    private String partDesc;

    @MappedField(
        name = "attributeBaseInfos",
        description = "base attribute Infos ",
        since = "9.51.00"
    )
    List<MaintenanceAttributeDataBase> attributeBaseInfos = new ArrayList<>();



    /**
     * Gets the value of the <code>partNumber</code> field.
     * 
     * @return the value of the partNumber field..
     */
    public String getPartNumber()
    {
        return this.partNumber;
    }

    /**
     * Sets the value of the <code>partNumber</code> field to the provided
     * value.
     */
    public MaintenanceAttributePart setPartNumber(String partNumber)
    {
        this.partNumber = partNumber;
        return this;
    }

    /**
     * Gets the value of the <code>partDesc</code> field.
     * 
     * @return the value of the partDesc field..
     */
    public String getPartDesc()
    {
        return this.partDesc;
    }

    /**
     * Sets the value of the <code>partDesc</code> field to the provided value.
     */
    public MaintenanceAttributePart setPartDesc(String partDesc)
    {
        this.partDesc = partDesc;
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
    public MaintenanceAttributePart setAttributeBaseInfos(
        List<MaintenanceAttributeDataBase> attributeBaseInfos)
    {
        this.attributeBaseInfos = attributeBaseInfos;
        return this;
    }

}
