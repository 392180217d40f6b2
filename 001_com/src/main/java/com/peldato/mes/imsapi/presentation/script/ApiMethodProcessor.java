/*
 * Runs a matched API method template for a script fragment, supplying the session context when the
 * script gives none and recording the outcome in the script context. createParameterObject uses
 * the value stored under ApiMethodChooser.SESSIONCONTEXT for IMSApiSessionContextStruct parameters
 * and logs a warning for any parameter that is still null. invokeMethod stores the whole result
 * under the fragment's "id" attribute and its return code under "RETURN".
 */
package com.peldato.mes.imsapi.presentation.script;

import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.util.scripting.ObjectMethodProcessor;
import com.peldato.mes.util.scripting.ObjectMethodTemplate;
import com.peldato.mes.util.scripting.ScriptContext;
import com.peldato.resource.ResourcePool;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class ApiMethodProcessor extends ObjectMethodProcessor {

    /**
	 * Constructor
	 * 
	 * @param name
	 * @param attributes
	 * @param methodTemplate
	 */
	public ApiMethodProcessor(String name, Map<String, String> attributes, ObjectMethodTemplate methodTemplate) {
		super(name, attributes, methodTemplate);
	}

    @Override
    protected Object createParameterObject(ScriptContext context, String parameterName, Class<?> parameterType) {
        Object parameterObject = super.createParameterObject(context, parameterName, parameterType);

        // The fallback applies only when the superclass found no value, so a session context given
        // explicitly in the script wins.
        if (parameterObject == null && parameterType == IMSApiSessionContextStruct.class)
        	parameterObject = context.getValue(ApiMethodChooser.SESSIONCONTEXT);
        
        if (parameterObject == null)
            context.getLogger().logLine("<Warning.InputParameterMissing name=''{0}'' type=''{1}'' />",
                            new Object[] { parameterName, parameterType.getName() });
        return parameterObject;
    }

	@Override
	protected Object invokeMethod(ScriptContext context, Object object, Method method, Object[] parameterObjects) {
		Object result = null;
		try {
			// RETURN is cleared first so that a call which fails or returns no code never leaves
			// the previous call's code visible to the script.
			context.removeValue("RETURN");
			result = super.invokeMethod(context, object, method, parameterObjects);
			context.setValue(getAttribute("id"), result);
			// The result must expose a public return_value field; any exception here skips the
			// remaining steps, and whatever result was obtained is still returned.
			Field field = result.getClass().getField("return_value");
			Integer ret = (Integer) field.get(result);
			context.setValue("RETURN", ret);
            context.getLogger().logLine("<Method.RETURN value=''{0}'' resource=''{1}'' />",
                            new Object[] { ret, ResourcePool.getInstance().getString(ret) });
			
		} catch (Exception ex) {
		}
		return result;
	}
}
