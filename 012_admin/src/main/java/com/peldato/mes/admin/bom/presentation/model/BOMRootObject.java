package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBDummyRootObject;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTree;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;
import com.peldato.mes.admin.bom.presentation.view.BOMRootView;
import com.peldato.resource.ResourcePool;

import java.awt.Component;

/**
 * Root of the BOM tree, carrying no data of its own; it always reports children and offers
 * inserting a BOM.
 */
public class BOMRootObject extends DTBDummyRootObject {

	/** Resource pool */
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	/* BOM root command */
	protected final String BOM_ROOT_CMD_NAME_INSERT_BOM = resPool.getString(60123);

	/**
	 * One view instance is reused for every render, so its state is reset on each call.
	 */
	protected BOMRootView bomRootView = new BOMRootView(this);

	/**
	 * Construct a new dummy root node object.
	 */
	public BOMRootObject() {
		super("");
	}

    /**
     * Returns the type of the node entry.
     *
     * @return Type. The type is only descriptive and could be used e.g. for a pop-up label.
     */
    @Override
    public String getType() {
        return "BOM Root";
    }

	/**
	 * Get the indicator that the node has children.
	 * 
	 * @return true if has children, false otherwise.
	 */
	@Override
	public boolean hasChildren() {
		// Always true, so the tree shows the root as expandable before any children are loaded.
		return true;
	}

	/**
	 * Returns the root node view.
	 * 
	 * @param aIsSelected  true if this node is currently selected, false otherwise.
	 * @param aHasFocus  true if this node has focus, false otherwise.
	 * @return root node component.
	 */
	@Override
	public Component getNodeObjectView(boolean aIsSelected, boolean aHasFocus) {
		// The shared view is updated with the current selection and focus state before it is
		// returned.
		bomRootView.setNodeObject(this);
		bomRootView.setSelected(aIsSelected);
		bomRootView.setFocused(aHasFocus);
		return bomRootView;
	}

	/**
	 * Returns the list of valid actions for a given view.
	 * 
	 * @param aView  DTB view.
	 * @return array of DTB actions.
	 */
	@Override
	public DTBActionEvent[] getActions(DTBView aView) {

		// Only the tree view offers the insert action
		if (aView instanceof DTBTree) {
			// The final null and false arguments are passed unchanged to DTBActionEvent.
			return new DTBActionEvent[] { new DTBActionEvent(this, aView, "INSERT_BOM", BOM_ROOT_CMD_NAME_INSERT_BOM, null, false), };
		} else {
			// Other views get an empty array rather than null.
			return new DTBActionEvent[] {};
		}
	}
}
