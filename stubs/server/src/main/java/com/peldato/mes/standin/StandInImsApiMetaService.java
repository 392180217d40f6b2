/*
 * Stand-in for the IMS API meta service of the MES application server: it describes the functions
 * of the IMS API from the API's own descriptor, IMSApiServiceDescriptor, whose methods carry their
 * argument names in @ItacMethodDescriptor ('$' before a name marks an input, after it an output).
 * Groups come from the function names (ImsApiGroup.getFunctionGroupForFuncName), in the order of
 * ImsApiGroup. No description texts are kept: the resource ids stay 0.
 */
package com.peldato.mes.standin;

import com.peldato.mes.imsapi.domain.IMSApiServiceDescriptor;
import com.peldato.mes.imsapi.domain.ImsApiMetaService;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.description.ImsApiFunctionDescription;
import com.peldato.mes.imsapi.domain.description.ImsApiGroupDescription;
import com.peldato.mes.imsapi.domain.description.ImsApiParameterDescription;
import com.peldato.util.annotation.ItacMethodDescriptor;
import com.peldato.util.constants.imsapi.ImsApiGroup;
import com.peldato.util.constants.imsapi.ImsApiVersion;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class StandInImsApiMetaService implements ImsApiMetaService {

	/** the described functions by name */
	private final Map<String, Method> functions = new TreeMap<String, Method>();

	StandInImsApiMetaService() {
		for (Method method : IMSApiServiceDescriptor.class.getMethods()) {
			if (method.isAnnotationPresent(ItacMethodDescriptor.class)
					&& ImsApiGroup.getFunctionGroupForFuncName(method.getName()) != null) {
				functions.put(method.getName(), method);
			}
		}
	}

	@Override
	public List<ImsApiGroupDescription> getGroups(IMSApiSessionContextStruct context) {
		Map<ImsApiGroup, ImsApiGroupDescription> groups = new EnumMap<ImsApiGroup, ImsApiGroupDescription>(ImsApiGroup.class);
		for (String name : functions.keySet()) {
			ImsApiGroup group = ImsApiGroup.getFunctionGroupForFuncName(name);
			if (!groups.containsKey(group)) {
				groups.put(group, new ImsApiGroupDescription(group, 0));
			}
			groups.get(group).addFunction(name);
		}
		return new ArrayList<ImsApiGroupDescription>(groups.values());
	}

	@Override
	public ImsApiFunctionDescription getFunction(IMSApiSessionContextStruct context, String functionname) {
		Method method = functions.get(functionname);
		if (method == null) {
			return null;
		}
		ImsApiFunctionDescription function = new ImsApiFunctionDescription(
				ImsApiGroup.getFunctionGroupForFuncName(functionname), functionname, ImsApiVersion.LATEST, 0);
		String[] argNames = method.getAnnotation(ItacMethodDescriptor.class).argNames();
		List<ImsApiParameterDescription> parameters = new ArrayList<ImsApiParameterDescription>();
		for (int i = 0; i < argNames.length; i++) {
			parameters.add(new ImsApiParameterDescription(argNames[i], method.getParameterTypes()[i]));
		}
		function.setParameters(parameters);
		return function;
	}
}
