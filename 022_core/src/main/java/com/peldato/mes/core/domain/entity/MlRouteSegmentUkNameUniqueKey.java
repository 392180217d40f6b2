/*
 * Unique-key value for ROUTE_SEGMENT that pairs a route id with a segment name. It implements
 * UniqueKey and is serializable. The constructor and setters pass each value to
 * DataObjectUtility.testFormat before storing it, and setters return this for chaining. equals and
 * hashCode compare both fields and accept nulls.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key class for table 'ROUTE_SEGMENT'.
 */
public class MlRouteSegmentUkNameUniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = 677363900L;
    private Long routeId;
    private String name;

    /**
     * Leaves both fields null. Unlike the branch keys in this package, hashCode still works on
     * such an instance.
     */
    public MlRouteSegmentUkNameUniqueKey() {
        //Support default ctor
    }

    public MlRouteSegmentUkNameUniqueKey(Long aRouteId, String aName) {
        DataObjectUtility.testFormat(aRouteId, false, "ROUTE_SEGMENT", "ROUTE_ID", 19, 0, false);
        this.routeId = aRouteId;

        DataObjectUtility.testFormat(aName, false, "ROUTE_SEGMENT", "A_NAME", 80, 0, false);
        this.name = aName;
    }

    public Long getRouteId() {
        return this.routeId;
    }

    public MlRouteSegmentUkNameUniqueKey setRouteId(Long aValue) {
        // The check precedes the assignment, so a rejected value leaves the old route id in place.
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT", "ROUTE_ID", 19, 0, false);
        this.routeId = aValue;
        return this;
    }

    public String getName() {
        return this.name;
    }

    public MlRouteSegmentUkNameUniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ROUTE_SEGMENT", "A_NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0. Example: routeId 3 and name null give 37*7+3=262, then
        // 37*262+0=9694.
        int hash = 7;
        hash = 37 * hash + (routeId != null ? routeId.hashCode() : 0);
        hash = 37 * hash + (name != null ? name.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // This is an exact class match, so a subclass instance is never equal to this key.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        MlRouteSegmentUkNameUniqueKey other = (MlRouteSegmentUkNameUniqueKey) aObject;

        // Objects.equals treats two nulls as equal, which is consistent with hashCode mapping a
        // null field to 0.
        if (!Objects.equals(this.routeId, other.routeId)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
