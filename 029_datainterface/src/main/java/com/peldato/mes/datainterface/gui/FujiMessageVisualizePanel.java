/*
 * A Swing panel simulating a Fuji host, with start and stop buttons, the inherited clear button
 * and layer checkboxes, a client-connection label, a server-status label and a split pane of two
 * text panes. The start and stop buttons send their names to executeAction, and
 * notifyActionPropertiesChanged copies the enabled state of matching menu actions onto them.
 * Received and sent messages are kept in two separate lists, each capped at 100 entries. When the
 * message-layer checkbox is selected, the latest message is shown in that direction's pane. Log
 * messages passed to addMessage are discarded.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.annotaion.SimulationClass;
import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.simulation.IFujiSimPane;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;

@SimulationClass(name="FujiHostSimulation")
public class FujiMessageVisualizePanel extends BasicMessageVisualizePanel implements IDataInterfaceView, IFujiSimPane {
	private static final long serialVersionUID = 1L;
	@SuppressWarnings("unused")
	private static final String LOGGER = FujiMessageVisualizePanel.class.getSimpleName();
	
	private JLabel lblServerStatus;
	private JLabel lblConnectStatus;
	private JButton btnStart;
	private JButton btnStop;
	
	private List<Message> inMessages = new ArrayList<Message>();
	private List<Message> outMessages = new ArrayList<Message>();

	public FujiMessageVisualizePanel() {
		this("");
	}
	
	public FujiMessageVisualizePanel(String title) {
		super(title);
		setBackground(SystemColor.window);
		setOpaque(true);
		initialize();
		// Called after initialize, so the inherited simulation mode is switched on once the
		// components exist.
		setSimulation(true);
	}

	@Override
	public void initialize() {
		this.setSize(306, 216);
		this.setBorder(null);
		// Seven columns and nine rows; row 8 grows from 129px and holds the split pane, which
		// spans columns 2 to 7 ("6, 1").
		this.setLayout(new FormLayout(
			new ColumnSpec[] {
				FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
				FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("max(45dlu;default)"),
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("max(49dlu;default):grow"),
				FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,},
			new RowSpec[] {
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				RowSpec.decode("129px:grow"),
				FormSpecs.RELATED_GAP_ROWSPEC,}));
		this.add(getBtnStart(), "2, 2, left, default");
		this.add(getBtnStop(), "4, 2, left, default");
		this.add(getClearButton(), "6, 2, right, center");
		this.add(getCbMessageLayer(), "2, 4, center, center");
		this.add(getCbProtocolLayer(), "4, 4, center, center");
		this.add(getCbTransportLayer(), "6, 4, left, center");
		// The status labels are created eagerly here rather than lazily, so setServerStatus and
		// setClientConnectStatus fail if initialize has not run.
		lblConnectStatus = new JLabel();
		lblConnectStatus.setText("conn. State");
		this.add(lblConnectStatus, "2, 6, center, center");
		lblServerStatus = new JLabel();
		lblServerStatus.setText("serverStatus");
		this.add(lblServerStatus, "4, 6, center, center");
		this.add(getJSplitPane(), "2, 8, 6, 1, fill, fill");
	}

	@Override
	protected void setServerStatus(String text, Color color) {
		lblServerStatus.setText(text);
		lblServerStatus.setBackground(color);
		// A Swing label paints its background colour only when it is opaque.
		lblServerStatus.setOpaque(true);
	}

	@Override
	protected void setClientConnectStatus(boolean connected) {
		lblConnectStatus.setOpaque(true);
		if (connected) {
			lblConnectStatus.setText("client connected");
			lblConnectStatus.setBackground(Color.GREEN);
		} else {
			lblConnectStatus.setText("no client connected");
			lblConnectStatus.setBackground(Color.RED);
		}
	}
	
	@Override
	public void enableClientConnectStatus(boolean enable) {
		lblConnectStatus.setVisible(enable);
	}
	
	@Override
	public synchronized void addMessage(String instance, LogLevel level, boolean append, String text) {  }
	
	@Override
	public void addMessage(String instance, LogLevel level, String text) {  }
	
	@Override
	public void notifyActionPropertiesChanged(DataInterfaceMenuAction action) {
		// Ids are matched without regard to case, and any id other than start or stop is ignored.
		// Because getAction returns the AbstractAction passed to the button, enabling or disabling
		// that action also enables or disables the button.
		if (action.getId().equalsIgnoreCase("start")) {
			getBtnStart().getAction().setEnabled(action.isEnabled());
		} else if (action.getId().equalsIgnoreCase("stop")) {
			getBtnStop().getAction().setEnabled(action.isEnabled());
		}
	}
	

	public void setClientConnected(boolean b) {
		setClientConnectStatus(b);
	}

	public void setServerStarted(Boolean startState) {
		// Three states: null shows orange "initialize...", true shows green "Server started" and
		// false shows red "Server stopped".
		if (startState == null) {
			setServerStatus("initialize...", Color.ORANGE);
		} else if (startState) {
			setServerStatus("Server started", Color.GREEN);
		} else {
			setServerStatus("Server stopped", Color.RED);
		}
	}
	
	private JButton getBtnStart() {
		if (btnStart == null) {
			btnStart = new JButton(new AbstractAction("start") {
				@Override
				public void actionPerformed(ActionEvent e) {
					executeAction("start");
				}
			});
			btnStart.setPreferredSize(new java.awt.Dimension(80, 21));
		}
		return btnStart;
	}
	
	private JButton getBtnStop() {
		if(btnStop == null) {
			btnStop = new JButton(new AbstractAction("stop") {
				@Override
				public void actionPerformed(ActionEvent e) {
					executeAction("stop");
				}
			});
			btnStop.setPreferredSize(new java.awt.Dimension(80, 21));
		}
		return btnStop;
	}

	public void receiveMessage(Message msg) {
		inMessages.add(msg);
		// Drops the oldest entries first; for example, the 101st message removes index 0 and
		// leaves 100.
		while(inMessages.size() > 100) {
			inMessages.remove(0);
		}
		
		// The message is recorded even when the checkbox is off, but only the newest one is shown,
		// because the pane text is replaced rather than appended to.
		if (getCbMessageLayer().isSelected()) {
			getJTextPane().setText(msg.toString());
		}		
	}

	public void sendMessage(Message msg) {
		outMessages.add(msg);
		while(outMessages.size() > 100) {
			outMessages.remove(0);
		}

		if (getCbMessageLayer().isSelected()) {
			// Outgoing messages use the second text pane, so the two directions are shown side by
			// side.
			getJTextPane1().setText(msg.toString());
		}
	}
}
