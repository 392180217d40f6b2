/*
 * Computes process-capability figures from arrays of measurements and specification limits: Cp and
 * Cpk with their one-sided parts, defects per million, yield, range, median, class counts, and
 * equipment and appraiser variation. Subclasses supply only getVariance. getDeviation takes its
 * square root, and every capability, interval-list, class-count and centering method goes through
 * that deviation. The confidenceInterval given at construction is the spread multiple in the
 * capability formulas. Nearly every result passes through roundValue, which also turns infinities
 * into 0.0. getRange, getMinValue, getMaxValue, getMedian and getAppraiserVariation sort the array
 * they receive in place, so callers see their data reordered afterwards.
 */
package com.peldato.mes.util.statistic.spc;

import java.util.Arrays;
import java.util.List;

public abstract class StatisticalComputation 
{		
	public StatisticalComputation(int aConfidenceInterval)
	{
		super();
		this.confidenceInterval = aConfidenceInterval;
	}
	

	/**
	 * Class bounds read by getClassification, which clamps results to MIN_CLASS..MAX_CLASS and
	 * returns MAX_CLASS_LIMIT for a value exactly at usl. These are public, static and not final,
	 * so a change anywhere alters classification for every instance.
	 */
	public static int MAX_CLASS = 13;
	public static int MIN_CLASS = 1;
	public static int MAX_CLASS_LIMIT = 10;
	public static int MIN_CLASS_LIMIT = 4;
	/**
	 * Multiplies the deviation in getCp and getMeanCp; getCpUpperLimit and getCpLowerLimit use
	 * half of it, since each covers only one side of the spread.
	 */
	int confidenceInterval;

	/**
	 * getDeviation takes the square root of this value, so Cp, Cpk, the interval lists,
	 * computeNumberOfClasses and the centering parameter all depend on the subclass's formula.
	 */
	public abstract double getVariance( double data[] );
	
    /**
     * Returns 0.0 unless both inputs are non-empty and of equal length, because aValue[i] is
     * paired with aAverageList.get(i). The reference point is the quantity-weighted mean of all
     * averages.
     */
    public double getMeanDeviation(double aValue[], List<Average> aAverageList)
    {
    	// check values
		if ( aAverageList == null || aValue.length == 0 || aAverageList.size()==0 || aValue.length != aAverageList.size())
			return 0.0; // return 0 if no values are available

		// get mean for values
		final double mean = getWeightedAverage(aAverageList);

		double meanDeviation = 0.0;
		for (int i = 0; i < aValue.length; i++)
		{
			final Average	average = aAverageList.get(i);
			meanDeviation += aValue[i] +Math.abs(average.getAverage() - mean);
		}
		
		meanDeviation /= aValue.length;

		return roundValue( meanDeviation, 5 );           
    }
    
    /**
     * Same as getCp but takes an already known standard deviation. A zero deviation returns
     * positive infinity directly, without going through roundValue, which would have turned it
     * into 0.0.
     */
    public double getMeanCp( double aUsl, double aLsl, double aStDev )
    {    
		double meanCp = 0.0;
		
    	if ( aStDev != 0 )
			meanCp = (aUsl - aLsl) / (confidenceInterval*aStDev);
    	else
    		return Double.POSITIVE_INFINITY;

		return roundValue(meanCp,5);    	        	
    }  
    
    /**
     * Takes the smaller of the two one-sided indices, so the limit nearer the mean decides. A zero
     * deviation returns positive infinity, as in getMeanCp.
     */
    public double getMeanCpk( double aUsl, double aLsl, double aStDev, double aMean )
    {    	
		// calculate
		double meanCpk = 0.0;
		if ( aStDev != 0 ) {
			double cpu = getCpUpperLimit(aUsl, aMean, aStDev);
			double cpl = getCpLowerLimit(aLsl, aMean, aStDev);
	
			meanCpk = Math.min(cpu, cpl);
		}        	
		else
			return Double.POSITIVE_INFINITY;
        
		return roundValue( meanCpk, 5 );    	
    }
    
	/**
	 * Returns deviation of all given values
	 */
	public final double getDeviation(double data[])
	{	
		// Empty input returns before getVariance is reached, so subclasses are not asked for the
		// variance of an empty array from here.
		if ( data.length == 0)
			return 0.0; // return 0 if no values are avaiable
			    
		double result = 0.0;  
		double variance = getVariance( data );
		result = Math.sqrt(variance);    

		return roundValue( result, 5 );   
	}
	
	/**
	 * Returns CP
	 */
	public final double getCp(double aUsl, double aLsl, double data[] )
	{
		if ( data.length == 0)
			return 0.0; // return 0 if no values are available

		// get deviation
		final double stDev = getDeviation(data);    	

		double cp = 0.0;
		// Example: USL 10, LSL 4, confidenceInterval 6 and deviation 0.5 give 6 / 3 = 2.0. A zero
		// deviation returns unrounded positive infinity, while empty data returns 0.0.
		if ( stDev != 0.0 )
			cp = (aUsl - aLsl) / (confidenceInterval*stDev);
		else
			return Double.POSITIVE_INFINITY;
	        
		return roundValue( cp, 5 );   
	}

	public final double getCpk(double aUsl, double aLsl, double data[] )
	{	
		if ( data.length == 0)
			return 0.0; // return 0 if no values are available

		// get deviation
		final double average = getAverage(data);
		final double stDev = getDeviation(data);

		// calculate
		double cpk = 0.0;
		// Example: USL 10, LSL 4, mean 8, deviation 0.5 and confidenceInterval 6 give CPU = 2 /
		// 1.5 = 1.33333 and CPL = 4 / 1.5 = 2.66667, so Cpk is 1.33333. Both parts are already
		// rounded before the minimum is taken.
		if ( stDev != 0.0 ) {
			double cpu = getCpUpperLimit(aUsl, average, stDev);
			double cpl = getCpLowerLimit(aLsl, average, stDev);
	
			cpk = Math.min(cpu, cpl);
		}
		else
			return Double.POSITIVE_INFINITY;
        
		return roundValue( cpk, 5 );   
	}
  
	/**
	 * Returns CPU
	 */
	public final double getCpUpperLimit(double aUsl, double aAverage, double aStDev )
	{
		double cpu = 0.0;

		// A zero deviation yields 0.0 here, not the infinity that getCp returns. A mean above USL
		// gives a negative value.
		if ( aStDev != 0.0  )
			cpu = (aUsl - aAverage) / (confidenceInterval/2.0*aStDev);
    
		return roundValue( cpu, 5 );    
	}

	/**
	 * Returns CPL
	 */
	public final double getCpLowerLimit(double aLsl, double aAverage, double aStDev )
	{
		double cpl = 0.0;

		// Mirror of getCpUpperLimit measured from LSL; a mean below LSL gives a negative value.
		if ( aStDev != 0.0 )
			cpl = (aAverage - aLsl) / (confidenceInterval/2.0*aStDev);
    
		return roundValue( cpl, 5 );  
	}

	/**
	 * Returns a deviation list, one deviation per interval of the given size.
	 * @param intervalSize
	 * @param aValue
	 * @return
	 */
	public final double[] getDeviationList(int intervalSize, double[] aValue) 
	{
		if ( aValue.length == 0 || intervalSize == 0)
			return new double[0]; // return an empty list if no values are available
		
		// initialize list
		int count = new Double(aValue.length/intervalSize).intValue();

		if(count == 0)
			return new double[0];
			
		final double [] deviation = new double[count];
		
		// declare variables for the experiment results
		final	double[] list = new double[intervalSize];        
		int _i = 0;
      
		// fetch all deviation
		for (int i = 0; i < aValue.length; i ++ )
		{	
			list[_i]=aValue[i];
		                      
			if (_i == (list.length-1))
			{
				// count is decremented before it is used as an index, so the first interval lands
				// in the last slot and the output order is the reverse of the input order.
				count--;
				deviation[count] = getDeviation(list);

				_i = 0;
			}
			else
				_i++;
		}
      
		return deviation;
	}
	
	/**
	 * Returns a cp list, one cp per interval of the given size.
	 * @param intervalSize
	 * @param aUsl
	 * @param aLsl
	 * @param aValue
	 * @return
	 */
	public final double[] getCpList(int intervalSize, double aUsl, double aLsl, double[] aValue) 
	{
		// Unlike getDeviationList, empty input, a zero interval size or too few values yields a
		// one-element array holding 0.0 rather than an empty array.
		if ( aValue.length == 0 || intervalSize == 0)
			return new double[]{0.0}; // return 0.0 if no values are available
		
		// initialize list
		int count = new Double(aValue.length/intervalSize).intValue();

		if(count == 0)
			return new double[]{0.0};
			
		final double [] list = new double[count];
		
		// declare variables for the experiment results
		final	double[] tmp = new double[intervalSize];        
		int _i = 0;
      		
		// fetch all cp
		for (int i = 0; i < aValue.length; i ++ )
		{	
			tmp[_i]=aValue[i];
                      
			if (_i == (tmp.length-1))
			{
				// Filled from the end, as in getDeviationList. An interval whose deviation is 0
				// stores positive infinity from getCp.
				count--;
				list[count] = getCp(aUsl, aLsl, tmp);

				_i = 0;
			}
			else
				_i++;
		}
	
		return list;
	}
	
	/**
	 * Returns a cpk list, one cpk per interval of the given size.
	 * @param intervalSize
	 * @param aUsl
	 * @param aLsl
	 * @param aValue
	 * @return
	 */
	public final double[] getCpkList(int intervalSize, double aUsl, double aLsl, double[] aValue) 
	{
		if ( aValue.length == 0 || intervalSize == 0)
			return new double[]{0.0}; // return 0 if no values are available
		
		// initialize list
		int count = new Double(aValue.length/intervalSize).intValue();

		if(count == 0)
			return new double[]{0.0};
			
		final double [] list = new double[count];
		
		// declare variables for the experiment results
		final	double[] tmp = new double[intervalSize];        
		int _i = 0;
      
		// fetch all cpk
		for (int i = 0; i < aValue.length; i ++ )
		{	
			tmp[_i]=aValue[i];
                      
			if (_i == (tmp.length-1))
			{
				count--;
				// Same reversed layout and the same empty-input result as getCpList, with getCpk
				// evaluated per interval.
				list[count] = getCpk(aUsl, aLsl, tmp);

				_i = 0;
			}
			else
				_i++;
		}
      
		return list;
	}
	
	/**
	 * Returns the number of classes for the given doubles
	 */
	public final int computeNumberOfClasses( double data[] )
	{
		if ( data.length == 0)
			return 0; // return 0 if no values are available
	 		
		// calculate using formula
		final double stDev = getDeviation( data );

		// 3.49 times the deviation over the cube root of the sample size, clamped to 7..20 and
		// then rounded. Example: deviation 2 with 8 values gives 3.49 × 2 / 2 = 3.49, which is
		// raised to 7.
		double result = 3.49*stDev / cubeRoot( data.length );     
          
		// check boundarys
		if ( result <7 )
			result =7;
		else if ( result >20 )
			result = 20;
			
		return Long.valueOf(Math.round(result)).intValue();    
	}
	
	/**
	 * Returns the range (max. value - min. value) of the given doubles.
	 */
	public final double getRange(double[] data) 
	{
		if ( data.length == 0)
			return 0.0; // return 0 if no values are available

		double result = 0.0;

		// _bufferData is the same array as data, so Arrays.sort reorders the caller's array. After
		// sorting, the last element is the maximum and the first is the minimum.
		double[]	_bufferData = data;

		Arrays.sort(_bufferData);                       

		result = _bufferData[_bufferData.length-1] - _bufferData[0];

		return roundValue(result,5);    
	}
	
	/**
	 * Returns the minimum value of the given doubles.
	 */
	public final double getMinValue(double[] data) 
	{
		if ( data.length == 0)
			return 0.0; // return 0 if no values are available
        	    
		double result = 0.0;

		// Aliases data, so the caller's array is sorted in place.
		double	_bufferData[] = data;

		Arrays.sort( _bufferData );                       

		result = _bufferData[ 0 ];  

		return roundValue(result,5);    
	}
	
	/**
	 * Returns the maximum value of the given doubles.
	 */
	public final double getMaxValue(double[] data) 
	{
		if ( data.length == 0)
			return 0.0; // return 0 if no values are available
        	    
		double result = 0.0;

		double[] _bufferData = data;
		Arrays.sort(_bufferData);                       

		// data and _bufferData are one array, so indexing data reads the sorted maximum.
		result = data[_bufferData.length - 1];  

		return roundValue(result,5);    
	}
	
	/**
	 * Returns the average of the given doubles.
	 */
	public final double getAverage(double data[])
	{	
		if ( data.length == 0)
			return 0.0; // return 0 if no values are available
        	    
		int _lenght = data.length;   
		double result = 0.0;
		double sum = 0.0;
    
		// NaN entries are not added to the sum, and each one lowers _lenght, the divisor.
		for (int counter = 0; counter < data.length; counter++)      
		{
			if( Double.isNaN(data[counter]))
			{
				_lenght--;
			}
			else
			{
				sum += data[counter];
			}
		}

		// calculate
		result = sum /_lenght;

		return roundValue(result,5);   
	}

	/**
	 * Returns the weighted average of the given averages.
	 */
	public final double getWeightedAverage(List<Average> aAverageList)
	{	
		double resultAverage = 0.0;
		double temp = 0.0;
		if ( aAverageList == null || aAverageList.size() == 0)
			return resultAverage; // return 0 if no values are avaiable
        	    
		// Two passes are needed because the total quantity must be known before any weight.
		// Example: average 10 with quantity 1 and average 20 with quantity 3 give 10 × 0.25 + 20 ×
		// 0.75 = 17.5.
		double tmpQuantity = 0.0;

		for( Average average : aAverageList )
		{
			tmpQuantity +=  average.getQuantity();// calculate common quantity
		}
			
		for( Average average : aAverageList )		
		{
			double tmpWeight = average.getQuantity() / tmpQuantity;
			temp += average.getAverage() * tmpWeight;
		}
      
		resultAverage = roundValue(temp, 5);

		return resultAverage;
	}
	
	/**
	 * Returns the DPM.
	 */
	public final double getDpm(double aUsl, double aLsl, double[] data)
	{		
		if ( data.length == 0)
			return 0.0; // return 0 if no values are available

		final double base = 1000000.0;
		double result = 0.0;
		int iOut = 0;
          
		for ( int counter = 0; counter < data.length; counter++ )      
		{
			// Values exactly on a limit count as inside; only values strictly beyond USL or LSL
			// are defects.
			if ( data[counter] > aUsl || data[counter] < aLsl)
				iOut++;          
		}

		// Scales the defect share to parts per million. Example: 3 defects among 200 values give
		// 5000 × 3 = 15000, rounded to a whole number.
		result = (base / data.length ) * iOut;

		if(result > base)
			result = base;

		return roundValue(result,0);   
  	}
	
    /**
     * Returns the DPM for the given number of failures and total count.
     */
    public final double getDpm(int aOut, int aTotal)
    {
    	double result = 0.0;
    	final double base = 1000000;
    	
        // calculate
        result = (base / aTotal) * aOut;

    	// When aOut exceeds aTotal, the result is held at one million.
    	if ( result > base )
    		result = base;
    	
        // Rounded to zero decimals and cast to long, so the returned double has no fractional
        // part.
        return (long)roundValue(result,0);
    }
	
	/**
	 * Returns the Yield.
	 */
	public final double getYield(double aUsl, double aLsl, double data[])
	{	
		if ( data.length == 0)
			return 0.0; // return 0 if no values are available

		double result = 0.0;

		// get DPM
		double dpm = getDpm(aUsl, aLsl, data);

		// Yield in percent is the complement of DPM: 15000 DPM gives (1 − 0.015) × 100 = 98.5.
		result = (1 - dpm/1000000) * 100;

		return roundValue(result,2);    
	}

    /**
     * Returns the Yield for the given number of failures and total count.
     */
    public final double getYield(int aOut, int aTotal)
    {
    	// A zero total returns 0.0 before getDpm divides by it.
    	if (aTotal == 0)
    		return 0.0;

    	double result = 0.0;
    	    	
        // get DPM
        double dpm = getDpm(aOut, aTotal);

        result = (1-dpm/1000000)*100;

        return roundValue(result,2);
    }
    
	/**
	 * Rounds a number to a specified decimal place.
	 */
	public static double roundValue( double data, int aPrecision ) 
	{
		// Any infinite intermediate result reported through here becomes 0.0. The infinite Cp and
		// Cpk results are returned without passing through this method.
		if (Double.isInfinite(data)) {
			return 0.0;
		}

		// Scales up, rounds half up with Math.round, then scales back. Example: 3.14159265 at
		// precision 5 becomes 314159.265, rounds to 314159 and returns 3.14159.
		final double precision = Math.pow(10, aPrecision);
		double converted = data * precision;

		converted = Math.round(converted);

		return converted / precision;
	}

	/**
	 * Returns the median value.
	 * @param aValue
	 * @return
	 */
	public double getMedian( double aValue[] ) 
	{
		double median = 0.0;
		double lowerBorder = 0.0;
		double upperBorder = 0.0;
		double middle = 0.0;
		double sum = 0.0;

		if ( aValue.length == 0)
			return 0.0; // return 0 if no values are avaiable

		// Sorts the caller's array in place.
		Arrays.sort(aValue);

		middle = aValue.length/2.0;
		lowerBorder = Math.floor(middle);
		upperBorder = Math.ceil(middle);

		// An even length makes middle a whole number: 4 values give middle 2, so the mean of
		// indices 1 and 2 is used. With 5 values, middle is 2.5, floor 2 differs from ceil 3, and
		// index 2 is the median.
		if (lowerBorder == upperBorder)
		{
			sum = aValue[(int)lowerBorder-1] + aValue[(int)upperBorder];
			median = sum/2.0;
		}                        
		else
			median = aValue[(int)lowerBorder];

		return roundValue(median,5);
	}

	/**
	 * Calculate the cube root (Newton iteration).
	 */
	public double cubeRoot(double a) 
	{
		double x0;
		double x1;
		double precision = 0.00001D;
      
		// Newton iteration for x³ = a, starting from a / 3. Each step sets x1 = (2·x0 + a/x0²)/3,
		// and the loop stops once |x0 − x1| is below 0.00001. For a = 8 the sequence runs 2.667,
		// 2.153, 2.011, 2.000.
		x0 = a / 3.0D;
		boolean calculated = false;

		while (!calculated) 
		{
			x1 = (2.0D * x0 + a / Math.pow(x0, 2.0D)) / 3.0D;
			if (Math.abs(x0 - x1) < precision)
				calculated = true;
			x0 = x1;
		}
		return x0;
	}
	
    /**
     * Returns the class of the given value relative to the given limits,
     * or -1 if the input is invalid.
     */
    public int getClassification(Double x, Double sll, Double usl)
    {
    	// when one of the values is NaN then return -1
    	// when the values at hand are out of tolerance (test as usual) when x is total out of tolerance return 1   	

    	// test if input data valid
    	if (x.isNaN() || sll == null || usl == null)
    		return -1;
    	else if (usl == sll || usl.doubleValue()==sll.doubleValue())
    	{
    		// if the limits are equal to the out of tolerance...
    		if (x.doubleValue() == usl.doubleValue())
    			return 7; // avoid division by zero (must be done first)
    		else if (x<sll)
    			return 1;
    		else if (x>usl)
    			return 13;
    	}
    	
    	// Past the input checks, x is mapped linearly so that sll maps to 4 and usl to 11. A value
    	// exactly equal to usl gets MAX_CLASS_LIMIT instead.
    	int returnValue = 1;

    	if (x == usl || x.doubleValue() == usl.doubleValue())
    		returnValue = MAX_CLASS_LIMIT;
    	else
    	{    		
	    	// Example: sll 0, usl 10 and x 5 give 4 + 35/10 = 7.5, which intValue truncates to 7.
	    	// x −10 gives −3 and is clamped to MIN_CLASS; x 30 gives 25 and is clamped to
	    	// MAX_CLASS.
	    	Double factor = 4 + (x-sll)*7/(usl-sll); // [4,11]
	    	
	    	returnValue = factor.intValue();
    	
	    	if (returnValue < MIN_CLASS)
	    	{
	    		return MIN_CLASS;
	    	}
			else if (returnValue > MAX_CLASS)
			{
				return MAX_CLASS;
			}    		
		}
	    	
    	return returnValue;
    }

	public double getRepeatabilityReproducibility(double aEquipmentVariation, double aAppraiserVariation) 
	{
		double rr = 0;
		
		if(aEquipmentVariation==0 || aAppraiserVariation==0)
			return rr;
		
		// Root sum of squares: 3 and 4 give 5. If either input is exactly zero, the method returns
		// 0 rather than the other value.
		rr = Math.sqrt(Math.pow(aEquipmentVariation, 2)+Math.pow(aAppraiserVariation, 2));
	
		return roundValue(rr,5);		
	}

	public double getRepeatabilityReproducibilityPercent(double aUsl, double aLsl, double[] measuredValues) 
	{
		double rrPercent = 0;
		
		// check arguments
		if ( measuredValues.length == 0) 
			return rrPercent; // return 0 if no values are available

		// getEquipmentVariation reads the array unsorted; getAppraiserVariation then sorts it in
		// place, and the caller sees that order.
		double ev = getEquipmentVariation(measuredValues);
		double av = getAppraiserVariation(measuredValues);
		double rr = getRepeatabilityReproducibility(ev,av);		
	
		// Expressed as a share of the tolerance width USL − LSL, in percent with two decimals.
		rrPercent = (rr/(aUsl-aLsl))*100;
		
		return roundValue(rrPercent, 2);
	}

	public double getEquipmentVariation(double[] measuredValues) 
	{
		double ev = 0;
		
		// check arguments
		if ( measuredValues.length == 0) 
			return ev; // return nothing if no values are available
   
		// get mean
		double x_bar = getAverage( measuredValues );   
		
		// Sample standard deviation with the n − 1 divisor, times 5.15. Example: values 2, 4, 6
		// give mean 4, squared sum 8, 8 / 2 = 4 and root 2, so EV is 10.3.
		final double reciprocal = 1.0/(measuredValues.length-1);		
		double squareSum = 0.0;

		for (int counter = 0; counter < measuredValues.length; counter++) 
		{         
			squareSum += Math.pow(measuredValues[counter] - x_bar, 2);
		}    	

		ev = 5.15 * Math.sqrt(reciprocal * squareSum);

		return roundValue(ev, 5);
	}	
	
	public double getEquipmentVariationPercent(double aUsl, double aLsl, double[] measuredValues) 
	{
		double evPercent = 0;
		
		// check arguments
		if ( measuredValues.length == 0) 
			return evPercent; // return 0 if no values are available

		double ev = getEquipmentVariation(measuredValues);
		
		// Percent of the tolerance width, as in getRepeatabilityReproducibilityPercent.
		evPercent = (ev/(aUsl-aLsl))*100;
		
		return roundValue(evPercent, 2);
	}

	public double getAppraiserVariation(double[] measuredValues) 
	{
		double av = 0;
		
		// check arguments
		if ( measuredValues.length == 0) 
			return av; // return nothing if no values are available
   
		// sort values
		double[] sortedValues = measuredValues;
		// sortedValues is the caller's array, so measuredValues is sorted as well, and
		// measuredValues[0] below is the smallest value.
		Arrays.sort(sortedValues);			

		// compute number of classes
		final int categories = computeNumberOfClasses(sortedValues);
		
		// define width (and gap?)
		final double categoriesWidth = 1.1*((sortedValues[sortedValues.length-1]-sortedValues[0])/categories);
		
		// define array of means to temporarily store the  
		final double[] categoriesMean = new double[categories];

		// now divide range into n-categories 		
		double upperLimit = 0.0;
		double lowerLimit = 0.0;
		// Class boundaries start one tenth of a class width below the minimum, and the width is
		// 1.1 times the range per class, so the classes span slightly more than the data.
		final double startPoint = measuredValues[0]-(categoriesWidth/10);		

		for (int counter = 0; counter < categories; counter++) 
		{
			if (counter>0)
				lowerLimit = startPoint+counter*categoriesWidth;
			else
				lowerLimit = startPoint;
			
			upperLimit = lowerLimit + categoriesWidth;
			
			double tmpSum = 0.0;
			int tmpCount = 0;
			for (int cnt = 0; cnt < sortedValues.length; cnt++) 
			{
				if (sortedValues[cnt]>=lowerLimit && sortedValues[cnt] <=upperLimit)
				{
					tmpSum += sortedValues[cnt];
					tmpCount++;
				}
			}
			
			// set value for mean
			if (tmpSum!=0)
				categoriesMean[counter]=tmpSum/tmpCount;
			else
			{
				// check for upper sampling point in loop  			   				
				categoriesMean[counter]=upperLimit-lowerLimit;
			}				
		}

		final double reciprocal = 1.0/(sortedValues.length-1);
		final double ev = getEquipmentVariation(measuredValues);
		// Undoes the 5.15 scale and the 1/(n − 1) divisor of getEquipmentVariation, leaving the
		// plain sum of squared deviations from the mean. Example: for 2, 4, 6, EV 10.3 gives (10.3
		// / 5.15)² / 0.5 = 8.
		final double consideredEv = Math.pow(ev/5.15,2)/reciprocal;

		// get mean
		double x_bar = getAverage( measuredValues );   
		
		double tmpSum = 0.0;
		for (int counter = 0; counter < categories; counter++) 
		{
			tmpSum += Math.pow(categoriesMean[counter] - x_bar, 2)-consideredEv;
		}    
		
		// For non-empty data, computeNumberOfClasses returns at least 7, so categories − 1 is at
		// least 6.
		final double factor = 1.0/(categories-1);
		av = 5.15*Math.sqrt(factor*tmpSum);

		return roundValue(av, 5);
	}	

	public double getAppraiserVariationPercent(double aUsl, double aLsl, double[] measuredValues) 
	{
		double avPercent = 0;
		
		// check arguments
		if ( measuredValues.length == 0) 
			return avPercent; // return 0 if no values are available

		double av = getAppraiserVariation(measuredValues);
		
		// Percent of the tolerance width, rounded to two decimals.
		avPercent = (av/(aUsl-aLsl))*100;

		return roundValue(avPercent, 2);
	}
	
	/**
	 * Method returns the centering parameter.
	 * @param aUsl
	 * @param aLsl
	 * @param data
	 * @return
	 */
	public double getCenteringParameter(double aUsl, double aLsl, double data[] ) 
	{
		double k = 0;
		
		// check arguments
		if ( data.length == 0) 
			return k; // return 0 if no values are available

		double cp = getCp(aUsl, aLsl, data);
		double cpk = getCpk(aUsl, aLsl, data);			
	
		// Example: Cp 2.0 and Cpk 1.33333 give 1 − 0.666665 = 0.333335, reported as 0.33. A mean
		// exactly centred between the limits makes Cpk equal Cp, giving 0.
		k = 1.0-(cpk/cp);

		return roundValue(k,2);
	}
	
}
