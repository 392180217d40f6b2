package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

/**
 * represents required MES information about the MaintenanceAttributeBase.
 */
@MappedClass(name = MaintenanceAttributeDataBase.ATTRIBUTE_DATA, since = "9.51.00")
public class MaintenanceAttributeDataBase
    implements Serializable
{

    private static final long serialVersionUID = -2785819288320466928L;

    /**
     * Mapped name "MmAttributeDataBase"; the "Mm" prefix is common to all the maintenance
     * attribute DTOs.
     */
    static final String ATTRIBUTE_DATA = "MmAttributeDataBase";

    /**
     * All three fields are plain strings with no validation constraints, so any of them may be
     * null.
     */
    @MappedField(
        name = "attributeCode",
        description = "Name of the attribute ",
        since = "9.51.00"
    )
    String attributeCode;

    @MappedField(
        name = "attributeCodeDescription",
        description = "Description of the attribute code",
        since = "9.51.00"
    )
    String attributeCodeDescription;

    /**
     * The value is kept as a string whatever the underlying type of the attribute.
     */
    @MappedField(
        name = "attributeCodeValue",
        description = "attribute value",
        since = "9.51.00"
    )
    String attributeCodeValue;

    /**
     * Gets the value of the <code>attributeCode</code> field.
     * 
     * @return the value of the attributeCode field..
     */
    public String getAttributeCode()
    {
        return this.attributeCode;
    }

    /**
     * Sets the value of the <code>attributeCode</code> field to the provided
     * value.
     * 
     * @param attributeCode the value to set attributeCode to.
     */
    public MaintenanceAttributeDataBase setAttributeCode(String attributeCode)
    {
        this.attributeCode = attributeCode;
        return this;
    }


    /**
     * Gets the value of the <code>attributeCodeDescription</code> field.
     * 
     * @return the value of the attributeCodeDescription field..
     */
    public String getAttributeCodeDescription()
    {
        return this.attributeCodeDescription;
    }

    /**
     * Sets the value of the <code>attributeCodeDescription</code> field to the
     * provided value.
     * 
     * @param attributeDesc the value to set attributeCodeDescription to.
     */
    public MaintenanceAttributeDataBase setAttributeCodeDescription(
        String attributeDesc)
    {
        this.attributeCodeDescription = attributeDesc;
        return this;
    }
    
    /**
     * Gets the value of the <code>attributeCodeValue</code> field.
     * 
     * @return the value of the attributeCodeValue field..
     */
    public String getAttributeCodeValue()
    {
        return this.attributeCodeValue;
    }

    /**
     * Sets the value of the <code>attributeCodeValue</code> field to the
     * provided value.
     * 
     * @param attributeValue the value to set attributeCodeValue to.
     */
    public MaintenanceAttributeDataBase setAttributeCodeValue(
        String attributeValue)
    {
        this.attributeCodeValue = attributeValue;
        return this;
    }
}
