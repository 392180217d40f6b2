/*
 * Carries one history record of a station configuration setting between client and REST API: the
 * station, the user, the stored value and the created and stamp timestamps. The timestamps are
 * held as ClientApiDateTime and are only read, each unwrapped to a Date by its getter. stationId,
 * userId and value have fluent setters that return the same instance, so calls can be chained.
 * equals and hashCode cover the five fields declared here, while toString also appends the
 * inherited representation.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO Object to manage @Link{StationConfiguration} history Data over JAX-RS client 
 *
 */
@XmlRootElement
@ApiModel(description = "")
public class StationConfigurationHistory extends HistoryDTO<StationConfigurationHistory> {

    private static final long serialVersionUID = -1L;
    @ApiModelProperty(value = "Creation-date of the StationConfiguration. May not applied to POST, PUT. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
    private ClientApiDateTime created;
    @ApiModelProperty(value = "Last change-stamp of the StationConfiguration. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
    private ClientApiDateTime stamp;
    @ApiModelProperty(value = "Id of the station the configuration is asked of. Required on POST, PUT. Since 9.10.00.")
    private Long stationId;
    @ApiModelProperty(value = "user id of the station configuration. Standard: 0. Since 9.10.00.")
    private Long userId;
    @ApiModelProperty(value = "value of the station configuration. Since 9.10.00.")
    private String value;

    /**
     * Getter for field: creation time of the StationConfiguration entity.
     *
     * @return null, if created isn't set
     */
    public Date getCreated() {
        // Returns null when created is unset, and otherwise whatever getDate() yields, null
        // included, so callers cannot tell an unset field from an empty date.
        return created != null ? created.getDate() : null;
    }

    /**
     * Getter for field: modification number of the StationConfiguration entity.
     *
     * @return null, if stamp isn't set
     */
    public Date getStamp() {
        return stamp != null ? stamp.getDate() : null;
    }

    public Long getStationId() {
        return stationId;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * StationConfigurationHistory().setStationId(5L).setUserId(0L).setValue("x").
     */
    public StationConfigurationHistory setStationId(Long aStationId) {
        this.stationId = aStationId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public StationConfigurationHistory setUserId(Long aUserId) {
        this.userId = aUserId;
        return this;
    }

    public String getValue() {
        return value;
    }

    public StationConfigurationHistory setValue(String aValue) {
        this.value = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // The seed is 3 and each field is folded in with multiplier 23 in declaration order; with
        // all five fields null every Objects.hashCode gives 0, so the result is 3·23^5 = 19309029.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.stationId);
        hash = 23 * hash + Objects.hashCode(this.userId);
        hash = 23 * hash + Objects.hashCode(this.value);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass is
        // never equal to an instance of this class, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final StationConfigurationHistory other = (StationConfigurationHistory) obj;
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.stationId, other.stationId)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        if (!Objects.equals(this.value, other.value)) {
            return false;
        }
        return true;
    }


    @Override
    public String toString() {
        // Unlike equals and hashCode, this includes super.toString(), appended directly after
        // value with no separator.
        return "StationConfigurationHistory{" + "created=" + created + ", stamp=" + stamp + ", stationId=" + stationId + ", userId=" + userId + ", value=" + value + super.toString() + '}';
    }
}
