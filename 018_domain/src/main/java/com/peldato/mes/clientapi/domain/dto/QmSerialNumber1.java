/*
 * Carries one serial number's quality-management summary for the client API: a booking count,
 * material data, work order and workstep numbers, a text info and four Boolean check results. Each
 * Boolean field has both an is-accessor and a get-accessor that return the same boxed value, and
 * every setter returns this for chaining. hashCode, equals and toString cover the same eleven
 * fields in the same order.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmSerialNumber1 implements Serializable {

    /**
     * Fixed stream version. Changing it breaks deserialization of instances written with the old
     * value.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Boxed Integer. The stated standard of 0 is not assigned here, so a new instance reports null
     * until setBookings is called.
     */
    @ApiModelProperty( value = "The total number of bookings for each serial number. Standard: 0. Since 9.50.00." )
    private Integer bookings;

    /**
     * The four flags (failure, measurement, paaAnalysis, state) are boxed Booleans with three
     * states: true, false, and null when never set.
     */
    @ApiModelProperty( value = "Boolean, if the failure code (0 or 1) was ok or not. Standard: false. Since 9.50.00." )
    private Boolean failure;

    @ApiModelProperty( value = "Since 9.50.00." )
    private String materialDescription;

    @ApiModelProperty( value = "Since 9.50.00." )
    private String materialNumber;

    @ApiModelProperty( value = "Boolean, if the measurement step was inside the tolerance limit or not. Standard: false. Since 9.50.00." )
    private Boolean measurement;

    @ApiModelProperty( value = "Boolean, if the PAA analysis was ok or not. Standard: false. Since 9.50.00." )
    private Boolean paaAnalysis;

    @ApiModelProperty( value = "The serial number. Since 9.50.00." )
    private String serialNumber;

    @ApiModelProperty( value = "Boolean, if the state was pass or not. Standard: false. Since 9.50.00." )
    private Boolean state;

    @ApiModelProperty( value = "A Text info that existed in the workplace. Since 9.50.00." )
    private String textInfo;

    @ApiModelProperty( value = "The number of the work order. Since 9.50.00." )
    private String workorderNumber;

    /**
     * workstepNumber is a Long while workorderNumber is a String, so the two are set and compared
     * as different types.
     */
    @ApiModelProperty( value = "The number of workstep. Since 9.50.00." )
    private Long workstepNumber;


    public Integer getBookings() {
        return bookings;
    }

    public QmSerialNumber1 setBookings( Integer aBookings ) {
        bookings = aBookings;
        return this;
    }

    /**
     * Returns the boxed value unchanged. Using it directly in a condition unboxes it and throws
     * NullPointerException when failure is null.
     */
    public Boolean isFailure() {
        return failure;
    }

    /**
     * Reads the same field as isFailure. Under JavaBeans rules the is-prefix counts only for
     * primitive boolean, so bean introspection finds this get-form for the Boolean wrapper.
     */
    public Boolean getFailure() {
        return failure;
    }

    public QmSerialNumber1 setFailure( Boolean aFailure ) {
        failure = aFailure;
        return this;
    }

    public String getMaterialDescription() {
        return materialDescription;
    }

    public QmSerialNumber1 setMaterialDescription( String aMaterialDescription ) {
        materialDescription = aMaterialDescription;
        return this;
    }

    public String getMaterialNumber() {
        return materialNumber;
    }

    public QmSerialNumber1 setMaterialNumber( String aMaterialNumber ) {
        materialNumber = aMaterialNumber;
        return this;
    }

    public Boolean isMeasurement() {
        return measurement;
    }

    public Boolean getMeasurement() {
        return measurement;
    }

    /**
     * Stores the value as given, including null, which returns the flag to its unset state.
     */
    public QmSerialNumber1 setMeasurement( Boolean aMeasurement ) {
        measurement = aMeasurement;
        return this;
    }

    public Boolean isPaaAnalysis() {
        return paaAnalysis;
    }

    public Boolean getPaaAnalysis() {
        return paaAnalysis;
    }

    public QmSerialNumber1 setPaaAnalysis( Boolean aPaaAnalysis ) {
        paaAnalysis = aPaaAnalysis;
        return this;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * No trimming or format check is done. The string is stored as passed and compared exactly in
     * equals.
     */
    public QmSerialNumber1 setSerialNumber( String aSerialNumber ) {
        serialNumber = aSerialNumber;
        return this;
    }

    public Boolean isState() {
        return state;
    }

    public Boolean getState() {
        return state;
    }

    public QmSerialNumber1 setState( Boolean aState ) {
        state = aState;
        return this;
    }

    public String getTextInfo() {
        return textInfo;
    }

    public QmSerialNumber1 setTextInfo( String aTextInfo ) {
        textInfo = aTextInfo;
        return this;
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    public QmSerialNumber1 setWorkorderNumber( String aWorkorderNumber ) {
        workorderNumber = aWorkorderNumber;
        return this;
    }

    public Long getWorkstepNumber() {
        return workstepNumber;
    }

    public QmSerialNumber1 setWorkstepNumber( Long aWorkstepNumber ) {
        workstepNumber = aWorkstepNumber;
        return this;
    }

    @Override
    public int hashCode() {
        // Folds in each field as hash = 23 * hash + Objects.hashCode(field), starting from 3.
        // Because 3 and 23 are odd, an instance with every field null hashes to an odd value and
        // never to 0.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode( this.bookings );
        hash = 23 * hash + Objects.hashCode( this.failure );
        hash = 23 * hash + Objects.hashCode( this.materialDescription );
        hash = 23 * hash + Objects.hashCode( this.materialNumber );
        hash = 23 * hash + Objects.hashCode( this.measurement );
        hash = 23 * hash + Objects.hashCode( this.paaAnalysis );
        hash = 23 * hash + Objects.hashCode( this.serialNumber );
        hash = 23 * hash + Objects.hashCode( this.state );
        hash = 23 * hash + Objects.hashCode( this.textInfo );
        hash = 23 * hash + Objects.hashCode( this.workorderNumber );
        hash = 23 * hash + Objects.hashCode( this.workstepNumber );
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
        // Requires an exact class match, so a subclass instance never equals a QmSerialNumber1.
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        // Compares all eleven fields with Objects.equals, where null equals only null. An unset
        // flag therefore differs from an explicit false.
        final QmSerialNumber1 other = (QmSerialNumber1) obj;
        if ( !Objects.equals( this.bookings, other.bookings ) ) {
            return false;
        }
        if ( !Objects.equals( this.failure, other.failure ) ) {
            return false;
        }
        if ( !Objects.equals( this.materialDescription, other.materialDescription ) ) {
            return false;
        }
        if ( !Objects.equals( this.materialNumber, other.materialNumber ) ) {
            return false;
        }
        if ( !Objects.equals( this.measurement, other.measurement ) ) {
            return false;
        }
        if ( !Objects.equals( this.paaAnalysis, other.paaAnalysis ) ) {
            return false;
        }
        if ( !Objects.equals( this.serialNumber, other.serialNumber ) ) {
            return false;
        }
        if ( !Objects.equals( this.state, other.state ) ) {
            return false;
        }
        if ( !Objects.equals( this.textInfo, other.textInfo ) ) {
            return false;
        }
        if ( !Objects.equals( this.workorderNumber, other.workorderNumber ) ) {
            return false;
        }
        if ( !Objects.equals( this.workstepNumber, other.workstepNumber ) ) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so nulls show as null and Booleans as true or
        // false.
        return ("QmSerialNumber1{"
            + "bookings=" + bookings
            + ", failure=" + failure
            + ", materialDescription=" + materialDescription
            + ", materialNumber=" + materialNumber
            + ", measurement=" + measurement
            + ", paaAnalysis=" + paaAnalysis
            + ", serialNumber=" + serialNumber
            + ", state=" + state
            + ", textInfo=" + textInfo
            + ", workorderNumber=" + workorderNumber
            + ", workstepNumber=" + workstepNumber
            + '}');
    }

}
