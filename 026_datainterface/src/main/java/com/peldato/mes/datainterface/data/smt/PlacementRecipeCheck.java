/*
 * Holds the placement recipe check configuration: a mode, a recipe type, a list of recipe patterns
 * and a generate pattern. setText and getText convert it to and from an XML text. The root element
 * carries both enums as ordinals and the generate pattern as attributes, and the recipe patterns
 * appear as child elements. setText first resets the defaults, so values it cannot read fall back
 * to them. compareTo only reports equal (0) or different (1).
 */
package com.peldato.mes.datainterface.data.smt;

import com.peldato.mes.datainterface.gui.smt.PlacementRecipeCheckEditor;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import javax.persistence.Transient;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.stream.events.XMLEvent;

/**
 * configuration of the placement recipe check
 * 
 * 
 */
@Resource(type = PlacementRecipeCheckEditor.class)
public class PlacementRecipeCheck implements Comparable<PlacementRecipeCheck>
{
	@Transient
	private PlacementRecipeMode placementRecipeCheckMode;
	
	@Transient
	private PlacementRecipeType placementRecipeType;
	    
	@Transient
	private List<PlacementRecipePattern> placementRecipePatternList;
	
	@Transient
	private PlacementRecipeGeneratePattern placementRecipeGeneratePattern;
	
	/**
	 * ctor
	 */
	public PlacementRecipeCheck()
	{
		// Defaults: no check, process-version type, no recipe patterns and an empty generate
		// pattern text.
		placementRecipeCheckMode = PlacementRecipeMode.OFF;
		placementRecipeType = PlacementRecipeType.PROCESS_VERSION;
		placementRecipePatternList = new ArrayList<PlacementRecipePattern>();
		placementRecipeGeneratePattern = new PlacementRecipeGeneratePattern();
	}
	
	@Resource
	public void setText(String text)
	{
		// A null text leaves the current configuration untouched.
		if (text == null)
			return;

		LogHandler.log(getClass().getSimpleName(), LogLevel.TRACE, "setting config text: \n" + text);
		
		// default is nothing
		placementRecipeCheckMode = PlacementRecipeMode.OFF;
		placementRecipeType = PlacementRecipeType.PROCESS_VERSION;
		placementRecipePatternList = new ArrayList<PlacementRecipePattern>();
		
		
		try
		{
			StringReader stringReader = new StringReader(text);
			XMLInputFactory inputFactory = XMLInputFactory.newInstance();
			// no DTDs or external entities in the configuration text
			inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			XMLStreamReader streamReader = inputFactory.createXMLStreamReader(stringReader);
			streamReader.nextTag();
			// Throws XMLStreamException when the first element is not PlacementRecipeCheck. The
			// exception is caught below, leaving the defaults that were just set.
			streamReader.require(XMLEvent.START_ELEMENT, null, "PlacementRecipeCheck");
			
			// read recipe check mode enum
			int placementRecipeCheckModeOrdinal = Integer.parseInt(streamReader.getAttributeValue(null, "placementRecipeCheckMode"));
			// An ordinal outside 0 to length-1 is ignored. For example, "7" with five modes keeps
			// OFF.
			if (placementRecipeCheckModeOrdinal >= 0 && placementRecipeCheckModeOrdinal < PlacementRecipeMode.values().length)
				placementRecipeCheckMode = PlacementRecipeMode.values()[placementRecipeCheckModeOrdinal];
			
			
			// read recipe type enum
			int placementRecipeTypeOrdinal = Integer.parseInt(streamReader.getAttributeValue(null, "placementRecipeType"));
			// The same bounds check as for the mode; an out-of-range value keeps PROCESS_VERSION.
			if (placementRecipeTypeOrdinal >= 0 && placementRecipeTypeOrdinal < PlacementRecipeType.values().length)
				placementRecipeType = PlacementRecipeType.values()[placementRecipeTypeOrdinal];
			
			String sPatternText = streamReader.getAttributeValue(null,"placementRecipeGeneratePattern");
			
			// Without this attribute, the generate pattern keeps its current text.
			if (sPatternText != null) {
			placementRecipeGeneratePattern.setPatternText(sPatternText);
			}
			
			// After the root start, the next tag is either the PlacementRecipePatterns wrapper or,
			// when there are no patterns, the root end element.
			streamReader.nextTag(); 
			if (streamReader.getEventType() == XMLEvent.START_ELEMENT)
			{
				// Each start element inside the wrapper becomes one recipe pattern. The loop ends
				// when nextTag reaches the wrapper's end element.
				while (streamReader.nextTag() == XMLEvent.START_ELEMENT)
				{
					PlacementRecipePattern recipePattern = new PlacementRecipePattern();
					recipePattern.setXml(streamReader);
					if (recipePattern != null)
						placementRecipePatternList.add(recipePattern);
					// Steps past the current child's end element so the loop condition sees either
					// the next sibling's start or the wrapper's end.
					streamReader.nextTag(); // end element node
				}
			}				
		}
		catch(XMLStreamException exception)
		{
			LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "unable to read structure to xml", exception);
		}
	}
	
	@Resource
	public String getText()
	{
		// Elements go through the stream writer, while the event writer only adds newline
		// whitespace. Both target the same StringWriter.
		StringWriter outWriter = new StringWriter();
		try
		{
			// general items
			XMLOutputFactory outputFactory = XMLOutputFactory.newInstance();
			XMLStreamWriter xmlStreamWriter = outputFactory.createXMLStreamWriter(outWriter);
			XMLEventFactory eventFactory = XMLEventFactory.newInstance();
			XMLEventWriter writer = outputFactory.createXMLEventWriter(outWriter);
			
			xmlStreamWriter.writeStartDocument();
			writer.add(eventFactory.createIgnorableSpace("\n"));
			
			xmlStreamWriter.writeStartElement("PlacementRecipeCheck"); // root
			
			// placement recipe check mode enum
			xmlStreamWriter.writeAttribute("placementRecipeCheckMode", ""+placementRecipeCheckMode.ordinal());
			// placement recipe type enum
			xmlStreamWriter.writeAttribute("placementRecipeType", ""+placementRecipeType.ordinal());
			xmlStreamWriter.writeAttribute("placementRecipeGeneratePattern", ""+placementRecipeGeneratePattern.getPatternText());
			// placement recipe patterns
			if (placementRecipePatternList != null && placementRecipePatternList.size() > 0)
			{
				writer.add(eventFactory.createIgnorableSpace("\n"));
				xmlStreamWriter.writeStartElement("PlacementRecipePatterns");
				for(PlacementRecipePattern recipePattern : placementRecipePatternList)
				{
					recipePattern.writeRecipePattern(xmlStreamWriter, writer, eventFactory, recipePattern);
					writer.add(eventFactory.createIgnorableSpace("\n"));
				}
				xmlStreamWriter.writeEndElement();
			}

			xmlStreamWriter.writeEndElement(); // root
			
			xmlStreamWriter.writeEndDocument();
			LogHandler.log(getClass().getSimpleName(), LogLevel.TRACE, "getting config text :\n");
			
		}
		catch (XMLStreamException exception)
		{
			LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "unable to write structure to xml", exception);
		}
		
		// Returns whatever was written before any exception, so after a logged error the text may
		// be partial.
		return outWriter.toString();
	}
	
	public List<PlacementRecipePattern> getPlacementRecipePatternList()
	{
		return placementRecipePatternList;
	}
	
	/**
	 * Stores the given list reference itself; later changes to that list show up here.
	 */
	public void setPlacementRecipePatternList(List<PlacementRecipePattern> placementRecipePatternList)
	{
		this.placementRecipePatternList = placementRecipePatternList;
	}
	
	public PlacementRecipeMode getPlacementRecipeCheckMode()
	{
		return placementRecipeCheckMode;
	}

	public void setPlacementRecipeCheckMode(PlacementRecipeMode placementRecipeCheckMode)
	{
		this.placementRecipeCheckMode = placementRecipeCheckMode;
	}

	public PlacementRecipeType getPlacementRecipeType()
	{
		return placementRecipeType;
	}

	public void setPlacementRecipeType(PlacementRecipeType placementRecipeType)
	{
		this.placementRecipeType = placementRecipeType;
	}
	
	@Override
	public String toString()
	{
		// get readable display
		switch(placementRecipeCheckMode)
		{
		case OFF:
			return ("no check");
		case CHECK_BY_RECIPE:
			return ("check with recipe");
		case CHECK_BY_PATTERN:
			return ("check by pattern");
		case PROVIDE_BY_PATTERN:
			return ("provide by pattern");
		case PROVIDE_BY_RECIPE:
			return ("provide by recipe");

		default:	
			return "";
		}
	}
	
	public PlacementRecipeGeneratePattern getPlacementRecipeGeneratePattern()
	{
		return placementRecipeGeneratePattern;
	}
	
	/**
	 * compares another {@link PlacementRecipeCheck} with current instance<br>
	 * @param o other {@link PlacementRecipeCheck}
	 * @return match = 0<br>
	 * 		   not match = 1<br>
	 * 		   object null = 1
	 */
	@Override
	public int compareTo(PlacementRecipeCheck o)
	{
		// Null input, a null mode on either side, or any differing field gives 1. Only full
		// agreement gives 0.
		if (o == null)
		{
			return 1;
		}
		
		if (o.placementRecipeCheckMode == null || placementRecipeCheckMode == null)
		{
			return 1;
		}
	
		if (!o.placementRecipeCheckMode.equals(placementRecipeCheckMode))
		{
			return 1;
		}		

		// Objects.equals treats a null pattern text on both sides as equal.
		if (!Objects.equals(o.placementRecipeGeneratePattern.getPatternText(), placementRecipeGeneratePattern.getPatternText()))
		{
			return 1;
		}		
		if (!o.placementRecipeType.equals(placementRecipeType))
		{
			return 1;
		}	
		
		// The pattern lists are compared only by size. For example, two different single-pattern
		// lists still count as equal.
		if (o.placementRecipePatternList.size() != placementRecipePatternList.size())
		{
			return 1;
		}		
		
		return 0;
	}
}
