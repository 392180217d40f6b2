package com.peldato.mes.admin.domain.mig;

/**
 * Represents the display mode of a &quot;machine table&quot;
 *
 */
public interface AdmKapTableFieldModes
{
    /** error value */
    public static final int MODE_NONE = - 1;
    /** string value */
    public static final int MODE_STRING = 0;
    /** double value */
    public static final int MODE_DOUBLE = 1;
    /** number value (int/long) */
    public static final int MODE_NUMBER = 2;
    /** boolean value */
    public static final int MODE_CHECK_BOX = 3;
    /** combo box value */
    public static final int MODE_COMBO_BOX = 4;
    /** date value */
    public static final int MODE_DATE_BOX = 5;
}
