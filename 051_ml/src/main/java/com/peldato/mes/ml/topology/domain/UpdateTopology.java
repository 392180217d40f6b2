/*
 * Request object for changing an existing topology entry. Besides the TopologyBase keys, it
 * carries an optional distance, active flag and description, and a required change comment.
 */
package com.peldato.mes.ml.topology.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.tool.ValueParser;

/**
 * Sub class of topology to update topology entries.
 * 
 * Contains default and required values.
 */
public class UpdateTopology extends TopologyBase<UpdateTopology> {

    private static final long serialVersionUID = 1098552075373739522L;

    /**
     * There is no default value here, unlike creation, so an unset distance stays null. The
     * annotation bounds it to 0 through 999999999999999.
     */
    @KeyParameter(key = ImsApiKey.DISTANCE, minValue = "0", maxValue = "999999999999999")
    private Double distance;

    /**
     * Not required and nullable, so null can stand for an active flag that was not supplied.
     */
    @KeyParameter(key = ImsApiKey.ACTIVE)
    private Integer active;

    @KeyParameter(key = ImsApiKey.TOPOLOGY_DESC, maxLength = 255)
    private String description;

    /**
     * Required with at most 80 characters, the same as for deletion.
     */
    @KeyParameter(key = ImsApiKey.CHANGE_COMMENT, required = true, maxLength = 80)
    private String changeComment;

    public Double getDistance() {
        return distance;
    }

    public UpdateTopology setDistance(Double aDistance) {
        this.distance = aDistance;
        return this;
    }

    /**
     * Returns field <b>active</b> as boolean, or 'null' if it is not set.
     */
    public Boolean getActive() {
        return active == null ? null : ValueParser.format(Boolean.class, String.valueOf(active));
    }

    public UpdateTopology setActive(Boolean aActive) {
        // Null is kept as null instead of being passed to ValueParser, so an unset flag
        // round-trips through getActive.
        this.active = aActive == null ? null : ValueParser.getInteger(aActive);
        return this;
    }

    public String getDescription() {
        return description;
    }

    public UpdateTopology setDescription(String aDescription) {
        this.description = aDescription;
        return this;
    }

    public String getChangeComment() {
        return changeComment;
    }

    public UpdateTopology setChangeComment(String aChangeComment) {
        this.changeComment = aChangeComment;
        return this;
    }

    @Override
    public String toString() {
        // Shows active as the stored Integer and leaves out the occurred exception.
        return "UpdateTopology{" + "startStopPointName=" + startStopPointName + ", endStopPointName=" + endStopPointName + ", equipmentGroupName="
                + equipmentGroupName + ", distance=" + distance + ", active=" + active + ", changeComment=" + changeComment + ", description=" + description
                + ", returnCode=" + returnCode + '}';
    }

}
