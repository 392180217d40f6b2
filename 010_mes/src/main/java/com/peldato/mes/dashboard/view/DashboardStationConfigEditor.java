/*
 * Lets the user pick Kapazitaet nodes in a MesKapTreePicker and stores the picks as the
 * comma-separated kapNos string of a DashboardStationConfigObject. getPanelValue reads the tree
 * selection and joins each node's kapNr; setPanelValue splits the string and selects those numbers
 * in the tree. Each tree change marks the editor changed and fires PARAMETER_VALUE_CHANGED.
 * Property-change listeners are registered on both the panel and the picker, so they hear events
 * from both.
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
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesKapTreePicker;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;

import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;

public class DashboardStationConfigEditor extends ParameterEditorPanel<DashboardStationConfigObject> implements
		ParameterEditor.Dialog, ParameterEditor.Inline {

	private static final long serialVersionUID = -6861080003103450832L;
	private MesKapTreePicker ktp = new MesKapTreePicker();

	public DashboardStationConfigEditor() {

		// Selection is limited to the KAPAZITAET depth of the tree, the same node type
		// getPanelValue collects.
		this.ktp.setSelectionDepth(KapTreePicker.SELECTIONDEPTH.KAPAZITAET);
		this.ktp.createAddAction(GuiTree.CHANGE_ACTION, new GuiActionListener() {

			@Override
			public void doAction(GuiAction action) {
				// Each tree change marks the editor changed and fires a freshly built value. The
				// old value is null, so listeners are notified even when the value has not
				// changed.
				setChanged(true);
				firePropertyChange("PARAMETER_VALUE_CHANGED", null, getEditorValue());
			}

		});

		this.add(ktp);
	}

	@Override
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		super.addPropertyChangeListener(listener);
		this.ktp.addPropertyChangeListener(listener);
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		super.removePropertyChangeListener(listener);
		this.ktp.removePropertyChangeListener(listener);
	}

	@Override
	public DashboardStationConfigObject getPanelValue() {

		DashboardStationConfigObject kapIds;
		DefaultMutableTreeNode[] selectedObjects;
		try {
			selectedObjects = this.ktp.getSelectedObjects();
			kapIds = new DashboardStationConfigObject();
			// A null or empty selection leaves kapNos null. Otherwise each Kapazitaet node adds
			// "," plus its kapNr, and other nodes are skipped. For kapNr 10 and 20 this builds
			// ",10,20", and the substring below drops the leading comma to give "10,20". If no
			// selected node was a Kapazitaet, kapNos stays "".
			if (selectedObjects != null && selectedObjects.length > 0) {
				kapIds.kapNos = "";
				Kapazitaet kap;
				String kapNo;
				for (DefaultMutableTreeNode treeNode : selectedObjects) {
					Object userObject = treeNode.getUserObject();
					if (userObject instanceof Kapazitaet) {
						kap = (Kapazitaet) userObject;
						kapNo = kap.kapNr;
						kapIds.kapNos = kapIds.kapNos + "," + kapNo;
					}
				}
				if (kapIds.kapNos.length() > 0) {
					kapIds.kapNos = kapIds.kapNos.substring(1, kapIds.kapNos.length());
				}
			}
			return kapIds;

		} catch (Throwable th) {
			// Failures are passed to MesExceptionHandler, and the caller gets null instead of a
			// value.
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
		}
	}

	@Override
	public DashboardStationConfigObject getEditorValue() {
		return this.getPanelValue();
	}

	@Override
	public void setPanelValue(DashboardStationConfigObject types) {
		// A null object or a null kapNos leaves the current tree selection as it is.
		if (types != null && types.kapNos != null) {
			PersKapSelection persKap = new PersKapSelection();
			// Splitting "10,20" gives ["10", "20"], which the picker receives as the kapNr values
			// to select.
			String[] kapNoArray = types.kapNos.split(",");
			if (kapNoArray != null && kapNoArray.length > 0) {
				persKap.setKapNrs(kapNoArray);
				this.ktp.setTreeSelection(persKap);
			}
		}
	}

	public JComponent getDialogComponent(boolean editable, Parameter parameter) {
		// The same panel serves both dialog and inline editing; the editable and parameter
		// arguments are not used.
		return this;
	}

	public JComponent getInlineComponent(boolean editable, Parameter parameter) {
		return this;
	}
}
