/*
 * Base tree-table node for all parameter nodes. It holds the owning model, parameter name, Java
 * type and description, and stores the editable value as the tree node's user object. Subclasses
 * override setValue, createObject and createChild. adjustLength keeps the child count in step with
 * a length, and fireNodeChanged tells the model that a node's structure changed.
 */
package com.peldato.mes.imsapi.presentation.model.node;

import com.peldato.mes.imsapi.domain.description.ImsApiParameterDescription;
import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.constants.imsapi.ImsApiDataType;
import com.peldato.util.text.Password;

import java.util.Date;

import javax.swing.Icon;

import org.jdesktop.swingx.treetable.DefaultMutableTreeTableNode;

/**
 * Parameter node for IMSAPI particular type
 * 
 * Implements methods with type extension
 */
public class TypeNode extends DefaultMutableTreeTableNode {
	/**
	 * Resource pool
	 */
	protected static ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * owning model
	 */
	IMSApiFunctionTreeModel model;

	/**
	 * Description of parameter
	 */
	ImsApiParameterDescription description;

	/**
	 * Parameter name
	 */
	String name;

	/**
	 * Parameter type
	 */
	Class<?> type;

	/**
	 * Create parameter node
	 * @param model owning model
	 * @param name parameter name
	 */
	public TypeNode(IMSApiFunctionTreeModel model, String name)		{
		this.model = model;
		this.name = name;
	}
	
	/**
	 * Create parameter node of IMSAPI type
	 * @param model owning model
	 * @param name parameter name
	 * @param type simple type of parameter
	 */
	protected TypeNode(IMSApiFunctionTreeModel model, String name, ImsApiDataType type)		{
		// Nodes built from an ImsApiDataType use its display type, so defaults and editors follow
		// what the user sees.
		this(model, name);
		this.type = type.getDisplayType();
	}
	
	/**
	 * Create parameter node of java type
	 * @param model owning model
	 * @param name parameter name
	 * @param type java type of parameter
	 */
	protected TypeNode(IMSApiFunctionTreeModel model, String name, Class<?> type)		{
		this(model, name);
		this.type = type;
	}
	
	/**
	 * Fire node structure changed
	 */
	protected void fireNodeChanged() {
		model.fireNodeChanged(this);
	}

	public String getName() {
		return name;
	}

	public Object getTypeName()  {
		if (type == null)
			return null;
		if (type.isArray())
			return type.getComponentType().getSimpleName() + " [ ]";
		return type.getSimpleName();
	}
	
	/**
	 * get key type dependent parameter value
	 * @return value of parameter
	 */
	public Object getValue() {
		return getUserObject();
	}
	
	/**
	 * Create parameter value for type
	 * @param type type of new value
	 * @return new value object
	 */
	public Object createValue(Class type)  {
		// Defaults are chosen by type: zero for numbers, false for booleans, a one-space string
		// for characters, Date(-1) for dates and a new Password.
		if (type == int.class || type == Integer.class)
			return 0;
		if (type == long.class || type == Long.class)
			return 0L;
		if (type == float.class || type == Float.class)
			return 0.0F;
		if (type == double.class || type == Double.class)
			return 0.0;
		if (type == boolean.class || type == Boolean.class)
			return Boolean.FALSE;
		if (type == char.class || type == Character.class)
			return " ";
		if (type == byte.class || type == Byte.class)
			return (byte) 0;
		if (type == Date.class)
			return new Date(-1);
		if (type == Password.class)
			return new Password();
	  // Other types get a no-argument instance. If that fails, a text of "?" plus the simple class
	  // name is returned; a class Foo without such a constructor gives "?Foo".
	  try  {
	  	return type.newInstance();
	  }
	  catch (Exception e) {}
	  return "?" + type.getSimpleName();
	}

	public void setValue(Object value) {
    setUserObject(value);
	}
	
	public boolean isEditable()	{
		// A node is editable only when it has a value, so nodes whose constructor set none, such
		// as output arrays, stay read-only.
		return getUserObject() != null;
	}
	
	public boolean isRequired()	{
		return false;
	}
	
	/**
	 * Adjust the number of children to a new length
	 * @param len desired length
	 * @see #createChild(TypeNode, int)
	 */
	public void adjustLength(int len) {
		// Negative or unchanged lengths do nothing. Surplus children are removed from the end and
		// missing ones appended, so kept entries keep their values. With 5 children, len 2 removes
		// indexes 2 to 4, while len 7 adds nodes for indexes 5 and 6.
		if (len < 0 || len == getChildCount())
			return;
		while(getChildCount() > len)
			remove((TypeNode)getChildAt(len));
		for(int i = getChildCount(); i < len; i++)
			add(createChild(this, i));
	}
	
	/**
	 * Create child node of type node which has as many children like length of array
	 * @param parent parent array node
	 * @param index index of array
	 * @return array element node
	 * @see TypeNode
	 */
	public TypeNode createChild(TypeNode parent, int index) {
		// The base node has no element type; array-like subclasses return their element nodes
		// here.
		return null;
	}
	
	@Override
	public String toString()	{
		// Direct parameters of a function are rendered in bold through HTML.
		if (getParent() instanceof FunctionNode)
			return "<html><b>" + getName();
		return getName();
	}
	
	/**
	 * create object of function type from parameter node
	 * @return function object type
	 */
	public Object createObject()  {
		return getUserObject();
	}
	
	/**
	 * Get display icon of parameter
	 * @see #getIcon(Icon)
	 * @return icon
	 */
	public Icon getIcon() {
		return getIcon(null);
	}

	/**
	 * Get display icon of parameter
	 * @see ImsApiParameterDescription
	 * @param defaultIcon default icon to return
	 * @return icon
	 */
	public Icon getIcon(Icon defaultIcon) {
		// The icon follows the parameter direction, with separate icons for in and out, in only,
		// and out only. Nodes without a description, or with neither direction, use the given
		// default.
		if (description == null)
			return defaultIcon;
		if (description.isIn()) {
			if (description.isOut())
				return resPool.getImageIcon(76071);
			return resPool.getImageIcon(76065);
		}
		if (description.isOut())
			return resPool.getImageIcon(76058);
		return defaultIcon;
	}

	public ImsApiParameterDescription getDescription() {
		return description;
	}
	
}
