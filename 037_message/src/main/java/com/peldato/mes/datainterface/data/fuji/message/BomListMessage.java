package com.peldato.mes.datainterface.data.fuji.message;

import java.util.ArrayList;
import java.util.List;

public class BomListMessage extends MachineMessage
{
    /**
     * Created lazily by getUsedBoms, which never returns null, so setDataItem and toText can add
     * to or iterate it directly.
     */
    private List<UsedBom> usedBoms;
    private String time;
    private String lineName;
    private String laneNo;
    private String programName;
    
    public List<UsedBom> getUsedBoms()
    {
        if (usedBoms == null)
        {
            usedBoms = new ArrayList<UsedBom>();
        }
        return usedBoms;
    }
    
    public String getLaneNo()
    {        	
        return (laneNo == null ? "" : laneNo);
    }
    
    public String getLineName()
    {        	
        return (lineName == null ? "" : lineName);
    }
    
    public String getProgramName()
    {        	
        return (programName == null ? "" : programName);
    }
    
    public String getTime()
    {
        return (time == null ? "" : time);
    }

    public void setTime(String time)
    {
        this.time = time;
    }
    
    public void setLineName(String lineName)
    {
        this.lineName = lineName;
    }
    
    public void setLaneNo(String laneNo)
    {
        this.laneNo = laneNo;
    }
    
    public void setProgramName(String programName)
    {
        this.programName = programName;
    }
    
    @Override
    public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException
    {
        // Splitting happens outside the try, so lines[0] is available for the first error message.
        // An empty buffer still yields one empty line, because String.split returns the whole
        // input when nothing matches.
        String lines[] = dataItem.toString().split(String.valueOf('\r'));
        String items[] = lines[0].split(String.valueOf('\t'));
        
        try
        {
            if (!acknowledge)
            {
                // dataItem[] {} (not in acknowledge)
                setTime(MessageTool.getValue("time",items,0));
                setLineName(MessageTool.getValue("lineName",items,1));
                setMachineName(MessageTool.getValue("machineName",items,2));
                setLaneNo(MessageTool.getValue("laneNo",items,3));
                setProgramName(MessageTool.getValue("programName",items,4));
            }
            else
            {
                // The acknowledge header has no time or lineName and starts with result, so
                // machineName moves to index 1.
                setResult(MessageTool.getValue("result",items,0));
                setMachineName(MessageTool.getValue("machineName",items,1));
                setLaneNo(MessageTool.getValue("laneNo",items,2));
                setProgramName(MessageTool.getValue("programName",items,3));
            }
        }
        catch (Exception e)
        {
            throw new InvalidMessageFormatException("setDataItem: line {0}: {1}", lines[0], e.getMessage());
        }
        
        // Each line after the header becomes one UsedBom appended to the existing list, which is
        // not cleared first, so entries accumulate across calls. A trailing '\r' adds no empty
        // entry, because split drops trailing empty strings: "hdr\rA\rB\r" gives three lines and
        // two UsedBoms.
        try
        {
            for (int i = 1; i < lines.length; i++) // dataItem[] {,UsedBOM,}
            {
                UsedBom usedBom = new UsedBom();
                usedBom.setString(lines[i]);
                getUsedBoms().add(usedBom);
            }
        }
        catch (Exception e)
        {
            throw new InvalidMessageFormatException("setDataItem: dataItem[] {0}: {1}", items[0], e.getMessage());
        }

    }

    public StringBuffer toText(boolean acknowledge, boolean humanReadable)
    {
        StringBuffer stb = new StringBuffer();
        
        // The acknowledge text carries only the four header fields and no list, even when usedBoms
        // holds entries.
        if (acknowledge)
        {            
            MessageTool.append(stb, "result", getResult(), humanReadable); // acknowledge
            MessageTool.append(stb, "machineName", getMachineName(), humanReadable);
            MessageTool.append(stb, "laneNo", getLaneNo(), humanReadable);
            MessageTool.append(stb, "programName", getProgramName(), humanReadable);
        }
        else
        {
            MessageTool.append(stb, "time", getTime(), humanReadable);
            MessageTool.append(stb, "lineName", getLineName(), humanReadable);
            MessageTool.append(stb, "machineName", getMachineName(), humanReadable);
            MessageTool.append(stb, "laneNo", getLaneNo(), humanReadable);
            MessageTool.append(stb, "programName", getProgramName(), humanReadable);
            // numList is written but setDataItem does not read it back. When parsing, the number
            // of UsedBoms comes from the line count instead.
            MessageTool.append(stb, "numList", String.valueOf(getUsedBoms().size()), humanReadable); // dataItem[] {}             
            stb.append('\r');   // dataItem [] {,}
            // Each UsedBom is terminated by '\r', matching the line split in setDataItem.
            for (UsedBom usedBom : getUsedBoms())
            {
                stb.append(usedBom.toText(acknowledge, humanReadable));
                stb.append('\r');   // dataItem [] {usedBom},
            }        
        }
        
        return stb;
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
}
