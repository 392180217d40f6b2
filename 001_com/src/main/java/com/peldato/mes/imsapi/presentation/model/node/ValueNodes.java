/*
 * Models a result value table. Its ArrayLength value sets the number of rows, and each row is a
 * ValuesNodes holding one KeyValueNode per key chosen in the linked ApiKeyNodes. createObject
 * flattens all rows into one String array, row by row.
 */
package com.peldato.mes.imsapi.presentation.model.node;

import com.peldato.mes.imsapi.domain.description.ImsApiParameterDescription;
import com.peldato.mes.imsapi.presentation.model.ArrayLength;
import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * ValueNodes valuearrays node
 * according to description :
 * number of key value array
 * = number of result entries
 * keyvalue array per entry has length
 * determined by valuekey description
 */

public class ValueNodes extends TypeNode {
	/**
	 * Node holding the set keys
	 */
	ApiKeyNodes keysNode;
	
	/**
	 * Create value nodes
	 * @param model owning model
	 * @param name name of node
	 * @param description parameter description
	 */
	public ValueNodes(IMSApiFunctionTreeModel model, String name, ImsApiParameterDescription description) {
		super(model, name);
		setValue(new ArrayLength());
	}

	@Override
	public void setValue(Object value) {
		super.setValue(value);
		int len = ((ArrayLength)value).getLength();
		adjustLength(len);
    // Every row, old or new, is rebuilt from the current key set, so a change in the chosen keys
    // reaches all rows.
    for(int c = 0; c < getChildCount(); c++)
    	((ValuesNodes)getChildAt(c)).adjustKeys(keysNode);
		fireNodeChanged();
	}
	
	public TypeNode createChild(TypeNode parent, int index) {
		return new ValuesNodes(model, "[" + index + "]", keysNode);
	}

	public Object getTypeName()  {
		return "String [ ]";
	}

	void setKeyValue(ImsApiKey theKey, Boolean value) {
		// The arguments are not needed: reapplying the current length rebuilds every row from the
		// current keys of keysNode.
		setValue(getValue());
	}
	
	public Object createObject()  {
		int length = getChildCount();
		// All rows share one key set, so the size is the row count times the key count of the
		// first row; 3 rows with 2 keys give 6 strings.
		if (length > 0)
				length *= ((TypeNode)getChildAt(0)).getChildCount();
		String[] values = new String[length];
		int pos = 0;
    for(int i = 0; i < getChildCount(); i++)  {
      ValuesNodes child = (ValuesNodes)getChildAt(i);
      for(int j = 0; j < child.getChildCount(); j++)  {
				KeyValueNode keyValueNode = (KeyValueNode)child.getChildAt(j);
				values[pos++] = keyValueNode.createObject().toString();
      }
    }
    return values;
	}

}
