/*
 * Builds the widgets and layout of the cleanup journal screen and leaves them package-private so
 * the presenter can attach listeners and read the filter values. initComponents creates the type
 * field, two date pickers that default to the bounds of today, the buttons, and a sortable
 * read-only single-selection table whose thirteen columns read from BdeDeleteTaskDO. setData sorts
 * incoming tasks before showing them, and getSelectedItem and isItemSelected report the one
 * selected row. buildPanel stacks a header holding the filter row, the table, and an operations
 * row with the details button.
 */
package com.peldato.mes.admin.cleanup;

import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.mes.core.domain.entity.BdeDeleteTaskDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTable;
import com.jgoodies.components.JGTextField;
import com.jgoodies.components.internal.TextFieldIcons;
import com.jgoodies.components.util.TableUtils;
import com.jgoodies.framework.table.TableBuilder;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.forms.factories.Paddings;
import com.jgoodies.sandbox.util.MVPUtils;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.lang.time.StopWatch;

public class CleanupJournalHomeView {
	
	/**
	 * Package-private so the presenter in this package can reach them; all are created in
	 * initComponents, so they are set once the constructor returns.
	 */
	JGTextField deleteRuleTypeField;
	GuiDateTimePicker fromDateField, toDateField;
	JButton showTaskDetailsButton;
	JButton searchButton;
	JGTable<BdeDeleteTaskDO> deleteTaskTable;

	public CleanupJournalHomeView() {
		initComponents();
	}

	private void initComponents() {
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		ResourcePool resourcePool = ResourcePool.getInstance();
		
		ZoneId systemDefaultZoneId = ZoneId.systemDefault();
		LocalDateTime toDayStartOfDay = LocalDate.now(systemDefaultZoneId).atStartOfDay();
		// End of today is the next midnight minus one nanosecond; for example, a day starting at
		// 00:00 ends at 23:59:59.999999999, which Date.from truncates to 23:59:59.999.
		LocalDateTime toDayEndOfDay = toDayStartOfDay.plusDays(1).minusNanos(1);
		fromDateField = new GuiDateTimePicker(Date.from(toDayStartOfDay.atZone(systemDefaultZoneId).toInstant()));
		toDateField = new GuiDateTimePicker(Date.from(toDayEndOfDay.atZone(systemDefaultZoneId).toInstant()));
		
		deleteRuleTypeField = factory.createTextField();
		deleteRuleTypeField.setIcon(TextFieldIcons.getEllipsisIcon());
		deleteRuleTypeField.setButtonPaintedAlways(true);
		deleteRuleTypeField.setIconVisibleAlways(true);
		
		searchButton = factory.createButton(resourcePool.getString(97758));
		
		showTaskDetailsButton = factory.createButton(resourcePool.getString(99271));
		
		// The cast assumes the factory returns a JGTable.
		deleteTaskTable = (JGTable<BdeDeleteTaskDO>) factory.createReadOnlyTable();
		deleteTaskTable.setAutoCreateRowSorter(true);
		// Single selection matches isItemSelected, which checks for exactly one selected row.
		deleteTaskTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		deleteTaskTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// One formatter, with its pattern taken from the resource pool, serves all four date
		// columns.
		SimpleDateFormat fullPattern = new SimpleDateFormat(
		resourcePool.getString(54795), Locale.getDefault());
		
		new TableBuilder<>(deleteTaskTable)
			.addColumn().name(resourcePool.getString(99272))
				.getString(row -> row.getDeleteRule() != null ? row.getDeleteRule().getType().toString() : "")
				.done()
			.addColumn().name(resourcePool.getString(99199))
				.getString(row -> fullPattern.format(row.getStarted()))
				.done()
			.addColumn().name(resourcePool.getString(99200))
				.getString(row -> row.getFinished() != null ? fullPattern.format(row.getFinished()) : "")
				.done()
			.addColumn().name(resourcePool.getString(99207))
				.getString(row -> row.getState().toString())
				.done()
			.addColumn().name(resourcePool.getString(99201))
				.getInteger(BdeDeleteTaskDO::getRowsDeleted)
				.done()
			.addColumn().name(resourcePool.getString(99204))
				.getInteger(BdeDeleteTaskDO::getAmountChunks)
				.done()
			.addColumn().name(resourcePool.getString(99205))
				.getString(BdeDeleteTaskDO::getPartitionDropped)
				.done()
			.addColumn().name(resourcePool.getString(99206))
				.getString(BdeDeleteTaskDO::getMessage)
				.done()
			.addColumn().name(resourcePool.getString(99202))
				.getString(BdeDeleteTaskDO::getMinId)
				.done()
			.addColumn().name(resourcePool.getString(99203))
				.getString(BdeDeleteTaskDO::getMaxId)
				.done()
			.addColumn().name(resourcePool.getString(99282))
				.getString(row -> row.getMinDate() != null ? fullPattern.format(row.getMinDate()) : "")
				.done()
			.addColumn().name(resourcePool.getString(99283))
				.getString(row -> row.getMaxDate() != null ? fullPattern.format(row.getMaxDate()) : "")
				.done()		
			.addColumn().name(resourcePool.getString(99270))
				.getValue(BdeDeleteTaskDO::getTimerRunId)
				.done()					
			.build();

		// With the thirteen columns above, this yields "13*(max(pref; 90dlu))", which makes each
		// column at least 90dlu wide or its preferred width if that is larger.
		String columnWidths = String.format("%d*(max(pref; 90dlu))",deleteTaskTable.getColumnCount()); 
		TableUtils.configureColumns(deleteTaskTable, columnWidths);
	}
	
	void setData(List<BdeDeleteTaskDO> foundTasks) {
		// Orders rows by timer run id, then start time, then end time, with tasks that have no end
		// time placed before finished ones that share the same id and start.
		Comparator<BdeDeleteTaskDO> byTimerAndStartAndEnd = 
				Comparator.comparing(BdeDeleteTaskDO::getTimerRunId)
						  .thenComparing((Function<BdeDeleteTaskDO, Date>) BdeDeleteTaskDO::getStarted)
					  	  .thenComparing(BdeDeleteTaskDO::getFinished, Comparator.nullsFirst(Comparator.naturalOrder()));
		
		StopWatch stopWatch = new StopWatch();
		stopWatch.start();
		// Sorts the caller's list in place, so that list has to be mutable.
		foundTasks.sort(byTimerAndStartAndEnd);
		stopWatch.stop();
				
		LogHandler.debug("Sorted '" + foundTasks.size() + "' records in '" + stopWatch.getTime() + "' ms.");
				
		MVPUtils.setData(deleteTaskTable, foundTasks);
	}

	BdeDeleteTaskDO getSelectedItem() {
		return MVPUtils.getSelectedItem(deleteTaskTable);
	}

	boolean isItemSelected() {
		return MVPUtils.isSingleSelection(deleteTaskTable);
	}

	/**
	 * The table row grows with the window but stays at least 100dlu tall. The header sits above it
	 * and the operations row below.
	 */
	public JComponent buildPanel() {
		return FormBuilder.create()
				.background(Color.WHITE)
				.padding(Paddings.DIALOG)
				.columns("fill:default:grow, p")
				.rows("p, fill:[100dlu, d]:grow, p")
				.add(buildHeader()).xy(1, 1)
				.add(deleteTaskTable).xy(1, 2)
				.add(buildOperations()).xy(1, 3)
				.build();
	}
	
	private JComponent buildHeader() {
		String labelText = ResourcePool.getInstance().getString(99273) + ":";
		return FormBuilder.create()
				.columns("default:grow, 9dlu, [100dlu, p]")
				.rows("[14dlu, p], $lcg")
				.labelForFeatureEnabled(false)
				.add(labelText).xy(1, 1)
				.add(buildFilterView()).xy(3, 1)
				.build();		
	}
	
	/**
	 * Lays out the type label, type field, from date, a separator text, the to date and, after a
	 * gap, the search button in a single row.
	 */
	private JComponent buildFilterView() {
		ResourcePool resourcePool = ResourcePool.getInstance();
				
		return FormBuilder.create() 
				.columns("[74dlu, pref], $lcgap, 74dlu, $rgap, 86dlu, pref, 86dlu, $ugap, pref, 0, $button")
				.rows("p")
				.add(resourcePool.getString(99281) + ":").xy(1, 1)
				.add(deleteRuleTypeField).xy(3, 1)
				.add(fromDateField).xy(5, 1)
				.add("\u202f\u2012\u202f").xy(6, 1)
				.add(toDateField).xy(7, 1)
				.add(searchButton).xy(11, 1)
				.build();
	}
	
	/**
	 * The details button sits left-aligned below a related-components gap.
	 */
	private JComponent buildOperations() {
		return FormBuilder.create()
				.columns("left:default, 0:grow, right:pref")
				.rows("$rgap, p")
				.add(showTaskDetailsButton).xy(1, 2)
				.build();
	}

}
