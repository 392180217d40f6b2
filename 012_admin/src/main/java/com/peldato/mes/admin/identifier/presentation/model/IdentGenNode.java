/*
 * Tree node for one generator inside an alternative. The node shows the generator's name and a
 * tooltip with its validity. Its nested Renderer picks an icon from the release flag and from
 * whether today's date falls inside the validity period. Equality and hash code depend only on the
 * wrapped generator object.
 */
package com.peldato.mes.admin.identifier.presentation.model;

import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.util.Date;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IdentGenNode extends IdentGenBaseNode<IdentGenAltNode, IdentGenNode> {
	public static class Renderer extends GuiTreeRenderer<IdentGenNode> {
		public Renderer() {
			super();
		}

		@Override
		public Icon getIcon(IdentGenNode value, boolean isLeaf, boolean isOpen) {
			GloIdentGenDO gen = value.getUserObject();

			// Wie sieht es mit der Freigabe aus?
			if (!gen.isReleased()) {
				return ICON_NOT_RELEASED;
			}

			// Wie sieht es mit der Gültigkeit aus?
			Date dateToday = new Date();
			// Both comparisons are strict, so a period that starts or ends at this very moment
			// counts as invalid. The dates must not be null here.
			if (gen.getValidFrom().before(dateToday) && gen.getValidTo().after(dateToday)) {
				return ICON_RELEASED;
			}

			return ICON_INVALID;
		}
	}
	
	public static ImageIcon ICON_RELEASED = ResourcePool.getInstance().getImageIcon(77025);
	public static ImageIcon ICON_INVALID = ResourcePool.getInstance().getImageIcon(77029);
	public static ImageIcon ICON_NOT_RELEASED = ResourcePool.getInstance().getImageIcon(77030);
	
	private GloIdentGenDO userObject;
	
	/**
	 * No children are created here; the node only wraps the generator.
	 */
	public IdentGenNode(GloIdentGenDO uko) {
		userObject = uko;
	}
	
	public GloIdentGenDO getUserObject() {
		return userObject;
	}

	@Override
	public String toString() {
		return userObject.getName();
	}

	@Override
	public String getToolTip()
	{
		return new ResourceString(84299).toString()+" ("+userObject.getValidity().toString()+")";
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final IdentGenNode other = (IdentGenNode) obj;
		// Two nodes are equal when both wrap the same generator object, when both wrap null, or
		// when the generators are equal by equals.
		if (this.userObject != other.userObject && (this.userObject == null || !this.userObject.equals(other.userObject))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 5;
		// Uses the same field as equals, so equal nodes get equal hash codes.
		hash = 47 * hash + (this.userObject != null ? this.userObject.hashCode() : 0);
		return hash;
	}
}
