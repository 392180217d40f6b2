/*
 * Holds one row of a component change message and parses it from tab-separated text. The request
 * layout ends in quantity; the acknowledge layout adds result after slotNo and ends with
 * remainingTime. All fields start as empty strings, so unparsed fields read as "" rather than
 * null.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class ChangeComponent
{
    private String stageNo="";
    private String slotNo="";
    private String result="";
    private String partNo="";
    private String feederId="";
    private String reelId="";
    private String remainingTime="";
    private String quantity="";
    
    public String getQuantity()
    {
    	return quantity;
    }
    public void setRemainingTime(String remainingTime)
    {
    	this.remainingTime = remainingTime;
    }
    /**
     * A result of "1" forces remainingTime to "0". For example, setResult("1") after parsing
     * remainingTime "120" leaves "0", while any other result keeps "120".
     */
    public void setResult(String result)
    {
    	this.result = result;
    	if (result.equals("1"))
    	{
    		remainingTime = "0";
    	}
    }
    public void setString(String string, boolean acknowledge)
        		throws InvalidMessageFormatException
    {
    	// A row with too few items throws inside the try and is reported as
    	// InvalidMessageFormatException with the row text appended. Fields assigned before the
    	// failing index keep their new values.
    	try
    	{
    		if (!acknowledge)
    		{
    	    	String[] items = string.split("\t");
    	    	stageNo = items[0];
    	    	slotNo = items[1];
             	partNo = items[2];
             	feederId = items[3];
             	reelId = items[4];
             	quantity = items[5];
    		}
    		else
    		{
    	    	String[] items = string.split("\t");
    	    	stageNo = items[0];
    	    	slotNo = items[1];
    	    	result = items[2];
             	partNo = items[3];
             	feederId = items[4];
             	reelId = items[5];
             	remainingTime = items[6];
    		}
    	}
    	catch (Exception npe)
    	{
    		throw new InvalidMessageFormatException("Nachricht ist nicht vollstaendig" + string);
    	}
    }
    public String getStageNo()
    {
    	return stageNo;
    }
    public String getSlotNo()
    {
    	return slotNo;
    }
    public String getResult()
    {
    	return result;
    }
    public String getPartNo()
    {
    	return partNo;
    }
    public String getFeederId()
    {
    	return feederId;
    }
    public String getReelId()
    {
    	return reelId;
    }
    public String getRemainingTime()
    {
    	return remainingTime;
    }
}
