/*
 * Shows an SMT analysis result as a bar chart of values per category, and a double-click on a bar
 * fills in and runs the detail search. A load first reads the search values from the sibling
 * search panel through the main panel. It then fetches a category-to-value map from TrService for
 * the selected PM type and builds a BarChartPanel, taking its lower and upper limits from plant
 * configuration. The combo box and the two check boxes in the head row are read at load time and
 * again when a bar is double-clicked. Changing them between the load and the click therefore
 * changes what the detail search receives.
 */
package com.peldato.mes.tr.equipment.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.shared.presentation.view.BarChartPanel;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.equipment.domain.ReportQuantityUtility;
import com.peldato.mes.tr.equipment.presentation.model.SMTAnalysisSearchObject;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.entity.CategoryItemEntity;

/**
 * Diese Klasse stellt einen JPanel mit dem Balkendiagramm der SMT-Auswertung dar
 *
 */
public class SMTAnalysisPanel extends GuiGridBagPanel{

	private static final long serialVersionUID = -6820914619346972758L;
	
	private SMTAnalysisMainPanel mainPanel;
	private GuiGridBagPanel headPanel;
	private GuiGridBagPanel valuePanel;
	private JScrollPane scrollPane;
	private MesLoadButton btnLoadData;
	private GuiGridBagPanel loadButtonPanel;   	
	private GuiCheckBox chbTopTen;
	private GuiCheckBox chbGroupByFailure;
	private GuiComboBox cmbSelection;
	/**
	 * Holds the last chart built by createBarChart. It stays set after clearData, and it is what
	 * getBarChartPanel hands out for printing.
	 */
	private BarChartPanel bcp;
	/**
	 * Tree nodes that were selected when the displayed chart was loaded.
	 */
	private GuiTreeNode[] chartNodes;
	
	/**
	 * Constructor:
	 */
	public SMTAnalysisPanel ( SMTAnalysisMainPanel panel ){
		super(1);		
		mainPanel = panel;				
		init();
	}
	
	/**
	 * Initialisierung
	 */
	private void init(){
		// The head row takes no extra height, so the scroll pane holding the chart receives all
		// the vertical growth.
		add( getHeadPanel(), weight( 1.0, 0.0 ) );
		add( getScrollPane(), weight( 1.0, 1.0 ) );
	}
	
	/**
	 * Dieser Code wird ausgeführt, wenn über die Toolbar der Button zum Laden betätigt wird
	 */
	public void doAction(GuiAction action) {		
	    // Only the load action is handled. A null from getSearchValues means the search panel has
	    // already shown a dialog, so the current view is left untouched.
	    if (action.equals(GuiButton.LOAD_ACTION)) {
	    	SMTAnalysisSearchObject searchValues = getSMTAnalysisMainPanel().getSMTAnalysisSearchPanel().getSearchValues();
	    	if (searchValues != null){
	    		// The old chart is removed before the service call, so a failed or empty query
	    		// leaves an empty view rather than stale bars.
	    		clearData();
					
				Map<String, Double> values = getFeederNozzleErrors(searchValues);
				
				// A null map (the service call failed and the exception handler has already
				// reported it) and an empty map are both treated as no data and end in an info
				// dialog.
				if ( values != null && values.size() > 0 ){
					BarChartPanel barChartPanel = createBarChart(values, searchValues);
					chartNodes = getSMTAnalysisMainPanel().getSMTAnalysisSearchPanel().getMesAllKapTreePicker().getTree().getSelectedNodes();
					ChartPanel panel = barChartPanel.getChartPanel();
					// The listener captures this load's searchValues, so a later double-click uses
					// the dates and stations of the search that built the chart.
					panel.addChartMouseListener(new ChartMouseListener() {
			            public void chartMouseClicked(ChartMouseEvent event) {
			                if (event != null) {
			                	// Only double-clicks on a bar (a CategoryItemEntity) are handled.
			                	// Single clicks, and clicks on titles, axes or empty chart area,
			                	// do nothing.
			                	if (event.getTrigger().getClickCount() == 2){
			                		//Doppelklick im Diagramm behandeln
			                		if (event.getEntity() instanceof CategoryItemEntity){
			                			CategoryItemEntity e = ((CategoryItemEntity) event.getEntity());
			        					//Category mit dem Wert auffuellen
			        					setValuesInDetailsPanel(e.getColumnKey().toString(), searchValues);
			                		}
			                	}
			                }
			            }
			            public void chartMouseMoved(ChartMouseEvent event) {
			            }
			        }); 
					// The chart goes into the value panel, which is then installed as the scroll
					// pane's view. clearData empties this same panel before the next load.
					getValuePanel().add( panel, weight( 1.0, 1.0 ));
					scrollPane.setViewportView(getValuePanel());
				} else {
					clearData();
					MesOptionPane.showInfoDialog(null, 57523);
				}
	    	}
   		}
	}
	
	/**
	 * Uebernimmt die uebergebenen Daten in die entsprechenden Widgets
	 */
	private void setValuesInDetailsPanel(String aCategory, SMTAnalysisSearchObject analysisSearchObject)
	{
		//Tab wechseln
		mainPanel.getEquipmentMainTabbedPanel().setSelectedIndex(3);
		//Linker Baum
		GuiTreeNode[] selectedNodes = chartNodes;
		//Zeitraum
		Date dateFrom = analysisSearchObject.getDateFrom();
		Date dateTo = analysisSearchObject.getDateTo();
		//Eins der beiden klicken
		String pmNr = ""; 
		String failureCode = ""; 
		
		// The bar's category key is either a failure code or a PM number, depending on the
		// group-by-failure box, and the other field stays an empty string. Example: with the box
		// set, clicking bar "X" gives failureCode "X" and pmNr "".
		if (getChbGroupByFailure().isSelected() ){
			failureCode = aCategory;
		} else {
			pmNr = aCategory;
		}
		// The PM type passed on is the combo's selected value, the same value compared against the
		// flags in createBarChart and sent to the service.
		String pmType = getCmbSelection().getSelectedValue().toString(); 
		
		// The tree selection is cast to DefaultMutableTreeNode[]. The details panel then fills its
		// search fields and runs its own load, so this call also refreshes the details table.
		mainPanel.getEquipmentMainTabbedPanel().getDetailsMainPanel().setValues((DefaultMutableTreeNode[])selectedNodes, dateFrom, dateTo, pmNr, failureCode, pmType );
	}
	
	/**
	 * Stellt aus der Map ein Balkendiagramm dar
	 * @param valueMap Wertemap
	 * @param searchValues Parameter fuer die Suche
	 * 
	 * @return JPanel mit einem Balkendiagramm.
	 */
	private BarChartPanel createBarChart( Map<String, Double> valueMap, SMTAnalysisSearchObject searchValues ){
		String title = searchValues.getTitle();
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		String subTitle = "("
				+ dateFormat.format(searchValues.getDateFrom()) + " - "
				+ dateFormat.format(searchValues.getDateTo()) + ")";

		// The limit is 10 when the top-ten box is set and 0 when it is cleared. The box is
		// selected by default.
		int limit = 0;
		if( getChbTopTen().isSelected() ){
			limit = 10;
		} 		
		
		String categoryLabel = "";

		// The defaults 0.5 and 0.9 stay in effect only if the combo value matches none of the
		// three PM type flags or a plant config item cannot be read. For feeder, nozzle and head,
		// each limit is otherwise replaced by a plant config value parsed with new Double, so a
		// non-numeric code value throws NumberFormatException.
		double lowerLimit = 0.5;
		double upperLimit = 0.9;
		if ( getCmbSelection().getSelectedValue().equals( GloPmTypeDO.SystemPmType.FEEDER.getFlag() )){
			PlantConfigItem configItem = getPlantConfigItem(PlantConfigCodeEnum.SMT_FEEDER_LOWER_LIMIT.getCode());
			if (configItem != null) lowerLimit = new Double(configItem.getCodeValue());
			configItem = getPlantConfigItem(PlantConfigCodeEnum.SMT_FEEDER_UPPER_LIMIT.getCode());
			if (configItem != null) upperLimit = new Double(configItem.getCodeValue());
		} else if ( getCmbSelection().getSelectedValue().equals( GloPmTypeDO.SystemPmType.NOZZLE.getFlag() )){
			PlantConfigItem configItem = getPlantConfigItem(PlantConfigCodeEnum.SMT_NOZZLE_LOWER_LIMIT.getCode());
			if (configItem != null) lowerLimit = new Double(configItem.getCodeValue());
			configItem = getPlantConfigItem(PlantConfigCodeEnum.SMT_NOZZLE_UPPER_LIMIT.getCode());
			if (configItem != null) upperLimit = new Double(configItem.getCodeValue());
		} else if ( getCmbSelection().getSelectedValue().equals( GloPmTypeDO.SystemPmType.HEAD.getFlag() )){
			PlantConfigItem configItem = getPlantConfigItem(PlantConfigCodeEnum.SMT_HEAD_LOWER_LIMIT.getCode());
			if (configItem != null) lowerLimit = new Double(configItem.getCodeValue());
			configItem = getPlantConfigItem(PlantConfigCodeEnum.SMT_HEAD_UPPER_LIMIT.getCode());
			if (configItem != null) upperLimit = new Double(configItem.getCodeValue());
		}
			
		//Balkenbeschriftung
		String valueLabel;
		// The value axis label follows the grouping flag, the same flag that was sent to the
		// service for this map.
		if ( getChbGroupByFailure().isSelected() ){
			valueLabel = ResourcePool.getInstance().getString(82045);
		} else {
			valueLabel = ResourcePool.getInstance().getString(82046);
		}
		
		// Bars are sorted in descending order. Assigning bcp here means printing always uses the
		// most recently built chart.
		bcp = new BarChartPanel(valueMap, BarChartPanel.SORTORDER.DESC, title, subTitle, categoryLabel, valueLabel, 
				lowerLimit, upperLimit, limit);
		
		return bcp;
	}

	/**
	 * Liefert das Diagram zurueck.
	 */
	public BarChartPanel getBarChartPanel(){
		return bcp;
	}

	/**
	 * Liefert einen bestimmten Plantconfig Wert
	 * @param configCode
	 * @return
	 */
	public PlantConfigItem getPlantConfigItem ( long configCode ){
		LogHandler.debug("getPlantConfigItem()");
		PlantConfigItem pci = null;
		try {
			// The item is read for the current session and plant. On any exception the error goes
			// to the exception handler and null is returned, so callers receive null instead of an
			// exception.
			pci = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem( MesContext.instance().getSessionContext(), configCode, MesContext.instance().getWerkId() );
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

	
		return pci;
	}
	
	/**
	 * Liefert eine Map mit Balkenbeschriftungen und -werten zurueck 
	 *
	 */
	private Map<String,Double> getFeederNozzleErrors( SMTAnalysisSearchObject searchValues ){
		ReportQuantityUtility.ReportQuantityChartHolder result = null;
		try {
			String pmType = getCmbSelection().getSelectedValue().toString(); 
			// The service receives the selected station ids, the PM type flag, the date range, an
			// empty defect code and the grouping flag.
			result = ServiceLocator.getService(TrService.class).getFeederNozzleErrors( 
					MesContext.instance().getSessionContext(), 
					searchValues.getKapIdList(), 
					pmType,
					searchValues.getDateFrom(), 
					searchValues.getDateTo(), 
					"", //Defect code
					getChbGroupByFailure().isSelected() );
		} catch (Exception e) {
			MesExceptionHandler.processThrowable( e, ExceptionSource.SERVER);
		}
		// Returns the holder's map, or null when the call failed and the holder was never set.
		return result == null ? null : result.getMap();
	}
	
	/**
	 * Loescht alle Diagramme
	 */
	public void clearData(){
		// Empties the value panel and repaints it. The scroll pane keeps showing the now-empty
		// panel, and bcp is left as it is.
		getValuePanel().removeAll();
		getValuePanel().repaint();
	}
	
	/**
	 * Liefert das Hauptpanel zurück
	 */
	public SMTAnalysisMainPanel getSMTAnalysisMainPanel(){
		return mainPanel;
	}
	
	/**
	 * Liefert das Kopfpanel zurueck.
	 */
	private GuiGridBagPanel getHeadPanel() {
		if (headPanel == null) {
			// One row of five cells: the combo, the two check boxes, an empty label that takes all
			// spare width, and the load button panel pushed to the right end.
			headPanel = new GuiGridBagPanel( 5 );
			headPanel.add( getCmbSelection() );			
			headPanel.add( getChbTopTen() );
			headPanel.add( getChbGroupByFailure(), headPanel.fill( GridBagConstraints.HORIZONTAL ) );
			headPanel.add( new GuiLabel( 0 ), headPanel.weight( 1.0, 0.0 ) );
			headPanel.add( getLoadButtonPanel() );
		}
		return headPanel;
	}
	
	/**
	 * Liefert die CheckBox zurueck.
	 */
	private GuiCheckBox getChbTopTen() {
		if (chbTopTen == null) {
			// Because the box starts selected, the first load passes a limit of 10 unless the user
			// clears it.
			chbTopTen = new GuiCheckBox(77707);
			//Default is ON
			chbTopTen.setSelected(true);
		}
		return chbTopTen;
	}
	
	/**
	 * Liefert die CheckBox zurueck.
	 */
	private GuiCheckBox getChbGroupByFailure() {
		if (chbGroupByFailure == null) {
			chbGroupByFailure = new GuiCheckBox(82007);
		}
		return chbGroupByFailure;
	}
	
	/**
	 * Liefert die ComboBox zurueck
	 */
	private GuiComboBox getCmbSelection() {
		if ( cmbSelection == null ) {
			cmbSelection = new GuiComboBox();
			MultiValueModel<Value2StringPair<String>> model = new MultiValueModel<Value2StringPair<String>>();
			// Each entry pairs a PM type flag, which is the selected value used elsewhere, with
			// the display text shown in the combo.
			model.addValue( new Value2StringPair<String>( GloPmTypeDO.SystemPmType.FEEDER.getFlag(), GloPmTypeDO.SystemPmType.FEEDER.toString() + " - " + resPool.getString(73154) ) );
			model.addValue( new Value2StringPair<String>( GloPmTypeDO.SystemPmType.NOZZLE.getFlag(), GloPmTypeDO.SystemPmType.NOZZLE.toString() + " - " + resPool.getString(73154) ) );
			model.addValue( new Value2StringPair<String>( GloPmTypeDO.SystemPmType.HEAD.getFlag(), GloPmTypeDO.SystemPmType.HEAD.toString() + " - " + resPool.getString(73154) ) );			
			cmbSelection.setModel(model);
		}
		return cmbSelection;
	}
	
	/**
	 * Liefert das Value Panel zurueck.
	 */
	private GuiGridBagPanel getValuePanel() {
		if (valuePanel == null) {
			valuePanel = new GuiGridBagPanel( 1 );
		}
		return valuePanel;
	}
	
	/**
	 * Liefert das ScrollPane zurueck.
	 */
	private JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
		}
		return scrollPane;
	}
	
    /**
     * Liefert das Panel fuer den Ladebutton.
     * 
     * @return Panel fuer den Ladebutton.
     */
    private GuiGridBagPanel getLoadButtonPanel() {
        if ( loadButtonPanel == null ) {
            loadButtonPanel = new GuiGridBagPanel();
            loadButtonPanel.setName( "loadButtonPanel" );
            loadButtonPanel.add( new GuiLabel( 0 ), loadButtonPanel.weight( 1.0, 0.0 ));
            loadButtonPanel.add( getLoadDataButton(), loadButtonPanel.fill( GridBagConstraints.HORIZONTAL ));
        }
        return loadButtonPanel;
    }

	/**
	 * Liefert den Ladebutton zurueck
	 */
    public MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// Registers this panel for the load action, so pressing the button reaches doAction
			// just as the toolbar load does.
			btnLoadData.createAddAction( MesLoadButton.LOAD_ACTION, this );
		}
		return btnLoadData;
    }
	
}
