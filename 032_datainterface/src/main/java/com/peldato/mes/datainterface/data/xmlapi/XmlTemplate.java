/*
 * Logs an empty XML element skeleton for each public method that reflection reports on the EW and
 * the IMS API service types, as a starting template for script entries. execute walks both method
 * arrays and hands each method to printMethod, which builds and logs one self-closing element.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.api.domain.EWApiServices;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.util.annotation.ItacMethodDescriptor;
import com.peldato.util.logging.LogHandler;

import java.lang.reflect.Method;

public class XmlTemplate extends XmlConstruct {

	
	public XmlTemplate(String id) {
		super(id);
	}

	
	@Override
	public void execute(DataInterfaceServices services) {
		StringBuffer stb= new StringBuffer();
		Method[] apiMethodArray = EWApiServices.class.getMethods();
		Method method;
		stb.append("EW Api \n");
	
		for (int methodsCtr = 0; methodsCtr < apiMethodArray.length; methodsCtr++) {
			method = apiMethodArray[methodsCtr];
			printMethod(method);

		}
		stb.append("IMS Api \n");		
		apiMethodArray = IMSApiService.class.getMethods();
		for (int methodsCtr = 0; methodsCtr < apiMethodArray.length; methodsCtr++) {
			method = apiMethodArray[methodsCtr];
			printMethod(method);
		}
	}

	/**
	 * Builds, for a method foo annotated with argNames {"a","b"}, the text <foo id="" a="" b=""/>
	 * and logs it at info level; parameter names come only from the annotation, so an unannotated
	 * method gets a warning and an element with just the id attribute.
	 */
	private void printMethod(Method method) {
		StringBuilder stb = new StringBuilder();
		stb.append("<").append(method.getName());
		stb.append(" id=\"\"");
		ItacMethodDescriptor methodDescriptor = method.getAnnotation(ItacMethodDescriptor.class);
		if (methodDescriptor == null) {
			LogHandler.warn("method " + method.getName() + " is not annotated with \"@ItacMethodDescriptor\", method has no parameters ...\n");
		}else{
			for (final String paramName : methodDescriptor.argNames()) {		
				stb.append(" ").append(paramName).append("=\"\"");
			}
		}
		stb.append("/>\n");
		LogHandler.info(stb.toString());
	
	}

}
