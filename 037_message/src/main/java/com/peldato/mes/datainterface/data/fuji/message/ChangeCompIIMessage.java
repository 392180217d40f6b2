/*
 * Holds a component change message whose header line is followed by one ChangeComponentII per
 * carriage-return line, and converts it to and from text. setDataItem reads the header in the
 * layout chosen by the inherited acknowledge flag and passes that flag to each component. toText
 * writes the header, a count and each component's own toText on separate lines. setResult copies
 * the result into the components already in the list, so it must follow setDataItem to reach them.
 */
package com.peldato.mes.datainterface.data.fuji.message;

import java.util.ArrayList;
import java.util.List;

public class ChangeCompIIMessage extends MachineMessage
{
    private String time;
    private String lineName;
    private String moduleNo;
    
    private List<ChangeComponentII> changeComponents;
    
    public List<ChangeComponentII> getChangeComponents()
    {
        if (changeComponents == null)
        {
            changeComponents = new ArrayList<ChangeComponentII>();
        }
        return changeComponents;
    }
    
    public String getLineName()
    {
        return (lineName == null ? "" : lineName);
    }
    
    public String getModuleNo()
    {
        return (moduleNo == null ? "" : moduleNo);
    }

    public String getTime()
    {
        return (time == null ? "" : time);
    }

    @Override
    public void setResult(String result)
    {
        super.setResult(result);
        for (ChangeComponentII changeComp : getChangeComponents())
        {
        	changeComp.setResult(result);
        }
    }
	
   	@Override
   	public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException 
   	{
    	String lines[] = dataItem.toString().split(String.valueOf('\r'));
        // The -1 limit keeps trailing empty items: "t\tL\tM\t" gives four items with moduleNo "",
        // where a plain split would give three and make items[3] throw.
        String items[] = lines[0].split(String.valueOf('\t'), -1);
        if (!acknowledge)
        {
    		time = items[0];
        	lineName = items[1];
        	setMachineName(items[2]);
        	moduleNo = items[3];
        }
    	else
    	{
        	setMachineName(items[0]);
        	moduleNo = items[1];
    	}
    	// Components are appended to the existing list. Failures in a row come from
    	// ChangeComponentII.setString as InvalidMessageFormatException.
    	for (int i = 1; i < lines.length; i++)
    	{
        	ChangeComponentII changeComponent = new ChangeComponentII();
        	changeComponent.setString(lines[i],acknowledge);
            getChangeComponents().add(changeComponent);        		
    	}
	}

    @Override
    public StringBuffer getStringBuffer()
    {                    
        StringBuffer stb = super.getStringBuffer().append('\t');
        stb.append(toText(acknowledge, false));
        return stb;
    }
    
    @Override
    public StringBuffer getDetailString()
    {
        StringBuffer stb = super.getDetailString().append('\t');
        stb.append(toText(acknowledge, true));
        return stb;
    }	

    public StringBuffer toText(boolean acknowledge, boolean humanReadable)
    {

        StringBuffer stb = new StringBuffer();

        if (!acknowledge)
        {
            MessageTool.append(stb, "time", getTime(), humanReadable);
            MessageTool.append(stb, "lineName", getLineName(), humanReadable);
        }
        // machineName, moduleNo and the count are written in both layouts. Only time and lineName
        // depend on acknowledge, matching the header indices read in setDataItem.
        MessageTool.append(stb, "machineName", getMachineName(), humanReadable);
        MessageTool.append(stb, "moduleNo", getModuleNo(), humanReadable);
        MessageTool.append(stb, "numList", String.valueOf(getChangeComponents().size()), humanReadable);
        stb.append('\r');
        for (ChangeComponentII changeComponent : getChangeComponents())
        {
            stb.append(changeComponent.toText(acknowledge, humanReadable));
            stb.append('\r');
        }
        
        return stb;
    } 
}
