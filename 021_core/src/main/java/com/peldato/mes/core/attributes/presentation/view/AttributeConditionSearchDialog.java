/*
 * Shows a modal dialog for finding released attribute conditions by name and description and for
 * picking some of them. The data type can be fixed by the caller. The no-argument constructor
 * fetches AttributeAdminService and builds the form. The typed constructor runs it first, then
 * stores the type and replaces the title text. Pressing Enter in either field or clicking the load
 * button runs doSearchAndProcessResult, which sends the search object from getSearchObject to the
 * service and shows every result; nothing is excluded.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.attribute.domain.AttributeConditionSearchObject;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.domain.entity.GloAttributeConditionDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeConditionTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.peldato.util.persistence.AttributeData;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class AttributeConditionSearchDialog extends GuiDialog {

    private static final long serialVersionUID = -1969976422207548558L;

    // Attribut-Daten-Typ
    private AttributeData.Typ<?> dataType;

    // Name
    private GuiLabel nameLabel;
    private GuiTextField name;

    // Beschreibung
    private GuiLabel descriptionLabel;
    private GuiTextField description;

    // Ergebnis-Table
    private MesTable attributeConditionTable;
    private MesLoadButton loadButton;

    // Service-Stack
    private AttributeAdminService attributeAdminService;

    /**
     * Erstellt ein neue Instanz für einen bestimmten Daten-Typ.
     * 
     * @param dataType
     *            der Daten-Typ der nicht durch den Nutzer auswaehlbar sein soll.
     */
    public AttributeConditionSearchDialog(AttributeData.Typ<?> dataType) {
        // this() must come first, so the service, components, layout, buttons and default title
        // all exist before the type is stored.
        this();
        // The type is read only when a search runs. With the no-argument constructor it stays
        // null, and searches then pass a null type.
        this.dataType = dataType;
        // This replaces the default title text set in this() with a message built from the type's
        // flag; dataType must not be null here.
        setTitleText(new ResourceString(resPool.getMessage(96639, this.dataType.getFlag())));
    }

    /**
     * Erstellt ein neue Instanz.
     */
    public AttributeConditionSearchDialog() {
        // The dialog is owned by the application frame from MesContext.
        super(MesContext.instance().getFrame());

        try {
            // The service is fetched once for all searches; a lookup failure goes to
            // MesExceptionHandler and construction continues.
            attributeAdminService = ServiceLocator.getService(AttributeAdminService.class);
        } catch (Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }

        initComponents();
        initLayout();

        addButton(new GuiButton().createAddAction(GuiButton.OK_ACTION_ID, this));
        addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

        setTitleTitle(57949);
        // This default title text stays in place only when the dialog is built without a type.
        setTitleText(96640);

        // Because the dialog is modal, the caller blocks until it closes, then reads
        // getSelectedAttributeConditions.
        setModal(true);
        setPreferredSize(new Dimension(640, 480));
        pack();
    }

    // -----------------------------------------------------------------------
    // Einstellungen
    // -----------------------------------------------------------------------

    /**
     * @return die Auswahl des Dialogs.
     */
    public List<GloAttributeConditionDO> getSelectedAttributeConditions() {
        // The table's typed getSelectedValues supplies the picked conditions in a new list.
        return Arrays.stream(attributeConditionTable.getSelectedValues(GloAttributeConditionDO.class))
                .collect(Collectors.toList());
    }

    // -----------------------------------------------------------------------
    // Initialisierung
    // -----------------------------------------------------------------------

    /**
     * Initialisiert die GUI-Komponenten für den Dialog.
     */
    private void initComponents() {
        // Pressing Enter in either text field runs the same search as the load button.
        GuiActionListener enterActionListener = actionEvent -> doSearchAndProcessResult();

        // Name
        nameLabel = new GuiLabel(resPool.getString(96502) + ":");
        name = new GuiTextField();
        name.createAddAction(GuiTextField.SELECT_ACTION, enterActionListener);

        // Beschreibung
        descriptionLabel = new GuiLabel(resPool.getString(96515) + ":");
        description = new GuiTextField();
        description.createAddAction(GuiTextField.SELECT_ACTION, enterActionListener);

        // Buttons
        loadButton = new MesLoadButton();
        loadButton.addAction(() -> doSearchAndProcessResult());

        // Ergebnis-Table
        attributeConditionTable = new MesTable(new AttributeConditionTableModel());
        // Zero preferred sizes keep the result table from growing the dialog; its layout row takes
        // the remaining height instead.
        attributeConditionTable.setPreferredSize(new Dimension(0, 0));
        attributeConditionTable.getScr().setPreferredSize(new Dimension(0, 0));
        attributeConditionTable.doOptimaleSpaltenBreite();
    }

    /**
     * Initialisiert das Layout des Dialogs.
     */
    private void initLayout() {
        // $labeledInput is put into the root LayoutMap before the FormLayout below refers to it.
        LayoutMap.getRoot().columnPut("labeledInput", "left:pref, 3dlu, [pref, 65dlu]:grow");

        // Such Panel
        FormLayout searchFormlayout = new FormLayout("7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, pref, 7dlu",
                "pref");
        JPanel searchPanel = new JPanel(searchFormlayout);

        // The spec expands to 11 columns: name label 2, name input 4, description label 6,
        // description input 8 and load button 10, with gaps at 1, 3, 5, 7, 9 and a trailing gap at
        // 11.
        searchPanel.add(nameLabel, "2, 1, fill, fill");
        searchPanel.add(name, "4, 1, fill, fill");

        searchPanel.add(descriptionLabel, "6, 1, fill, fill");
        searchPanel.add(description, "8, 1, fill, fill");

        searchPanel.add(loadButton, "10, 1, fill, fill");

        // Gesamt-Panel
        JPanel mainPanel = new JPanel(new FormLayout("fill:min:grow", "7dlu, fill:min, 7dlu, fill:pref:grow"));
        // The search panel sits at minimum height in row 2, and the table fills the growing row 4.
        mainPanel.add(searchPanel, "1, 2, fill, fill");
        mainPanel.add(attributeConditionTable, "1, 4, fill, fill");

        add(mainPanel);
    }

    // -----------------------------------------------------------------------
    // Ablaufsteuerung
    // -----------------------------------------------------------------------

    /**
     * Fuehrt den Suchvorgang durch und verarbeitet das Ergebnis.
     */
    private void doSearchAndProcessResult() {

        // Suche durchfuehren
        List<GloAttributeConditionDO> searchResult = new LinkedList<>();
        // An ItacMesException skips setValues, so the table keeps the rows from the previous
        // search.
        try {
            searchResult = attributeAdminService.getAttributeConditions(MesContext.instance().getSessionContext(),
                    getSearchObject());
            // Ergebnis Anpassen
            attributeConditionTable.setValues(searchResult);
            attributeConditionTable.doOptimaleSpaltenBreite();
        } catch (ItacMesException e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }

        // This check runs even after a failed search, so an already empty table also brings up the
        // message then.
        if (attributeConditionTable.getModel().getSize() == 0) {
            JOptionPane.showMessageDialog(this, resPool.getString(57523), resPool.getString(96501),
                    JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Baut das Suchobject.
     */
    private AttributeConditionSearchObject getSearchObject() {
        // The type comes from construction rather than from an input, so the user cannot change
        // it.
        AttributeData.Typ<?> dataType = this.dataType;
        // Blank input becomes null: " X " searches for "X", while "  " leaves the name criterion
        // unset.
        String name = this.name.getText().trim();
        if (name.isEmpty()) {
            name = null;
        }
        String description = this.description.getText().trim();
        if (description.isEmpty()) {
            description = null;
        }

        // Every search is limited to the RELEASED state and to the WerkId from MesContext; type,
        // name and description may each be null.
        AttributeConditionSearchObject searchObject = new AttributeConditionSearchObject(
                MesContext.instance().getWerkId()).setType(dataType).setState(GloRcCatalogDO.STATE.RELEASED).setName(name).setDescription(
                        description);

        return searchObject;
    }
}
