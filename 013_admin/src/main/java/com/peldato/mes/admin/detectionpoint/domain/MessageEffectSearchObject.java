/*
 * Filter for DetectionPointAdminService.getBdeMessageEffects: the plant, fixed at construction, and
 * an optional name.
 */
package com.peldato.mes.admin.detectionpoint.domain;

import java.io.Serializable;

public class MessageEffectSearchObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Long plantId;
    private String name;

    public MessageEffectSearchObject(Long plantId) {
        this.plantId = plantId;
    }

    public MessageEffectSearchObject setName(String name) {
        this.name = name;
        return this;
    }
}
