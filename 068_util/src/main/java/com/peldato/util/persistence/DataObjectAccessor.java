/*
 * Adds two things to the inherited @Column field map: a lookup from the entity's nested Column
 * enum constants to their ColumnInfo, and reflective reading and writing of a data object's field
 * by such a constant. The constructor first lets the superclass parse the fields, then scans the
 * nested classes for the enum. getValue and setValue turn the constant's name into a field through
 * the inherited getField, which upper-cases it, so enum names must match @Column names ignoring
 * case.
 */
package com.peldato.util.persistence;

import com.peldato.util.logging.LogHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enhanced Version of <code>DataObjectDescriptor</code>.
 * Extracts Column-Field information from deeper Structure,
 * like Annotations from ColumnEnum fields.
 * Allows direct Access/Modification to Field-Values of DO's.
 */
public class DataObjectAccessor extends DataObjectDescriptor {

    private Map<Enum, ColumnInfo> columnEnumFields;
    private List<Enum> columnEnum;

    public DataObjectAccessor(Class<? extends DO> dataObjectClass) {
        super(dataObjectClass);
        resolveColumnEnumFields(dataObjectClass);
    }

    /**
     * Returns ColumnInfo object for ColumnEnum Constant.
     *
     * @param aColumnEnum
     * @return <code>ColumnInfo</code>
     */
    public ColumnInfo getColumnInfo(Enum aColumnEnum) {
        return columnEnumFields.get(aColumnEnum);
    }

    /**
     * Returns current value of field in given DO.
     *
     * @param aColumnEnum
     * @return fields value or null
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    public Object getValue(DO aDataObject, Enum aColumnEnum) throws IllegalArgumentException, IllegalAccessException {
        if (aColumnEnum == null || aColumnEnum.name() == null) {
            return null;
        }

        Field field = super.getField(aColumnEnum.name());
        if (field != null) {
            return field.get(aDataObject);
        }

        // An unmapped name is only logged, and the caller gets null, the same result as a field
        // that holds null.
        LogHandler.warn(
                "DataObjectAccessor.getValue()::"
                + "Unable to get Vaue for Column:" + aColumnEnum.name() + ". "
                + "Field not found in DO:" + aDataObject);
        return null;
    }

    /**
     * Sets given value to given field in given DO-instance.
     *
     * @param aColumnEnum
     * @param aValue
     * @param aDataObject
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    public void setValue(DO aDataObject, Enum aColumnEnum, Object aValue) throws IllegalArgumentException, IllegalAccessException {

        // Only classes annotated with @Table accept writes; any other class fails before a field
        // is touched.
        if (!isTable()) {
            throw new IllegalArgumentException("Setting values in NON-TABLE-DO's is not supported!");
        }

        // The constant must name a mapped column, because getField returns null for an unmapped
        // name.
        Field columnField = super.getField(aColumnEnum.name());
        // The value goes through DataObjectUtility.testFormat for this field before assignment, so
        // anything it throws leaves the field unchanged.
        DataObjectUtility.testFormat(aValue, aDataObject.getClass(), columnField.getName(), true);
        columnField.set(aDataObject, aValue);
    }

    /**
     * Returns the List of ColumnEnums contained in the DO Object Class
     * @return Collection of ColumnEnums
     */
    public List<Enum> getColumnEnum() {
        // Returns the internal list in enum declaration order, so changes a caller makes to it
        // change this accessor.
        return this.columnEnum;
    }

    private void resolveColumnEnumFields(Class<? extends DO> aDataObjectClass) {

        columnEnumFields = new HashMap<>();
        columnEnum = new ArrayList<>();

        for (Class<?> aClass : aDataObjectClass.getDeclaredClasses()) {
            // Only the first nested class whose simple name is Column, in any letter case, is
            // read, and each of its constants must implement ColumnInfo or the cast fails. Without
            // such a class both collections stay empty, so getColumnInfo returns null and
            // getColumnEnum returns an empty list.
            if (aClass.getSimpleName().equalsIgnoreCase("COLUMN")) {
                for (Object enumObj : aClass.getEnumConstants()) {
                    final Enum en = (Enum) enumObj;
                    columnEnumFields.put(en, (ColumnInfo) en);
                    columnEnum.add(en);
                }
                break;
            }
        }
    }
}
