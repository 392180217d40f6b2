package com.peldato.mes.datainterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.factories.CommonFactory;
import com.peldato.mes.datainterface.gui.DataInterfaceAdminConsoleDlg;
import com.peldato.mes.datainterface.gui.DataInterfaceLoginDlg;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.standin.MesServerStandIn;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The admin console, started the first time against a stand-in that has never seen its app id,
 * logs on and lists the running data interface DI1.
 */
public class DataInterfaceAdminConsoleTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn standIn;

	@Before
	public void startStandIn() throws Exception {
		standIn = DataInterfaceFileUploadTest.startStandIn(temp);
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("user.home", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "DI1");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + standIn.getPort() + MesServerStandIn.CONTEXT);
	}

	@After
	public void stopStandIn() {
		standIn.stop();
	}

	/** Answers the first of the components, or of the components within them, of the given type. */
	private static <T> T find(Component[] components, Class<T> type) {
		for (Component component : components) {
			T found = type.isInstance(component) ? type.cast(component)
					: component instanceof Container ? find(((Container) component).getComponents(), type) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void firstStartLogsOnAndListsTheRunningDataInterface() throws Exception {
		DataInterfaceFileUploadTest.configure(temp);
		CommonFactory<AConfigurableHandler> factory = new CommonFactory<AConfigurableHandler>();
		factory.setDataInterfaceConfiguration(new DataInterfaceConfiguration((DataInterfaceServices) factory.get(DataInterfaceServices.class, "")));
		factory.callAtInit();
		new DataInterface(factory, new String[] { "SERVICE" }).start();

		System.setProperty("itac.appid", "AC1");
		DataInterfaceAdminConsole.main(new String[0]);
		// the login dialog the console shows, after its own start has made it visible
		SwingUtilities.invokeAndWait(() -> {
			DataInterfaceLoginDlg login = find(Frame.getFrames(), DataInterfaceLoginDlg.class);
			login.getUserField().setText("admin");
			login.getPasswordField().setText("admin");
			login.getOkBtn().doClick();
		});
		JTable table = find(new Component[] { find(Frame.getFrames(), DataInterfaceAdminConsoleDlg.class) }, JTable.class);
		for (int i = 0; i < 300 && (table.getRowCount() == 0 || !((JLabel) table.getValueAt(0, 4)).getText().contains("aoi1")); i++) {
			Thread.sleep(100);
		}
		// a row of DI1 whose status names its instance: the console has reached DI1 at its port
		assertEquals("DI1", ((JLabel) table.getValueAt(0, 0)).getText());
		assertTrue(((JLabel) table.getValueAt(0, 4)).getText().contains("aoi1"));
	}
}
