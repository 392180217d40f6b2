/*
 * Holds one name/value attribute of a task report, with both values kept as Optionals that are
 * null until set and empty when set to null. Fluent setters fill them. Java serialization skips
 * the declared fields and instead passes the two Optionals through OptionalFields in writeObject
 * and readObject, in the same order in both.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Task Report Attribute<p><b>Unique Keys:</b>"
    + "<ul><li>name</li></ul></p>")
public class TaskReportAttribute implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /* Members */
    
    @ApiModelProperty("Name of the attribute. Since 9.52.00.")
    private Optional<String> name;

    @ApiModelProperty("Value of the attribute. Since 9.52.00.")
    private Optional<String> value;

    /* Getters */

    public Optional<String> getName() {
        return name;
    }
    
    public Optional<String> getValue() {
        return value;
    }
    
    /* Setters */
    
    public TaskReportAttribute setName(String aName) {
        // A null name becomes an empty Optional, so afterwards getName() returns empty rather than
        // null; setValue behaves the same way.
        name = Optional.ofNullable(aName);
        return this;
    } 
    
    public TaskReportAttribute setValue(String aValue) {
        value = Optional.ofNullable(aValue);
        return this;
    }

    /* Methods */
        
    private void writeObject(ObjectOutputStream out) throws IOException {
        // defaultWriteObject writes no field data here because serialPersistentFields is empty.
        // name must be written before value, since readObject assigns by position.
        out.defaultWriteObject();
        OptionalFields.write(out, name);
        OptionalFields.write(out, value);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        name = OptionalFields.read(in);
        value = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Worked example: with both fields null, or both empty, each contributes 0, giving 3 * 23
        // = 69 and then 69 * 23 = 1587.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.value);
        return hash;
    }

    /**
     * As in TaskReport, a null field and an empty Optional compare unequal even though they hash
     * the same.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TaskReportAttribute other = (TaskReportAttribute) obj;
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "TaskReportAttribute{" + "name=" + name + ", value=" + value + '}';
    }
}
