/*
 * Table cell marker for one logbook entry. It shows one of two icons depending on whether the
 * entry has condition data, and a double click opens a StationConditionDataDialog with that data,
 * titled with the notification name. Printing and toString both return a single space, so the cell
 * shows no text.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.pm.mde.presentation.model.MDELogBookEntries;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class StationConditionDataCellMarker implements EasyWorksDefaultCellMarker
{

    // --- Members
    private final MDELogBookEntries entry;

    private final String title;

    private final ImageIcon iconOn;

    private final ImageIcon iconOff;

    // --- Constructor

    public StationConditionDataCellMarker(MDELogBookEntries aLogBookEntry)
    {
        entry = aLogBookEntry;
        // The title is read once here, so the entry's notification message and its notification
        // must exist at construction.
        title = aLogBookEntry.getNotificationMessage().getMdeNotification().getNotificationName();
        iconOff = ResourcePool.getInstance().getImageIcon(67038);
        iconOn = ResourcePool.getInstance().getImageIcon(67097);

    }

    // --- logic methods

    public ImageIcon getImageIcon()
    {
        // This uses the same presence test as onDoubleClick: condition data that is non-null and
        // not empty.
        if (entry.getConditionData() != null && !entry.getConditionData().isEmpty())
        {

            return iconOn;
        }
        else
        {
            return iconOff;
        }
    }

    // --- interface methods of EasyWorks

    public String getPrintOutput()
    {
        return " "; //$NON-NLS-1$
    }

    public void onDoubleClick(MouseEvent mouseEvent)
    {
        // Without condition data a double click does nothing.
        if (entry.getConditionData() != null && !entry.getConditionData().isEmpty())
        {
            StationConditionDataDialog dialog = new StationConditionDataDialog(entry.getConditionData(), title);
            dialog.setVisible(true);
        }
    }

    @Override
    public String toString()
    {
        return " "; //$NON-NLS-1$

    }

}
