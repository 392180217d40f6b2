/*
 * Declares core utility operations, registered by @ServiceDescription under the /core context.
 * Every method takes the caller's session context first, and only getText declares
 * ItacMesException. getHistory returns history records of type H for any object T that has
 * history.
 */
package com.peldato.mes.core.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.HistoryDataObject;

import java.util.List;

@ServiceDescription(urlContext = "/core", serviceName = "/coreutilities/service")
public interface CoreUtilitiesService
{
  List<String> getText(final ItacMesSessionContext aSessionContext, String mesText, Long languageId) throws ItacMesException;
  
  String getDbProductVersion(final ItacMesSessionContext sessionContext);
  
  <T extends HasHistory, H extends HistoryDataObject> List<H> getHistory(final ItacMesSessionContext sessionContext, T object);
}
