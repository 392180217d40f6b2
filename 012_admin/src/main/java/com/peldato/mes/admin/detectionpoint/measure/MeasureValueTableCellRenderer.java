/*
 * Renders a table cell holding an RcCatalogDOSupplier as a left-aligned label with its catalog's
 * name and a fixed icon, and opens an edit dialog for a recipe data record fetched through the
 * DetectionPointService passed to the constructor.
 */
package com.peldato.mes.admin.detectionpoint.measure;

import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.gui.basic.mda.recipe.view.CreateEditGloRcDataDialog;
import com.peldato.mes.gui.detectionpoint.DetectionPointService;
import com.peldato.mes.gui.detectionpoint.measure.model.RcCatalogDOSupplier;
import com.peldato.resource.ResourceIcon;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Objects;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class MeasureValueTableCellRenderer implements TableCellRenderer{
	private DetectionPointService service;
	
	public MeasureValueTableCellRenderer(DetectionPointService service) 
	{
		this.service = service;
	}
	
	@Override
	public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) 
	{
		// The cast requires the column's values to be RcCatalogDOSupplier; a null value fails on
		// the getRcCatalog call below.
		final RcCatalogDOSupplier measureDataDP = (RcCatalogDOSupplier) value;
		final JLabel label;
		final ResourceIcon icon = ResourcePool.getInstance().getImageIcon(66451);
		final String catalogName = Objects.nonNull(measureDataDP.getRcCatalog()) ? measureDataDP.getRcCatalog().getName() : "";
		
		// Without a catalog the name is empty and the label gets no icon, so such cells stay
		// blank.
		if(catalogName.isEmpty()) {
			label = new JLabel(catalogName, SwingConstants.LEFT);
		} else {
			label = new JLabel(catalogName, icon, SwingConstants.LEFT);
		}
		 
		// JLabel is not opaque by default, so it is made opaque for these background colours to show.
		if (isSelected)
		{
		    label.setOpaque(true);
		    label.setBackground(table.getSelectionBackground());
		    label.setForeground(table.getSelectionForeground());
		}
		// A new label is created on every call; unselected labels stay non-opaque, so the table's
		// own background shows through.
		return label;
	}

	public void onMouseDoubleClicked(final MouseEvent event, final Long rcId, final Long rCCatalogId)
	{
		
		// Fetches the record for the two ids; when none comes back, no dialog opens. The event
		// argument is not read.
		final GloRcDataDO rcData = service.getGloRcDataDO(rcId, rCCatalogId);
		
		if(Objects.isNull(rcData)) return;
	    final CreateEditGloRcDataDialog<GloRcDataDO> rcDataDialog = new CreateEditGloRcDataDialog<>(null, GloRcDataDO.class, 0, CreateEditGloRcDataDialog.RcDataMode.RECIPE);
		rcDataDialog.setGloRcDataBase(rcData, null);
		rcDataDialog.setVisible(true);
	}
}
