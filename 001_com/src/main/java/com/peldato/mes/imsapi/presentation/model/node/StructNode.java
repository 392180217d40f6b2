/*
 * Models a struct parameter with one SimpleNode child per declared field of its class.
 * createObject makes an instance with the no-argument constructor and assigns each child's object
 * to the field of the same name.
 */
package com.peldato.mes.imsapi.presentation.model.node;

import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;

import java.lang.reflect.Field;

/**
  * Structure parameter node
  * has one simple child node per declared field of its type
  */
public class StructNode extends TypeNode {

	/**
	 * Create structure node
	 * @param model owning model
	 * @param name name of node
	 * @param type parameter type
	 * @param isIn parameter of in values
	 * @param isOut parameter of result values
	 */
	public StructNode(IMSApiFunctionTreeModel model, String name, Class<?> type, boolean isIn, boolean isOut) {
		super(model, name, type);
		for(Field field : type.getDeclaredFields()) {
			add(new SimpleNode(model, field.getName(), field.getType(), isIn, isOut));
		}
	}
	
	public Object createObject() {
		Object struct = null;
		try {
			struct = type.newInstance();
			for(int c = 0; c < getChildCount(); c++) {
				try {
					TypeNode child = (TypeNode)getChildAt(c);
					// getField finds public fields only, looked up by the child's name.
					Field field = type.getField(child.getName());
					field.set(struct, child.createObject()); 
				} catch (Exception e) {} 
			}
		} catch (Exception e) {} 
		return struct;
	}
}
