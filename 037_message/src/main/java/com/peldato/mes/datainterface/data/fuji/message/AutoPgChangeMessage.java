/*
 * Holds one automatic program change message and converts it between tab-separated text and
 * fields. setDataItem reads only the first carriage-return line and maps its tab items by
 * position. The request layout is time, line, machine, module, lane, server, program and response
 * time. When the inherited acknowledge flag is set, it reads result, machine through program, api
 * name and error code instead. toText writes the same fields in the same order, and
 * getStringBuffer and getDetailString append that text after the superclass text, plain or
 * labelled.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class AutoPgChangeMessage extends MachineMessage
{
    private String time;
    private String lineName;
    private String moduleNo;
    private String laneNo;
    private String machineComServerName;
    private String programName;
    private String responseTime;

    /**
     * Filled only from the acknowledge layout. After parsing a request they stay null, and their
     * getters give an empty string.
     */
    private String apiName;
    private String errorCode;
	
    
    /**
     * Each getter maps an unset field to an empty string, so toText never passes null values to
     * MessageTool.append.
     */
    public String getLaneNo()
    {        	
        return (laneNo == null ? "" : laneNo);
    }
    
    public String getLineName()
    {        	
        return (lineName == null ? "" : lineName);
    }
    
    public String getModuleNo()
    {        	
        return (moduleNo == null ? "" : moduleNo);
    }

    public String getProgramName()
    {        	
        return (programName == null ? "" : programName);
    }

    public String getMachineComServerName()
    {        	
        return (machineComServerName == null ? "" : machineComServerName);
    }
    public void setMachineComServerName(String machineComServerName)
    {        	
        this.machineComServerName = machineComServerName;
    }
        
    public String getResponseTime()
    {        	
        return (responseTime == null ? "" : responseTime);
    }

    public void setResponseTime(String responseTime)
    {        	
        this.responseTime = responseTime;
    }

    public String getApiName()
    {        	
        return (apiName == null ? "" : apiName);
    }

    public void setApiName(String apiName)
    {        	
        this.apiName = apiName;
    }

    public String getErrorCode()
    {        	
        return (errorCode == null ? "" : errorCode);
    }

    public void setErrorCode(String errorCode)
    {        	
        this.errorCode = errorCode;
    }

    public void setTime(String time)
    {
        this.time = time;
    }
    
    public void setLineName(String lineName)
    {
        this.lineName = lineName;
    }
    
    public void setModuleNo(String moduleNo)
    {
        this.moduleNo = moduleNo;
    }
    
    public void setLaneNo(String laneNo)
    {
        this.laneNo = laneNo;
    }
    
    public void setProgramName(String programName)
    {
        this.programName = programName;
    }
   
    public String getTime()
    {
        return (time == null ? "" : time);
    }

    /**
     * The inherited acknowledge flag must be set before this call, because it picks the layout.
     * Input is split on '\r' and only lines[0] is read; any later lines are ignored. Any exception
     * from splitting or from MessageTool.getValue is rethrown as InvalidMessageFormatException
     * carrying only the original exception's message text.
     */
    @Override
    public void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException
    {
        try
        {
            String lines[] = dataItem.toString().split(String.valueOf('\r'));
            String items[] = lines[0].split(String.valueOf('\t'));
            if (!acknowledge)
            {
            	// Request layout by index: 0 time, 1 lineName, 2 machineName, 3 moduleNo, 4
            	// laneNo, 5 machineComServerName, 6 programName, 7 responseTime.
            	setTime(MessageTool.getValue("time",items,0));
                setLineName(MessageTool.getValue("lineName",items,1));
                setMachineName(MessageTool.getValue("machineName",items,2));
                setModuleNo(MessageTool.getValue("moduleNo",items,3));
                setLaneNo(MessageTool.getValue("laneNo",items,4));
                setMachineComServerName(MessageTool.getValue("machineComServerName",items,5));
                setProgramName(MessageTool.getValue("programName",items,6));
                setResponseTime(MessageTool.getValue("responseTime",items,7));
            }
            else
            {               
                // The acknowledge layout starts with result and has no time or lineName.
                // machineName through programName therefore sit one index lower than in the
                // request, for example machineName at 1 instead of 2. apiName and errorCode take
                // indices 6 and 7.
                setResult(MessageTool.getValue("result",items,0));
                setMachineName(MessageTool.getValue("machineName",items,1));
                setModuleNo(MessageTool.getValue("moduleNo",items,2));
                setLaneNo(MessageTool.getValue("laneNo",items,3));
                setMachineComServerName(MessageTool.getValue("machineComServerName",items,4));
                setProgramName(MessageTool.getValue("programName",items,5,true));
                setApiName(MessageTool.getValue("apiName",items,6,true));
                setErrorCode(MessageTool.getValue("errorCode",items,7,true));
            }
        }
        catch (Exception e)
        {
            throw new InvalidMessageFormatException(e.getMessage());
        }
    }

    /**
     * Field order here matches the indices read in setDataItem, so reordering only one side breaks
     * reading back what was written. The acknowledge argument is passed in rather than read from
     * the field, so a caller can render either layout.
     */
    public StringBuffer toText(boolean acknowledge, boolean humanReadable)
    {

        StringBuffer stb = new StringBuffer();

        if (!acknowledge)
        {
            MessageTool.append(stb, "time", getTime(), humanReadable);
            MessageTool.append(stb, "lineName", getLineName(), humanReadable);
            MessageTool.append(stb, "machineName", getMachineName(), humanReadable);
            MessageTool.append(stb, "moduleNo", getModuleNo(), humanReadable);
            MessageTool.append(stb, "laneNo", getLaneNo(), humanReadable);
            MessageTool.append(stb, "machineComServerName", getMachineComServerName(), humanReadable);
            MessageTool.append(stb, "programName", getProgramName(), humanReadable);
            MessageTool.append(stb, "responseTime", getResponseTime(), humanReadable);
        }
        else
        {
            MessageTool.append(stb, "result", getResult(), humanReadable);
            MessageTool.append(stb, "machineName", getMachineName(), humanReadable);
            MessageTool.append(stb, "moduleNo", getModuleNo(), humanReadable);
            MessageTool.append(stb, "laneNo", getLaneNo(), humanReadable);
            MessageTool.append(stb, "machineComServerName", getMachineComServerName(), humanReadable);
            MessageTool.append(stb, "programName", getProgramName(), humanReadable);
            MessageTool.append(stb, "apiName", getApiName(), humanReadable);
            MessageTool.append(stb, "errorCode", getErrorCode(), humanReadable);                
        }
        
        return stb;
    }  

    /**
     * Appends a tab and the value-only text (humanReadable false) after the superclass buffer.
     * getDetailString below does the same with humanReadable true.
     */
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
