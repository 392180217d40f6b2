/*
 * Fills the two selection lists of the function selection panel on a separate thread. The function
 * combo box gets the API function names of the currently selected service type, and the test combo
 * box gets the XML files of the configured test directory. The work runs between startTransaction
 * and stopTransaction on the shared APIClientBean. The panel is marked initialized once both lists
 * have been handled.
 */
package com.peldato.mes.api.presentation.control;

import com.peldato.mes.api.presentation.APIClientBean;
import com.peldato.mes.api.presentation.APIClientFunctions;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.util.container.Value2StringPair;

import java.io.File;
import java.util.Enumeration;

/**
 * This thread initialize 2 function list boxes in
 * FunctionSelectionPanel. The first list contains the function names of
 * the selected service type, the second one contains the xml test files in the
 * configured api test directory.
 */

public class FunctionSelectionInitThread extends Thread {

	private APIClientBean apiClientBean = null;

	/**
	 * Constructor
	 *
	 * @param apiClientBean
	 */
	public FunctionSelectionInitThread(APIClientBean apiClientBean) {
		this.apiClientBean = apiClientBean;
	}

	@SuppressWarnings("unused")
	@Override
	public void run() {

		// If the bean does not start a transaction, the thread ends without touching either list
		// or the initialized flag.
		if (!apiClientBean.startTransaction()) {
			return;
		}

		APIClientFunctions apiFuncs = apiClientBean.getAPIFunctions();
		apiClientBean.setAPIFunctions(apiFuncs);

		// Old entries are removed first, so a repeated run replaces the list instead of appending
		// to it.
		if (apiClientBean.getFunctionContPanel().getFunctionSelectionPanel().getCBFunction().getItemCount() > 0) {
			apiClientBean.getFunctionContPanel().getFunctionSelectionPanel().getCBFunction().removeAllItems();
		}

		int serviceType = apiClientBean.getFunctionContPanel().getFunctionSelectionPanel().getSelectedServiceType();

		Enumeration<String> enumeration = apiClientBean.getAPIFunctions().apiFunctionNames(serviceType).elements();
		while (enumeration.hasMoreElements()) {
			apiClientBean.getFunctionContPanel().getFunctionSelectionPanel().getCBFunction()
					.addItem(enumeration.nextElement());

		}

		if (apiClientBean.getFunctionContPanel().getFunctionSelectionPanel().getCBFunction().getItemCount() > 0) {
			apiClientBean.getFunctionContPanel().getFunctionSelectionPanel().getCBFunction().setSelectedIndex(0);
		}

		// Failures while reading the configuration or scanning the directory are printed and
		// swallowed. The panel is therefore still marked initialized and the transaction is still
		// stopped.
		try {
			if (apiClientBean.getFunctionContPanel().getFunctionSelectionPanel().getCBTest().getItemCount() > 0) {
				apiClientBean.getFunctionContPanel().getFunctionSelectionPanel().getCBTest().removeAllItems();
			}

			UserConfiguration userConfig = (UserConfiguration) (Object) MesContext.instance()
					.getConfiguration(UserConfiguration.class);
			String apiTestDirectory = userConfig.loadValue(UserConfiguration.Keys.apiTestDirectory, "");

			File apiDir = new File(apiTestDirectory);

			// An empty setting or a path that is not a directory skips the scan. Names are matched
			// case-insensitively, so both .xml and .XML files are listed, and each item pairs the
			// File with its name.
			if (!apiTestDirectory.isEmpty() && apiDir.isDirectory()) {
				File[] files = apiDir.listFiles();

				for (File file : files) {
					String fileName = file.getName();
					if (fileName.toLowerCase().endsWith(".xml")) {
						apiClientBean.getFunctionContPanel().getFunctionSelectionPanel().getCBTest()
								.addItem(new Value2StringPair(file, fileName));
					}
				}

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		apiClientBean.getFunctionContPanel().getFunctionSelectionPanel().setInitialized(true);

		apiClientBean.stopTransaction();
	}

	private void loadTests(boolean showDialog) {

	}
}
