/*
 * Describes a time slice as an amount of a SliceTypeUnit plus an active flag and a display name.
 * Amount, unit and active are configuration values edited by the named editor, and all four fields
 * are mapped outward for REST clients. The slice length in minutes comes from amount times the
 * unit's minutes. Instances sort by unit, then amount, then active.
 */
package com.peldato.mes.core.qm.domain;

import com.peldato.config.domain.ConfigObjectEditor;
import com.peldato.config.domain.ConfigObjectValue;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

import org.apache.commons.lang.builder.CompareToBuilder;

@ConfigObjectEditor(name = "com.peldato.mes.qm.presentation.view.SliceTypeDefinitionEditor")
@MappedClass(name = "QmSliceType", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class SliceTypeDefinition implements Serializable, Comparable<SliceTypeDefinition> {

    private static final long serialVersionUID = 1140642232025068361L;
    
    /**
     * Shared placeholder definitions with amount 0, a value reachable only through the constructor
     * because setAmount rejects it.
     */
    public static final SliceTypeDefinition RAW_SLICE_TYPE_DEFINITION = new SliceTypeDefinition(0, SliceTypeUnit.RAW);
    public static final SliceTypeDefinition DIVERSE_SLICE_TYPE_DEFINITION = new SliceTypeDefinition(0, SliceTypeUnit.DIVERSE);

    @ConfigObjectValue
    @MappedField(name = "amount", since = "9.50.00")
    Integer amount = 0;

    @ConfigObjectValue
    @MappedField(name = "unit", since = "9.50.00")
    SliceTypeUnit unit;

    @ConfigObjectValue
    @MappedField(name = "active", since = "9.50.00")
    Boolean active = false;
    
    @MappedField(name = "name", since = "9.50.00")
    String name;
    
    public SliceTypeDefinition() {
    }
    
    public SliceTypeDefinition(int amount, SliceTypeUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }


    public int getAmount() {
        return amount;
    }


    /**
     * Rejects zero and negative amounts; the constructor does not check.
     */
    public SliceTypeDefinition setAmount(int amount) {
        if (amount <= 0) {
            throw new IllegalArgumentException("amount must not be <= 0");
        }
        this.amount = amount;
        return this;
    }

    public SliceTypeUnit getUnit() {
        return unit;
    }

    public SliceTypeDefinition setUnit(SliceTypeUnit unit) {
        this.unit = unit;
        return this;
    }

    public int getMinutes() {
        // Multiplies amount by the unit's minutes; for 4 HOUR this is 4 * 60 = 240. With RAW or
        // DIVERSE the negative unit minutes give a value of 0 or below, and a null unit throws
        // NullPointerException.
        return getAmount() * getUnit().getMinutes();
    }

    public boolean isActive() {
        return active;
    }

    public SliceTypeDefinition setActive(boolean active) {
        this.active = active;
        return this;
    }

    public String getName() {
        return name;
    }

    public SliceTypeDefinition setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String toString() {
        // Prints, for example, "4 HOUR (active)", or "4 ? (inactive)" when no unit is set.
        return amount + " " + (unit == null ? "?" : unit) + " (" + (active ? "active" : "inactive") + ")";
    }

    public String toIdentifier() {
        // Joins the unit name and amount, for example "HOUR4", or "?4" without a unit; the name
        // and active flag are not included.
        return (unit == null ? "?" : unit.name()) + amount;
    }

    @Override
    public int compareTo(SliceTypeDefinition other) {

        // Units compare in enum declaration order from RAW to YEAR, then by amount, then by active
        // with false before true; name plays no part.
        return new CompareToBuilder().append(unit, other.unit)
                                     .append(amount, other.amount)
                                     .append(active, other.active)
                                     .toComparison();
    }
}
