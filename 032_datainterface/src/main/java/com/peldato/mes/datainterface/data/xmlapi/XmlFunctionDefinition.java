package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.parser.data.XmlTestCaseState;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * definition of a subroutine
 */
public class XmlFunctionDefinition extends XmlConstruct {

	public static final String LOGGER = XmlFunctionDefinition.class.getSimpleName();

	// contains all elements
	private ArrayList<XmlConstruct> xmlConstructs;

	// contains all id in this function
	private HashSet<String> idSet;

	public XmlFunctionDefinition(String id) {
		super(id);
		xmlConstructs = new ArrayList<XmlConstruct>();
		idSet = new HashSet<String>();

		iName = "subroutineExecution";
	}

	@Override
	public String toString() {
		return "id(" + getId() + ")";
	}

	/**
	 * This override does not call super.execute, unlike the other constructs.
	 */
	@Override
	public void execute(DataInterfaceServices services) throws TestcaseException {

		LogHandler.log(LOGGER, LogLevel.DEBUG, "executing subroutine '" + getId() + "'");
		// Constructs run in the order they were added, and each is bound to the current test case
		// just before it runs, so one definition can serve many callers.
		for (XmlConstruct xmlConstruct : xmlConstructs) {
			if (getTestCase().getState() != XmlTestCaseState.FAIL) {
				try {
					xmlConstruct.setTestCase(getTestCase());
					xmlConstruct.execute(services);

				} catch (Exception e) {
					LogHandler.log(LOGGER, LogLevel.ERROR, e.getMessage());
					xmlConstruct.endFail();
				}
			}
		}

	}

	/**
	 * adds xmlConstruct to internal collection of all childs
	 * 
	 * @param xmlConstruct
	 */
	public void add(XmlConstruct xmlConstruct) throws Exception {
		// test id of xmlConstruct if it is already in use
		testId(xmlConstruct);

		xmlConstructs.add(xmlConstruct);
	}

	/* test id includes all child elements */
	private void testId(XmlConstruct xmlConstruct) throws Exception {
		// Empty ids are exempt, so any number of constructs may leave the id blank.
		if (!xmlConstruct.getId().equals("")) {
			if (idSet.contains(xmlConstruct.getId())) {
				throw new Exception(
						"construct with id '" + xmlConstruct.getId() + "' is already used in function id '" + this.getId() + "'");
			}
			idSet.add(xmlConstruct.getId());
		}

		// test all inner elements
		if (xmlConstruct.getChilds() != null)
			for (XmlConstruct child : xmlConstruct.getChilds()) {
				testId(child);
			}

	}

	public ArrayList<XmlConstruct> getXmlConstructs() {
		return xmlConstructs;
	}

	public HashSet<String> getIdSet() {
		return idSet;
	}

}
