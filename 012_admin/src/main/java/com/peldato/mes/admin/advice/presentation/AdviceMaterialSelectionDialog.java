package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

/**
 * This class implements a dialog that is to select materials for the input strategy of an advice.
 */
public class AdviceMaterialSelectionDialog extends JDialog implements ActionListener, KeyListener {

	// FOR SERIALIZATION - DO NOT CHANGE
	private static final long serialVersionUID = 5548831998437886317L;

	private JPanel jContentPane = null;

	private JPanel jPanelSelectionTable = null;

	private JPanel jPanelButtons = null;

	private JScrollPane jScrollPanePartSelection = null;

	private EasyWorksDefaultTable jTablePartSelection = null;

	private AdviceTableModelSelectMaterial tableModelPart;

	private AdviceTableColumnModelSelectMaterial tableColumnModelPart;

	//Buttons
	private JButton jButtonOk = null;

	private JButton jButtonCancel = null;

	//Other Dialogs
	private AdviceMainDialog mainDialog;

	private AdviceInputDialog inputDialog;

	//Resources for GUI elements
	private ResourcePool res;

	private JPanel jPanelSearch = null;

	private JLabel jLabelPart = null;

	private JTextField jTextFieldPart = null;

	private JButton jButtonLoadData = null;

	/**
	 * This is the default constructor
	 */
	public AdviceMaterialSelectionDialog(AdviceMainDialog mainDialog, AdviceInputDialog inputDialog,
			ResourcePool res) {
		// The input dialog is the owner, so this dialog stays in front of it and is disposed
		// together with it.
		super(inputDialog);

		LogHandler.debug("Calling AdvicePartSelectionDialog", new Object[0]);

		this.mainDialog = mainDialog;
		this.inputDialog = inputDialog;
		this.res = res;

		initialize();

	}


	/**
	 * This method initializes this
	 */
	private void initialize() {

		LogHandler.debug("AdvicePartSelectionDialog.initialize()", new Object[0]);

		//General Dialog setup
		this.setSize(512, 359);
		this.setTitle(res.getString(72774));

		//GUI elements e.g. table
		tableModelPart = new AdviceTableModelSelectMaterial(new Adis[0], "PartTable", res);
		tableColumnModelPart = new AdviceTableColumnModelSelectMaterial(res);
		// The table is built only after both models exist, because getJTablePartSelection passes
		// them to the table constructor; swapping these lines would hand it null models.
		jTablePartSelection = getJTablePartSelection();

		//Layout setup and attachment of main components
		JScrollPane scroller = new JScrollPane();
		// getJContentPane reuses the table created above, since every lazy getter returns the
		// existing instance once its field is set.
		scroller.setViewportView(getJContentPane());
		setContentPane(scroller);
		// Modality is set last; the dialog stays modal, so the caller's setVisible blocks until OK
		// or Cancel disposes it.
		this.setModal(true);

	}


	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {

		if (jContentPane == null) {

			//Layout constraints for the components of the dialog 
			GridBagConstraints gridBagConstraintsSearchPanel = new GridBagConstraints();
			gridBagConstraintsSearchPanel.gridx = 0;
			gridBagConstraintsSearchPanel.fill = GridBagConstraints.BOTH;
			gridBagConstraintsSearchPanel.gridy = 0;

			GridBagConstraints gridBagConstraintsButtons = new GridBagConstraints();
			gridBagConstraintsButtons.gridx = 0;
			gridBagConstraintsButtons.fill = GridBagConstraints.BOTH;
			gridBagConstraintsButtons.gridy = 2;

			GridBagConstraints gridBagConstraintsTable = new GridBagConstraints();
			gridBagConstraintsTable.gridx = 0;
			gridBagConstraintsTable.fill = GridBagConstraints.BOTH;
			gridBagConstraintsTable.weightx = 1.0;
			gridBagConstraintsTable.weighty = 1.0;
			gridBagConstraintsTable.gridy = 1;

			//Setup panel
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJPanelSearch(), gridBagConstraintsSearchPanel);
			jContentPane.add(getJPanelSelectionTable(), gridBagConstraintsTable);
			jContentPane.add(getJPanelButtons(), gridBagConstraintsButtons);

		}

		return jContentPane;

	}


	/**
	 * This method initializes jPanelSelectionTable
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelSelectionTable() {
		if (jPanelSelectionTable == null) {

			//Layout constraints for the JPanel with the Table
			GridBagConstraints gridBagConstraintsPartTable = new GridBagConstraints();
			gridBagConstraintsPartTable.fill = GridBagConstraints.BOTH;
			gridBagConstraintsPartTable.weighty = 1.0;
			gridBagConstraintsPartTable.gridx = 0;
			gridBagConstraintsPartTable.gridy = 0;
			gridBagConstraintsPartTable.weightx = 1.0;

			//Setup JPanel
			jPanelSelectionTable = new JPanel();
			jPanelSelectionTable.setLayout(new GridBagLayout());
			jPanelSelectionTable.add(getJScrollPanePartSelection(), gridBagConstraintsPartTable);
			jPanelSelectionTable.setMinimumSize(new Dimension(300, 100));
			jPanelSelectionTable.setPreferredSize(new Dimension(300, 100));

		}
		return jPanelSelectionTable;
	}


	/**
	 * This method initializes jPanelButtons
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelButtons() {
		if (jPanelButtons == null) {

			//Layout Constraints for the JPanel that holds the Buttons Ok and Cancel
			GridBagConstraints gridBagConstraintsCancel = new GridBagConstraints();
			gridBagConstraintsCancel.gridx = 1;
			gridBagConstraintsCancel.insets = new Insets(5, 5, 5, 5);
			gridBagConstraintsCancel.gridy = 0;

			GridBagConstraints gridBagConstraintsOk = new GridBagConstraints();
			gridBagConstraintsOk.gridx = 0;
			gridBagConstraintsOk.insets = new Insets(5, 5, 5, 5);
			gridBagConstraintsOk.gridy = 0;

			//Setup JPanel
			jPanelButtons = new JPanel();
			jPanelButtons.setLayout(new GridBagLayout());
			jPanelButtons.add(getJButtonOk(), gridBagConstraintsOk);
			jPanelButtons.add(getJButtonCancel(), gridBagConstraintsCancel);

		}
		return jPanelButtons;
	}


	/**
	 * This method initializes jScrollPanePartSelection
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPanePartSelection() {
		if (jScrollPanePartSelection == null) {

			//Setup ScrollPane
			jScrollPanePartSelection = new JScrollPane();
			jScrollPanePartSelection.setViewportView(getJTablePartSelection());
			// The same listener is added to the scroll pane and the table so Enter confirms the
			// choice whichever of the two has focus.
			jScrollPanePartSelection.addKeyListener(this);

		}

		return jScrollPanePartSelection;
	}


	/**
	 * This method initializes jTablePartSelection
	 * 
	 * @return com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable
	 */
	private EasyWorksDefaultTable getJTablePartSelection() {
		if (jTablePartSelection == null) {

			//Setup of the table
			jTablePartSelection = new EasyWorksDefaultTable(tableColumnModelPart, tableModelPart, mainDialog
					.getPersId());
			// Single selection keeps the list handed to the input dialog at most one entry long,
			// although setSelectedPart loops over all selected rows.
			jTablePartSelection.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTablePartSelection.addKeyListener(this);
			// Enter confirms the current row instead of moving the selection to the next one.
			jTablePartSelection.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
					KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");

		}

		return jTablePartSelection;
	}


	/**
	 * This method initializes jButtonOk
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonOk() {
		if (jButtonOk == null) {

			//Setup of the button ok and it's action command
			jButtonOk = new JButton();
			jButtonOk.setText(res.getString(57935));
			jButtonOk.setPreferredSize(new Dimension(96, 26));
			jButtonOk.setMinimumSize(new Dimension(96, 26));
			jButtonOk.addActionListener(this);
			jButtonOk.setActionCommand("ok");

		}

		return jButtonOk;
	}


	/**
	 * This method initializes jButtonCancel
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonCancel() {
		if (jButtonCancel == null) {

			//Setup of the button cancel and it's action command
			jButtonCancel = new JButton();
			jButtonCancel.setText(res.getString(56424));
			jButtonCancel.setPreferredSize(new Dimension(96, 26));
			jButtonCancel.setMinimumSize(new Dimension(96, 26));
			jButtonCancel.addActionListener(this);
			jButtonCancel.setActionCommand("cancel");

		}

		return jButtonCancel;
	}


	/**
	 * This method initializes jPanelSearch
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelSearch() {
		if (jPanelSearch == null) {

			//Layout constraints for the GUI lements contained in the search panel
			GridBagConstraints gridBagConstraintsLoad = new GridBagConstraints();
			gridBagConstraintsLoad.gridx = 1;
			gridBagConstraintsLoad.insets = new Insets(5, 5, 5, 5);
			gridBagConstraintsLoad.anchor = GridBagConstraints.WEST;
			gridBagConstraintsLoad.gridy = 1;

			GridBagConstraints gridBagConstraintsTextFieldPart = new GridBagConstraints();
			gridBagConstraintsTextFieldPart.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraintsTextFieldPart.gridy = 0;
			gridBagConstraintsTextFieldPart.weightx = 1.0;
			gridBagConstraintsTextFieldPart.insets = new Insets(5, 5, 5, 5);
			gridBagConstraintsTextFieldPart.gridx = 1;

			GridBagConstraints gridBagConstraintsLabelPart = new GridBagConstraints();
			gridBagConstraintsLabelPart.gridx = 0;
			gridBagConstraintsLabelPart.insets = new Insets(5, 5, 5, 5);
			gridBagConstraintsLabelPart.anchor = GridBagConstraints.WEST;
			gridBagConstraintsLabelPart.gridy = 0;

			//Setup label for the part input field
			jLabelPart = new JLabel();
			jLabelPart.setText(res.getString(72776));

			//Setup of the search panel
			jPanelSearch = new JPanel();
			jPanelSearch.setLayout(new GridBagLayout());
			jPanelSearch.setBorder(BorderFactory.createTitledBorder(null, res
					.getString(72775), TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));
			jPanelSearch.add(jLabelPart, gridBagConstraintsLabelPart);
			jPanelSearch.add(getJTextFieldPart(), gridBagConstraintsTextFieldPart);
			jPanelSearch.add(getJButtonLoadData(), gridBagConstraintsLoad);

		}
		return jPanelSearch;
	}


	/**
	 * This method initializes jTextFieldPart
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldPart() {
		if (jTextFieldPart == null) {

			//Setup of the part input field an it's key listener
			jTextFieldPart = new JTextField();
			jTextFieldPart.addKeyListener(this);

		}

		return jTextFieldPart;
	}


	/**
	 * This method initializes jButtonLoadData
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonLoadData() {
		if (jButtonLoadData == null) {

			//Setup of the load button and it's action command
			jButtonLoadData = new JButton();
			jButtonLoadData.setText(res.getString(57985));
			jButtonLoadData.addActionListener(this);
			jButtonLoadData.setActionCommand("load");

		}

		return jButtonLoadData;
	}


	/**
	 * Implementation of method from the ActionListener Interface.
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {

		//Load the materials from database whose name or description matches the input
		if (e.getActionCommand().equals("load")) {

			getAdisInformation();

		}

		//Setup the chosen part for the advice input and dispose this dialog
		if (e.getActionCommand().equals("ok")) {

			// The selection is handed over before dispose, while the table still holds its rows.
			setSelectedPart();
			this.dispose();

		}

		//Dispose this dialog
		if (e.getActionCommand().equals("cancel")) {

			this.dispose();

		}

	}


	/**
	 * This method loads the materials from database whose name or description matches the input and
	 * displays them in the table of this dialog.
	 * 
	 */
	private void getAdisInformation() {

		LogHandler.debug("AdvicePartSelectionDialog.getDialogWithAdis()", new Object[0]);

		//Only look for entries if the input field ist not emtpy
		if (getJTextFieldPart().getText().length() > 0) {

			//Load the materials where either the name or the description matches the input
			List<Adis> newAdisListName = mainDialog.getServices().getAdisForAssocAndPartName(
							getJTextFieldPart().getText());
			// Both lookups use the same text, one by part name and one by description, and the two
			// results are merged below.
			List<Adis> newAdisListBez = mainDialog.getServices().getAdisForAssocAndPartBez(
							getJTextFieldPart().getText());

			//Merge both lists to eliminate double entries
			List<Adis> allNewAdisList = compareAdisLists(newAdisListName, newAdisListBez);

			//Set Up new Table Model with the materials that were found
			Adis[] adisArray = new Adis[allNewAdisList.size()];
			// The array is presized from the merged list, so toArray fills it in place; an empty
			// result yields an empty table.
			adisArray = allNewAdisList.toArray(adisArray);
			// The whole table data is replaced, so rows from an earlier search are dropped.
			tableModelPart.setData(adisArray);

		} else {

			//Issue a warning message if the user didn't enter a search input
			JOptionPane.showMessageDialog(this, res
							.getString(72777), res
							.getString(69967), JOptionPane.WARNING_MESSAGE);

		}

	}


	/**
	 * This method merges two lists of materials into a third List, skipping double entries and
	 * materials without a positive object id.
	 * 
	 * @param newAdisListName
	 *            List
	 * @param newAdisListBez
	 *            List
	 * @return List
	 */
	private List<Adis> compareAdisLists(List<Adis> newAdisListName, List<Adis> newAdisListBez) {

		LogHandler.debug("AdvicePartSelectionDialog.compareAdisLists()", new Object[0]);

		List<Adis> adisListAll = new ArrayList<Adis>();

		//Add each item of the first list that has a positive object id
		for (int i = 0; i < newAdisListName.size(); i++) {

			// Entries with an object id of zero or less are dropped from both lists, for example
			// an id of 0 is never shown.
			if (newAdisListName.get(i).getObjectId() > 0) {
				adisListAll.add(newAdisListName.get(i));
			}

		}

		//Add each item of the second list that is not yet contained and has a positive object id
		for (int j = 0; j < newAdisListBez.size(); j++) {

			// Duplicates are detected with contains, so whether a material found by both name and
			// description appears once depends on how Adis defines equals. Only the second list is
			// checked this way; duplicates within the first list are kept.
			if (!adisListAll.contains(newAdisListBez.get(j))) {

				if (newAdisListBez.get(j).getObjectId() > 0) {
					adisListAll.add(newAdisListBez.get(j));
				}

			}
		}

		return adisListAll;

	}


	/**
	 * This method passes the selected materials to the inputDialog.
	 * 
	 */
	private void setSelectedPart() {

		LogHandler.debug("AdvicePartSelectionDialog.setSelectedPart()", new Object[0]);

		// Nothing is passed on when no row is selected, so OK with an empty selection just closes
		// the dialog and the input dialog keeps its previous part.
		if (jTablePartSelection.getSelectedRowSorted() != -1) {

			List<Adis> adisList = new ArrayList<Adis>();
			// Row indexes come from the sorted view and are mapped to data objects by the model,
			// so a sorted table still returns the material the user sees in that row.
			int[] selRows = jTablePartSelection.getSelectedRowsSorted();

			for (int i = 0; i < selRows.length; i++) {
				Adis adis = tableModelPart.getDataObjectForSelectedRow(selRows[i]);
				adisList.add(adis);
			}

			//Hand the selected materials over to the inputDialog
			inputDialog.setSelectedPart(adisList);

		}

	}


	/**
	 * Implementation of method from the KeyListener Interface.
	 * 
	 * @see java.awt.event.KeyListener#keyTyped(KeyEvent)
	 */
	public void keyTyped(KeyEvent e) {

		//Evalute the according keyListener/key and call the same method as you would when clicking the matching button
		int typedKey = (int) e.getKeyChar();

		if (e.getSource().equals(getJTextFieldPart())) {

			//If in the input field for the part number the enter key is pressed, search for the number in the database
			if (typedKey == KeyEvent.VK_ENTER) {
				// doClick sends the "load" action through actionPerformed, so Enter and the button
				// follow one path.
				getJButtonLoadData().doClick();
			}

		}

		// A source is checked against each group separately; the text field and the result area
		// cannot both match one event.
		if ((e.getSource().equals(getJScrollPanePartSelection()))
				|| (e.getSource().equals(getJTablePartSelection()))) {

			//If in the scroll pane or the table containing the materials the enter key is pressed, select the material
			if (typedKey == KeyEvent.VK_ENTER) {
				// Enter in the result area runs the same "ok" path as the button, selecting the
				// part and closing the dialog.
				getJButtonOk().doClick();
			}

		}

	}


	/**
	 * Implementation of method from the KeyListener Interface.
	 * 
	 * @see java.awt.event.KeyListener#keyPressed(KeyEvent)
	 */
	public void keyPressed(KeyEvent e) {
	}


	/**
	 * Implementation of method from the KeyListener Interface.
	 * 
	 * @see java.awt.event.KeyListener#keyReleased(KeyEvent)
	 */
	public void keyReleased(KeyEvent e) {
	}

}
