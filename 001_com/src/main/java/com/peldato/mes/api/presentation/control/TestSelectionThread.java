/*
 * Parses the chosen XML test file with TestConfigXMLParser, hands the parsed functions to the
 * shared APIClientBean and shows the file's test comment in the function selection panel.
 */
package com.peldato.mes.api.presentation.control;

import com.peldato.mes.api.presentation.APIClientBean;
import com.peldato.mes.gui.basic.exception.EWRuntimeException;
import com.peldato.resource.ResourcePool;

import java.io.File;

/**
 * This thread reads an xml test file
 *
 *
 */

public class TestSelectionThread {

	private APIClientBean apiClientBean = null;
	private File test;

	/**
	 * Constructor
	 *
	 * @param apiClientBean
	 * @param test
	 */
	public TestSelectionThread(APIClientBean apiClientBean, File test) {
		this.apiClientBean = apiClientBean;
		this.test = test;
	}

	public void run() {
		if (apiClientBean == null) {
			return;
		}

		// Without a bean, or before the bean is initialized, run returns at once and does not call
		// stopTransaction.
		if (!apiClientBean.isInit()) {
			return;
		}

		try {

			TestConfigXMLParser parser = new TestConfigXMLParser(apiClientBean, test.getAbsolutePath());
			apiClientBean.setXMLTestFunctions(parser.getFunctions());
			apiClientBean.getFunctionContPanel().getFunctionSelectionPanel().getTestComment()
					.setText(parser.getTestComment());
		} catch (EWRuntimeException rtEx) {
			// On a parse error the transaction is ended before the exception is rethrown. The
			// exception's message is replaced by a resource text followed by the file's absolute
			// path.
			apiClientBean.stopTransaction();
			ResourcePool resPool = ResourcePool.getInstance();

			rtEx.setMessage(resPool.getString(73179) + " " + test.getAbsolutePath());

			throw rtEx;

		}
		apiClientBean.stopTransaction();
	}
}
