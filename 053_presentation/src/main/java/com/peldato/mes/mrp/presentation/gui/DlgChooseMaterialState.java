/*
 * Modal dialog that shows one check box per material state from
 * DSPMaterialState.getDSPMaterialStates() and lets the user pick which states are shown. The
 * constructor builds the boxes into stateList in that order. Callers tick boxes in advance with
 * setSelectedDSPMaterialState and read the choice afterwards with getSelectedDSPMaterialState. The
 * clear button unticks every box through clearSelection.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.mrp.presentation.data.DSPMaterialState;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Dialog zum Auswählen der angezeigten Materialzustände
 *
 */
public class DlgChooseMaterialState extends StandardDialog {

	/**
	 * Check boxes in the order the states were listed; the getter, the setter and clearSelection
	 * all walk this list.
	 */
	List stateList = new ArrayList();
	/**
	 * The same list is returned by every getSelectedDSPMaterialState call, so a list a caller
	 * keeps is emptied and refilled by the next call.
	 */
	List selList = new ArrayList();
	JButton btnClear = new JButton();
	/**
	 * Konstruktor
	 *
	 * @param ownerFrame
	 *            owner
	 */
	public DlgChooseMaterialState(JFrame ownerFrame) {
		super(ownerFrame);


		setTitle(DSPResource.DlgChooseMaterialState_TITLE_TXT);
		//
		// INIT RESOURCES OF BUTTONS
		//
		btnClear.setText(DSPResource.DlgChooseMaterialState_BTN_CLEAR);
		btnClear.setPreferredSize(new Dimension(160, 21));
		btnClear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clearSelection();
			}
		});

		//
		// DSPMaterial States einfügen
		//
		final List l = DSPMaterialState.getDSPMaterialStates();
		for (int i = 0; i < l.size(); i++) {
			final DSPMaterialStateCheckBox msc = new DSPMaterialStateCheckBox(
					(DSPMaterialState) l.get(i));
			stateList.add(msc);
			// Row i + 1 leaves row 0 of the middle area free, so the first state lands in row 1.
			addMiddle(msc, 0, i + 1);
		}
		//
		// INIT RESOURCES OF BUTTONS
		//
		btn_ok.setText(DSPResource.DSP_BTN_OK);
		btn_cancel.setText(DSPResource.DSP_BTN_CANCEL);
		//
		// BUILD DIALOG
		//
		addBottom(btn_cancel, 2, 0);
		addBottom(btn_ok, 1, 0);
		addBottom(btnClear, 3, 0);
		setSize(new Dimension(400, 550));
		setModal(true);
		setResizable(false);

	}



	/**
	 * gibt die selektierte Liste von DSPMaterialState zurück
	 *
	 * @return gibte die selektierte Liste von DSPMaterialStateCheckBoxes
	 *         zurück. Ist gar keine oder alle selektiert, wird eine leere liste
	 *         zurückgegeben (nicht null)
	 */
	public List getSelectedDSPMaterialState() {
		selList.clear();
		boolean allSelected = true;
		for (int i = 0; i < stateList.size(); i++) {
			final DSPMaterialStateCheckBox msc = (DSPMaterialStateCheckBox) stateList
					.get(i);
			if (msc.isSelected()) {
				selList.add(msc.getDSPMaterialState());
			} else {
				allSelected = false;
			}
		}
		// Example: with 5 states all ticked, selList collects 5 entries and is then cleared, so
		// the caller gets the same empty list as when nothing is ticked.
		if (allSelected) {
			selList.clear();
		}
		return selList;
	}

	/**
	 * setzt die selektierten Kontrollkaestchen
	 *
	 * @param selectionList
	 *            liste der selekierten Kontrollkaestchen
	 */
	public void setSelectedDSPMaterialState(List selectionList) {
		if (selectionList == null) {
			return;
		}
		for (int i = 0; i < stateList.size(); i++) {
			final DSPMaterialStateCheckBox msc = (DSPMaterialStateCheckBox) stateList
					.get(i);
			for (int j = 0; j < selectionList.size(); j++) {
				final DSPMaterialState msSel = (DSPMaterialState) selectionList
						.get(j);
				// States are matched by their getState() value, not by identity, so states from
				// another list instance still tick the right box.
				if (msc.getDSPMaterialState().getState() == msSel.getState()) {
					// Boxes whose state is not in selectionList keep their current tick; this
					// method never unticks.
					msc.setSelected(true);
					break;
				}
			}

		}
	}

	private void clearSelection() {
		for (int i = 0; i < stateList.size(); i++) {
			final DSPMaterialStateCheckBox msc = (DSPMaterialStateCheckBox) stateList
					.get(i);
			msc.setSelected(false);
		}

	}
}
