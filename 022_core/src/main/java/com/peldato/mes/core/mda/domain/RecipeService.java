/*
 * Service contract, published at "/core" and "/recipe/service", returning a revision's recipe data
 * as XML for a given data type or as GloRcDataDO rows.
 */
package com.peldato.mes.core.mda.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloRcDataDO;

import java.util.List;

@ServiceDescription(urlContext = "/core", serviceName = "/recipe/service")
public interface RecipeService {

	String getMessdatenXML(ItacMesSessionContext context, long revisionId, int dataType);

	List<GloRcDataDO> getRecipeData(ItacMesSessionContext context, long revisionId);
}
