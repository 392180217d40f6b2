package com.peldato.mes.core.mda.domain;

/**
 * Types are used by IMS and MDA to specify differences in objects and/or processing.
 * 
 */
public enum MdaObjectType {

    /**
     * Ids start at 2 and ordinals at 0, so RECIPE is found by ordinal 0 but by id 2.
     */
    RECIPE(2),
    DOCUMENT(3),
    SAP_LINK(4),
    LINK(5),
    TEXT(6),
    INSTRUCTION(7),
    SCRIPT_DOCUMENT(8),
    SCRIPT_LINK(9),
    RULE_DOCUMENT(10),
    REPORT_DOCUMENT(12),
    /**
     * Declared out of id order: REPORT_DOCUMENT (12) comes before RULE_LINK (11), so ordinals and
     * ids differ from here on, and reordering constants changes what findByOrdinal returns.
     */
    RULE_LINK(11),
    SCRIPT_CUSTOM_FUNCTION(13),
    DNC_DOCUMENT(14);

    /**
     * Not final, so code in this package can reassign an id; findById then matches the new value.
     */
    int id;

    /**
     * Constructor sets the ID to the given value
     * 
     * @param anId
     *            ID to use for the object type.
     */
    private MdaObjectType(final int anId) {
        id = anId;
    }

    /**
     * Read the object type ID from this object type
     * 
     * @return Current ID.
     */
    public int getId() {
        return id;
    }

    /**
     * Finds a certain object type by its given name
     * 
     * @param someName
     *            Name to find a matching type for
     * @return Matching object type; null if no object type with given name was found
     */
    public static MdaObjectType findByName(final String someName) {
        for (final MdaObjectType _objectType : values()) {
            // Case-insensitive match on the constant name, so "recipe" finds RECIPE; a null name
            // matches nothing and yields null.
            if (_objectType.name().equalsIgnoreCase(someName)) {
                return _objectType;
            }
        }
        return null;
    }

    /**
     * Finds a certain object type by its given ordinal
     * 
     * @param someOrdinal
     *            Ordinal to find a matching type for
     * @return Matching object type; null if no object type with given ordinal was found
     */
    public static MdaObjectType findByOrdinal(final Integer someOrdinal) {
        // Null, negative or too-large ordinals return null instead of throwing.
        if ((someOrdinal != null) && (someOrdinal >= 0) && (someOrdinal < values().length)) {
            return values()[someOrdinal];
        }
        return null;
    }

    /**
     * Linear search over all constants by id; returns null for an id no constant declares, such as
     * 1.
     */
    public static MdaObjectType findById(final int myObjectTypeId) {
        for (MdaObjectType _type: MdaObjectType.values()) {
            if (_type.getId() == myObjectTypeId) {
                return _type;
            }
        }
        return null;        
    }

}
