/*
 * Tree node for one serial-number generator head. It builds its own child nodes, one per generator
 * alternative, sorted by name. The head's validity, which is computed in the domain object, sets
 * the node's colour and is shown in its tooltip. The nested Renderer chooses an icon from the
 * head's object type. Equality and hash code depend only on the wrapped head object.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.mes.core.domain.entity.GloIdentGenAltDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IdentGenHeadNode extends IdentGenBaseNode<IdentGenAltNode, IdentGenAltNode> {

	/**
	 * Maps each object type to one of the static icons; every type without its own case gets the
	 * default icon.
	 */
	public static class Renderer extends GuiTreeRenderer<IdentGenHeadNode> {
		@Override
		public Icon getIcon(IdentGenHeadNode value, boolean isLeaf, boolean isOpen) {
			Icon icon = null;	
			
			// Icon nach Objekttyp
			switch (value.getUserObject().getObjectType()) {
			case SERIAL_NUMBER:
				icon = ICON_SNR;
				break;
			case MATERIAL_BIN:
				icon = ICON_MATERIAL_BIN;
				break;
			case CHARGE:
				icon = ICON_CHARGE;
				break;
			// TODO: was machen wir mit anderen SnrTypeDO wie BOM, BOX, PALLET, ORDER,...?
			default:
				icon = ICON_DEFAULT;
				break;
			}
							
			return icon;
		}
	}
	
	/**
	 * The icons are loaded from the resource pool once, when the class is initialised, and all
	 * nodes share them.
	 */
	private static ImageIcon ICON_SNR = ResourcePool.getInstance().getImageIcon(76465);	
	private static ImageIcon ICON_CHARGE = ResourcePool.getInstance().getImageIcon(76489);	
	private static ImageIcon ICON_MATERIAL_BIN = ResourcePool.getInstance().getImageIcon(76462);	
	private static ImageIcon ICON_DEFAULT = ResourcePool.getInstance().getImageIcon(76458);
	
	private GloIdentGenHeadDO userObject;
	private GloIdentGenDO.Validity validity;

	/**
	 * The head must not be null, because its map and validity are read at once. A null identifier
	 * map gives a node with no children.
	 */
	public IdentGenHeadNode(GloIdentGenHeadDO uko) {
		userObject = uko;
		
		if (uko.getIdentGenMap() != null) {
			// Sorting by name fixes the order of the children. Because a TreeSet uses the
			// comparator to tell entries apart, two alternatives with the same name collapse into
			// one child.
			Set<GloIdentGenAltDO> sortedAltSet = new TreeSet<GloIdentGenAltDO>(new Comparator<GloIdentGenAltDO>() {

				@Override
				public int compare(GloIdentGenAltDO o1, GloIdentGenAltDO o2) {
					return o1.getName().compareTo(o2.getName());
				}
				
			});
			sortedAltSet.addAll(uko.getIdentGenMap().keySet());

			for (GloIdentGenAltDO alt : sortedAltSet) {
				// Each alternative node gets the list of generators mapped to that alternative in
				// the head's map.
				super.addChild(new IdentGenAltNode(alt, (List) uko.getIdentGenMap().get(alt)));
			}
		}
		
		// Berechnet wird die Gültigkeit in den IdentGenDO Objekten und hier dargestellt...
		validity = userObject.getValidity(); 		
		
		// The validity is fetched once, at construction, so a later change in the head's validity
		// is not reflected in the colour or the tooltip.
		super.setColor(validity.getColor());
	}
	
	public GloIdentGenHeadDO getUserObject() {
		return userObject;
	}

	@Override
	public String getToolTip()
	{
		return new ResourceString(84301).toString()+" ("+userObject.getObjectType()+", "+validity.toString()+")";
	}

	@Override
	public String toString() {
		return userObject.getName();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final IdentGenHeadNode other = (IdentGenHeadNode) obj;
		// Two nodes are equal when both wrap the same head object, when both wrap null, or when
		// the heads are equal by equals.
		if (this.userObject != other.userObject && (this.userObject == null || !this.userObject.equals(other.userObject))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 3;
		// Uses the same field as equals, so equal nodes get equal hash codes.
		hash = 97 * hash + (this.userObject != null ? this.userObject.hashCode() : 0);
		return hash;
	}
}
