package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.admin.usergroup.presentation.model.PersonUserGroupsTableModel;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * User groups cell marker.
 */
public class UserGroupsCellMarker implements GuiCellMarker {

    /** Marker icon. */
    private ImageIcon iconOn;

    /** Marker icon. */
    private ImageIcon iconOff;

    /** Title id. */
    private int titleId;

    /** User id. */
    private Long userId;

    /** User has user groups. */
    private boolean hasUserGroups;

    /**
     * CellMarker for displaying assigned groups of a user.
     * 
     * @param aTitleId the title id of the dialog
     * @param aUserId the userId of the person
     * @param aHasUserGroups whether the person has assigned user groups
     */
    public UserGroupsCellMarker(final int aTitleId, final Long aUserId, final boolean aHasUserGroups) {
        iconOn = ResourcePool.getInstance().getImageIcon(66451);
        iconOff = ResourcePool.getInstance().getImageIcon(66452);
        titleId = aTitleId;
        userId = aUserId;
        hasUserGroups = aHasUserGroups;

    }

    @Override
    public ImageIcon getImageIcon() {
        // The icon is picked from the flag given at construction and is not fetched again, so it
        // can fall out of date until the marker is rebuilt.
        return hasUserGroups ? iconOn : iconOff;
    }

    @Override
    public String getPrintOutput() {
        return toString();
    }

    @Override
    public String toString() {
        // A single space keeps the cell and any printout blank, because the marker is shown only
        // through its icon.
        return " ";
    }

    /**
     * Displays a dialog with assigned user groups.
     * 
     * @param mouseEvent the event
     */
    @Override
    public void onDoubleClick(final MouseEvent mouseEvent) {
        // Nothing is loaded from the server when the flag says there are no groups, even if the
        // server now has some.
        if (!hasUserGroups) {
            return;
        }
        
        MesTable table = new MesTable(new PersonUserGroupsTableModel());

        try {
            // The lookup runs on every double-click, so the dialog shows the current groups and
            // not the state the icon was built from.
            List<BdeUserGroupDO> userGroups = getPersonService().getUserGroupsForUserId(getSessionContext(), userId);

            table.getModel().setValues(userGroups);

            GuiDialog dialog = new GuiDialog();
            dialog.setTitleTitle(titleId);
            dialog.setTitleText(88247);
            dialog.setContentPane(table);
            dialog.addButton(GuiButton.OK_ACTION_ID);
            dialog.setModal(true);
            dialog.setSize(new Dimension(345, 410));
            dialog.setVisible(true);
        } catch (LookupException exception) {
            MesExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
        }
    }

    /**
     * @return the personService
     * @throws LookupException service lookup exception
     */
    private PersonService getPersonService() throws LookupException {
        return ServiceLocator.getService(PersonService.class);
    }

    protected ItacMesSessionContext getSessionContext() {
        return MesContext.instance().getSessionContext();
    }

}
