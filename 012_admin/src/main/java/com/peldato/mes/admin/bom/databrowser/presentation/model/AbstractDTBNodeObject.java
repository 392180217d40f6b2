/*
 * Base for tree node objects. It holds a property table, the list of alternatives, the one
 * currently selected alternative, and the two reusable views that render the node. Both
 * constructors fill the property table through the subclass hook initPropertyTable, then build the
 * views and call initNodeObjectViews, all during construction. Equality and hash depend only on
 * the subclass's getID, so alternatives and selections are matched by ID.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.model;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBNodeView;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBVariantsNodeView;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;
import com.peldato.util.tool.KeyListTable;

import java.awt.Component;
import java.util.Arrays;
import java.util.Vector;

public abstract class AbstractDTBNodeObject
implements DTBNodeObject
{
	protected KeyListTable propertyTable;
	
	/**
	 * Alternatives default to an array holding only this object; in this class the selection is
	 * always a one-element array.
	 */
	protected DTBNodeObject[] alternatives;
	protected DTBNodeObject[] selectedAlternatives;
	
	protected DTBNodeView nodeView;
	protected DTBVariantsNodeView variantsNodeView;
	protected Object nodeInfo;
	
	
	public AbstractDTBNodeObject(Object nodeInfo)
	{
		this.propertyTable = new KeyListTable();
		
		this.alternatives = new DTBNodeObject[]{this};
		this.selectedAlternatives = new DTBNodeObject[]{this};
		
		this.nodeInfo = nodeInfo;
		
		// These hooks run inside the superclass constructor, before a subclass's own field
		// initializers, so they must not rely on subclass fields.
		initPropertyTable(this.nodeInfo);
		this.nodeView = new DTBNodeView(this);
		this.variantsNodeView = new DTBVariantsNodeView(this);
		
		this.initNodeObjectViews(this.nodeInfo);
	}
	
	public AbstractDTBNodeObject(Object nodeInfo, DTBNodeObject[] alternatives)
	{
		this.propertyTable = new KeyListTable();
		
		// The given array is stored as it is and may be null; the selection still starts as this
		// object, even when this object is not in the array.
		this.alternatives = alternatives;
		this.selectedAlternatives = new DTBNodeObject[]{this};
		
		this.nodeInfo = nodeInfo;
		
		initPropertyTable(this.nodeInfo);
		this.nodeView = new DTBNodeView(this);
		this.variantsNodeView = new DTBVariantsNodeView(this);
		
		this.initNodeObjectViews(this.nodeInfo);
	}
	
	
	public Object getNodeInfo()
	{
		return(this.nodeInfo);
	}
	
	
	public void setAlternatives(DTBNodeObject[] alternatives)
	{
		// A null or empty array selects this object; otherwise the first alternative is selected.
		DTBNodeObject initialSelection = ((alternatives != null && alternatives.length > 0) ? alternatives[0]: this);
		this.alternatives = alternatives;
		this.selectedAlternatives = new DTBNodeObject[]{initialSelection};
	}
	
	
	public KeyListTable getPropertyTable()
	{
		return(this.propertyTable);
	}
	
	public DTBNodeObject[] getAlternatives()
	{
		return(this.alternatives);
	}
	
	public boolean setSelectedAlternatives(DTBNodeObject[] aSelectedAlternatives)
	{
		// The call is refused unless every given object equals, by ID, one of the alternatives.
		if(aSelectedAlternatives == null || aSelectedAlternatives.length == 0 || this.alternatives == null)
			return(false);
		
		Vector alternativeList = new Vector(Arrays.asList(this.alternatives));
		Vector selectedList = new Vector(Arrays.asList(aSelectedAlternatives));
		if(alternativeList.containsAll(selectedList) == false)
			return(false);
		
		// With several candidates the current selection is removed so that the selection moves to
		// another one. Example: with current A, the set {A, B} selects B, and {B, C} also selects
		// B.
		if(selectedList.size() > 1)
			selectedList.remove(this.selectedAlternatives[0]);
		
		this.selectedAlternatives = new DTBNodeObject[]{(DTBNodeObject) selectedList.firstElement()};
		
		return(false);
	}
	
	public DTBNodeObject[] getSelectedAlternatives()
	{
		return(this.selectedAlternatives);
	}
	
	public Component getNodeObjectView(boolean selected,
			boolean hasFocus)
	{
		// The same view instance is reconfigured with this object and the given state and returned
		// on every call.
		this.nodeView.setNodeObject(this);
		this.nodeView.setSelected(selected);
		this.nodeView.setFocused(hasFocus);
		
		return(this.nodeView);
	}
	
	public Component getAltGroupView(boolean selected, boolean hasFocus)
	{
		this.variantsNodeView.setNodeObject(this);
		this.variantsNodeView.setSelected(selected);
		this.variantsNodeView.setFocused(hasFocus);
		
		return(this.variantsNodeView);
	}
	
	
	public boolean looksLike(DTBNodeObject dtbNodeObject)
	{
		// True for any non-null node object.
		return(dtbNodeObject instanceof DTBNodeObject);
	}
	
	public boolean equals(Object object)
	{
		if(this == object)
			return(true);
		else
		if(object instanceof DTBNodeObject)
		{
			DTBNodeObject o = (DTBNodeObject)object;
			// Two objects without an ID are equal; when only one of them lacks an ID they are not.
			if(o.getID() == null && this.getID() == null) {
				return(true);
			}
			else
			if( o.getID() != null && this.getID() != null)
			{
				return(o.getID().equals(this.getID()) == true);
			}
			
		}
		return(false);
	}
	
	/**
	 * The hash uses the ID that equals compares.
	 */
	public int hashCode() {
		// Matches equals by hashing only the ID; a null ID gives 67*3 = 201.
		int hash = 3;
		Object id = this.getID();
		hash = 67 * hash + (id != null ? id.hashCode() : 0);
		return hash;
	}
	
	public abstract Object getID();
	
	public abstract boolean hasChildren();
	
	public abstract String getType();
	
	public abstract String getKeyString();
	
	public abstract DTBActionEvent[] getActions(DTBView dtbView);
	
	public abstract String getNodeObjectText();
	
	public abstract String getAltGroupText();
	
	
	protected abstract void initPropertyTable(Object nodeInfo);
	
	protected abstract void initNodeObjectViews(Object nodeInfo);
	
}
