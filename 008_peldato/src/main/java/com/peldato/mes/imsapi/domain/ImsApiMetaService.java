/*
 * Service interface, published under the service name and URL context in its annotation. It lists
 * API group descriptions and looks up one function description by name, both for a given session
 * context.
 */
package com.peldato.mes.imsapi.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.description.ImsApiFunctionDescription;
import com.peldato.mes.imsapi.domain.description.ImsApiGroupDescription;

import java.util.List;

@ServiceDescription(serviceName="/meta/service", urlContext="/imsapi")
public interface ImsApiMetaService {
	public List<ImsApiGroupDescription> getGroups(
			IMSApiSessionContextStruct context);

	public ImsApiFunctionDescription getFunction(IMSApiSessionContextStruct context,
			String functionname);

}
