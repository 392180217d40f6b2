/*
 * Filter for DetectionPointAdminService.getBdeMessageCauses: the plant, fixed at construction, and
 * an optional name.
 */
package com.peldato.mes.admin.detectionpoint.domain;

import java.io.Serializable;

public class MessageCauseSearchObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Long plantId;
    private String name;

    public MessageCauseSearchObject(Long plantId) {
        this.plantId = plantId;
    }

    public MessageCauseSearchObject setName(String name) {
        this.name = name;
        return this;
    }
}
