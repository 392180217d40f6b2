package com.peldato.mes.datainterface.data.smt;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * describes the usage pattern of a placement recipe and has to match to the given
 * machine
 * 
 */
public class PlacementRecipePattern {

	/** the type of data that will be checked */
	private PlacementRecipePatternType placementRecipePatternType;
	/** the search pattern according to {@link SearchReplacePattern} */
	private String searchPattern;
	/** the replace pattern according to {@link SearchReplacePattern} */
	private String replacePattern;
	/** the current placement recipe name to be checked */
	private String placementRecipeName;
	/** the value from the looked up machine */
	private String uploadValue;

	/**
	 * Starts as PRODUCT with empty patterns, so a pattern read from XML without a valid type
	 * ordinal keeps PRODUCT.
	 */
	public PlacementRecipePattern() {
		placementRecipePatternType = PlacementRecipePatternType.PRODUCT;
		searchPattern = "";
		replacePattern = "";
	}

	/**
	 * Gets the placementRecipePatternType
	 * @return the placementRecipePatternType
	 */
	public PlacementRecipePatternType getPlacementRecipePatternType() {
		return placementRecipePatternType;
	}

	/**
	 * Sets the placementRecipePatternType
	 *
	 * @param placementRecipePatternType the placementRecipePatternType to set
	 */
	public void setPlacementRecipePatternType(PlacementRecipePatternType placementRecipePatternType) {
		this.placementRecipePatternType = placementRecipePatternType;
	}

	/**
	 * Gets the searchPattern
	 * 
	 * @return the searchPattern
	 */
	public String getSearchPattern() {
		return searchPattern;
	}

	/**
	 * Sets the searchPattern
	 * 
	 * @param searchPattern
	 *            the searchPattern to set
	 */
	public void setSearchPattern(String searchPattern) {
		this.searchPattern = searchPattern;
	}

	/**
	 * Gets the replacePattern
	 * 
	 * @return the replacePattern
	 */
	public String getReplacePattern() {
		return replacePattern;
	}

	/**
	 * Sets the replacePattern
	 * 
	 * @param replacePattern
	 *            the replacePattern to set
	 */
	public void setReplacePattern(String replacePattern) {
		this.replacePattern = replacePattern;
	}

	@Override
	public String toString() {
		// Calls applyPattern, so building this text can log an error and show "null" when the
		// search pattern does not compile.
		return "check " + placementRecipePatternType + " with pattern " + searchPattern + " --> " + replacePattern + "(" + applyPattern() + " != " + uploadValue + ")";
	}

	/**
	 * write the given PlacementRecipePattern to XML
	 * 
	 * @param xmlStreamWriter  The low level stream writer to write XML content to.
	 * @param writer           The <code>XMLEventWriter</code> to write to.
	 * @param eventFactory      the <code>XMLEventFactory</code> to create new objects (e.g. start/end elements).
	 * @param recipePattern
	 *            the placementRecipePattern to write
	 * @throws XMLStreamException
	 */
	public void writeRecipePattern(XMLStreamWriter xmlStreamWriter, XMLEventWriter writer, XMLEventFactory eventFactory, PlacementRecipePattern recipePattern) throws XMLStreamException {
		xmlStreamWriter.writeStartElement("PlacementRecipePattern");
		// The type is stored by ordinal, so reordering or inserting constants in
		// PlacementRecipePatternType changes the meaning of already written files.
		xmlStreamWriter.writeAttribute("placementRecipePatternType", "" + placementRecipePatternType.ordinal());
		xmlStreamWriter.writeAttribute("searchPattern", searchPattern);
		xmlStreamWriter.writeAttribute("replacePattern", replacePattern);
		xmlStreamWriter.writeEndElement();
	}

	/**
	 * sets the given xml line to object-fields
	 * 
	 * @param reader
	 *            the xml line
	 */
	public void setXml(XMLStreamReader reader) {
		// Elements with any other name are ignored and leave all fields unchanged.
		if (reader.getName().toString().equals("PlacementRecipePattern")) {
			// A missing attribute makes parseInt throw NumberFormatException; an out-of-range
			// ordinal keeps the previous type.
			int placementRecipePatternTypeOrdinal = Integer.parseInt(reader.getAttributeValue(null, "placementRecipePatternType"));
			if (placementRecipePatternTypeOrdinal >=0 && placementRecipePatternTypeOrdinal < PlacementRecipePatternType.values().length)
				this.placementRecipePatternType = PlacementRecipePatternType.values()[placementRecipePatternTypeOrdinal];
			// A missing attribute sets the pattern to null, which is written back as is and later
			// compiled as an empty pattern.
			this.searchPattern = reader.getAttributeValue(null, "searchPattern");
			this.replacePattern = reader.getAttributeValue(null, "replacePattern");
		}
	}

	/**
	 * apply the pattern to the placement recipe name
	 * 
	 * @return the new string result
	 */
	public String applyPattern() {
		String result = "";
		try {
			// A new active SearchReplacePattern is built on every call, so an invalid pattern is
			// reported each time it is applied.
			SearchReplacePattern srp = new SearchReplacePattern("...", true, searchPattern, replacePattern);
			result = srp.applyPattern(placementRecipeName);
		} catch (Exception ex) {
			LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "failed to create new SearchReplacePattern from '" + searchPattern + "'", ex);
			// null signals a pattern that could not be compiled; a null name instead yields ""
			// from SearchReplacePattern.
			result = null;
		}
		return result;
	}

	public void setPlacementRecipeName(String currentPlacementRecipeName) {
		placementRecipeName = currentPlacementRecipeName;
	}

	/**
	 * check if the value (from machine) equals the applied pattern and sets the uploadValue reference
	 * @param uploadValue the uploadValues content
	 * @return true if the uploadValue equals the applied pattern
	 */
	public boolean equalsUpload(String uploadValue) {
		// The value is kept only for toString; a null uploadValue throws NullPointerException
		// here.
		this.uploadValue = uploadValue;
		// A broken pattern makes applyPattern return null, so the check is false instead of
		// throwing.
		return uploadValue.equals(applyPattern());
	}

}
