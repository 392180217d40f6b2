/*
 * XY chart data point that can also carry a MeasuredValue alongside its coordinates. The value is
 * null until setAMeasuredValue is called.
 */
package com.peldato.mes.gui.shared.presentation.model;

import com.peldato.mes.core.serialunit.domain.MeasuredValue;

import org.jfree.data.xy.XYDataItem;

public class SerialXYDataItem extends XYDataItem {
	private static final long serialVersionUID = -1196723867009582138L;
	
	private MeasuredValue aMeasuredValue;

	public SerialXYDataItem(double x, double y) {
		super(x, y);
	}

	public MeasuredValue getAMeasuredValue() {
		return aMeasuredValue;
	}

	public void setAMeasuredValue(MeasuredValue measuredValue) {
		this.aMeasuredValue = measuredValue;
	}
}
