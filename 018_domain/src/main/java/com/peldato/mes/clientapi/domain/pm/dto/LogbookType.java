package com.peldato.mes.clientapi.domain.pm.dto;

import com.peldato.artes.ihap.EnumDefault;
import com.peldato.resource.ResourcePool;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * This enumeration type defines the types supported by the logbook.
 *
 */
@XmlRootElement
public enum LogbookType {

    /**
     * Represents a log type message.
     */
    @EnumDefault
    LOG(77655),

    /**
     * Represents a condition type message.
     */
    CONDITION(77656),

    /**
     * Represents a message type log.
     */
    MESSAGE(77657);

    /**
     * Reference to resource ID for localization ({@link ResourcePool}).
     */
    private final Integer resourceId;

    /**
     * Enum type representing the logbook type .
     *
     * @param aResourceId the resource id
     */
    LogbookType(Integer aResourceId) {
        // Each constant keeps a ResourcePool id so that its display text can be localized.
        resourceId = aResourceId;
    }

    /**
     * Returns the localized text, not the constant name, so do not parse it back with valueOf.
     */
    @Override
    public String toString() {
        // Always true for the three constants above, since each passes an id; the name() branch
        // only covers a constant added with null.
        if (resourceId != null) {
            return ResourcePool.getInstance().getString(resourceId);
        } else {
            return this.name();
        }
    }

}
