package com.peldato.mes.tr.machinedata.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.domain.entity.GloQsMessdatDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.machinedata.presentation.model.MeasurementDataHorizontalTableModel;
import com.peldato.mes.tr.machinedata.presentation.model.MeasurementDataVerticalTableModel;
import com.peldato.mes.tr.machinedata.presentation.model.ProcessDataHeaderTableModel;
import com.peldato.mes.tr.processdata.domain.ProcessDataHeader;
import com.peldato.resource.ResourcePool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class represents the panel which contains the recipe, the mess data
 **/
public class ProcessDataResultPanel extends GuiSplitPane implements ListSelectionListener, ActionListener {

    private static final long serialVersionUID = -3529448189011618117L;

    //Top 
    private GuiBorderPanel recipeTablePanel;
    private ProcessDataHeaderTableModel processDataHeaderTableModel;
    private MesTable processDataHeaderTable;

    //Bottom
    private GuiBorderPanel messDataHorizontalTablePanel;
    private MesTable messDataTable;
    private MeasurementDataHorizontalTableModel messDataHorizontalTableModel;
    private MeasurementDataVerticalTableModel messDataVerticalTableModel;

    /**
     * Cache of recipe data keyed by recipe revision and header time range, so reselecting a header
     * does not query the server again.
     */
    private Map<String, List<GloRcDataDO>> rcDataHashMap;
    /**
     * Recipe data by catalog id, gathered across every fetch; passed to the chart dialog so it can
     * look up the recipe entry of a measured value.
     */
    private Map<Long, GloRcDataDO> rcDataValuesMap;

    //PopUpEntries
    private GuiMenuItem mniFindIndividualItems;
    private GuiMenuItem mniMeasureValuesGraph;
    private GuiCheckBoxMenuItem mniMeasurementAdjustement;

    private static final String FIND_INDIV_ITEMS = "FindIndividualItems";
    private static final String MEASURED_VALUES_GRAPH = "MeasureValuesGraph";
    private static final String MEASUREMENT_ADJUSTMENT = "MeasurementAdjustement";

    /**
     * @param aActionListener an ActionListener
     */
    public ProcessDataResultPanel(final GuiActionListener aActionListener) {
        // The menu items must exist before init builds the tables, because init adds them to the
        // table popup menus.
        initMenuItems();
        init();
    }

    /** 
     * Intialization of the object 
     **/
    private void init() {
        setTopBottom(createRecipeTablePanel(), createMessDatTablePanel());
    }

    /** 
     * Creates the popup menu entries
     **/
    private void initMenuItems() {
        // MenuItem to find serial units
        mniFindIndividualItems = new GuiMenuItem(66015);
        mniFindIndividualItems.addActionListener(this);
        mniFindIndividualItems.setActionCommand(FIND_INDIV_ITEMS);
        mniFindIndividualItems.setEnabled(true);
        //MenuItem to show Graph for table columns
        mniMeasureValuesGraph = new GuiMenuItem(65880);
        mniMeasureValuesGraph.addActionListener(this);
        mniMeasureValuesGraph.setActionCommand(MEASURED_VALUES_GRAPH);

        mniMeasureValuesGraph.setEnabled(true);

        //CheckBox to select mesdat columns for adjustments   
        mniMeasurementAdjustement = new GuiCheckBoxMenuItem(81477);
        mniMeasurementAdjustement.addActionListener(this);
        mniMeasurementAdjustement.setActionCommand(MEASUREMENT_ADJUSTMENT);
        mniMeasurementAdjustement.setEnabled(true);
        // Starts selected, so the first load shows the horizontal model and the graph entry is
        // enabled.
        mniMeasurementAdjustement.setSelected(true);
    }

    /** 
     * Creates the upper panel to show the selected ProcessDataHeader values
     * @return the panel to show the recipe
     **/
    private GuiBorderPanel createRecipeTablePanel() {
        // Built once; init calls this and the header table and its model are created only here.
        if (recipeTablePanel == null) {
            recipeTablePanel = new GuiBorderPanel();
            recipeTablePanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(65303)));
            processDataHeaderTableModel = new ProcessDataHeaderTableModel();
            processDataHeaderTable = new MesTable(processDataHeaderTableModel);
            addProcessHeaderPopUpEntries(processDataHeaderTable.getPopupMenu());
            processDataHeaderTable.getSelectionModel().addListSelectionListener(this);
            // Single selection keeps getSelectedProcessDataHeader unambiguous, since only one
            // header drives the lower table.
            processDataHeaderTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            recipeTablePanel.add(processDataHeaderTable);
        }
        return recipeTablePanel;
    }

    /** 
     * Creates the lower panel to show the recipe mesdat values
     * @return the panel to show the selected mesdat values of the recipe
     **/
    private GuiBorderPanel createMessDatTablePanel() {
        // Called again from setMessDatValues to attach the lazily created table, so it must return
        // the same panel instead of building a new one.
        if (messDataHorizontalTablePanel == null) {
            messDataHorizontalTablePanel = new GuiBorderPanel();
            messDataHorizontalTablePanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(65091)));
        }
        return messDataHorizontalTablePanel;
    }

    /**
     * Clears the values of the mestable.
     */
    public void clearMessDatTable() {
        if (messDataHorizontalTableModel != null) {
            messDataHorizontalTableModel.removeAllValues();
        }
        if (messDataVerticalTableModel != null) {
            messDataVerticalTableModel.removeAllValues();
        }
        // Only the key cache is replaced; rcDataValuesMap keeps its entries. When the cache was
        // never created it stays null and getGloRcData creates both maps.
        if (rcDataHashMap != null) {
            rcDataHashMap = new HashMap<>();
        }
    }

    /**
     * Returns the ProcessDataHeader from the upper table
     * @return the selected ProcessDataHeader
     */
    public ProcessDataHeader getSelectedProcessDataHeader() {
        // If data available and one process in the list is selected
        int selRow = getProcessDataHeaderTable().getSelectedRowSorted();
        // A negative row means nothing is selected; the selected value can still be null, which is
        // also reported as null.
        if (selRow > -1) {
            ProcessDataHeader pdh = (ProcessDataHeader) getProcessDataHeaderTable().getSelectedValue();
            if (pdh != null) {
                return pdh;
            }
        }
        return null;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // If data available and one process in the list is selected
        ProcessDataHeader pdh = getSelectedProcessDataHeader();
        // Deselecting gives a null header; the lower table then keeps its previous contents.
        if (pdh != null) {
            setMessDatValues(pdh);
        }
    }

    /**
     * Fills the mes dat table with values
     * @param pdh the selected ProcessDataHeader from the upper table
     */
    public void setMessDatValues(final ProcessDataHeader pdh) {
        // Either list may be null when the server call fails; the fallback lookup by catalog ids
        // then gets null ids.
        List<GloQsMessdatDO> mDList = getMessdatValues(pdh);
        Set<Long> rcCatalogIds = null;
        if (mDList != null) {
            rcCatalogIds = mDList.stream().map(m -> m.getRcCatalogId()).collect(Collectors.toSet());
        }
        List<GloRcDataDO> rHList = getGloRcData(pdh, rcCatalogIds);
        // The measured value table is created on the first selection only, so it stays null until
        // a header has been chosen.
        if (messDataTable == null) {
            messDataTable = new MesTable();
            addMessDatPopUpEntries(messDataTable.getPopupMenu());
            createMessDatTablePanel().add(messDataTable);
            // don't allow multi select
            messDataTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        // reset sorting
        messDataTable.getSorter().sortByColumn(-1);
        // Keeps only measured values whose catalog id appears in the recipe data, ordered by
        // recipe entry; a measured value matching two recipe entries is added twice.
        List<GloQsMessdatDO> mdResList = new ArrayList<>();
        if (rHList != null && mDList != null) {
            for (GloRcDataDO gloRcData : rHList) {
                for (GloQsMessdatDO gloQsMessdatDO : mDList) {
                    if (gloRcData.getRcCatalogId().equals(gloQsMessdatDO.getRcCatalogId())) {
                        mdResList.add(gloQsMessdatDO);
                    }
                }
            }
        }

        // Define model

        messDataHorizontalTableModel = new MeasurementDataHorizontalTableModel(rHList, mdResList);
        // Both models are built each time, so toggling the adjustment item can switch views
        // without reloading.
        messDataVerticalTableModel = setVerticalTableModel(rHList, mdResList);
        // if adjustement is wanted show horizontal
        if (mniMeasurementAdjustement.isSelected()) {
            // The checkbox state picks which of the two models is shown.
            messDataTable.setModel(messDataHorizontalTableModel);
        } // if not show vertical
        else {
            messDataTable.setModel(messDataVerticalTableModel);
        }
        // set optimal column width
        messDataTable.doOptimaleSpaltenBreite(1000);
    }

    /**
     * @param rHList recipe data values list
     * @param mdResList mess dat value list
     * @return a new MeasurementDataVerticalTableModel
     */
    public MeasurementDataVerticalTableModel setVerticalTableModel(List<GloRcDataDO> rHList, List<GloQsMessdatDO> mdResList) {
        return new MeasurementDataVerticalTableModel(rHList, mdResList);
    }

    /**
     * Adds the measured values popup entries to the table
     * @param aPopupMenu table popup menu
     */

    private void addMessDatPopUpEntries(final GuiPopupMenu aPopupMenu) {
        // Distance line
        aPopupMenu.addSeparator();
        aPopupMenu.add(mniMeasureValuesGraph);
        aPopupMenu.add(mniMeasurementAdjustement);
    }

    /**
     * Adds the selected ProcessData Header popup entries to the table
     * @param aPopupMenu table popup menu
     */
    private void addProcessHeaderPopUpEntries(final GuiPopupMenu aPopupMenu) {
        // Distance line
        aPopupMenu.addSeparator();
        aPopupMenu.add(mniFindIndividualItems);
    }

    /**
     * This method asks the service for the mess dat values
     * of the given process header
     *
     * @param aProcessDataHeader the process header
     * @return a list of mess dat records
     */
    private List<GloQsMessdatDO> getMessdatValues(final ProcessDataHeader aProcessDataHeader) {
        List<GloQsMessdatDO> res = null;
        try {
            // Any failure is reported through the exception handler and null is returned, so
            // callers must handle a null list.
            res = ServiceLocator.getService(TrService.class).getMessdatForProcessDataHeader(
                    MesContext.instance().getSessionContext(), aProcessDataHeader);
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return res;
    }

    /**
     * This method fetches the recipe data for the given header and caches it.
     * @param pdh header containing the recipe id
     * @param rcCatalogIds catalog ids of the selected mesdat values
     * @return a list of recipe data records
     */
    private List<GloRcDataDO> getGloRcData(final ProcessDataHeader pdh, Set<Long> rcCatalogIds) {
        List<GloRcDataDO> res = null;
        // compound key of recipe revision and creation time range of the ProcessDataHeader
        String key = String.valueOf(pdh.getRcRevId()) + "_" + pdh.getMinCreated().getTime() + "_" + pdh.getMaxCreated().getTime();

        if (rcDataHashMap == null) {
            rcDataHashMap = new HashMap<>();
            rcDataValuesMap = new HashMap<>();
        }
        // if values for key are already fetched
        if (rcDataHashMap.containsKey(key)) {
            // A cached failed fetch is never stored, so a failure is retried on the next
            // selection.
            return rcDataHashMap.get(key);
        }
        try {
            // Revision -1 means the header has no recipe revision, so recipe data is looked up by
            // the catalog ids of the measured values instead.
            if (pdh.getRcRevId() == -1) {
                res = ServiceLocator.getService(TrService.class).getRecipeDataForCatalogIds(MesContext.instance().getSessionContext(),
                        rcCatalogIds);
            } else {
                res = ServiceLocator.getService(TrService.class).getRecipeData(MesContext.instance().getSessionContext(),
                        pdh.getRcRevId());
            }
            // A null result is not cached; the loop then throws, the handler below reports
            // that and null is returned.
            if (res != null) {
                rcDataHashMap.put(key, res);
            }
            for (GloRcDataDO gloRcDataDO : res) {
                rcDataValuesMap.put(gloRcDataDO.getRcCatalogId(), gloRcDataDO);
            }
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return res;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // messDataTable is null until a header has been selected, so toggling adjustment earlier
        // fails here.
        if (e.getActionCommand().equals(FIND_INDIV_ITEMS)) {
            findIndivItems();
        } else if (e.getActionCommand().equals(MEASURED_VALUES_GRAPH)) {
            showMeasuredValues();
        } else if (e.getActionCommand().equals(MEASUREMENT_ADJUSTMENT)) {
            // The graph reads from the horizontal model, so it is disabled while the vertical
            // model is shown.
            if (this.mniMeasurementAdjustement.isSelected()) {
                // graph is only available for the horizontal table
                this.mniMeasureValuesGraph.setEnabled(true);
                // reset sorting
                this.messDataTable.getSorter().sortByColumn(-1);
                // set horizontal
                this.messDataTable.setModel(messDataHorizontalTableModel);
            } else {
                this.mniMeasureValuesGraph.setEnabled(false);
                // refresh table by deleting sort option
                this.messDataTable.getSorter().sortByColumn(-1);
                // set vertical
                this.messDataTable.setModel(messDataVerticalTableModel);
            }
            this.messDataTable.doOptimaleSpaltenBreite(1000);
        }
    }

    /**
     * invoke the findIndividualItems feature.
     */
    private void findIndivItems() {
        // get pdh
        ProcessDataHeader pdh = getSelectedProcessDataHeader();
        // Find process data
        new SnrProcessDataDialog(pdh);
    }

    /**
     * This method opens a chart of the measured values
     */
    private void showMeasuredValues() {
        //if nothing is selected return
        if (messDataTable.getSelectedRowSorted() <= -1) {
            return;
        }
        //if selected value is no measured value return
        if (!(messDataTable.getSelectedValue() instanceof GloQsMessdatDO)) {
            return;
        }
        GloQsMessdatDO selectedMessData = (GloQsMessdatDO) messDataTable.getSelectedValue();
        // Collects all measured values sharing the selected catalog id from the horizontal model
        // to chart them together.
        ProcessDataResultChartDialog graphDialog = new ProcessDataResultChartDialog(
                messDataHorizontalTableModel.getMessDatDOs(selectedMessData.getRcCatalogId()),
                selectedMessData, rcDataValuesMap);
        graphDialog.init();
        graphDialog.show();
    }

    /**
     * returns the mess data table
     *
     * @return mess data table
     */
    public MesTable getMessDataTable() {
        return messDataTable;
    }

    /**
     * returns the process header table
     *
     * @return process header table
     */
    public MesTable getProcessDataHeaderTable() {
        return processDataHeaderTable;
    }

    /**
     * returns the process header table model
     *
     * @return process header table model
     */
    public ProcessDataHeaderTableModel getProcessDataHeaderTableModel() {
        return processDataHeaderTableModel;
    }

}
