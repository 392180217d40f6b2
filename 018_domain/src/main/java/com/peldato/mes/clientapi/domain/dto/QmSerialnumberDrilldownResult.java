/*
 * Holds the result of a serial-number drilldown: a date window given by startDate and endDate,
 * plus the list of per-station entries. The two bounds are kept as ClientApiDateTime wrappers and
 * converted to and from java.util.Date by the accessors, while the station list is kept exactly as
 * passed. hashCode, equals and toString use the same three fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmSerialnumberDrilldownResult implements Serializable {

    private static final long serialVersionUID = -1L;

    @ApiModelProperty( value = "upper boundary. Since 9.50.00." )
    private ClientApiDateTime endDate;

    @ApiModelProperty( value = "lower boundary. Since 9.50.00." )
    private ClientApiDateTime startDate;

    /**
     * The element type QmStationSerialNumber decides, through its own equals and hashCode, how two
     * station lists compare.
     */
    @ApiModelProperty( value = "Since 9.50.00." )
    private List<QmStationSerialNumber> stations;


    /** upper boundary. */
    public Date getEndDate() {
        return (endDate != null ? endDate.getDate() : null);
    }

    public QmSerialnumberDrilldownResult setEndDate( Date aEndDate ) {
        // A null Date clears the bound rather than wrapping null. The same holds for setStartDate.
        endDate = (aEndDate != null ? new ClientApiDateTime( aEndDate ) : null);
        return this;
    }

    /** lower boundary. */
    public Date getStartDate() {
        return (startDate != null ? startDate.getDate() : null);
    }

    public QmSerialnumberDrilldownResult setStartDate( Date aStartDate ) {
        startDate = (aStartDate != null ? new ClientApiDateTime( aStartDate ) : null);
        return this;
    }

    public List<QmStationSerialNumber> getStations() {
        return stations;
    }

    public QmSerialnumberDrilldownResult setStations( List<QmStationSerialNumber> aStations ) {
        // Stores the caller's list reference itself. Later changes the caller makes to that list
        // show in this object and in its hashCode.
        stations = aStations;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode( this.endDate );
        hash = 23 * hash + Objects.hashCode( this.startDate );
        hash = 23 * hash + Objects.hashCode( this.stations );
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
        final QmSerialnumberDrilldownResult other = (QmSerialnumberDrilldownResult) obj;
        if ( !Objects.equals( this.endDate, other.endDate ) ) {
            return false;
        }
        if ( !Objects.equals( this.startDate, other.startDate ) ) {
            return false;
        }
        // List equality goes element by element in order, so the same stations in a different
        // order make two results unequal.
        if ( !Objects.equals( this.stations, other.stations ) ) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return ("QmSerialnumberDrilldownResult{"
            + "endDate=" + endDate
            + ", startDate=" + startDate
            + ", stations=" + stations
            + '}');
    }

}
