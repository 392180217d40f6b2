/*
 * Table cell marker for an equipment group. It shows iconOn when the server reports that the group
 * has assignments and iconOff otherwise, with blank text. A double-click repeats the assignment
 * query and opens EquipGrpAssignedEquipmentsDialog for the group only if the answer is true.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class EquipmentGroupAssignmentsCellMarker implements EasyWorksDefaultCellMarker
{
    /**
     * Static and shared by every instance; setIcons loads each icon only while it is null.
     */
    private static ImageIcon iconOn;
    private static ImageIcon iconOff;
    private final JFrame parentFrame;
    /**
     * May be null. getImageIcon then shows iconOff without calling the server, while onDoubleClick
     * still passes null to the server.
     */
    private final Long equipmenGroupId;

    public EquipmentGroupAssignmentsCellMarker(final JFrame theParentFrame, final Long theEquipmenGroupId)
    {
        parentFrame = theParentFrame;
        equipmenGroupId = theEquipmenGroupId;
        setIcons();
    }

    AdminService adminService() throws LookupException
    {
        return ServiceLocator.getService(AdminService.class);
    }

    private void setIcons()
    {
        if(iconOn == null)
        {
            iconOn = ResourcePool.getInstance().getImageIcon(66451);
        }
        if(iconOff == null)
        {
            iconOff = ResourcePool.getInstance().getImageIcon(66452);
        }
    }

    @Override
    public ImageIcon getImageIcon()
    {
        if (equipmenGroupId != null)
        {
            try
            {
                // Each call to getImageIcon makes one server round trip; the result is not cached.
                final boolean hasAssignments = adminService().equipmentGroupHasAssignments(MesContext.instance().getSessionContext(), equipmenGroupId);

                if (hasAssignments)
                {
                    return iconOn;
                }
            }
            catch(final Throwable th)
            {
                // After the failure is reported, control falls through and iconOff is returned.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
        }

        return iconOff;
    }

    @Override
    public String toString()
    {
        return " ";
    }

    @Override
    public String getPrintOutput()
    {
        return toString();
    }

    @Override
    public void onDoubleClick(final MouseEvent mouseEvent)
    {
        mouseEvent.consume();
        try
        {
            // Queried again at click time rather than reusing the icon state, so the dialog
            // follows the server's current answer.
            final boolean hasAssignments = adminService().equipmentGroupHasAssignments(MesContext.instance().getSessionContext(), equipmenGroupId);

            if (hasAssignments)
            {
                final EquipGrpAssignedEquipmentsDialog equipGrpAssignedEquipmentsDialog =
                        new EquipGrpAssignedEquipmentsDialog(parentFrame, equipmenGroupId);
                equipGrpAssignedEquipmentsDialog.setVisible(true);
            }
        }
        catch(final Throwable th)
        {
            // Lookup or server failures are reported as server errors, and no dialog opens.
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
    }
}
