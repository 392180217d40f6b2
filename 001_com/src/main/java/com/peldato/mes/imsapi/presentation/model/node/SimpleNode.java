/*
 * Holds a single scalar parameter value and can also act as a chooser for object keys. Once adjust
 * links it to ObjectKeyNodes, its value is one of their object keys and getValue presents it as
 * combo box data. Setting a new key makes every linked node rebuild for that key.
 */
package com.peldato.mes.imsapi.presentation.model.node;

import com.peldato.gui.table.GuiComboBoxData;
import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;
import com.peldato.mes.imsapi.presentation.model.NullableValue;
import com.peldato.util.container.Value2StringPair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

/**
 * Class parameter node
 * has "object key pairs" (key/value) if
 * object key dependent parts exists
 * 
 * @see ImsApiObjectKeyDescription
 */
public class SimpleNode extends TypeNode {
	/**
	 * all keys/values given by objectkey description list
	 * if object key dependent part in node is present
	 */
	List<Value2StringPair> objectKeyPairs;
	/**
	 * Map by value to given by objectkey description list
	 */
	Map<Object, Value2StringPair> objectKeyMap;
	
	/**
	 * List of dependent nodes for this node
	 */
	List<ObjectKeyNode> objectKeyNodes;
	
	/**
	 * is node required (not null)
	 */
	boolean isRequired;
	
	/**
	 * Create simple node 
	 * @param model owning model
	 * @param name name of the node
	 * @param type type of parameter
	 * @param isIn is value parameter
	 * @param isOut node contains result values
	 */
	public SimpleNode(IMSApiFunctionTreeModel model, String name, Class<?> type, boolean isIn, boolean isOut) {
		super(model, name, type);
		// Input values are wrapped in a NullableValue around the type default, and input nodes
		// count as required.
		if (isIn)
			setValue(new NullableValue(createValue(type)));
		isRequired = isIn;
	}
	
	/**
	 * Adjust simple node to object key dependent node
	 * @param objectKeyNode objectkey dependent node
	 */
	void adjust(ObjectKeyNode objectKeyNode) {
		if (objectKeyPairs == null) {
			objectKeyPairs = new ArrayList<Value2StringPair>();
			objectKeyMap = new HashMap<Object, Value2StringPair>();
		}
		for(Object key : objectKeyNode.objectKeysMap.keySet()) {
			// Only the first key ever offered becomes the value; later adjust calls keep the
			// current choice. On the first call no linked nodes exist yet, so this does not
			// trigger setObjectKey.
			if ( objectKeyPairs.isEmpty() )
				setValue(key);
			// Each entry is labelled with the localized name followed by the key in brackets, so
			// the label for key 5 ends in " (5)".
			String resource = objectKeyNode.getResource(key) + " (" + key + ")";
			Value2StringPair keyPair = new Value2StringPair(key, resource);
			// Keys already offered by an earlier linked node are not added twice.
			if (!objectKeyMap.containsKey(key)) {
				objectKeyPairs.add(keyPair);
				objectKeyMap.put(key, keyPair);
			}
		}
		if (objectKeyNodes == null)
			objectKeyNodes = new ArrayList<ObjectKeyNode>();
		objectKeyNodes.add(objectKeyNode);
	}
	
	@Override
	public Object getValue() {
		Object value = super.getValue();
		if (objectKeyPairs != null)
			return new GuiComboBoxData(objectKeyMap.get(value), objectKeyPairs);
		return value;
	}
	
	@Override
	public void setValue(Object value) {
		// A pair chosen in the combo box is reduced to its raw key before it is stored and passed
		// to the linked nodes.
		if (value instanceof Value2StringPair)
			value = ((Value2StringPair)value).getValue();
		super.setValue(value);
		if (objectKeyNodes != null) {
			for(ObjectKeyNode objectKeyNode : objectKeyNodes)
				objectKeyNode.setObjectKey(value);
		}
	}
	
	@Override
	public Object createObject() {
		// The stored value is read directly to bypass the combo box wrapper that getValue builds.
		Object value = super.getValue();
		if (value instanceof Value2StringPair)
			return ((Value2StringPair)value).getValue();
		if (value instanceof NullableValue)
			return ((NullableValue)value).getValue();
		return value;
	}

	public Icon getIcon(Icon defaultIcon) {
		return super.getIcon(resPool.getImageIcon(76168));
	}

	public boolean isRequired() {
		return isRequired;
	}
}
