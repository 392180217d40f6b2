/*
 * Builds a split view with search controls on top and a table of sample definitions below. For
 * incoming-goods and approval plans it also adds three combo boxes that narrow the table by AQL
 * level, AQL index and inspection mode. The getters create the sub-panels lazily and cache them in
 * fields, so each getter returns the same instance on every call. fillCmbs uses the load results
 * to rebuild the level and index choices. Each combo selection replaces its own filter object, and
 * setFilters then reapplies every active filter to the table. New definitions are created through
 * dialogs, followed by a reload through the shared action listener.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.GloAqlHeadDO;
import com.peldato.mes.core.domain.entity.GloAqlHeadDO.AQLINSPECTIONMODE;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO.TPTYPE;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.tool.ValueParser;

import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

/**
 * <b>View</b>
 * <p>
 * Header Table Panel <br><br> 
 */
public class SampleDefinitionPanel extends GuiSplitPane {
	//Beans
	private SampleDefinitionSearchPanel searchPanel;
	/**
	 * Created lazily with this panel as owner; the same instance serves both layouts.
	 */
	private SampleDefinitionTablePanel tablePanel;
	private GuiGridBagPanel headPanel;
	private GuiGridBagPanel sampleDefFilterPanel;
	/**
	 * Chooses the layout in the constructor and is also handed to the search and table panels; it
	 * may be null.
	 */
	private GloTpaParamDO.TPTYPE tpType;
	
	// Beans for the filter function in th TableModel
	private GuiComboBox cmbLevel;
	private GuiComboBox cmbIndex;
	private GuiComboBox cmbInspectionMode;
	/**
	 * The current filter for each combo, or null when that combo reports no selected value;
	 * setFilters reads all three together.
	 */
	private MyLevelFilter levelF;
	private MyIndexFilter indexF;
	private MyInspectionModeFilter inspectionModeF;
		
	// ActionListener
	private GuiActionListener actionListener;

	/*******************************************************************
	 * Haupt-Constructor 
	 ********************************************************************
	 * Parameters: ActionListener, Type of SampleDefinition
	 ***/
	
	public SampleDefinitionPanel(GuiActionListener aActionListener, TPTYPE aTpType) {
		super();
	
		tpType = aTpType;
		this.actionListener  = aActionListener;
			
		// Only INCOMING_GOODS and APPROVAL get the filter combos; a null type or any other type
		// falls through to the plain search layout.
		if(tpType != null && 
				(tpType.equals(TPTYPE.INCOMING_GOODS) || tpType.equals(TPTYPE.APPROVAL))) {
			initIncomingGoods();
		} else {
			init();
		}
	}
	
	/*******************************************************************
	 * Init 
	 * Incoming Goods has search Panel and filter Panel in top left
	 ********************************************************************/
	private void initIncomingGoods() {
		setTopBottom(getHeadPanel(), getSampleDefinitionTablePanel());
		// The divider sits at the head panel's minimum height, so the search and filter area is
		// shown in full and the table takes the remaining space.
		setDividerLocation(getHeadPanel().getMinimumSize().height);
	}
	
	/*******************************************************************
	 * Init 
	 ********************************************************************/
	private void init() {
		setTopBottom(getSampleDefinitionSearchPanel(), getSampleDefinitionTablePanel());
		// just big enough for the search panel;
		setDividerLocation(getSampleDefinitionSearchPanel().getMinimumSize().height);
	}
	
	/*******************************************************************
	 * LoadButton Action
	 ********************************************************************/
	public void reloadData() {
		// Dispatches a load action to the listener given in the constructor; when that listener is
		// SampleDefinitionSearchDialog, the action runs the query and refills the table and
		// combos.
		actionListener.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
	}
	
	/*******************************************************************
	 * Select the GloSampleDefinitionDO
	 ********************************************************************/
	public GloSampleDefinitionDO getSelectedSampleDefinitionDO() {
		// Delegates to the table panel, which is created on first use if it does not exist yet.
		return getSampleDefinitionTablePanel().getSelectedSampleDefinitionDO();
	}
	
	/*******************************************************************
	 * Create TablePanel
	 ********************************************************************/
	public SampleDefinitionTablePanel getSampleDefinitionTablePanel() {
		if(tablePanel == null) {
			tablePanel = new SampleDefinitionTablePanel(this, tpType);
		}
		return tablePanel;	
	}
	
	/*******************************************************************
	 * Create SearchPanel
	 ********************************************************************/
	public SampleDefinitionSearchPanel getSampleDefinitionSearchPanel() {
		if(searchPanel == null) {
			// The search panel receives the external listener rather than this panel.
			searchPanel = new SampleDefinitionSearchPanel(actionListener, tpType);
		}
		return searchPanel;	
	}
	
	/*******************************************************************
	 * Create the HeadPanel for search Panel and filter Panel
	 ********************************************************************/
	private GuiGridBagPanel getHeadPanel() {
		if(headPanel == null) {
			headPanel = new GuiGridBagPanel(1);
			// The search panel and the filter panel are added with equal weights, so they share
			// the head area.
			headPanel.add(getSampleDefinitionSearchPanel(), headPanel.weight(1, 1));
			headPanel.add(getFilterPanel(), headPanel.weight(1, 1));
		}
		return headPanel;
	}
	
	/*******************************************************************
	 * Create the ComboBoxes to filter the TableModel
	 ********************************************************************/
	private GuiGridBagPanel getFilterPanel() {
		if(sampleDefFilterPanel == null) {
			sampleDefFilterPanel = new GuiGridBagPanel(3);
			sampleDefFilterPanel.add(new GuiLabelComponent(83329, 
					getCmbLevel()), sampleDefFilterPanel.weight(1, 1));
			sampleDefFilterPanel.add(new GuiLabelComponent(83330,
					getCmbIndex()), sampleDefFilterPanel.weight(1, 1));
			sampleDefFilterPanel.add(new GuiLabelComponent(83328,
					getCmbInspectionMode()), sampleDefFilterPanel.weight(1, 1));
		}
		return sampleDefFilterPanel;
	}
	
	/*******************************************************************
	 * Level filter
	 ********************************************************************/
	private GuiComboBox getCmbLevel() {
		if(cmbLevel == null) {
			cmbLevel = new GuiComboBox();
			// Rebuilds the level filter on every selection change: a non-null value becomes a new
			// MyLevelFilter, otherwise the filter is cleared, and setFilters then reapplies all
			// three.
			cmbLevel.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
				public void doAction(GuiAction action) {
					if(getCmbLevel().getSelectedValue() != null) {
						String level = (String)SampleDefinitionPanel.this.getCmbLevel().getSelectedValue();
						levelF = new MyLevelFilter(level);
					}
					else {
						levelF = null;
					}
					setFilters();
				}
			});
			
		}
		return cmbLevel;
	}
	
	/*******************************************************************
	 * Index filter
	 ********************************************************************/
	private GuiComboBox getCmbIndex() {
		if(cmbIndex == null) {
			cmbIndex = new GuiComboBox();
			// Works the same way as the level combo but drives indexF.
			cmbIndex.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
				public void doAction(GuiAction action) {
					if(getCmbIndex().getSelectedValue() != null) {
						String index = (String)SampleDefinitionPanel.this.getCmbIndex().getSelectedValue();
						indexF = new MyIndexFilter(index);
					}
					else {
						indexF = null;
					}
					setFilters();
				}
			});
			
		}
		return cmbIndex;
	}
	
	/*******************************************************************
	 * InspectionMode filter
	 ********************************************************************/
	private GuiComboBox getCmbInspectionMode() {
		if(cmbInspectionMode  == null) {
			// Unlike the level and index combos, this one gets its fixed model at creation,
			// because its choices come from the enum and not from the loaded data.
			cmbInspectionMode = new GuiComboBox(getInspectionModeModel());
			cmbInspectionMode.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
				public void doAction(GuiAction action) {
					if(getCmbInspectionMode().getSelectedValue() != null) {
						//Cast to Enum AQLINSPECTIONMODE
						GloAqlHeadDO.AQLINSPECTIONMODE mode = (GloAqlHeadDO.AQLINSPECTIONMODE)getCmbInspectionMode().getSelectedValue();
						inspectionModeF = new MyInspectionModeFilter(mode);
					}
					else {
						inspectionModeF = null;
					}
					setFilters();
				}
			});
			
		}
		return cmbInspectionMode;
	}
	

	/*******************************************************************
	 * Sets the filters to the table model
	 ********************************************************************/
	private void setFilters() {
		// Removing everything first and re-adding only the non-null filters keeps the table in
		// step with all three combos; without it, a cleared combo would leave its old filter in
		// place.
		getSampleDefinitionTablePanel().getTable().removeAllFilters();
		if(levelF != null) {
			getSampleDefinitionTablePanel().getTable().addFilter(levelF);
		}
		if(indexF != null) {
			getSampleDefinitionTablePanel().getTable().addFilter(indexF);
		}
		if(inspectionModeF != null) {
			getSampleDefinitionTablePanel().getTable().addFilter(inspectionModeF);
		}
		// Fires a data change so the table redraws with the new filter set.
		getSampleDefinitionTablePanel().getTableModel().fireTableDataChanged();
	}
	
	/*******************************************************************
	 * Fill the cmbLevel and cmbIndex
	 ********************************************************************/
	public void fillCmbs(List<GloSampleDefinitionDO> res) {
		// Natural String order, so levels are listed alphabetically and each distinct level
		// appears only once.
		TreeSet<String> levelSet = new TreeSet<String>();
		// Index values are ordered numerically when both parse as Double, so "2" comes before
		// "10", whereas String order would put "10" first. If parsing throws
		// NumberFormatException, the pair falls back to String comparison.
		TreeSet<String> indexSet = new TreeSet<String>(new Comparator<String>() {
			public int compare(String o1, String o2) {
				try {
					Double d1 = ValueParser.format(Double.class, o1);
					Double d2 = ValueParser.format(Double.class, o2);
					return Double.compare(d1, d2);
				}catch(NumberFormatException nfe) {
					return o1.compareTo(o2);
				}
				
			}	
		});
		
		//Go through the list and take all levels and indices.
		for(GloSampleDefinitionDO s : res) {
			// Rows without an AQL head are skipped, as in the filter classes.
			if(s.getAqlHead() == null) {
				// Rows with an AQL head still add only their non-null level and index values.
				continue;
			}
			if(s.getAqlHead().getAqlLevel() != null) {
				levelSet.add(s.getAqlHead().getAqlLevel());
			}
			if(s.getAqlHead().getAqlIndex() != null) {
				indexSet.add(s.getAqlHead().getAqlIndex());
			}
		}
		
		//Level combobox
		MultiValueModel<Value2StringPair<String>> levelModel = new MultiValueModel<Value2StringPair<String>>();
		// The no-selection entry comes first so the user can clear the filter. The models are
		// replaced on every fillCmbs call, so the choices reflect only the latest result list.
		levelModel.addValue(SingleSelectionModel.NO_SELECTION);
		for(String s : levelSet) {
			levelModel.addValue(new Value2StringPair<String>(s, s));
		}
		getCmbLevel().setModel(levelModel);
		
		//Index combobox
		MultiValueModel<Value2StringPair<String>> indexModel = new MultiValueModel<Value2StringPair<String>>();
		indexModel.addValue(SingleSelectionModel.NO_SELECTION);
		for(String d : indexSet) {
			indexModel.addValue(new Value2StringPair<String>(d,d));
		}
		getCmbIndex().setModel(indexModel);
		
	}
	
	/*******************************************************************
	 * The filter classes 
	 ********************************************************************/
	private class MyLevelFilter implements Filter<Object> { 
		private String level;
		
		public MyLevelFilter(String aLevel) {
			level = aLevel;
		} 
		
		/*******************************************************************
		 * Filter table for select an level
		 ********************************************************************
		 * *@return true/false
		 ***/
		public boolean accept(Object type) {
			// Accepts a row only if it is a GloSampleDefinitionDO with an AQL head whose level
			// equals the chosen one; every other row, including rows without a head, is hidden.
			if(type instanceof GloSampleDefinitionDO) {
				GloSampleDefinitionDO sample = (GloSampleDefinitionDO) type;
				if(sample.getAqlHead() != null) {
					GloAqlHeadDO aqlHead = sample.getAqlHead();
					// Calling equals on the chosen level, which is non-null because filters are
					// only built from a non-null selection, lets a row with a null AQL level
					// simply fail to match.
					if(level.equals(aqlHead.getAqlLevel())) {
						return true;
					}
				}
			}
			return false;
		}	
	}
	
	private class MyIndexFilter implements Filter<Object> { 
		private String index;
		
		public MyIndexFilter(String aIndex) {
			index = aIndex;
		} 
		
		/*******************************************************************
		 * Filter table for select an index
		 ********************************************************************
		 * *@return true/false
		 ***/
		public boolean accept(Object type) {
			// Same rule as the level filter, but matching on the AQL index string.
			if(type instanceof GloSampleDefinitionDO) {
				GloSampleDefinitionDO sample = (GloSampleDefinitionDO) type;
				if(sample.getAqlHead() != null) {
					GloAqlHeadDO aqlHead = sample.getAqlHead();
					if(index.equals(aqlHead.getAqlIndex())) {
						return true;
					}
				}
			}
			return false;
		}	
	}

	private class MyInspectionModeFilter implements Filter<Object> { 
		private AQLINSPECTIONMODE mode;
		
		public MyInspectionModeFilter(AQLINSPECTIONMODE aMode) {
			mode = aMode;
		} 
		
		/*******************************************************************
		 * Filter table for select an inspectionMode
		 ********************************************************************
		 * *@return true/false
		 ***/
		public boolean accept(Object type) {
			// A row passes only if it has an AQL head whose inspection mode equals the chosen enum
			// constant.
			if(type instanceof GloSampleDefinitionDO) {
				GloSampleDefinitionDO sample = (GloSampleDefinitionDO) type;
				if(sample.getAqlHead() != null) {
					GloAqlHeadDO aqlHead = sample.getAqlHead();
					if(aqlHead.getAqlInspectionMode().equals(mode)) {
						return true;
					}
				}
			}
			return false;
		}	
	}

	/*******************************************************************
	 * Create the new Model for inspectionMode combobox 
	 ********************************************************************
	 * *@return MultiValueModel
	 ***/
	@SuppressWarnings("unchecked")
	private MultiValueModel<Value2StringPair<AQLINSPECTIONMODE>> getInspectionModeModel() {
		
		MultiValueModel<Value2StringPair<AQLINSPECTIONMODE>> model = 
			new MultiValueModel<Value2StringPair<AQLINSPECTIONMODE>>();
		
		model.addValue(SingleSelectionModel.NO_SELECTION);
		
		// Every mode except UNDEF is offered, each shown by its toString text.
		for(AQLINSPECTIONMODE m : GloAqlHeadDO.AQLINSPECTIONMODE.values()) {
			if(!m.equals(GloAqlHeadDO.AQLINSPECTIONMODE.UNDEF)) {
				// The raw Value2StringPair construction is what the unchecked cast and the
				// SuppressWarnings annotation cover.
				model.addValue((Value2StringPair<AQLINSPECTIONMODE>) new Value2StringPair
						(m, m.toString()));
			}
		}
		return model;
	}

	/*******************************************************************
	 * Create a SampleDefinition based on AQL by creating AQLDialog.
	 * Create a new SampleDefinition by creating a CreateEditSampleDefinitionDialog.
	 ********************************************************************/
	public void createNewSampleDefinition() {
		
		// Asks first whether the new definition is AQL based, then opens either the AQL dialog or
		// the plain create/edit dialog, both with no existing entity and ViewMode.NEW.
		SampleDefinitionBaseSelectionDialog selDialog = 
			new SampleDefinitionBaseSelectionDialog(MesContext.instance().getFrame());
		
		selDialog.setVisible(true);
		
		// Leaving the selection dialog without OK ends here, and no editor is opened.
		if(selDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			if(selDialog.isAQLBased()) {
				AQLDialog aqlDialog = new AQLDialog(MesContext.instance().getFrame(), 
						null, ViewMode.NEW);
				aqlDialog.setVisible(true);
				if(aqlDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
					// Reloads only when the editor was closed with OK, so the table picks up the
					// new definition; a cancelled editor leaves the current rows as they are.
					reloadData();
				}
			} else {
				CreateEditSampleDefinitionDialog dialog = new 
				CreateEditSampleDefinitionDialog(MesContext.instance().getFrame(), 
						null, ViewMode.NEW);
				// pack sizes the dialog to its contents before it is shown.
				dialog.pack();
				dialog.setVisible(true);
				if(dialog.hasExitValue(GuiButton.OK_ACTION_ID))
					reloadData();
			}
			
		}
	}
	
}
