/*
 * Converts weights between gramm and the kilogram and ton units, each shown as a char, and formats
 * a gramm value with a translated unit text. Values are kept in gramm: getConversionChar picks the
 * unit for a value, convertBack turns the value into that unit, and convert maps an entered value
 * back to gramm. getKnownUnitList and getCompleteWeightString use the same resource key for each
 * unit, read through the shared ResourcePool.
 */
package com.peldato.mes.util.math;

import com.peldato.mes.util.container.DataContainer;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.math.Statistics;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to conevrt Values from gramm to kg and tons and the other way round.<br>
 * This class is also offering the possible units as chars in the
 * {@link DataContainer#getValue()} field.<br>
 * <br>
 */
public class GrammConverter implements Resources.Utils {
	
    /**
     * Obtained once when the class is initialized and shared by all static methods for unit texts.
     */
    private static ResourcePool resPool = ResourcePool.getInstance();

    /** Char for the representation for the unit gramm. */
    public static final char GRAMM = 'g';
    /** Char for the representation for the unit kilogramm. */
    public static final char KILO = 'k';
    /** Char for the representation for the unit tons (metric). */
    public static final char TON = 't';

    /**
     * Get the unit char fitting the given value in gramm.<br>
     * @param value in gramm
     * @return {@link #GRAMM}, {@link #KILO} or {@link #TON}<br>
     */
    public static char getConversionChar(double value) {
        // Below 1000 is GRAMM, from 1000 to below 1,000,000 is KILO, and anything higher is TON:
        // 2500 -> 'k', 2500000 -> 't', and a negative value -> 'g'. The "> 999." test in the next
        // branch never decides, because smaller values already returned here.
        if(value < 1000.){
            return GRAMM;
        } else if ((value > 999.) & (value < 1000000.)){
            return KILO;
        } else if(value > 999999.){
            return TON;
        } else {
            // Reached only by NaN, for which every comparison is false.
            return GRAMM;
        }

    }
    
    /**
     * Convert the given value of the given unit to gramm.<br>
     * @param value
     * @param unit must be one of {@link #GRAMM} , {@link #KILO} or {@link #TON}
     * @return The value converted to gramm<br>
     * @throws IllegalArgumentException for unknown units<br>
     */
    public static double convert(double value, char unit) {
        double result = 0;
        // For example, convert(2.5, KILO) -> 2500.0; an unknown char such as 'K' throws an
        // IllegalArgumentException with no message.
        switch (unit) {
            case GRAMM:
                result = value;
                break;
            case KILO:
                result = kiloToGramm(value);
                break;
            case TON:
                result = tonToGramm(value);
                break;
            default:
                throw new IllegalArgumentException();
        }
        return result;
    }

    /**
     * Convert the given value in gramm to gramm or kg or tons.<br>
     * @param value
     * @param unit must be one of {@link #GRAMM} , {@link #KILO} or {@link #TON}
     * @return The value converted to tons or kilogramm or gramm, depended on the given unit<br>
     * @throws IllegalArgumentException for unknown units<br>
     */
    public static double convertBack(double value, char unit) {
        double result = 0;
        // The inverse of convert: convertBack(2500, KILO) -> 2.5. Passing the char from
        // getConversionChar for the same value gives the number to show next to that unit.
        switch (unit) {
            case GRAMM:
                result = value;
                break;
            case KILO:
                result = grammToKilo(value);
                break;
            case TON:
                result = grammToTon(value);
                break;
            default:
                throw new IllegalArgumentException();
        }
        return result;
    }

    /**
     * Convert from gramm to kilogramm.<br>
     * @param value
     * @return The value converted to kilogramm<br>
     */
    private static double grammToKilo(double value){
        return value / 1000.0;
    }
    /**
     * Convert from gramm to tons.<br>
     * @param value
     * @return The value converted to ton<br>
     */
    private static double grammToTon(double value){
        return value / 1000000.0;
    }

    /**
     * Convert from kilgoramm to gramm.<br>
     * @param value
     * @return The value converted to gramm<br>
     */
    private static double kiloToGramm(double value){
        return value * 1000;
    }
    /**
     * Convert from tons to gramm.<br>
     * @param value
     * @return The value converted to gramm<br>
     */
    private static double tonToGramm(double value){
        return value * 1000000;
    }

    /**
     * Get a {@link List} of {@link DataContainer} which contains the configured units and the resource keys
     * to translate the chars given in the {@link DataContainer#getValue()} to a string representation.<br>
     * @return The list with initialized data container to be used as list model for combo box<br>
     */
    public static List getKnownUnitList(){
        // Raw List of DataContainer, new on each call and ordered gramm, kilo, ton, with the same
        // resource keys that getCompleteWeightString appends as unit text.
        List dataContainerList = new ArrayList();
        //grams
        DataContainer dcGramm = new DataContainer();
        dcGramm.setResourceKeyText(70014);
        dcGramm.setValue(GRAMM);
        dataContainerList.add(dcGramm);
        //kilo
        DataContainer dcKilo = new DataContainer();
        dcKilo.setResourceKeyText(70015);
        dcKilo.setValue(KILO);
        dataContainerList.add(dcKilo);
        //ton
        DataContainer dcTon = new DataContainer();
        dcTon.setResourceKeyText(70016);
        dcTon.setValue(TON);
        dataContainerList.add(dcTon);
        return dataContainerList;
    }

    /**
     * This will return a string-representation of the weight converted to gramm or kg or tons depeded on the<br>
     * value of the parameter.<br>
     * @param value to convert
     * @return The string with value + translated unit<br>
     */
	public static String getCompleteWeightString(double value) {
        String result = null;
        // Uses the default locale's NumberFormat, so grouping and the decimal separator follow
        // that locale.
        NumberFormat nf = NumberFormat.getInstance();
		// Same thresholds as getConversionChar: 1500 gives "1.5" followed by the kilo text in an
		// English locale, with no separator added between number and unit.
		if (value < 1000.0) {
			result = nf.format(value) + resPool.getString(70014);
		} else if ((value > 999.0) & (value < 1000000.0)) {
			result = nf.format(grammToKilo(value)) + resPool.getString(70015);
		} else if (value > 999999.0) {
			result = nf.format(grammToTon(value)) + resPool.getString(70016);
		}
        // Stays null for NaN, since no branch matches it.
        return result;
	}


    /**
     * Get the value in gramm rounded to kilogramm.<br>
     * @param gramm
     * @return The rounded value<br>
     */
    public static double getKgRoundedFromGramm(double gramm) {
        //from gramm divide for kg and round to 3 digits after the comma
        return Statistics.roundValue(gramm / 1000, 3);
    }
}
