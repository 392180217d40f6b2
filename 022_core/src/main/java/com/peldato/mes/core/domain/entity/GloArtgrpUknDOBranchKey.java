/*
 * Holds the two-part composite key, artgrpId plus ukn, that GloArtgrpUknDO names as its @IdClass,
 * so the two parts can be compared by value as one identity. The two-argument constructor and each
 * setter first pass the value to DataObjectUtility.testFormat with the same table, column, length
 * and precision as the entity's own columns, while the no-argument constructor leaves both parts
 * null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloArtgrpUknDOBranchKey
    implements Serializable
{
    @Transient
    private static final long serialVersionUID = 325163083L;

    private Long              artgrpId;
    private String            ukn;

    public GloArtgrpUknDOBranchKey()
    {
    }

    public GloArtgrpUknDOBranchKey(Long aArtgrpId, String aUkn)
    {
        DataObjectUtility.testFormat(aArtgrpId, false, "ARTGRP_UKN", "ARTGRP_ID", 10, 0, false);
        this.artgrpId = aArtgrpId;
        DataObjectUtility.testFormat(aUkn, false, "ARTGRP_UKN", "UKN", 20, 0, false);
        this.ukn = aUkn;
    }

    /* access methods */

    public Long getArtgrpId()
    {
        return artgrpId;
    }

    public GloArtgrpUknDOBranchKey setArtgrpId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_UKN", "ARTGRP_ID", 10, 0, false);
        artgrpId = aValue;
        return this;
    }

    public String getUkn()
    {
        return ukn;
    }

    public GloArtgrpUknDOBranchKey setUkn(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ARTGRP_UKN", "UKN", 20, 0, false);
        ukn = aValue;
        return this;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        // hashCode throws IllegalStateException on a null part. A key built with the no-argument
        // constructor must have both parts set before it is used in a HashMap or HashSet.
        if (artgrpId == null) {
            throw new IllegalStateException("Identifier " + "artgrpId" + " is null!");
        }
        hashCode = PRIME * hashCode + artgrpId.hashCode();
        if (ukn == null) {
            throw new IllegalStateException("Identifier " + "ukn" + " is null!");
        }
        // Example: artgrpId 5 and ukn "A" give 31*1+5 = 36, then 31*36+65 = 1181.
        hashCode = PRIME * hashCode + ukn.hashCode();
        return hashCode;
    }

    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Requires the exact same class, so an instance of a subclass never equals a plain key.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final GloArtgrpUknDOBranchKey other = (GloArtgrpUknDOBranchKey)aObject;

        if (artgrpId == null) {
            if (other.artgrpId != null) {
                return false;
            }
        } else if (!artgrpId.equals(other.artgrpId)) {
            return false;
        }
        if (ukn == null) {
            if (other.ukn != null) {
                return false;
            }
        } else if (!ukn.equals(other.ukn)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Passes true as the trace flag, as the entity classes' no-argument toString does.
        return DataObjectUtility.toString(this, true);
    }
}
