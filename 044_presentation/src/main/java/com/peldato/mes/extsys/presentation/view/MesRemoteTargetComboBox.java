/*
 * Combo box that lists the remote targets of a RemoteTargetModel below one blank placeholder
 * entry. Adding a search object refreshes the model and rebuilds the whole item list. The inner
 * renderer shows each target by its name.
 */
package com.peldato.mes.extsys.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.mes.core.domain.entity.BdeRemoteTargetDO;
import com.peldato.mes.extsys.domain.RemoteTargetSearchObject;
import com.peldato.mes.extsys.presentation.model.RemoteTargetModel;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class MesRemoteTargetComboBox extends GuiComboBox {

	RemoteTargetModel remoteTargetModel;

	public MesRemoteTargetComboBox(RemoteTargetSearchObject searchObject) {
		getWrappedComponent().setRenderer(new RemoteTargetCellRenderer());
		remoteTargetModel = new RemoteTargetModel(searchObject);
		loadValuesFromModel();
	}

	/**
	 * With nothing selected it falls back to the model's first loaded target, not the blank entry;
	 * picking the blank entry returns that placeholder, whose id is 0.
	 */
	@Override
	public BdeRemoteTargetDO getSelectedValue() {
		BdeRemoteTargetDO selectedTarget = (BdeRemoteTargetDO) super
				.getSelectedValue();
		return selectedTarget != null ? selectedTarget : remoteTargetModel
				.getValue(0);
	}

	/**
	 * setValues replaces every item, so the placeholder goes back in first on each reload,
	 * followed by the model's targets in model order.
	 */
	final void loadValuesFromModel() {
		getModel().setValues(
				new Object[] { new BdeRemoteTargetDO(0L, " ") });
		getModel().addValues(remoteTargetModel.getValueList());
	}

	public void addSearchObject(RemoteTargetSearchObject searchObject) {
		remoteTargetModel.addSearchObject(searchObject);
		loadValuesFromModel();
	}

	class RemoteTargetCellRenderer extends DefaultListCellRenderer {
		@Override
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			// Values that are not targets are rendered unchanged.
			if (value instanceof BdeRemoteTargetDO) {
				value = ((BdeRemoteTargetDO) value).getName();
			}
			return super.getListCellRendererComponent(list, value, index,
					isSelected, cellHasFocus);
		}
	}
}
