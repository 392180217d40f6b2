/*
 * Table cell marker that shows one of two icons depending on a flag saying whether a user has
 * roles. On double-click it fetches that user's roles through the client API service and shows
 * them in a modal table dialog. All of its state is fixed in the constructor, and the roles are
 * loaded fresh on every double-click rather than kept in the marker.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.usergroup.presentation.model.PersonUserRolesTableModel;
import com.peldato.mes.clientapi.domain.ClientApiResult;
import com.peldato.mes.clientapi.domain.ClientApiService;
import com.peldato.mes.clientapi.domain.admin.user.filter.UserRoleFilter;
import com.peldato.mes.clientapi.domain.dto.Role;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Users roles cell marker.
 */
public class UserRolesCellMarker implements GuiCellMarker {

    /**
     * Marker icon.
     */
    private ImageIcon iconOn;

    /**
     * Marker icon.
     */
    private ImageIcon iconOff;

    /**
     * Title id.
     */
    private int titleId;

    /**
     * User id.
     */
    private Long userId;

    /**
     * User has roles.
     */
    private boolean hasRoles;

    /**
     * CellMarker for displaying assigned roles of a user.
     * 
     * @param aTitleId the title id of the dialog
     * @param aUserId the userId of the person
     * @param aHasRoles whether the person has assigned roles
     */
    public UserRolesCellMarker(final int aTitleId, final Long aUserId, final boolean aHasRoles) {
        // Both icons are fetched once per marker, and getImageIcon only picks between them.
        iconOn = ResourcePool.getInstance().getImageIcon(66451);
        iconOff = ResourcePool.getInstance().getImageIcon(66452);
        titleId = aTitleId;
        userId = aUserId;
        hasRoles = aHasRoles;
    }

    @Override
    public ImageIcon getImageIcon() {
        return hasRoles ? iconOn : iconOff;
    }

    @Override
    public String getPrintOutput() {
        // The cell's text is a single space both on screen and in print, so the marker's state
        // shows only through its icon.
        return toString();
    }

    @Override
    public String toString() {
        return " ";
    }

    /**
     * Displays a dialog with assigned user Roles.
     * 
     * @param mouseEvent the event
     */
    @Override
    public void onDoubleClick(final MouseEvent mouseEvent) {
        // Only the constructor flag decides whether anything happens: for a user flagged as having
        // no roles, no service call is made.
        if (!hasRoles) {
            return;
        }
        MesTable table = new MesTable(new PersonUserRolesTableModel());

        try {
            UserRoleFilter userRoleFilter = new UserRoleFilter();
            userRoleFilter.setUserId(userId);
            // The filter restricts the query to this marker's user id.
            ClientApiResult<List<Role>> roles = getClientApiService().getUserRoles(userRoleFilter);

            // A negative return code ends the method with no dialog and no message. Zero or a
            // positive code goes on to display the returned list.
            if (roles.getReturnCode() < 0) {
                return;
            }

            table.getModel().setValues(roles.getValue());

            GuiDialog dialog = new GuiDialog();
            dialog.setTitleTitle(titleId);
            dialog.setTitleText(97770);
            dialog.setContentPane(table);
            dialog.addButton(GuiButton.OK_ACTION_ID);
            dialog.setModal(true);
            dialog.setSize(new Dimension(600, 410));
            dialog.setVisible(true);
        } catch (LookupException exception) {
            // Only a failed service lookup is reported here, marked as a server-side error.
            // Unchecked exceptions from getUserRoles pass on to whoever called onDoubleClick.
            MesExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
        }
    }

    /**
     * @return the clientApiService
     * @throws LookupException service lookup exception
     */
    private ClientApiService getClientApiService() throws LookupException {
        // The lookup runs on each call, and the marker keeps no reference to the service.
        return ServiceLocator.getService(ClientApiService.class);
    }

    protected ItacMesSessionContext getSessionContext() {
        return MesContext.instance().getSessionContext();
    }

}
