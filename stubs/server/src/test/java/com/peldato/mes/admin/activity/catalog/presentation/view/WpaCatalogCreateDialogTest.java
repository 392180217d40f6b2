package com.peldato.mes.admin.activity.catalog.presentation.view;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.entity.BdeWpActivityItemCtlgDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.report.custom.presentation.MesReportMainTest;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.mes.suite.presentation.MesSuiteFrame;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The activity catalog dialog removes the selected item rows, two of them with the same name, and
 * keeps the row that was not selected. Needs a display and the server stand-in.
 */
public class WpaCatalogCreateDialogTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn server;

	@Before
	public void startServer() throws Exception {
		server = new MesServerStandIn(0);
		server.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + server.getPort() + MesServerStandIn.CONTEXT);
		System.setProperty("itac.mainclass", MesSuiteFrame.class.getName());
		System.setProperty("itac.appid", "MesSuite");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test(timeout = 300000)
	public void selectedItemsOfOneNameAreRemoved() throws Exception {
		MesSuiteFrame.main("-quickLogin=admin:admin:01");
		List<String> names = new ArrayList<String>();
		EventQueue.invokeAndWait(() -> {
			WpaCatalogCreateDialog dialog = new WpaCatalogCreateDialog(WpaCatalogCreateDialog.NEW, MesContext.instance().getFrame());
			WpaCatalogItemPanel items = MesReportMainTest.find(dialog, WpaCatalogItemPanel.class);
			items.getItemTableModel().setValues(Arrays.asList(item("Screw"), item("Screw"), item("Clamp")));
			items.getItemTable().getSelectionModel().setSelectionInterval(0, 1);
			dialog.doAction(items.getRemoveAction());
			for (Object row : items.getItemTable().getValues()) {
				names.add(((BdeWpActivityItemCtlgDO) row).getName());
			}
		});
		assertEquals(Arrays.asList("Clamp"), names);
	}

	private static BdeWpActivityItemCtlgDO item(String name) {
		BdeWpActivityItemCtlgDO item = new BdeWpActivityItemCtlgDO();
		item.setName(name);
		return item;
	}
}
