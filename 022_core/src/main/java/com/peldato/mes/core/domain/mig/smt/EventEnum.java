package com.peldato.mes.core.domain.mig.smt;

/**
 * The Enum EventEnum.
 */
public enum EventEnum
{
    /**
     * unused.
     */
    UNUSED_EVENT("unused event"), 

    /**
     * Each constant carries a readable text that toString returns in place of the constant name.
     */
    CHANGE_SETUP("change setup"),

    COMPLETE_SETUP("complete setup"),
    
    CHANGE_SLOT("change slot"),
    
    REMOVE_SLOT("remove slot"),
    
    DISABLE_BANK("disable bank"),
    
    ENABLE_BANK("enable bank"),
    
    CHECK_SETUP_CHANGE("check setup change"),
    
    DATE_EVENT("date event"),
    
    CONSUMPION_TRIGGER("consumpion trigger"),
    
    CONSUMPTION_ONLY("consumption only");

    /** The event text. */
    private String eventText;

    /**
     * private constructor to assign enum values.
     * 
     * @param processText the process text to set
     */
    private EventEnum(String processText)
    {
        eventText = processText;
    }

	/**
	 * Returns the readable text, not the name, so valueOf cannot parse this output back.
	 */
	@Override
	public String toString() 
	{
		return eventText;
	}
}
