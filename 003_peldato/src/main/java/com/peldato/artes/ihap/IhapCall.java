package com.peldato.artes.ihap;

/**
 * Used as a return type for {@link IhapInput#readCall()} to
 * get the combination for overload method name and
 * the method arguments.
 *
 */
public class IhapCall {

    /**
     * A single name identifies one overload, letting the receiver select it without matching on
     * argument types.
     */
    private String overloadMethodName;
    private Object[] args;

    /**
     * Constructs an IhapCall with the overload method name and the method arguments.
     *
     * @param overloadMethodName the overload method name.
     * @param args               the method arguments.
     */
    IhapCall(String overloadMethodName, Object[] args) {
        this.overloadMethodName = overloadMethodName;
        // The array is stored as given and exposed directly by getArgs, so callers share and can
        // change it.
        this.args = args;
    }

    /**
     * Getter for the method arguments.
     *
     * @return the method arguments
     */
    public Object[] getArgs() {
        return args;
    }

    /**
     * Getter for the overload method name.
     *
     * @return The overload method name.
     */
    public String getOverloadMethodName() {
        return overloadMethodName;
    }
}
