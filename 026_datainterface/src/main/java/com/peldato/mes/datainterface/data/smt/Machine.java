/*
 * Base type for a uniquely named machine definition that is matched against line, machine, lane
 * and module strings through four regular expressions compiled at construction. The constructor
 * collects every problem into one message and throws once. matches requires all four patterns to
 * match in full. The static toString builds a lookup key from the same four values. Subclasses
 * supply their own XML output.
 */
package com.peldato.mes.datainterface.data.smt;

import java.text.MessageFormat;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLStreamException;

public abstract class Machine {
	
	private String name; //unique
	
	private Pattern compiledLinePattern;
	private Pattern compiledMachineNamePattern;
	private Pattern compiledLanePattern;
	private Pattern compiledModulePattern;
	
	private LineSettings smtLineSettings;
	
	
	/**
	 * Problems are appended line by line, so an empty name together with missing settings gives
	 * one exception with two lines. Nothing is thrown until every check has run.
	 */
	public Machine(LineSettings smtLineSettings, String name, String linePattern, String machineNamePattern, String lanePattern, String modulePattern) throws Exception
	{
		String error = "";
		
		this.name = name;
		if (name == null || name.isEmpty())
		{
			error = "smtMachine must have a valid name" + "\n";
			name = "???";
		}
		this.smtLineSettings = smtLineSettings;
		if (smtLineSettings == null)
			error += "station " + name + " must have lineSettings" + "\n";

		// The setters are final, so calling them from the constructor never dispatches to a
		// subclass. At this point no earlier pattern exists, so a syntax error leaves the field
		// null, and the check below catches that.
		setLinePattern(linePattern);
		setMachinePattern(machineNamePattern);
		setLanePattern(lanePattern);
		setModulePattern(modulePattern);
		if (compiledLinePattern == null || compiledMachineNamePattern == null
			|| compiledLanePattern == null || compiledModulePattern == null)
			error += "station " + name + " has an invalid pattern" + "\n";
		
		if (!error.isEmpty())
			throw new Exception(error);
	}
	
	public boolean matches(String line, String machineName, String lane, String module)
	{
		// Absent values are matched as empty strings. For example, a null lane matches ".*" but
		// not "\\d+".
		if (line == null) line = "";
		if (machineName == null) machineName = "";
		if (lane == null) lane = "";
		if (module == null) module = "";
		
		// Matcher.matches needs the whole input to match, so a line pattern "L1" rejects "L12".
		// Evaluation stops at the first part that fails.
		return lineMatches(line)
			&& machineNameMatches(machineName)
			&& laneMatches(lane)
			&& moduleMatches(module);
	}
	
	public boolean moduleMatches(String module) {
		return compiledModulePattern.matcher(module).matches();
	}
	
	public boolean laneMatches(String lane) {
		 return compiledLanePattern.matcher(lane).matches();
	}
	
	private boolean machineNameMatches(String machineName) {
		return compiledMachineNamePattern.matcher(machineName).matches();
	}
	
	private boolean lineMatches(String line) {
		return compiledLinePattern.matcher(line).matches();
	}

	public static String toString(String line, String machineName, String lane, String module)
	{
		if (line == null) line = "";
		if (machineName == null) machineName = "";
		if (lane == null) lane = "";
		if (module == null) module = "";
		// For line L1, machine M2, lane 1 and a null module, this gives
		// "Line:L1_Machine:M2_Lane:1_Module:", with the missing value left empty.
		return MessageFormat.format("Line:{0}_Machine:{1}_Lane:{2}_Module:{3}", line, machineName, lane, module);
	}
	
	@Override
	public String toString()
	{
		return name;
	}
	
	/**
	 * @return the smtlineSettings
	 */
	public LineSettings getSmtLineSettings()
	{
		return smtLineSettings;
	}

	/**
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @param machineName
	 *            the name to set
	 */
	public void setName(String machineName)
	{
		this.name = machineName;
	}

	/**
	 * Each concrete machine writes its own XML representation through the given StAX event writer
	 * and factory.
	 */
	public abstract void writeMachine(XMLEventWriter writer, XMLEventFactory eventFactory) throws XMLStreamException;

	/**
	 * @return the lanePattern
	 */
	public String getLanePattern()
	{
		// Returns the source text of the compiled pattern. An input that failed to compile is
		// never stored, so it never appears here.
		return compiledLanePattern.pattern();
	}

	/**
	 * @return the linePattern
	 */
	public String getLinePattern()
	{
		return compiledLinePattern.pattern();
	}

	/**
	 * @return the machinePattern
	 */
	public String getMachinePattern()
	{
		return compiledMachineNamePattern.pattern();
	}

	/**
	 * @return the modulePattern
	 */
	public String getModulePattern()
	{
		return compiledModulePattern.pattern();
	}
	
	/**
	 * @param pattern
	 *            the lanePattern to set
	 */
	public final void setLanePattern(String pattern)
	{
		try{
			compiledLanePattern = Pattern.compile(pattern);		
		}catch (PatternSyntaxException e) {
			// an invalid pattern keeps the previous one
		}
	}

	/**
	 * @param pattern
	 *            the linePattern to set
	 */
	public final void setLinePattern(String pattern)
	{
		try{
			compiledLinePattern =Pattern.compile(pattern);
		}catch (PatternSyntaxException e) {
			// an invalid pattern keeps the previous one
		}
	}

	/**
	 * @param pattern
	 *            the machineNamePattern to set
	 */
	public final void setMachinePattern(String pattern)
	{
		try{
			compiledMachineNamePattern = Pattern.compile(pattern);
		}catch (PatternSyntaxException e) {
			// an invalid pattern keeps the previous one
		}
	}

	/**
	 * @param pattern
	 *            the modulePattern to set
	 */
	public final void setModulePattern(String pattern)
	{
		try{
			compiledModulePattern = Pattern.compile(pattern);
		}catch (PatternSyntaxException e) {
			// an invalid pattern keeps the previous one
		}
	}
}
