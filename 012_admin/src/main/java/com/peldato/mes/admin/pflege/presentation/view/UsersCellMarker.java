package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.usergroup.presentation.model.UserGrpPersonTableModel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * User cell marker for displaying in source table.
 */
public class UsersCellMarker implements GuiCellMarker {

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
     * List with users.
     */
    private List<BdePersStammDO> users;


    /**
     * Cell marker for displaying users.
     *
     * @param titleId the title id of the dialog
     * @param users the user list
     */
    public UsersCellMarker(int titleId, List<BdePersStammDO> users) {
        iconOn = ResourcePool.getInstance().getImageIcon(66451);
        iconOff = ResourcePool.getInstance().getImageIcon(66452);
        this.titleId = titleId;
        this.users = users;
    }

    @Override
    public ImageIcon getImageIcon() {
        // A null list and an empty list are both treated as "no users".
        return (users == null || users.isEmpty()) ? iconOff : iconOn;
    }

    @Override
    public String getPrintOutput() {
        // Shows the user count, for example "3" for three users, and a blank space when there are
        // none.
        return (users == null || users.isEmpty()) ? " " : "" + users.size();
    }

    @Override
    public String toString() {
        return getPrintOutput();
    }

    /**
     * Displays a dialog with the assigned users.
     *
     * @param mouseEvent the event
     */
    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
        // An empty or missing list opens no dialog, which matches the off icon.
        if (users != null && !users.isEmpty()) {
            MesTable table = new MesTable(new UserGrpPersonTableModel());

            table.getModel().setValues(users);

            GuiDialog dialog = new GuiDialog();
            dialog.setTitleTitle(titleId);
            dialog.setTitleText(88262);
            dialog.setContentPane(table);
            dialog.addButton(GuiButton.OK_ACTION_ID);
            dialog.setModal(true);
            dialog.setSize(new Dimension(345, 410));
            dialog.setVisible(true);
        }
    }

}
