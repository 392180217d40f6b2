/*
 * A modal Swing dialog lets the user load the worksteps (WdupPos rows) of one work plan and hand
 * the chosen row back to the input dialog that owns it. The constructor stores its collaborators
 * and then builds the layout through lazy getters, starting the table on an empty model. The load
 * action fetches rows for the WdupRef's id through the main dialog's services and puts them into
 * the table model. OK passes the selected rows to the input dialog and disposes; Cancel only
 * disposes. Enter in the search field acts as load, and Enter in the table acts as OK.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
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

/**
 * One instance serves as action listener for all three buttons and as key listener for the text
 * field, table and scroll pane; the handlers tell sources apart by action command or by event
 * source.
 */
public class AdviceWorkstepSelectionDialog extends JDialog 
							implements ActionListener, KeyListener {

	private static final long serialVersionUID = 5548831998437886317L;
	private JPanel jContentPane = null;
	private JPanel jPanelSelectionTable = null;
	private JPanel jPanelButtons = null;
	private JScrollPane jScrollPaneWorkstepSelection = null;
	private EasyWorksDefaultTable jTableWorkstepSelection = null;
	/**
	 * Created empty in initialize and refilled through setData each time a load returns rows.
	 */
	private AdviceTableModelSelectWorkstep tableModelWorkstep = null;
	private AdviceTableColumnModelSelectWorkstep tableColumnModelWorkstep = null;
	private JButton jButtonOk = null;
	private JButton jButtonCancel = null;
	/**
	 * Supplies the person id for the table and the services used to fetch worksteps.
	 */
	private AdviceMainDialog mainDialog = null;
	/**
	 * Owner of this dialog and receiver of the selected worksteps when OK is pressed.
	 */
	private AdviceInputDialog inputDialog = null;
	private ResourcePool res = null;
	private JPanel jPanelSearch = null;
	private JLabel jLabelWorkstep = null;
	private JTextField jTextFieldWorkstep = null;
	private JButton jButtonLoadData = null;
	/**
	 * May be null; when present it prefills the search field and supplies the work plan id for the
	 * fetch.
	 */
	private WdupRef wdupRef = null;

	/**
	 * 
	 * This is the dialog constructor
	 */
	public AdviceWorkstepSelectionDialog( final AdviceMainDialog mainDialog, 
					final AdviceInputDialog inputDialog, final ResourcePool res, final WdupRef wdupRef) {
		// Passing inputDialog to super makes it the owner, so this dialog stays on top of it.
		super(inputDialog);
		LogHandler.debug("Calling AdviceWorkstepSelectionDialog", new Object[0]);
		this.mainDialog = mainDialog;
		this.inputDialog = inputDialog;
		this.res = res;
		this.wdupRef = wdupRef;
		// Must run after the fields are assigned, because the lazy getters read res, mainDialog
		// and wdupRef.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		LogHandler.debug("AdviceWorkstepSelectionDialog.initialize()", new Object[0]);
		this.setSize(512, 359);
		this.setTitle(this.res.getString(56820));
		// The models must exist before the table is built, since getJTableWorkstepSelection passes
		// both into the table constructor; building the table here means the scroll pane later
		// reuses the same instance.
		this.tableModelWorkstep = new AdviceTableModelSelectWorkstep(
				new WdupPos[0], "WorkstepTable", this.res);
		this.tableColumnModelWorkstep = new AdviceTableColumnModelSelectWorkstep(
				this.res);
		this.jTableWorkstepSelection = getJTableWorkstepSelection();
		// Wrapping the whole content in a scroll pane keeps every part reachable when the window
		// is smaller than the panels' minimum sizes.
		JScrollPane jscp = new JScrollPane();
		jscp.setViewportView(getJContentPane());
		this.setContentPane(jscp);
		// Being modal, showing the dialog blocks the caller until dispose is called from
		// actionPerformed.
		this.setModal(true);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Each getter builds its component once and returns the same instance afterwards; the key
		// handlers rely on this when they compare event sources with the getter results.
		if (jContentPane == null) {
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.fill = GridBagConstraints.BOTH;
			gridBagConstraints11.gridy = 0;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.gridy = 2;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.weighty = 1.0D;
			gridBagConstraints1.gridy = 1;
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			// Rows are search panel (0), table (1) and buttons (2); only the table row has
			// weights, so it takes all extra space on resize.
			jContentPane.add(getJPanelSearch(), gridBagConstraints11);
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
			gridBagConstraints3.weighty = 1.0D;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.weightx = 1.0D;
			jPanelSelectionTable = new JPanel();
			jPanelSelectionTable.setLayout(new GridBagLayout());
			jPanelSelectionTable.add(getJScrollPaneWorkstepSelection(), gridBagConstraints3);
			// Fixes the table area at 300x100 as minimum and preferred size, independent of how
			// many rows are loaded.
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
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints6.gridy = 0;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints4.gridy = 0;
			jPanelButtons = new JPanel();
			jPanelButtons.setLayout(new GridBagLayout());
			jPanelButtons.add(getJButtonOk(), gridBagConstraints4);
			jPanelButtons.add(getJButtonCancel(), gridBagConstraints6);
		}
		return jPanelButtons;
	}

	/**
	 * This method initializes jScrollPaneWorkstepSelection	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPaneWorkstepSelection() {
		if (jScrollPaneWorkstepSelection == null) {
			jScrollPaneWorkstepSelection = new JScrollPane();
			jScrollPaneWorkstepSelection.setViewportView(getJTableWorkstepSelection());
			// The key listener sits on both the scroll pane and the table, so Enter is caught
			// whichever one has focus.
			jScrollPaneWorkstepSelection.addKeyListener(this);
		}
		return jScrollPaneWorkstepSelection;
	}

	/**
	 * This method initializes jTableWorkstepSelection	
	 * 	
	 * @return com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable	
	 */
	private EasyWorksDefaultTable getJTableWorkstepSelection() {
		if (jTableWorkstepSelection == null) {
			jTableWorkstepSelection = new EasyWorksDefaultTable(
					this.tableColumnModelWorkstep, this.tableModelWorkstep, this.mainDialog.getPersId());
			// With single selection, setSelectedWorkstep collects at most one row even though it
			// loops over an array.
			jTableWorkstepSelection.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTableWorkstepSelection.addKeyListener(this);
		}
		return jTableWorkstepSelection;
	}

	/**
	 * This method initializes jButtonOk	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonOk() {
		if (jButtonOk == null) {
			jButtonOk = new JButton();
			jButtonOk.setText(this.res.getString(57935));
			jButtonOk.setPreferredSize(new Dimension(96, 26));
			jButtonOk.setMinimumSize(new Dimension(96, 26));
			jButtonOk.addActionListener(this);
			// actionPerformed routes on this command string, so it must match the literal checked
			// there.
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
			jButtonCancel = new JButton();
			jButtonCancel.setText(this.res.getString(56424));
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
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridx = 1;
			gridBagConstraints10.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.gridy = 1;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints9.gridx = 1;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.gridy = 0;
			jLabelWorkstep = new JLabel();
			jLabelWorkstep.setText(this.res.getString(57430));
			jPanelSearch = new JPanel();
			jPanelSearch.setLayout(new GridBagLayout());
			jPanelSearch.setBorder(BorderFactory.createTitledBorder(null, this.res.getString(
					105435),
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null));
			jPanelSearch.add(jLabelWorkstep, gridBagConstraints8);
			jPanelSearch.add(getJTextFieldWorkstep(), gridBagConstraints9);
			jPanelSearch.add(getJButtonLoadData(), gridBagConstraints10);
		}
		return jPanelSearch;
	}

	/**
	 * This method initializes jTextFieldWorkstep	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTextFieldWorkstep() {
		if (jTextFieldWorkstep == null) {
			jTextFieldWorkstep = new JTextField();
			jTextFieldWorkstep.addKeyListener(this);
			if (this.wdupRef != null) {
				// Shows article, alternative and version separated by " | ", e.g. values A100, 1
				// and 2 give "A100 | 1 | 2".
				jTextFieldWorkstep.setText(this.wdupRef.getArtikel()
						+ " | "
						+ this.wdupRef.getApAlternative()
						+ " | "
						+ this.wdupRef.getWdupVers());
			}
		}
		return jTextFieldWorkstep;
	}

	/**
	 * This method initializes jButtonLoadData	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonLoadData() {
		if (jButtonLoadData == null) {
			jButtonLoadData = new JButton();
			jButtonLoadData.setText(this.res.getString(57985));
			jButtonLoadData.addActionListener(this);
			jButtonLoadData.setActionCommand("load");
		}
		return jButtonLoadData;
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		// The three checks are independent, but the commands differ, so at most one branch runs
		// per event.
		if (e.getActionCommand().equals("load")) {
			this.getWorkstepInformation();
		}
		if (e.getActionCommand().equals("ok")) {
			// The selection is handed over before dispose; Cancel disposes without calling the
			// input dialog.
			this.setSelectedWorkstep();
			this.dispose();
		}
		if (e.getActionCommand().equals("cancel")) {
			this.dispose();
		}
	}

	private void getWorkstepInformation() {
		LogHandler.debug("AdviceWorkstepSelectionDialog.getWorkstepInformation()", new Object[0]);
		// The field only has to be non-empty; its text is not used for the query, which relies on
		// wdupRef alone.
		if (this.getJTextFieldWorkstep().getText().length() > 0) {
			// Without a WdupRef no service call is made; the null result becomes an empty list and
			// leads to the warning below.
			List<WdupPos> newWorkstepList = this.wdupRef != null
					? this.mainDialog.getServices().getWorkstepForWorkplan(this.wdupRef.getWdupId()) : null;
			if (newWorkstepList == null) {
				newWorkstepList = new ArrayList<WdupPos>();
			}
			// Copies the list into a correctly sized array because the table model takes an array.
			WdupPos[] wp = new WdupPos[newWorkstepList.size()];
			wp = newWorkstepList.toArray(wp);
			// An empty result leaves the previously loaded rows in the table and only shows a
			// warning.
			if (wp.length > 0) {
				this.tableModelWorkstep.setData(wp);
			} else {
				JOptionPane.showMessageDialog(this, this.res.getString(105659),
						this.res.getString(69967), JOptionPane.WARNING_MESSAGE);
			}
		} else {
			JOptionPane.showMessageDialog(this, this.res.getString(72777),
					this.res.getString(69967), JOptionPane.WARNING_MESSAGE);
		}
	}

	private void setSelectedWorkstep() {
		LogHandler.debug("AdviceWorkstepSelectionDialog.setSelectedWorkstep()", new Object[0]);
		// With no selected row (-1) the input dialog is not called, yet the OK path still disposes
		// this dialog.
		if (this.jTableWorkstepSelection.getSelectedRowSorted() != -1) {
			List<WdupPos> wdupPosList = new ArrayList<WdupPos>();
			// Each index returned by getSelectedRowsSorted is passed unchanged to the model's
			// getDataObjectForSelectedRow to get its WdupPos.
			int[] selRows = this.jTableWorkstepSelection.getSelectedRowsSorted();
			for (int i = 0; i < selRows.length; i++) {
				WdupPos wp = this.tableModelWorkstep.getDataObjectForSelectedRow(selRows[i]);
				wdupPosList.add(wp);
			}
			this.inputDialog.setSelectedWorkstep(wdupPosList);
		}
	}

	/**
	 * Only Enter coming from the table or its scroll pane is consumed; Enter in the text field
	 * passes through untouched.
	 */
	@Override
	public void keyPressed(final KeyEvent e) {
		// Consuming the Enter press keeps the table's own binding from moving the selection to the
		// next row before keyTyped confirms it.
		if ((e.getSource().equals(this.getJScrollPaneWorkstepSelection()) || e
				.getSource().equals(this.getJTableWorkstepSelection()))
				&& e.getKeyCode() == KeyEvent.VK_ENTER)
			e.consume();
	}

	@Override
	public void keyReleased(final KeyEvent e) {
		// nothing to do
	}

	@Override
	public void keyTyped(final KeyEvent e) {
		// In keyTyped the key code is undefined, so the typed character is used; Enter types '\n',
		// whose value 10 equals VK_ENTER.
		int keyCode = e.getKeyChar();
		if (e.getSource().equals(this.getJTextFieldWorkstep())
				&& keyCode == KeyEvent.VK_ENTER) {
			// doClick fires the button's action event, so the load runs through actionPerformed
			// exactly as for a mouse click.
			this.getJButtonLoadData().doClick();
		}
		if ((e.getSource().equals(this.getJScrollPaneWorkstepSelection()) || e
				.getSource().equals(this.getJTableWorkstepSelection()))
				&& keyCode == KeyEvent.VK_ENTER) {
			// Enter on the table triggers OK, handing over the selection and closing the dialog.
			this.getJButtonOk().doClick();
		}
	}
}
