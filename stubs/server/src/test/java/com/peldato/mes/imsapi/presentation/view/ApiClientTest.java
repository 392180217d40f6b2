package com.peldato.mes.imsapi.presentation.view;

import static org.junit.Assert.assertTrue;

import com.peldato.gui.event.GuiAction;
import com.peldato.mes.api.presentation.APIClientBean;
import com.peldato.mes.api.presentation.control.FunctionSelectionInitThread;
import com.peldato.mes.standin.MesServerStandIn;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The API client's two tabs against the server stand-in: an IMS API function picked in the tree
 * and an EW API function picked in the list run with the values typed into their parameter
 * tables, the last one still being typed when the function is started. Needs a display.
 */
public class ApiClientTest {

	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();

	private static MesServerStandIn server;

	private APIClientBean bean;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new MesServerStandIn(0);
		server.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + server.getPort() + MesServerStandIn.CONTEXT);
		System.setProperty("itac.appid", "MesSuite");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void openView() {
		bean = new APIClientBean();
		bean.getAPIClientView();
	}

	@Test(timeout = 120000)
	public void imsApiFunctionStartsWithTheTypedValues() throws Exception {
		Container view = (Container) bean.getAPIClientView();
		find(view, IMSApiFunctionGroupTree.class, null).setSelectedValue("attribCreateAttribute");
		JTable table = find(view, IMSApiFunctionTreeTable.class, null);
		type(table, 1, 1, "ST200");
		type(table, 2, 1, "2");
		find(view, IMSApiFunctionPanel.class, null).doAction(new GuiAction(IMSApiFunctionPanel.START_FUNCTION));
		String log = find(find(view, IMSApiLogPanel.class, null), JTextArea.class, null).getText();
		assertTrue(log, log.contains("stationNumber=ST200") && log.contains("objectType=2")
				&& log.contains("Result_attribCreateAttribute"));
	}

	@Test(timeout = 120000)
	public void ewApiFunctionCalculatesWithTheTypedValues() throws Exception {
		new FunctionSelectionInitThread(bean).run();
		bean.getFunctionContPanel().getFunctionSelectionPanel().getCBFunction().setSelectedItem("activateWorkorder");
		JTable table = bean.getFunctionContPanel().getFunctionInOutPanel().getSLInParamTable();
		String[] values = { "ST100", "WO1", "2", "1" };
		for (int row = 0; row < values.length; row++) {
			type(table, row, 1, values[row]);
		}
		find(bean.getFunctionContPanel(), JButton.class, "Berechnen").doClick();
		JTextArea output = bean.getFunctionContPanel().getFunctionInOutPanel().getAusgabeTA();
		while (!output.getText().contains("return_value")) {
			Thread.sleep(100);
		}
		assertTrue(output.getText(), output.getText().contains("workorder = WO1") && output.getText().contains("flag = 1")
				&& output.getText().contains("Result_activateWorkorder"));
	}

	private static void type(JTable table, int row, int column, String text) {
		table.editCellAt(row, column);
		((JTextComponent) table.getEditorComponent()).setText(text);
	}

	/** the first component of the type (a button with the action command, if one is given) */
	private static <T extends Component> T find(Container container, Class<T> type, String command) {
		for (Component component : container.getComponents()) {
			if (type.isInstance(component) && (command == null || command.equals(((JButton) component).getActionCommand()))) {
				return type.cast(component);
			}
			T found = component instanceof Container ? find((Container) component, type, command) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
