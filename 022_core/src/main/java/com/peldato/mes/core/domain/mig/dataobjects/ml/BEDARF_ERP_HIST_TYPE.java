package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public interface BEDARF_ERP_HIST_TYPE
        extends Serializable
{
    /**
     * Character codes for ERP history entries of a demand.
     */
    char HISTORY = 'H';
    char LAST_CHANGE_ERP = 'C'; // Wenn man zum schluss komen will
    char OLD_CHANGE_ERP = 'O'; // Wenn man zu ersten Eintrag kommen will

} // END interface BEDARF_ERP_HIST_TYPE
