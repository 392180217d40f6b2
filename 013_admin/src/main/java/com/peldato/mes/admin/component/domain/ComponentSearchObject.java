/*
 * A filter for looking up components within one plant: the plant id is fixed at construction, and
 * name, description and active are optional criteria set through chained setters. Identity rests
 * on plant and name alone.
 */
package com.peldato.mes.admin.component.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ComponentSearchObject {
    /**
     * Final and assigned only in the constructor, so every filter belongs to exactly one plant;
     * the other fields stay null until a setter runs.
     */
    private final long plantId;
    private String name;
    private String description;
    private Boolean active;

    public ComponentSearchObject(long aPlantId) {
        plantId = aPlantId;
    }

    public long getPlantId() {
        return plantId;
    }

    public String getName() {
        return name;
    }

    public ComponentSearchObject setName(String aName) {
        name = aName;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ComponentSearchObject setDescription(String aDescription) {
        description = aDescription;
        return this;
    }

    /**
     * Returns the boxed Boolean as stored, so a caller sees three states: true, false or null when
     * never set.
     */
    public Boolean isActive() {
        return active;
    }

    public ComponentSearchObject setActive(Boolean aActive) {
        active = aActive;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so a null argument returns false before the identity
        // check; an instance of a subclass can still compare equal.
        if (!(obj instanceof ComponentSearchObject)) {
            return false;
        } else if (this == obj) {
            return true;
        } else {
            ComponentSearchObject otherObject = (ComponentSearchObject) obj;
            // Only plantId and name are compared, so two filters that differ only in description
            // or active are equal; hashCode uses the same two fields, which keeps hashed
            // collections consistent with equals.
            return new EqualsBuilder().append(plantId, otherObject.getPlantId()).append(name, otherObject.getName())
                    .isEquals();
        }
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(plantId).append(name).toHashCode();
    }

    @Override
    public String toString() {
        // Unlike equals, the text form includes description and active, so two equal filters can
        // print differently.
        return new ToStringBuilder(this).append("plantId", plantId).append("name", name)
                .append("description", description).append("active", active).toString();
    }

}
