/*
 * Holds a component change message with a header line and one ChangeComponent per further
 * carriage-return line. Text output is built by direct StringBuffer appends: getStringBuffer
 * writes values only and getDetailString writes label:value pairs. Each chooses its columns by the
 * inherited acknowledge flag. Fields start as empty strings and the component list is created
 * eagerly, so getters need no null checks. setResult pushes the result into each component present
 * at the time of the call.
 */
package com.peldato.mes.datainterface.data.fuji.message;

import java.util.ArrayList;

public class ChangeCompMessage extends MachineMessage
{
	private String time = "";
    private String lineName = "";
    private String moduleNo = "";
    
    /**
     * Created at construction and never replaced. getChangeComponents returns this same list, so
     * changes made through it show up in the output.
     */
    private ArrayList<ChangeComponent> changeComponents = new ArrayList<ChangeComponent>();
    
    public ArrayList<ChangeComponent> getChangeComponents()
    {
        return changeComponents;
    }
    
    public String getLineName()
    {
        return lineName;
    }
    
    public String getModuleNo()
    {
        return moduleNo;
    }
    
    @Override
    public StringBuffer getStringBuffer()
    {                    
		StringBuffer stb = super.getStringBuffer();
    	// Acknowledge rows put result right after slotNo and end with remainingTime. Request rows
    	// omit result and end with quantity. These column orders mirror ChangeComponent.setString,
    	// so changing one requires changing the other.
    	if (acknowledge)
    	{
    		stb.append('\t').append(getMachineName()).append('\t').append(moduleNo)
            .append('\t').append(changeComponents.size()).append('\r');
    		for (int i = 0; i < changeComponents.size(); i++)
    		{
        		stb.append(changeComponents.get(i).getStageNo()).append('\t')
    				.append(changeComponents.get(i).getSlotNo()).append('\t')
    				.append(changeComponents.get(i).getResult()).append('\t')
    				.append(changeComponents.get(i).getPartNo()).append('\t')
    				.append(changeComponents.get(i).getFeederId()).append('\t')
    				.append(changeComponents.get(i).getReelId()).append('\t')
    				.append(changeComponents.get(i).getRemainingTime()).append('\r');
    		}
    	}
    	else
    	{
    		stb.append('\t').append(getTime()).append('\t').append(getLineName()).append('\t').append(getMachineName())
    		.append('\t').append(moduleNo).append('\t').append(changeComponents.size()).append('\r');
    		for (int i = 0; i < changeComponents.size(); i++)
    		{
        		stb.append(changeComponents.get(i).getStageNo()).append('\t')
    				.append(changeComponents.get(i).getSlotNo()).append('\t')
    				.append(changeComponents.get(i).getPartNo()).append('\t')
    				.append(changeComponents.get(i).getFeederId()).append('\t')
    				.append(changeComponents.get(i).getReelId()).append('\t')
    				.append(changeComponents.get(i).getQuantity()).append('\r');
    		}
    	}
    	return stb;
    }
    
    public String getTime()
    {
        return time;
    }

    @Override
    public void setResult(String result)
    {
        super.setResult(result);
        // ChangeComponent.setResult also sets remainingTime to "0" when the result is "1", so this
        // call can change what acknowledge rows print.
        for (ChangeComponent changeComp : changeComponents)
        {
        	changeComp.setResult(result);
        }
    }
	
   	@Override
   	public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException 
   	{
    	// Without a split limit, trailing empty items are dropped: a request header "t\tL\tM\t"
    	// yields three items, and items[3] then throws ArrayIndexOutOfBoundsException.
    	String lines[] = dataItem.toString().split("\r");
        String items[] = lines[0].split("\t");
        if (!acknowledge)
        {
    		time = items[0];
        	lineName = items[1];
        	setMachineName(items[2]);
        	moduleNo = items[3];
        	// Any count item in the header is ignored; the number of components comes from the
        	// number of lines after the header.
        	for (int i = 1; i < lines.length; i++)
        	{
            	ChangeComponent changeComponent = new ChangeComponent();
            	changeComponent.setString(lines[i],acknowledge);
                changeComponents.add(changeComponent);        		
        	}
        }
    	else
    	{
        	// The acknowledge header is machineName then moduleNo, with no time or lineName.
        	setMachineName(items[0]);
        	moduleNo = items[1];
        	for (int i = 1; i < lines.length; i++)
        	{
            	ChangeComponent changeComponent = new ChangeComponent();
            	changeComponent.setString(lines[i],acknowledge);
                changeComponents.add(changeComponent);        		
        	}
    	}
	}

   	@Override
    public StringBuffer getDetailString()
    {
    	// Detail text prefixes each value with a label and each component row with a tab. Column
    	// order matches getStringBuffer for the same layout.
    	if (acknowledge)
    	{
    		StringBuffer stb = super.getDetailString().append("\t").append("machineName:").append(getMachineName()).append("\t").append("moduleNoNo:").append(moduleNo)
    		.append("\t").append("numList:").append(changeComponents.size()).append('\r');
    		for (ChangeComponent changeComponent : changeComponents)
    		{
        		stb.append("\t").append("stageNo:").append(changeComponent.getStageNo()).append("\t").append("slotNo:")
    				.append(changeComponent.getSlotNo()).append("\t").append("result:").append(changeComponent.getResult())
    				.append("\t").append("partNo:").append(changeComponent.getPartNo()).append("\t").append("feederId:")
    				.append(changeComponent.getFeederId()).append("\t").append("reelId:").append(changeComponent.getReelId())
    				.append("\t").append("remainingTime:").append(changeComponent.getRemainingTime()).append('\r');
    		}
    		return stb;
    	}
    	else
    	{
    		StringBuffer stb = super.getDetailString().append("\t").append("time:").append(time).append("\t").append("lineName")
    		.append(lineName).append("\t").append("machineName:").append(getMachineName())
    		.append("\t").append("moduleNoNo:").append(moduleNo).append("\t").append("numList:").append(changeComponents.size())
    		.append('\r');
    		for (ChangeComponent changeComponent : changeComponents)
    		{
        		stb.append("\t").append("stageNo:").append(changeComponent.getStageNo()).append("\t").append("slotNo:")
    				.append(changeComponent.getSlotNo()).append("\t").append("partNo:").append(changeComponent.getPartNo())
    				.append("\t").append("feederId:").append(changeComponent.getFeederId()).append("\t").append("reelId:")
    				.append(changeComponent.getReelId()).append("\t").append("quantity:").append(changeComponent.getQuantity())
    				.append('\r');
    		}
    		return stb;
    	}
    }	
}
