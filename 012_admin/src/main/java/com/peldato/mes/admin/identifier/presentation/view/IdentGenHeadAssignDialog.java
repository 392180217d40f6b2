/*
 * Shows a modal dialog in which the user assigns the given ident-gen head to either one Artgrp or
 * one part, together with an entry from a combo box. On OK it passes the choice to
 * IdentGenController. The constructor stores the head and builds the layout through init and the
 * lazy getters, then shows the dialog. Two radio buttons in one ButtonGroup decide which selector
 * button is enabled and which text field is mandatory. Each selector button opens a lookup dialog
 * whose result is kept in the artgrp or part field. doAction reads that state, calls the
 * controller, and adds any returned link to the head before passing the action to GuiDialog.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.identifier.presentation.control.IdentGenController;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAdisUknDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloArtgrpUknDO;
import com.peldato.mes.core.domain.entity.GloErpAuftragsartenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.combobox.MesErpAuftragsartenComboBox;
import com.peldato.mes.gui.dialog.MesSelectPartDialog;
import com.peldato.mes.gui.dialog.MesSelectPartGroupDialog;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.Dialog;

import javax.swing.ButtonGroup;

/**
 * Dialog for assigning IdentGenHead to Artgrp or Part
 */
public class IdentGenHeadAssignDialog extends GuiDialog {

    private static final long serialVersionUID = 6473345223558219973L;
    private MesErpAuftragsartenComboBox uknComboBox;
    private GuiRadioButton artgrpRadioButton;
    private MesI18nTextField artgrpTextField;
    private GuiButton artgrpButton;
    private GuiRadioButton partRadioButton;
    private GuiTextField partTextField;
    private GuiButton partButton;
    private ButtonGroup buttonGroup;
    private GuiTextField headTextField;
    /**
     * The head being assigned. Links returned by the controller are added to this object in
     * doAction, so a caller holding the same reference sees them after the dialog closes.
     */
    private GloIdentGenHeadDO head;
    private GuiCheckBox autoCreateSnrCheckBox;
    /**
     * The Artgrp picked in the lookup dialog. It stays null until a pick is confirmed with OK, and
     * doAction checks it for null before assigning.
     */
    private GloArtgrpDO artgrp;
    /**
     * The part picked in the lookup dialog. It is kept and checked the same way as artgrp.
     */
    private GloAdisDO part;

    /**
     * @param aHead the identGen head
     */
    public IdentGenHeadAssignDialog(final Component comp, final GloIdentGenHeadDO aHead) {
        super(comp);
        // The head is stored before init, but init does not read it; only doAction uses it.
        head = aHead;
        init();
        headTextField.setEditable(false);
        // A null head throws here, because getName is called on it directly.
        headTextField.setText(aHead.getName());
        // init sets application modality, so with AWT dialogs this call returns only after the
        // dialog has been closed.
        this.setVisible(true);
    }

    private void init() {
        // The modality must be set before the dialog is shown, which happens at the end of the
        // constructor.
        super.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        final GuiGridBagPanel mainPanel = new GuiGridBagPanel(3);

        // This must be created before the radio getters run, because each getter adds its button
        // to the group; otherwise the add call would fail on null.
        buttonGroup = new ButtonGroup();

        mainPanel.add(new GuiLabel(84301));
        headTextField = new GuiTextField();
        headTextField.setMandatory(true);
        mainPanel.add(headTextField, mainPanel.span(2, 1));

        uknComboBox = new MesErpAuftragsartenComboBox(MesErpAuftragsartenComboBox.FILTER_WITHOUT_NO_SELECTION_ENTRY);
        uknComboBox.setMandatory(true);
        mainPanel.add(new GuiLabel(81438));
        mainPanel.add(uknComboBox, mainPanel.span(2, 1));

        mainPanel.add(getArtgrpRadioButton());
        mainPanel.add(getArtgrpTextField(), mainPanel.weight(10.0, 1.0));
        mainPanel.add(getArtgrpButton(), mainPanel.weight(0.5, 1.0));

        mainPanel.add(getPartRadioButton());
        mainPanel.add(getPartTextField(), mainPanel.weight(10.0, 1.0));
        mainPanel.add(getPartButton(), mainPanel.weight(0.5, 1.0));

        mainPanel.add(getAutoCreateSnrCheckBox(), mainPanel.span(2, 1));

        // Artgrp mode is the default. The Artgrp button is created disabled, and calling
        // setSelected does not run the radio's action listener, so the button is enabled directly
        // on the next line.
        getArtgrpRadioButton().setSelected(true);
        getArtgrpButton().setEnabled(true);

        super.add(mainPanel);

        super.setTitleTitle(new ResourceString(new ResourceString(80245) + " - "
                                               + new ResourceString(84301)));
        super.setTitleText(84302);
        super.addButton(GuiButton.OK_ACTION_ID);
        super.addButton(GuiButton.CANCEL_ACTION_ID);

        // pack is called last so the size covers every row and the OK and Cancel buttons added
        // above.
        super.pack();
    }

    /**
     * The button is created disabled and is enabled only by the Artgrp radio listener or by init.
     * If the lookup is cancelled, the previous selection is left unchanged.
     */
    private GuiButton getArtgrpButton() {
        if (artgrpButton == null) {
            artgrpButton = new GuiButton(73968);
            artgrpButton.setEnabled(false);
            artgrpButton.addGuiActionListener(new GuiActionListener() {
                @Override
                public void doAction(final GuiAction action) {
                    final MesSelectPartGroupDialog p = new MesSelectPartGroupDialog(IdentGenHeadAssignDialog.this);
                    p.setVisible(true);
                    if (p.hasExitValue(GuiButton.OK_ACTION_ID)) {
                        setArtgrp(p.getSelectedGloArtgrpDO());
                    }
                }
            });
        }
        return artgrpButton;
    }

    /**
     * Adding the wrapped component to buttonGroup makes the two radios exclusive. The listener
     * makes Artgrp the mandatory target and disables the part selector.
     */
    private GuiRadioButton getArtgrpRadioButton() {
        if (artgrpRadioButton == null) {
            artgrpRadioButton = new GuiRadioButton(78188);
            buttonGroup.add(artgrpRadioButton.getWrappedComponent());

            artgrpRadioButton.addGuiActionListener(new GuiActionListener() {
                @Override
                public void doAction(final GuiAction action) {
                    getPartTextField().setMandatory(false);
                    getPartButton().setEnabled(false);

                    getArtgrpTextField().setMandatory(true);
                    getArtgrpButton().setEnabled(true);
                }
            });
        }
        return artgrpRadioButton;
    }

    /**
     * The field is read-only, so it changes only through setArtgrp.
     */
    private MesI18nTextField getArtgrpTextField() {
        if (artgrpTextField == null) {
            artgrpTextField = new MesI18nTextField("description");
            artgrpTextField.setEditable(false);
        }
        return artgrpTextField;
    }

    /**
     * This mirrors getArtgrpButton. The button starts disabled, is enabled by the part radio, and
     * stores a confirmed pick through setPart.
     */
    private GuiButton getPartButton() {
        if (partButton == null) {
            partButton = new GuiButton(73968);
            partButton.setEnabled(false);
            partButton.addGuiActionListener(new GuiActionListener() {
                @Override
                public void doAction(final GuiAction action) {
                    final MesSelectPartDialog p = new MesSelectPartDialog(IdentGenHeadAssignDialog.this);
                    p.setVisible(true);
                    if (p.hasExitValue(GuiButton.OK_ACTION_ID)) {
                        setPart(p.getSelectedAdisDo());
                    }
                }
            });
        }
        return partButton;
    }

    /**
     * This mirrors getArtgrpRadioButton, with the roles of the part and Artgrp controls swapped.
     */
    private GuiRadioButton getPartRadioButton() {
        if (partRadioButton == null) {
            partRadioButton = new GuiRadioButton(70070);
            buttonGroup.add(partRadioButton.getWrappedComponent());

            partRadioButton.addGuiActionListener(new GuiActionListener() {
                @Override
                public void doAction(final GuiAction action) {
                    getPartTextField().setMandatory(true);
                    getPartButton().setEnabled(true);

                    getArtgrpTextField().setMandatory(false);
                    getArtgrpButton().setEnabled(false);
                }
            });
        }
        return partRadioButton;
    }

    /**
     * The field is read-only and is filled only by setPart with the part's article text.
     */
    private GuiTextField getPartTextField() {
        if (partTextField == null) {
            partTextField = new GuiTextField();
            partTextField.setEditable(false);
        }
        return partTextField;
    }

    private GuiCheckBox getAutoCreateSnrCheckBox() {
        if (autoCreateSnrCheckBox == null) {
            autoCreateSnrCheckBox = new GuiCheckBox(new ResourceString(84303));
        }
        return autoCreateSnrCheckBox;
    }

    /**
     * Only OK is handled here; Cancel and any other action go straight to super.doAction. If the
     * chosen mode has no target yet, a warning is shown and the method returns before
     * super.doAction, so GuiDialog does not process that OK.
     */
    @Override
    public void doAction(final GuiAction action) {
        try {
            if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
                // The combo box is built with a filter named to leave out the no-selection entry,
                // and its value is read here without a null check.
                final GloErpAuftragsartenDO selectedUKN = uknComboBox.getSelectedValue();

                if (getArtgrpRadioButton().isSelected()) {

                    if (artgrp == null) {
                        GuiOptionPane.showWarnDialog(this, 70683, new ResourceString(70755));
                        return;
                    }
                    // The Artgrp id, the combo entry's Ukn, the head and the checkbox state are
                    // passed on. The root pane is passed along with them.
                    final GloArtgrpUknDO newAssigned = IdentGenController.instance()
                            .assignToArtgrp(
                                    getRootPane(),
                                    artgrp.getArtgrpId(),
                                    selectedUKN.getUkn(),
                                    head,
                                    autoCreateSnrCheckBox.isSelected());
                    // The controller may return null, so only a non-null link is added to the
                    // head.
                    if (newAssigned != null) {
                        head.addArtgrpUkn(newAssigned);
                    }
                }
                else if (getPartRadioButton().isSelected()) {
                    if (part == null) {
                        GuiOptionPane.showWarnDialog(this, 70683, new ResourceString(58761));
                        return;
                    }
                    final GloAdisUknDO newAssigned = IdentGenController.instance()
                            .assignToPart(
                                    getRootPane(),
                                    part.getObjectId(),
                                    selectedUKN.getUkn(),
                                    head,
                                    autoCreateSnrCheckBox.isSelected());
                    // As with the Artgrp branch, only a non-null link is added to the head.
                    if (newAssigned != null) {
                        head.addAdisUkn(newAssigned);
                    }
                }
            }
            // This runs for every action except an OK that returned early for a missing target.
            super.doAction(action);
        }
        catch (final Exception any) {
            // Any exception from the controller or from GuiDialog is reported through
            // MesExceptionHandler instead of leaving this handler.
            MesExceptionHandler.processThrowable(this, any, ExceptionSource.CLIENT);
        }
    }

    /**
     * Passing null clears both the stored Artgrp and the displayed text, so the field and the
     * field value do not drift apart.
     */
    private void setArtgrp(final GloArtgrpDO aArtgrp) {
        artgrp = aArtgrp;
        if (aArtgrp != null) {
            // The text is taken from getBezeichnung through the i18n field's setter.
            getArtgrpTextField().setText(aArtgrp, aArtgrp::getBezeichnung);
        }
        else {
            getArtgrpTextField().setText("");
        }
    }

    private void setPart(final GloAdisDO aPart) {
        part = aPart;
        if (aPart != null) {
            // The displayed text is the part's getArtikel value, while doAction uses the part's
            // object id.
            getPartTextField().setText(aPart.getArtikel());
        }
        else {
            getPartTextField().setText("");
        }
    }

    /**
     * for debug purposes only
     */
    public static void main(final String[] args) {
        // This builds an in-memory head in INIT state with id -1, without a parent component.
        final GloIdentGenHeadDO head1 = new GloIdentGenHeadDO();
        head1.setName("HEAD_1");
        head1.setDescription("a head description");
        head1.setId(-1L);
        head1.setState(GloIdentGenHeadDO.STATE.INIT);
        head1.setDefaultIdentGenAlt(-1L);
        new IdentGenHeadAssignDialog(null, head1);
        // This runs only after the modal dialog has closed, because the constructor blocks until
        // then.
        System.exit(0);
    }
}
