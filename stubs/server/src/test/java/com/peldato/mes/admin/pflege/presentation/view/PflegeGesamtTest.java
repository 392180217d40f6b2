package com.peldato.mes.admin.pflege.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.mes.suite.presentation.MesSuiteFrame;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXErrorPane;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The suite's person maintenance (plant 01, quick login): the toolbar's New opens the person form;
 * saved empty, it shows the client's error and creates no person; filled, it creates the person,
 * who is then found by name. Needs a display.
 */
public class PflegeGesamtTest {

	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();

	private static MesServerStandIn server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new MesServerStandIn(0);
		server.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + server.getPort() + MesServerStandIn.CONTEXT);
		System.setProperty("itac.mainclass", MesSuiteFrame.class.getName());
		System.setProperty("itac.appid", "MesSuite");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test(timeout = 300000)
	public void anEmptyFormIsRefusedAndAPersonCreatedIsFoundByName() throws Exception {
		MesSuiteFrame.main("-quickLogin=admin:admin:01");
		final PflegeGesamt[] screen = new PflegeGesamt[1];
		EventQueue.invokeAndWait(() -> {
			// the user picks the screen's node (title 74733) in the navigation tree
			JTree tree = MesSuite.instance().getNavigation().getModulesTree();
			for (Enumeration<?> nodes = ((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration(); nodes.hasMoreElements();) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
				if (node.toString().equals(ResourcePool.getInstance().getString(74733))) {
					tree.setSelectionPath(new TreePath(node.getPath()));
				}
			}
			screen[0] = (PflegeGesamt) MesSuite.instance().getNavigation().find(74733);
		});
		int persons = search(screen[0], "").size();

		// the form is modal: it is worked from here while it waits on the event queue
		EventQueue.invokeLater(() -> MesSuite.instance().getToolBar().doAction(MesToolBarAction.New));
		final PersPanel form = (PersPanel) showing(PersPanel.class);
		EventQueue.invokeLater(() -> form.getButton(GuiButton.OK_ACTION_ID).doClick());
		final Window error = showing(JXErrorPane.class);
		EventQueue.invokeAndWait(error::dispose);
		EventQueue.invokeAndWait(() -> { }); // the save ends once its error is closed
		assertTrue(form.isShowing());
		assertEquals(persons, search(screen[0], "").size());

		EventQueue.invokeAndWait(() -> {
			PersonEditPanel fields = form.getPersonEditPanel();
			fields.getTxtName().setText("Miller");
			fields.getTxtFirstName().setText("Anna");
			((GuiTextField) labelled(fields, ResourcePool.getInstance().getString(57351))).setText("AMILLER");
		});
		EventQueue.invokeLater(() -> form.getButton(GuiButton.OK_ACTION_ID).doClick());
		while (form.isShowing()) {
			Thread.sleep(200);
		}
		List<BdePersStammDO> found = search(screen[0], "Miller");
		assertEquals(1, found.size());
		assertEquals("Anna", found.get(0).getVorname());
		assertEquals("AMILLER", found.get(0).getBdeUserid());
	}

	/** the persons of the plant found by name, as the screen's search panel asks with its other fields empty */
	private static List<BdePersStammDO> search(PflegeGesamt screen, String name) {
		PersonSearchObject search = new PersonSearchObject();
		search.setName(name);
		search.setFirstName("");
		search.setPersNo("");
		search.setBenutzerKennung("");
		search.setKstId(-1L);
		search.setTeamId(-1L);
		return screen.getPersStammData(search);
	}

	/** waits for the showing window that is or holds a component of that class */
	private static Window showing(Class<?> type) throws InterruptedException {
		while (true) {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && holds(window, type)) {
					return window;
				}
			}
			Thread.sleep(200);
		}
	}

	private static boolean holds(Component component, Class<?> type) {
		if (type.isInstance(component)) {
			return true;
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				if (holds(child, type)) {
					return true;
				}
			}
		}
		return false;
	}

	/** the field under the label of that text */
	private static Component labelled(Container container, String label) {
		for (Component child : container.getComponents()) {
			if (child instanceof GuiLabelComponent && label.equals(((GuiLabelComponent) child).getLabelText())) {
				return ((GuiLabelComponent) child).getComponent();
			}
			Component found = child instanceof Container ? labelled((Container) child, label) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
