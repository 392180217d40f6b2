/*
 * Shows a modal dialog listing MlWareneingangDO entries as "number - supplier name" strings in a
 * single-selection list. The OK button starts disabled, and the list's select action enables it
 * only while an entry is selected.
 */
package com.peldato.mes.material.ig.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiList;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.MlWareneingangDO;
import com.peldato.util.container.Value2StringPair;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.List;

import javax.swing.ListSelectionModel;

public class IncomingGoodsSelectionDialog extends GuiDialog {

	/**
	 * Read only once, while getGLModel builds the list model during init.
	 */
	private List<MlWareneingangDO> valueList;

	// GUI-components
	private GuiList gl;
	private GuiButton btnOk;
	private GuiButton btnCancel;
	private Dimension DIM = new Dimension(400, 300);

	public IncomingGoodsSelectionDialog(Frame aFrame,
			List<MlWareneingangDO> aValueList) {
		super(aFrame);
		this.valueList = aValueList;
		init();
	}

	private void init() {
		setModal(true);
		setTitleTitle(83179);
		setTitleText(83206);
		setSize(DIM);

		// The list is created before btnOk, but its select listener only uses btnOk when it fires,
		// and by then init has assigned the button.
		add(getGL());

		// Create some actions to handle button presses:
		GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
		GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);

		// Create the OK- and CANCEL-button of the panel:
		btnOk = new GuiButton(actOk);
		// Starts disabled, so OK cannot be pressed until an entry is picked.
		btnOk.setEnabled(false);
		btnCancel = new GuiButton(actCancel);

		addButton(btnOk, GuiButton.OK_ACTION_ID);
		addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);
	}

	public GuiList getGL() {
		if (gl == null) {
			gl = new GuiList(getGLModel());
			gl.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Re-evaluated on every select action, so clearing the selection disables OK again.
			gl.createAddAction(GuiList.SELECT_ACTION, new GuiActionListener() {	
				public void doAction(GuiAction action) {
					if(gl.getSelectedValue() != null)
						btnOk.setEnabled(true);
					else
						btnOk.setEnabled(false);
				}
			});
		}
		return gl;
	}

	/**
	 * Builds a new model on each call, and getGL calls it only when the list is first created.
	 */
	private MultiValueModel<Value2StringPair<MlWareneingangDO>> getGLModel() {
		MultiValueModel<Value2StringPair<MlWareneingangDO>> model = new MultiValueModel<Value2StringPair<MlWareneingangDO>>();
		for (MlWareneingangDO w : valueList) {
			// For example, an entry with WE number 4711 whose supplier's name is "Supplier A" is
			// shown as "4711 - Supplier A", while the pair keeps the MlWareneingangDO itself as
			// its value.
			String s = w.getWeNr() + " - " + w.getSupplier().getName();
			model.addValue(new Value2StringPair<MlWareneingangDO>(w, s));
		}
		return model;
	}


}
