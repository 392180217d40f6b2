/*
 * Displays deletion-task detail records in a read-only, sortable, single-selection table and wraps
 * that table in a labelled list view. The constructor builds one table column per record property.
 * setData sorts the incoming list by start time and then by finish time, and pushes it into the
 * table. buildPanel places the already-built table into a panel, so setData and buildPanel may be
 * called in either order after construction.
 */
package com.peldato.mes.admin.cleanup;

import com.peldato.mes.core.domain.entity.BdeDeleteTaskDetailsDO;
import com.peldato.resource.ResourcePool;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTable;
import com.jgoodies.components.util.TableUtils;
import com.jgoodies.framework.table.TableBuilder;
import com.jgoodies.forms.builder.ListViewBuilder;
import com.jgoodies.sandbox.util.MVPUtils;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class CleanupTaskDetailHomeView {

	/**
	 * Created once in initComponents and shared by setData, which fills it, and buildPanel, which
	 * embeds it.
	 */
	JGTable<BdeDeleteTaskDetailsDO>	taskDetailTable;

	public CleanupTaskDetailHomeView() {
		initComponents();
	}

	private void initComponents() {
		final JGComponentFactory factory = JGComponentFactory.getCurrent();
		final ResourcePool resourcePool = ResourcePool.getInstance();

		this.taskDetailTable = (JGTable<BdeDeleteTaskDetailsDO>) factory.createReadOnlyTable();
		// The row sorter only changes the displayed order when a header is clicked; the model
		// order still comes from the sort in setData.
		this.taskDetailTable.setAutoCreateRowSorter(true);
		this.taskDetailTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// With auto-resize off, columns keep the widths set by configureColumns below instead of
		// being squeezed to the viewport width.
		this.taskDetailTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// The pattern is read from the resource pool, and this one formatter instance is captured
		// by both date column lambdas.
		final SimpleDateFormat dateFormat = new SimpleDateFormat(resourcePool.getString(54795), Locale.getDefault());
		final TableBuilder<BdeDeleteTaskDetailsDO> builder = new TableBuilder<>(this.taskDetailTable);
		// Started is formatted without a null check, so every record needs a start time; a null
		// finish time shows as an empty cell.
		builder
				.addColumn().name(resourcePool.getString(99213)).getString(data -> dateFormat.format(data.getStarted())).done()
				.addColumn().name(resourcePool.getString(99211)).getString(data -> (data.getFinished() != null) ? dateFormat.format(data.getFinished()) : "").done()
				.addColumn().name(resourcePool.getString(99209)).getString(BdeDeleteTaskDetailsDO::getOwner).done()
				.addColumn().name(resourcePool.getString(99210)).getString(BdeDeleteTaskDetailsDO::getTablename).done()
				.addColumn().name(resourcePool.getString(99375)).getString(BdeDeleteTaskDetailsDO::getKeyColumn).done()
				.addColumn().name(resourcePool.getString(99212)).getInteger(BdeDeleteTaskDetailsDO::getRowsDeleted).done()
				.addColumn().name(resourcePool.getString(99208)).getString(BdeDeleteTaskDetailsDO::getPartitionDropped).done()
				.addColumn().name(resourcePool.getString(99214)).getString(BdeDeleteTaskDetailsDO::getMinId).done()
				.addColumn().name(resourcePool.getString(99215)).getString(BdeDeleteTaskDetailsDO::getMaxId).done()
				.build();

		// With the nine columns built above the spec becomes "9*(max(pref; 90dlu))", so each
		// column is as wide as its preferred size but never narrower than 90 dlu.
		TableUtils.configureColumns(this.taskDetailTable, String.format("%d*(max(pref; 90dlu))", this.taskDetailTable.getColumnCount()));
	}

	/**
	 * Sorts the caller's list in place, so it must be modifiable and every getStarted must be
	 * non-null. For two records with equal start times, one finished and one not yet finished, the
	 * unfinished one comes first because of nullsFirst.
	 */
	void setData(List<BdeDeleteTaskDetailsDO> foundDetails) {
		foundDetails.sort(Comparator.comparing(BdeDeleteTaskDetailsDO::getStarted).thenComparing(BdeDeleteTaskDetailsDO::getFinished, Comparator.nullsFirst(Comparator.naturalOrder())));
		MVPUtils.setData(taskDetailTable, foundDetails);
	}

	/**
	 * A colon is appended to the resource label text; each call builds a new panel around the same
	 * table.
	 */
	public JComponent buildPanel() {
		return ListViewBuilder.create()
				.labelText(ResourcePool.getInstance().getString(99295) + ":")
				.listView(this.taskDetailTable)
				.build();
	}

}
