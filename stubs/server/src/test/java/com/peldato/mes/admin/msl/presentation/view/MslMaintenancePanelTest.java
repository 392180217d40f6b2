package com.peldato.mes.admin.msl.presentation.view;

import static org.junit.Assert.assertNotNull;

import com.peldato.gui.GuiButton;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.report.custom.presentation.MesReportMainTest;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.mes.suite.presentation.MesSuiteFrame;
import com.peldato.resource.ResourcePool;

import java.awt.EventQueue;
import java.awt.Window;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The suite's MSL maintenance (plant 01, quick login): after a definitions search with no group
 * chosen, the groups tab still offers the toolbar's New, which opens the group form. Needs a
 * display.
 */
public class MslMaintenancePanelTest {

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
	public void theGroupsTabOffersNewAfterASearchWithoutGroup() throws Exception {
		MesSuiteFrame.main("-quickLogin=admin:admin:01");
		final MslMaintenancePanel[] screen = new MslMaintenancePanel[1];
		EventQueue.invokeAndWait(() -> {
			JTree tree = MesSuite.instance().getNavigation().getModulesTree();
			for (Enumeration<?> nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration(); nodes.hasMoreElements();) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
				if (node.toString().equals(ResourcePool.getInstance().getString(85139))) {
					tree.setSelectionPath(new TreePath(node.getPath()));
				}
			}
			screen[0] = (MslMaintenancePanel) MesSuite.instance().getNavigation().find(85139);
		});
		// the search of the definitions tab, with no group chosen, then the groups tab
		EventQueue.invokeAndWait(() -> MesReportMainTest.find(screen[0], GuiButton.class).doClick());
		EventQueue.invokeAndWait(() -> MesReportMainTest.find(screen[0], GuiTabbedPane.class).setSelectedIndex(1));
		EventQueue.invokeAndWait(() -> { }); // the toolbar follows on the event queue

		// the form is modal: it is looked for while it waits on the event queue
		EventQueue.invokeLater(() -> MesSuite.instance().getToolBar().doAction(MesToolBarAction.New));
		Window form = null;
		for (int i = 0; i < 50 && form == null; i++) {
			Thread.sleep(200);
			for (Window window : Window.getWindows()) {
				if (window instanceof MslGroupDialog && window.isShowing()) {
					form = window;
				}
			}
		}
		assertNotNull(form);
		EventQueue.invokeAndWait(form::dispose);
	}
}
