/*
 * Splits a minute count into the largest unit among minutes, hours and days that divides it
 * evenly, and pairs it with a unit whose label is localized. Multiplying the result value by the
 * unit's factor gives back the minutes.
 */
package com.peldato.mes.gui.msl.presentation.util;

import com.peldato.resource.ResourcePool;

public class UnitUtility
{
	public enum Unit
	{
		MINUTE(82528, 1),
		HOUR(82527, 60),
		DAY(75593, 1440);
		
		private int resourceId;
		private int factor;
		
		private Unit(int aResourceId, int aFactor)
		{
			resourceId = aResourceId;
			factor = aFactor;
		}
		
		public int getFactor()
		{
			return factor;
		}
		
		@Override
		public String toString()
		{
			return ResourcePool.getInstance().getString(resourceId);
		}
	}
	
	public UnitResult getUnitResult(int aValue)
	{
		Unit unit = null;
		int value = aValue;
		int total = aValue;
		// Example: 2880 divides by 60 to give 48 hours, and 48 divides by 24 to give 2 DAY. A
		// count of 90 stays 90 MINUTE, and 0 becomes 0 DAY.
		if (total % 60 != 0)
		{
			unit = Unit.MINUTE;
		}
		else
		{
			value = total / 60;
			unit = Unit.HOUR;
			if (value % 24 == 0)
			{
				value = value / 24;
				unit = Unit.DAY;
			}
		}
		return new UnitResult(unit, value);
	}

	/**
	 * This is a non-static inner class, so instances only come from a UnitUtility object, as
	 * getUnitResult creates them.
	 */
	public class UnitResult
	{
		private Unit unit;
		private int value;
		
		public UnitResult(Unit aUnit,int aValue)
		{
			unit = aUnit;
			value = aValue;
		}

		public Unit getUnit()
		{
			return unit;
		}

		public int getValue()
		{
			return value;
		}
	}
}
