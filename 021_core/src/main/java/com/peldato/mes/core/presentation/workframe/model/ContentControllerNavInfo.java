/*
 * Holds one entry of the navigation tree: a display name and icon, a selectable flag, a context
 * help number, and the listener that opens its content controller. setActionListener stores the
 * listener and derives contentControllerId from the listener's class. notifyListener later passes
 * the help number to that listener's controller and then fires the listener, so setActionListener
 * must be called before notifyListener. activate selects a tree path only after
 * setTreeSelectionModel has supplied a selection model. Equality joins controller id, name and
 * parent id; the hash uses only controller id and name, so entries that are equal always hash
 * alike.
 */
package com.peldato.mes.core.presentation.workframe.model;

import com.peldato.resource.ResourceIcon;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Navigation element compliant with the <code>ContentController</code>
 * and <code>ContentHandler</code>.
 * <p>
 * Note: the stored informations are strings to be as independent as possible
 * for the <code>ItemListener</code>.
 *
 */
public class ContentControllerNavInfo {

    // name of the navigation item
	public String name = "";

	// image icon for icon menu bars
	public ImageIcon image = null;

	// flag for selectable tree-nodes
	public boolean selectable = true;

	// treeSelectionModel for activation
	private TreeSelectionModel treeSelectionModel = null;

    // the name of content controller the action-adapter should open, this
	// value is set in setActionListener()
	private String contentControllerId = "";

	// parentid to check if the node as loaded
	private String parentId = "";

	// iconName to check if the node as loaded
    private String iconName = "";

    // id to check if the node as loaded
    private String id = "";

    // dynamic context help ID to display fitting context help on F1
	private int contextHelpID = 0;

    // Action-listener for activation
	private NavActionListener myListener = null;

    /**
     * Leaves selectable at true and the help id at 0 unless the four-argument constructor sets
     * them. The icon name is read only when the image is a ResourceIcon; for null or any other
     * icon, iconName stays "".
     */
    public ContentControllerNavInfo(String name, ImageIcon image) {
    	this.name = name;
    	this.image = image;

    	// fetch icon name
    	if ( this.image != null && this.image instanceof ResourceIcon ) {
    		iconName = ((ResourceIcon)this.image).getIdentifier();
    	}
    }

    public ContentControllerNavInfo ( String name, ImageIcon image, boolean aSelectableFlag )
    {
        // Delegates with help id 0, so F1 gets no entry-specific help.
        this(name, image, aSelectableFlag, 0);
    }

    public ContentControllerNavInfo ( String name, ImageIcon image, boolean aSelectableFlag, int aContextHelpId )
    {
        // Runs the two-argument constructor first, so name, image and iconName are set before the
        // flag and the help id.
        this(name, image);
        this.contextHelpID = aContextHelpId;
        this.selectable = aSelectableFlag;
    }

    public void setActionListener(NavActionListener listener) {
        myListener = listener;
        // anhand der Klasse ActionAdapter den Controller setzen, da der NavItem auch gleich
        // den Listener vertritt
        contentControllerId = listener.getClass().getName();
        if (contentControllerId.indexOf('$') > 0) {
        	// remove class name after '$'
        	contentControllerId = contentControllerId.substring(0, contentControllerId.indexOf('$'));
        }
    }

    public NavActionListener getNavActionListener() {
        return myListener;
    }

    public void notifyListener() {
        // modify the context help id
        myListener.getContentController().getActionAdapter().setContextHelpID(contextHelpID);

        // notify the Listener with an empty ActionEvent
        myListener.actionPerformed(new ActionEvent(this, 0, ""));
    }

    public void setTreeSelectionModel(TreeSelectionModel aTreeSelectionModel) {
        treeSelectionModel = aTreeSelectionModel;
    }

    public void activate(TreePath path) {
        // Without a selection model the call does nothing.
        if (null != treeSelectionModel) {
            treeSelectionModel.setSelectionPath(path);
        }
    }

    /**
     * @return the contentControllerId
     */
    public String getContentControllerId() {
        return contentControllerId;
    }

    /**
     * @param contentControllerId the contentControllerId to set
     */
    public void setContentControllerId(String contentControllerId) {
        // Overwrites the value that setActionListener derived from the listener's class.
        this.contentControllerId = contentControllerId;
    }

    /*
     * for Comparison et al. we dont' like the access to toString() except for display purposes
     */
    public boolean equals ( Object obj )
    {
        // obj must be a ContentControllerNavInfo; any other type throws ClassCastException.
        // Example: controller "a.B", name "Orders" and parent "" form "a.B/Orders/", and only an
        // entry with the same joined text is equal.
        return ( (contentControllerId + "/" + name + "/" + parentId).equals( ((ContentControllerNavInfo)obj).contentControllerId + "/" + ((ContentControllerNavInfo)obj).name +  "/" + ((ContentControllerNavInfo)obj).parentId) );
    }
    public int hashCode ()
    {
        // parentId is left out, which keeps the hash consistent with equals because equal entries
        // always share controller id and name.
        return (contentControllerId + "/" + name).hashCode();
    }

    /**
     * @return the parentId
     */
    public String getParentId() {
        return parentId;
    }

    /**
     * @param parentId the parentId to set
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the iconName
     */
    public String getIconName() {
        return iconName;
    }

    /**
     * @return the name member
     */
    public String getName ()
    {
      return name;
    }

    /**
     * @param name the name member to set
     */
    public void setName ( String name )
    {
      this.name = name;
    }

    /**
     * @return the contextHelpID
     */
    public int getContextHelpId()
    {
        return this.contextHelpID;
    }

}
