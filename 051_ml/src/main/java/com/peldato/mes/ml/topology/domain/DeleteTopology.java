/*
 * Request object for deleting a topology entry. The entry is identified by the TopologyBase keys,
 * and the request carries a mandatory change comment.
 */
package com.peldato.mes.ml.topology.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Sub class of topology to delete topology entries.
 */
public class DeleteTopology extends TopologyBase<DeleteTopology> {

    private static final long serialVersionUID = 788809314332151968L;

    /**
     * Declared required with at most 80 characters, but the setter itself accepts any value,
     * including null.
     */
    @KeyParameter(key = ImsApiKey.CHANGE_COMMENT, required = true, maxLength = 80)
    private String changeComment;

    public String getChangeComment() {
        return changeComment;
    }

    public DeleteTopology setChangeComment(String aChangeComment) {
        this.changeComment = aChangeComment;
        return this;
    }

    @Override
    public String toString() {
        // Lists the keys, the comment and the return code, but not the occurred exception.
        return "DeleteTopology{" + "startStopPointName=" + startStopPointName + ", endStopPointName=" + endStopPointName + ", equipmentGroupName="
                + equipmentGroupName + ", changeComment=" + changeComment + ", returnCode=" + returnCode + '}';
    }

}
