/*
 * Filter for DetectionPointAdminService.getBdeMessageClasses: the plant, fixed at construction, and
 * an optional name.
 */
package com.peldato.mes.admin.detectionpoint.domain;

import java.io.Serializable;

public class MessageClassSearchObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Long plantId;
    private String name;

    public MessageClassSearchObject(Long plantId) {
        this.plantId = plantId;
    }

    public MessageClassSearchObject setName(String name) {
        this.name = name;
        return this;
    }
}
