/*
 * Marks a table cell with one of two icons, depending on whether the row has any catalog failures.
 * A double-click opens a modal dialog that lists those failures in a five-column table, sorted by
 * sequence number. The cell shows no text, so only the icon is visible and printed output is
 * blank.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ImageIcon;

public class RcCatalogAssignedErrorsCellMarker implements
		EasyWorksDefaultCellMarker {

	/**
	 * May be null. Null and empty are both treated as "no failures".
	 */
	private List<GloRcCatalogFailureDO> failures;
	/**
	 * The icons are static, so every marker shares the same two images, loaded once when the class
	 * initialises.
	 */
	private static ImageIcon iconOn = ResourcePool.getInstance().getImageIcon(
			66451);
	private static ImageIcon iconOff = ResourcePool.getInstance()
			.getImageIcon(66452);

	public RcCatalogAssignedErrorsCellMarker(
			List<GloRcCatalogFailureDO> aFailuresList) {
		failures = aFailuresList;
	}

	public ImageIcon getImageIcon() {
		if (failures != null && failures.size() > 0) {
			return iconOn;
		} else {
			return iconOff;
		}
	}

	/**
	 * A single blank keeps the cell text empty so only the icon appears.
	 */
	public String getPrintOutput() {
		return " ";
	}

	public String toString() {
		return " ";
	}

	public void onDoubleClick(MouseEvent mouseEvent) {
		// The event is consumed even when there are no failures and no dialog opens.
		mouseEvent.consume();
		if (failures != null && failures.size() > 0) {

			// Sorts the list passed to the constructor in place, so the new order stays for later
			// double-clicks and for any other holder of that list.
			Collections.sort(failures, new Comparator<GloRcCatalogFailureDO>() {

				@Override
				public int compare(GloRcCatalogFailureDO o1,
						GloRcCatalogFailureDO o2) {

					return o1.getSeqNo().compareTo(o2.getSeqNo());
				}

			});

			GuiDialog dialog = new GuiDialog(MesContext.instance().getFrame());
			dialog.setTitleTitle(82217);
			dialog.setTitleText(82217);
			dialog.setModal(true);
			dialog.addButton(GuiButton.CLOSE_ACTION_ID);

			GuiGridBagPanel panel = new GuiGridBagPanel(1);

			MesTable table = new MesTable(
					new MesDefaultTableModel<GloRcCatalogFailureDO>(
							"GloRcCatalogFailureDOTableModel") {

						@Override
						public void initColumns() {
							super.initColumns();
							// Each key is built before i++ advances i. The keys are therefore
							// "00", "11", "22", "33" and "44", with column indexes 0 to 4 and
							// widths 50, 150, 50, 150 and 150.
							int i = 0;
							addColumn("0" + i, new ResourceString(
									78163), i++, 50);
							addColumn("1" + i, new ResourceString(
									82218), i++, 150);
							addColumn("2" + i, new ResourceString(
									74970), i++, 50);
							addColumn("3" + i, new ResourceString(
									68162), i++, 150);
							addColumn("4" + i, new ResourceString(
									82899), i++, 150);
						}

						public Object getValueAt(GloRcCatalogFailureDO object,
								int col) {
							switch (col) {
							case 0:
								return object.getSeqNo();
							case 1:
								return object.getRcViolation().toString();
							case 2:
								return object.getQsCodeNr();
							case 3:
								return object.getQsCodeKurzBez();
							case 4:
								// A major preset is shown only when it is set and is neither UNDEF
								// nor NO_PRESET. Otherwise the cell is blank.
								if ((object.getMajorPreset() != null)
										&& !(object.getMajorPreset()
												.equals(GloQsCodeDO.MAJORPRESET.UNDEF))
										&& !(object.getMajorPreset()
												.equals(GloQsCodeDO.MAJORPRESET.NO_PRESET))) {
									return object.getMajorPreset().toString();
								} else {
									return "";
								}
							// Any column index beyond 4 returns the whole failure object.
							default:
								return object;
							}
						}
					});

			// Rows are loaded after the model is built, and column widths are then fitted to the
			// loaded content.
			table.getModel().setValues(failures);
			table.doOptimaleSpaltenBreite();
			panel.add(table, panel.weight(1.0, 1.0));
			dialog.add(panel);
			dialog.pack();
			dialog.setVisible(true);
		}
	}
}
