/*
 * Models the WDUP_ID, WDUP_POS_ID and ORDER_NO combination of WP_ACTIVITY as a serializable key
 * object. It uses the same columns as BdeWpActivityUk1UniqueKey, without NAME and WDUP_CATALOG_ID.
 * Values pass through DataObjectUtility.testFormat in the constructor and in each fluent setter,
 * and equals and hashCode both cover exactly these three fields.
 */
package com.peldato.mes.core.domain.entity;

@SuppressWarnings("PMD.ClassNamingConventions")
public class BdeWpActivityUk2UniqueKey implements com.peldato.util.persistence.UniqueKey, java.io.Serializable {

    @javax.persistence.Transient
    private static final long serialVersionUID = -117600225L;

    private Long wdupId;

    private Long wdupPosId;

    private Integer orderNo;

    /**
     * Leaves every field null. hashCode then returns 7 * 37 * 37 * 37 = 354571 without failing.
     */
    public BdeWpActivityUk2UniqueKey() {
    }

    /**
     * ORDER_NO is the only argument passed with false as the second testFormat flag, while both
     * ids are passed with true, matching the setters.
     */
    public BdeWpActivityUk2UniqueKey(final Long aWdupId, final Long aWdupPosId, final Integer aOrderNo) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aWdupId, true, "WP_ACTIVITY", "WDUP_ID", 19, 0, false);
        this.wdupId = aWdupId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aWdupPosId, true, "WP_ACTIVITY", "WDUP_POS_ID", 19, 0, false);
        this.wdupPosId = aWdupPosId;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aOrderNo, false, "WP_ACTIVITY", "ORDER_NO", 9, 0, false);
        this.orderNo = aOrderNo;
    }

    public Long getWdupId() {
        return wdupId;
    }

    public BdeWpActivityUk2UniqueKey setWdupId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY", "WDUP_ID", 19, 0, false);
        this.wdupId = aValue;
        return this;
    }

    public Long getWdupPosId() {
        return wdupPosId;
    }

    public BdeWpActivityUk2UniqueKey setWdupPosId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY", "WDUP_POS_ID", 19, 0, false);
        this.wdupPosId = aValue;
        return this;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public BdeWpActivityUk2UniqueKey setOrderNo(final Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY", "ORDER_NO", 9, 0, false);
        this.orderNo = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Example: wdupId 1, wdupPosId 2 and orderNo 3 give 37 * 7 + 1 = 260, then 37 * 260 + 2 =
        // 9622, then 37 * 9622 + 3 = 356017.
        int hash = 7;
        hash = 37 * hash + (this.wdupId != null ? this.wdupId.hashCode() : 0);
        hash = 37 * hash + (this.wdupPosId != null ? this.wdupPosId.hashCode() : 0);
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

        // Classes are compared exactly, so subclasses are never equal to a plain key.
        if (BdeWpActivityUk2UniqueKey.this.getClass() != aObject.getClass()) {
            return false;
        }

        final BdeWpActivityUk2UniqueKey other = (BdeWpActivityUk2UniqueKey) aObject;

        // Objects.equals treats two nulls as equal, so keys that leave the same fields null can
        // still match.
        if (!java.util.Objects.equals(BdeWpActivityUk2UniqueKey.this.wdupId, other.wdupId)) {
            return false;
        }
        if (!java.util.Objects.equals(BdeWpActivityUk2UniqueKey.this.wdupPosId, other.wdupPosId)) {
            return false;
        }
        if (!java.util.Objects.equals(BdeWpActivityUk2UniqueKey.this.orderNo, other.orderNo)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Delegates to DataObjectUtility with true as the second argument.
        return com.peldato.util.persistence.DataObjectUtility.toString(BdeWpActivityUk2UniqueKey.this, true);
    }
}
