/*
 * Implements a modal dialog in which the user looks up workplans by a part name, picks one from a
 * single-selection table and hands the pick back to the input dialog that owns this one. The
 * search panel sits on top, the table in the middle and the OK/Cancel buttons at the bottom. Each
 * component is built lazily by a getter that caches it in a field, so repeated getter calls return
 * the same instance. Button clicks go through actionPerformed by action command. Enter in the
 * search field or the table is turned into a click on the load or OK button.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

/**
 * Serves as the action and key listener for its own buttons, search field, scroll pane and table,
 * so the handlers tell sources apart by action command or by comparing the event source with the
 * cached components.
 */
public class AdviceWorkplanSelectionDialog extends JDialog implements ActionListener, KeyListener {

	private static final long serialVersionUID = 5548831998437886317L;
	private JPanel jContentPane = null;
	private JPanel jPanelSelectionTable = null;
	private JPanel jPanelButtons = null;
	private JScrollPane jScrollPaneWorkplanSelection = null;
	private EasyWorksDefaultTable jTableWorkplanSelection = null;
	/**
	 * Starts with an empty array and is given new rows through setData after each lookup that
	 * finds at least one workplan.
	 */
	private AdviceTableModelSelectWorkplan tableModelWorkplan = null;
	private AdviceTableColumnModelSelectWorkplan tableColumnModelWorkplan = null;
	private JButton jButtonOk = null;
	private JButton jButtonCancel = null;
	/**
	 * Supplies the person id passed to the table and the services used for the workplan lookup.
	 */
	private AdviceMainDialog mainDialog = null;
	/**
	 * Serves both as the owner window and as the receiver of the selected workplans.
	 */
	private AdviceInputDialog inputDialog = null;
	private ResourcePool res = null;
	private JPanel jPanelSearch = null;
	private JLabel jLabelWorkplan = null;
	private JTextField jTextFieldWorkplan = null;
	private JButton jButtonLoadData = null;
	/**
	 * May be null, in which case the search field starts empty.
	 */
	private Adis adis = null;

	public AdviceWorkplanSelectionDialog(AdviceMainDialog mainDialog,
			AdviceInputDialog inputDialog, ResourcePool res, Adis adis) {
		super(inputDialog);
		LogHandler.debug("Calling AdviceWorkplanSelectionDialog", new Object[]{}); //$NON-NLS-1$
		this.mainDialog = mainDialog;
		this.inputDialog = inputDialog;
		this.res = res;
		this.adis = adis;
		// Runs after all fields are assigned because building the components reads res, adis and
		// mainDialog.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		
		LogHandler.debug("AdviceWorkplanSelectionDialog.initialize()", new Object[]{}); //$NON-NLS-1$
		
		this.setSize(712, 359);
		this.setTitle(res.getString(57891)); //$NON-NLS-1$
		
		// Both models must exist before the table getter runs, since it passes them to the table
		// constructor and caches the result.
		tableModelWorkplan = 
			new AdviceTableModelSelectWorkplan(new WdupRef[0], "WorkplanTable", res); //$NON-NLS-1$
		tableColumnModelWorkplan = new AdviceTableColumnModelSelectWorkplan(res);
		jTableWorkplanSelection = getJTableWorkplanSelection();
		// Wrapping the whole content in a scroll pane lets a dialog smaller than its content
		// scroll instead of clipping.
		JScrollPane p = new JScrollPane();
		p.setViewportView(getJContentPane());
		this.setContentPane(p);
		// Being modal, setVisible blocks the caller until one of the buttons disposes the dialog.
		this.setModal(true);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.gridy = 0;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.gridx = 0;
			// Only the middle row carries weight in both directions, so extra space goes to the
			// table while the search and button rows keep their preferred heights.
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.weighty = 1.0;
			gridBagConstraints1.gridy = 1;
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJPanelSearch(), gridBagConstraints4);
			jContentPane.add(getJPanelSelectionTable(), gridBagConstraints1);
			jContentPane.add(getJPanelButtons(), gridBagConstraints2);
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
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.weighty = 1.0;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.weightx = 1.0;
			jPanelSelectionTable = new JPanel();
			jPanelSelectionTable.setLayout(new GridBagLayout());
			jPanelSelectionTable.add(getJScrollPaneWorkplanSelection(),
					gridBagConstraints3);
			// Gives the table area a baseline size of 300 by 100 that the grid weights then
			// stretch.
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
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints12.gridy = 0;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints11.gridy = 0;
			jPanelButtons = new JPanel();
			jPanelButtons.setLayout(new GridBagLayout());
			jPanelButtons.add(getJButtonOk(), gridBagConstraints11);
			jPanelButtons.add(getJButtonCancel(), gridBagConstraints12);
		}
		return jPanelButtons;
	}

	/**
	 * This method initializes jScrollPaneWorkplanSelection
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneWorkplanSelection() {
		if (jScrollPaneWorkplanSelection == null) {
			jScrollPaneWorkplanSelection = new JScrollPane();
			jScrollPaneWorkplanSelection
					.setViewportView(getJTableWorkplanSelection());
			// Listening on both the scroll pane and the table lets Enter be handled whichever of
			// them has focus.
			jScrollPaneWorkplanSelection.addKeyListener(this);
		}
		return jScrollPaneWorkplanSelection;
	}

	/**
	 * This method initializes jTableWorkplanSelection
	 * 
	 * @return EasyWorksDefaultTable
	 */
	private EasyWorksDefaultTable getJTableWorkplanSelection() {
		if (jTableWorkplanSelection == null) {
			jTableWorkplanSelection = new EasyWorksDefaultTable(
					tableColumnModelWorkplan, tableModelWorkplan, mainDialog
							.getPersId());
			jTableWorkplanSelection
					.getSelectionModel()
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTableWorkplanSelection.addKeyListener(this);
		}
		return jTableWorkplanSelection;
	}

	/**
	 * This method initializes jButtonOk	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonOk() {
		if (jButtonOk == null) {
			jButtonOk = new JButton();
			jButtonOk.setText(res.getString(57935)); //$NON-NLS-1$
			jButtonOk.setPreferredSize(new Dimension(96, 26));
			jButtonOk.setMinimumSize(new Dimension(96, 26));
			jButtonOk.addActionListener(this);
			// These command strings must match the literals compared in actionPerformed, or the
			// click does nothing.
			jButtonOk.setActionCommand("ok"); //$NON-NLS-1$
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
			jButtonCancel = new JButton();
			jButtonCancel.setText(res.getString(56424)); //$NON-NLS-1$
			jButtonCancel.setPreferredSize(new Dimension(96, 26));
			jButtonCancel.setMinimumSize(new Dimension(96, 26));
			jButtonCancel.addActionListener(this);
			jButtonCancel.setActionCommand("cancel"); //$NON-NLS-1$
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
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.gridy = 1;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			// The text field stretches across column 1 of row 0, and the load button sits below it
			// in column 1 of row 1, aligned left.
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints6.gridx = 1;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.gridy = 0;
			jLabelWorkplan = new JLabel();
			jLabelWorkplan.setText(res.getString(57929)); //$NON-NLS-1$
			jPanelSearch = new JPanel();
			jPanelSearch.setLayout(new GridBagLayout());
			jPanelSearch.setBorder(BorderFactory.createTitledBorder(null, res
					.getString(105429), TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null)); //$NON-NLS-1$
			jPanelSearch.add(jLabelWorkplan, gridBagConstraints5);
			jPanelSearch.add(getJTextFieldWorkplan(), gridBagConstraints6);
			jPanelSearch.add(getJButtonLoadData(), gridBagConstraints7);
		}
		return jPanelSearch;
	}

	/**
	 * This method initializes jTextFieldWorkplan
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTextFieldWorkplan() {
		if (jTextFieldWorkplan == null) {
			jTextFieldWorkplan = new JTextField();
			jTextFieldWorkplan.addKeyListener(this);
			// Prefills the search with the article of the given Adis so that one click on the load
			// button searches for it.
			if (adis != null){
				jTextFieldWorkplan.setText(adis.getArtikel());
			}
 		}
		return jTextFieldWorkplan;
	}

	/**
	 * This method initializes jButtonLoadData
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonLoadData() {
		if (jButtonLoadData == null) {
			jButtonLoadData = new JButton();
			jButtonLoadData.setText(res.getString(57985)); //$NON-NLS-1$
			jButtonLoadData.addActionListener(this);
			jButtonLoadData.setActionCommand("load"); //$NON-NLS-1$
		}
		return jButtonLoadData;
	}

	/**
	 * Each button carries exactly one command, so at most one branch runs per event; OK writes the
	 * selection before closing, while Cancel closes without touching the input dialog.
	 */
	public void actionPerformed(ActionEvent e) {

		if (e.getActionCommand().equals("load")) //$NON-NLS-1$
			getWorkplanInformation();

		if (e.getActionCommand().equals("ok")) { //$NON-NLS-1$
			setSelectedWorkplan();
			this.dispose();
		}
		if (e.getActionCommand().equals("cancel")) //$NON-NLS-1$
			this.dispose();

	}

	private void getWorkplanInformation() {
		LogHandler.debug("AdviceWorkplanSelectionDialog.getWorkplanInformation()", new Object[]{}); //$NON-NLS-1$
		
		// An empty field shows a warning and skips the service call; text made only of spaces
		// counts as non-empty and is sent unchanged.
		if (getJTextFieldWorkplan().getText().length() > 0) {
			List newWorkplanList = mainDialog.getServices()
					.getWorkplanForPartName(
							getJTextFieldWorkplan().getText());

			// The service returns a raw List, so it is copied into a typed array; the cast assumes
			// every element is a WdupRef.
			WdupRef[] wr = new WdupRef[newWorkplanList.size()];
			wr = (WdupRef[]) newWorkplanList.toArray(wr);
			// When nothing is found, setData is not called and the table keeps its previous rows:
			// after a search that filled 3 rows, a search without hits still shows those 3 rows
			// next to the warning.
			if (wr.length > 0)
				tableModelWorkplan.setData(wr);
			else
				JOptionPane.showMessageDialog(this, res.getString(105660), res.getString(69967), JOptionPane.WARNING_MESSAGE); //$NON-NLS-1$
		} else
			JOptionPane.showMessageDialog(this, res.getString(72777), res.getString(69967), JOptionPane.WARNING_MESSAGE); //$NON-NLS-1$
	}

	private void setSelectedWorkplan() {
		
		LogHandler.debug("AdviceWorkplanSelectionDialog.setSelectedWorkplan()", new Object[]{}); //$NON-NLS-1$
		
		// If no row is selected the input dialog is not called at all, but actionPerformed still
		// disposes the dialog.
		if (jTableWorkplanSelection.getSelectedRowSorted() != -1) {
			
			List<WdupRef> wdupRefList = new ArrayList();
			
			// The row indices come from the table's Sorted methods, and each is passed to the
			// model's getDataObjectForSelectedRow to obtain its WdupRef.
			int[] selRows = jTableWorkplanSelection.getSelectedRowsSorted();
			for (int i=0; i<selRows.length; i++) {
				WdupRef wRef = tableModelWorkplan.getDataObjectForSelectedRow(selRows[i]);
				wdupRefList.add(wRef);
			}
			
			// The input dialog always receives a list, even though single selection limits it to
			// one entry.
			inputDialog.setSelectedWorkplan(wdupRefList);
		}
	}

	// Enter in the search field loads the workplans, Enter in the table confirms the selection
	public void keyTyped(KeyEvent e) {
		// In keyTyped, Enter arrives as the line-feed character, whose int value is 10, which is
		// why the checks below compare the character with 10.
		int keyCode = e.getKeyChar();
		if (e.getSource().equals(getJTextFieldWorkplan()) && keyCode == 10)
			getJButtonLoadData().doClick();
		// Enter on the table or its scroll pane confirms the current selection and closes the
		// dialog through the OK button.
		if ((e.getSource().equals(getJScrollPaneWorkplanSelection()) || e
				.getSource().equals(getJTableWorkplanSelection()))
				&& keyCode == 10)
			getJButtonOk().doClick();
	}

	public void keyPressed(KeyEvent e) {
		// Consuming the Enter press keeps the table's own binding from moving the selection to the
		// next row before keyTyped confirms it.
		if ((e.getSource().equals(getJScrollPaneWorkplanSelection()) || e
				.getSource().equals(getJTableWorkplanSelection()))
				&& e.getKeyCode() == KeyEvent.VK_ENTER)
			e.consume();
	}

	/**
	 * Key releases need no handling; the method exists only because KeyListener declares it.
	 */
	public void keyReleased(KeyEvent e) {
	}

}
