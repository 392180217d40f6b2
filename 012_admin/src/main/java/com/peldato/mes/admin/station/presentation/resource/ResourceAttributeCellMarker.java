package com.peldato.mes.admin.station.presentation.resource;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Cell marker that shows an attribute icon for a resource and opens the attribute dialog on double
 * click.
 */
public class ResourceAttributeCellMarker implements EasyWorksDefaultCellMarker, Resources.Images {

	/**
	 * The resource to be displayed as cell entry in table.
	 */
	private final BdeComponentDO resource;

	/**
	 * The icon for accessing resource attributes.
	 */
	private final ImageIcon infoIcon;

	/**
	 * The icon shown when the resource has no attributes.
	 */
	private final ImageIcon infoIconInactive;

	/**
	 * Constructs a new {@link ResourceAttributeCellMarker}.
	 * 
	 * @param aResource
	 *            The resource belonging to a cell.
	 */
	public ResourceAttributeCellMarker(final BdeComponentDO aResource) {
		super();

		resource = aResource;
		// Both icons are loaded once per marker, so rendering the cell does not reload the images.
		infoIcon = new ImageIcon(ResourcePool.getInstance().getImage(66451));
		infoIconInactive = new ImageIcon(ResourcePool.getInstance().getImage(66452));
	}

	@Override
	public void onDoubleClick(final MouseEvent mouseEvent) {
		// Resources without attributes show the inactive icon and ignore double clicks.
		if (!resource.isHasAttributes()) {
			return;
		}

		final String title = resource.getName() + " - " + resource.getDescription(true);

		// The dialog shows the resource's attributes, titled with its name and description.
		final AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(MesAttributeType.RESOURCE, resource,
				title, false);
		dialog.setVisible(true);
	}

	public ImageIcon getImageIcon() {
		if (resource.isHasAttributes()) {
			return infoIcon;
		} else {
			return infoIconInactive;
		}
	}

	public String getPrintOutput() {
		return toString();
	}

	/**
	 * A single blank keeps the cell's text empty so that only the icon is seen; print output uses
	 * the same value.
	 */
	@Override
	public String toString() {
		return " ";
	}
}
