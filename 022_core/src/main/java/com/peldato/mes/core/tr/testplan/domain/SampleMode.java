package com.peldato.mes.core.tr.testplan.domain;

/**
 *
 * the sample mode.
 */
public enum SampleMode {

    /**
     * Declaration order, not apiCode, defines importance for getMostImportant, isNecessary and
     * isEssential. Reordering the constants changes those results.
     */
    NO_TEST_NECESSARY(-1),
    OPTIONAL_TEST(0),
    OUTSTANDING_TEST(1),
    NECESSARY_TEST(2),
    SYNCRONIZED_DEPENDENCY(3),
    ALLWAYS_TEST(4);

    int apiCode;

    private SampleMode(final int aApiCode) {
        this.apiCode = aApiCode;
    }

    /**
     * Get the API code of this sample mode.
     *
     * @return the API code.
     */
    public int getApiCode() {
        return apiCode;
    }

    /**
     * Return the {@link SampleMode} which is the most important - depends on the order in this enum. The highest value is used.
     *
     * @param sampleModes
     * @return the most important sample mode.
     */
    static public SampleMode getMostImportant(final SampleMode... sampleModes) {
        // Returns null for a null or empty array.
        SampleMode mostImportant = null;
        if (sampleModes != null) {
            for (final SampleMode sampleMode: sampleModes) {
                if (mostImportant == null) {
                    mostImportant = sampleMode;
                }else {
                    if (sampleMode.compareTo(mostImportant) > 0) {
                        mostImportant = sampleMode;
                    }
                }
            }
        }
        return mostImportant;
    }

    /**
     * Check, if the current sampleMode is necessary.
     *
     * @return true if a test is necessary.
     */
    public boolean isNecessary() {
        // Every mode except NO_TEST_NECESSARY counts as necessary, including OPTIONAL_TEST.
        return this.compareTo(SampleMode.NO_TEST_NECESSARY) > 0;
    }

    /**
     * Check, if the current sampleMode is essential (NECESSARY_TEST or higher).
     *
     * @return true if a test is essential.
     */
    public boolean isEssential() {
        // Only NECESSARY_TEST, SYNCRONIZED_DEPENDENCY and ALLWAYS_TEST qualify.
        return this.compareTo(SampleMode.NECESSARY_TEST) >= 0;
    }

}
