/*
 * Shows a modal dialog for searching the codes of one given attribute type by code and
 * description, and for picking some of them. The constructor stores the type, fetches
 * AttributeAdminService, then builds and lays out the form. A caller may add codes to exclude and
 * reads the picked rows after the dialog closes. Pressing Enter in either field or clicking the
 * load button runs doSearchAndProcessResult. That method sends the type's entity class name and
 * the search object from getSearchObject to the service. It then removes excluded codes, refills
 * the table and passes server errors to MesExceptionHandler.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.model.AttributeCodeTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.attribute.AttributeCodeSearchObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.Datum;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class AttributeCodeSearchDialog extends GuiDialog {

    private static final long serialVersionUID = -2287720358573379073L;

    /**
     * Das verwendete Attribute
     */
    private MesAttributeType attributeType;

    /**
     * Das Set mit den auszuschliessenden Codes
     */
    private Set<AttributeCodeDataObject> attributeCodesToExclude = new HashSet<>();

    // Code
    private GuiLabel codeLabel;
    /**
     * Pressing Enter in the code field starts a search, and trimmed text becomes the code
     * criterion.
     */
    private GuiTextField code;

    // Beschreibung
    private GuiLabel descriptionLabel;
    private GuiTextField description;

    // Ergebnis-Table
    private MesTable attributeCodeTable;
    private MesLoadButton loadButton;

    // Service-Stack
    private AttributeAdminService attributeAdminService;

    /**
     * Erstellt ein neue Instanz.
     * 
     * @param attributeType
     *            Das Attribut, fuer das die Codes gesucht werden.
     */
    public AttributeCodeSearchDialog(MesAttributeType attributeType) {
        // The dialog is owned by the application frame from MesContext.
        super(MesContext.instance().getFrame());

        // attributeType must not be null, because the title below and every later search
        // dereference it.
        this.attributeType = attributeType;

        try {
            // The service is fetched once and reused by every search; a lookup failure goes to
            // MesExceptionHandler and construction continues.
            attributeAdminService = ServiceLocator.getService(AttributeAdminService.class);
        } catch (Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }

        // Components are created before initLayout places them.
        initComponents();
        initLayout();

        addButton(new GuiButton().createAddAction(GuiButton.OK_ACTION_ID, this));
        addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

        setTitleTitle(57949);
        // The title text is resource message 96638 formatted with the resource string for the
        // attribute type's resource ID.
        setTitleText(new ResourceString(resPool.getMessage(96638, resPool.getString(this.attributeType.getResourceID()))));

        // Because the dialog is modal, showing it blocks the caller until it closes, and
        // getSelectedAttributeCodes is called afterwards.
        setModal(true);
        setPreferredSize(new Dimension(640, 480));
        pack();
    }

    // -----------------------------------------------------------------------
    // Einstellungen
    // -----------------------------------------------------------------------

    /**
     * @param attributeCodesToExclude
     *            die Liste mit auszuschliessenden Codes.
     */
    public AttributeCodeSearchDialog setAttributeCodesToExclude(Collection<AttributeCodeDataObject> attributeCodesToExclude) {
        // A null collection is ignored, and repeated calls add to the set rather than replacing
        // it. Exclusion compares whole objects through the HashSet, so it relies on equals and
        // hashCode of AttributeCodeDataObject.
        if (attributeCodesToExclude != null) {
            attributeCodesToExclude.stream().forEach(this.attributeCodesToExclude::add);
        }

        // Returning this lets a caller chain the exclusion setup after construction.
        return this;
    }

    /**
     * @return die Auswahl des Dialogs.
     */
    public List<AttributeCodeDataObject> getSelectedAttributeCodes() {
        // The untyped getSelectedValues is used and each row is cast. This holds because this
        // class only ever fills the table with AttributeCodeDataObject results through setValues.
        return Arrays.stream(attributeCodeTable.getSelectedValues()).map(AttributeCodeDataObject.class::cast)
                .collect(Collectors.toList());
    }

    // -----------------------------------------------------------------------
    // Initialisierung
    // -----------------------------------------------------------------------

    /**
     * Initialisiert die GUI-Komponenten für den Dialog.
     */
    private void initComponents() {
        // One listener shared by both text fields makes Enter behave like the load button.
        GuiActionListener enterActionListener = actionEvent -> doSearchAndProcessResult();

        // Code
        codeLabel = new GuiLabel(resPool.getString(96637) + ":");
        code = new GuiTextField();
        code.createAddAction(GuiTextField.SELECT_ACTION, enterActionListener);

        // Beschreibung
        descriptionLabel = new GuiLabel(resPool.getString(56898) + ":");
        description = new GuiTextField();
        description.createAddAction(GuiTextField.SELECT_ACTION, enterActionListener);

        // Buttons
        loadButton = new MesLoadButton();
        loadButton.addAction(() -> doSearchAndProcessResult());

        // Ergebnis-Table
        attributeCodeTable = new MesTable(new AttributeCodeTableModel());
        // Zero preferred sizes keep the result table from pushing the dialog larger; the growing
        // table row takes the remaining height.
        attributeCodeTable.setPreferredSize(new Dimension(0, 0));
        attributeCodeTable.getScr().setPreferredSize(new Dimension(0, 0));
        attributeCodeTable.doOptimaleSpaltenBreite();
    }

    /**
     * Initialisiert das Layout des Dialogs.
     */
    private void initLayout() {
        // $labeledInput must be in the root LayoutMap before the FormLayout spec below is parsed,
        // because the spec refers to it.
        LayoutMap.getRoot().columnPut("labeledInput", "left:pref, 3dlu, [pref, 65dlu]:grow");

        // Such Panel
        FormLayout searchFormlayout = new FormLayout("7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, pref", "pref");
        JPanel searchPanel = new JPanel(searchFormlayout);

        // The spec expands to 10 columns: code label 2, code input 4, description label 6,
        // description input 8 and load button 10, with gaps at 1, 3, 5, 7 and 9.
        searchPanel.add(codeLabel, "2, 1, fill, fill");
        searchPanel.add(code, "4, 1, fill, fill");

        searchPanel.add(descriptionLabel, "6, 1, fill, fill");
        searchPanel.add(description, "8, 1, fill, fill");

        searchPanel.add(loadButton, "10, 1, fill, fill");

        // Gesamt-Panel
        JPanel mainPanel = new JPanel(new FormLayout("fill:min:grow", "7dlu, fill:min, 7dlu, fill:pref:grow"));
        // The search panel sits at minimum height in row 2, and the table fills row 4, which
        // grows.
        mainPanel.add(searchPanel, "1, 2, fill, fill");
        mainPanel.add(attributeCodeTable, "1, 4, fill, fill");

        add(mainPanel);
    }

    // -----------------------------------------------------------------------
    // Ablaufsteuerung
    // -----------------------------------------------------------------------

    /**
     * Fuehrt den Suchvorgang durch und verarbeitet das Ergebnis.
     */
    private void doSearchAndProcessResult() {
        // Suche durchfuehren, ausgeschlossene Codes entfernen
        List<? extends AttributeCodeDataObject> searchResult = new ArrayList<>();
        // The service call, the exclusion filter and the table update share one try block. An
        // ItacMesException skips setValues, so the table keeps the rows from the previous search.
        try {
            searchResult = attributeAdminService.getAttributeCodes(MesContext.instance().getSessionContext(),
                    attributeType.getEntityClassName(), getSearchObject()).stream().filter(
                            attributeCode -> !attributeCodesToExclude.contains(attributeCode)).collect(Collectors.toList());

            // Ergebnis Anpassen
            attributeCodeTable.setValues(searchResult);
            attributeCodeTable.doOptimaleSpaltenBreite();

        } catch (ItacMesException e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
        // This check runs after the try block in every case, so a failed search over an already
        // empty table also shows the empty-result message.
        if (attributeCodeTable.getModel().getSize() == 0) {
            JOptionPane.showMessageDialog(this, resPool.getString(57523), resPool.getString(90404),
                    JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Baut das Suchobject.
     */
    private AttributeCodeSearchObject getSearchObject() {
        // Trimmed blank input becomes null: " A1 " searches for "A1", while "  " leaves the code
        // criterion unset.
        String attributeCode = code.getText().trim();
        if (attributeCode.isEmpty()) {
            attributeCode = null;
        }
        String description = this.description.getText().trim();
        if (description.isEmpty()) {
            description = null;
        }

        // Only code and description come from the form, and the WerkId comes from MesContext. The
        // two nulls and the Datum bounds are the same for every search.
        AttributeCodeSearchObject searchObject = new AttributeCodeSearchObject(attributeCode, description, null,
                Datum.getFirstDate(), Datum.getLastDate(), null, MesContext.instance().getWerkId());

        return searchObject;
    }
}
