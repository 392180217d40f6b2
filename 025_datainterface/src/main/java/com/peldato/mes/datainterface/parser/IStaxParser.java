package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.stream.XMLStreamReader;

/**
 * Parser of one root element of a {@link BasicStaxParser}: reads the element into its JAXB class
 * and turns it into upload units.
 *
 * @param <T> JAXB class of the element
 */
public abstract class IStaxParser<T> {

	private static final String LOGGER = IStaxParser.class.getSimpleName();

	private final JAXBContext jaxbContext;
	private final Class<T> elementType;

	/**
	 * @param jaxbContext	context that knows the element's class
	 * @param elementType	class of the element
	 */
	public IStaxParser(JAXBContext jaxbContext, Class<T> elementType) {
		this.jaxbContext = jaxbContext;
		this.elementType = elementType;
	}

	/**
	 * reads the element the reader stands on and hands it to {@link #set}
	 * 
	 * @return PREPARE_ERROR if the element can't be read or set gives no code, else the code of set
	 */
	public IParser.Code parse(XMLStreamReader reader, List<BasicUploadUnit> uploadUnitList, StringBuffer resultText) {
		T element;
		try {
			element = jaxbContext.createUnmarshaller().unmarshal(reader, elementType).getValue();
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "reading element failed", e);
			resultText.append("reading element failed: " + e.getMessage() + "\n");
			return IParser.Code.PREPARE_ERROR;
		}
		IParser.Code code = set(element, uploadUnitList, resultText);
		if (code == null) {
			resultText.append("element not processed\n");
			return IParser.Code.PREPARE_ERROR;
		}
		return code;
	}

	/**
	 * turns the element into upload units
	 */
	protected abstract IParser.Code set(T element, List<BasicUploadUnit> uploadUnitList, StringBuffer resultText);
}
