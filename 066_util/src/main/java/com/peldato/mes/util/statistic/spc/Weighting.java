/*
 * Ten weighting levels whose persisted flag is the integer 0 to 9, stored through the FlaggedEnum
 * contract. getForFlag maps a stored integer back to its constant and falls back to WEIGHT_0 for
 * unknown flags. toString prints only the flag digit.
 */
package com.peldato.mes.util.statistic.spc;

import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

public enum Weighting implements FlaggedEnum<Weighting, Integer> {

	WEIGHT_0(0), WEIGHT_1(1), WEIGHT_2( 2), WEIGHT_3(3), WEIGHT_4( 4), WEIGHT_5(5), WEIGHT_6( 6), WEIGHT_7(7), WEIGHT_8( 8), WEIGHT_9( 9);

	private final int flag;


	private Weighting(final int aFlag)
	{
		flag = aFlag;
	}

	/** {@inheritDoc} */
	@Override
	public Integer getFlag()
	{
		return flag;
	}

	/**
	 * @return the proper {@link Weighting} based on given {@code aFlag}. Returns, if no such
	 *         enum is found, {@link Weighting#WEIGHT_0}.
	 */
	public static Weighting getForFlag( final int aFlag )
	{
		return FlaggedEnumUtility.getForFlag(Weighting.class, aFlag, Weighting.WEIGHT_0);
	}
	
	@Override
	public String toString()
	{
		return String.valueOf( flag );
	}

}
