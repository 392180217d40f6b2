package com.peldato.mes.admin.mde.presentation.view;

import static org.junit.Assert.assertNotNull;

import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.gui.basic.mde.messagetyp.view.MdeMessageTypeEditDialog;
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
 * The suite's machine message screen (plant 01, quick login): coming from the values tab, the
 * message type tab offers the toolbar's New, which opens the message type form. Needs a display.
 */
public class MdeStationModuleViewTest {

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
	public void theMessageTypeTabOffersNewAfterTheValuesTab() throws Exception {
		MesSuiteFrame.main("-quickLogin=admin:admin:01");
		final MdeStationModuleView[] screen = new MdeStationModuleView[1];
		EventQueue.invokeAndWait(() -> {
			JTree tree = MesSuite.instance().getNavigation().getModulesTree();
			for (Enumeration<?> nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration(); nodes.hasMoreElements();) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
				if (node.toString().equals(ResourcePool.getInstance().getString(77182))) {
					tree.setSelectionPath(new TreePath(node.getPath()));
				}
			}
			screen[0] = (MdeStationModuleView) MesSuite.instance().getNavigation().find(77182);
		});
		EventQueue.invokeAndWait(() -> MesReportMainTest.find(screen[0], GuiTabbedPane.class).setSelectedIndex(2));
		EventQueue.invokeAndWait(() -> MesReportMainTest.find(screen[0], GuiTabbedPane.class).setSelectedIndex(3));
		EventQueue.invokeAndWait(() -> { }); // the toolbar follows on the event queue

		// the form is modal: it is looked for while it waits on the event queue
		EventQueue.invokeLater(() -> MesSuite.instance().getToolBar().doAction(MesToolBarAction.New));
		Window form = null;
		for (int i = 0; i < 50 && form == null; i++) {
			Thread.sleep(200);
			for (Window window : Window.getWindows()) {
				if (window instanceof MdeMessageTypeEditDialog && window.isShowing()) {
					form = window;
				}
			}
		}
		assertNotNull(form);
		EventQueue.invokeAndWait(form::dispose);
	}
}
