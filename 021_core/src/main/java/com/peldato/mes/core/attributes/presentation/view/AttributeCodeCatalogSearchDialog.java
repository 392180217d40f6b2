/*
 * Shows a modal dialog for finding attribute code catalogs by name, data type and description, and
 * for picking some of the found rows. The constructor fetches AttributeAdminService, creates the
 * widgets, then lays them out. A caller may add catalogs to exclude and, after the modal dialog
 * closes, reads the picked rows with getSelectedAttributeCodeCatalogs. Pressing Enter in either
 * text field or clicking the load button runs doSearchAndProcessResult. That method turns the form
 * into a search object through getSearchObject, drops excluded catalogs by name and refills the
 * table.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.attribute.domain.AttributeCodeCatalogSearchObject;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.attributes.presentation.model.AttributeCodeCatalogTableModel;
import com.peldato.mes.core.domain.entity.GloAttributeCodeCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.AttributeData;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class AttributeCodeCatalogSearchDialog extends GuiDialog {

    private static final long serialVersionUID = 5063963436059513434L;

    /**
     * Code Kataloge die bei der Suche ausgeschlossen werden
     */
    private Set<String> codeCatalogsToExclude = new HashSet<>();

    // Attribut-Daten-Typ
    private GuiLabel dataTypeLabel;
    /**
     * The combo box holds NO_SELECTION followed by one Value2StringPair per AttributeData type;
     * getSearchObject casts its selected value to AttributeData.Typ and uses it as the type
     * filter.
     */
    private GuiComboBox dataType;

    // Name
    private GuiLabel nameLabel;
    private GuiTextField name;

    // Beschreibung
    private GuiLabel descriptionLabel;
    private GuiTextField description;

    // Ergebnis-Table
    private MesTable codeCatalogTable;
    /**
     * Clicking the load button runs the same search as pressing Enter in the name or description
     * field.
     */
    private MesLoadButton loadButton;

    // Service-Stack
    private AttributeAdminService attributeAdminService;

    /**
     * Erstellt ein neue Instanz.
     */
    public AttributeCodeCatalogSearchDialog() {
        // The dialog is owned by the application frame from MesContext.
        super(MesContext.instance().getFrame());

        try {
            // The service is fetched once here and reused by every later search; a lookup failure
            // goes to MesExceptionHandler and construction still continues.
            attributeAdminService = ServiceLocator.getService(AttributeAdminService.class);
        } catch (Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }

        // initComponents must run before initLayout, because initLayout places the components it
        // creates.
        initComponents();
        initLayout();

        addButton(new GuiButton().createAddAction(GuiButton.OK_ACTION_ID, this));
        addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

        setTitleTitle(57949);
        setTitleText(96760);

        // Because the dialog is modal, showing it blocks the caller until it closes; the selection
        // is read afterwards.
        setModal(true);
        // The preferred size is set before pack, so pack sizes the window to 640 by 480.
        setPreferredSize(new Dimension(640, 480));
        pack();
    }

    // -----------------------------------------------------------------------
    // Einstellungen
    // -----------------------------------------------------------------------

    /**
     * @see #codeCatalogsToExclude
     */
    public AttributeCodeCatalogSearchDialog setAttributeCodeCatalogsToExclude(
            Collection<GloAttributeCodeCatalogDO> codeCatalogsToExclude) {
        // A null collection is ignored. Names are added to the existing set, so repeated calls
        // accumulate and nothing is ever removed. Only the name is kept, so any found catalog with
        // the same name as an excluded one is filtered out.
        if (codeCatalogsToExclude != null) {
            codeCatalogsToExclude.stream().forEach(
                    catalogToExclude -> this.codeCatalogsToExclude.add(catalogToExclude.getName()));
        }

        // Returning this lets a caller chain the exclusion setup onto the constructor before
        // showing the dialog.
        return this;
    }

    /**
     * @return die Auswahl des Dialogs.
     */
    public List<GloAttributeCodeCatalogDO> getSelectedAttributeCodeCatalogs() {
        // The table's typed getSelectedValues supplies the picked rows, and they are collected
        // into a new list.
        return Arrays.stream(codeCatalogTable.getSelectedValues(GloAttributeCodeCatalogDO.class)).collect(Collectors.toList());
    }

    // -----------------------------------------------------------------------
    // Initialisierung
    // -----------------------------------------------------------------------

    /**
     * Initialisiert die GUI-Komponenten für den Dialog.
     */
    private void initComponents() {
        // Both text fields share one listener, so pressing Enter in either of them runs the same
        // search as the load button.
        GuiActionListener enterActionListener = actionEvent -> doSearchAndProcessResult();

        // Typ
        dataTypeLabel = new GuiLabel(resPool.getString(96736) + ":");
        dataType = new GuiComboBox();
        // Typ-Model laden
        dataType.getModel().addValue(SingleSelectionModel.NO_SELECTION);
        // Each AttributeData type becomes a pair of the type and its flag. Inside forEach,
        // dataType means the combo box field again, because the map lambda's parameter of that
        // name is out of scope there.
        AttributeData.values().stream()
                .map(dataType -> new Value2StringPair(dataType, dataType.getFlag())).forEach(
                choosableType -> dataType.getModel().addValue(choosableType));

        // Name
        nameLabel = new GuiLabel(resPool.getString(96741) + ":");
        name = new GuiTextField();
        name.createAddAction(GuiTextField.SELECT_ACTION, enterActionListener);
        // The name input is capped at the NAME column's maximum length; the description field has
        // no such cap.
        name.setMaxLength(GloAttributeCodeCatalogDO.COLUMN.NAME.getMaxLength());

        // Beschreibung
        descriptionLabel = new GuiLabel(resPool.getString(96740) + ":");
        description = new GuiTextField();
        description.createAddAction(GuiTextField.SELECT_ACTION, enterActionListener);

        // Buttons
        loadButton = new MesLoadButton();
        loadButton.addAction(() -> doSearchAndProcessResult());

        // Ergebnis-Table
        codeCatalogTable = new MesTable(new AttributeCodeCatalogTableModel());
        // Zero preferred sizes on the table and its scroll pane keep the result list from
        // enlarging the dialog; the table row in the main layout grows into whatever height
        // remains.
        codeCatalogTable.setPreferredSize(new Dimension(0, 0));
        codeCatalogTable.getScr().setPreferredSize(new Dimension(0, 0));
        // Column widths are fitted once here and fitted again after every search.
        codeCatalogTable.doOptimaleSpaltenBreite();
    }

    /**
     * Initialisiert das Layout des Dialogs.
     */
    private void initLayout() {
        // This registers $labeledInput in the root LayoutMap. It must happen before the FormLayout
        // below parses its spec. It expands to three columns: a label, a 3dlu gap and an input
        // that grows.
        LayoutMap.getRoot().columnPut("labeledInput", "left:pref, 3dlu, [pref, 65dlu]:grow");

        // Such Panel
        FormLayout searchFormlayout = new FormLayout(
                "7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, pref", "pref");
        JPanel searchPanel = new JPanel(searchFormlayout);

        // Each $labeledInput expands to three columns, so the spec yields 14 columns: name label
        // 2, name input 4, type label 6, type combo 8, description label 10, description input 12
        // and load button 14, with the gaps at 1, 3, 5, 7, 9, 11 and 13.
        searchPanel.add(nameLabel, "2, 1, fill, fill");
        searchPanel.add(name, "4, 1, fill, fill");
        searchPanel.add(dataTypeLabel, "6, 1, fill, fill");
        searchPanel.add(dataType, "8, 1, fill, fill");

        searchPanel.add(descriptionLabel, "10, 1, fill, fill");
        searchPanel.add(description, "12, 1, fill, fill");

        searchPanel.add(loadButton, "14, 1, fill, fill");

        // Gesamt-Panel
        JPanel mainPanel = new JPanel(
                new FormLayout("fill:min:grow", "7dlu, fill:min, 7dlu, fill:pref:grow"));
        // The main panel has a single column. Its rows are a 7dlu gap, the search panel at minimum
        // height in row 2, another 7dlu gap, and the table in row 4 taking all remaining height.
        mainPanel.add(searchPanel, "1, 2, fill, fill");
        mainPanel.add(codeCatalogTable, "1, 4, fill, fill");

        add(mainPanel);
    }

    // -----------------------------------------------------------------------
    // Ablaufsteuerung
    // -----------------------------------------------------------------------

    /**
     * Fuehrt den Suchvorgang durch und verarbeitet das Ergebnis.
     */
    private void doSearchAndProcessResult() {
        // Suche durchfuehren, ausgeschlossene Kataloge entfernen
        List<GloAttributeCodeCatalogDO> searchResult = attributeAdminService.getAttributeCodeCatalogs(
                MesContext.instance().getSessionContext(), getSearchObject()).stream().filter(
                codeCatalog -> !codeCatalogsToExclude.contains(codeCatalog.getName())).collect(Collectors.toList());

        // Ergebnis Anpassen
        codeCatalogTable.setValues(searchResult);
        // Column widths are fitted again to the new rows after setValues.
        codeCatalogTable.doOptimaleSpaltenBreite();
        // The information message appears whenever the table is empty after a search, including
        // when every hit was an excluded catalog. An exception from the service call leaves this
        // method before setValues and before this check.
        if (codeCatalogTable.getModel().getSize() == 0) {
            JOptionPane.showMessageDialog(this, resPool.getString(57523), resPool.getString(96745),
                    JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Baut das Suchobject.
     */
    private AttributeCodeCatalogSearchObject getSearchObject() {
        // The selected combo value becomes the type filter for the search object.
        AttributeData.Typ<?> dataType = (AttributeData.Typ<?>) this.dataType.getSelectedValue();
        // Text is trimmed and a blank result becomes null, so "  Foo " searches for "Foo" while "
        // " leaves the name criterion unset.
        String name = this.name.getText().trim();
        if (name.isEmpty()) {
            name = null;
        }
        // Blank description input becomes null in the same way as the name.
        String description = this.description.getText().trim();
        if (description.isEmpty()) {
            description = null;
        }

        // The search object is seeded with the WerkId from MesContext; the chained setters add
        // type, name and description, and any of them may be null.
        AttributeCodeCatalogSearchObject searchObject = new AttributeCodeCatalogSearchObject(
                MesContext.instance().getWerkId()).setTyp(dataType).setName(name).setDescription(description);

        return searchObject;
    }
}
