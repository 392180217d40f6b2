/*
 * Builds a simulation panel with start and stop buttons and two tabs: a message log and an
 * editable XML traceability request that can be sent. Button clicks do not act on their own; each
 * passes an action id (start, stop or mesItemProduced) to executeAction.
 * notifyActionPropertiesChanged then feeds the enabled state of the start and stop actions back
 * into their buttons. Log output from both addMessage overloads and from propertyChange goes to
 * one lazily created MessageScrollPane, which clear also empties. getMesItemProducedContent
 * returns the current text of the traceability tab, so it reflects edits the user made after
 * startup.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.annotaion.SimulationClass;
import com.peldato.mes.datainterface.simulation.ICommonSmtSimPane;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.builder.FormBuilder;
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
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

@SimulationClass(name="CommonSmtSimulation")
public class CommonSmtPanel extends DataInterfaceDefaultPanel implements IDataInterfaceView,
    PropertyChangeListener,
    ICommonSmtSimPane {
    protected static final String LOGGER = null;
    private MessageScrollPane messageScrollPane = null;

    private JButton btnStart;

    private JButton btnStop;
	/**
	 * Created in initialize and read by getMesItemProducedContent. It holds the template from
	 * getTraceabilityDataText until the user edits it.
	 */
	private JTextArea taTraceabilityData;

    public CommonSmtPanel() {
	this("");
    }

    /**
     * The no-argument constructor delegates here with an empty title.
     */
    public CommonSmtPanel(String title) {
	super(title);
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
	// Column 2 is fill:0:grow, so the title column has no minimum width and takes all spare width.
	// The two button columns, 4 and 6, are fixed at 70 dialog units. Row 2 is a fixed 23 pixel
	// button row, and row 4 grows to hold the tabs.
	this.setLayout(new FormLayout(new ColumnSpec[] {
		FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("fill:0:grow"),
		FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("70dlu"),
		FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("70dlu"),
		FormSpecs.RELATED_GAP_COLSPEC, },
	    new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC,
		RowSpec.decode("23px"),
		FormSpecs.RELATED_GAP_ROWSPEC,
		RowSpec.decode("default:grow"), }));
	JLabel lblTitle = new JLabel("CommonSmt Simulation");
	this.add(lblTitle, "2, 2, left, center");
	// The buttons only forward the id start or stop. These ids must match the ones
	// notifyActionPropertiesChanged checks, and that check ignores case.
	this.btnStart = new JButton(new AbstractAction("start") {

	    @Override
	    public void actionPerformed(ActionEvent e) {
		executeAction("start");
	    }
	});
	// fill, top stretches the button to the full 70dlu column width and anchors it to the top of
	// the 23 pixel row.
	this.add(this.btnStart, "4, 2,fill,top");
	this.btnStop = new JButton(new AbstractAction("stop") {

	    @Override
	    public void actionPerformed(ActionEvent e) {
		executeAction("stop");
	    }
	});
	this.add(this.btnStop, "6, 2,fill,top");
	
	JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
	
		// Starting at column 2 and spanning 5 columns covers columns 2 to 6. The tabs therefore
		// run from the title column to the stop button column, leaving only the outer gap columns
		// free.
		this.add(tabbedPane, "2, 4, 5, 1, fill, fill");
		// The first tab shows the same MessageScrollPane that addMessage, propertyChange and clear
		// write to.
		tabbedPane.addTab("Messages", null, getTfInterfaceInfo(), null);
		
		taTraceabilityData = new JTextArea();
		// Seeded once from the template; later edits stay in the text area and are never reset by
		// this class.
		taTraceabilityData.setText(getTraceabilityDataText());
		JButton btnSendTraceabilityData = new JButton("senden");
		// The method reference only forwards the id mesItemProduced. The click passes no text
		// itself; the content is available through getMesItemProducedContent.
		btnSendTraceabilityData.addActionListener(this::sendTraceabilityDataClicked);
		
		// Grid layout: the label sits at column 1, and the text area at column 3 spans rows 1 to 3
		// so it takes the growing height. The send button sits at column 5, whose width is fixed
		// at 70dlu.
		JPanel pnlTraceabilityData = FormBuilder.create().columns("pref,$lcgap, pref:grow,$rg,70dlu", new Object[0]).rows("pref,$rg,default:grow", new Object[0]).padding("8,5,8,5", new Object[0]).add(new JLabel("Content")).xy(1, 1).add(taTraceabilityData).xywh(3, 1, 1, 3).add(btnSendTraceabilityData).xy(5, 1).build();
		tabbedPane.addTab("TraceabilityData", null, pnlTraceabilityData, null);
    }

    private String getTraceabilityDataText() {
    	// A fixed XML template with \r\n line breaks. The dollar-prefixed placeholders are not
    	// expanded here; they reach the text area exactly as written.
    	return "<ItemProducedRequest endProduction=\"$TIME(yyyy-MM-dd'T'HH:mm:ss'.'SSS Z,-00:00:02)\" startProduction=\"$TIME(yyyy-MM-dd'T'HH:mm:ss'.'SSS Z,-00:00:05)\" \r\nstate=\"PASS\" orderId=\"\" placementRecipeName=\"ClusterXXX#Top\" serialnumber=\"$nextSN.serialNumberArray[0].serialNumber\" \r\neventDate=\"$TIME(yyyy-MM-dd'T'hh:mm:ss'.'SSS Z)\" requestId=\"123\">\r\n          <panelInfo panelNumber=\"1\" serialNumber=\"$nextSN.serialNumberArray[0].serialNumber\" panelName=\"p1\"/>\r\n          <machinePlacement>\r\n            <handlerInfo placed=\"10\" pickAttempts=\"10\" verifiedDate=\"$TIME(yyyy-MM-dd'T'HH:mm:ss'.'SSS Z,-00:01:00)\" division=\"1\" track=\"3\" feederId=\"feederId\" table=\"2\">\r\n              <placement panelNumber=\"1\" designator=\"R10\"/>\r\n              <placement panelNumber=\"1\" designator=\"R11\"/>\r\n              <placement panelNumber=\"1\" designator=\"R12\"/>\r\n              <placement panelNumber=\"1\" designator=\"R13\"/>\r\n              <placement panelNumber=\"1\" designator=\"R14\"/>\r\n              <placement panelNumber=\"2\" designator=\"R10\"/>\r\n              <placement panelNumber=\"2\" designator=\"R11\"/>\r\n              <placement panelNumber=\"2\" designator=\"R12\"/>\r\n              <placement panelNumber=\"2\" designator=\"R13\"/>\r\n              <placement panelNumber=\"2\" designator=\"R14\"/>\r\n\r\n              <placement panelNumber=\"3\" designator=\"R10\"/>\r\n              <placement panelNumber=\"3\" designator=\"R11\"/>\r\n              <placement panelNumber=\"3\" designator=\"R12\"/>\r\n              <placement panelNumber=\"3\" designator=\"R13\"/>\r\n              <placement panelNumber=\"3\" designator=\"R14\"/>\r\n              <placement panelNumber=\"4\" designator=\"R10\"/>\r\n              <placement panelNumber=\"4\" designator=\"R11\"/>\r\n              <placement panelNumber=\"4\" designator=\"R12\"/>\r\n              <placement panelNumber=\"4\" designator=\"R13\"/>\r\n              <placement panelNumber=\"4\" designator=\"R14\"/>              \r\n              <container errorText=\"\" componentId=\"0603R\" containerId=\"$reel0603R\"/>\r\n            </handlerInfo>\r\n            <handlerInfo placed=\"10\" pickAttempts=\"10\" verifiedDate=\"$TIME(yyyy-MM-dd'T'HH:mm:ss'.'SSS Z,-00:01:00)\" \r\ndivision=\"1\" track=\"4\" feederId=\"feederId\" table=\"2\">\r\n              <placement panelNumber=\"1\" designator=\"R170\"/>\r\n              <placement panelNumber=\"1\" designator=\"R171\"/>\r\n              <placement panelNumber=\"1\" designator=\"R172\"/>\r\n              <placement panelNumber=\"1\" designator=\"R176\"/>\r\n              <placement panelNumber=\"1\" designator=\"R177\"/>              \r\n              <placement panelNumber=\"2\" designator=\"R170\"/>\r\n              <placement panelNumber=\"2\" designator=\"R171\"/>\r\n              <placement panelNumber=\"2\" designator=\"R172\"/>\r\n              <placement panelNumber=\"2\" designator=\"R176\"/>\r\n              <placement panelNumber=\"2\" designator=\"R177\"/>\r\n              <placement panelNumber=\"3\" designator=\"R170\"/>\r\n              <placement panelNumber=\"3\" designator=\"R171\"/>\r\n              <placement panelNumber=\"3\" designator=\"R172\"/>\r\n              <placement panelNumber=\"4\" designator=\"R170\"/>\r\n              <placement panelNumber=\"4\" designator=\"R171\"/>\r\n              <placement panelNumber=\"4\" designator=\"R172\"/>\r\n              <container errorText=\"\" componentId=\"0402R\" containerId=\"$reel0402R\"/>\r\n            </handlerInfo>\r\n\r\n            <machine lastMachineInLine=\"false\" stageName=\"\" machineName=\"tr_machine1\" lineName=\"$line\" lane=\"1\"/>\r\n          </machinePlacement>\r\n        </ItemProducedRequest>";
    }
    
	public void sendTraceabilityDataClicked(ActionEvent e) {
		// The event argument is ignored; every click sends the same action id.
		executeAction("mesItemProduced");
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
	// The event is not inspected. Every property change, whatever its source, appends the same
	// fixed Connections line at INFO level with an empty instance name.
	String text = "Connections: \n";
	getTfInterfaceInfo().addMessage("", LogLevel.INFO, text);
    }

    /**
     * This method initializes tfInterfaceInfo
     * 
     * @return MessageScrollPane
     */
    private MessageScrollPane getTfInterfaceInfo() {
	// First called from initialize, so every later caller writes into the pane shown in the
	// Messages tab. Both scroll bars are always shown, so the viewport does not resize as messages
	// are added.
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
    synchronized public void addMessage(String instance,
    LogLevel level, boolean append, String text) {
	// Synchronized on the panel, so concurrent calls to this overload run one at a time. The
	// three-argument overload takes no such lock.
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

	// Only the ids start and stop are matched, ignoring case; for example, START enables or
	// disables btnStart. Any other id, including mesItemProduced, changes nothing, so the send
	// button is never disabled here.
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
    public void clear() {
	// Empties only the Messages tab; the traceability text area keeps its content.
	getTfInterfaceInfo().clear();
    }

    public String getMesItemProducedContent() {
    	// Returns the live text area content, including the user's edits. The field is set by
    	// initialize, which the constructor always runs first.
    	return taTraceabilityData.getText();
    }
}
