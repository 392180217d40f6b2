/*
 * Supplies the table rows for incoming-goods test results: one row per result, with a measured
 * value, a state text and a creation time. getValueAt first decides whether the row is flagged and
 * then renders the requested column, so every cell of a flagged row comes back as a red
 * ColorValue. Attribute results are flagged when their result does not pass. Variable results are
 * flagged when the data state of their value, judged against the reference data, is not GOOD.
 */
package com.peldato.mes.material.igtest.presentation.model;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.GloQsMessdatDO.DATASTATE;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.MlWePosTpResultBaseDO;
import com.peldato.mes.core.domain.entity.MlWePosTpaResultDO;
import com.peldato.mes.core.domain.entity.MlWePosTpvResultDO;
import com.peldato.mes.core.util.math.DataStateUtility;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Color;
import java.util.HashMap;

public class IncomingGoodsMeasuredValueTableModel extends MesDefaultTableModel<MlWePosTpResultBaseDO>
{
	/**
	 * Reference data for variable results; while it is null, no variable result is ever flagged.
	 */
	private GloRcDataDO rcDataDO;
	/**
	 * Data state per measured value. The cache stays valid because rcDataDO is only set in the
	 * constructor.
	 */
	private HashMap<Double, DATASTATE> dsMap = new HashMap<>();

	public IncomingGoodsMeasuredValueTableModel(GloRcDataDO aRcData)
	{
		super(IncomingGoodsMeasuredValueTableModel.class.getSimpleName());
		rcDataDO = aRcData;
	}

	@Override
	public void initColumns()
	{
		super.initColumns();
		// i is incremented after each use, so the column keys are value0, state1 and created2 at
		// indexes 0, 1 and 2.
		int i=0;
		addColumn("value"+i, new ResourceString(64425), i++, 50);  // Measured value
		addColumn("state"+i, new ResourceString(58469), i++, 50);  // State
		addColumn("created"+i, new ResourceString(75361), i++, 100);  // Created
	}

	@Override
	public Object getValueAt(MlWePosTpResultBaseDO object, int col)
	{
		// Computed once before the switch, so all cells of a row are either red or plain together.
		boolean colored = false;
		
		if(object instanceof MlWePosTpaResultDO){
			MlWePosTpaResultDO tpaResult = (MlWePosTpaResultDO)object;
			if(!tpaResult.getTpaDataValue().getTpaResult().isPass()){
				colored= true;
			}
		}
		else if (object instanceof MlWePosTpvResultDO)
		{
			if (rcDataDO == null)
			{
				// without reference data all values pass
			}
			else
			{// check if value is ok
				MlWePosTpvResultDO tpvResult = (MlWePosTpvResultDO)object;
				if (!getDS(tpvResult.getValue()).equals(DATASTATE.GOOD))
				{
					colored = true;
				}
			}
		}
		
		switch (col)
		{
		case 0:
			if(object instanceof MlWePosTpaResultDO){
				MlWePosTpaResultDO tpaResult = (MlWePosTpaResultDO)object;
				if(colored){ 
					return new ColorValue(tpaResult.getTpaDataValue().getName()+" - "+tpaResult.getTpaDataValue().getTpaResult().getName(),Color.RED);
				}
				return tpaResult.getTpaDataValue().getName()+" - "+tpaResult.getTpaDataValue().getTpaResult().getName();
			}
			else if (object instanceof MlWePosTpvResultDO)
			{
				MlWePosTpvResultDO tpvResult = (MlWePosTpvResultDO)object;
				if(colored){
					return new ColorValue(tpvResult.getValue(), Color.RED); 
				}
				return tpvResult.getValue();
			}
			// Rows of neither result subtype get this fixed text and are never flagged.
			return "unknown";		
		case 1:
			String s = "";
			// isNew is tested before isChanged, so a row that is both new and changed shows the
			// new text.
			if (object.isNew())
			{
				s = resPool.getString(61789);
			}
			else if(object.isChanged())
			{
				s = resPool.getString(71970); // Changed
			}
			else
			{
				s = resPool.getString(83446);
			}
			if(colored){ 
				return new ColorValue(s, Color.RED); 
			}
			return s;

		case 2:
			if(colored){ 
				return new ColorValue(object.getCreated(), Color.RED); 
			}
			return object.getCreated();
		default:
			return object;
		}
	}
	
	// cached data state per measured value
	private DATASTATE getDS(double value)
	{
		// Keys are boxed Doubles compared with Double.equals, so two readings of 1.5 share one
		// entry, while 0.0 and -0.0 get separate entries.
		if(dsMap.containsKey(value))
		{
			return dsMap.get(value);
		}
		else
		{
			DATASTATE ds = DataStateUtility.getState(value, rcDataDO);
			dsMap.put(value, ds);
			return ds;
		}
	}

}
