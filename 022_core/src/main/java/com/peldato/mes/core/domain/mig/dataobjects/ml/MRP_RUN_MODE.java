/*
 * Defines the two run-mode codes, 0 and 1, as interface constants.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public interface MRP_RUN_MODE extends Serializable
{

    // Lauf-Modus
    static final int VOLL_AUTOMATISCH                 = 0;
    static final int HALB_AUTOMATISCH                 = 1;

}
