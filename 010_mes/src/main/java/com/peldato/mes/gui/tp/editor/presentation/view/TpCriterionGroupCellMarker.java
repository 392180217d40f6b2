/*
 * Marks a table cell with one of two icons depending on whether a criterion group id is present,
 * and on double-click loads that group through TpService and shows its name, description and
 * criteria in a dialog. The id and the parent component are the only state, and both are fixed at
 * construction. Ordering, equality and hashing all use the id alone, and a null id sorts before
 * any non-null one. show() fetches the group and passes it to show(GloTpCriterionGroupDO), which
 * can also be called directly with a group already in hand, as main does.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.mes.admin.domain.TpService;
import com.peldato.mes.core.domain.entity.GloTpCriterionDO;
import com.peldato.mes.core.domain.entity.GloTpCriterionGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

import org.jdesktop.swingx.JXTitledSeparator;

public class TpCriterionGroupCellMarker implements EasyWorksDefaultCellMarker, Comparable {

	/**
	 * Both icons are shared by all instances; a null id gets iconOff and there is no third state.
	 */
	private static final ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(67097);

	private static final ImageIcon iconOff = ResourcePool.getInstance().getImageIcon(67038);

	/**
	 * May be null, meaning no group; it drives the icon, the server lookup and the ordering.
	 */
	private final Long tpCriterionGroupId;

	/**
	 * Parent for the dialog built in show; it may be null.
	 */
	private final Component parentComponent;

	public TpCriterionGroupCellMarker(final Component aParentComponent, final Long aTpCriterionGroupId) {
		super();
		parentComponent = aParentComponent;
		tpCriterionGroupId = aTpCriterionGroupId;
	}

	/**
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getImageIcon()
	 */
	public ImageIcon getImageIcon() {
		if (tpCriterionGroupId != null) {
			return iconOn;
		} else {
			return iconOff;
		}
	}

	/**
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getPrintOutput()
	 */
	public String getPrintOutput() {
		return toString();
	}

	/**
	 * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#onDoubleClick(java.awt.event.MouseEvent)
	 */
	public void onDoubleClick(final MouseEvent mouseEvent) {
		show();
	}

	/**
	 * Returns null when there is no id, or when the service call throws after the handler has
	 * reported the failure.
	 */
	private GloTpCriterionGroupDO getCriterionGroup() {
		if (tpCriterionGroupId != null) {
			try {
				return ServiceLocator.getService(TpService.class).getCriterionGroup(
						MesContext.instance().getSessionContext(), tpCriterionGroupId);
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		}
		return null;
	}

	public void show() {
		final GloTpCriterionGroupDO criterionGroup = getCriterionGroup();
		// A null group, from a missing id or a failed lookup, opens no dialog.
		if (criterionGroup != null) {
			show(criterionGroup);
		}
	}

	/**
	 * Expects a non-null group, since its criteria, name and description are read without checks.
	 */
	public void show(final GloTpCriterionGroupDO aTpCriterionGroup) {
		final GuiDialog dialog = new GuiDialog(parentComponent);
		dialog.setTitleTitle(58511);
		dialog.setTitleText(93468);
		dialog.addButton(GuiButton.CLOSE_ACTION_ID);

		final TpCriterionTableModel tableModel = new TpCriterionTableModel();
		tableModel.setValues(aTpCriterionGroup.getCriteria());

		final MesTable table = new MesTable(tableModel);
		table.doOptimaleSpaltenBreite();

		// Panel
		final GuiPanel panel = new GuiGridBagPanel(1);
		// The one-column grid panel stacks read-only name and description fields, a titled
		// separator and the criteria table, in the order they are added.
		final GuiTextField txtName = new GuiTextField();
		txtName.setEditable(false);
		txtName.setText(aTpCriterionGroup.getName());
		panel.add(new GuiLabelComponent(58672, txtName));
		final GuiTextField txtDescription = new GuiTextField();
		txtDescription.setEditable(false);
		txtDescription.setText(aTpCriterionGroup.getDescription());
		panel.add(new GuiLabelComponent(68162, txtDescription));
		panel.add(new JXTitledSeparator(new ResourceString(93449).toString()));
		panel.add(table);

		dialog.add(panel);

		// pack sizes the dialog to the panel before it is fixed in size and shown.
		dialog.pack();
		dialog.setResizable(false);
		dialog.setVisible(true);
	}

	/** @see java.lang.Object#toString() */
	public String toString() {
		// A single space keeps the cell text blank, so only the icon distinguishes markers.
		return " ";
	}

	/**
	 * Same four columns and values as the criteria table in TpCriterionCellMarker.
	 */
	private class TpCriterionTableModel extends MesDefaultTableModel<GloTpCriterionDO> {

		private static final long serialVersionUID = 7455596554375324178L;

		public TpCriterionTableModel() {
			super("TpCriterionTableModel");
		}

		/**
		 * @see com.peldato.mes.gui.table.MesDefaultTableModel#initColumns()
		 */
		@Override
		public void initColumns() {
			super.initColumns();
			// i is post-incremented per column, giving ids and indexes 0 to 3 in this order.
			int i = 0;
			addColumn(i + "", new ResourceString(58672), i++, 100);
			addColumn(i + "", new ResourceString(57846), i++, 50);
			addColumn(i + "", new ResourceString(56898), i++, 250);
			addColumn(i + "", new ResourceString(57216), i++, 150);
		}

		/**
		 * @see com.peldato.mes.gui.table.MesDefaultTableModel#getValueAt(java.lang.Object, int)
		 */
		@Override
		public Object getValueAt(GloTpCriterionDO object, int col) {
			switch (col) {
			case 0:
				return object.getName();
			case 1:
				return object.getSeqNo();
			case 2:
				return object.getDescription();
			case 3:
				return object.getCreated();
			default:
				// Any column index past 3 returns the whole criterion object.
				return object;
			}
		}
	}

	/**
	 * Builds one in-memory group with a single criterion and shows it with no parent and no id, so
	 * no service lookup happens.
	 */
	public static void main(final String[] args) {
		final GloTpCriterionGroupDO group = new GloTpCriterionGroupDO().setName("GroupName").setDescription(
				"GroupDesc").addCriterion(
				new GloTpCriterionDO().setId(1l).setName("CriterionName").setDescription("CriterionDesc"));

		new TpCriterionGroupCellMarker(null, null).show(group);
	}

	/**
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(final Object otherObj) {
		// Null and foreign objects both yield 1, placing them before this marker.
		if (otherObj == null) {
			return 1;
		}
		if (!(otherObj instanceof TpCriterionGroupCellMarker)) {
			return 1;
		}
		final TpCriterionGroupCellMarker other = (TpCriterionGroupCellMarker) otherObj;

		// Null ids sort first: null against non-null gives -1, two nulls give 0, and two non-null
		// ids compare by Long value, so 3 against 7 gives a negative result.
		if (tpCriterionGroupId != null && other.getTpCriterionGroupId() == null) {
			return 1;
		}
		if (tpCriterionGroupId == null && other.getTpCriterionGroupId() != null) {
			return -1;
		}
		if (tpCriterionGroupId == null && other.getTpCriterionGroupId() == null) {
			return 0;
		}
		return tpCriterionGroupId.compareTo(other.getTpCriterionGroupId());
	}

	/**
	 * Package-private accessor used by compareTo and equals on the other marker.
	 */
	Long getTpCriterionGroupId() {
		return tpCriterionGroupId;
	}

	@Override
	public boolean equals(final Object otherObj) {
		// Subclasses of this marker also pass the instanceof check.
		if (otherObj == null || !(otherObj instanceof TpCriterionGroupCellMarker)) {
			return false;
		}

		final TpCriterionGroupCellMarker other = (TpCriterionGroupCellMarker) otherObj;

		// Equality compares the id values, consistent with compareTo and hashCode.
		return tpCriterionGroupId == null ? other.getTpCriterionGroupId() == null : tpCriterionGroupId
				.equals(other.getTpCriterionGroupId());

	}

	@Override
	public int hashCode() {
		// Matches equals: equal ids, including both null, give equal hash codes.
		return tpCriterionGroupId == null ? 0 : tpCriterionGroupId.hashCode();
	}
}
