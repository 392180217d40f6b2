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

/**
 * Ties this panel to the simulation registered under this name.
 */
@SimulationClass(name="CogiscanSimulation")
public class CogiscanPanel extends DataInterfaceDefaultPanel implements IDataInterfaceView,
    PropertyChangeListener {
    protected static final String LOGGER = null;
    private MessageScrollPane messageScrollPane = null;

    private JButton btnStart;

    private JButton btnStop;

    public CogiscanPanel() {
	// Uses an empty title when none is given.
	this("");
    }

    public CogiscanPanel(String title) {
	super(title);
	// The buttons are created here. notifyActionPropertiesChanged dereferences them, so this must
	// finish before any action notifications arrive.
	initialize();
	// enable only in simulation mode
	setSimulation(true);
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    public void initialize() {
	// Seven columns: the title sits in growing column 2, and the start and stop buttons in columns
	// 4 and 6. The message pane in row 4 spans columns 2 to 6 and is at least 50dlu high.
	this.setLayout(new FormLayout(new ColumnSpec[] {
		FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.GROWING_BUTTON_COLSPEC,
		FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC,
		FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC,
		FormSpecs.RELATED_GAP_COLSPEC, },
	    new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC,
		FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
		RowSpec.decode("max(50dlu;pref):grow"),
		FormSpecs.RELATED_GAP_ROWSPEC, }));
	JLabel lblTitle = new JLabel("Cogiscan Simulation");
	this.add(lblTitle, "2, 2, left, center");
	// The action name "start" matches the id checked in notifyActionPropertiesChanged, which turns
	// this button on or off.
	this.btnStart = new JButton(new AbstractAction("start") {

	    @Override
	    public void actionPerformed(ActionEvent e) {
		executeAction("start");
	    }
	});
	this.add(this.btnStart, "4, 2");
	this.btnStop = new JButton(new AbstractAction("stop") {

	    @Override
	    public void actionPerformed(ActionEvent e) {
		executeAction("stop");
	    }
	});
	this.add(this.btnStop, "6, 2");
	this.add(getTfInterfaceInfo(), "2, 4, 5, 1, fill, fill");
    }

    /**
     * Adds a connections message to the message pane whenever a property changes.
     * 
     * @param evt
     *            A {@link PropertyChangeEvent} object describing the event source and the property
     *            that has changed
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
	String text = "Connections: \n";
	// The event's content is ignored. Every property change appends the same fixed "Connections:"
	// line at INFO level with an empty instance name.
	getTfInterfaceInfo().addMessage("", LogLevel.INFO, text);
    }

    /**
     * This method initializes tfInterfaceInfo
     * 
     * @return MessageScrollPane
     */
    private MessageScrollPane getTfInterfaceInfo() {
	// Both scroll bars are always shown, so the layout does not jump as messages arrive.
	if (this.messageScrollPane == null) {
	    this.messageScrollPane = new MessageScrollPane();
	    this.messageScrollPane
		.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
	    this.messageScrollPane
		.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
	    this.messageScrollPane.setOpaque(false);
	    this.messageScrollPane.setViewportBorder(null);
	    this.messageScrollPane.setBorder(null);
	}
	return this.messageScrollPane;
    }

    /**
     * <p>
     * <b>Description:</b> Add a message to the tfInterfaceInfo
     * </p>
     * 
     * @param instance
     *            Name of the interface which wants to add a message
     * @param level
     *            of the message to add
     * @param append
     *            append to last message or create a new one
     * @param text
     *            to add to messageScrollPane
     */
    @Override
    synchronized public void addMessage(String instance,
    LogLevel level, boolean append, String text) {
	// Only this overload is synchronized. The three-argument overload delegates without locking.
	getTfInterfaceInfo().addMessage(instance, level, append, text);
    }

    /**
     * <p>
     * <b>Description:</b> Add a message to the tfInterfaceInfo
     * </p>
     * 
     * @param instance
     *            Name of the interface which wants to add a message
     * @param level
     *            of the message
     * @param text
     *            to add to messageScrollPane
     */
    @Override
    public void addMessage(String instance, LogLevel level, String text) {
	getTfInterfaceInfo().addMessage(instance, level, text);
    }

    /**
     * This method will be called, if an interface gets an action which enabledstate changes
     * 
     * @param action
     */
    @Override
    public void notifyActionPropertiesChanged(DataInterfaceMenuAction action) {

	// Ids are compared ignoring case. Any id other than start or stop is ignored.
	if (action.getId().equalsIgnoreCase("start")) {
	    this.btnStart.getAction().setEnabled(action.isEnabled());
	} else if (action.getId().equalsIgnoreCase("stop")) {
	    this.btnStop.getAction().setEnabled(action.isEnabled());
	}

    }

    /**
     * <p>
     * <b>Description:</b> Clear the interfaceInfo
     * </p>
     * 
     */
    /*
     * (non-Javadoc)
     * @see com.peldato.mes.datainterface.gui.IWorkerPane#clear()
     */
    @Override
    public void clear() {
	getTfInterfaceInfo().clear();
    }

}
