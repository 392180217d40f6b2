/*
 * Defines history type codes as ints. ME_LTAG_CHANGE equals 3, which is ME_CHANGE plus
 * LTAG_CHANGE. DELETED stands apart at 9.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public interface MRP_RESULT_HIST_TYP extends Serializable
{

    static final int UNKNOWN                         = 0;
    static final int ME_CHANGE                       = 1;
    static final int LTAG_CHANGE                     = 2;
    static final int ME_LTAG_CHANGE                  = 3;
    static final int PROD_VER_CHANGE                 = 4;
    static final int HERSTELLER_CHANGE               = 5;
    static final int ME_ON_STOCK_OR_ON_REQUEST_CHANGE= 6;
    static final int DELETED                         = 9;

}
