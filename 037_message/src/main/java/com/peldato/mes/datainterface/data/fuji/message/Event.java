/*
 * Holds an event name and an acknowledge flag, and converts them to and from two tab-separated
 * items. The MessageType constructor derives the flag: "1" when the type has acknowledgement,
 * otherwise "0".
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class Event
{
    private String eventName;
    private String ack;
    
    public Event(MessageType messageType)
    {
        setEventName(messageType.toString());
        if (!messageType.isWithAcknowledge())
        {
            setAck("0");
        }
        else
        {
            setAck("1");
        }
    }
    
    public Event()
    {
    }
    
    /**
     * An unset ack reads as "1", the same value the constructor gives types with acknowledgement.
     * A default-constructed Event therefore reports acknowledgement until setString or setAck
     * changes it.
     */
    public String getAck()
    {
        return (ack == null ? "1" : ack);
    }
    
    public void setAck(String ack)
    {
        this.ack = ack;
    }

    public String getEventName()
    {
        return (eventName == null ? "" : eventName);
    }
    
    public void setEventName(String eventName)
    {
        this.eventName = eventName;
    }
    
    /**
     * The acknowledge argument is unused; item 0 is always the event name and item 1 the ack
     * value.
     */
    public void setString(String string, boolean acknowledge) throws Exception
    {
        String items[] = string.split("\t");
        setEventName(MessageTool.getValue("eventName",items,0));
        setAck(MessageTool.getValue("ack",items,1));
    }
    
    public StringBuffer toText(boolean acknowledge, boolean humanReadable)
    {
        StringBuffer stb = new StringBuffer();
        MessageTool.append(stb, "eventName", getEventName(), humanReadable);
        MessageTool.append(stb, "ack", getAck(), humanReadable);

        return stb;
    }  
    
}
