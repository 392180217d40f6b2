/*
 * A three-column tree table model (name, value, type) for the parameters of one API function.
 * setFunction swaps in a FunctionNode root, caching one per function description, so values
 * entered for a function remain when switching away and back. createParameterNode chooses a node
 * kind from the parameter's type name and description. Cells are read and written through TypeNode
 * methods, and getValues collects the direct children's input values for a call.
 */
package com.peldato.mes.imsapi.presentation.model;

import com.peldato.gui.GuiConstants;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.description.ImsApiFunctionDescription;
import com.peldato.mes.imsapi.domain.description.ImsApiParameterDescription;
import com.peldato.mes.imsapi.presentation.model.node.ApiKeyNodes;
import com.peldato.mes.imsapi.presentation.model.node.ArrayNode;
import com.peldato.mes.imsapi.presentation.model.node.FilterNodes;
import com.peldato.mes.imsapi.presentation.model.node.FunctionNode;
import com.peldato.mes.imsapi.presentation.model.node.SessionStructNode;
import com.peldato.mes.imsapi.presentation.model.node.SimpleNode;
import com.peldato.mes.imsapi.presentation.model.node.StructNode;
import com.peldato.mes.imsapi.presentation.model.node.TypeNode;
import com.peldato.mes.imsapi.presentation.model.node.ValueNodes;
import com.peldato.resource.ResourcePool;
import com.peldato.util.constants.imsapi.ImsApiDataType;

import java.awt.Color;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.tree.TreePath;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;
import org.jdesktop.swingx.treetable.TreeTableNode;

public class IMSApiFunctionTreeModel extends AbstractTreeTableModel {

	// Indices of the columns.
	public static final int NAME = 0;
	public static final int VALUE = 1;
	public static final int TYPE = 2;

	/**
	 * Read-only and mandatory colours are applied through ColorValue in getValueAt.
	 * FilterValueRenditor also uses the mandatory colour.
	 */
	public static final Color COLOR_READONLY = GuiConstants.COLOR_GREY.brighter();
	public static final Color COLOR_MANDATORY = GuiConstants.COLOR_WARNING;

	public static ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Entries are only added here, so each FunctionNode with its entered values lives as long as
	 * the model.
	 */
	Map<ImsApiFunctionDescription, FunctionNode> functions = new HashMap<ImsApiFunctionDescription, FunctionNode>();

	TypeNode rootNode;

	public IMSApiFunctionTreeModel() {
		// The placeholder root needs a reference to this model, so the superclass gets null and
		// root is assigned just after.
		super(null);
		root = rootNode = new TypeNode(this, "<root>");
	}

	public void setFunction(ImsApiFunctionDescription function) {
		rootNode = functions.get(function);
		if (rootNode==null) {
			rootNode = new FunctionNode(this, function);
			functions.put(function, (FunctionNode)rootNode);
		}
		root = rootNode;
		// A whole new root is announced so views rebuild the tree instead of patching it.
		modelSupport.fireNewRoot();
	}

	/**
	 * One entry per direct child, in child order. Parameters that are not inputs are present with
	 * a null value, so the map always lines up with the parameter list.
	 */
	public LinkedHashMap<ImsApiParameterDescription, Object> getValues() {
		LinkedHashMap<ImsApiParameterDescription, Object> result = new LinkedHashMap<ImsApiParameterDescription, Object>();
		for (int c = 0; c < rootNode.getChildCount(); c++) {
			TypeNode child = (TypeNode)rootNode.getChildAt(c);
			if (child.getDescription().isIn()) {
				Object value = child.createObject();
				// convert to the transfer representation of the data type
				if (child.getDescription().getDataType() != null) {
					// Values are converted to the transfer form only when the parameter declares a
					// data type. Otherwise createObject's result is used as is.
					value = ImsApiDataType.getTransferValue(child.getDescription().getDataType(), value);
				}
				result.put(child.getDescription(), value);
			} else {
				result.put(child.getDescription(), null);
			}
		}
		return result;
	}

	/**
	 * Creates the TreePath from the root down to the given node and fires a structure change for it.
	 */
	public void fireNodeChanged(TreeTableNode node) {
		// Counts the node and its ancestors, then fills the array from the end. Example: node N
		// under P under root R gives depth 3 and the path [R, P, N].
		int depth = 1;
		TreeTableNode parent = node.getParent();
		while (parent != null) {
			depth++;
			parent = parent.getParent();
		}
		Object path[] = new Object[depth];
		while (node != null) {
			depth--;
			path[depth] = node;
			node = node.getParent();
		}
		TreePath treePath = new TreePath(path);
		modelSupport.fireTreeStructureChanged(treePath);
	}

	/**
	 * Primitive names such as "int" cannot be loaded with Class.forName, so the listed ones are
	 * matched first. Any name that fails to load becomes Void.class.
	 */
	Class<?> createType(String typeName) {
		try {
			if (typeName.equals(int.class.getName())) {
				return int.class;
			} else if (typeName.equals(long.class.getName())) {
				return long.class;
			} else if (typeName.equals(float.class.getName())) {
				return float.class;
			} else if (typeName.equals(double.class.getName())) {
				return double.class;
			} else if (typeName.equals(boolean.class.getName())) {
				return boolean.class;
			} else if (typeName.equals(char.class.getName())) {
				return char.class;
			} else if (typeName.equals(byte.class.getName())) {
				return byte.class;
			}
			return Class.forName(typeName);
		} catch (ClassNotFoundException cnfEx) {
			return Void.class;
		}
	}

	/**
	 * Check order decides the node kind. The session struct comes first, and a declared data type
	 * beats the Java type. Example: an unloadable type name gives Void.class, whose name starts
	 * with "java.lang.", so it becomes a SimpleNode. An input array that has a matching
	 * result-values parameter becomes ValueNodes even if it has an object keys map.
	 */
	public TypeNode createParameterNode(ImsApiFunctionDescription function, ImsApiParameterDescription description) {
		Class<?> type = createType(description.getTypeName());
		String name = description.getName();
		if (type == IMSApiSessionContextStruct.class) {
			return new SessionStructNode(this, name);
		} else if (description.getDataType()!=null) {
			return new SimpleNode(this, name, description.getDataType().getDisplayType(), description.isIn(), description.isOut());
		} else if (type.isPrimitive() || type.getName().startsWith("java.lang.")) {
			return new SimpleNode(this, name, type, description.isIn(), description.isOut());
		} else if (type.isArray()) {
			if (description.isIn()&&(function.findResultValuesParameter(description)>=0)) {
				return new ValueNodes(this, name, description);
			} else {
				if (description.getObjectKeysMap()!=null) {
					if (type.getComponentType()==String.class) {
						return new ApiKeyNodes(this, name, description);
					} else if (type.getComponentType()==KeyValue.class) {
						return new FilterNodes(this, name, description);
					}
				}
				return new ArrayNode(this, name, type.getComponentType(), description.isIn(), description.isOut());
			}
		} else {
			return new StructNode(this, name, type, description.isIn(), description.isOut());
		}
	}

	@Override	public int getColumnCount() {
		return 3;
	}

	@Override	public String getColumnName(int column) {
		// column must be 0 to 2, otherwise indexing the array throws.
		return new String[] {resPool.getString(77362), resPool.getString(73264), resPool.getString(77363)}[column];
	}

	@Override	public boolean isCellEditable(Object row, int column) {
		if (!(row instanceof TypeNode)) {
			return false;
		}
		TypeNode node = (TypeNode)row;
		// Only the value column can be edited, and only for nodes that report themselves editable.
		return (column == 1) && node.isEditable();
	}

	@Override	public Object getValueAt(Object row, int column) {
		if (!(row instanceof TypeNode)) {
			return null;
		}
		TypeNode node = (TypeNode)row;
		switch (column) {
			case NAME:
				return node;
			case VALUE:
				Object value = node.getValue();
				// The required check runs first, so an empty required node gets the mandatory
				// colour even when it is read-only. Null and "" both count as empty.
				if ((node).isRequired()&&(value==null||value.equals(""))) {
						return new ColorValue(value, COLOR_MANDATORY);
				} else if ((node).isEditable()) {
					return value;
				} else {
					return new ColorValue(value, COLOR_READONLY);
				}
			case TYPE:
				return node.getTypeName();
		}
		return null;
	}

	@Override	public void setValueAt(Object value, Object row, int column) {
		// The column is not checked here. isCellEditable allows only column 1.
		TypeNode node = (TypeNode)row;
		node.setValue(value);
	}

	@Override	public int getChildCount(Object parent) {
		// Rows that are not TypeNodes are treated as leaves.
		return (parent instanceof TypeNode) ? ((TypeNode)parent).getChildCount() : 0;
	}

	public Object getChild(Object parent, int index) {
		return ((TypeNode)parent).getChildAt(index);
	}

	@Override	public int getIndexOfChild(Object parent, Object child) {
		return ((TypeNode)parent).getIndex((TypeNode)child);
	}

}
