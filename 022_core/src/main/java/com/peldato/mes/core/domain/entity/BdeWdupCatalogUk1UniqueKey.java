/*
 * Holds the three values name, edit user ID and WERK_ID that together form a unique key on table
 * WDUP_CATALOG, checked through DataObjectUtility.testFormat against that table's column rules.
 * Unlike the branch key classes, its equals and hashCode accept null fields instead of throwing,
 * so a partly filled key can still be compared or hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Not annotated as an entity or embeddable; it is a plain serializable value implementing
 * UniqueKey.
 */
public class BdeWdupCatalogUk1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 1895612235L;

    private String name;

    private Long editUserId;

    private Long werkId;

    public BdeWdupCatalogUk1UniqueKey() {
    }

    /**
     * The fields are checked and set in the order name, editUserId, werkId; the first value that
     * testFormat rejects by throwing stops the constructor.
     */
    public BdeWdupCatalogUk1UniqueKey(String aName, Long aEditUserId, Long aWerkId) {
        super();
        DataObjectUtility.testFormat(aName, false, "WDUP_CATALOG", "NAME", 120, 0, false);
        name = aName;
        DataObjectUtility.testFormat(aEditUserId, false, "WDUP_CATALOG", "EDIT_USER_ID", 19, 0, false);
        editUserId = aEditUserId;
        DataObjectUtility.testFormat(aWerkId, false, "WDUP_CATALOG", "WERK_ID", 19, 0, false);
        werkId = aWerkId;
    }

    public String getName() {
        return name;
    }

    /**
     * NAME is checked against length 120, while the two id columns use 19 digits.
     */
    public BdeWdupCatalogUk1UniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "NAME", 120, 0, false);
        name = aValue;
        return this;
    }

    public Long getEditUserId() {
        return editUserId;
    }

    public BdeWdupCatalogUk1UniqueKey setEditUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "EDIT_USER_ID", 19, 0, false);
        editUserId = aValue;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }

    public BdeWdupCatalogUk1UniqueKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * A null field adds 0 instead of throwing. Example with name null, editUserId 3 and werkId 4:
     * 37*7+0 = 259, 37*259+3 = 9586, 37*9586+4 = 354686.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.editUserId != null ? this.editUserId.hashCode() : 0);
        hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
        return hash;
    }

    /**
     * Each field is compared with Objects.equals, so null matches only null. Because getClass() is
     * compared, instances of a subclass are never equal to a plain key.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeWdupCatalogUk1UniqueKey other = (BdeWdupCatalogUk1UniqueKey) aObject;
        if(!Objects.equals(this.name, other.name)) {
            return false;
        }
        if(!Objects.equals(this.editUserId, other.editUserId)) {
            return false;
        }
        if(!Objects.equals(this.werkId, other.werkId)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
