/*
 * Models an array parameter whose children are its element nodes, one per index. For input arrays
 * the value is an ArrayLength, and setting it grows or shrinks the children to that length.
 * createObject builds a real Java array of the element type from the children.
 */
package com.peldato.mes.imsapi.presentation.model.node;

import com.peldato.mes.imsapi.presentation.model.ArrayLength;
import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;

import java.lang.reflect.Array;

/**
 * Array node
 * has array length (if "in")
 */
public class ArrayNode extends TypeNode {
	/**
	 * node is parameter of in values
	 */
	boolean isIn;
	/**
	 * node is parameter of out values
	 */
	boolean isOut;

	/**
	 * Create array node
	 * @param model owning model
	 * @param name name of array
	 * @param type simple type of array elements
	 * @param isIn display length value flag
	 * @param isOut node was returned (prep)
	 */
	public ArrayNode(IMSApiFunctionTreeModel model, String name, Class<?> type, boolean isIn, boolean isOut) {
		super(model, name, type);
		this.isIn = isIn;
		this.isOut = isOut;
		// Only input arrays get a length value; output arrays start with no value and no children.
		if ( isIn )
			setValue(new ArrayLength());
	}

	public Object getTypeName()  {
		return super.getTypeName() + " [ ]";
	}

	public void setValue(Object value) {
		int len = ((ArrayLength)value).getLength();
		adjustLength(len);
		fireNodeChanged();
		super.setValue(value);
	}
	
	public TypeNode createChild(TypeNode parent, int index) {
		// parent is this node, so its type is the element type. Primitives and java.lang types
		// become SimpleNode; anything else becomes a StructNode with one child per field.
		if (parent.type.isPrimitive() || parent.type.getName().startsWith("java.lang."))
			return new SimpleNode(model, "[" + index + "]", type, isIn, isOut);
		return new StructNode(model, "[" + index + "]", type, isIn, isOut);
	}

	public Object createObject()  {
		int len = ((ArrayLength)getValue()).getLength();
		Object array = null;
		try {
			array = Array.newInstance(type, len);
			for(int c = 0; c < len; c++)
				Array.set(array, c, ((TypeNode)getChildAt(c)).createObject());
		}	catch (Exception e) {
			throw new IllegalStateException("Cannot create array " + getTypeName(), e);
		}
		return array;
	}
}
