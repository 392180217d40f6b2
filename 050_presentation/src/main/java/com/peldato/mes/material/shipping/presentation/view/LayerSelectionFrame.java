/*
 * Shows a modal dialog with a single-selection table of PrChargeAsNr records and returns the layer
 * number the user picks. A caller builds it, fills the table with setTableData, shows it, and
 * reads getSelectedLayer once the modal display returns. OK copies the selected record's lage into
 * selectedLayer and disposes the dialog. Cancel and the window's close box both take the cancel
 * path, which sets -1 and disposes. The Swing parts are built lazily by getters that each create
 * their component once and then reuse it.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.mes.core.workorder.domain.mig.PrChargeAsNr;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.mes.material.shipping.presentation.model.LayerSelectionTableColumnModel;
import com.peldato.mes.material.shipping.presentation.model.LayerSelectionTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * This class displays the possible layers
 * 
 * 
 */
public class LayerSelectionFrame extends JDialog implements ActionListener {
	private static final long serialVersionUID = -2600877580484497212L;
	private JPanel jContentPane = null;
	private JPanel jPanelLotTable = null;
	private JScrollPane jScrollPaneLotTable = null;
	private EasyWorksDefaultTable jTableLotTable = null;
	private JPanel jPanelButtons = null;
	private JButton jButtonOk = null;
	private JButton jButtonCancel = null;
	private LayerSelectionTableColumnModel slTableColumnModel = null;
	private LayerSelectionTableModel slTableModel = null;
	/**
	 * Holds the result the caller reads after the dialog closes. It is -1 until OK succeeds and is
	 * set back to -1 on cancel or window close, so a dialog closed without a choice always reports
	 * -1.
	 */
	private int selectedLayer = -1;
	private ShippingSetup shippingSetup = null;

	/**
	 * Constructor with shipping setup
	 * 
	 * @param shippingSetup
	 *                   The shipping setup
	 */
	public LayerSelectionFrame(ShippingSetup shippingSetup) {
		super();
		LogHandler.debug("Init LayerSelectionFrame");
		this.shippingSetup = shippingSetup;
		initialize();
		// Modality is set after the content is built. Once the caller shows the dialog, that call
		// blocks until actionPerformed disposes it.
		setModal(true);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		LogHandler.debug("LayerSelectionFrame.init()");
		this.setSize(491, 220);
		// Both models must exist before setContentPane below triggers getJTableLotTable, which
		// passes them to the table constructor. Reversing these steps would build the table with
		// null models.
		slTableColumnModel = new LayerSelectionTableColumnModel();
		// Starts with an empty array so the table can be built before any data arrives;
		// setTableData later replaces the rows.
		slTableModel = new LayerSelectionTableModel(new PrChargeAsNr[0], "LayerSelectionTableModel", ResourcePool.getInstance());
		this.setTitle(ResourcePool.getInstance().getMessage(75259));
		this.setContentPane(getJContentPane());
		// The dialog stays hidden here; the caller shows it after calling setTableData.
		this.setVisible(false);
		// Closing the window clicks Cancel, so the close box also goes through actionPerformed and
		// leaves selectedLayer at -1.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				getJButtonCancel().doClick();
			}
		});
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Only the relative gridy values matter here: the table panel in row 2 is placed above the
		// button panel in row 3.
		if (jContentPane == null) {
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.gridx = 0;
			gridBagConstraints31.gridy = 3;
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.gridy = 2;
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJPanelLotTable(), gridBagConstraints21);
			jContentPane.add(getJPanelButtons(), gridBagConstraints31);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanelLotTable
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelLotTable() {
		if (jPanelLotTable == null) {
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			// Fill BOTH with weights of 1 lets the scroll pane take all the space of the 500 by
			// 150 panel.
			gridBagConstraints5.fill = GridBagConstraints.BOTH;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.weighty = 1.0D;
			gridBagConstraints5.insets = new Insets(5, 0, 0, 0);
			jPanelLotTable = new JPanel();
			jPanelLotTable.setLayout(new GridBagLayout());
			jPanelLotTable.setPreferredSize(new Dimension(500, 150));
			jPanelLotTable.setMinimumSize(new Dimension(500, 150));
			jPanelLotTable.add(getJScrollPaneLotTable(), gridBagConstraints5);
		}
		return jPanelLotTable;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneLotTable() {
		if (jScrollPaneLotTable == null) {
			jScrollPaneLotTable = new JScrollPane();
			jScrollPaneLotTable.setViewportView(getJTableLotTable());
		}
		return jScrollPaneLotTable;
	}

	/**
	 * This method initializes jTableLotTable
	 * 
	 * @return EasyWorksDefaultTable
	 */
	private EasyWorksDefaultTable getJTableLotTable() {
		if (jTableLotTable == null) {
			jTableLotTable = new EasyWorksDefaultTable(slTableColumnModel, slTableModel, MesContext.instance().getPersId());
			// Single selection matches getSelectedLayerObject, which reads just one selected row.
			jTableLotTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTableLotTable;
	}

	/**
	 * This method initializes jPanelButtons
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelButtons() {
		if (jPanelButtons == null) {
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints7.gridy = 0;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints6.gridy = 0;
			jPanelButtons = new JPanel();
			jPanelButtons.setLayout(new GridBagLayout());
			jPanelButtons.setPreferredSize(new Dimension(400, 50));
			jPanelButtons.add(getJButtonOk(), gridBagConstraints6);
			jPanelButtons.add(getJButtonCancel(), gridBagConstraints7);
		}
		return jPanelButtons;
	}

	/**
	 * This method initializes jButtonOk
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonOk() {
		if (jButtonOk == null) {
			jButtonOk = new JButton();
			jButtonOk.setText(ResourcePool.getInstance().getMessage(58001));
			// Both buttons share this dialog as their listener, so actionPerformed tells them
			// apart by these command strings.
			jButtonOk.setActionCommand("layerOk");
			jButtonOk.addActionListener(this);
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
			jButtonCancel.setText(ResourcePool.getInstance().getMessage(56424));
			jButtonCancel.setActionCommand("layerCancel");
			jButtonCancel.addActionListener(this);
		}
		return jButtonCancel;
	}

	/**
	 * Returns the record under the table's selected row, or null after reporting why. A warning
	 * dialog is shown when nothing is selected (index -1), and an error is logged when the model
	 * holds null at that index.
	 */
	private PrChargeAsNr getSelectedLayerObject() {
		LogHandler.debug("LayerSelectionFrame.getSelectedLayerObject()");
		int iSel = getJTableLotTable().getSelectedRowSorted();
		if (iSel != -1) {
			if (slTableModel.getRecord(iSel) != null) {
				PrChargeAsNr s = (PrChargeAsNr) slTableModel.getRecord(iSel);
				return s;
			} else {
				LogHandler.error("Selected record is null!");
				return null;
			}
		} else {
			MesOptionPane.showWarnDialog(this, 73104, new ResourceString(57368));
			return null;
		}
	}

	/**
	 * @return Returns the selectedLayer.
	 */
	public int getSelectedLayer() {
		return selectedLayer;
	}

	/**
	 * Set the table data
	 * 
	 */
	public void setTableData(PrChargeAsNr[] lotObject) {
		LogHandler.debug("LayerSelectionFrame.setTableData()");
		// After the rows are replaced, the table gets focus and its first row is selected, so OK
		// can be pressed straight away without a click in the table.
		slTableModel.setData(lotObject);
		getJTableLotTable().requestFocus();
		getJTableLotTable().setFirstRowSelected();
	}

	public void actionPerformed(ActionEvent e) {
		// Commands are compared case-insensitively. Each branch disposes the dialog, which ends
		// the caller's modal wait.
		if (e.getActionCommand().equalsIgnoreCase("layerOk")) {
			PrChargeAsNr layer = getSelectedLayerObject();
			// No valid selection: keep the dialog open
			if (layer == null) {
				return;
			}
			// Only a non-null selection reaches this point, so selectedLayer holds a record's lage
			// only after a successful OK.
			selectedLayer = layer.lage;
			LogHandler.debug("Selected layer = " + selectedLayer);
			this.dispose();
		}
		if (e.getActionCommand().equalsIgnoreCase("layerCancel")) {
			selectedLayer = -1;
			this.dispose();
		}
	}
}
