package com.peldato.mes.admin.config.presentation;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.gui.suite.MesNavigation;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.report.custom.presentation.MesReportMainTest;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.mes.suite.presentation.MesSuiteFrame;
import com.peldato.resource.ResourceString;

import java.awt.EventQueue;
import java.util.Enumeration;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The suite's configuration screen lists the suite's application type; a value typed into its
 * table and saved with the toolbar is read back by the toolbar's load. Needs a display and the
 * server stand-in.
 */
public class ConfigServicePanelTest {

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
	public void savedValueIsReadBack() throws Exception {
		MesSuiteFrame.main("-quickLogin=admin:admin:01");
		EventQueue.invokeAndWait(() -> {
		});
		MesNavigation navigation = MesSuite.instance().getNavigation();
		JTree tree = navigation.getModulesTree();
		String title = new ResourceString(77399).toString();
		for (Enumeration<?> nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).preorderEnumeration(); nodes.hasMoreElements();) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
			if (title.equals(node.toString())) {
				EventQueue.invokeAndWait(() -> tree.setSelectionPath(new TreePath(node.getPath())));
				break;
			}
		}
		// the panel fills its application types on the event queue
		EventQueue.invokeAndWait(() -> {
		});
		ConfigServicePanel panel = (ConfigServicePanel) navigation.find(77399);
		JTable table = MesReportMainTest.find(panel, JTable.class);
		int[] row = new int[1];
		EventQueue.invokeAndWait(() -> {
			MesReportMainTest.find(panel, JComboBox.class).setSelectedItem("MesSuite");
			while (!"MesSuite.boot.title".equals(table.getValueAt(row[0], 0))) {
				row[0]++;
			}
			table.setValueAt("Line A", row[0], 2);
			MesSuite.instance().getToolBar().doAction(MesToolBarAction.Save);
			MesSuite.instance().getToolBar().doAction(MesToolBarAction.Load);
		});
		assertEquals("Line A", table.getValueAt(row[0], 2));
	}
}
