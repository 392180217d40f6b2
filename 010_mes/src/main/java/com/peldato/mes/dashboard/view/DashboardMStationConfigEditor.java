/*
 * Configuration editor for DashboardMStationConfigObject that lets the user pick capacities in a
 * tree and stores the picks as one comma-separated string of capacity numbers. getPanelValue
 * builds that string from the tree selection, and setPanelValue splits it to restore the
 * selection. Each tree change marks the editor as changed and fires PARAMETER_VALUE_CHANGED
 * carrying the current value. Registered listeners are also added to the picker. One instance
 * serves as both the dialog and the inline component.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.config.presentation.editor.ParameterEditor;
import com.peldato.config.presentation.editor.ParameterEditorPanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.tree.GuiTree;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.gui.KapTreePicker;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;

import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;

public class DashboardMStationConfigEditor extends
		ParameterEditorPanel<DashboardMStationConfigObject> implements
		ParameterEditor.Dialog, ParameterEditor.Inline {

	private static final long serialVersionUID = 8977033020234366755L;

	private MesAllKapTreePicker ktp;

	public DashboardMStationConfigEditor() {
		ktp = new MesAllKapTreePicker();
		// Selection is limited to the capacity level, but getPanelValue still skips nodes that do
		// not hold a Kapazitaet.
		ktp.setSelectionDepth(KapTreePicker.SELECTIONDEPTH.KAPAZITAET);
		ktp.createAddAction(GuiTree.CHANGE_ACTION, new GuiActionListener() {

			@Override
			public void doAction(GuiAction action) {
				setChanged(true);

				// The old value is null, so listeners always treat the event as a change.
				firePropertyChange("PARAMETER_VALUE_CHANGED", null,
						getEditorValue());
			}
		});
		add(ktp);
	}

	@Override
	public void addPropertyChangeListener(final PropertyChangeListener listener) {
		super.addPropertyChangeListener(listener);
		ktp.addPropertyChangeListener(listener);
	}

	@Override
	public DashboardMStationConfigObject getPanelValue() {
		try {
			DefaultMutableTreeNode[] selectedObjects = ktp
					.getSelectedObjects();
			DashboardMStationConfigObject kapIds = new DashboardMStationConfigObject();
			if (selectedObjects != null && selectedObjects.length > 0) {
				kapIds.kapNos = "";
				for (DefaultMutableTreeNode treeNode : selectedObjects) {
					Object userObject = treeNode.getUserObject();
					if (userObject instanceof Kapazitaet) {
						Kapazitaet kap = (Kapazitaet) userObject;
						String kapNo = kap.kapNr;

						kapIds.kapNos += "," + kapNo;
					}
				}
				if (kapIds.kapNos.length() > 0)
					kapIds.kapNos = kapIds.kapNos.substring(1, kapIds.kapNos
							.length());
			}
			return kapIds;
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		return null;
	}

	@Override
	public void setPanelValue(DashboardMStationConfigObject types) {
		// A null object or null kapNos leaves the current tree selection unchanged.
		if (types != null && types.kapNos != null) {
			PersKapSelection persKap = new PersKapSelection();
			String[] split = types.kapNos.split(",");
			if (split != null && split.length > 0) {
				persKap.setKapNrs(split);
				ktp.setTreeSelection(persKap);
			}
		}
	}

	public JComponent getDialogComponent(final boolean editable,
			final Parameter parameter) {
		return this;
	}

	public JComponent getInlineComponent(final boolean editable,
			final Parameter parameter) {
		return this;
	}

}
