/*
 * Defines int status codes as interface constants used by name. The numbers do not follow
 * declaration order: INTERNAL_EW_ORDER is 8 yet comes after FINISHED at 10.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public interface MATREQ_STATUS extends Serializable
{

    //General Status
    static final int      NEW                  =  0;
    static final int      MODIFIED             =  1;
    static final int      TRANSFERRED          =  4;
    static final int      OK                   =  5;
    static final int      LESS_QUANTITY        =  6;
    static final int      FINISHED             = 10;
    static final int      INTERNAL_EW_ORDER    =  8;
    static final int      DELETED              = 19;
}
