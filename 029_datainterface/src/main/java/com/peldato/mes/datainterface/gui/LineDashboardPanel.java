/*
 * Builds a Swing view for simulating line dashboard requests. It has start and stop buttons on
 * top, a tabbed pane holding four request-entry forms with a send button beside it, and a message
 * area at the bottom. The constructor calls initialize, which lays out the panel through lazy
 * getters; each getter creates its component on first use and keeps it in a field. The buttons
 * pass the ids start, stop or send to the inherited executeAction, and
 * notifyActionPropertiesChanged copies enable state back onto the start and stop buttons. getPage
 * reports the selected tab, and one getter per form turns that form's current fields into a
 * request object.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.annotaion.SimulationClass;
import com.peldato.mes.datainterface.simulation.ILineDashboardSimulation;
import com.peldato.mes.linedashboard.data.MachineStatusRequest;
import com.peldato.mes.linedashboard.data.ProductionTimeRequest;
import com.peldato.mes.linedashboard.data.QuantityAndFailureUploadRequest;
import com.peldato.mes.linedashboard.data.StationResultRequest;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

@SimulationClass(name = "LineDashboardSimulation")
public class LineDashboardPanel extends DataInterfaceDefaultPanel implements IDataInterfaceView,ILineDashboardSimulation {

	private static final long serialVersionUID = 1L;
	/**
	 * Each component field starts null and is set once by its getter; later calls to that getter
	 * return the same instance.
	 */
	private JPanel pnlMachine = null;
	private JButton btnStartMachine = null;
	private JButton btnStopMachine = null;
	private JLabel jLabel = null;
	private MessageScrollPane mspTextArea = null;
	private JButton btnStart;
	private JButton btnStop;
	private JTabbedPane tabbedPane;
	private JButton btnSend;
	private LineDashboardProductionTimePanel lineProductionTimePanel;
	private LineDashboardStationResultPanel lineDashboardStationResultPanel;
	private LineDashboardQuantityUploadPanel lineDashboardQuantityUploadPanel;
	private LineDashboardMachineStatusPanel lineDashboardMachineStatusPanel_1;

	/**
	 * initialize runs first, so the four tab forms exist before the constructor returns. The
	 * request getters below read those form fields directly and depend on this order.
	 */
	public LineDashboardPanel(String title) {
		super(title);
		initialize();
		setSimulation(true);
	}



	/**
	 * Delegates with an empty title, so both constructors build the same layout.
	 */
	public LineDashboardPanel() {
		this("");
	}

	@Override
	public void initialize() {
		// A horizontal box holding a single child, so the machine panel carries the whole layout.
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(getPnlMachine());
	}


	private JPanel getPnlMachine() {
		if (pnlMachine == null) {

			pnlMachine = new JPanel();
			pnlMachine.setOpaque(false);
			pnlMachine.setBorder(null);
			pnlMachine.setName("Machine");
			// Columns: 2 is the main column, at least 249 dialog units wide and taking spare
			// width; 4 holds the buttons; 1, 3 and 5 are gaps. Rows: 2 is a fixed 19 px button
			// row, 4 grows to take spare height for the tabs, 6 is a fixed 70 px message area, and
			// the odd rows are gaps.
			pnlMachine.setLayout(new FormLayout(new ColumnSpec[] {
					FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
					ColumnSpec.decode("max(249dlu;pref):grow"),
					FormSpecs.RELATED_GAP_COLSPEC,
					FormSpecs.DEFAULT_COLSPEC,
					FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,},
				new RowSpec[] {
					FormSpecs.NARROW_LINE_GAP_ROWSPEC,
					RowSpec.decode("19px"),
					FormSpecs.UNRELATED_GAP_ROWSPEC,
					RowSpec.decode("19px:grow"),
					FormSpecs.LINE_GAP_ROWSPEC,
					RowSpec.decode("fill:70px"),
					FormSpecs.LINE_GAP_ROWSPEC,}));
			// Constraints read column, row, horizontal and vertical alignment. Start is
			// right-aligned in column 2, so it sits against stop in column 4, and send is pinned
			// to the top of the tab row.
			pnlMachine.add(getBtnStart(), "2, 2, right, default");
			pnlMachine.add(getBtnStop(), "4, 2, right, default");
			pnlMachine.add(getTabbedPane(), "2, 4, fill, fill");
			pnlMachine.add(getBtnSend(), "4, 4, default, top");
			pnlMachine.add(getTfInterfaceInfo(), "2, 6, fill, fill");			
		}

		return pnlMachine;
	}

	public JButton getBtnStartMachine() {
		if (btnStartMachine == null) {
			btnStartMachine = new JButton();
		}
		return btnStartMachine;
	}

	public JButton getBtnStopMachine() {
		if (btnStopMachine == null) {
			btnStopMachine = new JButton();
		}
		return btnStopMachine;
	}

	
	/**
	 * Created once. clear and both addMessage overloads go through this getter, so they all act on
	 * the same pane.
	 */
	private MessageScrollPane getTfInterfaceInfo() {
		if (mspTextArea == null) {
			mspTextArea = new MessageScrollPane();
			mspTextArea.setOpaque(false);
			mspTextArea.setViewportBorder(null);
			mspTextArea.setBorder(null);
		}
		return mspTextArea;
	}

	@Override
	public void clear() {
		getTfInterfaceInfo().clear();
	}

	public void stop() {
	}

	@Override
	public synchronized void addMessage(String instance, LogLevel level,	boolean append, String text) {
		getTfInterfaceInfo().addMessage(instance, level, append, text);		
	}

	@Override
	public void addMessage(String instance, LogLevel level, String text) {
		getTfInterfaceInfo().addMessage(instance, level, text);			
	}

	/**
	 * Ids match case-insensitively, so START or Start also match, and any other id is ignored.
	 * Each button was built from an Action, so enabling or disabling that Action also enables or
	 * disables the button itself.
	 */
	@Override
	public void notifyActionPropertiesChanged(DataInterfaceMenuAction action) {
		if(action.getId().equalsIgnoreCase("start")) {
			getBtnStart().getAction().setEnabled(action.isEnabled());
		}
		else if(action.getId().equalsIgnoreCase("stop")) {
			getBtnStop().getAction().setEnabled(action.isEnabled());
		}
	}

	/**
	 * The Action name becomes the button label and equals the id passed to executeAction. The same
	 * 80 by 21 preferred size is used for start, stop and send.
	 */
	private JButton getBtnStart() {
		if (btnStart == null) {
			btnStart = new JButton(new AbstractAction("start") {
				@Override
				public void actionPerformed(ActionEvent e) {
					executeAction("start");
				}
			});
			btnStart.setPreferredSize(new Dimension(80, 21));
		}
		return btnStart;
	}
	private JButton getBtnStop() {
		if (btnStop == null) {
			btnStop = new JButton(new AbstractAction("stop") {
				@Override
				public void actionPerformed(ActionEvent e) {
					executeAction("stop");
				}
			});
			btnStop.setPreferredSize(new Dimension(80, 21));
		}
		return btnStop;
	}
	/**
	 * The order of the addTab calls fixes the indices getPage returns: 0 ProductionData, 1
	 * StationResult, 2 UploadQuantity, 3 MachineStatus.
	 */
	private JTabbedPane getTabbedPane() {
		if (tabbedPane == null) {
			tabbedPane = new JTabbedPane(JTabbedPane.TOP);
			tabbedPane.addTab("ProductionData", null,getLineDashboardProductionData(), null);
			tabbedPane.addTab("StationResult", null,getLineDashboardStationResultPanel(), null);
			tabbedPane.addTab("UploadQuantity", null,getLineDashboardQuantityUploadPanel(), null);
			tabbedPane.addTab("MachineStatus", null,getLineDashboardMachineStatusPanel_1(), null);
		}
		return tabbedPane;
	}
	private JButton getBtnSend() {
		if (btnSend == null) {
			btnSend = new JButton(new AbstractAction("send") {
				@Override
				public void actionPerformed(ActionEvent e) {
					executeAction("send");
				}
			});
			btnSend.setPreferredSize(new Dimension(80, 21));
		}
		return btnSend;
	}
	private LineDashboardProductionTimePanel getLineDashboardProductionData() {
		if (lineProductionTimePanel == null) {
			lineProductionTimePanel = new LineDashboardProductionTimePanel();
		}
		return lineProductionTimePanel;
	}
	private LineDashboardStationResultPanel getLineDashboardStationResultPanel() {
		if (lineDashboardStationResultPanel == null) {
			lineDashboardStationResultPanel = new LineDashboardStationResultPanel();
		}
		return lineDashboardStationResultPanel;
	}
	private LineDashboardQuantityUploadPanel getLineDashboardQuantityUploadPanel() {
		if (lineDashboardQuantityUploadPanel == null) {
			lineDashboardQuantityUploadPanel = new LineDashboardQuantityUploadPanel();
		}
		return lineDashboardQuantityUploadPanel;
	}



	// Index of the selected tab, i.e. which request type is to be sent
	public int getPage() {
		// Reads the field directly; it is set during construction. With four tabs added, the first
		// one is selected by default, so this returns 0 to 3.
		return tabbedPane.getSelectedIndex();
	}



	/**
	 * Each call builds a new request from the form's current text, so it reflects edits made since
	 * the last call. A NumberFormatException from the form's parsing passes through here.
	 */
	public ProductionTimeRequest getProductionTimeRequest() {
		return lineProductionTimePanel.getProductionTimeRequest();
	}



	public StationResultRequest getStationResultRequest() {
		return lineDashboardStationResultPanel.getStationResultRequest();
	}



	/**
	 * Same as the other request getters: a fresh request on every call, and parse errors from the
	 * form pass through unchanged.
	 */
	public QuantityAndFailureUploadRequest getUploadQuantityRequest() {
		return lineDashboardQuantityUploadPanel.getUploadQuantityRequest();
	}
	private LineDashboardMachineStatusPanel getLineDashboardMachineStatusPanel_1() {
		if (lineDashboardMachineStatusPanel_1 == null) {
			lineDashboardMachineStatusPanel_1 = new LineDashboardMachineStatusPanel();
		}
		return lineDashboardMachineStatusPanel_1;
	}



	public MachineStatusRequest getMachineStatusRequest() {
		return lineDashboardMachineStatusPanel_1.getMachineStatusRequest();
	}
}
