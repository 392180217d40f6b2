/*
 * Holds one named condition that raises an event, with an optional interval in milliseconds
 * between raises (frequency), a time for the next raise, and a condition text. A frequency of zero
 * is reported as unlimited by toString. The full constructor sets the next-event time to 0, while
 * setFrequency moves it to the current time. The other constructors fill missing values with an
 * empty event and zero frequency.
 */
package com.peldato.mes.datainterface.messaging;

import com.peldato.mes.datainterface.gui.ConditionEditor;

import javax.annotation.Resource;

/*
 * Condition class used for event conditions with frequency
 */

@Resource(type = ConditionEditor.class)
public class Condition {
    private static final long serialVersionUID = 766198745723251185L;
    @Resource
    private String name;
    @Resource
    private String event;
    @Resource
    private long frequency;
    private long nextEventConditionMillies; // which date do we raise the next
                                            // event?
    @Resource
    private String apiConditionsText; // for example LINE == 'line01'

    /**
     * Leaves name, event and condition text null; getApiConditonsText later turns the null text
     * into an empty string.
     */
    @SuppressWarnings("unused")
    public Condition() {

    }

    /**
     * An empty event and frequency 0 are passed on, so toString reports such a condition as
     * unlimited.
     */
    public Condition(String name) {
        this(name, "", 0);
    }

    public Condition(String name, String event) {
        this(name, event, 0);
    }

    public Condition(String name, String event, long frequency) {
        this.name = name;
        this.event = event;
        this.frequency = frequency;
        this.nextEventConditionMillies = 0;
    }

    public String getName() {
        return this.name;
    }

    public String getEvent() {
        return this.event;
    }

    /**
     * A null text is replaced by an empty string and stored, so this getter never returns null.
     */
    public String getApiConditonsText() {
        if (apiConditionsText == null) {
            apiConditionsText = "";
        }
        return this.apiConditionsText;
    }

    /**
     * Keeps the same rule as the getter by storing an empty string for null.
     */
    public void setApiConditonsText(String conditionsText) {
        if (conditionsText == null) {
            this.apiConditionsText = "";
        }
        else {
            this.apiConditionsText = conditionsText;
        }
    }

    /**
     * Also resets the next-event time to now: setting 60000 at time T leaves getNextEventMillies
     * at T, not T plus 60000.
     */
    public void setFrequency(long frequency) {
        this.frequency = frequency;
        this.nextEventConditionMillies = System.currentTimeMillis();
    }

    public long getFrequency() {
        return this.frequency;
    }

  
    public long getNextEventMillies() {
        return nextEventConditionMillies;
    }

    public void setNextEventConditionMillies(long nextEventConditionMillies) {
        this.nextEventConditionMillies = nextEventConditionMillies;
    }

    @Override
    public String toString() {
        // Only exactly zero selects the unlimited wording; any other value, negative included, is
        // printed as an interval.
        if (this.frequency == 0) {
            return "On Condition '" + this.getName() + "' raise Event '" + this.getEvent() + "' unlimited";
        } else {
            return "Condition '" + this.getName() + "' raise Event '" + this.getEvent() + "' limited to every "
                    + this.frequency + " millies";
        }
    }

}
