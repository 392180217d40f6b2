package com.peldato.util.platform;

import java.util.Comparator;

/**
 * 
 * Class to compare two LoadMeasures.
 * 
 *
 */
public class LoadComparator implements Comparator<LoadMeasure> {

    /** Indicates that load1 is better than load2 */
    public static final int BETTER_LOAD = -1;

    /** Indicates that load1 is worse than load2 */
    public static final int WORSE_LOAD = 1;

    /** Indicates that load1 is equal to load2 */
    public static final int EQUAL_LOAD = 0;

    /** The default value of {@link #weightFactorSystemLoad} */
    public static final double DEFAULT_WEIGHT_FACTOR_SYSTEM_LOAD = 0.7;

    /** The default value of {@link #weigthFactorProcessLoad} */
    public static final double DEFAULT_WEIGHT_FACTORY_PROCESS_LOAD = 0.1;

    /**
     * Weight factor for comparing system loads. The lower it gets, the larger a difference of system loads must be to be regarded as different.
     */
    public static double weightFactorSystemLoad = DEFAULT_WEIGHT_FACTOR_SYSTEM_LOAD;

    /**
     * Weight factor for comparing busy process loads. Differences below the average load multiplied by this factor are regarded as equal.
     */
    public static double weigthFactorProcessLoad = DEFAULT_WEIGHT_FACTORY_PROCESS_LOAD;

    /**
     * Compare two LoadMeasures.
     * <ul>
     * <li>If both loadMeasures have the same {@link BalancingType} their values are compared within a tolerance weighted by
     * {@link #weightFactorSystemLoad} for {@link BalancingType#SYSTEMLOAD} and by {@link #weigthFactorProcessLoad} otherwise.</li>
     * <li>If one or both of the comparing LoadMeasures have the BalancingType {@link BalancingType#STATISTICAL} there is no idea of comparing.</li>
     * <li>If one or both of the comparing LoadMeasures have the BalancingType <code>null</code> there is no idea of comparing.</li>
     * </ul>
     * 
     * @param load1
     *            The first load to compare.
     * @param load2
     *            The second load to compare.
     * @return If both loads are within the allowed tolerance 0 will be returned, -1 If the first load argument is less than the second, 1 If the first
     *         load argument is greater than the second
     * @see #BETTER_LOAD
     * @see #EQUAL_LOAD
     * @see #WORSE_LOAD
     */
    public static int compareLoadMeasure(LoadMeasure load1, LoadMeasure load2) {
        // A missing load gives no preference, so such nodes are treated as equal to any other.
        if (load1 == null || load2 == null)
            return EQUAL_LOAD;

        BalancingType balancingType1 = load1.getType();
        BalancingType balancingType2 = load2.getType();

        // only loads of the same, non statistical type can be compared
        if (balancingType1 == null || balancingType2 == null || balancingType1.equals(BalancingType.STATISTICAL) || !balancingType1.equals(balancingType2))
            return 0;

        double firstTypeLoad = load1.getValue();
        double secondTypeLoad = load2.getValue();

        // both loads are negligible, so balancing is not worth it
        if (firstTypeLoad < 0.1 && secondTypeLoad < 0.1)
            return 0;

        // get the absolute difference between the loads
        double difference = Math.abs(firstTypeLoad - secondTypeLoad);
        // get the average load so both nodes located on idle systems will
        // not be balanced if not necessary
        double average = (firstTypeLoad + secondTypeLoad) / 2;

        if (balancingType1.equals(BalancingType.SYSTEMLOAD)) {
            // The tolerance grows with the log of the average; loads 2.0 and 0.5 give 1.5 /
            // ln(2.25) * 0.7 ≈ 1.29, which is at least 1, so the first load is worse.
            double result = (difference / Math.log(average + 1)) * weightFactorSystemLoad;

            // Below 1 the difference counts as noise and 0 is returned.
            if (result >= 1) {
                if (firstTypeLoad < secondTypeLoad) {
                    return BETTER_LOAD;
                } else if (firstTypeLoad > secondTypeLoad) {
                    return WORSE_LOAD;
                }
            }
        } else {
            // A relative tolerance, e.g. 10 and 9.5 give difference 0.5 against 9.75 * 0.1 =
            // 0.975, so they are equal.
            if (difference >= (average * weigthFactorProcessLoad)) {
                if (firstTypeLoad < secondTypeLoad) {
                    return BETTER_LOAD;
                } else if (firstTypeLoad > secondTypeLoad) {
                    return WORSE_LOAD;
                }
            }
        }

        return 0;
    }

    @Override
    public int compare(LoadMeasure o1, LoadMeasure o2) {
        // The weights are static and shared, so changing them affects every comparator instance at
        // once.
        return compareLoadMeasure(o1, o2);
    }

}
