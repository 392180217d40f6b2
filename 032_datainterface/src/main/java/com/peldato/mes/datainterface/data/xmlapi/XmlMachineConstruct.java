/*
 * Holds the settings shared by machine constructs: the action name, a timeout and the values for a
 * configuration change. changeSimulationConfiguration applies those values to a simulation when
 * the action is changeConfiguration. It resolves the line and machine through the test case
 * variables.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.simulation.DefaultMachineSimulation;

/**
 * machine simulation is called by an order
 */
public abstract class XmlMachineConstruct extends XmlConstruct
{

    public static final String ACTION_CHANGE_CONFIGURATION = "changeConfiguration";

    protected String action;
    private String parameterName;
    private String parameterValue;
    private String parameterLine;
    private String parameterMachine;
    /**
     * XmlJaxbMachineConstruct multiplies this by 1000 before running simulation actions, treating
     * it as seconds.
     */
    protected int timeout;

    public XmlMachineConstruct(String id)
    {
        super(id);
    }

    public abstract void setSimulation(IMachineSimulation machineSimulation);

    public void setParamChangeValues(String name, String value, String parameterLine, String parameterMachine)
    {
    	this.parameterName = name;
    	this.parameterValue = value;
    	this.parameterLine = parameterLine;
    	this.parameterMachine = parameterMachine;
    }
    
    protected void changeSimulationConfiguration(DefaultMachineSimulation machineSimulation) throws Exception
    {
        // With any other action, or with a missing name or value, this does nothing and reports no
        // error.
        if (action.equals(XmlMachineConstruct.ACTION_CHANGE_CONFIGURATION)
                && parameterName != null && parameterValue != null)
        {
        	String sParameterLine = parameterLine;
        	try
        	{
        		// Line and machine are first tried as variable names. If the lookup or toString
        		// throws, for example on a null value, the raw text is kept.
        		sParameterLine = getTestCase().getVariableEngine().get(parameterLine).toString();
        	}
        	catch (Exception e) {}
        	
        	String sParameterMachine = parameterMachine;
        	try
        	{
        		sParameterMachine = getTestCase().getVariableEngine().get(parameterMachine).toString();
        	}
        	catch (Exception e) {}
        	
            // A false result from the simulation becomes an exception for the caller.
            if (!machineSimulation.changeConfiguration(parameterName, parameterValue, sParameterLine, sParameterMachine))
            {
                throw new Exception("unable to change parameter '"
                        + parameterName + "', value not set to '" + parameterValue + "'");
            }
        }
    }

    public void setTimeout(int timeout)
    {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setAction(String action)
    {
        this.action = action;
    }
    
    public String getAction()
    {
        return action;
    }
}
