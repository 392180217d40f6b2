/*
 * Changes a string variable of the test case according to an XmlStringOperation. set stores the
 * variable name, the operand and the operation. execute requires the variable to exist, applies
 * the operation and writes the string form back.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

public class XmlString extends XmlConstruct {

	private String varName;

	private String varValue;

	private XmlStringOperation operation;

	public XmlString(String id) {

		super(id);

	}

	@Override
	public String toString() {
		return "Variable id(" + getId() + ")";
	}

	@Override
	public void execute(DataInterfaceServices services) throws TestcaseException {

		super.execute(services);

		LogHandler.log("XmlVariable", LogLevel.DEBUG, "modifying variable by script");
		if (!getTestCase().getVariableEngine().containsVariable(varName))
			throw new TestcaseException("Variable " + varName + " not found in TestCase " + getTestCase().getId());

		String currentValue = getTestCase().getVariableEngine().get(varName).toString();
		switch (this.operation) {
			case APPEND:
				// Example: current value "ab" with operand "c" gives "abc". An operand that
				// VariableEngine recognises as a variable appends that variable's value instead.
				if (VariableEngine.isVariable(varValue))
					currentValue = currentValue + getTestCase().getVariableEngine().get(varValue).toString();
				else
					currentValue = currentValue + varValue;
				break;
			// Other operations leave the value unchanged, though it is still written back as a
			// string.
			default:
				break;
		}
		getTestCase().getVariableEngine().put(varName, currentValue);

	}

	public void set(String variable, String value, XmlStringOperation operation) {
		this.varName = variable;
		this.varValue = value;
		this.operation = operation;

	}
}
