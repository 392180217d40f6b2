/*
 * Checks how AConfigurableHandlerTool.declareParameters reads parameter annotations from a handler
 * class. Each test builds an anonymous AConfigurableHandler subclass whose fields carry
 * @AParameter. It then passes that subclass's runtime class, null as the second argument, and
 * fresh empty list and map collectors. Finally it checks either the returned list or that a
 * ConfigurationException is thrown.
 */
package com.peldato.mes.datainterface.factories;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterProperties;
import com.peldato.mes.datainterface.data.fuji.PcbCheckoutMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

public class AConfigurableHandlerToolTest {

    @Test
    public void test() throws ConfigurationException {
        // One annotated field with no type attribute, so exactly one declared parameter is
        // expected back.
        AConfigurableHandler a1 = new AConfigurableHandler() {
            @AParameter(name = "defParam")
            protected Parameter p1;
        };

        List<AParameter> paramAnnoList = new ArrayList<>();
        Map<String, Parameter> declaredParams = new HashMap<>();
        AConfigurableHandlerTool aConfigurableHandlerTool = new AConfigurableHandlerTool();
        // Only the returned list is asserted; the list and map passed in are not inspected
        // afterwards.
        List<Parameter> declParams = aConfigurableHandlerTool.declareParameters(a1.getClass(), null, paramAnnoList,
                declaredParams);

        Assert.assertEquals(1L, declParams.size());
    }

    @Test(expected = ConfigurationException.class)
    public void shouldThrowExceptWhenPropertiesMethodIsNonStatic() throws ConfigurationException {
        AConfigurableHandler a1 = new AConfigurableHandler() {
            // Enum-typed parameter whose properties come from an instance method. The test name
            // and the expected exception show that declaration must reject it.
            @AParameter(name = "defParam", type = Enum.class)
            protected Parameter p1;

            @SuppressWarnings("unused") // existence of this method is needed for the test!!!
            @AParameterProperties(name = "defParam")
            public ParameterEnumerationProperties<Integer> getProperties() {
                // Builds Integer-keyed enumeration entries, one per PcbCheckoutMode constant,
                // pairing its ordinal with its string form.
                ParameterEnumerationProperties<Integer> enumProperties = new ParameterEnumerationProperties<>(Integer.class);
                for (PcbCheckoutMode mode : PcbCheckoutMode.values())
                    enumProperties.add(mode.ordinal(), mode.toString());
                return enumProperties;
            }
        };

        List<AParameter> paramAnnoList = new ArrayList<>();
        Map<String, Parameter> declaredParams = new HashMap<>();
        AConfigurableHandlerTool aConfigurableHandlerTool = new AConfigurableHandlerTool();
        aConfigurableHandlerTool.declareParameters(a1.getClass(), null, paramAnnoList, declaredParams);
    }

    @Test(expected = ConfigurationException.class)
    public void shouldThrowExceptWhenEnumParamHasNoProperties() throws ConfigurationException {
        AConfigurableHandler a1 = new AConfigurableHandler() {
            // Same Enum type but no @AParameterProperties method at all, which must also end in
            // ConfigurationException.
            @AParameter(name = "defParam", type = Enum.class)
            protected Parameter p1;
        };

        List<AParameter> paramAnnoList = new ArrayList<>();
        Map<String, Parameter> declaredParams = new HashMap<>();
        AConfigurableHandlerTool aConfigurableHandlerTool = new AConfigurableHandlerTool();
        aConfigurableHandlerTool.declareParameters(a1.getClass(), null, paramAnnoList, declaredParams);
    }
}
