/*
 * Identifies a locked business object by an ObjectType and a value. The type is kept as its enum
 * ordinal, starting at NOTHING, so serialized forms depend on the order of ObjectType's constants.
 * Instances sort first by that ordinal and then by value.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public class LockObject implements Serializable, Comparable<LockObject> {

    private static final long serialVersionUID = 8744436203322819767L;

    private int objectTypeOrdinal = ObjectType.NOTHING.ordinal();

    private Object value;

    public void setObjectType(final ObjectType objectType) {
        objectTypeOrdinal = objectType.ordinal();
    }

    public ObjectType getObjectType() {
        return ObjectType.get(objectTypeOrdinal);
    }

    public Object getValue() {
        return value;
    }

    public void setValue(final Object value) {
        this.value = value;
    }

    /**
     * Joins the ordinal and the value text with no separator, e.g. ordinal 3 and value "A7" give
     * "3A7". A null value gives just "3".
     */
    @Override
    public String toString() {
        if (value != null) {
            return objectTypeOrdinal + value.toString();
        } else {
            return objectTypeOrdinal + "";
        }
    }

    @Override
    public int compareTo(LockObject o) {
        int result = Integer.compare(objectTypeOrdinal, o.objectTypeOrdinal);
        if (result != 0) {
            return result;
        }
        // Within one type, a null value sorts before any non-null value, and two null values
        // compare equal.
        if (value == null || o.value == null) {
            return value == null ? (o.value == null ? 0 : -1) : 1;
        }
        if (value.equals(o.value)) {
            return 0;
        }
        // Values that are unequal but print alike fall through to their class names. For example,
        // Integer 10 and Long 10 both print "10", so "java.lang.Integer" sorts first.
        result = value.toString().compareTo(o.value.toString());
        if (result != 0) {
            return result;
        }
        return value.getClass().getName().compareTo(o.value.getClass().getName());
    }

}
