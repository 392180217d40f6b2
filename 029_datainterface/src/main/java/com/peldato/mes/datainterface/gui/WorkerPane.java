/*
 * Shows a worker's log messages, a description line and optional start and stop buttons.
 * initialize builds the message pane, the label and two buttons that start hidden and disabled.
 * setMenuItems later attaches actions for the ids "id-start" and "id-stop" to those buttons, shows
 * them and syncs their enabled state. addMessage and clear forward to the message pane, while
 * executeAction and propertiesChanged only log.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;

public class WorkerPane  extends DataInterfaceDefaultPanel implements IDataInterfaceView, IWorkerPane {

	private static final long serialVersionUID = -7081052036265722600L;
	private static final String LOGGER = null;
	private JButton btnStop = null;
	private JButton btnStart = null;
	private JLabel lblStatusText = null;
	private MessageScrollPane messagePane = null;

	public WorkerPane() {
		// Uses "NoName" as the title when none is given.
		super("NoName");
		initialize();
	}
	
	public WorkerPane(String title) {
		super(title);
		initialize();
	}
	
	@Override
	public void initialize() {
		lblStatusText = new JLabel();
		lblStatusText.setText("init 8228");
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.insets = new Insets(0, 6, 0, 5);
		gridBagConstraints11.gridy = -1;
		gridBagConstraints11.gridx = -1;
		// Column 2 grows from 91px for messages and status, and columns 4 and 6 are fixed at 89px
		// for the buttons. Row 2 grows from 49px and row 4 takes default height.
		this.setLayout(new FormLayout(
				new ColumnSpec[] {
						FormSpecs.RELATED_GAP_COLSPEC,
						ColumnSpec.decode("91px:grow"),
						FormSpecs.RELATED_GAP_COLSPEC,
						ColumnSpec.decode("89px"),
						FormSpecs.RELATED_GAP_COLSPEC,
						ColumnSpec.decode("89px"),
						FormSpecs.RELATED_GAP_COLSPEC,},
						new RowSpec[] {
								FormSpecs.RELATED_GAP_ROWSPEC,
								RowSpec.decode("49px:grow"),
								FormSpecs.RELATED_GAP_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.RELATED_GAP_ROWSPEC,}));
		this.add(getMessagePane(), "2, 2, 5, 1, fill, fill");
		this.add(lblStatusText, "2, 4, left, center");
		btnStart = new JButton();
		// The buttons stay invisible and disabled until setMenuItems gives them actions; the 89px
		// preferred width matches their columns.
		btnStart.setVisible(false);
		btnStart.setPreferredSize(new Dimension(89, 23));
		btnStart.setEnabled(false);
		this.add(btnStart, "4, 4, right, center");
		btnStop = new JButton();
		btnStop.setVisible(false);
		btnStop.setEnabled(false);
		btnStop.setPreferredSize(new Dimension(89, 23));
		this.add(btnStop, "6, 4, right, center");

	}
	
	
	
	/**
	 * Lazily created, but initialize calls this first, so addMessage and clear, which use the
	 * field directly, rely on initialize having run.
	 */
	public MessageScrollPane getMessagePane() {
		if (messagePane == null) {
			messagePane = new MessageScrollPane();
			messagePane.setOpaque(false);
		}
		return messagePane;
	}
	

	/**
	 * Override this method to add/update your own Widget 
	 * if new workerDescription was set.
	 * @param description
	 */
	@Override
	public void setDescription(String description) {
		// Replaces the status label text with the description.
		lblStatusText.setText(description);
	}

	@Override
	public synchronized void addMessage(String instance, LogLevel level,	boolean append, String text) {
		messagePane.addMessage(instance, level, append, text);
	}

	@Override
	public void addMessage(String instance, LogLevel level, String text) {
		messagePane.addMessage(instance, level, text);
	}
	
	@Override
	public void executeAction(String action) {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "executeAction " + action, new Object[0]);
	}

	/**
	 * Assigns the start and stop worker menu items to their buttons
	 * 
	 * @param menuActionCollection
	 */
	@Override
	public void setMenuItems(Collection<DataInterfaceMenuAction> menuActionCollection) {
		for (final DataInterfaceMenuAction menuAction : menuActionCollection) {
			// Each menu item gets its own action. The item is stored under "simMenuItem" and read
			// back when the button is clicked, then executed.
			Action action = new AbstractAction(menuAction.getMenuText()) {
				@Override
				public void actionPerformed(ActionEvent e) {
					DataInterfaceMenuAction menuItem = (DataInterfaceMenuAction) getValue("simMenuItem");
					LogHandler.log(LOGGER, LogLevel.DEBUG, menuItem.getMenuText(), new Object[0]);
					menuItem.execute();
				}
			};
			action.putValue("simMenuItem", menuAction);
			// Ids are compared case-sensitively. An item with any other id gets an action that is
			// attached to no button.
			if (menuAction.getId().equals("id-start")) {
				btnStart.setAction(action);
				btnStart.setVisible(true);
			} else if (menuAction.getId().equals("id-stop")) {
				btnStop.setAction(action);
				btnStop.setVisible(true);
			}
			// Syncs the enabled state right away; for ids other than the two button ids this call
			// does nothing.
			notifyActionPropertiesChanged(menuAction);
		} 
	}
	
	@Override
	public void notifyActionPropertiesChanged(DataInterfaceMenuAction action) {
		// Call only after setMenuItems has set the matching button's action, since getAction is
		// read without a check.
		if (action.getId().equals("id-start")) {
			btnStart.getAction().setEnabled(action.isEnabled());
		} else if (action.getId().equals("id-stop")) {
			btnStop.getAction().setEnabled(action.isEnabled());
		}
		
	}

	@Override
	public void clear() {
		// Clears the message pane only; the buttons and the description stay as they are.
		messagePane.clear();
	}
	
	@Override
	public void propertiesChanged(DataInterfaceMenuAction dima) {
		LogHandler.log(LOGGER, LogLevel.DEBUG, "properties changed for " + dima, new Object[0]);
	}
	
	@Override
	public List<InstanceMessage> getInstanceMessages(String instance) {
		return null;
	}

}
