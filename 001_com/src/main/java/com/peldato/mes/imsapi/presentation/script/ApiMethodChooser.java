/*
 * Turns every method of a given type that carries an ItacMethodDescriptor into a named script
 * method template bound to a bean, and makes those templates available only to script fragments
 * aimed at this chooser's target. The constructor registers the templates. accepts filters
 * fragments by their "target" attribute before the superclass matches the name. createProcessor
 * wraps each matched template in an ApiMethodProcessor.
 */
package com.peldato.mes.imsapi.presentation.script;

import com.peldato.mes.util.scripting.FragmentProcessor;
import com.peldato.mes.util.scripting.ObjectMethodChooser;
import com.peldato.mes.util.scripting.ObjectMethodTemplate;
import com.peldato.util.annotation.ItacMethodDescriptor;

import java.lang.reflect.Method;
import java.util.Map;

public class ApiMethodChooser extends ObjectMethodChooser {

    /** Targets for API calls */
    public static final String TARGET_EW  = "EWAPI";
    public static final String TARGET_IMS = "IMSAPI";
    /**
     * Key under which ApiMethodProcessor looks up the session context in the script context.
     */
    public static final String SESSIONCONTEXT = "imsApiSessionContext";

    /** Target for the api call */
    String target;

    /**
     * Constructor
     * 
     * @param target
     * @param type
     * @param bean
     */
    public ApiMethodChooser(String target, Class<?> type, Object bean) {
        super("");
        this.target = target;
        for (Method method : type.getMethods()) {
            final ItacMethodDescriptor descriptor = method
                            .getAnnotation(ItacMethodDescriptor.class);
            if (descriptor != null) {
                final ObjectMethodTemplate methodTemplate = new ObjectMethodTemplate(method.getName(), bean, method);
                // Names and types are paired by position, so argNames must not have more entries
                // than the method has parameters.
                for (int i = 0; i < descriptor.argNames().length; i++) {

                    methodTemplate.addParameter(descriptor.argNames()[i], method.getParameterTypes()[i]);
                }
                addMethodTemplate(methodTemplate);
            }
        }
    }

    @Override
    public FragmentProcessor accepts(String name, Map<String, String> attributes) {
        // A fragment passes if its target equals this chooser's target, or if it has no target and
        // this chooser is EWAPI; for example, an IMSAPI chooser rejects both target="EWAPI" and a
        // fragment with no target.
        if (!target.equals(attributes.get("target"))) {
            if (!(target.equals(ApiMethodChooser.TARGET_EW) && !attributes.containsKey("target"))) {
                return null;
            }
        }
        return super.accepts(name, attributes);
    }

    protected FragmentProcessor createProcessor(String name, Map<String, String> attributes,
                    ObjectMethodTemplate methodTemplate) {
        return new ApiMethodProcessor(name, attributes, methodTemplate);
    }
}
