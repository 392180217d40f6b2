/*
 * A simulation view with a title, start and stop buttons and a message area. The buttons call
 * executeAction with "start" or "stop", and notifyActionPropertiesChanged mirrors each action's
 * enabled state onto the matching button, matching ids case-insensitively. As a
 * PropertyChangeListener, it appends the same "Connections:" line at INFO for every event. Both
 * addMessage overloads forward to the lazily created message scroll pane.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.annotaion.SimulationClass;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.ScrollPaneConstants;

@SimulationClass(name="YamahaSimulation")
public class YamahaPanel extends DataInterfaceDefaultPanel implements IDataInterfaceView, PropertyChangeListener {

	protected static final String LOGGER = null;
	private MessageScrollPane messageScrollPane = null;
	private JButton btnStart;
	private JButton btnStop;

	public YamahaPanel() {
		// Uses an empty title.
		this("");
	}

	public YamahaPanel(String title) {
		super(title);
		initialize();
		setSimulation(true);
	}

	/**
	 * This method initializes this
	 */
	@Override
	public void initialize() {
		// Column 2 grows as a button column, and columns 4 and 6 take default width for the
		// buttons. Row 2 is the header, and row 4 grows from at least 50dlu or its preferred
		// height.
		this.setLayout(new FormLayout(
				new ColumnSpec[] {
						FormSpecs.RELATED_GAP_COLSPEC,
						FormSpecs.GROWING_BUTTON_COLSPEC,
						FormSpecs.RELATED_GAP_COLSPEC,
						FormSpecs.DEFAULT_COLSPEC,
						FormSpecs.RELATED_GAP_COLSPEC,
						FormSpecs.DEFAULT_COLSPEC,
						FormSpecs.RELATED_GAP_COLSPEC,},
						new RowSpec[] {
								FormSpecs.RELATED_GAP_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.RELATED_GAP_ROWSPEC,
								RowSpec.decode("max(50dlu;pref):grow"),
								FormSpecs.RELATED_GAP_ROWSPEC,}));

		JLabel lblTitle = new JLabel("Yamaha Simulation");
		this.add(lblTitle, "2, 2, left, center");

		// The action name is both the button label and the command passed to executeAction.
		btnStart = new JButton(new AbstractAction("start") {
			@Override
			public void actionPerformed(ActionEvent e) {
				executeAction("start");
			}
		});
		this.add(btnStart, "4, 2");
		btnStop = new JButton(new AbstractAction("stop") {
			@Override
			public void actionPerformed(ActionEvent e) {
				executeAction("stop");
			}
		});
		this.add(btnStop, "6, 2");

		// The span 5, 1 runs from column 2 to column 6 under the header row.
		this.add(getTfInterfaceInfo(), "2, 4, 5, 1, fill, fill");
	}


	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// The event contents are not read, so each call adds the same text.
		String text = "Connections: \n";
		getTfInterfaceInfo().addMessage("", LogLevel.INFO, text);
	}



	/**
	 * This method initializes tfInterfaceInfo	
	 * 	
	 * @return MessageScrollPane	
	 */
	private MessageScrollPane getTfInterfaceInfo() {
		if (messageScrollPane == null) {
			messageScrollPane = new MessageScrollPane();
			// Both scrollbars always show, whatever the message width or count.
			messageScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			messageScrollPane
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			messageScrollPane.setOpaque(false);
			messageScrollPane.setBorder(null);
		}
		return messageScrollPane;
	}


	@Override
	public synchronized void addMessage(String instance, LogLevel level,	boolean append, String text) {
		// Goes through the lazy getter, so the pane exists even if it is not yet built.
		getTfInterfaceInfo().addMessage(instance, level, append, text);
	}


	@Override
	public void addMessage(String instance, LogLevel level, String text) {
		getTfInterfaceInfo().addMessage(instance, level, text);
	}

	@Override
	public void notifyActionPropertiesChanged(DataInterfaceMenuAction action) {
		// Other ids are ignored; the buttons are created in initialize, which the constructor
		// runs.
		if (action.getId().equalsIgnoreCase("start")) {
			btnStart.getAction().setEnabled(action.isEnabled());
		} else if (action.getId().equalsIgnoreCase("stop")) {
			btnStop.getAction().setEnabled(action.isEnabled());
		}
		
	}
}
