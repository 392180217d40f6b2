/*
 * Integer results of a BOM check, split by sign: negatives are errors, 0 is OK and positives are
 * warnings. Callers can therefore branch on result < 0, == 0 or > 0.
 */
package com.peldato.mes.ml.domain.mig;

//TODO: Enum draus machen
public interface BOMCHECK_RESULTS {

    /**
     * This generic failure code lies well outside the -11 to -1 range of specific errors; any new
     * specific code must avoid -99.
     */
    public static final int ERR_BOMCHECK_FAILED = -99;

    public static final int ERR_SERIALNUMBER_AND_WORKORDER_WITH_DIFFERENT_PROD_REV = -11;

    public static final int ERR_SERIALNUMBER_ASSIGNED_TO_WORKORDER = -10;

    public static final int ERR_MASCH_BELEGT_TEST_NOT_FOUND = -9;

    public static final int ERR_NOT_ALL_REQUIRED_PARTS_SETUP = -8;

    public static final int ERR_NO_PARTS_SETUP = -7;

    public static final int ERR_CS_BOM_NOT_FOUND = -6;

    public static final int ERR_CS_SUPPLIER_NOT_FOUND = -5;

    public static final int ERR_CS_WRONG_WORKORDER = -4;

    public static final int ERR_SERIALNUMBER_NOT_FOUND = -3;

    public static final int ERR_WORKORDER_NOT_FOUND = -2;

    public static final int ERR_STATION_NOT_FOUND = -1;

    /**
     * Bom check ist ok
     */
    public static final int OK = 0;

    /**
     * Warnings run from 1 to 5, so a check ending with any of them still passes a "not below zero"
     * test.
     */
    public static final int WARN_SETUP_NOT_ACTIVATED_IN_CS_LOG = 1;

    public static final int WARN_SETUP_NOT_COMPLETLY_ACTIVATED_IN_CS_LOG = 2;

    public static final int WARN_NO_WORKPLAN_POSITION_SET_FOR_SETUP = 3;

    public static final int WARN_NO_BOM_POSITION_SET_FOR_SETUP = 4;

    public static final int WARN_ALL_STATION_SKIP_BOM_CHECK = 5;

}
