/*
 * Builds a stepwise filter form for requesting a quality report. The user picks lines and a date
 * range, loads the stations or parts for them, then narrows through parts, failure classes,
 * failures and failure origins before the report button hands everything to the controller.
 * initSelectionMode fixes, from the report's resource id and before any control is built, which
 * stages appear and which panes allow only one choice. Events from the panes, radio buttons and
 * date pickers all return to this object, which refills the panes downstream of the changed one.
 * It enables the report button only when each required pane has a selection.
 */
package com.peldato.mes.qm.fac.client.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.qm.fac.client.controller.QmFacController;
import com.peldato.mes.qm.fac.client.model.EnumQmFacLineSelect;
import com.peldato.mes.qm.fac.client.model.QmFacLineInfoData;
import com.peldato.mes.qm.fac.client.model.QmFacModel;
import com.peldato.mes.qm.fac.client.model.QmFacSelectionModel;
import com.peldato.mes.qm.fac.domain.FACFailure;
import com.peldato.mes.qm.fac.domain.FACFailureClass;
import com.peldato.mes.qm.fac.domain.FACFailureOrigin;
import com.peldato.mes.qm.fac.domain.FACPart;
import com.peldato.mes.qm.fac.domain.FACStation;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * GUI Panel for selection of the data, required for creating a report
 */

public class FacSelectionPanel extends JPanel implements ItemListener, PropertyChangeListener, ChangeListener {
	private static final long serialVersionUID = 6985913760694303981L;

	// Reference on View Controller
	private QmFacController controller;

	// Declare all Controls
	private GuiComboCollapsePane linePane;			// Collapse Pane for selection of Lines
	private GuiComboCollapsePane stationPane;		// Collapse Pane for selection of Stations
	private GuiComboCollapsePane productPane;		// Collapse Pane for selection of Products
	private GuiComboCollapsePane failureClassPane;	// Collapse Pane for selection of Failure Classes
	private GuiComboCollapsePane failurePane;		// Collapse Pane for selection of Failures
	private GuiComboCollapsePane failureOriginPane;	// Collapse Pane for selection of Failure Origins
	private GuiDatePicker pickerStartDate;			// Datepicker for definition of Start Date Range
	private GuiDatePicker pickerEndDate;			// Datepicker for definition of End Date Range
	private JXTitledSeparator titleStartDate;		// Title for pickerStartDate
	private JXTitledSeparator titleEndDate;			// Title for pickerEndDate
	private JButton btnCreateReport;				// Button to initiate creation of Report
	private JButton btnLoadStations;				// Button to load Stations
	/**
	 * The group keeps exactly one of the three radio buttons selected; initLines reads which one
	 * to choose the line filter mode.
	 */
	private ButtonGroup btnGroupLines = new ButtonGroup();		// Button Group of Lines All, T and M
	private JRadioButton rdbtnLinesAll;				// RadioButton "All" for Select All Lines
	private JRadioButton rdbtnLinesT;				// RadioButton "T" for Select T Lines
	private JRadioButton rdbtnLinesM;				// RadioButton "M" for Select M Lines
	/**
	 * Together with productSelect this decides the layout: if either is true, the load button and
	 * station pane get rows and the report button stays hidden until loading finishes. If both are
	 * false, the report button is shown from the start.
	 */
	private boolean stationSelect = true;			// Select Stations for Report
	private boolean productSelect = true;			// Select Products for Report
	private boolean failureClassSelect = false;		// Select Failure Classes for Report
	private boolean failureSelect = false;			// Select Failures for Report
	private boolean failureOriginSelect = false;	// Select Failure Origins for Report
	/**
	 * Passed through setFailureClasses to the controller's getFailureClasses call;
	 * initSelectionMode sets it for one report mode only.
	 */
	private boolean filterClass = false;			// Filter Criterion for Failure Class
	/**
	 * The singleSelect flags are handed to each pane's setSingleSelect, and for some panes they
	 * also swap the pane title.
	 */
	private boolean singleSelectLine = false;		// Select only one Line
	private boolean singleSelectStation = false;	// Select only one Station
	private boolean singleSelectProduct = false;	// Select only one Product
	private boolean singleSelectFailureClass = false;	// Select only one Failure Class
	private boolean singleSelectFailure = false;	// Select only one Failure
	private boolean singleSelectFailureOrigin = false;// Select only one Failure Origin
	/**
	 * When true, checkDataComplete stops requiring a failure and a failure origin selection,
	 * although both panes are still shown.
	 */
	private boolean failureLevelTrendSelect = false; // Select for Failure level Trend Report
    /**
     * Used as the report button label, as the title of its progress thread and as the report type
     * passed to controller.createReport.
     */
    private int resourceId;                         // Resource Id for Report Type to be Created

    // Singleton instance of ResourcePool
	private ResourcePool res = ResourcePool.getInstance();

	/**
	 * Constructor for Selection Panel
	 * 
	 * @param controller - Reference to controller
	 * @param model - Reference to model
	 * @param resourceId - Resource Id of the Report Type
	 */
	public FacSelectionPanel(QmFacController controller, QmFacModel model, final int resourceId) {
		this.controller = controller;
		this.resourceId = resourceId;
		// Must run before any control is built, because the flags it sets choose titles,
		// single-select modes and which rows are added below.
		initSelectionMode(resourceId);

		// One growing middle column between gaps, and 13 gap/default row pairs, so components sit
		// in the even rows 2 to 26. With every stage turned on, the report button lands on row 26,
		// the last one, so another stage needs two more row specs.
		setLayout(new FormLayout(new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC, },
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, }));
		
		rdbtnLinesAll = new JRadioButton(res.getString(88272));
		// "All" starts selected, so the first initLines call loads lines in ALL mode.
		rdbtnLinesAll.setSelected(true);
		btnGroupLines.add(rdbtnLinesAll);
		rdbtnLinesT = new JRadioButton(res.getString(88273));
		btnGroupLines.add(rdbtnLinesT);
		rdbtnLinesM = new JRadioButton(res.getString(88274));
		btnGroupLines.add(rdbtnLinesM);

		// Listeners are attached only after the initial selection, so construction fires no
		// initLines here; the constructor calls it itself at the end.
		rdbtnLinesAll.addItemListener(this);
		rdbtnLinesT.addItemListener(this);
		rdbtnLinesM.addItemListener(this);

		JPanel pnlLineSelect = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		pnlLineSelect.add(rdbtnLinesAll);
		pnlLineSelect.add(rdbtnLinesT);
		pnlLineSelect.add(rdbtnLinesM);

		linePane = new GuiComboCollapsePane(res.getString(85758));
		if (singleSelectLine) {
			// In single-select mode the pane gets a different title text.
			linePane.setTitle(res.getString(85765));
		}
		linePane.setSingleSelect(singleSelectLine);
		linePane.addItemListener(this);
		linePane.addPropertyChangeListener(this);

		titleStartDate = new JXTitledSeparator(res.getString(85794));
		titleStartDate.setFont(new Font("Tahoma", Font.BOLD, 11));
		Date startDate = new Date();
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(startDate);
		// The default start is seven days back at 00:00:00.000; opened at 14:30 on the 10th, the
		// picker shows the 3rd at midnight.
		cal.add(Calendar.DAY_OF_YEAR, -7);	// Set default start date to one Week in Past
		// Normalize the start date to midnight
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		pickerStartDate = new GuiDatePicker(cal.getTime());
		pickerStartDate.setName("pickerStartDate");
		pickerStartDate.addChangeListener(this);

		titleEndDate = new JXTitledSeparator(res.getString(85795));
		titleEndDate.setFont(new Font("Tahoma", Font.BOLD, 11));
		pickerEndDate = new GuiDatePicker();
		pickerEndDate.setName("pickerEndDate");
		pickerEndDate.addChangeListener(this);
		
		// Setup multiselect panel for selection of fac parts
		productPane = new GuiComboCollapsePane(res.getString(85796));
		productPane.setSingleSelect(singleSelectProduct);
		productPane.addItemListener(this);
		productPane.addPropertyChangeListener(this);
		// Product, station and failure panes stay hidden until loadStations or the item handlers
		// show them.
		productPane.setVisible(false); // Initially invisible
		productPane.setShowNoData(true);
		
		// Setup multiselect panel for selection of fac Stations
		stationPane = new GuiComboCollapsePane(res.getString(85787));
		if (singleSelectStation) {
			stationPane.setTitle(res.getString(85742));
		}
		stationPane.setSingleSelect(singleSelectStation);
		stationPane.addItemListener(this);
		stationPane.addPropertyChangeListener(this);
		stationPane.setVisible(false); // Initially invisible
		stationPane.setShowNoData(true);

		// Setup multiselect panel for selection of FAC failure classes
		failureClassPane = new GuiComboCollapsePane(res.getString(85733));
		if (singleSelectFailureClass) {
			failureClassPane.setTitle(res.getString(85797));
		}
		failureClassPane.setSingleSelect(singleSelectFailureClass);
		failureClassPane.addItemListener(this);
		failureClassPane.addPropertyChangeListener(this);
		failureClassPane.setVisible(false); // Initially invisible
		failureClassPane.setShowNoData(true);

		// Setup multiselect panel for selection of FAC failures
		failurePane = new GuiComboCollapsePane(res.getString(85741));
		failurePane.setSingleSelect(singleSelectFailure);
		failurePane.addItemListener(this);
		failurePane.addPropertyChangeListener(this);
		failurePane.setVisible(false); // Initially invisible
		failurePane.setShowNoData(true);

		// Setup multiselect panel for selection of FAC failure origins
		failureOriginPane = new GuiComboCollapsePane(res.getString(85750));
		if (singleSelectFailureOrigin) {
			failureOriginPane.setTitle(res.getString(85748));
		}
		failureOriginPane.setSingleSelect(singleSelectFailureOrigin);
		failureOriginPane.addItemListener(this);
		failureOriginPane.addPropertyChangeListener(this);
		failureOriginPane.setVisible(false); // Initially invisible
		failureOriginPane.setShowNoData(true);

		btnLoadStations = new JButton();
		// With the station stage off, the same button loads the part list directly from the line's
		// stations, so its label changes.
		if (stationSelect) {
			btnLoadStations.setText(res.getString(85798));
		} else {
			btnLoadStations.setText(res.getString(85873));		// Load Parts
		}
		btnLoadStations.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				LogHandler.debug("FacSelectionPanel.loadStations()");
				// The progress title uses the same resource id as the button label, chosen by the
				// same stationSelect test.
				int resId = 85798;
				if (!stationSelect) {
					resId = 85873;
				}
				// Loading runs in the progress thread's runJob. Any Throwable is logged and passed
				// to MesExceptionHandler, and the finally restores the default cursor whether
				// loading succeeded or not.
				new MesProgressBarThread(resId, true) {

					protected void runJob() {
						try {
							FacSelectionPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
							loadStations();
						} catch (Throwable th) {
							LogHandler.error("Error while loading data!", th);
							MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
						} finally {
							FacSelectionPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						}
					}
				}.start();
			}
		});
		// Enabled by setDataDirty once at least one line is selected, and disabled again after
		// each load.
		btnLoadStations.setEnabled(false);

		// Define button to initiate creation of report
		btnCreateReport = new JButton(ResourcePool.getInstance().getString(resourceId));
		btnCreateReport.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				LogHandler.debug("FacSelectionPanel.createReport()");
				// Report creation uses the same progress, error and cursor pattern as loading,
				// titled with the report's resource id.
				new MesProgressBarThread(resourceId, true) {

					protected void runJob() {
						try {
							FacSelectionPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
							createReport();
						} catch (Throwable th) {
							LogHandler.error("Error while loading data!", th);
							MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
						} finally {
							FacSelectionPanel.this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						}
					}
				}.start();
			}
		});
		// Only setDataDirty and checkDataComplete change this afterwards.
		btnCreateReport.setEnabled(false);

		// For Reports requiring only line and date selection
		// create report button is visible without selecting any station or part
		if (stationSelect || productSelect) {
			btnCreateReport.setVisible(false);
		} else {
			btnCreateReport.setVisible(true);
		}
		
		add(pnlLineSelect, "2, 2");
		add(linePane, "2, 4");
		add(titleStartDate, "2, 6");
		add(pickerStartDate, "2, 8");
		add(titleEndDate, "2, 10");
		add(pickerEndDate, "2, 12");

		// Next free row. Trace with stationSelect false and productSelect true: the load button
		// takes row 14, the station pane row 16 (added though never shown), the product pane row
		// 18, and the report button row 20. With neither stage, the button takes row 14.
		int reportButtonRowIndex = 14;
		
		if (stationSelect || productSelect) {
			add(stationPane, "2, 16");
			add(btnLoadStations, "2, 14");
			reportButtonRowIndex += 4;
		}

		if (productSelect) {
			add(productPane, "2, " + reportButtonRowIndex);
			reportButtonRowIndex += 2;
			
		}
		
		if (failureClassSelect) {
			add(failureClassPane, "2, " + reportButtonRowIndex);
			reportButtonRowIndex += 2;
		}
		
		if (failureSelect) {
			add(failurePane, "2, " + reportButtonRowIndex);
			reportButtonRowIndex += 2;
			
		}
		
		if (failureOriginSelect) {
			add(failureOriginPane, "2, " + reportButtonRowIndex);
			reportButtonRowIndex += 2;
		}
		
		add(btnCreateReport, "2, " + reportButtonRowIndex);
		
		// Load Combos for Site/Line selection
		initLines();
	}
	

	/**
	 * Selected Site has been changed, reset (and fill) combo box for line selection
	 */
	public void siteChanged() {
		// The current line selection is captured before initLines replaces the list, then
		// reapplied to the new items.
		List<Object> items = linePane.getSelectedItems();
		initLines();
		linePane.setSelectedItems(items);
		
		// Every downstream list was derived from the old lines, so all are emptied and hidden.
		stationPane.setItems(new ArrayList<Object>());
		productPane.setItems(new ArrayList<Object>());
		failureClassPane.setItems(new ArrayList<Object>());
		failurePane.setItems(new ArrayList<Object>());
		failureOriginPane.setItems(new ArrayList<Object>());

		stationPane.setVisible(false);
		productPane.setVisible(false);
		failureClassPane.setVisible(false);
		failurePane.setVisible(false);
		failureOriginPane.setVisible(false);
		
		// setDataDirty sets the load button from the line selection; checkDataComplete then
		// disables the report button for every stage whose pane is now empty.
		setDataDirty();
		checkDataComplete();
	}


	/**
	 * Setup selection from drill down model (for recreating report request)
	 * 
	 * @param model Reference to report parameters (from previous report)
	 */
	public void setDrillDownSelection(QmFacSelectionModel model) {
		// Does nothing unless the model is marked as drill down.
		if (model.drillDown()) {
			// Begin with basic data
			pickerStartDate.setDate(model.getDateFrom());
			pickerEndDate.setDate(model.getDateTo());
			setSelectedLines(model.getLines());

			if (stationSelect) {
				// Called directly on the caller's thread, not through the progress thread the
				// button uses.
				loadStations();
				// Select Stations
				if (model.drillDownSelectAllStations()) {
					stationPane.selectAll();
				} else {
					setSelectedStations(model.getStations());
				}
				// Collapse panel with already completed selections
				stationPane.setCollapsed(true);
			}
			if (productSelect) {
				// With the station stage on, loadStations already ran above, so it is not
				// repeated; without it, this call builds the part list.
				if (!stationSelect) {
					loadStations();
				}
				// Select Parts
				if (model.drillDownSelectAllParts()) {
					productPane.selectAll();
				} else {
					setSelectedParts(model.getParts());
				}
				// Collapse panel with already completed selections
				productPane.setCollapsed(true);
			}

			// The failure class, failure and origin panes are not reloaded here; selections apply
			// to whatever items those panes hold at this point.
			if (failureClassSelect) {
				// Select Failure Classes
				if (model.drillDownSelectAllFailureClasses()) {
					failureClassPane.selectAll();
				} else {
					setSelectedFailureClasses(model.getFailureClasses());
				}
				// Collapse panel with already completed selections
				failureClassPane.setCollapsed(true);
			}
			
			if (failureSelect) {
				if (model.drillDownSelectAllFailures()) {
					failurePane.selectAll();
				} else {
					setSelectedFailures(model.getFailures());
				}
				// Collapse panel with already completed selections
				failurePane.setCollapsed(true);
			}

			if (failureOriginSelect) {
				if (model.drillDownSelectAllFailureOrigins()) {
					failureOriginPane.selectAll();
				} else {
					setSelectedFailureOrigins(model.getFailureOrigins());
				}
				// Collapse panel with already completed selections
				failureOriginPane.setCollapsed(true);
			}
		}
	}

	/**
	 * @param failureOrigins - the failure origins to select
	 */
	private void setSelectedFailureOrigins(List<FACFailureOrigin> failureOrigins) {
		// Copies the typed list into the Object list the pane works with.
		List<Object> selectedFailureOrigins = new ArrayList<Object>();
		for (FACFailureOrigin failureOrigin : failureOrigins) {
			selectedFailureOrigins.add(failureOrigin);
		}
		// An empty list leaves the pane's current selection untouched rather than clearing it; the
		// same holds for the helpers below.
		if (selectedFailureOrigins.size() > 0) {
			failureOriginPane.setSelectedItems(selectedFailureOrigins);
		}
	}

	/**
	 * @param failures - the failures to select
	 */
	private void setSelectedFailures(List<FACFailure> failures) {
		// Same copy-and-select pattern as for failure origins, applied to the failure pane.
		List<Object> selectedFailures = new ArrayList<Object>();
		for (FACFailure failure : failures) {
			selectedFailures.add(failure);
		}
		if (selectedFailures.size() > 0) {
			failurePane.setSelectedItems(selectedFailures);
		}
	}

	/**
	 * @param failureClasses - the failure classes to select
	 */
	private void setSelectedFailureClasses(List<FACFailureClass> failureClasses) {
		// Same pattern for failure classes.
		List<Object> selectedFailureClasses = new ArrayList<Object>();
		for (FACFailureClass failureClass : failureClasses) {
			selectedFailureClasses.add(failureClass);
		}
		if (selectedFailureClasses.size() > 0) {
			failureClassPane.setSelectedItems(selectedFailureClasses);
		}
	}

	/**
	 * @param parts - the active fac parts to select
	 */
	private void setSelectedParts(List<FACPart> parts) {
		// Same pattern for parts.
		List<Object> selectedParts = new ArrayList<Object>();
		for (FACPart part : parts) {
			selectedParts.add(part);
		}
		if (selectedParts.size() > 0) {
			productPane.setSelectedItems(selectedParts);
		}
	}

	/**
	 * Select all given stations
	 * 
	 * @param stations - the stations to select
	 */
	private void setSelectedStations(List<FACStation> stations) {
		// Same pattern for stations.
		List<Object> selectedStations = new ArrayList<Object>();
		for (FACStation station : stations) {
			selectedStations.add(station);
		}
		if (selectedStations.size() > 0) {
			stationPane.setSelectedItems(selectedStations);
		}
	}

	/**
	 * @param lines - the active lines to select
	 */
	private void setSelectedLines(List<BdeLineDO> lines) {
		List<Object> selectLines = new ArrayList<Object>();
		for (BdeLineDO lineDO : lines) {
			// The line pane holds QmFacLineInfoData items, which createReport and loadStations
			// unwrap with getLineDO, so each line is wrapped the same way before selecting.
			selectLines.add(new QmFacLineInfoData(lineDO));
		}
		if (selectLines.size() > 0) {
			linePane.setSelectedItems(selectLines);
		}
	}
	
	/**
	 * Configure which selections are required for the given report type
	 */
	private void initSelectionMode(int resourceId) {
		// Resource ids not listed keep the field defaults: station and product stages on, failure
		// stages off, every pane multi-select. The default case changes nothing.
		switch (resourceId) {
			case 85604 :
										// Lines and dates only; with both stages off, setDataDirty
										// enables the report button as soon as a line is selected.
										stationSelect = false;
										productSelect = false;
										break;
			case 85605 :
										// One line, no station pane; parts come straight from the
										// line's stations. This same combination recurs for
										// several ids below.
										singleSelectLine = true;
										stationSelect = false;
										productSelect = true;
										break;
			case 85606 :
										singleSelectLine = true;
										stationSelect = false;
										productSelect = true;
										break;
			case 85607 :
										singleSelectLine = true;
										singleSelectStation = true;
										stationSelect = true;
										productSelect = true;
										failureClassSelect = true;
										// Adds the failure class stage and sets filterClass, which
										// is forwarded to the failure class query.
										filterClass = true;
										break;
			case 85608 :
										singleSelectLine = true;
										singleSelectStation = true;
										singleSelectFailureClass = true;
										stationSelect = true;
										productSelect = true;
										failureClassSelect = true;
										failureSelect = true;
										break;
			case 85609 :
										singleSelectLine = true;
										stationSelect = false;
										productSelect = true;
										break;
			case 85610 :
										singleSelectLine = true;
										singleSelectStation = true;
										stationSelect = true;
										productSelect = true;
										break;
			case 85611 :
										singleSelectLine = true;	
										stationSelect = false;
										productSelect = true;
										break;
			case 85612 :
										singleSelectLine = true;
										stationSelect = false;
										productSelect = true;
										break;
			case 85613 :
										// All five stages are shown and single-select. The trend
										// flag lets checkDataComplete enable the report without a
										// failure or origin choice.
										failureLevelTrendSelect = true;
										singleSelectLine = true;
										singleSelectStation = true;
										singleSelectFailureClass = true;
										singleSelectFailure = true;
										singleSelectFailureOrigin = true;
										stationSelect = true;
										productSelect = true;
										failureClassSelect = true;
										failureSelect = true;
										failureOriginSelect = true;
										break;
			// All five stages are required. The origin pane stays multi-select, and the trend flag
			// stays off.
			case 85614 :
										singleSelectLine = true;
										singleSelectStation = true;
										singleSelectFailureClass = true;
										singleSelectFailure = true;
										stationSelect = true;
										productSelect = true;
										failureClassSelect = true;
										failureSelect = true;
										failureOriginSelect = true;
										break;
			default:
		}		
	}
	
	/**
	 * Fill combo box for line selection
	 */
	private void initLines() {
		// ALL is the fallback when neither the T nor the M button is selected.
		EnumQmFacLineSelect lineSelectMode = EnumQmFacLineSelect.ALL;
		if (rdbtnLinesT.isSelected()) {
			lineSelectMode = EnumQmFacLineSelect.T;
		} else if (rdbtnLinesM.isSelected()) {
			lineSelectMode = EnumQmFacLineSelect.M;
		}
		
		// The controller's list replaces the pane's items entirely.
		List<Object> lines = controller.getFACLineInfoData(lineSelectMode);
		linePane.setItems(lines);
	}

	/** 
	 * Collect required data for Report creation, then trigger data selection 
	 * of controller, and initiate creation of report  
	 */
	private void createReport() {
		// Collect data of Multiselect Panes as parameters for controller functions
		linePane.setCollapsed(true);
		List<BdeLineDO> lines = new ArrayList<BdeLineDO>();
		List<FACStation> stations = new ArrayList<FACStation>();
		List<FACPart> parts = new ArrayList<FACPart>();
		List<FACFailureClass> failureClasses = new ArrayList<FACFailureClass>();
		List<FACFailure> failures = new ArrayList<FACFailure>();
		List<FACFailureOrigin> failureOrigins = new ArrayList<FACFailureOrigin>(); 

		// Line items are always QmFacLineInfoData from initLines, so the cast unwraps each to its
		// BdeLineDO.
		List<Object> objects = linePane.getSelectedItems();
		for (Object o : objects) {
			lines.add(((QmFacLineInfoData) o).getLineDO());
		}
		// A stage that is switched off leaves its list empty, not null, so the model always
		// receives all six lists.
		if (stationSelect) {
			stationPane.setCollapsed(true);
			objects = stationPane.getSelectedItems();
			for (Object o : objects) {
				stations.add((FACStation) o);
			}
		}
		if (productSelect) {
			productPane.setCollapsed(true);
			objects = productPane.getSelectedItems();
			for (Object o : objects) {
				parts.add((FACPart) o);
			}
		}
		if (failureClassSelect) {
			failureClassPane.setCollapsed(true);
			objects = failureClassPane.getSelectedItems();
			for (Object o : objects) {
				failureClasses.add((FACFailureClass) o);
			}
		}
		if (failureSelect) {
			failurePane.setCollapsed(true);
			objects = failurePane.getSelectedItems();
			for (Object o : objects) {
				failures.add((FACFailure) o);
			}
		}
		if (failureOriginSelect) {
			failureOriginPane.setCollapsed(true);
			objects = failureOriginPane.getSelectedItems();
			for (Object o : objects) {
				failureOrigins.add((FACFailureOrigin) o);
			}
		}

		QmFacSelectionModel selectionModel = new QmFacSelectionModel();
		Calendar cal = Calendar.getInstance();
		// Create date value of date selector and normalize to midnight
		if (pickerStartDate.getDate() == null) {
			showWrongDataSelectionDialog(res.getString(73095));
			return;
		}
		cal.setTime(pickerStartDate.getDate());
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		// Together with the end date below, this gives an inclusive whole-day range: picking the
		// 3rd to the 10th yields 3rd 00:00:00.000 to 10th 23:59:59.999.
		selectionModel.setDateFrom(cal.getTime());
		// Create date value of date selector and normalize to the end of the day
		if (pickerEndDate.getDate() == null) {
			showWrongDataSelectionDialog(res.getString(73095));
			return;
		}
		cal.setTime(pickerEndDate.getDate());
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		selectionModel.setDateTo(cal.getTime());
		selectionModel.setLines(lines);
		selectionModel.setStations(stations);
		selectionModel.setParts(parts);
		selectionModel.setFailureClasses(failureClasses);
		selectionModel.setFailures(failures);
		selectionModel.setFailureOrigins(failureOrigins);
		// The report type passed on is the resource id the panel was built with.
		controller.createReport(resourceId, selectionModel);
	}

	/**
	 * Show a dialog with error information
	 * 
	 * @param aMessage - text to be displayed in information dialog
	 */
	private void showWrongDataSelectionDialog(String aMessage) {
		// The dialog is built and packed on the calling thread; only making it visible is
		// deferred.
		final GuiDialog selectStation = new GuiDialog(MesContext.instance().getFrame());
		selectStation.setTitleTitle(64309);
		selectStation.setTitleText(aMessage);
		selectStation.setModal(true);
		selectStation.addButton(GuiButton.CLOSE_ACTION_ID);
		selectStation.setButtonPanelVisible(true);

		selectStation.pack();
		selectStation.setModal(true);

		// The Thread serves only as a Runnable: invokeLater runs its run method on the event
		// thread and never starts it. This lets the caller return before the modal dialog blocks.
		EventQueue.invokeLater(new Thread() {
			public void run() {
				selectStation.setVisible(true);
			}
		});
	}
	
	/**
	 * Load all stations of selected lines
	 */
	private void loadStations() {
		List<Object> objLines = linePane.getSelectedItems();
		List<Long> lineIds = new ArrayList<Long>();
		for (Object objLine : objLines) {
			// Anything that is not a line wrapper is skipped, so an empty or foreign selection
			// yields an empty id list.
			if (objLine instanceof QmFacLineInfoData) {
				lineIds.add(((QmFacLineInfoData) objLine).getLineDO().getLineId());
			}
		}
		Calendar cal = Calendar.getInstance();
		
		// Create date value of date selector and normalize to midnight  
		if (pickerStartDate.getDate() == null) {
			showWrongDataSelectionDialog(res.getString(73095));
			return;
		}
		cal.setTime(pickerStartDate.getDate());
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		Date fromDate = cal.getTime();
		// Clears the calendar before it is reused for the end date; setTime then sets the new
		// instant.
		cal.clear();
		
		// Create date value of date selector and normalize to the end of the day
		if (pickerEndDate.getDate() == null) {
			showWrongDataSelectionDialog(res.getString(73095));
			return;
		}
		cal.setTime(pickerEndDate.getDate());
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		Date toDate = cal.getTime();
		
		// Stations of the selected line ids within the normalized day range; they replace the
		// station pane's items.
		List<Object> stations = controller.getFACStations(lineIds, fromDate, toDate);
		stationPane.setItems(stations); 
		// Part items depend on stations, so they are emptied before any new ones are built.
		productPane.setItems(new ArrayList<Object>()); // Clear product selection, which depends on the station selection
		linePane.setCollapsed(true);

		// Disabled on the event thread because this method may run on the progress thread. The
		// button comes back only when setDataDirty sees the lines or dates change again.
		GuiUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				btnLoadStations.setEnabled(false);
			}
		});

		// With the station stage on, the user picks stations next. Otherwise the part list is the
		// union of the parts of every loaded station, deduplicated with contains and sorted by
		// natural order; stations A{p1,p2} and B{p2,p3} give p1, p2, p3.
		if (stationSelect) {
			stationPane.setVisible(true);
		} else {
			stationPane.setVisible(false);
			List<Object> partObjList = new ArrayList<Object>();
			List<FACPart> partList = new ArrayList<FACPart>();
			for (Object station : stations) {
				FACStation facStation = (FACStation) station;
				for (FACPart facPart : facStation.getFacPartSet()) {
					if (!partList.contains(facPart)) {
						partList.add(facPart);
					}
				}
			}
			// Sort parts
			Collections.sort(partList);
			for (FACPart part : partList) {
				partObjList.add(part);
			}
			productPane.setItems(partObjList);
		}
		// The product pane is shown in both branches; it stays empty until stations are picked
		// when the station stage is on.
		productPane.setVisible(true);
		if (failureClassSelect) {
			failureClassPane.setItems(new ArrayList<Object>()); // Clear failure class selection, which depends on the station selection
			failureClassPane.setVisible(true);
		}
		if (failureSelect) {
			failurePane.setItems(new ArrayList<Object>()); // Clear failure selection, which depends on the station selection
			failurePane.setVisible(true);
		}
		if (failureOriginSelect) {
			failureOriginPane.setItems(new ArrayList<Object>()); // Clear failure origin selection, which depends on the station selection
			failureOriginPane.setVisible(true);
		}
		// Made visible here, but its enabled state is left to checkDataComplete, which runs on the
		// event thread after the pane updates above.
		btnCreateReport.setVisible(true);
		
		GuiUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				checkDataComplete();
			}
		});
	}

	/**
	 * Called when lines or dates change. The first two branches act the same: the load button
	 * follows whether any line is selected, and every later stage plus the report button is hidden
	 * until a new load.
	 */
	private void setDataDirty() {
		if (stationSelect) {
			if (linePane.getSelectedItems().size() > 0) {
				btnLoadStations.setEnabled(true);
			} else {
				btnLoadStations.setEnabled(false);
			}
			stationPane.setVisible(false);
			productPane.setVisible(false);
			failureClassPane.setVisible(false);
			failurePane.setVisible(false);
			failureOriginPane.setVisible(false);
			btnCreateReport.setVisible(false);
		} else if (!stationSelect && productSelect) {
			if (linePane.getSelectedItems().size() > 0) {
				btnLoadStations.setEnabled(true);
			} else {
				btnLoadStations.setEnabled(false);
			}
			stationPane.setVisible(false);
			productPane.setVisible(false);
			failureClassPane.setVisible(false);
			failurePane.setVisible(false);
			failureOriginPane.setVisible(false);
			btnCreateReport.setVisible(false);
		} else {
			// Line-and-date reports have no load step. This branch only ever enables the button;
			// disabling is left to checkDataComplete.
			if (linePane.getSelectedItems().size() > 0) {
				btnCreateReport.setEnabled(true);
			}
		}
	}

	/**
	 * Every active stage needs at least one selection, and lines are always required. For example,
	 * with failureLevelTrendSelect a line, station, part and failure class suffice even if the
	 * failure pane is empty.
	 */
	private void checkDataComplete() {
		boolean bComplete = true;

		// At least one Line must be selected
		if (linePane.getSelectedItems().size() == 0) {
			bComplete = false;
		}
		
		if (stationSelect) {
			if (stationPane.getSelectedItems().size() == 0) {
				bComplete = false;
			}
		}
		
		if (productSelect) {
			if (productPane.getSelectedItems().size() == 0) {
				bComplete = false;
			}
		}
		
		if (failureClassSelect) {
			if (failureClassPane.getSelectedItems().size() == 0) {
				bComplete = false;
			}
		}
		
		if (!failureLevelTrendSelect) {
			if (failureSelect) {
				if (failurePane.getSelectedItems().size() == 0) {
					bComplete = false;
				}
			}
		}

		if (!failureLevelTrendSelect) {
			if (failureOriginSelect) {
				if (failureOriginPane.getSelectedItems().size() == 0) {
					bComplete = false;
				}
			}
		}
		
		if (bComplete) {
			btnCreateReport.setEnabled(true);
		} else {
			btnCreateReport.setEnabled(false);
		}
	}
	
	/**
	 * Initialize Combo with failure classes for current selection
	 */
	private void setFailureClasses(boolean filterClass) {
		// Reads only the first selected line and station; every mode that turns on
		// failureClassSelect also makes those panes single-select. It expects a selected line and
		// station and non-null picker dates, which this method does not check.
		if (productPane.getSelectedItems().size() > 0) {
			List<Object> failureClassObjList = new ArrayList<Object>();
			BdeLineDO lineDO = ((QmFacLineInfoData) linePane.getSelectedItems().get(0)).getLineDO();
			FACStation station = (FACStation) stationPane.getSelectedItems().get(0);
			List<FACPart> parts = new ArrayList<FACPart>();
			for (Object o : productPane.getSelectedItems()) {
				parts.add((FACPart) o);
			}
			Calendar cal = Calendar.getInstance();

			// Create date value of date selector and normalize to midnight  
			cal.setTime(pickerStartDate.getDate());
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			Date dateFrom = cal.getTime();
			cal.clear();

			// Create date value of date selector and normalize to the end of the day
			cal.setTime(pickerEndDate.getDate());
			cal.set(Calendar.HOUR_OF_DAY, 23);
			cal.set(Calendar.MINUTE, 59);
			cal.set(Calendar.SECOND, 59);
			cal.set(Calendar.MILLISECOND, 999);
			Date dateTo = cal.getTime();

			List<FACFailureClass> failureClassList = QmFacController.getInstance().getFailureClasses(lineDO, station, parts, dateFrom, dateTo, filterClass);
			// Sort failure classes
			Collections.sort(failureClassList);
			for (FACFailureClass failureClass : failureClassList) {
				failureClassObjList.add(failureClass);
			}
			failureClassPane.setItems(failureClassObjList);
			// The pane is made visible only when the query returned classes; otherwise its
			// visibility is left as it was.
			if (failureClassObjList.size() > 0) {
				failureClassPane.setVisible(true);
			}
		} else {
			failureClassPane.setItems(new ArrayList<Object>());
		}
		// Failures and origins depend on the chosen class, so any refresh of the class list
		// empties both.
		failurePane.setItems(new ArrayList<Object>());			
		failureOriginPane.setItems(new ArrayList<Object>());
	}

	/**
	 * Initialize Combo with failure for current selection
	 */
	private void setFailures() {
		// Uses the first selected line, station and failure class, with all selected parts, in the
		// same whole-day range as the other queries.
		if (failureClassPane.getSelectedItems().size() > 0) {
			List<Object> failureObjList = new ArrayList<Object>();
			BdeLineDO lineDO = ((QmFacLineInfoData) linePane.getSelectedItems().get(0)).getLineDO();
			FACStation station = (FACStation) stationPane.getSelectedItems().get(0);
			FACFailureClass failureClass = (FACFailureClass) failureClassPane.getSelectedItems().get(0);
			List<FACPart> parts = new ArrayList<FACPart>();
			for (Object o : productPane.getSelectedItems()) {
				parts.add((FACPart) o);
			}
			Calendar cal = Calendar.getInstance();

			// Create date value of date selector and normalize to midnight  
			cal.setTime(pickerStartDate.getDate());
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			Date dateFrom = cal.getTime();
			cal.clear();

			// Create date value of date selector and normalize to the end of the day
			cal.setTime(pickerEndDate.getDate());
			cal.set(Calendar.HOUR_OF_DAY, 23);
			cal.set(Calendar.MINUTE, 59);
			cal.set(Calendar.SECOND, 59);
			cal.set(Calendar.MILLISECOND, 999);
			Date dateTo = cal.getTime();

			List<FACFailure> failureList = QmFacController.getInstance().getFailures(lineDO, station, failureClass, parts, dateFrom, dateTo);
			// Sort Failures
			Collections.sort(failureList);
			for (FACFailure failure : failureList) {
				failureObjList.add(failure);
			}
			failurePane.setItems(failureObjList);
			if (failureObjList.size() > 0) {
				failurePane.setVisible(true);
			}
		} else {
			failurePane.setItems(new ArrayList<Object>());
		}
		// Origins depend on the chosen failure, so they are emptied whenever the failure list is
		// refreshed.
		failureOriginPane.setItems(new ArrayList<Object>());
	}

	/**
	 * Initialize Combo with failure origins for current selection
	 */
	private void setFailureOrigins() {
		// Narrows by the first selected line, station, failure class and failure, with all
		// selected parts.
		if (failurePane.getSelectedItems().size() > 0) {
			List<Object> failureOriginObjList = new ArrayList<Object>();
			BdeLineDO lineDO = ((QmFacLineInfoData) linePane.getSelectedItems().get(0)).getLineDO();
			FACStation station = (FACStation) stationPane.getSelectedItems().get(0);
			FACFailureClass failureClass = (FACFailureClass) failureClassPane.getSelectedItems().get(0);
			FACFailure failure = (FACFailure) failurePane.getSelectedItems().get(0);
			List<FACPart> parts = new ArrayList<FACPart>();
			for (Object o : productPane.getSelectedItems()) {
				parts.add((FACPart) o);
			}
			Calendar cal = Calendar.getInstance();

			// Create date value of date selector and normalize to midnight  
			cal.setTime(pickerStartDate.getDate());
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);
			Date dateFrom = cal.getTime();
			cal.clear();

			// Create date value of date selector and normalize to the end of the day
			cal.setTime(pickerEndDate.getDate());
			cal.set(Calendar.HOUR_OF_DAY, 23);
			cal.set(Calendar.MINUTE, 59);
			cal.set(Calendar.SECOND, 59);
			cal.set(Calendar.MILLISECOND, 999);
			Date dateTo = cal.getTime();

			List<FACFailureOrigin> failureOriginList = QmFacController.getInstance().getFailuresOrigins(lineDO, station, failure, failureClass, parts, dateFrom, dateTo);
			// Sort FailureOrigins
			Collections.sort(failureOriginList);
			for (FACFailureOrigin failureOrigin : failureOriginList) {
				failureOriginObjList.add(failureOrigin);
			}
			failureOriginPane.setItems(failureOriginObjList);
			if (failureOriginObjList.size() > 0) {
				failureOriginPane.setVisible(true);
			}
		} else {
			failureOriginPane.setItems(new ArrayList<Object>());
		}
	}

	/**
	 * Dispatch of itemStateChanged event
	 * 
	 * @param e - ItemEvent from one of the combo boxes
	 */
	public void itemStateChanged(ItemEvent e) {
		
		try {
			// The wait cursor is shown for the whole dispatch, and the finally restores it even if
			// a handler throws.
			setCursor(new Cursor(Cursor.WAIT_CURSOR));

			if (e.getSource() == linePane) {
				// A line change invalidates every later stage, just as a date change does.
				setDataDirty();
			} else if (e.getSource() == rdbtnLinesAll && e.getStateChange() == ItemEvent.SELECTED) {
				initLines();
			} 	else if (e.getSource() == rdbtnLinesM && e.getStateChange() == ItemEvent.SELECTED) {
				initLines();
			} else if (e.getSource() == rdbtnLinesT && e.getStateChange() == ItemEvent.SELECTED) {
				initLines();
			} else if (e.getSource() == stationPane) {
				List<Object> partObjList = new ArrayList<Object>();
				List<FACPart> partList = new ArrayList<FACPart>();
				
				List<Object> stations = stationPane.getSelectedItems();
				for (Object station : stations) {
					FACStation facStation = (FACStation) station;
					for (FACPart facPart : facStation.getFacPartSet()) {
						if (!partList.contains(facPart)) {
							partList.add(facPart);
						}
					}
				}
				// Sort Parts
				Collections.sort(partList);
				for (FACPart part : partList) {
					partObjList.add(part);
				}
				productPane.setItems(partObjList);

				failureClassPane.setItems(new ArrayList<Object>()); // Clear failure class selection, which depends on the station selection
				failurePane.setItems(new ArrayList<Object>()); // Clear failure selection, which depends on the station selection
				failureOriginPane.setItems(new ArrayList<Object>()); // Clear failure origin selection, which depends on the station selection
			} else if (e.getSource() == productPane) {
				// The local filterClasses is set but not passed on; setFailureClasses receives the
				// field.
				if (failureClassSelect) {					
					boolean filterClasses = false;
					if (filterClass) {
						filterClasses = true;
					}
					setFailureClasses(filterClass);
				}
				// The product and failure class panes are left as they are, so the next choice
				// stays reachable.
				linePane.setCollapsed(true);
				stationPane.setCollapsed(true);
				failurePane.setCollapsed(true);
				failureOriginPane.setCollapsed(true);
			} else if (e.getSource() == failureClassPane) {
				if (failureSelect) {					
					setFailures();
				}
				linePane.setCollapsed(true);
				stationPane.setCollapsed(true);
				productPane.setCollapsed(true);
				failureOriginPane.setCollapsed(true);
			} else if (e.getSource() == failurePane) {
				if (failureOriginSelect) {					
					setFailureOrigins();
				}
				linePane.setCollapsed(true);
				stationPane.setCollapsed(true);
				productPane.setCollapsed(true);
				failureClassPane.setCollapsed(true);
			} else if (e.getSource() == failureOriginPane) {
				linePane.setCollapsed(true);
				stationPane.setCollapsed(true);
				productPane.setCollapsed(true);
				failureClassPane.setCollapsed(true);
				failurePane.setCollapsed(true);
			}
			
			// Every event ends by recomputing whether the report button may be enabled.
			checkDataComplete();
			
			revalidate(); // Redraw Panel		
		} finally {
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	
	/**
	 * An attribute property has changed which is relevant to collapse/expand behaviour of controls
	 * 
	 * @param evt - The property changed event
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		// Only expansions act: when any pane opens, all the others are closed. The "collapsed"
		// events those calls fire find their source already collapsed, so no cascade follows.
		if (null != evt.getPropertyName() && evt.getPropertyName().equals("collapsed")) {
			if (evt.getSource() == linePane && !linePane.isCollapsed()) {
				stationPane.setCollapsed(true);
				productPane.setCollapsed(true);
				failureClassPane.setCollapsed(true);
				failurePane.setCollapsed(true);
				failureOriginPane.setCollapsed(true);
			}
			else if (evt.getSource() == stationPane && !stationPane.isCollapsed()) {
				linePane.setCollapsed(true);
				productPane.setCollapsed(true);
				failureClassPane.setCollapsed(true);
				failurePane.setCollapsed(true);
				failureOriginPane.setCollapsed(true);
			}
			else if (evt.getSource() == productPane && !productPane.isCollapsed()) {
				linePane.setCollapsed(true);
				stationPane.setCollapsed(true);
				failureClassPane.setCollapsed(true);
				failurePane.setCollapsed(true);
				failureOriginPane.setCollapsed(true);
			}
			else if (evt.getSource() == failureClassPane && !failureClassPane.isCollapsed()) {
				linePane.setCollapsed(true);
				stationPane.setCollapsed(true);
				productPane.setCollapsed(true);
				failurePane.setCollapsed(true);
				failureOriginPane.setCollapsed(true);
			}
			else if (evt.getSource() == failurePane && !failurePane.isCollapsed()) {
				linePane.setCollapsed(true);
				stationPane.setCollapsed(true);
				productPane.setCollapsed(true);
				failureClassPane.setCollapsed(true);
				failureOriginPane.setCollapsed(true);
			}
			else if (evt.getSource() == failureOriginPane && !failureOriginPane.isCollapsed()) {
				linePane.setCollapsed(true);
				stationPane.setCollapsed(true);
				productPane.setCollapsed(true);
				failureClassPane.setCollapsed(true);
				failurePane.setCollapsed(true);
			}
		}
	}

	/**
	 * Implementation of GuiDatePicker state changed listener
	 */
	@Override
	public void stateChanged(ChangeEvent e) {
		// A changed date invalidates loaded stations the same way a line change does.
		if ((e.getSource() == pickerStartDate) || (e.getSource() == pickerEndDate)) {
			setDataDirty();
		}
	}
}
