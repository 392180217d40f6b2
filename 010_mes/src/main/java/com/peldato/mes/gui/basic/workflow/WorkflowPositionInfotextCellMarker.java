/*
 * Shows an info-text icon in a workflow position table cell and opens an info-text editor on
 * double-click, writing the edited text back to the wrapped position. getImageIcon shows the "on"
 * icon only when the wrapper holds a non-empty info-text list. onDoubleClick opens
 * WorkflowInfoTextDialog and registers this marker as its listener, so saveInfoText receives the
 * dialog's text list.
 */
package com.peldato.mes.gui.basic.workflow;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.gui.basic.person.InfoTextEvent;
import com.peldato.mes.gui.basic.person.InfoTextListener;
import com.peldato.mes.gui.basic.workflow.model.WorkflowPosWrapper;
import com.peldato.mes.gui.basic.workflow.view.WorkflowInfoTextDialog;
import com.peldato.mes.gui.basic.workflow.view.WorkflowWorkflowDialog;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Marker for info text cell
 */
public class WorkflowPositionInfotextCellMarker implements GuiCellMarker, InfoTextListener {

	/**
	 * Both icons are loaded once per class and shared by all marker instances.
	 */
	private static final ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(67038);
	private static final ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(67097);
	
	private WorkflowPosWrapper positionWrapper;
	private WorkflowWorkflowDialog.Mode mode;
	
    /**
     * Constructor
     *
     * @param positionWrapper position workflow wrapper object
     * @param mode mode
     */
	public WorkflowPositionInfotextCellMarker(WorkflowPosWrapper positionWrapper, WorkflowWorkflowDialog.Mode mode) {
		this.positionWrapper = positionWrapper;
		this.mode = mode;
	}
		
	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {

		// 2 = view only, 1 = editable
		int dialogMode = mode == WorkflowWorkflowDialog.Mode.VIEW ? 2 : 1;
			
		// Each double-click creates a new dialog, seeded with the position's current text list.
		WorkflowInfoTextDialog dialog = new WorkflowInfoTextDialog(dialogMode, positionWrapper.getInfoText());
		dialog.addInfoTextListener(this);
		dialog.setVisible(true);
	}
	
	@Override
	public ImageIcon getImageIcon() {
		if (positionWrapper != null && positionWrapper.getInfoText() != null && positionWrapper.getInfoText().size() > 0) {
			return iconOn;
		}
		return iconOff;
	}

	@Override
    public String getPrintOutput() {
		// Printing uses toString, a single space, so printed cells appear blank instead of showing
		// the icon.
		return toString();
	}
	
	@Override
	public String toString() {
		return " ";
	}

    @Override
    public void saveInfoText(InfoTextEvent event) {
        // Without a wrapper, the text saved in the dialog is discarded.
        if (positionWrapper != null) {
            positionWrapper.setInfoText(event.getTextList());
        }
    }
}
