/*
 * Builds a Swing screen with two tables in a split pane: a sortable, multi-select list of
 * measure-data detection points with a row of action buttons above, and a single-select change
 * history for one detection point below. The constructor stores the service and creates every
 * component, so buildPanel can lay them out together with a search row. Callers fill the tables
 * through setDetectionPointData and setDetectionPointHistoryData, which wrap domain objects in row
 * models and replace the table contents. Selections are read back through the getSelected methods.
 * The service is shared by the value-column renderers and the user lookup for each history entry.
 */
package com.peldato.mes.admin.detectionpoint.measure;

import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.detectionpoint.DetectionPointUtility;
import com.peldato.mes.admin.detectionpoint.measure.model.MeasureDataDetectionPointHistory;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeDetectionPointDO;
import com.peldato.mes.gui.detectionpoint.DetectionPoint;
import com.peldato.mes.gui.detectionpoint.DetectionPointService;
import com.peldato.mes.gui.detectionpoint.measure.model.MeasureDataDetectionPoint;
import com.peldato.resource.ResourcePool;
import com.jgoodies.binding.adapter.ListModelBindable;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTable;
import com.jgoodies.components.util.TableUtils;
import com.jgoodies.framework.component.ExpandableView;
import com.jgoodies.framework.table.TableBuilder;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.forms.builder.ListViewBuilder;
import com.jgoodies.forms.factories.Paddings;
import com.jgoodies.sandbox.util.MVPUtils;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * View for the measure data detection point.
 */
public class MeasureDataDetectionPointHomeView {

	/**
	 * Holds the detection point list on top and the history list at the bottom once
	 * buildSplitPanel has run.
	 */
	private GuiSplitPane splitPane;
	/**
	 * Created in initComponents around the history table, so the same scroll pane is both placed
	 * in the layout and returned by getHistoryScrollPane.
	 */
	private JScrollPane historyScrollPane;
	
	/* Showing buttons */
	private JButton showButton;
	private JButton newButton;
	private JButton editButton;
	private JButton deleteButton;
	private JButton copyButton;
	private JButton historyButton;
	
	/**
	 * Main table. It is sortable, so view row indexes differ from list model indexes whenever the
	 * user has sorted a column.
	 */
	private JGTable<MeasureDataDetectionPoint> measureDataDetectionPointTable;
	private JGTable<MeasureDataDetectionPointHistory> measureDataDetectionPointHistoryTable;
    private MeasureDataDetectionPointSearchParameterView searchParameterView;
    
    private JButton searchButton;
    
    private ExpandableView expandableView;
    
    private JLabel moreResultsFoundLabel;

	/**
	 * Shared by every instance of this view and used for all labels, column titles and button
	 * texts.
	 */
	private static final ResourcePool resourcePool = ResourcePool.getInstance();
    private static final JGComponentFactory factory = JGComponentFactory.getCurrent();

    /**
     * Passed into both value-column renderers at table creation time and used for user lookups in
     * setDetectionPointHistoryData. It must be set before initComponents runs.
     */
    private DetectionPointService detectionPointService;
    
    /**
     * Constructs a MeasureDataDetectionPointHomeView
     */
	public MeasureDataDetectionPointHomeView(final DetectionPointService aDetectionPointService) {
		// Assigned before initComponents because the table factories below read this field when
		// they build their renderers.
		this.detectionPointService = aDetectionPointService;
		initComponents();
	}
    
	/**
	 * Constructs the view with a null service and shows the built panel in a 1024 by 800 frame
	 * centred on the screen. The process exits when the frame closes.
	 */
	public static void main(String[] args){
		JFrame frame = new JFrame("MeasureDataDetectionPointHomeViewTestFrame");

		MeasureDataDetectionPointHomeView view = new MeasureDataDetectionPointHomeView(null);
		
		frame.add(view.buildPanel());
		
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.setPreferredSize(new Dimension(1024, 800));
		frame.pack();
		frame.setVisible(true);
	}
	
	/**
	 * Initialize the components.
	 */
	private void initComponents() {
		// Every component is created here, once, so the getters and buildPanel return and place
		// the same instances for the life of the view.
		showButton = factory.createButton(resourcePool.getString(57911));
		newButton = factory.createButton(resourcePool.getString(71459));
		editButton = factory.createButton(resourcePool.getString(80773));
		deleteButton = factory.createButton(resourcePool.getString(97690));
		copyButton = factory.createButton(resourcePool.getString(72285));
		historyButton = factory.createButton(resourcePool.getString(96422));
		
		searchParameterView = new MeasureDataDetectionPointSearchParameterView();
		searchButton = factory.createButton(resourcePool.getString(97758));

		expandableView = new ExpandableView();
		
        moreResultsFoundLabel = factory.createReadOnlyLabel(resourcePool.getString(99175));
        // Starts hidden. Nothing in this class shows it again, so making it visible is left to
        // whoever holds it through getMoreResultsFoundLabel.
        moreResultsFoundLabel.setVisible(false);

		measureDataDetectionPointTable = createMeasureDataDetectionPointTable();
		measureDataDetectionPointHistoryTable = createMeasureDataDetectionPointHistoryTable();
		historyScrollPane = new JScrollPane(measureDataDetectionPointHistoryTable);
		// Created empty. Its two halves are set only when buildPanel calls buildSplitPanel.
		splitPane = new GuiSplitPane(true);
	}

	/**
	 * Create Table for data detection points
	 * @return JGTable
	 */
    private JGTable<MeasureDataDetectionPoint> createMeasureDataDetectionPointTable() {
        // Multiple interval selection here is what lets getSelectedItems return several rows.
        // Turning auto-resize off makes columns keep their widths, so the scroll pane scrolls
        // horizontally instead of squeezing 17 columns.
        final JGTable<MeasureDataDetectionPoint> table = factory.createReadOnlyTable();
        table.setAutoCreateRowSorter(true);
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Adds 17 columns. The measure-value column has no getter and draws its cells through
        // MeasureValueTableCellRenderer. The measure-type column shows an empty string when the
        // type is null rather than calling toString on it.
        new TableBuilder<MeasureDataDetectionPoint>(table)
            .addColumn()
                .layout("30dlu")
                .name(resourcePool.getString(98859))
                .getBoolean(DetectionPoint::isActive)
                .done()
            .addColumn()
                .layout("130dlu")
                .name(resourcePool.getString(98812))
                .getString(DetectionPoint::getName)
                .done()
            .addColumn()
                .name(resourcePool.getString(96462))
                .getString(entry -> entry.getMeasureType() != null ? entry.getMeasureType().toString() : "")
                .done()
            .addColumn()
                .name(resourcePool.getString(98844))
                .getString(mdp -> mdp.getDescription(true))
                .done()
            .addColumn()
                .name(resourcePool.getString(98845))
                .getString(mdp -> mdp.getRemark(true))
                .done()
            .addColumn()
                .name(resourcePool.getString(99901))
                .renderer(new MeasureValueTableCellRenderer(this.detectionPointService))
                .done()
            .addColumn()
                .name(resourcePool.getString(98846))
                .getString(DetectionPoint::getControl)
                .done()
            .addColumn()
                .name(resourcePool.getString(98847))
                .getString(DetectionPoint::getDataBlock)
                .done()
            .addColumn()
                .name(resourcePool.getString(98848))
                .getString(DetectionPoint::getVariable)
                .done()
            .addColumn()
                .name(resourcePool.getString(98849))
                .getString(DetectionPoint::getInfo1)
                .done()
            .addColumn()
                .name(resourcePool.getString(98850))
                .getString(DetectionPoint::getInfo2)
                .done()
            .addColumn()
                .name(resourcePool.getString(98851))
                .getString(DetectionPoint::getInfo3)
                .done()
            .addColumn()
                .name(resourcePool.getString(98852))
                .getString(DetectionPoint::getInfo4)
                .done()
            .addColumn()
                .name(resourcePool.getString(98853))
                .getString(DetectionPoint::getInfo5)
                .done()
            .addColumn()
                .name(resourcePool.getString(57977))
                .getString(entry -> DetectionPointUtility.getStationRepresentation(entry.getStation()))
                .done()
            .addColumn()
                .name(resourcePool.getString(99301))
                .getString(entry -> DetectionPointUtility.getResourceRepresentation(entry.getResource()))
                .done()
            .addColumn()
                .name(resourcePool.getString(100070))
                .getBoolean(entry -> entry.getDetectionPoint().isDeleted())
                .done()
            .build();
        
        // Runs after build so getColumnCount sees every column. With 17 columns the spec becomes
        // "17*(max(pref; 90dlu))", which gives each column at least 90 dlu.
        TableUtils.configureColumns(table,
                String.format("%d*(max(pref; 90dlu))", table.getColumnCount()));
        
        return table;
    }
    
    /**
     * Create table for the history data of detection points.
     * @return JGTable
     */
	private JGTable<MeasureDataDetectionPointHistory> createMeasureDataDetectionPointHistoryTable() {
        // Single selection matches getSelectedHistoryItem, which reads only one row.
        final JGTable<MeasureDataDetectionPointHistory> table = factory.createReadOnlyTable();
        table.setAutoCreateRowSorter(true);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Each history row carries a measure-data history entry, a detection-point history entry,
        // or both. Each column reads the measure-data side if present and otherwise uses a
        // fallback. Active falls back to true, name to the history name and then to the current
        // detection point name, and most text columns fall back to an empty string.
        new TableBuilder<MeasureDataDetectionPointHistory>(table)
					.addColumn()
						.layout("30dlu")
						.name(resourcePool.getString(98859))
						.getBoolean(entry -> Objects.nonNull(entry.getMeasureDataHistory()) ? entry.getMeasureDataHistory().isActive() : true)
						.done()
					.addColumn()
						.layout("130dlu")
						.name(resourcePool.getString(98812))
						.getString(entry -> Objects.nonNull(entry.getDetectionPointHistory()) ? entry.getDetectionPointHistory().getName() : entry.getDetectionPoint().getName())
						.done()
					.addColumn()
						.name(resourcePool.getString(98844))
						.getString(entry -> Objects.nonNull(entry.getMeasureDataHistory()) ? entry.getMeasureDataHistory().getDescription() : "")
						.done()
					.addColumn()
						.name(resourcePool.getString(98845))
						.getString(entry -> Objects.nonNull(entry.getMeasureDataHistory()) ? entry.getMeasureDataHistory().getRemark() : "")
						.done()
					.addColumn()
						.name(resourcePool.getString(99901))
						.renderer(new MeasureValueTableCellRenderer(this.detectionPointService))
						.done()
					.addColumn()
						.name(resourcePool.getString(96462))
						.getString(entry -> Objects.nonNull(entry.getMeasureDataHistory()) ? (Objects.nonNull(entry.getMeasureDataHistory().getMeasureType()) ? entry.getMeasureDataHistory().getMeasureType().toString() : "") : "")
						.done()	
					.addColumn()
						.name(resourcePool.getString(98846))
						.getString(entry -> Objects.nonNull(entry.getMeasureDataHistory()) ? entry.getMeasureDataHistory().getControl() : "")
						.done()	
					.addColumn()
						.name(resourcePool.getString(98847))
						.getString(entry -> Objects.nonNull(entry.getMeasureDataHistory()) ? entry.getMeasureDataHistory().getDataBlock() : "")
						.done()	
					.addColumn()
						.name(resourcePool.getString(98848))
						.getString(entry -> Objects.nonNull(entry.getMeasureDataHistory()) ? entry.getMeasureDataHistory().getVariable() : "")
						.done()	
					.addColumn()
						.name(resourcePool.getString(98849))
						.getString(entry -> Objects.nonNull(entry.getMeasureDataHistory()) ? entry.getMeasureDataHistory().getInfo1() : "")
						.done()	
					.addColumn()
						.name(resourcePool.getString(98850))
						.getString(entry -> Objects.nonNull(entry.getMeasureDataHistory()) ? entry.getMeasureDataHistory().getInfo2() : "")
						.done()	
					.addColumn()
						.name(resourcePool.getString(98851))
						.getString(entry -> Objects.nonNull(entry.getMeasureDataHistory()) ? entry.getMeasureDataHistory().getInfo3() : "")
						.done()	
					.addColumn()
						.name(resourcePool.getString(98852))
						.getString(entry -> Objects.nonNull(entry.getMeasureDataHistory()) ? entry.getMeasureDataHistory().getInfo4() : "")
						.done()	
					.addColumn()
						.name(resourcePool.getString(98853))
						.getString(entry -> Objects.nonNull(entry.getMeasureDataHistory()) ? entry.getMeasureDataHistory().getInfo5() : "")
						.done()	
					.addColumn()
						.name(resourcePool.getString(57977))
						.getString(entry -> Objects.nonNull(entry.getMeasureDataHistory()) ? DetectionPointUtility.getStationRepresentation(entry.getMeasureDataHistory().getStation()) : "")
						.done()
					.addColumn()
						.name(resourcePool.getString(99301))
						.getString(entry -> Objects.nonNull(entry.getMeasureDataHistory()) ? DetectionPointUtility.getResourceRepresentation(entry.getMeasureDataHistory().getResource()) : "")
						.done()
					.addColumn()
						.name(resourcePool.getString(93008))
						.getString(entry -> {
							// Change comment prefers the measure-data history, then the
							// detection-point history, and is empty when neither exists.
							if (Objects.nonNull(entry.getMeasureDataHistory())) {
								return entry.getMeasureDataHistory().getChangeComment();
							} else if (Objects.nonNull(entry.getDetectionPointHistory())) {
								return entry.getDetectionPointHistory().getChangeComment();
							} 
							return "";
						})
						.done()
					.addColumn()
						.name(resourcePool.getString(57862))
						.getString(entry -> Objects.nonNull(entry.getPersStamm()) ? entry.getPersStamm().getBdeUserid() : "")
						.done()
					.addColumn()
						.name(resourcePool.getString(99100))
						.getDate(entry -> {
							// Uses the same preference order as the comment column. It returns
							// null for the date when neither history is present.
							if (Objects.nonNull(entry.getMeasureDataHistory())) {
								return entry.getMeasureDataHistory().getChangeStamp();
							} else if (Objects.nonNull(entry.getDetectionPointHistory())) {
								return entry.getDetectionPointHistory().getChangeStamp();
							}
							return null;
						})
						.done()
					.build();
        
        // Builds the same width spec as the main table. Here the 19 columns give "19*(max(pref;
        // 90dlu))".
        TableUtils.configureColumns(table,
                String.format("%d*(max(pref; 90dlu))", table.getColumnCount()));
        
        return table;
	}

	/**
     * Set given detection point list in table list model.
     * @param detectionPoints list with the detection points
     */
    public void setDetectionPointData(final List<BdeDetectionPointDO> detectionPoints) {
    	
    	// Translate all entries in given list.
    	I18nTranslationCache.translate(detectionPoints);
    	
    	// Wraps each BdeDetectionPointDO in a new MeasureDataDetectionPoint, keeping list order,
    	// and replaces the table's whole data set. Selection is then read against the new rows.
    	MVPUtils.setData(measureDataDetectionPointTable, detectionPoints.stream().map(entry -> {
    		MeasureDataDetectionPoint measureDataDP = new MeasureDataDetectionPoint(entry);
    		return measureDataDP;
    	}).collect(Collectors.toList()));
    }
    
    /**
     * Set the history of the given detection point in the history table list model.
     * @param detectionPoint the detection point whose history is shown, or {@code null} to clear the table
     */
    public void setDetectionPointHistoryData(final BdeDetectionPointDO detectionPoint) {
    	// A null detection point replaces the history table's data with an empty list, so the
    	// table is cleared rather than left showing the previous point's history.
    	if (Objects.isNull(detectionPoint)) {
    		MVPUtils.setData(measureDataDetectionPointHistoryTable, new ArrayList<>());
    		return;
    	}
    	
		// Wraps detection-point history entries first. Each entry costs one getPersonById call to
		// attach the user shown in the user column, so long histories mean as many service calls.
		List<MeasureDataDetectionPointHistory> historyList = detectionPoint.getDetectionPointHistList()
															.stream()
			    											.map(entry -> {
			    												MeasureDataDetectionPointHistory measureDataDPHistory = new MeasureDataDetectionPointHistory(entry, detectionPoint);
			    												measureDataDPHistory.setPersStamm(detectionPointService.getPersonById(entry.getChangeUserId()));
			    												return measureDataDPHistory;
															}).collect(Collectors.toList());
		// Measure-data history entries are appended to the same list. Both kinds are paired with
		// the owning detection point, which the name column uses as a fallback.
		historyList.addAll(detectionPoint.getMeasureDetectionPointHist()
									.stream()
				    				.map(entry -> {
				    					MeasureDataDetectionPointHistory measureDataDPHistory = new MeasureDataDetectionPointHistory(entry, detectionPoint);
				    					measureDataDPHistory.setPersStamm(detectionPointService.getPersonById(entry.getChangeUserId()));
				    					return measureDataDPHistory;
									}).collect(Collectors.toList()));
		
		// Merges the two kinds into one timeline, newest first. For example, stamps of 10:00,
		// 12:00 and 11:00 become 12:00, 11:00, 10:00, whichever list each came from.
		historyList.sort(Comparator.comparing(MeasureDataDetectionPointHistory::getChangeStamp).reversed());
		
		MVPUtils.setData(measureDataDetectionPointHistoryTable, historyList);
    }
    
    
    /**
    * Get marked entry in list model (selection listener).
    *
    * @return the selected detection point or {@code null}, if no selection was done
    */
   public MeasureDataDetectionPoint getSelectedItem() {
       // Delegates to MVPUtils for the main table. With several rows selected this returns one
       // item, while getSelectedItems returns all of them.
       return MVPUtils.getSelectedItem(measureDataDetectionPointTable);
   }
   
   /**
    * Get marked entries in list model (selection listener).
    *
    * @return the selected detection points or an empty list, if no selection was done
    */
   public List<MeasureDataDetectionPoint> getSelectedItems() {
	   List<MeasureDataDetectionPoint> measureDataList = new ArrayList<>();
	   
	   // These indexes are in view order and may point to rows reordered by the row sorter.
	   final int[] selectedRows = measureDataDetectionPointTable.getSelectedRows();
	   if (selectedRows.length == 0) {
		   return measureDataList;
	   }
	   
	   for (int i = 0; i < selectedRows.length; i++) {
		   // Converts a view row to a model row because sorting is on. For example, after sorting
		   // by name, view row 0 may be model row 3, and reading index 0 directly would return the
		   // wrong detection point.
		   final int modelIndex = measureDataDetectionPointTable.convertRowIndexToModel(selectedRows[i]);
           // Raw-typed cast of the table model to ListModelBindable. The unchecked warning is
           // suppressed because the element type is only known from how the table was built.
           @SuppressWarnings("unchecked")
		ListModel<MeasureDataDetectionPoint> listModel = ((ListModelBindable)measureDataDetectionPointTable.getModel()).getListModel();

           // Results follow the order of getSelectedRows, which is view order, not model order.
           measureDataList.add(listModel.getElementAt(modelIndex));
	   }
	   
	   return measureDataList;
   }
   
   /**
    * Get marked entry in history list model (selection listener).
    *
    * @return the selected history entry or {@code null}, if no selection was done
    */
   public MeasureDataDetectionPointHistory getSelectedHistoryItem() {
       // Reads the single selected history row, matching the single-selection mode set on this
       // table.
       return MVPUtils.getSelectedItem(measureDataDetectionPointHistoryTable);
   }
   
   /**
    * Six columns: label, a search view that takes spare width, a gap, the search button, a gap,
    * and the 16 dlu expansion control. The split panel in row 3 spans columns 1 to 5 and fills the
    * remaining height.
    */
   public JComponent buildPanel() {
       final FormBuilder builder = FormBuilder.create()
               .columns("p, fill:200dlu:grow, $rgap, $button, $ugap, center:16dlu")
               .rows("top:pref, $rgap, f:p:g")
               .padding(Paddings.DIALOG);
       
        // Each call wraps the same component instances in a new panel, and a Swing component can
        // have only one parent. A second call therefore moves them out of any panel built earlier.
        return builder
            .add(resourcePool.getString(99898) + ":").xy(1, 1)
            .add(searchParameterView.buildView()).xy(2, 1)
            .add(searchButton).xy(4, 1)
            .add(expandableView.getExpansionControl()).xy(6, 1)
            .add(buildSplitPanel()).xyw(1, 3, 5)
            .build();
   }

   /**
    * Sets the list panel with its buttons as the top half and the history list as the bottom half
    * of the split pane created in initComponents.
    */
   private JComponent buildSplitPanel() {
	   JComponent tablePanel = buildListViewPanel();
	   splitPane.setTopBottom(tablePanel, buildListViewHistoryPanel());
	   
	   return splitPane;
   }
   
   /**
    * Places all six action buttons in the list bar and the hidden more-results label as the extra
    * view, under a scroll pane around the main table.
    */
   private JComponent buildListViewPanel() {
       return ListViewBuilder.create()
           .listViewRow("f:50dlu:g")
           .listView(new JScrollPane(measureDataDetectionPointTable))
               .listBar(new JComponent[] {
                           showButton, newButton, editButton, deleteButton, copyButton, historyButton
                       })
               .listExtrasView(moreResultsFoundLabel)
           .padding("0, 0, 10, 0", "")
           .build();
	}
   
   /**
    * Reuses historyScrollPane rather than creating a new one, so getHistoryScrollPane returns the
    * same pane that is shown here.
    */
   private JComponent buildListViewHistoryPanel() {
       return ListViewBuilder.create()
           .listViewRow("f:50dlu:g")
           .listView(historyScrollPane)
           .build();
	}

	/**
	 * Accessors return the live components, not copies, so changes callers make to them, such as
	 * enabling or adding listeners, act on the displayed screen.
	 */
	public JGTable<MeasureDataDetectionPoint> getMeasureDataDetectionPointTable() {
		return measureDataDetectionPointTable;
	}
	
	public JGTable<MeasureDataDetectionPointHistory> getMeasureDataDetectionPointHistoryTable() {
		return measureDataDetectionPointHistoryTable;
	}

	public JButton getShowButton() {
		return showButton;
	}

	public JButton getNewButton() {
		return newButton;
	}

	public JButton getEditButton() {
		return editButton;
	}

	public JButton getDeleteButton() {
		return deleteButton;
	}

	public JButton getCopyButton() {
		return copyButton;
	}
	
	public JButton getSearchButton() {
		return searchButton;
	}

	public MeasureDataDetectionPointSearchParameterView getSearchParameterView() {
		return searchParameterView;
	}

	public ExpandableView getExpandableView() {
		return expandableView;
	}

	public JLabel getMoreResultsFoundLabel() {
		return moreResultsFoundLabel;
	}

	public JButton getHistoryButton() {
		return historyButton;
	}

	/**
	 * Available only with its halves set after buildPanel has run.
	 */
	public GuiSplitPane getSplitPane() {
		return splitPane;
	}

	public JScrollPane getHistoryScrollPane() {
		return historyScrollPane;
	}

}
