/*
 * Tree that shows API function groups. Each group node is labelled with its optional group prefix
 * and localized resource text, and its icon shows whether it is open or closed. The constructor
 * registers the group renderer for ImsApiGroupDescription nodes.
 */
package com.peldato.mes.imsapi.presentation.view;

import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.mes.imsapi.domain.description.ImsApiFunctionDescription;
import com.peldato.mes.imsapi.domain.description.ImsApiGroupDescription;
import com.peldato.resource.ResourcePool;

import javax.swing.Icon;

public class IMSApiFunctionGroupTree extends GuiTree {
	
    /**
     * Constructor
     */
	public IMSApiFunctionGroupTree() {
		addGuiTreeRenderer(ImsApiGroupDescription.class, new GroupRenderer());
	}

    /**
     * Renderer class for treenode groups
     */
	class GroupRenderer extends GuiTreeRenderer<ImsApiGroupDescription> {

		@Override
		public String getLabel(ImsApiGroupDescription group) {
			// Example: group "A" gives "A: " followed by the resource text, while a null group
			// gives only the text.
			if (group.getGroup() != null)
				return group.getGroup() + ": " + resPool.getString(group.getResource());
			else
				return resPool.getString(group.getResource());
		}

		public Icon getIcon(boolean leaf, boolean expanded) {
			// The icon depends only on the expanded state, and the leaf flag is ignored.
			if (expanded)
				return ResourcePool.getInstance().getImageIcon(76544);
			else
				return ResourcePool.getInstance().getImageIcon(76542);
		}
	}

    /**
     * Renderer class for function
     */
	class FunctionRenderer extends GuiTreeRenderer<ImsApiFunctionDescription> {

		@Override
		public String getLabel(ImsApiFunctionDescription function) {
			return function.getName();
		}

		public Icon getIcon(boolean leaf, boolean expanded) {
			return ResourcePool.getInstance().getImageIcon(76697);
		}
	}

}
