/*
 * Holds the NAME and PLANT_ID pair of WP_ACTIVITY_TYPE as a single value that can be compared,
 * hashed and serialized as one key. The full constructor and each setter pass the value, with
 * table, column and size details, to DataObjectUtility.testFormat before storing it. The no-arg
 * constructor leaves both fields null. Setters return this, so a key can be built as new
 * BdeWpActivityTypeUk1UniqueKey().setName(n).setPlantId(p).
 */
package com.peldato.mes.core.domain.entity;

@SuppressWarnings("PMD.ClassNamingConventions")
public class BdeWpActivityTypeUk1UniqueKey implements com.peldato.util.persistence.UniqueKey, java.io.Serializable {

    @javax.persistence.Transient
    private static final long serialVersionUID = 1754980574L;

    private String name;

    private Long plantId;

    public BdeWpActivityTypeUk1UniqueKey() {
    }

    public BdeWpActivityTypeUk1UniqueKey(final String aName, final Long aPlantId) {
        // Both columns are passed with false as the second testFormat argument, and the setters
        // below pass the same arguments.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aName, false, "WP_ACTIVITY_TYPE", "NAME", 80, 0, false);
        this.name = aName;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aPlantId, false, "WP_ACTIVITY_TYPE", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    public String getName() {
        return name;
    }

    public BdeWpActivityTypeUk1UniqueKey setName(final String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeWpActivityTypeUk1UniqueKey setPlantId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_TYPE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so a key with both fields null hashes to 37 * (37 * 7) = 9583.
        // Equal keys always give equal hashes because equals compares the same two fields.
        int hash = 7;
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        }

        // Classes are compared exactly, so an instance of a subclass never equals a plain key,
        // even when the name and plant id match.
        if (BdeWpActivityTypeUk1UniqueKey.this.getClass() != aObject.getClass()) {
            return false;
        }

        final BdeWpActivityTypeUk1UniqueKey other = (BdeWpActivityTypeUk1UniqueKey) aObject;

        if (!java.util.Objects.equals(BdeWpActivityTypeUk1UniqueKey.this.name, other.name)) {
            return false;
        }
        if (!java.util.Objects.equals(BdeWpActivityTypeUk1UniqueKey.this.plantId, other.plantId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Formatting is left to DataObjectUtility, with true as the second argument.
        return com.peldato.util.persistence.DataObjectUtility.toString(BdeWpActivityTypeUk1UniqueKey.this, true);
    }
}
