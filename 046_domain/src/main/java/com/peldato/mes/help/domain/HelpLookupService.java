/*
 * Declares a service contract, registered under the "/help" URL context as "/lookup", that returns
 * a help URL string for a caller's session.
 */
package com.peldato.mes.help.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.container.ItacSessionContext;

@ServiceDescription(
        serviceName = "/lookup",
        urlContext = "/help"
)
public interface HelpLookupService {

    /**
     * The session context is the only input, and failures surface as ItacMesException rather than
     * a null result.
     */
    public String getHelpUrl(ItacSessionContext session) throws ItacMesException;
    
}
