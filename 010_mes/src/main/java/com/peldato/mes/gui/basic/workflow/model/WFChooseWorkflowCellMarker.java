/*
 * Cell value for the workflow name column. It displays the name next to an info icon, prints as
 * that name, and on double-click opens a WorkflowWorkflowDialog in VIEW mode for the referenced
 * workflow. The table model creates a new instance each time the cell value is read, so each
 * instance also loads its own icon.
 */
package com.peldato.mes.gui.basic.workflow.model;

import com.peldato.mes.core.domain.entity.BdeWfRefDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.basic.workflow.view.WorkflowWorkflowDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WFChooseWorkflowCellMarker implements EasyWorksDefaultCellMarker, Resources.Images {

    private String text = "";
    private BdeWfRefDO ref;
    /**
     * Loaded per instance from the resource pool by image key.
     */
    private ImageIcon ICON_INFO = new ImageIcon(ResourcePool.getInstance().getImage(66451));


    public WFChooseWorkflowCellMarker(String aText, BdeWfRefDO aRef) {
        text = aText;
        ref = aRef;
    }


    @Override
    public ImageIcon getImageIcon() {
        return ICON_INFO;
    }


    @Override
    public String toString() {
        return text;
    }


    @Override
    public String getPrintOutput() {
        // Printing uses the same text as the on-screen display.
        return toString();
    }


    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
        // The dialog is packed before it is shown so it sizes itself to its content, and no owner
        // window is set.
        WorkflowWorkflowDialog dialog;
        dialog = new WorkflowWorkflowDialog(WorkflowWorkflowDialog.Mode.VIEW, ref);
        dialog.pack();
        dialog.setVisible(true);
    }
}
