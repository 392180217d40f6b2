/*
 * Collects call counts and durations for one named function, kept separately for succeeded and
 * failed calls, and formats them as strings. addCall updates a count, a summed duration and a
 * running min and max for the chosen outcome. The getters derive averages from those sums and turn
 * an untouched min into "0". toString uses getCompactString while compact is true, otherwise it
 * builds a multi-line report of totals and per-outcome avg/min/max.
 */
package com.peldato.mes.datainterface.data;

public class CallInfo {
    
    private String name;
    
    /**
     * Min fields start at Long.MAX_VALUE so the first recorded duration replaces them; the min
     * getters report that untouched value as "0".
     */
    private long   minSucceded            = Long.MAX_VALUE;
    /**
     * Max fields start at 0, so with no calls getTimeMax and getFailTimeMax print "0" without any
     * special check.
     */
    private long   maxSucceded            = 0;
    private long   minFailed              = Long.MAX_VALUE;
    private long   maxFailed              = 0;
    
    /**
     * Counts and summed durations are kept per outcome; getCallsTotal adds the two counts.
     */
    private int    callsSucceded;
    private int    callsFailed;
    private long   succeededCallsDuration;
    private long   failedCallsDuration;

    /**
     * Not reassigned anywhere in this class, so toString returns the compact form.
     */
    private boolean compact = true;
    
    public CallInfo(String function) {
        name = function;
    }
    
    public String getFunction() {
        // A null name, which the constructor accepts, prints as an empty string.
        return (name == null) ? "" : name;
    }

    /**
     * Synchronized, so calls to the same function from several threads at once lose no updates.
     */
    public synchronized void addCall(long duration, boolean failed) {
        if(!failed ) {
            callsSucceded++;
            succeededCallsDuration += duration;
            // Example: successful durations 5, 2 and 9 leave minSucceded at 2 and maxSucceded at
            // 9.
            if (duration < minSucceded) {
                minSucceded = duration;
            }
            if (duration > maxSucceded) {
                maxSucceded = duration;
            }
        } else {
            callsFailed++;
            failedCallsDuration += duration;
            if (duration < minFailed) {
                minFailed = duration;
            }
            if (duration > maxFailed) {
                maxFailed = duration;
            }
        }
    }

    
    public int getCallsTotal() {
        return getCallsSucceeded() + getCallsFailed();
    }

    public int getCallsSucceeded() {
        return callsSucceded;
    }

    public int getCallsFailed() {
        return callsFailed;
    }

    /**
     * Averages over all calls, failed ones included, and returns "0" when no call or no
     * duration has been recorded.
     */
    public String getTimeAvg() {
        if ((succeededCallsDuration + failedCallsDuration) == 0 || (callsSucceded + callsFailed) == 0)
            return "0";
        
        // The sum is converted to double before dividing, so 10ms over 3 calls
        // gives "3.33...", not "3.0".
        return new Double((double) (succeededCallsDuration + failedCallsDuration) / (callsSucceded + callsFailed)).toString();
    }

    public String getSuccessTimeAvg() {
        if (succeededCallsDuration == 0 || callsSucceded == 0)
            return "0";
        
        // Floating-point division again: 7ms over 2 successful calls gives "3.5".
        return new Double((double) succeededCallsDuration / callsSucceded).toString();
    }
    
    public String getTimeMin() {
        // With no successful call the min still holds Long.MAX_VALUE, which is shown as "0"
        // instead.
        return (minSucceded == Long.MAX_VALUE) ? "0" : "" + minSucceded;
    }
    
    public String getTimeMax() {
        // The max starts at 0, so without successful calls this reads "0".
        return "" + maxSucceded;
    }

    public String getFailTimeAvg() {
        if (failedCallsDuration == 0 || callsFailed == 0)
            return "0";
        
        return new Double((double) failedCallsDuration / callsFailed).toString();
    }
    
    public String  getFailTimeMin() {
        return (minFailed == Long.MAX_VALUE) ? "0" : "" + minFailed;
    }
    
    public String  getFailTimeMax() {
        return "" + maxFailed;
    }

    public String getCompactString() {
        StringBuffer stb = new StringBuffer();
        stb.append(getFunction());
        stb.append(": ").append(getCallsTotal());
        // The average is added only when some duration was recorded; for example 3 calls totalling
        // 10ms give "name: 3, avg: 3.3333333333333335ms".
        if (succeededCallsDuration != 0 || failedCallsDuration != 0) {
            stb.append(", avg: ").append(getTimeAvg()).append("ms");
        }
        stb.append("\n"); 
        return stb.toString();
    }
    
    @Override
    public String toString() {
        if (compact) {
            return getCompactString();
        }
        
        StringBuffer stb = new StringBuffer();
        stb.append(getFunction()).append('\n');
        stb.append("  calls (total/ok/fail): " + getCallsTotal() + " / " + getCallsSucceeded() + " / " + getCallsFailed() + "\n");
        // Each outcome section appears only when its summed duration is nonzero, so calls that all
        // took 0ms are counted in the totals line but get no avg/min/max line.
        if (succeededCallsDuration != 0) { 
            stb.append("  success (avg/min/max): " + getSuccessTimeAvg() + " / " + getTimeMin() + " / " + getTimeMax() + "\n");
        }

        if (failedCallsDuration != 0) {
            stb.append("  failed  (avg/min/max): " + getFailTimeAvg() + " / " + getFailTimeMin() + " / " + getFailTimeMax() + "\n");
        }
        return stb.toString();
    }
    
}
