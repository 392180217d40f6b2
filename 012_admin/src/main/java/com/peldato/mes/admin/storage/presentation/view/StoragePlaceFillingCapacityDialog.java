/*
 * Shows a modal dialog for editing a storage place's filling capacity, wrapping a panel built for
 * that place and adding Save and Cancel buttons. Every action, whether from the buttons or from
 * the panel, is forwarded to a controller. The controller must be set through setController before
 * the dialog is shown or receives an action, since both setVisible and doAction use it.
 */
package com.peldato.mes.admin.storage.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.admin.storage.presentation.control.StoragePlaceFillingCapacityDialogController;
import com.peldato.mes.core.domain.entity.MlLagerortDO;

public class StoragePlaceFillingCapacityDialog extends GuiDialog {
    private StoragePlaceFillingCapacityDialogController controller;
    private StoragePlaceFillingCapacityPanel panel;

    public interface ActionId {
        GuiActionId Save = GuiButton.SAVE_ACTION_ID;
        GuiActionId Cancel = GuiButton.CANCEL_ACTION_ID;
    }

    public StoragePlaceFillingCapacityDialog(MlLagerortDO storagePlace) {
        panel = new StoragePlaceFillingCapacityPanel().setStoragePlace(storagePlace);
        init();
    }

    private void init() {
        setTitleTitle(98038);
        setTitleText(98037);
        setSize(600, 300);

        // Registering the dialog as a listener routes the panel's actions into doAction and from
        // there to the controller.
        panel.addGuiActionListener(this);
        add(panel);

        addButton(ActionId.Save);
        addButton(ActionId.Cancel);

        setModal(true);
    }

    public StoragePlaceFillingCapacityDialog setController(
            StoragePlaceFillingCapacityDialogController controller) {
        this.controller = controller;
        panel.setController(controller);
        return this;
    }

    public StoragePlaceFillingCapacityPanel getPanel() {
        return panel;
    }

    @Override
    public void doAction(GuiAction action) {
        controller.doAction(action);
    }

    @Override
    public void setVisible(boolean b) {
        // Loading runs before the base setVisible so that the data is in place when the dialog
        // appears. It also runs whenever setVisible is called to hide the dialog.
        controller.loadData();
        super.setVisible(b);
    }
}
