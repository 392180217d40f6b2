/*
 * Shows the capacity table from PosChargeKapTableModel in a modal dialog with a single close
 * button. The constructor stores the three lists before calling jbInit, because jbInit's chain of
 * lazy getters ends in getKapTableModel, which builds the model from those fields. Each GUI piece
 * is created once, on first access, and then cached in its field. The model copies the data into
 * its rows only at that moment, so changes made to the passed lists afterwards do not show in the
 * table.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtTestDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JScrollPane;

public class PosChargeKapViewer extends GuiDialog {

    private static final long serialVersionUID = -2832774584727955152L;

    // GUI elements
    private GuiGridBagPanel dialogPanel;
    private GuiButton cancelButton;
    private EasyWorksDefaultTable kapTable;
    private JScrollPane scrollPaneKapTable;

    // Event listeners
    private GuiActionId cancelActionId;
    // model elements
    private PosChargeKapTableModel tableModel;
    private PosChargeKapTableColumnModel tableColumnModel;

    // Data fields
    private List<BdeMaschBelegtTestDO> mbtList;
    private List<BdeMaschBelegtDO> mbList;
    private List<BdeKastDO> kastList;

    public PosChargeKapViewer(List<BdeMaschBelegtTestDO> mbtList, List<BdeMaschBelegtDO> mbList, List<BdeKastDO> kastList) {
	super(MesContext.instance().getFrame());
	LogHandler.debug("Calling PosChargeKapViewer");

	this.mbtList = mbtList;
	this.mbList = mbList;
	this.kastList = kastList;

	// Must follow the field assignments above, since getKapTableModel reads mbtList, mbList and
	// kastList.
	jbInit();
    }

    // ************** Inits *****************

    private void jbInit() {
	LogHandler.debug("WdupEquipmentViewer.jbInit()");
	setTitleText(73542);
	setTitleTitle(73543);

	add(getDialogPanel());

	// Input controller
	getButtonCancel();

	setSize(new Dimension(450, 350));
	setModal(true);
    }

    private GuiGridBagPanel getDialogPanel() {
	if (dialogPanel == null) {
	    dialogPanel = new GuiGridBagPanel(1);
	    // Weight 1.0 in both directions gives the scroll pane all extra space when the 450x350
	    // dialog is resized.
	    dialogPanel.add(getScrollPaneTable(), dialogPanel.weight(1.0, 1.0));
	}
	return dialogPanel;
    }

    private JScrollPane getScrollPaneTable() {
	if (scrollPaneKapTable == null) {
	    scrollPaneKapTable = new JScrollPane();
	    scrollPaneKapTable.setViewportView(getKapTable());
	}
	return scrollPaneKapTable;
    }

    private EasyWorksDefaultTable getKapTable() {
	if (kapTable == null) {
	    // The table gets the column model, the data model and the current person id from
	    // MesContext.
	    kapTable = new EasyWorksDefaultTable(getKapTableColumnModel(), getKapTableModel(), MesContext.instance().getPersId());
	}
	return kapTable;
    }

    private PosChargeKapTableColumnModel getKapTableColumnModel() {
	if (tableColumnModel == null) {
	    tableColumnModel = new PosChargeKapTableColumnModel();
	}
	return tableColumnModel;
    }

    private PosChargeKapTableModel getKapTableModel() {
	if (tableModel == null) {
	    tableModel = new PosChargeKapTableModel(mbtList, mbList, kastList);
	}
	return tableModel;
    }

    // Buttonbar und Buttons:

    private GuiButton getButtonCancel() {
	if (cancelButton == null) {
	    cancelButton = addCreateButton(getActionIdCancel());
	}
	return cancelButton;
    }

    private GuiActionId getActionIdCancel() {
	if (cancelActionId == null) {
	    // Reuses GuiButton's shared CLOSE_ACTION_ID rather than defining a new action id.
	    cancelActionId = GuiButton.CLOSE_ACTION_ID;
	}
	return cancelActionId;
    }
}
