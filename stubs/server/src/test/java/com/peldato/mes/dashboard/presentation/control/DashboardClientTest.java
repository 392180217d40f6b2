package com.peldato.mes.dashboard.presentation.control;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmLineData;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.mig.AdmTestKapData;
import com.peldato.mes.standin.MesServerStandIn;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The dashboard client as started: station ST100, which the station administration wrote, logs on
 * in the station dialog, and the main frame's status bar shows the station with its description
 * from the stand-in. Needs a display.
 */
public class DashboardClientTest {

	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();

	private static MesServerStandIn server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new MesServerStandIn(0);
		server.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "Dashboard");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + server.getPort() + MesServerStandIn.CONTEXT);
		// the station as the station administration writes it: a type T station in a machine group of a cell
		ItacMesSessionContext context = new ItacMesSessionContext(1L);
		AdminService admin = ServiceLocator.getService(AdminService.class);
		AdmLineData cell = new AdmLineData();
		cell.LINE_ID = -1;
		cell.LINE_NR = "C1";
		cell.WERK_ID = 1L;
		AdmTestKapData group = new AdmTestKapData();
		group.ID = -1;
		group.KAP_ART = "MGR";
		group.NR = "MG1";
		long groupId = admin.admSetTesterData(context, group, "NONE", new String[] {}, admin.admSetLineData(context, cell).getLineId().longValue(), 0L);
		AdmTestKapData station = new AdmTestKapData();
		station.ID = -1;
		station.KAP_ART = "KAP";
		station.TYP = "T";
		station.NR = "ST100";
		station.BEZ = "Reflow oven 1";
		admin.admSetTesterData(context, station, "NONE", new String[] {}, groupId, 0L);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test(timeout = 120000)
	public void aStationLogsOnAndTheDashboardShowsItsDataFromTheStandIn() throws Exception {
		DashboardClient.main(new String[0]);
		Component field;
		while ((field = named("jTextFieldStation")) == null) {
			Thread.sleep(200);
		}
		final JTextField stationField = (JTextField) field;
		// the login runs on the event queue up to the refreshed main frame
		SwingUtilities.invokeAndWait(() -> {
			stationField.setText("ST100");
			((JButton) named("jButtonLogin")).doClick();
		});

		assertEquals("ST100", ((JLabel) named("jLabelStationNo")).getText());
		assertEquals("Reflow oven 1", ((JLabel) named("jLableStationDesc")).getText());
	}

	/** the showing component of that name in any window */
	private static Component named(String name) {
		for (Window window : Window.getWindows()) {
			Component found = window.isShowing() ? named(window, name) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static Component named(Component component, String name) {
		if (name.equals(component.getName())) {
			return component;
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				Component found = named(child, name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
