package com.peldato.mes.admin.bom.presentation.model;

/** a simple selection of 0 to 'MAX_LEVEL' is modeled here */
public class BERootLevelSelectionModel extends AbstractMicroScrollModel {
	
	/** maximum number of levels on getting displayed BOM */
	protected static final int MAX_LEVEL = 20;
	
	/** the value (number) of levels */
	protected int rootLevel;

	/** creates a new BERootLevelSelectionModel */
	public BERootLevelSelectionModel() {
		// Holds a level from 0 to MAX_LEVEL that wraps around at both ends when stepped.
		super(true);
	}
	
	/** increase the value */
	public void increase() {
		// round about
		if (rootLevel < MAX_LEVEL) {
			rootLevel++;
		} else {
			rootLevel = 0;
		}
		
		fireValueChanged();
	}
	
	/** sets the value */
	public void setValue(Object value) {
		
		int aRootLevel = rootLevel;
		
		if (value instanceof Number) {
			aRootLevel = ((Number) value).intValue();
		} else if (value != null) {
			try {
				aRootLevel = Integer.valueOf(value.toString()).intValue();
			} catch (Exception e) {
				return; // no change on exception
			}
		}
		
		// we get exactly one value inside [0..MAX_LEVEL]
		aRootLevel = Math.abs(aRootLevel) % (MAX_LEVEL + 1);
		
		// Listeners are only notified when the level actually changes.
		if (aRootLevel != rootLevel) {
			rootLevel = aRootLevel;
			
			fireValueChanged();
		}
	}
	
	/** decreases the value */
	public void decrease() {
		// round about
		if (rootLevel > 0) {
			rootLevel--;
		} else {
			rootLevel = MAX_LEVEL;
		}
		fireValueChanged();
	}
	
	/** gets the current value */
	public Object getValue() {
		return Integer.valueOf(rootLevel);
	}
	
}
