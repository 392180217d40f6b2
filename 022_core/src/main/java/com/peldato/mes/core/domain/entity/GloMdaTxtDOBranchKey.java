/*
 * Holds the composite key of an MDA_TXT row, the pair id and lfdNr, as a standalone value that
 * GloMdaTxtDO names in its @IdClass. Its field names and types match the two @Id fields of the
 * entity, and its equals and hashCode follow the same rules. Two keys are equal when both fields
 * match, with null matching null, and the hash comes from both fields. The constructor and both
 * setters run the same DataObjectUtility.testFormat checks as the entity's setters.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloMdaTxtDOBranchKey implements Serializable
    {
    /** Unique serialVersionUID */
    @Transient
    private static final long serialVersionUID = -1234526935;

    /** <code>PK:Long</code>: Fortlaufende ID der Textes */
    private java.lang.Long id;
    /** <code>PK:Long</code> */
    private java.lang.Long lfdNr;

    /**
     * Leaves both fields null; JPA needs a public no-argument constructor for key classes, and
     * hashCode throws until both fields are set.
     */
    public GloMdaTxtDOBranchKey()
        {
        super();
        }

    /**
     * Builds a complete key in one step. Each value goes through the same check as its setter: ID
     * with length 19 and LFD_NR with length 10, both not nullable, with id checked and stored
     * first.
     */
    public GloMdaTxtDOBranchKey(final java.lang.Long aId, final java.lang.Long aLfdNr)
        {
        super();
        DataObjectUtility.testFormat(
                aId,
                false,
                "MDA_TXT",
                "ID",
                19,
                0,
                false);
        id = aId;
        DataObjectUtility.testFormat(
                aLfdNr,
                false,
                "MDA_TXT",
                "LFD_NR",
                10,
                0,
                false);
        lfdNr = aLfdNr;
        }

    /** @return <code>id</code> of type <code>Long</code> */
    public java.lang.Long getId()
        {
        return id;
        }

    /**
     * <code>ID</code> Fortlaufende ID der Textes
     * @param aValue must be of format 19.0 and not null
     * @return <code>this</code> for "building"
     */
    public GloMdaTxtDOBranchKey setId(final java.lang.Long aValue)
        {
        DataObjectUtility.testFormat(
                aValue,
                false,
                "MDA_TXT",
                "ID",
                19,
                0,
                false);
        id = aValue;
        return this;
        }

    /** @return <code>lfdNr</code> of type <code>Long</code> */
    public java.lang.Long getLfdNr()
        {
        return lfdNr;
        }

    /**
     * <code>LFD_NR</code>
     * @param aValue must be of format 10.0 and not null
     * @return <code>this</code> for "building"
     */
    public GloMdaTxtDOBranchKey setLfdNr(final java.lang.Long aValue)
        {
        DataObjectUtility.testFormat(
                aValue,
                false,
                "MDA_TXT",
                "LFD_NR",
                10,
                0,
                false);
        lfdNr = aValue;
        return this;
        }

    @Override
    public int hashCode()
        {
        int hashCode = 1;
        final int PRIME = 31;
        
        // Throws IllegalStateException when either field is null. With id 5 and lfdNr 2 the result
        // is 1118, the same value GloMdaTxtDO gives for that pair.
        if(id == null) {throw new java.lang.IllegalStateException("Identifier id is null!");}
        hashCode = PRIME * hashCode + id.hashCode();
        if(lfdNr == null) {throw new java.lang.IllegalStateException("Identifier lfdNr is null!");}
        hashCode = PRIME * hashCode + lfdNr.hashCode();
        return hashCode;
        }

    @Override
    public boolean equals(final Object aObject)
        {
        if (this == aObject)
            {
            return true;
            }
        if (aObject == null)
            {
            return false;
            }
        // Requires the exact class, so a GloMdaTxtDO with the same id and lfdNr is never equal to
        // this key even though their hash codes match.
        if (getClass() != aObject.getClass())
            {
            return false;
            }
        final GloMdaTxtDOBranchKey other =
                (GloMdaTxtDOBranchKey)aObject;
        
        if (id == null)
            {
            if (other.id != null)
                {
                return false;
                }
            }
        else if (!id.equals(other.id))
            {
            return false;
            }
        if (lfdNr == null)
            {
            if (other.lfdNr != null)
                {
                return false;
                }
            }
        else if (!lfdNr.equals(other.lfdNr))
            {
            return false;
            }
        return true;
        }

    @Override
    public String toString()
        {
        return DataObjectUtility.toString(this, true);
        }
    }
