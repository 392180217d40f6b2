/*
 * Shows a collection of fault-focus elements as two sortable tables, one for measured values and
 * one for failure types, and can chart them as a bar diagram sorted by occurrence. setData splits
 * the incoming elements by type into the two table models and keeps the whole collection for the
 * chart and the popup menu. init builds both tables and makes the panel the popup handler for both
 * tables and for itself. The popup menu always offers the Pareto chart and also offers any actions
 * registered per source through addGuiAction2Menu. getPrintContent renders both tables as HTML
 * sections.
 */
package com.peldato.mes.gui.shared.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.chart.GuiChart;
import com.peldato.gui.chart.GuiChartType;
import com.peldato.gui.chart.data.GuiChartDataset;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagLayout;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.table.GuiTable;
import com.peldato.mes.core.serialunit.domain.FaultFocusElement;
import com.peldato.mes.gui.shared.presentation.model.FaultFocusTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.swing.BorderFactory;

public class FaultFocusPanel extends PrintablePanel implements PopupMenuEnabled, GuiActionListener {
	private static final long serialVersionUID = 3433504207660861446L;

	/**
	 * Chooses which table's popup menu shows an action registered through addGuiAction2Menu:
	 * MEASUREMENT for the measured-value table, FAILURE for the failure-type table.
	 */
	public enum POPUPMENUSOURCE {
		MEASUREMENT, FAILURE
	}

	/**
	 * The last collection given to setData, kept whole; the Pareto chart and the popup enabling
	 * read it, and it stays null until setData is first called.
	 */
	private Collection<FaultFocusElement> _data;

	private boolean _standalone;

	/**
	 * Created in createPopupMenu and reused by updatePopupMenu and doAction, so the menu must be
	 * created before it is updated.
	 */
	private GuiAction actionShowPareto;

	/**
	 * Created on the first addGuiAction2Menu call; while null, updatePopupMenu adds no extra
	 * actions.
	 */
	private HashMap<POPUPMENUSOURCE, List<GuiAction>> addedMenuItems;

	private GuiGridBagLayout layout = new GuiGridBagLayout(1);

	String title;

	/**
	 * Defaults to 1 and reaches the table models only when withPercent is set.
	 */
	private Integer numberOfSnrs = 1;

	private boolean withPercent = false;

	private FaultFocusTableModel ffTableModel;
	private FaultFocusTableModel fmTableModel;
	private GuiTable fmTable;
	private GuiTable ffTable;

	/**
	 * @param standalone true if the panel is used standalone
	 */
	public FaultFocusPanel(boolean standalone) {
		this(standalone, null);
	}

	/**
	 * @param standalone true if the panel is used standalone
	 * @param aTitle The title of the faultFocusPanel
	 */
	public FaultFocusPanel(boolean standalone, String aTitle) {
		this(standalone, aTitle, false);
	}

	/**
	 * @param standalone true if the panel is used standalone
	 * @param aTitle The title of the faultFocusPanel
	 * @param withPercent If you want a "Percent" element in your table
	 */
	public FaultFocusPanel(boolean standalone, String aTitle, boolean withPercent) {
		super();
		this.withPercent = withPercent;
		super.setLayout(layout);
		_standalone = standalone;
		title = aTitle;
		init();
	}

	/**
	 * Set Data to the Fault Focus Panel.
	 * 
	 * @param data data to be displayed
	 * @param numberOfSnrs number of serialnumbers
	 */
	public void setData(Collection<FaultFocusElement> data, Integer numberOfSnrs) {
		// Stored before delegating so that the overload below can pass the count to the models.
		this.numberOfSnrs = numberOfSnrs;
		setData(data);
	}

	/**
	 * Set Data to the Fault Focus Panel.
	 * 
	 * @param data data to be displayed
	 */
	public void setData(Collection<FaultFocusElement> data) {
		_data = data;
		LinkedList<FaultFocusElement> measurement = new LinkedList<FaultFocusElement>();
		LinkedList<FaultFocusElement> failure = new LinkedList<FaultFocusElement>();
		// Elements of any other type go into neither list and so appear in neither table, though
		// they stay in _data for the chart.
		for (FaultFocusElement element : _data) {
			if (element.getType() == FaultFocusElement.Type.MEASUREDVALUE) {
				measurement.add(element);
			}
			else if (element.getType() == FaultFocusElement.Type.FAILURETYPE) {
				failure.add(element);
			}
		}

		// Only in percent mode do the models receive the serial-number count; otherwise the stored
		// count is not used here.
		if (withPercent) {
			fmTableModel.setValues(measurement);
			fmTableModel.setNumberOfSnrs(numberOfSnrs);
			ffTableModel.setValues(failure);
			ffTableModel.setNumberOfSnrs(numberOfSnrs);
		}
		else {
			fmTableModel.setValues(measurement);

			ffTableModel.setValues(failure);
		}

	}

	/**
	 * Stacks the two titled sections in the one-column grid with equal weight, measured values on
	 * top and failures below.
	 */
	private void init() {
		GuiBorderPanel measurementTable = new GuiBorderPanel();
		measurementTable.setBorder(BorderFactory.createTitledBorder(new ResourceString(64438).toString()));
		super.add(measurementTable, layout.next().weight(1.0, 1.0));

		fmTableModel = new FaultFocusTableModel(FaultFocusElement.Type.MEASUREDVALUE, withPercent);
		Class<?> clazz = null;
		// Any failure in the reflective creation, including the standalone case where no class is
		// looked up, is swallowed and leaves the field null, so the fallback below builds the
		// table directly.
		try {
			if (!_standalone) {
				clazz = Class.forName("com.peldato.mes.gui.table.MesTable");
			}
			fmTable = (GuiTable) clazz.newInstance();
		}
		catch (Throwable e) {
			// ignore
		}
		if (fmTable == null) {
			fmTable = new MesTable();
		}
		// updatePopupMenu compares this name with the enum name to decide which registered actions
		// to show, so the two must stay equal.
		fmTable.setName(FaultFocusElement.Type.MEASUREDVALUE.name());
		fmTable.setModel(fmTableModel);
		// Applies an initial sort on column index 1; the failure table below starts sorted on
		// column index 2.
		fmTable.getHeaderListener().sort(1, false);

		measurementTable.add(fmTable);

		GuiBorderPanel failureTable = new GuiBorderPanel();
		failureTable.setBorder(BorderFactory.createTitledBorder(new ResourceString(64238).toString()));
		super.add(failureTable, layout.next().weight(1.0, 1.0));
		ffTableModel = new FaultFocusTableModel(FaultFocusElement.Type.FAILURETYPE, withPercent);

		clazz = null;
		try {
			if (!_standalone) {
				clazz = Class.forName("com.peldato.mes.gui.table.MesTable");
			}
			ffTable = (GuiTable) clazz.newInstance();
		}
		catch (Throwable e) {
			// ignore
		}
		if (ffTable == null) {
			ffTable = new MesTable();
		}
		ffTable.setName(FaultFocusElement.Type.FAILURETYPE.name());
		ffTable.setModel(ffTableModel);
		ffTable.getHeaderListener().sort(2, false);

		failureTable.add(ffTable);

		fmTable.setPopupMenuHandler(this);
		ffTable.setPopupMenuHandler(this);
		super.setPopupMenuHandler(this);
	}

	public void addSeparator() {
		this.getPopupMenu().addSeparator();
	}

	/**
	 * Actions collect per source in insertion order; adding the same action twice keeps both
	 * entries.
	 */
	public void addGuiAction2Menu(POPUPMENUSOURCE source, GuiAction newMenuEntry) {
		if (this.addedMenuItems == null) {
			this.addedMenuItems = new HashMap<>();
		}
		List<GuiAction> knownActions = null;
		if (this.addedMenuItems.containsKey(source)) {
			knownActions = this.addedMenuItems.get(source);
		}
		else {
			knownActions = new LinkedList<>();
			this.addedMenuItems.put(source, knownActions);
		}
		knownActions.add(newMenuEntry);
	}

	/**
	 * Returns the selected measurements.
	 */
	public Object[] getSelectedMeasurements() {
		return fmTable.getSelectedValues();
	}

	/**
	 * Returns the selected failures.
	 */
	public Object[] getSelectedFailures() {
		return ffTable.getSelectedValues();
	}

	/**
	 * Shows a BarChart-Dialog with the current loaded dataset
	 */
	private void showParetodiagramm() {
		GuiChart chart = GuiChart.createGuiChart(GuiChartType.BAR, new ResourceString(75458).toString(), "", "", true);
		
		GuiChartDataset dataset = new GuiChartDataset(GuiChartType.BAR);
		
		// Sorts a copy so that _data keeps its order; the comparator compares the second element
		// with the first, which gives descending occurrence, e.g. occurrences 3, 7, 5 become 7, 5,
		// 3.
		ArrayList<FaultFocusElement> paretoList = new ArrayList<FaultFocusElement>(_data);
		Collections.sort(paretoList, new Comparator<FaultFocusElement>() {

			@Override
			public int compare(FaultFocusElement source, FaultFocusElement toCompare) {
				return Integer.valueOf(toCompare.getOccurrence()).compareTo(source.getOccurrence());
			}
		});

		
		// Each element becomes one bar in the series for its type, labelled "number - description"
		// for failures and by description alone for measured values.
		for (FaultFocusElement fdn : paretoList) {
			switch (fdn.getType()) {

				case FAILURETYPE: {
					dataset.addValue(fdn.getOccurrence(), ResourcePool.getInstance().getString(64238), fdn.getNumber() + " - " + fdn.getDescription());
					break;
				}
				case MEASUREDVALUE: {
					dataset.addValue(fdn.getOccurrence(), ResourcePool.getInstance().getString(64438), fdn.getDescription());
					break;
				}
			}
		}
		
		chart.addDataset(dataset);
		// The dialog is modal, so setVisible blocks until it is closed; a panel title, when set,
		// is used as the dialog's text.
		GuiDialog barChartDialog = new GuiDialog(this);
		barChartDialog.setModal(true);
		barChartDialog.setTitleTitle(71762);
		if (this.title != null) {
			barChartDialog.setTitleText(this.title);
		}
		barChartDialog.addButton(GuiButton.CLOSE_ACTION_ID);
		barChartDialog.setButtonPanelVisible(true);
		barChartDialog.add(chart.getChartPanel());
		barChartDialog.setSize(new Dimension(600, 400));
		barChartDialog.setVisible(true);
	}

	@Override
	public void createPopupMenu(GuiPopupMenu guiPopupMenu) {
		// doAction recognises this action by identity, so the field must hold the instance that is
		// added to the menu.
		this.actionShowPareto = new GuiAction(new GuiActionId(71762), this);
		guiPopupMenu.add(this.actionShowPareto);
	}

	@Override
	public void updatePopupMenu(GuiPopupMenu guiPopupMenu) {
		// The menu is rebuilt on each update: the Pareto entry first, then the registered actions
		// that suit the invoking table.
		guiPopupMenu.removeAll();
		guiPopupMenu.add(this.actionShowPareto);
		boolean enabled = false;
		// The actions are enabled when data has been loaded and is not empty, or when either table
		// has a selected row; with no data and no selection they are disabled.
		if (this._data != null && this._data.size() > 0 || this.fmTable.getSelectedRows().length > 0 || this.ffTable.getSelectedRows().length > 0) {
			enabled = true;
		}
		this.actionShowPareto.setEnabled(enabled);
		if (this.addedMenuItems != null) {
			// Actions are filtered only when the menu is opened over a table; a MEASUREMENT action
			// is added on the measured-value table's menu and removed from the failure table's
			// menu, and the FAILURE actions work the other way.
			if (guiPopupMenu.getInvoker() instanceof GuiTable) {
				GuiTable table = (GuiTable) guiPopupMenu.getInvoker();
				List<GuiAction> mvActions = this.addedMenuItems.get(POPUPMENUSOURCE.MEASUREMENT);
				if (mvActions != null) {
					for (GuiAction action : mvActions) {
						if (table.getName().equals(FaultFocusElement.Type.MEASUREDVALUE.name())) {
							guiPopupMenu.add(action);
						}
						else {
							guiPopupMenu.remove(action);
						}
					}
				}
				List<GuiAction> fActions = this.addedMenuItems.get(POPUPMENUSOURCE.FAILURE);
				if (fActions != null) {
					for (GuiAction action : fActions) {
						if (table.getName().equals(FaultFocusElement.Type.FAILURETYPE.name())) {
							guiPopupMenu.add(action);
						}
						else {
							guiPopupMenu.remove(action);
						}
					}
				}
			}

			// Every registered action takes the same enabled state as the Pareto entry, whether or
			// not it is shown in this menu.
			for (List<GuiAction> allActions : this.addedMenuItems.values()) {
				for (GuiAction action : allActions) {
					action.setEnabled(enabled);
				}
			}
		}
	}

	@Override
	public void doAction(GuiAction theAction) {
		// Only the Pareto action is handled here; any other action is ignored.
		if (theAction == this.actionShowPareto) {
			this.showParetodiagramm();
		}
	}

	@Override
	public String getPrintContent() {
		// Builds two sections, measured values first and then failures; each one is a single-row
		// HTML table with a bold label and a horizontal rule, followed by the table's own HTML.
		StringBuilder builder = new StringBuilder();
		builder.append("<br/><table width='100%' cellpading='2' cellspacing='2'>");
		builder.append("<tr>");

		builder.append("<td style='font-size:13;font-weight:bold;' width='1%' nowrap>");
		builder.append(new ResourceString(64438).toString());
		builder.append("&nbsp;&nbsp</td>");
		builder.append("<td style='vertical-align:middle;'><hr/></td>");
		builder.append("</tr>");
		builder.append("</table>");
		builder.append(this.fmTable.getHtml(true, "", true));

		builder.append("<br/><table width='100%' cellpading='2' cellspacing='2'>");
		builder.append("<tr>");

		builder.append("<td style='font-size:13;font-weight:bold;' width='1%' nowrap>");
		builder.append(new ResourceString(64238).toString());
		builder.append("&nbsp;&nbsp</td>");
		builder.append("<td style='vertical-align:middle;'><hr/></td>");
		builder.append("</tr>");
		builder.append("</table>");
		builder.append(this.ffTable.getHtml(true, "", true));

		return builder.toString();
	}

}
