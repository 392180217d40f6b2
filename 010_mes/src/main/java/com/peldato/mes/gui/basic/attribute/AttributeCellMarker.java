package com.peldato.mes.gui.basic.attribute;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.persistence.HasAttributes;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Represents a default <code>CellMarker</code>, which might be used by an
 * instance of <code>BasicListTable</code>.  
 * It shows an image of a "i"-icon corresponding to a given entity:
 * <ul>
 * <li>The "i"-icon occurs <em>inactive</em> whenever the given entity
 * has no attributes</li>
 * <li> whereas the "i"-icon turns <em>active</em>,
 * whenever some attributes did get assigned to the given entity</li>
 * </ul>
 * 
 * Whenever the active "i"-icon got double clicked, an <code>AttributeAssignmentDialog</code> will open, 
 * in order to display, modify or remove the list of attributes, 
 * which are assigned to the corresponding entity.
 * 
 */
public class AttributeCellMarker implements EasyWorksDefaultCellMarker, Resources.Images {

	private Object givenPrimaryKey;
	private HasAttributes givenAttributesEntity;
	private MesAttributeType givenType;
	private String displayTitle;
	private boolean hasAttributes;
	private boolean editable;

	private ImageIcon infoIcon;
	private ImageIcon infoIconInactive;
	
	/**
	 * Any HasAttributes is kept as an entity, and any other object, including null, is kept as a
	 * key. A null value therefore leaves both fields null, and a double click opens nothing.
	 */
	public AttributeCellMarker(MesAttributeType type, Object entityOrPrimaryKey, String displayTitle, boolean hasAttributes) {
		this.givenType = type;
		this.displayTitle = displayTitle;
		this.hasAttributes = hasAttributes;
		// Starts read-only; setEditable must be called before the double click for the dialog to
		// allow edits.
		this.editable = false;
		this.infoIcon = new ImageIcon(ResourcePool.getInstance().getImage(66451));
		this.infoIconInactive = new ImageIcon(ResourcePool.getInstance().getImage(66452));
		if (entityOrPrimaryKey instanceof HasAttributes) {
			this.givenAttributesEntity = (HasAttributes) entityOrPrimaryKey;
		} else {
			this.givenPrimaryKey = entityOrPrimaryKey;
		}
	}
	
	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		// On doubleclick open up a new dialog with 
		//   the corresponding attributes
		if (this.hasAttributes) {
			AttributeAssignmentDialog dialog = null;
			// Only one of the two fields is set by the constructor; the key is checked first.
			if (this.givenPrimaryKey != null) {
				dialog = new AttributeAssignmentDialog(this.givenType, this.givenPrimaryKey,
						this.displayTitle, this.isEditable());
			} else if (this.givenAttributesEntity != null) {
				dialog = new AttributeAssignmentDialog(this.givenType, this.givenAttributesEntity,
						this.displayTitle, this.isEditable());
			}
			if (dialog != null) {
				dialog.setVisible(true);
			}
		}
	}

	@Override
	public ImageIcon getImageIcon() {
		// active image if the entity has attributes, inactive otherwise
		if (this.hasAttributes) {
			return this.infoIcon;
		} else {
			return this.infoIconInactive;
		}
	}

	@Override
	public String getPrintOutput() {
		return this.toString();
	}

	@Override
	public String toString() {
		// A blank value keeps icon cells empty in the text and print output.
		return " ";
	}

	public boolean isEditable() {
		return this.editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}
}
