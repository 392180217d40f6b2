/*
 * A KapTreePicker that supplies model key 1312 and a resource label. The no-argument constructor
 * passes "MesRmKapTreePicker" as the value name.
 */
package com.peldato.mes.gui;

import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

public class MesRmKapTreePicker extends KapTreePicker implements LabelEnabled {

	private static final long serialVersionUID = -2303876381694968179L;

	/**
	 * Creates a new tree picker.
	 */
	public MesRmKapTreePicker(String valueName) {
		super(valueName);
	}

	/**
	 * Creates a new tree picker.
	 */
	public MesRmKapTreePicker() {
		this("MesRmKapTreePicker");
	}


	/**
	 * This key is what the KapTreePicker base receives from this subclass.
	 */
	@Override
	int getModelKey() {
		return 1312;
	}

	@Override
	public ResourceString getLabel() {
		return new ResourceString(56510);
	}
}
