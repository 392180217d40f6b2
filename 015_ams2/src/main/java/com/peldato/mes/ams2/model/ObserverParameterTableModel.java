/*
 * Shows AmsObserverParameterDO rows in four fixed-key columns: name with description, short type
 * name, supported operators and the mandatory flag. getValueAt turns raw fields into display
 * values, shortening dotted type names and falling back to a marked EQUAL entry when no operators
 * are listed.
 */
package com.peldato.mes.ams2.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.ams.domain.entity.AmsAlertConditionDO;
import com.peldato.mes.ams.domain.entity.AmsObserverParameterDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ObserverParameterTableModel extends MesDefaultTableModel<AmsObserverParameterDO>{
	
	private static final long serialVersionUID = 8554992533079568583L;

	public ObserverParameterTableModel(){
		super(ObserverParameterTableModel.class.getSimpleName());
		initMyColumns();
	}
	
	private void initMyColumns() {
		super.initColumns();
		
		int i = 0;
		// set columns
		addColumn("parameterName", new ResourceString(92460), i++, 165);
		addColumn("parameterType", new ResourceString(92461), i++, 100);
		addColumn("parameterOperator", new ResourceString(92462), i++, 165);
		addColumn("parameterMandatory", new ResourceString(92807), i++, 50);
	}
	
	@Override
	public Object getValueAt(AmsObserverParameterDO object, int col) {
		switch(col){
		case 0:
			return new ColorValue(object.getName(), object.getDescription());
		case 1:
			// Keeps only the part after the last dot: for java.lang.Integer, pos is 9 and the
			// shown value is Integer, paired with the full type. A name without a dot is returned
			// unchanged.
			int pos = object.getType().lastIndexOf(".");
			if(pos < 0){
				return object.getType();
			}
			String v = object.getType().substring(pos + 1, object.getType().length());
			return new ColorValue(v, object.getType());
		case 2:
			// The set drops repeated flags, and a HashSet has no defined order, so the operators
			// may be listed in any order.
			Set<String> operatorSet = new HashSet<String>();
			for (Iterator<AmsAlertConditionDO.OPERATOR> iterator = object.getOperators().iterator(); iterator.hasNext();) {
				operatorSet.add(iterator.next().getFlag().toString());
			}
			if(operatorSet.isEmpty()){
				return new ColorValue("<html><b>[" + AmsAlertConditionDO.OPERATOR.EQUAL.getFlag() + "]", resPool.getString(92808));
			}else{
				return operatorSet;
			}
		case 3:
			return object.isMandatory();
		default:
			return object;
		}
	}
}
