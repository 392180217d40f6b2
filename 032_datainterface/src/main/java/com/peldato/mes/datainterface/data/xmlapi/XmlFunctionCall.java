/*
 * Runs a named subroutine from the test case's suite inside the current test case. execute looks
 * the subroutine up by functionName, binds it to the calling test case and runs it, then marks
 * this call as passed.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/**
 * call of a subroutine
 */
public class XmlFunctionCall extends XmlConstruct {

	public final static String FUNCTION = "function";

	private String functionName;

	public static final String LOGGER = XmlFunctionCall.class.getSimpleName();

	public XmlFunctionCall(String id) {
		super(id);
		iName = "functionCall";
	}

	@Override
	public String toString() {
		return FUNCTION + " id(" + getId() + ")";
	}

	@Override
	public void execute(DataInterfaceServices services) throws TestcaseException {
		super.execute(services);

		LogHandler.log(LOGGER, LogLevel.DEBUG, this.toString() + " calling subroutine '" + functionName + "'");

		// The name must be set through setFunctionName before execute. An unknown name raises
		// TestcaseException rather than a quiet failure.
		XmlConstruct xmlConstruct = getTestCase().getSuite().getFunction(functionName);
		if (xmlConstruct == null) {
			throw new TestcaseException(this.toString() + ":subroutine " + functionName + " not found in testSuite "
					+ getTestCase().getSuite().getId());
		}
		// the subroutine runs within the calling test case and shares its variables
		xmlConstruct.setTestCase(getTestCase());

		xmlConstruct.execute(services);
		// endPass is reached whenever the subroutine returns without throwing.
		endPass();

	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

}
