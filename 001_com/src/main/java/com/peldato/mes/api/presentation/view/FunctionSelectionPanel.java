/*
 * Builds the panel where a user picks an API function and a saved test, and turns a function
 * choice into the input rows of the in/out panel. jbInit lays out two combo boxes, two read-only
 * comment areas and a row of buttons. The Berechnen, TestStarten and ReloadXml buttons get their
 * action listener later through installButtonListener, while the directory button handles its own
 * click. Selecting a function makes FunktionItemListener look it up in the APIClientBean, blank
 * its input values, possibly ask through getNumberRecords how many repeated records to append, and
 * push the result into the FunctionInOutPanel table. Selecting a test hands its file to a
 * TestSelectionThread, and all state shared with other views goes through the bean given to the
 * constructor.
 */
package com.peldato.mes.api.presentation.view;

import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.gui.GuiButton;
import com.peldato.mes.api.presentation.APIClientBean;
import com.peldato.mes.api.presentation.control.TestSelectionThread;
import com.peldato.mes.api.presentation.data.APIFunction;
import com.peldato.mes.api.presentation.data.APIFunctionDateParameter;
import com.peldato.mes.api.presentation.data.APIFunctionParameter;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.config.UserConfiguration;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.Value2StringPair;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * The APIClientBean is this panel's only link to the function catalogue and to the other panels.
 * Both listeners reach the in/out panel through it, and the test listener even reaches this
 * panel's own test combo box through it.
 */
public class FunctionSelectionPanel extends JPanel implements Resources.APIClient {
	/**
	 * A single shared pool from which every visible label, button text and dialog text in this
	 * panel is looked up by numeric id.
	 */
	static ResourcePool resPool = ResourcePool.getInstance() ;
	private static final long serialVersionUID = 2006619132751778056L;
	
// class variables
	private APIClientBean myAPIClientBean;
	/**
	 * Only written by setInitialized and read by getInitialized; nothing in this class changes it
	 * on its own.
	 */
	private boolean initialized;
	
// GUI elements 
	private JLabel functionLabel;
	/**
	 * FunktionItemListener casts the selected item to String, so whatever fills this box must add
	 * String entries. An empty-string entry is accepted but ignored on selection.
	 */
	private JComboBox cbFunction;
	private JLabel testLabel;
	/**
	 * TestItemListener casts the selected item to Value2StringPair and its value to File, so every
	 * entry must be a Value2StringPair wrapping a File.
	 */
	private JComboBox cbTest;
	/**
	 * Receives the description of the selected function and is shown inside a scroll pane with
	 * word wrap.
	 */
	private	JTextArea taFuncComment = new JTextArea();
	/**
	 * Public through getTestComment so other code can fill it. It is added to the grid directly,
	 * without a scroll pane, at a fixed 150x70 size.
	 */
	private	JTextArea taTestComment = new JTextArea();
	/**
	 * The shared button listener tells this button apart from the others by its action command
	 * "Berechnen".
	 */
	private JButton bBerechnen = new JButton();
	/**
	 * Holds the directory, reload and start-test buttons side by side, using gridBagLayout1.
	 */
	private JPanel pbBtn1 = new JPanel();  
	private JButton bTestStarten = new JButton();
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	/**
	 * Created in jbInit as an anonymous GuiButton whose doAction runs the directory chooser. It is
	 * never passed to installButtonListener.
	 */
	private GuiButton btnDirDialog; 
	/**
	 * The directory button clicks this button programmatically, so a reload after picking a folder
	 * goes through the same listener as a manual click.
	 */
	private JButton btnReload = new JButton();
	private JLabel lbFill1 = new JLabel();
// end GUI elements


// constructors 
	public FunctionSelectionPanel(APIClientBean applet) { 
		// All components are created in jbInit, so this is the constructor that yields a usable
		// panel.
		super();
		// Stored first because the listeners created in jbInit read this reference whenever a
		// selection event fires.
		myAPIClientBean = applet;
		// If jbInit throws, the stack trace is printed and construction still completes, leaving
		// the panel only partly built.
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Applies the given layout only. jbInit is not called, so cbFunction, cbTest and the labels
	 * stay null and myAPIClientBean is unset; the getters then return null.
	 */
	public FunctionSelectionPanel(LayoutManager layout) {
		super();
		this.setLayout(layout);
	}

// GUI elements, Getter and view functions 
	public JComboBox getCBFunction() {
		return cbFunction;
	}

	public JComboBox getCBTest() {
		return cbTest;
	}

	/**
	 * Returns the same constant whatever is selected in either combo box.
	 */
	public int  getSelectedServiceType() {
 		return APIFunction.API_SERVICE_TYPE;
	}

	/**
	 * Private because only FunktionItemListener writes the function description into this area.
	 */
	private JTextArea getFuncComment() {
		return taFuncComment;
	}

	/**
	 * Public so that code outside the panel can write the description of the selected test here.
	 */
	public JTextArea getTestComment() {
		return taTestComment;
	}

	public void hideMessage() {}

// main GUI layout 
	private void jbInit() throws Exception {
		// Minimum 200x200 and preferred 340x200 guide the parent's layout. The later setSize only
		// holds until a parent layout manager resizes the panel.
		this.setBorder(BorderFactory.createRaisedBevelBorder());
		this.setMinimumSize(new Dimension(200, 200));
		this.setPreferredSize(new Dimension(340, 200));
	
		functionLabel = new JLabel();
		// setName gives component names for lookup, not visible text; the text shown comes from
		// resPool.
		functionLabel.setName("Funktion");
		functionLabel.setText(resPool.getString(58020));
		functionLabel.setFont(new Font("dialog", Font.BOLD, 12));
		functionLabel.setHorizontalAlignment(SwingConstants.LEFT);
		testLabel = new JLabel();
		testLabel.setName("Test");
		testLabel.setText(resPool.getString(58120));
		testLabel.setFont(new Font("dialog", Font.BOLD, 12));
		testLabel.setHorizontalAlignment(SwingConstants.LEFT);
		this.setName("FunctionSelection");
		this.setFont(new Font("Dialog", Font.PLAIN, 12));
		// The GridBagConstraints passed to add below only take effect because the layout is
		// switched to GridBagLayout here.
		this.setLayout(new GridBagLayout());
		this.setSize(new Dimension(636, 144));
		bBerechnen.setActionCommand("Berechnen");
		bBerechnen.setText(resPool.getString(58052));
		
		// doAction reloads the stored test directory, opens a directory-only chooser there, stores
		// the chosen path and then triggers a reload. The call order matters because the reload
		// must see the new path.
		this.btnDirDialog = new GuiButton(73968) {
			private static final long serialVersionUID = -7586399515570079371L;

			@Override
			public void doAction() {
				// The user configuration comes from the shared MesContext, so a value stored here
				// is visible to other code that reads the same key.
				UserConfiguration userConfig = 
					MesContext.instance().getConfiguration(UserConfiguration.class) ;

				// Only the apiTestDirectory key is reloaded before reading, so the chooser starts
				// from the current stored value rather than a stale copy.
				userConfig.loadValues(new Enum[] { UserConfiguration.Keys.apiTestDirectory });
				String apiTestDirectory = (String) userConfig.getValue(UserConfiguration.Keys.apiTestDirectory);		
				JFileChooser apiDirChooser = new JFileChooser();
				apiDirChooser.setMultiSelectionEnabled(false);
				apiDirChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				// With no stored directory the chooser keeps its own default starting folder.
				if (apiTestDirectory != null) {
					apiDirChooser.setCurrentDirectory(new File(apiTestDirectory));
				}
				// The dialog has no parent component. The choice is read back through
				// getSelectedFile only when the dialog was approved.
				int dialogResult = apiDirChooser.showOpenDialog(null);
				File apiDir = (dialogResult == JFileChooser.APPROVE_OPTION) ? apiDirChooser.getSelectedFile() : null;
				// Only when a directory comes back is it saved and the reload fired; a null
				// selection leaves the setting and the list unchanged.
				if (apiDir != null) {
					userConfig.setValue(UserConfiguration.Keys.apiTestDirectory, apiDir.getAbsolutePath());
					// An ItacConfigException from saveValues is shown to the user, and the reload
					// below runs whether or not the save succeeded.
					try {
						userConfig.saveValues();
					} catch (ItacConfigException e) {
						JOptionPane.showMessageDialog(null, e.getMessage(), null, JOptionPane.ERROR_MESSAGE);
					}
					// doClick fires every ActionListener on btnReload with the command
					// "ReloadXml". What a reload does is therefore up to the listener given to
					// installButtonListener.
					btnReload.doClick();
				}
			}
		};
		// Icon chosen by resource id, separate from the text id passed to the GuiButton
		// constructor.
		this.btnDirDialog.setIconId(76468);

		// The shared listener recognises a reload by this action command, both for user clicks and
		// for the doClick from the directory dialog.
		btnReload.setActionCommand("ReloadXml");
		btnReload.setText(resPool.getString(58069));
		cbFunction = new JComboBox();
		cbTest = new JComboBox();
		// Both combo boxes get the same sizes and share row 1 with equal weightx, so they grow
		// evenly when the panel widens.
		cbFunction.setMinimumSize(new Dimension(200, 21));
		cbFunction.setPreferredSize(new Dimension(160, 21));
		// Each combo box gets its own inner-class listener; both react only to SELECTED events.
		cbFunction.addItemListener(new FunktionItemListener());
		cbTest.setMinimumSize(new Dimension(200, 21));
		cbTest.setPreferredSize(new Dimension(160, 21));
		cbTest.addItemListener(new TestItemListener());
		taFuncComment.setBackground(Color.lightGray);
		// Disabled and non-editable, the area takes no focus or input. setDisabledTextColor keeps
		// the text black instead of the greyed disabled colour.
		taFuncComment.setEnabled(false);
		taFuncComment.setDisabledTextColor(Color.black);
		taFuncComment.setEditable(false);
		taTestComment.setBackground(Color.lightGray);
		taTestComment.setEnabled(false);
		taTestComment.setMinimumSize(new Dimension(150, 70));
		taTestComment.setPreferredSize(new Dimension(150, 70));
		taTestComment.setDisabledTextColor(Color.black);
		taTestComment.setEditable(false);
		// einbinden in scrollpane / automatischer Zeilenumbruch
		taFuncComment.setWrapStyleWord(true);
		taFuncComment.setLineWrap(true);
		// Only the function comment is scrollable; the test comment is added to the grid as a
		// plain text area.
		JScrollPane scrollPane = new JScrollPane(taFuncComment);
		// einbinden in scrollpane / automatischer Zeilenumbruch 
		scrollPane.setMinimumSize(new Dimension(150, 70));
		scrollPane.setPreferredSize(new Dimension(150, 70));
		// automatischer Zeilenumbruch in Propertyliste 
		taTestComment.setWrapStyleWord(true);
		taTestComment.setLineWrap(true);		
		bTestStarten.setActionCommand("TestStarten");
		bTestStarten.setText(resPool.getString(58128));
		pbBtn1.setLayout(gridBagLayout1);
		lbFill1.setPreferredSize(new Dimension(60, 17));
		lbFill1.setText("  ");
		// Grid plan: row 1 holds label and combo for function (columns 0 and 1) and for test
		// (columns 2 and 3). Row 2 holds the two comment areas, each spanning two columns. Row 3
		// holds Berechnen under the function side and the button panel under the test side.
		this.add(functionLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(20, 10, 0, 0), 0, 0));
		// The combo boxes carry the only non-zero weightx (0.5 each), so all extra width is split
		// evenly between them and the labels keep their preferred width.
		this.add(cbFunction, new GridBagConstraints(1, 1, 1, 1, 0.5, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(20, 10, 0, 10), 0, 0));
		this.add(testLabel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(20, 10, 0, 0), 0, 0));
		this.add(cbTest, new GridBagConstraints(3, 1, 1, 1, 0.5, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(20, 10, 0, 10), 0, 0));
		// gridwidth 2 makes the function comment span the label and combo columns above it; the
		// test comment below does the same on the right.
		this.add(scrollPane, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
		this.add(taTestComment, new GridBagConstraints(2, 2, 2, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
		// fill NONE keeps Berechnen at its preferred size, centred under the function side.
		this.add(bBerechnen, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		this.add(pbBtn1, new GridBagConstraints(2, 3, 2, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		// Button order inside pbBtn1 is directory chooser (column 0), reload (1), start test (2),
		// each with 5-pixel side insets.
		pbBtn1.add(btnDirDialog, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pbBtn1.add(btnReload, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pbBtn1.add(bTestStarten, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
	}

	public void installKeyListener(KeyListener listener) {
		if (listener != null) {
		}
	}

	/**
	 * One listener serves all three buttons and must tell them apart by action command:
	 * "Berechnen", "TestStarten" or "ReloadXml". Calling this twice registers the listener twice.
	 * btnDirDialog is not included.
	 */
	public void installButtonListener(ActionListener listener) {
		bBerechnen.addActionListener(listener);
		bTestStarten.addActionListener(listener);
		btnReload.addActionListener(listener);
	}

// listener classes for the GUI elements combo boxes, text areas and buttons to react on GUI events 
	public class FunktionItemListener implements ItemListener {
		/**
		 * A combo box change fires DESELECTED for the old item and SELECTED for the new one. Only
		 * SELECTED is handled, so the table is rebuilt once per change.
		 */
		public void itemStateChanged(ItemEvent e) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				String funktion = (String) getCBFunction().getSelectedItem();
				// An index of -1 means nothing is selected; the table and comment are then left
				// unchanged.
				int selIdx = getCBFunction().getSelectedIndex();
				int numberOfRecords = 0;
				if (selIdx >= 0) {
					// An empty name returns before any lookup, so the previous function's rows
					// stay in the table.
					if (funktion.equals("")) {
						return;
					}
					// The function is looked up by its displayed name, and its description
					// replaces the text in the function comment area.
					APIFunction apiFunc = myAPIClientBean.getAPIFunctions().getAPIFunc(funktion);
					getFuncComment().setText(apiFunc.getDescription());
					// Every parameter currently in the list gets the value "" so values typed for
					// an earlier selection do not appear again.
					Vector<APIFunctionParameter> inParameter = apiFunc.getInParameter();	
					for (int apiIdx = 0; apiIdx < inParameter.size(); apiIdx++) {
						inParameter.elementAt(apiIdx).setValue("");
					}
					// These five names share one layout: after the prompt, two rows per record are
					// appended to the base parameters. Entering 2 appends serialNumber(0),
					// serialNumberPos(0), serialNumber(1), serialNumberPos(1).
					if (  funktion.equals("assignSerialNumberToWorkOrder") 
					    ||funktion.equals("assignSerialnumberForProductOrWorkorder")
					    ||funktion.equals("assignSerialNumberMergeAndUploadState") 
				        ||funktion.equals("trLockSerialNumbers") 
				        ||funktion.equals("trUnlockSerialNumbers")) {
						numberOfRecords = getNumberRecords(58110);
						// Cancelling the prompt empties the whole list, base parameters included,
						// and the loop then adds nothing because Integer.MIN_VALUE is below 0.
						// Input that is not a number yields 0 and a negative number also adds no
						// rows, so the base parameters stay.
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter(" - serialNumber("+idx+")"));
							inParameter.addElement(new APIFunctionParameter(" - serialNumberPos("+idx+")"));
						}
					}
					// Every later block follows the same prompt, clear-on-cancel and append
					// pattern. The tests are separate ifs rather than else-ifs. A name matched by
					// no block shows only its base parameters with no prompt.
					if (  funktion.equals("appendAttributesToMaterialBin")) {
						numberOfRecords = getNumberRecords(75282);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter(" - attributeCode("+idx+")"));
							inParameter.addElement(new APIFunctionParameter(" - attributeValue("+idx+")"));
						}
					}
					if (  funktion.equals("uploadStateAndResultData")) {
						numberOfRecords = getNumberRecords(58113);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							// Three rows per record, so 2 records append 6 rows in the order name,
							// value, failcode for record 0 and then for record 1.
							inParameter.addElement(new APIFunctionParameter("resultData("+idx+") - name"));
							inParameter.addElement(new APIFunctionParameter("resultData("+idx+") - value"));
							inParameter.addElement(new APIFunctionParameter("resultData("+idx+") - failcode"));
						}
					}
					// Uses the same prompt message as queryRecipeData but appends one resultData
					// name row per record.
					if (  funktion.equals("queryTestData")) {
						numberOfRecords = getNumberRecords(58035);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("resultData("+idx+") - name"));
						}
					}
					if (  funktion.equals("shipMoveChildLotsFromLotToLot")) {
						numberOfRecords = getNumberRecords(70083);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("childLot("+idx+")"));
						}
					}
					if (  funktion.equals("queryRecipeData")) {
						numberOfRecords = getNumberRecords(58035);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("recipeData("+idx+") - name"));
						}
					}
					if (  funktion.equals("updateSetupDataHistory")) {
						numberOfRecords = getNumberRecords(58042);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("SetupDataHistory("+idx+") - stationNr"));
							inParameter.addElement(new APIFunctionParameter("SetupDataHistory("+idx+") - workOrder"));
							inParameter.addElement(new APIFunctionParameter("SetupDataHistory("+idx+") - workStep"));
							inParameter.addElement(new APIFunctionParameter("SetupDataHistory("+idx+") - position"));
							inParameter.addElement(new APIFunctionParameter("SetupDataHistory("+idx+") - materialBinNr"));
							inParameter.addElement(new APIFunctionParameter("SetupDataHistory("+idx+") - kompString"));
							// The two date fields are built as APIFunctionDateParameter while the
							// other eight rows in each record are plain parameters.
							inParameter.addElement(new APIFunctionDateParameter("SetupDataHistory("+idx+") - fromDate"));
							inParameter.addElement(new APIFunctionDateParameter("SetupDataHistory("+idx+") - toDate"));
							inParameter.addElement(new APIFunctionParameter("SetupDataHistory("+idx+") - returnCode"));
							inParameter.addElement(new APIFunctionParameter("SetupDataHistory("+idx+") - returnComment"));
						}
					}
					if (  funktion.equals("updateSetupData")) {
						numberOfRecords = getNumberRecords(70083);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("SetupPrepareData("+idx+") - position"));
							inParameter.addElement(new APIFunctionParameter("SetupPrepareData("+idx+") - materialBinNr"));
						}
					}
					if (  funktion.equals("uploadStateAndFailData")) {
						numberOfRecords = getNumberRecords(58063);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("FailData("+idx+") - failure location"));
							inParameter.addElement(new APIFunctionParameter("FailData("+idx+") - kind of failure"));
							inParameter.addElement(new APIFunctionParameter("FailData("+idx+") - repaired"));
							inParameter.addElement(new APIFunctionParameter("FailData("+idx+") - layer"));
						}
					}
					if (  funktion.equals("uploadStateAndFailureData")) {
						numberOfRecords = getNumberRecords(58063);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("FailData("+idx+") - compName"));
							inParameter.addElement(new APIFunctionParameter("FailData("+idx+") - compPartNo"));
							inParameter.addElement(new APIFunctionParameter("FailData("+idx+") - failureType"));
							inParameter.addElement(new APIFunctionParameter("FailData("+idx+") - failureCause"));
							inParameter.addElement(new APIFunctionParameter("FailData("+idx+") - infotext"));
							inParameter.addElement(new APIFunctionParameter("FailData("+idx+") - processLayer"));
							inParameter.addElement(new APIFunctionParameter("FailData("+idx+") - repair"));
						}
					}
					// Both names share one layout of ten rows per record, so a count of 3 appends
					// 30 rows.
					if (  funktion.equals("uploadResultDataAndRecipe") || funktion.equals("uploadStationResult") ) {
						numberOfRecords = getNumberRecords(70083);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("RecipeData("+idx+") - nr"));
							inParameter.addElement(new APIFunctionParameter("RecipeData("+idx+") - name"));
							inParameter.addElement(new APIFunctionParameter("RecipeData("+idx+") - value"));
							inParameter.addElement(new APIFunctionParameter("RecipeData("+idx+") - min"));
							inParameter.addElement(new APIFunctionParameter("RecipeData("+idx+") - max"));
							inParameter.addElement(new APIFunctionParameter("RecipeData("+idx+") - nom"));
							inParameter.addElement(new APIFunctionParameter("RecipeData("+idx+") - tolerance"));
							inParameter.addElement(new APIFunctionParameter("RecipeData("+idx+") - unit"));
							inParameter.addElement(new APIFunctionParameter("RecipeData("+idx+") - failCode"));
							inParameter.addElement(new APIFunctionParameter("RecipeData("+idx+") - messtyp"));
						}
					}
					if (  funktion.equals("createRecipe") ) {
						numberOfRecords = getNumberRecords(70040);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							// Seventeen rows per record, appended in the fixed field order below;
							// a count of 2 appends 34 rows.
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - sequentialNumber"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - name"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - type"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - remark"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - lowerLimit"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - upperLimit"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - nominal"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - tolerance"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - unit"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - measureType"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - lowerActionLimit"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - upperActionLimit"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - lowerScrapLimit"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - upperScrapLimit"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - weighting"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - distributionType"));
							inParameter.addElement(new APIFunctionParameter("RecipeDataExtendedStruct("+idx+") - confidenceInterval"));
						}
					}
					// Asks twice with different messages. Cancelling the second prompt clears
					// everything, including the keyValue rows just added. For example, 2 then
					// cancel leaves an empty list, while cancel then 1 leaves only the two
					// mdaDataType rows.
					if (  funktion.equals("getMdaDocuments") ) {
						numberOfRecords = getNumberRecords(72616);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("keyValue("+idx+") - name"));
							inParameter.addElement(new APIFunctionParameter("keyValue("+idx+") - value(and)"));
						}
						int numberOfRecords2 = getNumberRecords(72617);
						if (numberOfRecords2 == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords2; idx++) {
							inParameter.addElement(new APIFunctionParameter("mdaDataType("+idx+") - name"));
							inParameter.addElement(new APIFunctionParameter("mdaDataType("+idx+") - value(or)"));
						}
					}
					if (  funktion.equals("uploadMaterialBookings") ) {
						numberOfRecords = getNumberRecords(72928);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("Mat-Bookings("+idx+") - counter"));
							inParameter.addElement(new APIFunctionParameter("Mat-Bookings("+idx+") - partNo"));
							inParameter.addElement(new APIFunctionParameter("Mat-Bookings("+idx+") - materialBinNr"));
							inParameter.addElement(new APIFunctionParameter("Mat-Bookings("+idx+") - quantity"));
							inParameter.addElement(new APIFunctionParameter("Mat-Bookings("+idx+") - transact"));
							inParameter.addElement(new APIFunctionParameter("Mat-Bookings("+idx+") - workOrder"));
							inParameter.addElement(new APIFunctionParameter("Mat-Bookings("+idx+") - processLayer"));
							inParameter.addElement(new APIFunctionParameter("Mat-Bookings("+idx+") - stationNoBook"));
							// bookDate is the only date parameter among the nine rows of each
							// booking record.
							inParameter.addElement(new APIFunctionDateParameter("Mat-Bookings("+idx+") - bookDate"));
						}
					}
					if (  funktion.equals("uploadMaterialBinBookingsExt") ) {
						numberOfRecords = getNumberRecords(72928);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("Mat-BookingsExt("+idx+") - counter"));
							inParameter.addElement(new APIFunctionParameter("Mat-BookingsExt("+idx+") - partNo"));
							inParameter.addElement(new APIFunctionParameter("Mat-BookingsExt("+idx+") - materialBinNr"));
							inParameter.addElement(new APIFunctionParameter("Mat-BookingsExt("+idx+") - quantity"));
							inParameter.addElement(new APIFunctionParameter("Mat-BookingsExt("+idx+") - transact"));
							inParameter.addElement(new APIFunctionParameter("Mat-BookingsExt("+idx+") - workOrder"));
							inParameter.addElement(new APIFunctionParameter("Mat-BookingsExt("+idx+") - processLayer"));
							inParameter.addElement(new APIFunctionParameter("Mat-BookingsExt("+idx+") - stationNoBook"));
							inParameter.addElement(new APIFunctionDateParameter("Mat-BookingsExt("+idx+") - bookDate"));
							// The Ext variant has the same nine fields as uploadMaterialBookings
							// plus qtyPlaced and qtyWasted, giving eleven rows per record.
							inParameter.addElement(new APIFunctionParameter("Mat-BookingsExt("+idx+") - qtyPlaced"));
							inParameter.addElement(new APIFunctionParameter("Mat-BookingsExt("+idx+") - qtyWasted"));
						}
					}
					if (  funktion.equals("updateEquipmentData")) {
						numberOfRecords = getNumberRecords(73452);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("EquipmentPrepareData("+idx+") - equipmentNo"));
							inParameter.addElement(new APIFunctionParameter("EquipmentPrepareData("+idx+") - equipmentIndex"));
						}
					}
					if (  funktion.equals("equUpdateEquipmentData")) {
						numberOfRecords = getNumberRecords(73452);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							// Same as updateEquipmentData except that the first field is labelled
							// equipmentNumber instead of equipmentNo.
							inParameter.addElement(new APIFunctionParameter("EquipmentPrepareData("+idx+") - equipmentNumber"));
							inParameter.addElement(new APIFunctionParameter("EquipmentPrepareData("+idx+") - equipmentIndex"));
						}
					}
					// Two prompts. Only the first result is tested for Integer.MIN_VALUE, so
					// cancelling the second adds no CompPosition rows and keeps every row already
					// in the list.
					if (  funktion.equals("updateMaterialSetup") || funktion.equals("updateMaterialSetupHistory")) {
						numberOfRecords = getNumberRecords(73457);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("MaterialSetupData("+idx+") - position"));
							inParameter.addElement(new APIFunctionParameter("MaterialSetupData("+idx+") - materialBinNr"));
							inParameter.addElement(new APIFunctionParameter("MaterialSetupData("+idx+") - stationNr"));
							inParameter.addElement(new APIFunctionParameter("MaterialSetupData("+idx+") - productNr"));
							inParameter.addElement(new APIFunctionParameter("MaterialSetupData("+idx+") - supplierCode"));
							inParameter.addElement(new APIFunctionParameter("MaterialSetupData("+idx+") - supplierName"));
							inParameter.addElement(new APIFunctionParameter("MaterialSetupData("+idx+") - workOrder"));
							inParameter.addElement(new APIFunctionParameter("MaterialSetupData("+idx+") - placementName"));
							inParameter.addElement(new APIFunctionParameter("MaterialSetupData("+idx+") - partNr"));
							inParameter.addElement(new APIFunctionParameter("MaterialSetupData("+idx+") - compReference"));
							inParameter.addElement(new APIFunctionDateParameter("MaterialSetupData("+idx+") - setupDate"));
							inParameter.addElement(new APIFunctionDateParameter("MaterialSetupData("+idx+") - endDate"));
							inParameter.addElement(new APIFunctionParameter("MaterialSetupData("+idx+") - dateCode"));
							inParameter.addElement(new APIFunctionParameter("MaterialSetupData("+idx+") - removeSetup"));
						}
						numberOfRecords = getNumberRecords(73453);
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("CompPosition("+idx+") - compReference"));
							inParameter.addElement(new APIFunctionParameter("CompPosition("+idx+") - compName"));
							inParameter.addElement(new APIFunctionParameter("CompPosition("+idx+") - panelPosition"));
						}
					}
					
					// Three prompts in a row: serial numbers, events, then placements. Only the
					// first result clears the list on cancel; cancelling a later prompt just skips
					// that group.
					if (  funktion.equals("smtConsumption") || funktion.equals("smtEventSetup") 
						|| funktion.equals("smtSerialNumberSetup") || funktion.equals("smtSetupPreparation")) {
						numberOfRecords = getNumberRecords(58110);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("SmtSerialNo("+idx+") - serialNumber"));
							inParameter.addElement(new APIFunctionParameter("SmtSerialNo("+idx+") - serialNumberPosition"));
						}
						numberOfRecords = getNumberRecords(73454);
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("SmtEvent("+idx+") - eventId"));
							inParameter.addElement(new APIFunctionDateParameter("SmtEvent("+idx+") - eventDate"));
							inParameter.addElement(new APIFunctionParameter("SmtEvent("+idx+") - position"));
							inParameter.addElement(new APIFunctionParameter("SmtEvent("+idx+") - feederBank"));
							inParameter.addElement(new APIFunctionParameter("SmtEvent("+idx+") - feederId"));
							inParameter.addElement(new APIFunctionParameter("SmtEvent("+idx+") - placementId"));
							inParameter.addElement(new APIFunctionParameter("SmtEvent("+idx+") - qtyRemain"));
							inParameter.addElement(new APIFunctionParameter("SmtEvent("+idx+") - qtyPlaced"));
							inParameter.addElement(new APIFunctionParameter("SmtEvent("+idx+") - qtyWasted"));
							inParameter.addElement(new APIFunctionParameter("SmtEvent("+idx+") - materialBinNr"));
							inParameter.addElement(new APIFunctionParameter("SmtEvent("+idx+") - partNo"));
							inParameter.addElement(new APIFunctionParameter("SmtEvent("+idx+") - quantity"));
							inParameter.addElement(new APIFunctionParameter("SmtEvent("+idx+") - supplier"));
							inParameter.addElement(new APIFunctionParameter("SmtEvent("+idx+") - lotNo"));
							inParameter.addElement(new APIFunctionParameter("SmtEvent("+idx+") - dateCode"));
						}
						numberOfRecords = getNumberRecords(73455);
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("SmtPlacement("+idx+") - placementId"));
							inParameter.addElement(new APIFunctionParameter("SmtPlacement("+idx+") - compName"));
							inParameter.addElement(new APIFunctionParameter("SmtPlacement("+idx+") - xPosition"));
							inParameter.addElement(new APIFunctionParameter("SmtPlacement("+idx+") - yPosition"));
							inParameter.addElement(new APIFunctionParameter("SmtPlacement("+idx+") - panelPosition"));
						}
					}
					if (  funktion.equals("uploadFailureslip") ) {
						numberOfRecords = getNumberRecords(73456);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("Failureslip("+idx+") - compName"));
							inParameter.addElement(new APIFunctionParameter("Failureslip("+idx+") - testStepName"));
							inParameter.addElement(new APIFunctionParameter("Failureslip("+idx+") - testStepDescription"));
						}
					}
					if (  funktion.equals("changeMaterialBinAttributes") ) {
						numberOfRecords = getNumberRecords(70083);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("ConfigData("+idx+") - name"));
							inParameter.addElement(new APIFunctionParameter("ConfigData("+idx+") - value"));
						}
					}
					
					if (  funktion.equals("getStorage") ) {
						numberOfRecords = getNumberRecords(70083);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("Attribute("+idx+") - attributeCode"));
							inParameter.addElement(new APIFunctionParameter("Attribute("+idx+") - value"));
						}
					}

					// One free inArg row per record; a count of 3 appends inArg(0) to inArg(2).
					if (  funktion.equals("customFunction") ) {
						numberOfRecords = getNumberRecords(70083);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("inArg("+idx+")"));
						}
					}
					if (  funktion.equals("mdataBomVerify")) {
						numberOfRecords = getNumberRecords(58063);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - partNo"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - partDesc"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - secPartNo"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - artGrpNo"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - compName"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - alternative"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - erpPosNo"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - posTyp"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - quantity"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - unit"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - isProduct"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - bomVersionERP"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - bomInfoTxt"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - processTyp"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - processGrp"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - processLayer"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - traceFlag"));
							inParameter.addElement(new APIFunctionParameter("MdataBomItem("+idx+") - workstepNo"));
						}
					}
					
					if (  funktion.equals("equReportQuantity")) {
						numberOfRecords = getNumberRecords(58063);
						if (numberOfRecords == Integer.MIN_VALUE) {
							inParameter.clear();
						}
						for (int idx = 0; idx < numberOfRecords; idx++) {
							inParameter.addElement(new APIFunctionParameter("ReportQuantity("+idx+") - equipmentNumber"));
							inParameter.addElement(new APIFunctionParameter("ReportQuantity("+idx+") - equipmentDesc"));
							inParameter.addElement(new APIFunctionParameter("ReportQuantity("+idx+") - equipmentType"));
							inParameter.addElement(new APIFunctionParameter("ReportQuantity("+idx+") - equipmentSubType"));
							inParameter.addElement(new APIFunctionParameter("ReportQuantity("+idx+") - equipmentTrack"));
							inParameter.addElement(new APIFunctionParameter("ReportQuantity("+idx+") - programName"));
							inParameter.addElement(new APIFunctionParameter("ReportQuantity("+idx+") - workorderNumber"));
							inParameter.addElement(new APIFunctionParameter("ReportQuantity("+idx+") - stationPosition"));
							inParameter.addElement(new APIFunctionParameter("ReportQuantity("+idx+") - failureCode"));
							inParameter.addElement(new APIFunctionParameter("ReportQuantity("+idx+") - failureDesc"));
							// dateFrom, dateTo and bookDate are built as plain
							// APIFunctionParameter here, not as date parameters.
							inParameter.addElement(new APIFunctionParameter("ReportQuantity("+idx+") - dateFrom"));
							inParameter.addElement(new APIFunctionParameter("ReportQuantity("+idx+") - dateTo"));
							inParameter.addElement(new APIFunctionParameter("ReportQuantity("+idx+") - quantity"));
							inParameter.addElement(new APIFunctionParameter("ReportQuantity("+idx+") - bookDate"));
						}
					}					

					// The table model receives an array snapshot of the list as it stands after
					// all appends.
					Object[] apiParameterArray = inParameter.toArray();
					final FunctionInOutPanel inOutPanel = myAPIClientBean.getFunctionContPanel().getFunctionInOutPanel();
					// Any cell still being edited is committed before the data is swapped, so the
					// open editor is not left pointing at replaced rows.
					if (inOutPanel.getSLInParamTable().getCellEditor() != null) {
						inOutPanel.getSLInParamTable().getCellEditor().stopCellEditing();
					}
					inOutPanel.getAPIParamInTableModel().setTableData(apiParameterArray);
					// The output area is emptied so a result from the previous function is not
					// shown next to the new inputs.
					inOutPanel.getAusgabeTA().setText("");
				}
			}
		}
	}

	/**
	 * Reacts only to SELECTED events, so each change of test runs the selected test's file once.
	 */
	public class TestItemListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				// Reaches its own test combo box through the bean's function container. It relies
				// on that container returning this same panel and on every entry being a
				// Value2StringPair.
				Value2StringPair<File> selection = (Value2StringPair) 
					myAPIClientBean.getFunctionContPanel()
					.getFunctionSelectionPanel()
					.getCBTest()
					.getSelectedItem() ;
				// The selected entry's value is passed as a File. run is called directly, so the
				// work finishes on the calling thread before this handler returns.
				TestSelectionThread testSelectionThread = new TestSelectionThread(myAPIClientBean, selection.getValue());
				testSelectionThread.run();
			}
		}
	}

	public void setMessageColor(Color color) {}
	
	public void setMessageText(String msg) {}

	/**
	 * Plain flag storage; callers decide when the panel counts as initialized.
	 */
	public void setInitialized(boolean status) {
		this.initialized = status;
	}
	
	public boolean getInitialized() {
		return this.initialized;
	}
	
	/**
	 * Switches every interactive control at once. btnDirDialog is not included and stays usable in
	 * either state.
	 */
	public void enableActiveControlsForUse(boolean b) {
		bBerechnen.setEnabled(b);
		bTestStarten.setEnabled(b);
		btnReload.setEnabled(b);
		cbFunction.setEnabled(b);
		cbTest.setEnabled(b);
	}

	// returns Integer.MIN_VALUE if the dialog was cancelled, 0 if the input is not a number
	protected int getNumberRecords(int messageId) {
		String title = resPool.getString(58067);
		String message = resPool.getString(messageId);
		
		String input = JOptionPane.showInputDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE);
		if (input == null) {
			return Integer.MIN_VALUE;
		}
		try {
			return Integer.parseInt(input);	
		}
		catch (Exception e) {
			return 0;
		}
	}

}
