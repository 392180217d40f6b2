/*
 * Wraps a key with an optional creation date. Equality and hash code depend on the key alone, so
 * wrappers with the same key but different dates count as duplicates in hash-based collections.
 */
package com.peldato.mes.tr.info.presentation.model;

import java.util.Date;

public class MyAttributiveValueWrapper {
    private String key;

    private Date created;

    public MyAttributiveValueWrapper(final String key) {
        this.key = key;
    }

    public MyAttributiveValueWrapper(final String key, final Date created) {
        this.key = key;
        this.created = created;
    }

    public String getKey() {
        return key;
    }

    public Date getCreated() {
        return created;
    }

    @Override
    public int hashCode() {

        int hash = 5;
        // With a null key the hash is 5 * 47 = 235; otherwise it is 235 plus the key's hash code.
        hash = 47 * hash + (key != null ? key.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MyAttributiveValueWrapper other = (MyAttributiveValueWrapper) obj;
        if ((key == null) ? (other.key != null) : !key.equals(other.key)) {
            return false;
        }
        return true;
    }

}
