/*
 * Enum of who may edit an attribute, each constant carrying a string flag. getForFlag maps a flag
 * back to its constant through FlaggedEnumUtility and falls back to UNDEF.
 */
package com.peldato.util.persistence;

public enum AttributeEditableBy implements FlaggedEnum<AttributeEditableBy, String> {

    ANY("ANY"),
    ERP("ERP"),
    @Deprecated
    UNDEF(null);

    private final String flag;

    private AttributeEditableBy(String aFlag) {
        this.flag = aFlag;
    }

    /**
     * @return the Flag
     */
    @Override
    public String getFlag() {
        return flag;
    }

    @Override
    public String toString() {
        return super.name();
    }

    /**
     * Returns Enum for given Attribute.
     * If no Enum could be determined, "UNDEF" will be returned.
     * @param aFlag
     * @return
     */
    public static AttributeEditableBy getForFlag(String aFlag) {
        return FlaggedEnumUtility.getForFlag(AttributeEditableBy.class, aFlag, UNDEF);
    }
}
