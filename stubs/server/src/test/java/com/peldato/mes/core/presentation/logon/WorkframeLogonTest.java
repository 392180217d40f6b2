package com.peldato.mes.core.presentation.logon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peldato.mes.core.presentation.workframe.EwWorkframeApplet;
import com.peldato.mes.core.presentation.workframe.controller.EWWorkframeController;
import com.peldato.mes.core.presentation.workframe.model.ExplorerTreeModel;
import com.peldato.mes.pm.presentation.control.BdeClientController;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.standin.MesServerStandIn;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The workframe as started: its logon view refuses an empty password and logs admin on at the
 * stand-in, which closes the view and hands the user to the workframe; the navigation tree holds the
 * user's module, which opens, and the file menu's change-user item shows the logon again.
 */
public class WorkframeLogonTest {

	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();

	private static MesServerStandIn server;

	@BeforeClass
	public static void startServerAndWorkframe() throws Exception {
		server = new MesServerStandIn(0);
		server.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "MesSuite");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + server.getPort() + MesServerStandIn.CONTEXT);
		System.setProperty("com.easyworks.confBase", temp.getRoot().toURI().toString());
		EwWorkframeApplet.main(new String[] { "-StationNr", "ST100" });
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void emptyPasswordIsRefusedAdminLogsOnOpensHisModuleAndChangesUser() throws Exception {
		final LogonView view = logonView();
		assertNotNull(view);
		logon(view, "admin", "");
		assertNull(MesContext.instance().getUser());
		assertTrue(view.isVisible());

		logon(view, "admin", "admin");
		assertEquals("admin", MesContext.instance().getLoginId());
		assertNull(logonView());

		SwingUtilities.invokeAndWait(() -> { }); // the workframe takes the user on after the logon
		final JTree tree = EWWorkframeController.instance().getEWWorkframePanel().explorerTreeView.explorerTree;
		final DefaultMutableTreeNode module = (DefaultMutableTreeNode) tree.getModel().getChild(tree.getModel().getRoot(), 0);
		assertEquals(BdeClientController.class.getName(), ((ExplorerTreeModel.NodeInfo) module.getUserObject()).ctrl);
		SwingUtilities.invokeAndWait(() -> tree.setSelectionPath(new TreePath(module.getPath())));
		assertTrue(EWWorkframeController.getComponentManager().getActiveController() instanceof BdeClientController);

		SwingUtilities.invokeAndWait(() -> EWWorkframeController.instance().getEWWorkframePanel().menue.getMenu(0).getItem(2).doClick());
		assertNotNull(logonView());
	}

	private static void logon(final LogonView view, final String user, final String password) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			view.txtUsername.setText(user);
			view.txtPassword.setText(password);
			view.txtClient.setText("01");
			view.btnLogon.doClick();
		});
	}

	private static LogonView logonView() {
		for (Component component : EWWorkframeController.instance().getDesktopPanel().getComponents()) {
			if (component instanceof LogonView && component.isVisible()) {
				return (LogonView) component;
			}
		}
		return null;
	}
}
