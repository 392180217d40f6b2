/*
 * Lets an administrator browse and edit the translations of a chosen resource, with one grid
 * column per locale. Picking a resource in the first combo box rebuilds the column choices and the
 * filter keys. Picking a column chooses which translatable field the locale cells show. Load,
 * paging and site changes fetch pages through ClientApiService using the shared
 * currentValueFilter, while cell edits collect in i18nValueChanges until Save writes them back.
 * Any action that would discard pending edits first asks through confirmUnchangedData.
 * toolbarRefresh builds the table columns and the locales list that the cell lookups index into.
 */
package com.peldato.mes.admin.i18n.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.domain.ResourceConfiguration;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.clientapi.domain.ClientApiResult;
import com.peldato.mes.clientapi.domain.ClientApiService;
import com.peldato.mes.clientapi.domain.admin.i18n.dto.I18nColumnDefinition;
import com.peldato.mes.clientapi.domain.admin.i18n.dto.I18nLocale;
import com.peldato.mes.clientapi.domain.admin.i18n.dto.I18nResourceDefinition;
import com.peldato.mes.clientapi.domain.admin.i18n.dto.I18nTranslation;
import com.peldato.mes.clientapi.domain.admin.i18n.filter.I18nTranslationFilter;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nEditDialog;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesSaveButton;
import com.peldato.mes.gui.suite.MesSiteChangeListener;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class I18nTranslationsPanel extends GuiFormPanel implements MesSiteChangeListener, PageingListener {
    ClientApiService clientApiService;

    /**
     * Locale codes in table column order, shifted by one: table column n shows locales.get(n - 1),
     * because column 0 is the key column. toolbarRefresh rebuilds this list together with the
     * columns.
     */
    List<String> locales = new ArrayList<>();

    GuiComboBox i18nResources = new GuiComboBox();

    GuiTextField i18nSearch = new GuiTextField();
    GuiComboBox i18nColumns = new GuiComboBox();
    MesTable i18nValueTable = new MesTable();
    I18nValueTableModel i18nValueTableModel = new I18nValueTableModel();
    MesSaveButton i18nValueTableSave = new MesSaveButton();

    /**
     * Pending edits per translation row. Each set entry is "columnName#tableColumnIndex"; it is
     * used both to mark cells as changed and to decide whether a save or a confirmation is needed.
     */
    Map<I18nTranslation, Set<String>> i18nValueChanges = new HashMap<>();

    /**
     * Selection state: the resource from the first combo, the translatable field from the second,
     * and the name of the resource's non-siteId key column, which column 0 shows and the search
     * text filters.
     */
    I18nResourceDefinition currentResource;
    I18nColumnDefinition currentColumn;
    String currentKey;

    /**
     * Paging filter shared by load, paging and site changes. It starts at record 1 with a page
     * size of 100 until toolbarLoad sets the size from the table.
     */
    I18nTranslationFilter currentValueFilter = new I18nTranslationFilter(1, 100);

    public I18nTranslationsPanel() {
        mesInitialize();
    }

    /**
     * Resets the grid and the paging, then rebuilds the column combo and the filter keys from the
     * new resource; null only clears everything.
     */
    void setTranslatableResource(I18nResourceDefinition newResource) {
        i18nValueTable.stopCellEditing();
        if (!i18nValueChanges.isEmpty()) {
            // Pending edits are saved under the resource they were made in, or dropped.
            confirmUnchangedData(false);
        }
        i18nValueChanges.clear();
        i18nValueTable.setValues(new ArrayList<>());
        i18nValueTable.setCurrentPage(1);
        i18nValueTable.setHasPreviousPage(false);
        i18nValueTable.setHasNextPage(false);

        currentResource = newResource;
        currentColumn = null;
        currentKey = null;

        currentValueFilter.setPageStart(1);
        // The column selection is cleared before the old resource's columns are removed, so the
        // cells never read a stale field.
        i18nColumns.setSelectedValue(null);
        setTranslatableColumn(null);
        i18nColumns.getModel().removeAllValues();

        if (currentResource == null) {
            i18nResources.setToolTipText(null);
        } else {
            i18nResources.setToolTipText(currentResource.getName());

            i18nValueTable.getColumnModel().getColumn(0).setHeaderValue(resPool.getString(currentResource.getResourceId()));

            for (I18nColumnDefinition i18nColumnDefinition : currentResource.getI18ns().values()) {
                i18nColumns.getModel().addValue(new Value2StringPair<>(i18nColumnDefinition, resPool.getString(i18nColumnDefinition.getResourceId())));
            }

            // Filter keys are rebuilt for each resource. siteId first comes from the site picker
            // and, if the resource declares a siteId key, is replaced by the context's site id;
            // the last other key column becomes currentKey.
            currentValueFilter.getKeys().clear();
            currentValueFilter.getKeys().put("siteId", MesSuite.instance().getSitePicker().getSelectedSite().getWerkId());
            for (I18nColumnDefinition keyColumnDefinition : currentResource.getKeys().values()) {
                if (keyColumnDefinition.getName().equals("siteId")) {
                    currentValueFilter.getKeys().put(keyColumnDefinition.getName(), MesContext.instance().getWerkId());
                } else {
                    currentKey = keyColumnDefinition.getName();
                }
            }

            // Applies whatever column the refilled combo now selects.
            setTranslatableColumn((I18nColumnDefinition) i18nColumns.getSelectedValue());
        }
    }

    /**
     * Changes only which field the locale cells read and write; firing values changed redraws the
     * cells without refetching.
     */
    void setTranslatableColumn(I18nColumnDefinition columnDefinition) {
        i18nValueTable.stopCellEditing();

        currentColumn = columnDefinition;

        if (currentColumn == null) {
            i18nColumns.setToolTipText(null);
        } else {
            i18nColumns.setToolTipText(columnDefinition.getName());
        }

        i18nValueTable.getModel().fireValuesChanged();
    }

    /**
     * Steps back one page, e.g. page start 201 with size 100 becomes 101. It proceeds only when
     * there are no pending edits or the user chose Save or Don't Save.
     */
    @Override
    public void prevoiusPage() {
        i18nValueTable.stopCellEditing();

        if (i18nValueChanges.isEmpty() || confirmUnchangedData(true)) {
            currentValueFilter.setPageStart(currentValueFilter.getPageStart() - currentValueFilter.getPageSize());
            i18nValueTableModel.setValues(clientApiService.getTranslations(currentResource.getName(), currentValueFilter));
        }
    }

    @Override
    public void nextPage() {
        i18nValueTable.stopCellEditing();

        if (i18nValueChanges.isEmpty() || confirmUnchangedData(true)) {
            currentValueFilter.setPageStart(currentValueFilter.getPageStart() + currentValueFilter.getPageSize());
            i18nValueTableModel.setValues(clientApiService.getTranslations(currentResource.getName(), currentValueFilter));
        }
    }

    /**
     * Modal prompt about unsaved edits. It returns true after Don't Save, or after Save, which
     * calls toolbarSave first. Any other exit, such as Cancel when allowCancel is true, returns
     * false and leaves the edits in place.
     */
    boolean confirmUnchangedData(boolean allowCancel) {
        GuiDialog confirmDialog = new GuiDialog(this);
        confirmDialog.setModal(true);
        confirmDialog.setTitleTitle(101423);
        confirmDialog.setTitleText(101424);
        confirmDialog.addButton(GuiButton.SAVE_ACTION_ID);
        confirmDialog.addButton(GuiButton.DONT_SAVE_ACTION_ID);

        if (allowCancel)
            confirmDialog.addButton(GuiButton.CANCEL_ACTION_ID);

        confirmDialog.pack();
        confirmDialog.setVisible(true);

        if (confirmDialog.hasExitValue(GuiButton.DONT_SAVE_ACTION_ID))
            return true;

        if (confirmDialog.hasExitValue(GuiButton.SAVE_ACTION_ID)) {
            toolbarSave();
            return true;
        }

        return false;
    }

    /**
     * Puts the new site's id into the filter and reloads; the reload asks about pending edits
     * first.
     */
    @Override
    public void siteChanged(BdeWerkDO newSelectedSite) {
        currentValueFilter.getKeys().put("siteId", newSelectedSite.getWerkId());
        toolbarLoad();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void mesInitialize() {
        try {
            // A failed lookup goes to MesExceptionHandler instead of propagating.
            clientApiService = ServiceLocator.getService(ClientApiService.class);
        } catch (LookupException lookupException) {
            MesExceptionHandler.processThrowable(this, lookupException, ExceptionSource.CLIENT);
        }

        MesSuite.instance().getSitePicker().addSiteChangeListener(this);

        // Fills the resource combo with each resource definition the service names, labelled by
        // its localized resource id, then sorts the entries by label text.
        i18nResources.getWrappedComponent().setMaximumRowCount(30);
        i18nResources.getModel().addValue(GuiComboBox.NO_SELECTION);
        for (String resourceName : clientApiService.getResourceNames().getValue()) {
            I18nResourceDefinition resourceDefinition = clientApiService.getResourceDefinition(resourceName).getValue();
            i18nResources.getModel().addValue(new Value2StringPair<>(resourceDefinition, resPool.getString(resourceDefinition.getResourceId())));

        }
        i18nResources.getModel().getValueList().sort((o1, o2) -> o1.toString().compareTo(o2.toString()));
        i18nResources.getModel().fireValuesChanged();
        i18nResources.createAction(GuiComboBox.SELECTION_ACTION,
                guiAction -> setTranslatableResource((I18nResourceDefinition) i18nResources.getSelectedValue()));

        // The search text starts as "*" and is sent as the key column's filter value on each load.
        // Enter in the field or the load button triggers toolbarLoad.
        i18nSearch.setText("*");
        i18nSearch.createAddAction(GuiTextField.SELECT_ACTION, guiAction -> toolbarLoad());

        MesLoadButton i18nLoadButton = new MesLoadButton();
        i18nLoadButton.createAddAction(GuiButton.SELECT_ACTION, guiAction -> toolbarLoad());

        i18nColumns.createAction(GuiComboBox.SELECTION_ACTION,
                guiAction -> setTranslatableColumn((I18nColumnDefinition) i18nColumns.getSelectedValue()));

        i18nValueTable.setModel(i18nValueTableModel);
        i18nValueTable.setPageingListener(this);
        // The save button sits in the table's limit panel, next to the paging controls.
        i18nValueTable.getLimitPanel().add(i18nValueTableSave, i18nValueTable.getLimitPanel().next().noInsets());
        i18nValueTableSave.createAddAction(GuiButton.SELECT_ACTION, guiAction -> toolbarSave());

        // Four columns of label and growing field pairs, and three rows. The last row grows, so
        // the table, which spans all four columns, takes the remaining height.
        setLayout(new GuiFormLayout().
                // Spalten
                        addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("40dlu:grow")).
                        addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("40dlu:grow")).
                // Zeilen
                        addRows(FormSpecs.DEFAULT_ROWSPEC).
                        addRows(FormSpecs.DEFAULT_ROWSPEC).
                        addRows(RowSpec.decode("fill:40dlu:grow")).
                        finishLayout());

        add(new GuiLabel(101397), xy(0, 0));
        add(i18nResources, xy(1, 0));
        add(new GuiLabel(101398), xy(2, 0));
        add(i18nColumns, xy(3, 0));
        add(new GuiLabel(101399), xy(0, 1));
        add(i18nSearch, xy(1, 1));
        add(i18nLoadButton, xy(2, 1));
        add(i18nValueTable, xyw(0, 2, 4));

        // Builds the table columns and the locale list, which the table model needs before any
        // rows are shown.
        toolbarRefresh();
    }

    @MesToolBarListener(MesToolBarAction.Refresh)
    public void toolbarRefresh() {
        I18nTranslationCache.clearCache();
        I18nTranslationCache.setCacheSize(
                MesContext.instance().getConfiguration(ResourceConfiguration.class, false)
                        .loadValue(ResourceConfiguration.Keys.translationCacheSize, 10000));

        int index = 0;

        i18nValueTable.getColumnModel().removeAll();
        // Column 0 holds the row key and has no entry in locales, hence the columnIndex - 1
        // lookups in the table model.
        i18nValueTable.getColumnModel().addColumn("mesi18ntranslation", "i18n", new ResourceMessage(73533, new ResourceString(72898)), index++, 150);

        locales.clear();
        // The iT_AC entry is placed in column 1 and also requested through the filter;
        // isCellEditable keeps that column read-only.
        locales.add("iT_AC");
        i18nValueTable.getColumnModel().addColumn("mesi18ntranslation", "iT_AC", new ResourceString(101445), index++, 150);
        currentValueFilter.getLocales().clear();
        currentValueFilter.getLocales().add("iT_AC");

        for (I18nLocale i18nLocale : clientApiService.getLocales().getValue()) {
            locales.add(i18nLocale.getLocale());

            // The header uses the Java Locale display name built from the server's language and
            // country.
            Locale locale = new Locale(i18nLocale.getLanguage(), i18nLocale.getCountry());
            i18nValueTable.getColumnModel().addColumn("mesi18ntranslation", i18nLocale.getLocale(), new ResourceString(locale.getDisplayName()), index++, 150);
            currentValueFilter.getLocales().add(i18nLocale.getLocale());
        }

        // Reapplying the selected resource resets the grid and the paging against the new columns.
        setTranslatableResource((I18nResourceDefinition) i18nResources.getSelectedValue());
        MesI18nEditDialog.initializeLocales(true);
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void toolbarLoad() {
        // Pending edits are offered for saving without a cancel option. When a resource is
        // selected the load then runs, and setValues discards any edits still pending.
        i18nValueTable.stopCellEditing();
        if (!i18nValueChanges.isEmpty()) {
            confirmUnchangedData(false);
        }

        if (currentResource != null) {
            // Each load restarts at the first record, uses a page size equal to the rows the table
            // can show, and filters the key column by the search text.
            currentValueFilter.setPageStart(1);
            currentValueFilter.setPageSize(i18nValueTable.getMaxRowAnz());
            currentValueFilter.addKey(currentKey, i18nSearch.getText());
            i18nValueTableModel.setValues(clientApiService.getTranslations(currentResource.getName(), currentValueFilter));
        }
    }

    @MesToolBarListener(MesToolBarAction.Save)
    public void toolbarSave() {
        // Writes each changed row to the service under the current resource and merges the
        // returned locale values back into the row, so the grid shows what the server stored.
        // Afterwards the change markers are cleared and that resource's cached translations are
        // dropped.
        i18nValueTable.stopCellEditing();
        if (!i18nValueChanges.isEmpty()) {
            for (I18nTranslation i18nTranslations : i18nValueChanges.keySet()) {
                I18nTranslation savedTranslations = clientApiService.setTranslation(currentResource.getName(), i18nTranslations).getValue();
                i18nTranslations.getI18ns().putAll(savedTranslations.getI18ns());
            }

            i18nValueChanges.clear();
            i18nValueTableModel.fireValuesChanged();
            I18nTranslationCache.clearCache(currentResource.getName());
        }
    }

    /**
     * Table model over I18nTranslation rows. Cells are read from each row's locale → field → text
     * map, through locales and currentColumn.
     */
    class I18nValueTableModel extends MesDefaultTableModel<I18nTranslation> {
        public I18nValueTableModel() {
            super("i18ntranslation");
        }

        /**
         * Replacing the rows drops all change markers. The page number comes from the filter:
         * start 201 and size 100 give page 1 + 200 / 100 = 3. A next page is offered only when the
         * service returned its more-data-found code.
         */
        public void setValues(ClientApiResult<List<I18nTranslation>> result) {
            i18nValueChanges.clear();
            super.setValues(result.getValue());

            i18nValueTable.setCurrentPage(1 + (currentValueFilter.getPageStart() - 1) / currentValueFilter.getPageSize());
            i18nValueTable.setHasPreviousPage(currentValueFilter.getPageStart() > 1);
            i18nValueTable.setHasNextPage(result.getReturnCode() == ItacMesErrorCodeIMSApi.COMMON_MORE_DATA_FOUND.getReturnValue());
        }

        @Override
        public boolean isCellEditable(I18nTranslation row, int columnIndex) {
            // Column 0 (the key) and column 1 (iT_AC) are read-only, and no cell is editable until
            // a translatable column is chosen.
            return columnIndex > 1 && currentColumn != null;
        }

        @Override
        public Object getValueAt(I18nTranslation i18nTranslation, int columnIndex) {
            if (columnIndex == 0) {
                return i18nTranslation.getKey(currentKey);
            }

            if (currentColumn == null) {
                return "";
            }

            // computeIfAbsent creates an empty map for a locale the row lacks, so setValueAt can
            // later put into it; a missing field yields null.
            String value = i18nTranslation.getI18ns()
                    .computeIfAbsent(locales.get(columnIndex - 1), locale -> new TreeMap<>())
                    .get(currentColumn.getName());

            // Cells edited since the last load or save are wrapped in ColorValue so they show in
            // the changed colour.
            Set<String> changedLocales = i18nValueChanges.get(i18nTranslation);
            if (changedLocales != null && changedLocales.contains(currentColumn.getName() + "#" + columnIndex)) {
                return new ColorValue(value, GuiConstants.COLOR_CHANGED);
            } else {
                return value;
            }
        }

        @SuppressWarnings("java:S2136")
        @Override
        public void setValueAt(Object value, I18nTranslation i18nTranslation, int columnIndex) {
            // A change is recorded only when the text really differs: null to a non-empty string,
            // or a non-null value to a different one. Entering an empty string where there was no
            // value records nothing.
            String oldValue = i18nTranslation.getI18ns().get(locales.get(columnIndex - 1)).get(currentColumn.getName());
            String newValue = (String) value;
            if (oldValue == null && !newValue.isEmpty() || oldValue != null && !oldValue.equals(newValue)) {
                i18nTranslation.getI18ns().get(locales.get(columnIndex - 1)).put(currentColumn.getName(), (String) value);
                i18nValueChanges.computeIfAbsent(i18nTranslation, any -> new HashSet<>()).add(currentColumn.getName() + "#" + columnIndex);
            }
        }
    }
}
