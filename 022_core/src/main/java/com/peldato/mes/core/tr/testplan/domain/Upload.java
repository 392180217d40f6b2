/*
 * Holds one booking result, its date and whether the test passed, as a serializable value with
 * final fields that a sample counter queues and counts.
 */
package com.peldato.mes.core.tr.testplan.domain;

import java.io.Serializable;
import java.util.Date;

public class Upload implements Serializable {

    private static final long serialVersionUID = 7566631744097404973L;
    private final Date created;
    private final boolean pass;

    /**
     * Constructor just for one upload.
     *
     * @param aCreated the booking date of the upload.
     * @param aPass if the test was pass or not.
     */
    public Upload(final Date aCreated, final boolean aPass) {
        this.created = aCreated;
        this.pass = aPass;
    }

    public Date getCreated() {
        return created;
    }

    public boolean isPass() {
        return pass;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Combines the date hash with 1 for pass or 0 for fail; a null date adds 0, so two uploads
        // with null dates differ only by the pass flag.
        hash = 71 * hash + (this.created != null ? this.created.hashCode() : 0);
        hash = 71 * hash + (this.pass ? 1 : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Upload other = (Upload) obj;
        // Dates compare by their millisecond value through Date.equals; both null counts as equal,
        // only one null as unequal.
        if (this.created != other.created && (this.created == null || !this.created.equals(other.created))) {
            return false;
        }
        if (this.pass != other.pass) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Upload{" + "created=" + created + ", pass=" + pass + '}';
    }

}
