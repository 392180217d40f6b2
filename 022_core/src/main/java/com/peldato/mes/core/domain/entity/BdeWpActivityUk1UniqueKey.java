/*
 * Represents the WDUP_ID, WDUP_POS_ID, NAME, WDUP_CATALOG_ID and ORDER_NO combination of
 * WP_ACTIVITY as one comparable, hashable, serializable key. Each value enters through the full
 * constructor or a fluent setter. Both hand it, with its column name, length and scale, to
 * DataObjectUtility.testFormat before storing it. equals and hashCode read the same five fields in
 * the same order, so keys built from equal values produce equal hashes.
 */
package com.peldato.mes.core.domain.entity;

@SuppressWarnings("PMD.ClassNamingConventions")
public class BdeWpActivityUk1UniqueKey implements com.peldato.util.persistence.UniqueKey, java.io.Serializable {

    @javax.persistence.Transient
    private static final long serialVersionUID = -870348780L;

    private Long wdupId;

    private Long wdupPosId;

    private String name;

    private Long wdupCatalogId;

    private Integer orderNo;

    /**
     * Leaves all five fields null. Such a key still hashes without error because hashCode maps
     * null to 0.
     */
    public BdeWpActivityUk1UniqueKey() {
    }

    /**
     * The three id columns are passed with true as the second testFormat argument, and NAME and
     * ORDER_NO with false, the same split each matching setter uses. The lengths passed are 19 for
     * the Long ids, 9 for the Integer order number and 80 for the name.
     */
    public BdeWpActivityUk1UniqueKey(final Long aWdupId, final Long aWdupPosId, final String aName, final Long aWdupCatalogId, final Integer aOrderNo) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aWdupId, true, "WP_ACTIVITY", "WDUP_ID", 19, 0, false);
        this.wdupId = aWdupId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aWdupPosId, true, "WP_ACTIVITY", "WDUP_POS_ID", 19, 0, false);
        this.wdupPosId = aWdupPosId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aName, false, "WP_ACTIVITY", "NAME", 80, 0, false);
        this.name = aName;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aWdupCatalogId, true, "WP_ACTIVITY", "WDUP_CATALOG_ID", 19, 0, false);
        this.wdupCatalogId = aWdupCatalogId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aOrderNo, false, "WP_ACTIVITY", "ORDER_NO", 9, 0, false);
        this.orderNo = aOrderNo;
    }

    public Long getWdupId() {
        return wdupId;
    }

    public BdeWpActivityUk1UniqueKey setWdupId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY", "WDUP_ID", 19, 0, false);
        this.wdupId = aValue;
        return this;
    }

    public Long getWdupPosId() {
        return wdupPosId;
    }

    public BdeWpActivityUk1UniqueKey setWdupPosId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY", "WDUP_POS_ID", 19, 0, false);
        this.wdupPosId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    public BdeWpActivityUk1UniqueKey setName(final String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    public Long getWdupCatalogId() {
        return wdupCatalogId;
    }

    public BdeWpActivityUk1UniqueKey setWdupCatalogId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY", "WDUP_CATALOG_ID", 19, 0, false);
        this.wdupCatalogId = aValue;
        return this;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public BdeWpActivityUk1UniqueKey setOrderNo(final Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY", "ORDER_NO", 9, 0, false);
        this.orderNo = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Example: with only orderNo set to 2 and the rest null, the hash runs 7, 259, 9583,
        // 354571 and 13119127, then 37 * 13119127 + 2 = 485407701. Larger values overflow, and
        // Java int arithmetic wraps them silently.
        int hash = 7;
        hash = 37 * hash + (this.wdupId != null ? this.wdupId.hashCode() : 0);
        hash = 37 * hash + (this.wdupPosId != null ? this.wdupPosId.hashCode() : 0);
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.wdupCatalogId != null ? this.wdupCatalogId.hashCode() : 0);
        hash = 37 * hash + (this.orderNo != null ? this.orderNo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        }

        // Classes are compared exactly, so a subclass instance with identical values is not equal.
        if (BdeWpActivityUk1UniqueKey.this.getClass() != aObject.getClass()) {
            return false;
        }

        final BdeWpActivityUk1UniqueKey other = (BdeWpActivityUk1UniqueKey) aObject;

        // Fields are compared in declaration order, and the first mismatch returns false.
        // Objects.equals treats two nulls as equal, so partly filled keys can match each other.
        if (!java.util.Objects.equals(BdeWpActivityUk1UniqueKey.this.wdupId, other.wdupId)) {
            return false;
        }
        if (!java.util.Objects.equals(BdeWpActivityUk1UniqueKey.this.wdupPosId, other.wdupPosId)) {
            return false;
        }
        if (!java.util.Objects.equals(BdeWpActivityUk1UniqueKey.this.name, other.name)) {
            return false;
        }
        if (!java.util.Objects.equals(BdeWpActivityUk1UniqueKey.this.wdupCatalogId, other.wdupCatalogId)) {
            return false;
        }
        if (!java.util.Objects.equals(BdeWpActivityUk1UniqueKey.this.orderNo, other.orderNo)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Delegates to DataObjectUtility with true as the second argument, like the other keys in
        // this package.
        return com.peldato.util.persistence.DataObjectUtility.toString(BdeWpActivityUk1UniqueKey.this, true);
    }
}
