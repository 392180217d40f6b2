/*
 * Holds two constants: category code 0 and code number "1".
 */
package com.peldato.mes.core.domain.mig.dataobjects;

public class QsCode {
    public static final int CAT_CODE_DUMMY = 0;

    public static final String CODE_NR_ATTRIBUTIVE_ERRORS = "1";
}
