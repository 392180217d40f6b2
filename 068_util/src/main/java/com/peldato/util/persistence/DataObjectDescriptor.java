/*
 * Builds, once at construction, a map from upper-cased @Column names to the @Column fields that
 * FieldCache returns for the entity class, and records whether the class carries @Table. getField
 * upper-cases its argument, so column names match regardless of case. getColumns and getFields
 * hand out fresh copies of the map's keys and values.
 */
package com.peldato.util.persistence;

import com.peldato.util.cache.FieldCache;
import com.peldato.util.logging.LogHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Extracts Column-Field information of derived <code>DO</code> class.<br/>
 * Title:        DataObjectDescriptor<br>
 */
public class DataObjectDescriptor {

    private Class<? extends DO> entityClass;
    private HashMap<String, Field> columns;
    private boolean isTable;  /* False if Entity has no Table-Annotation */

    public DataObjectDescriptor(Class<? extends DO> entityClass) {
        this.entityClass = entityClass;
        this.columns = new HashMap<>();
        parse();
    }

    public Class<? extends DO> getEntityClass() {
        return entityClass;
    }

    /**
     * Returns all columns of the entity class.
     * 
     * @return Column names
     */
    public List<String> getColumns() {
        // The order follows the HashMap, not the order in which the fields are declared.
        return new ArrayList<>(columns.keySet());
    }

    /**
     * Returns all fields of Entity-DO-Object representing a 
     * column in the databse
     * @return List of Fields
     */
    public List<Field> getFields() {
        return new ArrayList<>(columns.values());
    }

    /**
     * Returns Field for given column.
     *
     * @param column
     * @return <code>Field</code> or <code>null</code>
     */
    public Field getField(String column) {
        Field field = null;

        if (column == null) {
            // A null column is logged and answered with null rather than an exception.
            LogHandler.warn("DataObjectDescriptor.getField(): Passed column is null, return Null-field.");
            return field;
        }

        if (columns != null) {
            // Example: a field with @Column(name = "part_no") is stored under PART_NO, so
            // getField("Part_No") finds it.
            field = columns.get(column.toUpperCase());
        }

        return field;
    }

    /**
     * Parses the class to determine the column names
     */
    private void parse() {

        isTable = entityClass.isAnnotationPresent(Table.class);

        // Iterate fields
        List<Field> columnFields = new FieldCache().getFields(entityClass, Column.class);
        for (Field columnField : columnFields) {
            Column column = columnField.getAnnotation(Column.class);
            String columnName = column.name().toUpperCase();
            // When two fields share the same upper-cased column name, only the one put last is
            // kept.
            columns.put(columnName, columnField);

        }

    }


    public boolean isTable() {
        return isTable;
    }
}
