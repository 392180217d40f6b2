/*
 * Swing panel for a simulation front end: a Start/Stop row above a tabbed pane whose first tab is
 * a shared message log and whose other tabs each hold prefilled inputs and a send button. Each
 * button forwards only a fixed string id to the inherited executeAction, and the panel itself
 * builds no messages. The typed values are exposed through plain getters that read the components
 * at call time. Connection and server state, sent and received messages, and property changes all
 * end up as lines in the one lazily created MessageScrollPane, and callers can enable or disable
 * Start and Stop by action id.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.annotaion.SimulationClass;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.simulation.ISamsungSimPane;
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
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * This class is the panel on the GUI side of the Simulation request and also
 * the handler for the Receiving messages from the Execution system, This class
 * handles the invocation of action from the MVC framework, for example the
 * generation of a new message from the Simulation side and listen to events
 * fired from both ends of the framework.
 * 
 */
@SimulationClass(name = "SamsungSimulation")
public class SamsungPanel extends DataInterfaceDefaultPanel implements IDataInterfaceView, IWorkerPane, PropertyChangeListener, ISamsungSimPane {

	/** The logger. */
	protected final static String LOGGER = null;

	/**
	 * Log view shown in the Messages tab; it stays null until getTfInterfaceInfo first builds it,
	 * so reach it through that method rather than the field.
	 */
	private MessageScrollPane messageScrollPane;
	private JButton btnStart;
	private JButton btnStop;
	/**
	 * Holds every tab; the constructor places it in row 4 of the outer FormLayout, spanning the
	 * content columns.
	 */
	private JTabbedPane tabbedPane;
	private JPanel pnlBoardBarcode;
	private JButton btnSendBoardBarcode;
	private JTextField tfBoardBarcodeId;
	private JTextField tfJobName;
	private JPanel pnlMessages;
	private JPanel pnlScanReelId;
	private JButton btnSendScanReelId;
	private JTextField tfScanReelId;
	private JTextField tfReelQuantity;
	private JPanel pnlPlacementRecipeCheck;
	private JTextField tfPlaceProgFileName;
	private JTextArea taPlacementRecipeCheck;
	private JButton btnSendPlacementRecipe;
	private JTextField tfReelInfoId;
	private JButton btnSendReelInfoResponse;
	private JPanel pnlBoardInterlockingResponse;
	private JTextField tfBoardInterlockingId;
	private JButton btnSendBoardInterlockingResponse;
	private JPanel pnlTraceabilityData;
	private JTextArea taTraceabilityData;
	private JButton btnSendTraceabilityData;
	private JTextField tfTraceabilityFileName;

	/**
	 * Instantiates a new Samsung panel.
	 */
	public SamsungPanel() {
		// Delegates with an empty title so both constructors build the same components.
		this("");
	}

	/**
	 * Instantiates a new Samsung panel.
	 * 
	 * @param title
	 *            the title
	 */
	public SamsungPanel(String title) {
		super(title);
		// Must run before the add below: it installs the seven-column FormLayout and adds the
		// start and stop buttons, and the constraint string "2, 4, 5, 1, fill, fill" only has
		// meaning under that layout.
		initialize();
		setSimulation(true);
		tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		// Column 2 with a span of 5 covers columns 2 through 6, that is the growing column, both
		// 70dlu button columns and the gaps between them, leaving the outer gap columns 1 and 7 as
		// margins; row 4 is the growing row under the buttons.
		add(tabbedPane, "2, 4, 5, 1, fill, fill");
		
		// A single growing cell wraps the shared log; getTfInterfaceInfo creates it here on its
		// first call, and later addMessage calls write into this same instance.
		pnlMessages = FormBuilder.create().columns("fill:0:grow").rows("fill:0:grow").padding("8,5,8,5").add(getTfInterfaceInfo()).xy(1, 1)
				.build();
		tabbedPane.addTab("Messages", null, pnlMessages, null);
		
		tfBoardBarcodeId = new JTextField();
		tfBoardBarcodeId.setColumns(10);
		// Prefilled sample value so a board barcode can be sent without typing.
		tfBoardBarcodeId.setText("SMT004178"); //$NON-NLS-1$
		
		tfJobName = new JTextField();
		tfJobName.setColumns(10);
		tfJobName.setText("C:\\file\\SXCPP_TestA#Top.hxx");
		tfJobName.setToolTipText("JobName requires product and layer information");
		
		// Each send button is wired by method reference to a handler that only forwards an action
		// id.
		btnSendBoardBarcode = new JButton("senden");
		btnSendBoardBarcode.addActionListener(this::sendBarcodeClicked);
		// Five-column grid: label in column 1, field in the growing column 3, button in the 70dlu
		// column 5; rows 1 and 3 carry the two inputs with a related gap in row 2, and the button
		// sits beside the first input only.
		pnlBoardBarcode = FormBuilder.create()
				.columns("pref,$lcgap, pref:grow,$rg, 70dlu")
				.rows("pref, $rg, top:pref:grow")
				.padding("8,5,8,5")
				.add(new JLabel("BoardBarcode")).xy(1, 1)
				.add(tfBoardBarcodeId).xy(3, 1)
				.add(new JLabel("JobName")).xy(1, 3)
				.add(tfJobName).xy(3, 3)
				.add(btnSendBoardBarcode).xy(5, 1)
				.build();
		tabbedPane.addTab("BoardBarcode", null, pnlBoardBarcode, null);
		
		// Unlike the other inputs, the reel id and quantity start empty, so getReelBarcodeId and
		// getReelQuantity return empty strings until the user types.
		tfScanReelId = new JTextField();
		tfScanReelId.setColumns(10);
		
		tfReelQuantity = new JTextField();
		tfReelQuantity.setColumns(10);
		
		btnSendScanReelId = new JButton("senden");
		btnSendScanReelId.addActionListener(this::sendReelScanClicked);
		pnlScanReelId = FormBuilder.create()
				.columns("pref,$lcgap, pref:grow,$rg, 70dlu")
				.rows("pref, $rg, top:pref:grow")
				.padding("8,5,8,5")
				.add(new JLabel("Reel Id")).xy(1, 1)
				.add(tfScanReelId).xy(3, 1)
				.add(new JLabel("Reel Quantity")).xy(1,3)
				.add(tfReelQuantity).xy(3,3)
				.add(btnSendScanReelId).xy(5, 1)
				.build();
		tabbedPane.addTab("Scan Reels", null, pnlScanReelId, null);
		
		tfPlaceProgFileName = new JTextField();
		tfPlaceProgFileName.setText("file.dat"); //$NON-NLS-1$
		tfPlaceProgFileName.setColumns(10);
		
		taPlacementRecipeCheck = new JTextArea();
		// Default content for the recipe check: a HEAD section naming a PCB file, then a DATA
		// section with one Begin/End block per WORKZONE, each opening with its column header row.
		// The text area is editable, so whatever the user changes is what
		// getPlacementProgramContent returns.
		StringBuffer text = new StringBuffer ("[HEAD]\n"); //$NON-NLS-1$
		text.append("PCB_FILE_NAME=C:\\SmartSM\\PCB\\XDS-R910000-2036TB_M2(471)_1_Top.OPT\n"); //$NON-NLS-1$
		text.append("[DATA]\n"); //$NON-NLS-1$
		text.append("WORKZONE=1\n"); //$NON-NLS-1$
		text.append("Begin\n"); //$NON-NLS-1$
		text.append("STEP,REF,PART_NAME,SLOT_NO,SKIP,CYCLE,HEAD,ARRAY,BLOCK\n"); //$NON-NLS-1$
		text.append("10,R10,0603R,F-35,0,1,2,1,1\n"); //$NON-NLS-1$
		text.append("1,R11,0603R,F-38,0,1,4,1,1\n"); //$NON-NLS-1$
		text.append("4,R12,0603R,F-34,0,1,1,1,1\n"); //$NON-NLS-1$
		text.append("2,R13,0603R,F-36,0,1,3,1,1\n"); //$NON-NLS-1$
		text.append("6,R14,0603R,F-40,0,1,6,1,1\n"); //$NON-NLS-1$
		text.append("5,R170,0402R,R-22,0,1,13,1,1\n"); //$NON-NLS-1$
		text.append("8,R171,0402R,R-26,0,1,17,1,1\n"); //$NON-NLS-1$
		text.append("7,R172,0402R,R-25,0,1,16,1,1\n"); //$NON-NLS-1$
		text.append("End\n"); //$NON-NLS-1$
		text.append("WORKZONE=2\n"); //$NON-NLS-1$
		text.append("Begin\n"); //$NON-NLS-1$
		text.append("STEP,REF,PART_NAME,SLOT_NO,SKIP,CYCLE,HEAD,ARRAY,BLOCK\n"); //$NON-NLS-1$
		text.append("6,D3,0201C,F-40,0,1,6,1,1\n"); //$NON-NLS-1$
		text.append("2,D4,0201C,F-36,0,1,3,1,1\n"); //$NON-NLS-1$
		text.append("4,R176,0402R,F-34,0,1,1,1,1\n"); //$NON-NLS-1$
		text.append("1,R177,0402R,F-38,0,1,4,1,1\n"); //$NON-NLS-1$
		text.append("End    \n"); //$NON-NLS-1$
		taPlacementRecipeCheck.setText(text.toString());
		
		btnSendPlacementRecipe = new JButton("senden");
		btnSendPlacementRecipe.addActionListener(this::sendPlacementRecipeClicked);
		// Same grid as the other tabs but with five rows; the text area sits in row 3, whose
		// top:default:grow spec lets it take the spare height.
		pnlPlacementRecipeCheck = FormBuilder.create()
				.columns("pref,$lcgap, pref:grow,$rg,70dlu")
				.rows("pref, $rg, top:default:grow,$rg,default")
				.padding("8,5,8,5")
				.add(new JLabel("Filename")).xy(1, 1)
				.add(tfPlaceProgFileName).xy(3, 1)
				.add(new JLabel("Content")).xy(1, 3)
				.add(taPlacementRecipeCheck).xy(3, 3)
				.add(btnSendPlacementRecipe).xy(5, 1)
				.build();
		tabbedPane.addTab("PreSetupCheck", null, pnlPlacementRecipeCheck, null);
		
		tfReelInfoId = new JTextField();
		tfReelInfoId.setText("345"); //$NON-NLS-1$
		tfReelInfoId.setColumns(10);
		tfReelInfoId.setToolTipText("sending a reel information response message");
		
		
		btnSendReelInfoResponse = new JButton("senden");
		btnSendReelInfoResponse.addActionListener(this::sendReelInformationResponseClicked);
		// Single-input form: the reel barcode field and its button share row 1, and the second row
		// only absorbs extra height.
		pnlBoardInterlockingResponse = FormBuilder.create()
				.columns("pref,$lcgap, pref:grow,$rg,70dlu")
				.rows("pref, pref:grow")
				.padding("8,5,8,5")
				.add(new JLabel("Reel Barcode")).xy(1, 1)
				.add(tfReelInfoId).xy(3, 1)
				.add(btnSendReelInfoResponse).xy(5, 1)
				.build();
		tabbedPane.addTab("ReelInformationResponse", null, pnlBoardInterlockingResponse, null);
		
		// Prefilled sample code that getInterlockingResponseCode returns as plain text; nothing
		// here checks its format.
		tfBoardInterlockingId = new JTextField();
		tfBoardInterlockingId.setText("123"); //$NON-NLS-1$
		tfBoardInterlockingId.setColumns(10);
		tfBoardInterlockingId.setToolTipText("sending a board interlocking response message");
		
		btnSendBoardInterlockingResponse = new JButton("senden");
		btnSendBoardInterlockingResponse.addActionListener(this::sendBoardInterlockingClicked);
		pnlBoardInterlockingResponse = FormBuilder.create()
				.columns("pref,$lcgap, pref:grow,$rg,70dlu")
				.rows("pref, pref:grow")
				.padding("8,5,8,5")
				.add(new JLabel("Board Barcode")).xy(1, 1)
				.add(tfBoardInterlockingId).xy(3, 1)
				.add(btnSendBoardInterlockingResponse).xy(5, 1)
				.build();
		tabbedPane.addTab("BoardInterlockingResponse", null, pnlBoardInterlockingResponse, null);
		
		tfTraceabilityFileName = new JTextField();
		tfTraceabilityFileName.setText("file.trk"); //$NON-NLS-1$
		tfTraceabilityFileName.setColumns(10);
		
		taTraceabilityData = new JTextArea();
		// Sample traceability record: HEAD keys followed by a DATA table. ARRAY_NO=8 matches the
		// eight serials in ARRAY_SN, and the sixteen data rows list two placements for each ARRAY
		// value from 1 to 8.
		StringBuffer traceabilityDataText = new StringBuffer ("[HEAD]\n"); //$NON-NLS-1$

		traceabilityDataText.append("VERSION=1.541\n"); //$NON-NLS-1$
		traceabilityDataText.append("BOARD_SN=2000821298\n"); //$NON-NLS-1$
		traceabilityDataText.append("ARRAY_NO=8\n"); //$NON-NLS-1$
		traceabilityDataText.append("ARRAY_SN=2000821298,2000821297,2000821299,2000821300,2000821302,2000821301,2000821303,2000821304\n"); //$NON-NLS-1$
		traceabilityDataText.append("ORDERNAME=FILENAME_T_DATE\n"); //$NON-NLS-1$
		traceabilityDataText.append("MACHINE_CODE=0000000026\n"); //$NON-NLS-1$
		traceabilityDataText.append("PCB_FILE_NAME=C:\\SmartSM\\pcb\\13363301 9163-S01 top_1.PCB\n"); //$NON-NLS-1$
		traceabilityDataText.append("OPERATOR=TESTMAN\n"); //$NON-NLS-1$
		traceabilityDataText.append("START_TIME=2017-03-16 06:48:39\n"); //$NON-NLS-1$
		traceabilityDataText.append("END_TIME=2017-03-16 06:53:03\n");	 //$NON-NLS-1$
		traceabilityDataText.append("WORKZONE=1\n"); //$NON-NLS-1$
		
		traceabilityDataText.append("[DATA]\n"); //$NON-NLS-1$
		traceabilityDataText.append("STEP,REF,PART_NAME,REELID,FEEDERID,SLOT_NO,ARRAY,BLOCK,VCODE,VPART,VNAME,LOT_CODE,DUMP\n"); //$NON-NLS-1$

		traceabilityDataText.append("3,R5,13327433,0000484217,PI-08W-00471-D7,F56,1,1,,,,,0\n"); //$NON-NLS-1$
		traceabilityDataText.append("2,D1,13326790,0000483699,PI-08S-33781-DB,F01,1,1,,,,,2\n"); //$NON-NLS-1$
		traceabilityDataText.append("3,R5,13327433,0000484217,PI-08W-00471-D7,F56,2,1,,,,,0\n"); //$NON-NLS-1$
		traceabilityDataText.append("2,D1,13326790,0000483699,PI-08S-33781-DB,F01,2,1,,,,,1\n"); //$NON-NLS-1$
		traceabilityDataText.append("3,R5,13327433,0000484217,PI-08W-00471-D7,F56,3,1,,,,,0\n"); //$NON-NLS-1$
		traceabilityDataText.append("2,D1,13326790,0000483699,PI-08S-33781-DB,F01,3,1,,,,,0\n"); //$NON-NLS-1$
		traceabilityDataText.append("3,R5,13327433,0000484217,PI-08W-00471-D7,F56,4,1,,,,,0\n"); //$NON-NLS-1$
		traceabilityDataText.append("2,D1,13326790,0000483699,PI-08S-33781-DB,F01,4,1,,,,,0\n"); //$NON-NLS-1$
		traceabilityDataText.append("3,R5,13327433,0000484217,PI-08W-00471-D7,F56,5,1,,,,,0\n"); //$NON-NLS-1$
		traceabilityDataText.append("2,D1,13326790,0000483699,PI-08S-33781-DB,F01,5,1,,,,,0\n"); //$NON-NLS-1$
		traceabilityDataText.append("3,R5,13327433,0000484217,PI-08W-00471-D7,F56,6,1,,,,,0\n"); //$NON-NLS-1$
		traceabilityDataText.append("2,D1,13326790,0000483699,PI-08S-33781-DB,F01,6,1,,,,,0\n"); //$NON-NLS-1$
		traceabilityDataText.append("3,R5,13327433,0000484217,PI-08W-00471-D7,F56,7,1,,,,,0\n"); //$NON-NLS-1$
		traceabilityDataText.append("2,D1,13326790,0000483699,PI-08S-33781-DB,F02,7,1,,,,,0\n"); //$NON-NLS-1$
		traceabilityDataText.append("3,R5,13327433,0000484217,PI-08W-00471-D7,F56,8,1,,,,,0\n"); //$NON-NLS-1$
		traceabilityDataText.append("2,D1,13326790,0000483699,PI-08S-33781-DB,F02,8,1,,,,,0\n"); //$NON-NLS-1$
		traceabilityDataText.append("END\n");	 //$NON-NLS-1$
		taTraceabilityData.setText(traceabilityDataText.toString());
		
		btnSendTraceabilityData = new JButton("senden");
		btnSendTraceabilityData.addActionListener(this::sendTraceabilityDataClicked);
		// Same five-row layout as the recipe tab, with the traceability text in the growing row 3.
		pnlTraceabilityData = FormBuilder.create()
				.columns("pref,$lcgap, pref:grow,$rg,70dlu")
				.rows("pref, $rg, top:default:grow,$rg,default")
				.padding("8,5,8,5")
				.add(new JLabel("Filename")).xy(1, 1)
				.add(tfTraceabilityFileName).xy(3, 1)
				.add(new JLabel("Content")).xy(1, 3)
				.add(taTraceabilityData).xy(3, 3)
				.add(btnSendTraceabilityData).xy(5, 1)
				.build();
		tabbedPane.addTab("TraceabilityData", null, pnlTraceabilityData, null);
	}

	/**
	 * Each click handler ignores the event and passes only a fixed id string to the inherited
	 * executeAction; that id is all that distinguishes the six send actions from one another.
	 */
	public void sendBarcodeClicked (ActionEvent e) {
		executeAction("sendBoardBarcode");	
	}
	
	public void sendReelScanClicked (ActionEvent e) {
		executeAction("sendReelBarcode");	
	}
	
	public void sendPlacementRecipeClicked (ActionEvent e) {
		executeAction("sendPlacementProgramVerification");	
	}
	
	public void sendReelInformationResponseClicked (ActionEvent e) {
		executeAction("sendReelInformationResponse");	
	}
	
	public void sendBoardInterlockingClicked (ActionEvent e) {
		executeAction("sendBoardInterlockingResponse");	
	}
	
	public void sendTraceabilityDataClicked (ActionEvent e) {
		executeAction("sendTraceabilityData");	
	}
	
	/**
	 * Initialize.
	 */
	@Override
	public void initialize() {
		// Initial size only; the FormLayout below still decides how the children share that space.
		this.setSize(501, 444);
		// Seven columns alternate related gaps with content: a growing column 2 and two 70dlu
		// button columns 4 and 6. Rows are a gap, a fixed 23px button row, a gap, and the growing
		// row 4 that the constructor fills with the tabbed pane.
		setLayout(new FormLayout(new ColumnSpec[] {
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("fill:pref:grow"),
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("70dlu"),
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("70dlu"),
				FormSpecs.RELATED_GAP_COLSPEC,},
			new RowSpec[] {
				FormSpecs.RELATED_GAP_ROWSPEC,
				RowSpec.decode("23px"),
				FormSpecs.RELATED_GAP_ROWSPEC,
				RowSpec.decode("default:grow"),}));
		
		// Buttons are built from AbstractAction so that enabling or disabling the action later, in
		// notifyActionPropertiesChanged, greys the button out as well.
		btnStart = new JButton(new AbstractAction("start") {
			@Override
			public void actionPerformed(ActionEvent e) {
				executeAction("start");
			}
		});
		
		// Start goes in column 4 and Stop in column 6 of row 2, aligned to the top of that 23px
		// row.
		add(btnStart, "4, 2, fill, top");
		
		btnStop = new JButton(new AbstractAction("stop") {
			@Override
			public void actionPerformed(ActionEvent e) {
				executeAction("stop");
			}
		});
		
		add(btnStop, "6, 2, fill, top");
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// The event itself is not read; each call appends the same fixed text to the log under an
		// empty instance name.
		StringBuffer buf = new StringBuffer();
		buf.append("Connections: ").append("\n");
		String text = buf.toString();
		getTfInterfaceInfo().addMessage("", LogLevel.INFO, text); //$NON-NLS-1$
	}


	/**
	 * Gets the tf interface info.
	 *
	 * @return the tf interface info
	 */
	private MessageScrollPane getTfInterfaceInfo() {
		// Lazy creation keeps one shared log: the constructor's Messages tab and every addMessage
		// call come through here and get the same instance. Scroll bars are forced always visible,
		// and the pane is transparent and borderless so it blends into the tab.
		if(messageScrollPane == null) {
			messageScrollPane = new MessageScrollPane();
			messageScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			messageScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			messageScrollPane.setOpaque(false);
			messageScrollPane.setBorder(null);
		}
		return messageScrollPane;
	}

	@Override
	public synchronized void addMessage(String instance, LogLevel level, boolean append, String text) {
		// This appending form is synchronized on the panel, while the three-argument form below is
		// not; both only delegate to the log pane.
		getTfInterfaceInfo().addMessage(instance, level, append, text);		
	}

	@Override
	public void addMessage(String instance, LogLevel level, String text) {
		getTfInterfaceInfo().addMessage(instance, level, text);		
	}

	@Override
	public void notifyActionPropertiesChanged(DataInterfaceMenuAction action) {

			// Ids are matched case-insensitively, and any id other than start or stop is ignored.
			// This relies on initialize having created both buttons, which the constructor does
			// before anything else can call here.
			if(action.getId().equalsIgnoreCase("start"))
				btnStart.getAction().setEnabled(action.isEnabled());
			else if(action.getId().equalsIgnoreCase("stop"))
				btnStop.getAction().setEnabled(action.isEnabled());
	}

	public void setClientConnected(boolean connected) {
		// Both connection states are logged under the fixed instance name "inst".
		addMessage("inst", LogLevel.INFO, connected ? "client connected!" : "client disconnected!");

	}

	public void setServerStarted(Boolean startState) {
		// Boolean.TRUE.equals treats null as false, so a null state logs "server stopped!" instead
		// of throwing.
		addMessage("inst", LogLevel.INFO, Boolean.TRUE.equals(startState) ? "server started!" : "server stopped!");
		
	}

	public void receiveMessage(Message msg) {
		// The message is logged as its hex dump under the instance name "received"; a null msg
		// throws a NullPointerException here.
		addMessage("received", LogLevel.INFO, msg.getHexDump());
		
	}

	public void sendMessage(Message msg) {
		// Mirrors receiveMessage, tagged "sent" instead.
		addMessage("sent", LogLevel.INFO, msg.getHexDump());
		
	}

	public String getReelBarcodeId() {
		// The getters read the component text at call time, so they return whatever the user has
		// edited, including an empty string; no copy is cached in the panel.
		return tfScanReelId.getText();
	}

	public String getBoardBarcode() {
		return tfBoardBarcodeId.getText();
	}

	public String getInterlockingResponseCode() {
		return tfBoardInterlockingId.getText();
	}

	public String getReelInfoResponseCode() {
		return tfReelInfoId.getText();
	}

	public String getPlacementProgramFileName() {
		return tfPlaceProgFileName.getText();
	}

	public String getPlacementProgramContent() {
		// Returns the whole text area, line breaks included, as one string.
		return taPlacementRecipeCheck.getText();
	}

	public String getReelQuantity() {
		return tfReelQuantity.getText();
	}

	public String getJobName() {
		return tfJobName.getText();
	}

	public String getTraceabilityDataFileName() {
		return tfTraceabilityFileName.getText();
	}

	public String getTracebilityDataContent() {
		// Returns the full traceability text, HEAD and DATA sections together, as currently
		// edited.
		return taTraceabilityData.getText();
	}
}
