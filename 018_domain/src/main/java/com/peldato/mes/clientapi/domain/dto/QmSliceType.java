/*
 * Describes one slice type for the client API: a name, an active flag, an amount, and a
 * QmSliceTypeUnit giving the time unit. Setters return this for chaining, and hashCode, equals and
 * toString cover the same four fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmSliceType implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * Boxed Boolean with both an is-accessor and a get-accessor. The stated standard of false is
     * not assigned, so the field reads null until set.
     */
    @ApiModelProperty( value = "Standard: false. Since 9.50.00." )
    private Boolean active;

    /**
     * An unchecked Integer. Nothing here limits its range or relates it to the unit.
     */
    @ApiModelProperty( value = "Standard: 0. Since 9.50.00." )
    private Integer amount;

    @ApiModelProperty( value = "Since 9.50.00." )
    private String name;

    @ApiModelProperty( value = "Since 9.50.00." )
    private QmSliceTypeUnit unit;


    public Boolean isActive() {
        return active;
    }

    public Boolean getActive() {
        return active;
    }

    public QmSliceType setActive( Boolean aActive ) {
        active = aActive;
        return this;
    }

    public Integer getAmount() {
        return amount;
    }

    public QmSliceType setAmount( Integer aAmount ) {
        amount = aAmount;
        return this;
    }

    public String getName() {
        return name;
    }

    public QmSliceType setName( String aName ) {
        name = aName;
        return this;
    }

    public QmSliceTypeUnit getUnit() {
        return unit;
    }

    public QmSliceType setUnit( QmSliceTypeUnit aUnit ) {
        unit = aUnit;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode( this.active );
        hash = 23 * hash + Objects.hashCode( this.amount );
        hash = 23 * hash + Objects.hashCode( this.name );
        // An enum's hashCode is identity-based, so this hash can differ between JVM runs for the
        // same field values, while equals is unaffected.
        hash = 23 * hash + Objects.hashCode( this.unit );
        return hash;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj ) {
            return true;
        }
        if ( obj == null ) {
            return false;
        }
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        final QmSliceType other = (QmSliceType) obj;
        if ( !Objects.equals( this.active, other.active ) ) {
            return false;
        }
        if ( !Objects.equals( this.amount, other.amount ) ) {
            return false;
        }
        if ( !Objects.equals( this.name, other.name ) ) {
            return false;
        }
        // Enum constants compare by identity inside Objects.equals, so instances holding the same
        // unit constant match.
        if ( !Objects.equals( this.unit, other.unit ) ) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The unit prints as its constant name, such as DAY, because QmSliceTypeUnit does not
        // override toString.
        return ("QmSliceType{"
            + "active=" + active
            + ", amount=" + amount
            + ", name=" + name
            + ", unit=" + unit
            + '}');
    }

}
