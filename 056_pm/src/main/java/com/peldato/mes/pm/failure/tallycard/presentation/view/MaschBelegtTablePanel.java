/*
 * Shows a single-selection table of machine-occupancy records under a title that names the charge
 * of the first record, with an info icon that opens a charge info dialog. fill loads records and
 * takes the title from them, and clear empties the table and blanks the title. Settled selection
 * changes are passed to the parent FailureTallyCardPanel. The charge given to setTitle is kept in
 * relevantChargeDO, and the icon's click handler reads it, so the dialog refers to the charge
 * currently named in the title.
 */
package com.peldato.mes.pm.failure.tallycard.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiFlowLayout;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeInfoDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.failure.tallycard.presentation.model.MaschBelegtTableModel;
import com.peldato.resource.ResourceMessage;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MaschBelegtTablePanel extends GuiPanel {

	private static final long serialVersionUID = 1L;
	FailureTallyCardPanel parent;

	private GuiPanel titlePanel; 
	private GuiLabel titleLabel;
	private GuiLabel titleInfoIconLabel;
	private ImageIcon titleInfoIcon;
	private MesTable table;

	private BdeChargeDO relevantChargeDO;

	public MaschBelegtTablePanel(FailureTallyCardPanel parent) {
		this.parent = parent;
		initialize();
	}

	private void initialize() {
		setLayout(new GuiBorderLayout());
		
		titlePanel = new GuiPanel(new GuiFlowLayout(FlowLayout.LEFT));
		add(titlePanel, BorderLayout.NORTH);

		titleLabel = new GuiLabel();
		titlePanel.add(titleLabel);
		titleInfoIconLabel = new GuiLabel(); // Icon that opens the charge info dialog
		// Must run after titleInfoIconLabel is created, because getTitleInfoIcon also registers
		// the click listener on that label and would fail on a null label.
		titleInfoIcon = getTitleInfoIcon();
		titleInfoIconLabel.setIcon(titleInfoIcon);
		titleInfoIconLabel.setText("");
		// Starts with no charge: the title is blank and the icon label is not in the title panel,
		// so it cannot be clicked before a charge exists.
		setTitle(null);
		
		table = new MesTable(new MaschBelegtTableModel());
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Skips the intermediate events fired while the selection is still moving, so the
				// parent is notified once per settled change.
				if (e.getValueIsAdjusting())
					return;
				
				parent.workOrdersTableSelected();
			}
		});
		add(table);
	}

	/**
	 * A null charge blanks the title and removes the icon. Otherwise the charge is translated,
	 * formatted into resource message 97585 as external charge number plus designation, and the
	 * icon is added. Swing's add first detaches a component from its current parent, so repeated
	 * calls with a charge do not duplicate the icon.
	 */
	void setTitle(BdeChargeDO chargeDO) {
		this.relevantChargeDO = chargeDO;
		if (chargeDO == null) {
			titleLabel.setText(" ");
			titlePanel.remove(titleInfoIconLabel);
		}
		else {
			I18nTranslationCache.translate(chargeDO);
			titleLabel.setText(new ResourceMessage(97585,
					new Object[] { chargeDO.getChargeExt() + " " + chargeDO.getChargeBez(true) }));
			titlePanel.add(titleInfoIconLabel);
		}
	}

	BdeMaschBelegtDO getSelectedMaschBelegtDO() {
		return (BdeMaschBelegtDO) table.getSelectedValue();
	}
	
	private void titleInfoIconClicked() {
		// The cell marker only carries the charge's WaNr into ChargeInfoDialog. relevantChargeDO
		// is non-null whenever the icon can be clicked, because setTitle(null) removes the icon.
		ChargeCellMarker onlyForChargeInfoDialogExistingCellMarker = new ChargeCellMarker(
				relevantChargeDO.getWaNr(), "");
		ChargeInfoDialog chargeInfoDialog = new ChargeInfoDialog(MesContext.instance().getFrame(),
				onlyForChargeInfoDialogExistingCellMarker);
		chargeInfoDialog.setVisible(true);
	}
	
	void clear() {
		setTitle(null);
		table.setValues(new ArrayList<BdeMaschBelegtDO>());
		table.doOptimaleSpaltenBreite();
	}
	
	/**
	 * With a null or empty list, the title keeps its previous charge; call clear first for a blank
	 * title. With records, the title uses only the first record's charge, e.g. three records of
	 * one charge show that charge.
	 */
	public void fill(List<BdeMaschBelegtDO> maschBelegtDOs) {
		table.getModel().setValues(maschBelegtDOs);
		table.doOptimaleSpaltenBreite();
		
		if (maschBelegtDOs != null && maschBelegtDOs.size() > 0) {
			BdeChargeDO chargeDO = maschBelegtDOs.get(0).getChargeDO();
			setTitle(chargeDO);
		}
	}
	
	private ImageIcon getTitleInfoIcon() { 
		ImageIcon icon = resPool.getImageIcon(69475);
	    titleInfoIconLabel.addMouseListener(new MouseListener() {
			@Override
			public void mouseClicked(MouseEvent e) {titleInfoIconClicked();}
			@Override
			public void mouseReleased(MouseEvent e) {}
			@Override
			public void mousePressed(MouseEvent e) {}
			@Override
			public void mouseExited(MouseEvent e) {}
			@Override
			public void mouseEntered(MouseEvent e) {}
		});
		return icon;
	}

}
