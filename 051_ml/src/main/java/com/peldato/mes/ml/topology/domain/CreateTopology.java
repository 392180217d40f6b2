/*
 * Request object for creating a topology entry between two stop points of an equipment group. It
 * adds distance, an active flag and a description to the shared keys of TopologyBase.
 */
package com.peldato.mes.ml.topology.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.tool.ValueParser;

/**
 * Sub class of topology to create new topology entries.
 * 
 * Contains default and required values.
 */
public class CreateTopology extends TopologyBase<CreateTopology> {

    private static final long serialVersionUID = 4688230690392959280L;

    /**
     * The annotation gives a default of 1 and a range of 0 to 999999999999999. The field itself
     * starts null, and the setter does no range check.
     */
    @KeyParameter(key = ImsApiKey.DISTANCE, defaultValue = "1", minValue = "0", maxValue = "999999999999999")
    private Double distance;

    /**
     * Stored as an Integer and exposed as a Boolean. setActive and isActive convert through
     * ValueParser, one in each direction.
     */
    @KeyParameter(key = ImsApiKey.ACTIVE, required = true)
    private Integer active;

    @KeyParameter(key = ImsApiKey.TOPOLOGY_DESC, maxLength = 255)
    private String description;

    public Double getDistance() {
        return distance;
    }

    public CreateTopology setDistance(Double aDistance) {
        this.distance = aDistance;
        return this;
    }

    public Boolean isActive() {
        return ValueParser.format(Boolean.class, String.valueOf(active));
    }

    public CreateTopology setActive(Boolean aActive) {
        this.active = ValueParser.getInteger(aActive);
        return this;
    }

    public String getDescription() {
        return description;
    }

    public CreateTopology setDescription(String aDescription) {
        this.description = aDescription;
        return this;
    }

    @Override
    public String toString() {
        // Prints active as the stored Integer rather than the Boolean view, and omits the occurred
        // exception.
        return "CreateTopology{" + "startStopPointName=" + startStopPointName + ", endStopPointName=" + endStopPointName
                + ", equipmentGroupName=" + equipmentGroupName + ", distance=" + distance + ", active=" + active
                + ", description=" + description + ", returnCode=" + returnCode + '}';
    }

}
