package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;

import java.util.List;

/**
 * Base class of the parsers: turns the content of a file into upload units.
 */
public abstract class IParser extends AConfigurableHandler {

	/**
	 * parses the content of one file
	 * 
	 * @param filecontent		the file content
	 * @param fileName			name of the file
	 * @param uploadUnitList	receives the upload units read from the content
	 * @param resultText		receives a text for the user about the result
	 * @return Code OK when the content was parsed, any other code otherwise
	 */
	public abstract Code parse(StringBuffer filecontent, String fileName, List<BasicUploadUnit> uploadUnitList, StringBuffer resultText);

	/** result codes returned by a parser
	 */
	public enum Code {
		OK("ok"),
		NOT_INIT("not initialized"),
		NOT_PARSED("not parsed"),
		PARSE_ERROR("parse error"),
		PREPARE_ERROR("prepare error"),
		UNSUPPORTED_DATA_FORMAT("unsupported data format"),
		IGNORE("ignore"),
		NOT_IMPLEMENTED("not implemented"),
		STOP("stop");

		private String codeText;

		Code(String codeText) {
			this.codeText = codeText;
		}

		public String getCodeText() {
			return codeText;
		}
	}
}
