/*
 * Machine configuration holding a name, line, machine and default condition code. All four start
 * as empty strings, so the no-argument constructor yields empty values rather than nulls.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.gui.PmMachineConfigurationEditor;

import javax.annotation.Resource;

@Resource(type=PmMachineConfigurationEditor.class)
public class PmMachineConfiguration {

	@Resource private String name = "";
	@Resource private String line = "";
	@Resource private String machine = "";
	@Resource private String defaultConditionCode = "";
		
    public PmMachineConfiguration() {
		
	}

	/**
	 * Null arguments replace the empty-string defaults.
	 */
	public PmMachineConfiguration(String mName, String mLine, String mMachine, String mDefaultconditionCode) {
		
		line = mLine;
		name = mName;
		machine = mMachine;
		defaultConditionCode = mDefaultconditionCode;
				
	}
	
	public String getLine() {
		return line;
	}
	
	public String getName() {
		return name;
	}
	
	public String getMachine() {
		return machine;
	}
	
	public String getDefaultConditionCode() {
		return defaultConditionCode;
	}
	
	@Override
	public String toString() {
		
		// Concatenation prints a null field as the text null: name "A", line null, machine "M1"
		// and code "" give "A, null : -> M1()".
		try {
			return name+", " +line+ " : -> " + machine + "(" + defaultConditionCode + ")";

		}
		catch (NullPointerException npe) {
			return "?";
		}
	}
		
}
