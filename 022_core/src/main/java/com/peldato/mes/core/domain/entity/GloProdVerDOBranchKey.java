/*
 * Holds the eight values that identify one PROD_VER row, as a JPA embeddable composite key. Every
 * value given to the full constructor or to a setter is first passed to
 * DataObjectUtility.testFormat with the PROD_VER table name and its column name, and is stored
 * afterwards. The setters return this, so calls can be chained. hashCode requires all eight fields
 * to be set and throws otherwise, while equals compares the fields null-tolerantly, so a key with
 * a null part can be compared but not hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * As an embeddable, the fields are mapped into the owning entity's key columns, and JPA builds
 * instances through the no-argument constructor before filling the fields.
 */
@Embeddable
public class GloProdVerDOBranchKey implements Serializable {

    /**
     * JPA requires composite key classes to be Serializable, and a fixed serialVersionUID keeps
     * serialized keys readable while the fields stay unchanged.
     */
    @Transient
    private static final long serialVersionUID = 940488984L;

    /**
     * The eight fields together form the key, and hashCode and equals visit them in this
     * declaration order.
     */
    private Long artFart;

    private Long artStkVers;

    private Integer childAlternativ;

    private Long childFart;

    private Long childId;

    private Integer childPosition;

    private Long childStkVers;

    private Long objectId;

    /**
     * The default constructor.
     */
    public GloProdVerDOBranchKey() {}

    /**
     * Create a valid instance, test all attributes against database dictionary information.
     */
    public GloProdVerDOBranchKey(Long aArtFart, Long aArtStkVers, Integer aChildAlternativ, Long aChildFart,
            Long aChildId, Integer aChildPosition, Long aChildStkVers, Long aObjectId) {
        // Only Object's constructor runs here, so every field stays null until its own check and
        // assignment below.
        super();

        // Each argument is checked before it is assigned, so no field of the new instance is set
        // without first going through testFormat.
        DataObjectUtility.testFormat(aArtFart, false, "PROD_VER", "ART_FART", 10, 0, false);
        this.artFart = aArtFart;

        DataObjectUtility.testFormat(aArtStkVers, false, "PROD_VER", "ART_STK_VERS", 10, 0, false);
        this.artStkVers = aArtStkVers;

        // CHILD_ALTERNATIV is the one column passed 5 rather than 10 as its first numeric
        // argument.
        DataObjectUtility.testFormat(aChildAlternativ, false, "PROD_VER", "CHILD_ALTERNATIV", 5, 0, false);
        this.childAlternativ = aChildAlternativ;

        DataObjectUtility.testFormat(aChildFart, false, "PROD_VER", "CHILD_FART", 10, 0, false);
        this.childFart = aChildFart;

        DataObjectUtility.testFormat(aChildId, false, "PROD_VER", "CHILD_ID", 10, 0, false);
        this.childId = aChildId;

        DataObjectUtility.testFormat(aChildPosition, false, "PROD_VER", "CHILD_POSITION", 10, 0, false);
        this.childPosition = aChildPosition;

        DataObjectUtility.testFormat(aChildStkVers, false, "PROD_VER", "CHILD_STK_VERS", 10, 0, false);
        this.childStkVers = aChildStkVers;

        DataObjectUtility.testFormat(aObjectId, false, "PROD_VER", "OBJECT_ID", 10, 0, false);
        this.objectId = aObjectId;
    }

    public Long getArtFart() {
        return artFart;
    }

    /**
     * Returning this allows chaining, for example new
     * GloProdVerDOBranchKey().setArtFart(1L).setArtStkVers(2L), after the no-argument constructor.
     */
    public GloProdVerDOBranchKey setArtFart(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROD_VER", "ART_FART", 10, 0, false);
        this.artFart = aValue;
        return this;
    }

    public Long getArtStkVers() {
        return artStkVers;
    }

    public GloProdVerDOBranchKey setArtStkVers(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROD_VER", "ART_STK_VERS", 10, 0, false);
        this.artStkVers = aValue;
        return this;
    }

    public Integer getChildAlternativ() {
        return childAlternativ;
    }

    public GloProdVerDOBranchKey setChildAlternativ(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROD_VER", "CHILD_ALTERNATIV", 5, 0, false);
        this.childAlternativ = aValue;
        return this;
    }

    public Long getChildFart() {
        return childFart;
    }

    public GloProdVerDOBranchKey setChildFart(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROD_VER", "CHILD_FART", 10, 0, false);
        this.childFart = aValue;
        return this;
    }

    public Long getChildId() {
        return childId;
    }

    public GloProdVerDOBranchKey setChildId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROD_VER", "CHILD_ID", 10, 0, false);
        this.childId = aValue;
        return this;
    }

    public Integer getChildPosition() {
        return childPosition;
    }

    public GloProdVerDOBranchKey setChildPosition(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROD_VER", "CHILD_POSITION", 10, 0, false);
        this.childPosition = aValue;
        return this;
    }

    public Long getChildStkVers() {
        return childStkVers;
    }

    public GloProdVerDOBranchKey setChildStkVers(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROD_VER", "CHILD_STK_VERS", 10, 0, false);
        this.childStkVers = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public GloProdVerDOBranchKey setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROD_VER", "OBJECT_ID", 10, 0, false);
        this.objectId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Starting at 1, each field is folded in as 31 * hashCode + field.hashCode() in a fixed
        // order. With artFart 1 and artStkVers 2, the trace is 31 * 1 + 1 = 32, then 31 * 32 + 2 =
        // 994. Int overflow wraps silently over the eight steps.
        int hashCode = 1;
        final int PRIME = 31;

        // A null part throws IllegalStateException instead of being skipped, so a key must be
        // fully set before it goes into a hash-based collection.
        if (this.artFart == null) {
            throw new IllegalStateException("Identifier artFart is null!");
        } else {
            hashCode = PRIME * hashCode + this.artFart.hashCode();
        }

        if (this.artStkVers == null) {
            throw new IllegalStateException("Identifier artStkVers is null!");
        } else {
            hashCode = PRIME * hashCode + this.artStkVers.hashCode();
        }

        if (this.childAlternativ == null) {
            throw new IllegalStateException("Identifier childAlternativ is null!");
        } else {
            hashCode = PRIME * hashCode + this.childAlternativ.hashCode();
        }

        if (this.childFart == null) {
            throw new IllegalStateException("Identifier childFart is null!");
        } else {
            hashCode = PRIME * hashCode + this.childFart.hashCode();
        }

        if (this.childId == null) {
            throw new IllegalStateException("Identifier childId is null!");
        } else {
            hashCode = PRIME * hashCode + this.childId.hashCode();
        }

        if (this.childPosition == null) {
            throw new IllegalStateException("Identifier childPosition is null!");
        } else {
            hashCode = PRIME * hashCode + this.childPosition.hashCode();
        }

        if (this.childStkVers == null) {
            throw new IllegalStateException("Identifier childStkVers is null!");
        } else {
            hashCode = PRIME * hashCode + this.childStkVers.hashCode();
        }

        if (this.objectId == null) {
            throw new IllegalStateException("Identifier objectId is null!");
        } else {
            hashCode = PRIME * hashCode + this.objectId.hashCode();
        }

        return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
        // The same reference is equal at once, with no field comparison.
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain key, which keeps equals symmetric.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        GloProdVerDOBranchKey other = (GloProdVerDOBranchKey) aObject;

        // Two nulls count as a match here, so two keys with the same null part are equal even
        // though hashCode would throw for both of them.
        if (this.artFart == null) {
            if (other.artFart != null) {
                return false;
            }
        } else if (!this.artFart.equals(other.artFart)) {
            return false;
        }

        if (this.artStkVers == null) {
            if (other.artStkVers != null) {
                return false;
            }
        } else if (!this.artStkVers.equals(other.artStkVers)) {
            return false;
        }

        if (this.childAlternativ == null) {
            if (other.childAlternativ != null) {
                return false;
            }
        } else if (!this.childAlternativ.equals(other.childAlternativ)) {
            return false;
        }

        if (this.childFart == null) {
            if (other.childFart != null) {
                return false;
            }
        } else if (!this.childFart.equals(other.childFart)) {
            return false;
        }

        if (this.childId == null) {
            if (other.childId != null) {
                return false;
            }
        } else if (!this.childId.equals(other.childId)) {
            return false;
        }

        if (this.childPosition == null) {
            if (other.childPosition != null) {
                return false;
            }
        } else if (!this.childPosition.equals(other.childPosition)) {
            return false;
        }

        if (this.childStkVers == null) {
            if (other.childStkVers != null) {
                return false;
            }
        } else if (!this.childStkVers.equals(other.childStkVers)) {
            return false;
        }

        if (this.objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        } else if (!this.objectId.equals(other.objectId)) {
            return false;
        }
        // Reaching this point means all eight fields matched by value or were null on both sides.
        return true;
    }

    @Override
    public String toString() {

        // The text comes entirely from DataObjectUtility.toString, which is given this instance
        // and true. It does not call hashCode, so printing an incomplete key does not hit the null
        // checks there.
        return DataObjectUtility.toString(this, true);
    }

}
