/*
 * Holds one row of a component change that replaces an old reel with a new one, parsing it from
 * tab-separated text and writing it back through MessageTool. The request layout has seven items
 * ending in newReelQuantity. The acknowledge layout has eight, adding result after slotNo and
 * ending with remainingTime instead. Getters turn unset fields into "", except remainingTime,
 * which defaults to "0".
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class ChangeComponentII  
{
    private String stageNo;
    private String slotNo;
    private String result;
    private String partNo;
    private String feederId;
    private String oldReelId;
    private String newReelId;
    private String newReelQuantity;
    private String remainingTime;
    
    public void setString(String string, boolean acknowledge) throws InvalidMessageFormatException
    {
    	try
    	{
         	// One split serves both layouts, and trailing empty items are dropped. A request row
         	// with an empty newReelQuantity, such as "1\t2\tP\tF\tO\tN\t", gives six items, so
         	// items[6] throws and becomes InvalidMessageFormatException.
         	String[] items = string.split(String.valueOf('\t'));
    		if (!acknowledge)
    		{
            	stageNo = items[0];
            	slotNo = items[1];
            	partNo = items[2];
            	feederId = items[3];
            	oldReelId = items[4];
            	newReelId = items[5];
            	newReelQuantity = items[6];
    		}
    		else
    		{
            	stageNo = items[0];
            	slotNo = items[1];
            	result = items[2];
            	partNo = items[3];
            	feederId = items[4];
            	oldReelId = items[5];
            	newReelId = items[6];
            	remainingTime = items[7];
    		}
    	}
    	catch (Exception npe)
    	{
    		// Fields assigned before the missing index keep the values already set from this row.
    		throw new InvalidMessageFormatException("Message is not complete:" + string);
    	}
    }
    
    public String getStageNo()
    {
        return (stageNo == null ? "" : stageNo);
    }
    public void setStageNo(String stageNo)
    {
        this.stageNo = stageNo;
    }

    public String getSlotNo()
    {
        return (slotNo == null ? "" : slotNo);
    }
    public void setSlotNo(String slotNo)
    {
        this.slotNo = slotNo;
    }

    public String getResult()
    {
        return (result == null ? "" : result);
    }
    public void setResult(String result)
    {
        this.result = result;
    }
    
    public String getPartNo()
    {
        return (partNo == null ? "" : partNo);
    }
    public void setPartNo(String partNo)
    {
        this.partNo = partNo;
    }
    
    public String getFeederId()
    {
        return (feederId == null ? "" : feederId);
    }
    public void setFeederId(String feederId)
    {
        this.feederId = feederId;
    }
    
    public String getOldReelId()
    {
        return (oldReelId == null ? "" : oldReelId);
    }
    public void setOldReelId(String oldReelId)
    {
        this.oldReelId = oldReelId;
    }
    
    public String getNewReelId()
    {
        return (newReelId == null ? "" : newReelId);
    }
    public void setNewReelId(String newReelId)
    {
        this.newReelId = newReelId;
    }
    
    public String getNewReelQuantity()
    {
        return (newReelQuantity == null ? "" : newReelQuantity);
    }
    public void setNewReelQuantity(String newReelQuantity)
    {
        this.newReelQuantity = newReelQuantity;
    }
        
    /**
     * Unlike the other getters, an unset value reads as "0", so acknowledge text from toText shows
     * "0" when remainingTime was never parsed or set.
     */
    public String getRemainingTime()
    {
        return (remainingTime == null ? "0" : remainingTime);
    }
    public void setRemainingTime(String remainingTime)
    {
        this.remainingTime = remainingTime;
    }
        
    /**
     * Writes the same columns in the same order that setString reads for the given layout. result
     * and remainingTime appear only when acknowledge is true, and newReelQuantity only when it is
     * false.
     */
    public StringBuffer toText(boolean acknowledge, boolean humanReadable)
    {

        StringBuffer stb = new StringBuffer();

        MessageTool.append(stb, "stageNo", getStageNo(), humanReadable);
        MessageTool.append(stb, "slotNo", getSlotNo(), humanReadable);
        if (acknowledge)
        {
            MessageTool.append(stb, "result", getResult(), humanReadable);
        }
        MessageTool.append(stb, "partNo", getPartNo(), humanReadable);
        MessageTool.append(stb, "feederId", getFeederId(), humanReadable);
        MessageTool.append(stb, "oldReelId", getOldReelId(), humanReadable);
        MessageTool.append(stb, "newReelId", getNewReelId(), humanReadable);
        if (acknowledge)
        {
            MessageTool.append(stb, "remainingTime", getRemainingTime(), humanReadable);
        }
        else
        {
            MessageTool.append(stb, "newReelQuantity", getNewReelQuantity(), humanReadable);
        }
        
        return stb;
    }  
}
