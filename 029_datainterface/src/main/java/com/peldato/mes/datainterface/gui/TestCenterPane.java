/*
 * Shows a list of script files and the text of the selected script, and passes execute and reload
 * commands to the machine simulation. setFiles fills the list model with file names and keeps the
 * File array, so each list row index matches an array index in getSelectedScripts. When a
 * selection settles, the simulation's "showScript" custom action runs; the Enter key and the
 * execute button call executeAction("executeScript"), and the reload button calls "reload".
 * initialize must run before clear or setFiles, because the list model is created only by getList,
 * which initialize calls.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.annotaion.SimulationClass;
import com.peldato.mes.datainterface.simulation.ITestCenterPane;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@SimulationClass(name="TestCenter")
public class TestCenterPane extends DataInterfaceDefaultPanel implements IDataInterfaceView, ITestCenterPane {

	/**
	 * Logger name under which selection changes are logged.
	 */
	private static final String LOGGER = "Test Center GUI";

	private static final long serialVersionUID = -5676616295531131381L;
	private JList<String> jFileList = null;
	private JTextArea jTxtArea = null;
	private DefaultListModel<String> defaultListModel;
	private JScrollPane jScrollPane = null;
	private JLabel lblDirectory = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane2 = null;
	private JPanel jPanel2 = null;
	private JSplitPane jSplitPane = null;
	private JButton btnExecute = null;
	private JButton btnReload = null;

	private JLabel lblSelectedDir;
	/**
	 * Holds the array last passed to setFiles; list row i shows the name of files[i].
	 */
	private File[] files = new File[]{};

	public TestCenterPane(String title) {
		super(title);
		initialize();
		setSimulation(true);
	}

	public TestCenterPane() {
		// Uses an empty title.
		this("");
	}

	@Override
	public void initialize() {
		lblDirectory = new JLabel();
		lblDirectory.setText("Directory: ");
		// Odd columns and rows are gaps. Column 2 holds the label, column 4 grows and column 6
		// takes preferred width. Row 2 is a fixed 14px header, row 4 grows from 40px and row 6
		// holds the buttons.
		this.setLayout(new FormLayout(
				new ColumnSpec[] {
						FormSpecs.RELATED_GAP_COLSPEC,
						ColumnSpec.decode("left:pref"),
						FormSpecs.RELATED_GAP_COLSPEC,
						ColumnSpec.decode("default:grow"),
						FormSpecs.RELATED_GAP_COLSPEC,
						FormSpecs.PREF_COLSPEC,
						FormSpecs.RELATED_GAP_COLSPEC,},
				new RowSpec[] {
						FormSpecs.LINE_GAP_ROWSPEC,
						RowSpec.decode("14px"),
						FormSpecs.LINE_GAP_ROWSPEC,
						RowSpec.decode("40px:grow"),
						FormSpecs.LINE_GAP_ROWSPEC,
						RowSpec.decode("bottom:default"),
						FormSpecs.LINE_GAP_ROWSPEC,}));
		this.add(lblDirectory, "2, 2, left, center");
		this.add(getLblSelectedDir(), "4, 2");
		// The span 5, 1 covers columns 2 through 6, so the split pane fills the full content
		// width.
		this.add(getJSplitPane(), "2, 4, 5, 1, fill, fill");
		this.add(getBtnExecute(), "6, 6, center, center");
		this.add(getBtnReload(), "4, 6, right, center");
		// Enter released in the list runs the same command as the execute button.
		getList().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				if (e.getKeyCode()==KeyEvent.VK_ENTER) {
					executeAction("executeScript");
				}
			}
		});
		getList().getSelectionModel().addListSelectionListener(new ListSelectionListener()  {

			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Acts only once the selection stops adjusting, so a drag across rows triggers one
				// showScript rather than one per intermediate change.
				if (!e.getValueIsAdjusting()) {
					selectionChanged();
				}				
			}});
	}

	/**
	 * This method initializes jFileList	
	 * 	
	 * @return javax.swing.JList
	 */
	private JList getList() {
		// The model and the list are created together; clear and setFiles use defaultListModel,
		// which exists only after this first call.
		if (jFileList == null) {
			defaultListModel = new DefaultListModel<String>();
			jFileList = new JList(defaultListModel);
			jFileList.setToolTipText("pressing Enter executes a script");
		}
		return jFileList;
	}

	/**
	 * This method initializes jTxtArea	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getTxtArea() {
		if (jTxtArea == null) {
			jTxtArea = new JTextArea();
			jTxtArea.setEditable(false);
		}
		return jTxtArea;
	}

	@Override
	public void clear() {
		// Empties only the list rows; the files array and the script text stay as they were.
		defaultListModel.removeAllElements();
	}

	/**
	 * A null array passes clear and then throws in the loop. For example, {a.txt, b.txt} gives
	 * rows "a.txt" and "b.txt" at indices 0 and 1.
	 */
	public void setFiles(File[] files) {
		clear();
		this.files = files;
		for (File file : files) {
			defaultListModel.addElement(file.getName());
		}
	}
	protected void selectionChanged() {
		LogHandler.log(LOGGER, LogLevel.INFO, "selection changed", new Object[0]);
		// The action is looked up by id on every settled change and executed; no selection data is
		// passed along here.
		DataInterfaceMenuAction menuAction = getMachineSimulation().getCustomAction("showScript");
		getMachineSimulation().execute(menuAction);
	}

	/**
	 * This method initializes jScrollPane2	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane2() {
		if (jScrollPane2 == null) {
			jScrollPane2 = new JScrollPane();
			jScrollPane2.setBorder(null);
			jScrollPane2.setViewportView(getTxtArea());
		}
		return jScrollPane2;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setBorder(null);
			jScrollPane.setViewportView(getList());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new BorderLayout(0, 0));
			jPanel.add(getJScrollPane(), BorderLayout.CENTER);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			jPanel2.setLayout(new BorderLayout(0, 0));
			jPanel2.add(getJScrollPane2(), BorderLayout.CENTER);
		}
		return jPanel2;
	}

	/**
	 * This method initializes jSplitPane	
	 * 	
	 * @return javax.swing.JSplitPane	
	 */
	private JSplitPane getJSplitPane() {
		if (jSplitPane == null) {
			jSplitPane = new JSplitPane();
			jSplitPane.setBorder(null);
			jSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// Weight 0.5 splits extra height evenly between the file list on top and the script
			// text below.
			jSplitPane.setResizeWeight(0.5);
			jSplitPane.setBottomComponent(getJPanel2());
			jSplitPane.setTopComponent(getJPanel());
		}
		return jSplitPane;
	}

	/**
	 * This method initializes btnExecute	
	 * 	
	 * @return javax.swing.JButton	
	 */
	public JButton getBtnExecute() {
		if (btnExecute == null) {
			// The action name is both the button label and the command string passed to
			// executeAction.
			btnExecute = new JButton(new AbstractAction("executeScript") {

				@Override
				public void actionPerformed(ActionEvent e) {
					executeAction("executeScript");
				}});

		}
		return btnExecute;
	}

	/**
	 * This method initializes btnReload	
	 * 	
	 * @return javax.swing.JButton	
	 */
	public JButton getBtnReload() {
		if (btnReload == null) {
			btnReload = new JButton(new AbstractAction("reload") {

				@Override
				public void actionPerformed(ActionEvent e) {
					executeAction("reload");
				}});
		}
		return btnReload;
	}

	/**
	 * Both addMessage overloads accept and discard log messages, so this view shows none.
	 */
	@Override
	public synchronized void addMessage(String instance, LogLevel level,	boolean append, String text) {
	}

	@Override
	public void addMessage(String instance, LogLevel level, String text) {
	}

	/**
	 * Clears only the script text area; the file list keeps its rows.
	 */
	public void clearFiles() {
		getTxtArea().setText("");
	}


	public void setDirectoryName(File sourceDirectory) {
		try {
			// The canonical path resolves relative segments. Only an IOException is caught and
			// replaced by fallback text; a null directory is not handled here.
			getLblSelectedDir().setText(sourceDirectory.getCanonicalPath());
		} catch (IOException e) {
			getLblSelectedDir().setText("no directory");
		}

	}

	private JLabel getLblSelectedDir() {
		if (lblSelectedDir == null) {
			lblSelectedDir = new JLabel("8230");
		}
		return lblSelectedDir;
	}

	@Override
	public File[] getSelectedScripts() {
		// Reads jFileList directly, so initialize() must have run first; selected names are
		// mapped by list position to the File array last passed to setFiles.
		int[] selectedIndices = jFileList.getSelectedIndices();
		File[] resultFiles = new File[selectedIndices.length];
		for (int i = 0; i < selectedIndices.length; i++) {
			// Example: with files {a, b, c} and rows {0, 2} selected, the result is {a, c}.
			resultFiles[i] = files[selectedIndices[i]];
		}
		return resultFiles;
	}

	@Override
	public void setScriptText(String string) {
		getTxtArea().setText(string);
	}

	@Override
	public void notifyActionPropertiesChanged(DataInterfaceMenuAction action) {
		// Ids are compared ignoring case, and other ids are ignored. The buttons used here are
		// created during initialize.
		if (action.getId().equalsIgnoreCase("executeScript")) {
			btnExecute.getAction().setEnabled(action.isEnabled());
		} else if (action.getId().equalsIgnoreCase("reload")) {
			btnReload.getAction().setEnabled(action.isEnabled());
		}
	}

}
