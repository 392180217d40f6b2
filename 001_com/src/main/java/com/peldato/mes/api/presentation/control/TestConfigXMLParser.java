/*
 * Reads a test-configuration XML file with SAX and turns its elements into an ordered list of
 * APIFunction steps plus one block of comment text. The constructor sets up the parser and runs it
 * with this object as the handler, so startElement and characters fill the shared fields before
 * the constructor returns. Only after that do getFunctions and getTestComment read the results.
 * Delay, Stop, Message and Func elements each start a new step held in apiFunc, and every later
 * Param element fills parameters of that most recent step. Message text and comment text arrive
 * through characters and go into two buffers, chosen by the message and comment flags.
 */
package com.peldato.mes.api.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.api.presentation.APIClientBean;
import com.peldato.mes.api.presentation.data.APIFunction;
import com.peldato.mes.api.presentation.data.APIFunctionDateParameter;
import com.peldato.mes.api.presentation.data.APIFunctionParameter;
import com.peldato.mes.gui.MesExceptionHandler;

import java.io.FileInputStream;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The XML-Parser.
 */
public class TestConfigXMLParser extends DefaultHandler {

	/** The factory. */
	private SAXParserFactory		factory			= SAXParserFactory.newInstance();

	/** The api func. */
	private APIFunction				apiFunc;

	/** The parameter. */
	private APIFunctionParameter	parameter;

	/** The funktionen vector. */
	private Vector<APIFunction>		funktionen		= new Vector<APIFunction>();

	/**
	 * The test comment buffer, which is required for the comments of the test
	 * configurator
	 */
	private StringBuffer			testCommentBuffer	= new StringBuffer();

	/**
	 * The message buffer, which is required for the dialog messages of the
	 * test configurator
	 */
	private StringBuffer			testMsgBuffer;

	/** The cnt. */
	private int						cnt;

	/** The myAPIClientBean which manages the testconfigurator */
	private APIClientBean			myAPIClientBean;

	/** The func name. */
	private String					funcName;

	/** The Boolean which indicates if we have to parse a comment */
	private boolean					comment;

	/** The Boolean which indicates if we have to parse a message */
	private boolean					message;

	/**
	 * Constructor of the XML-Parser.
	 * 
	 * @param aAPIClientBean
	 *            the APIClientBean which manages the testconfigurator
	 * @param testConfigPath
	 *            The Path of the testconfigurator which should be parsed
	 */
	public TestConfigXMLParser(APIClientBean aAPIClientBean, String testConfigPath) {
		// Every failure inside this block ends up in the single catch below, so construction never
		// throws to the caller. That covers opening the file, setting up the parser, and any
		// exception thrown by the handler methods during parsing.
		try {
			this.myAPIClientBean = aAPIClientBean;
			// Empties the step list, so getFunctions returns only steps taken from this file.
			if (this.funktionen != null || this.funktionen.size() > 0) {
				this.funktionen.removeAllElements();
			}
			// cnt counts every start tag, and with this reset the root element receives 1. In a
			// file whose steps sit directly under the root, the first step therefore gets step
			// number 2.
			this.cnt = 0;
			// Do not resolve external entities
			this.factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// Both features are set on the factory before newSAXParser is called, because factory
			// settings only affect parsers created afterwards. If the factory does not recognise a
			// feature, setFeature throws. Parsing is then skipped entirely and control goes to the
			// catch.
			this.factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// The factory is left at its default, which is not namespace aware. Such a parser
			// usually reports an empty localName and puts the element name in qName, which
			// startElement accounts for.
			SAXParser saxParser = this.factory.newSAXParser();
			// The try-with-resources block closes the file stream whether parse finishes normally
			// or throws.
			try (FileInputStream input = new FileInputStream(testConfigPath)) {
				// parse calls startElement and characters on this object synchronously, in
				// document order. All steps and text are therefore collected by the time this call
				// returns.
				saxParser.parse(input, this);
			}
		} catch (Exception t) {
			// Steps added to funktionen before the error stay there, so getFunctions can still
			// return the partial list after a failed parse. The message, the stack trace and the
			// central exception handler all receive the same exception.
			System.out.println("Error parsing:" + testConfigPath);
			t.printStackTrace();
			MesExceptionHandler.processThrowable(t, ExceptionSource.CLIENT);
		}
	} // Constructor

	/**
	 * Start of element.
	 * 
	 * @param uri
	 *            the uri
	 * @param localName
	 *            the local name
	 * @param qName
	 *            the q name
	 * @param attrs
	 *            the attrs
	 * 
	 * @throws SAXException
	 *             the SAX exception
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {

		// Hook for setting the parameter value of a Message
		if (this.message) {
			// The text of a Message element is only complete once its character data has been
			// read, so it is stored when the next element starts. The flag set on the Message
			// start tag is cleared here, and the buffered text goes into the step's parameter.
			this.message = false;
			this.apiFunc.getInParameter().elementAt(0);
			// Index 0 is the "text" parameter created in the Message branch further down. apiFunc
			// still refers to that Message step, because no other step can begin between the
			// Message start tag and this point.
			this.parameter = this.apiFunc.getInParameter().elementAt(0);
			// The buffer holds everything characters appended since the Message start tag. End
			// tags are not handled in this class, so whitespace after the closing tag is included.
			// For "<Message>Insert board</Message>" followed by a newline, two spaces and
			// "<Stop/>", the stored value is "Insert board", the newline and the two spaces.
			this.parameter.setValue(this.testMsgBuffer.toString());
		}

		// With a parser that is not namespace aware, localName arrives empty, so qName is used for
		// all name tests below.
		if ("".equals(localName)) {
			localName = qName;
		}
		// The previous message buffer is discarded only after the hook above has consumed it.
		// Resetting before that hook would store an empty Message text.
		this.testMsgBuffer = null;
		this.testMsgBuffer = new StringBuffer();
		this.comment = false;

		// The counter rises for every element, including Param, Comment and the root, so step
		// numbers are element positions rather than consecutive indices. For example, root(1),
		// Func(2), Param(3), Param(4), Stop(5) gives the Func step the number 2 and the Stop step
		// the number 5.
		this.cnt++;
		// Delay, Stop, Comment and Message are matched ignoring case, whereas Func and Param below
		// must match exactly.
		if (localName.equalsIgnoreCase("Delay")) {
			this.apiFunc = new APIFunction("Delay");
			this.apiFunc.setStep(this.cnt);
			// The first attribute as reported by the parser supplies the delay value, whatever its
			// name. If that attribute holds 5, the description is "5" and the displayed name
			// becomes "Delay: 5s".
			this.apiFunc.setDescription(attrs.getValue(0));
			this.apiFunc.setName("Delay: " + attrs.getValue(0) + "s");
			// The step gets a non-null parameter list. Param elements that follow a Delay can
			// therefore add to it or search it without a null check.
			this.apiFunc.setInParameter(new Vector<APIFunctionParameter>());
			this.funktionen.addElement(this.apiFunc);
		}

		if (localName.equalsIgnoreCase("Stop")) {
			// A Stop step carries no name, description or parameters, only its step number.
			this.apiFunc = new APIFunction("Stop");
			this.apiFunc.setStep(this.cnt);
			this.apiFunc.setInParameter(new Vector<APIFunctionParameter>());
			this.funktionen.addElement(this.apiFunc);
		}

		if (localName.equalsIgnoreCase("Comment")) {
			// The comment flag is cleared again at the next start tag. Until then, characters
			// appends the character data that follows the Comment start tag to the comment buffer.
			this.comment = true;
		}

		if (localName.equalsIgnoreCase("Message")) {
			// characters reads this flag to collect the text, and the next startElement reads it
			// to store that text into the step.
			this.message = true;
			this.apiFunc = new APIFunction("Message");
			this.apiFunc.setStep(this.cnt);
			Vector<APIFunctionParameter> vIn = new Vector<APIFunctionParameter>();

			// This parameter must stay at index 0, because the message hook at the top of this
			// method reads elementAt(0) to store the text.
			APIFunctionParameter messageText = new APIFunctionParameter("text");
			vIn.addElement(messageText);
			// The vector built here, holding only the text parameter, becomes the step's parameter
			// list. Any Param that follows a Message adds to this same list.
			this.apiFunc.setInParameter(vIn);
			this.funktionen.addElement(this.apiFunc);
		}

		if (localName.equals("Func")) {
			// The first attribute, trimmed and upper-cased, is the lookup key, so a Func whose
			// first attribute is " myFunc " looks up "MYFUNC".
			this.funcName = attrs.getValue(0).trim().toUpperCase();

			// Param elements that follow fill the object returned by cloneAPIFunc. apiFunc is
			// replaced even when that result is null.
			this.apiFunc = this.myAPIClientBean.getAPIFunctions().getAPIFunc(this.funcName).cloneAPIFunc();

			// Only a non-null result becomes a step, so this branch never adds null entries to the
			// list.
			if (this.apiFunc != null) {
				this.apiFunc.setStep(this.cnt);
				this.funktionen.addElement(this.apiFunc);
			}
		}

		// Every element name and each of its attributes is echoed to standard output as a trace of
		// the parse.
		System.out.println("Param: " + localName);

		if (attrs != null) {
			// Attributes are listed in index order, the same order that getValue(0) above relies
			// on.
			for (int i = 0; i < attrs.getLength(); i++) {
				String attName = attrs.getLocalName(i);
				String attValue = attrs.getValue(i);

				System.out.println("attrib " + attName + " = " + attValue);
			}
		}

		// Param elements write into apiFunc, the step most recently started by Delay, Stop,
		// Message or Func, so they must follow such an element in the file. Branches are chosen by
		// the paramName attribute, compared ignoring case. Tests using startsWith also accept
		// indexed names such as "resultDataArray[3]", while tests using equals accept only the
		// exact name. Every Param is expected to carry paramName, since its value is upper-cased
		// directly.
		if (localName.equals("Param")) {

			// <Param paramName="numberOfRecords"
			// numberOfRecords="0" />
			if (attrs.getValue(0).toUpperCase().equals(("numberOfRecords").toUpperCase())) {
				// The value comes from the attribute named numberOfRecords itself, as in the
				// sample above.
				APIFunctionParameter numberOfRecords = new APIFunctionParameter("numberOfRecords");
				numberOfRecords.setValue(attrs.getValue("numberOfRecords"));
				this.apiFunc.getInParameter().addElement(numberOfRecords);
				return;
			}

			// Each array entry appends its own flat group of parameters in a fixed order, so
			// repeated entries add groups instead of replacing earlier ones. Two serialNumberArray
			// entries yield serialNumber, serialNumberPos, serialNumber, serialNumberPos.
			if (attrs.getValue("paramName").toUpperCase().startsWith("serialNumberArray".toUpperCase())) {
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("serialNumber", attrs.getValue("serialNumber")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("serialNumberPos", attrs.getValue("serialNumberPos")));
				// Returning here skips both the remaining tests and the final loop that assigns
				// default values by parameter name. Every branch below ends the same way.
				return;
			}

			// <Param paramName="resultDataArray"
			// name="PWR_HIGH" value="3,0" />
			if (attrs.getValue("paramName").toUpperCase().startsWith("resultDataArray".toUpperCase())) {
				// The resultDataArray prefix does not match resultDataExtArray, because the two
				// names differ at the first character after "resultData". failCode is always
				// added, and an absent attribute simply gives null from getValue.
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("name", attrs.getValue("name")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("value", attrs.getValue("value")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("failCode", attrs.getValue("failCode")));
				return;
			}

			// <Param paramName="recipeDataArray"
			// name="PHASE" value="Voll Voltage" />
			if (attrs.getValue("paramName").toUpperCase().startsWith("recipeDataArray".toUpperCase())) {
				// A recipe entry adds the same name and value pair as a result entry but without
				// failCode, so each recipe group is two parameters long.
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("name", attrs.getValue("name")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("value", attrs.getValue("value")));
				return;
			}

			// <Param paramName="recipeDataExtendedStructArray"
			// sequentialNumber="1" name="PHASE" type="TYPE" remark="REM"
			// lowerLimit="LI" upperLimit="UPLI"
			// nominal="NOM" tolerance="TOL" unit="UNIT"
			// measureType="MED"
			// lowerActionLimit="LACL" upperActionLimit="UACL"
			// lowerScrapLimit="LSCL" upperScrapLimit="USCL" weighting="true"
			// distributionType="true" confidenceInterval="true" />
			if (attrs.getValue("paramName").toUpperCase().startsWith("recipeDataExtendedStructArray".toUpperCase())) {
				// Seventeen parameters mirror the attributes of the sample above one to one. Their
				// order fixes where each value sits in the parameter list, so consumers that read
				// by position depend on it.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("sequentialNumber", attrs.getValue("sequentialNumber")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("name", attrs.getValue("name")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("type", attrs.getValue("type")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("remark", attrs.getValue("remark")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("lowerLimit", attrs.getValue("lowerLimit")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("upperLimit", attrs.getValue("upperLimit")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("nominal", attrs.getValue("nominal")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("tolerance", attrs.getValue("tolerance")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("unit", attrs.getValue("unit")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("measureType", attrs.getValue("measureType")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("lowerActionLimit", attrs.getValue("lowerActionLimit")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("upperActionLimit", attrs.getValue("upperActionLimit")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("lowerScrapLimit", attrs.getValue("lowerScrapLimit")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("upperScrapLimit", attrs.getValue("upperScrapLimit")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("weighting", attrs.getValue("weighting")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("distributionType", attrs.getValue("distributionType")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("confidenceInterval", attrs.getValue("confidenceInterval")));
				return;
			}

			// <Param paramName="failDataArray"
			// fehlerort="..." fehlerart="..." repariert="..." lage="..." />
			if (attrs.getValue("paramName").toUpperCase().startsWith("failDataArray".toUpperCase())) {
				// Falls back to the German attribute names if the English ones fail
				try {
					// The German attribute is read when the English one is absent, because
					// getValue returns null for an absent attribute without throwing. Either way,
					// exactly one location parameter is added, because a throwing constructor
					// stops the statement before addElement runs.
					this.apiFunc.getInParameter().addElement(new APIFunctionParameter("location",
							attrs.getValue("location") != null ? attrs.getValue("location") : attrs.getValue("fehlerort")));
				} catch (NullPointerException npe) {
					this.apiFunc.getInParameter().addElement(new APIFunctionParameter("location", attrs.getValue("fehlerort")));
				}
				try {
					// The fail code follows the same pattern, with fehlerart as the German
					// attribute behind the English failCode.
					this.apiFunc.getInParameter().addElement(new APIFunctionParameter("failCode",
							attrs.getValue("failCode") != null ? attrs.getValue("failCode") : attrs.getValue("fehlerart")));
				} catch (NullPointerException npe) {
					this.apiFunc.getInParameter().addElement(new APIFunctionParameter("failCode", attrs.getValue("fehlerart")));
				}
				try {
					// The repaired flag is read from repaired, or from repariert if repaired is
					// absent.
					this.apiFunc.getInParameter().addElement(new APIFunctionParameter("repaired",
							attrs.getValue("repaired") != null ? attrs.getValue("repaired") : attrs.getValue("repariert")));
				} catch (NullPointerException npe) {
					this.apiFunc.getInParameter().addElement(new APIFunctionParameter("repaired", attrs.getValue("repariert")));
				}
				try {
					// The layer is read from layer, or from lage if layer is absent.
					this.apiFunc.getInParameter().addElement(new APIFunctionParameter("layer",
							attrs.getValue("layer") != null ? attrs.getValue("layer") : attrs.getValue("lage")));
				} catch (NullPointerException npe) {
					this.apiFunc.getInParameter().addElement(new APIFunctionParameter("layer", attrs.getValue("lage")));
				}

				return;
			}

			// <Param paramName="compFailDataArray"
			// compName="..." compPartNo="..." failureType="..." failureCause="..." infoText="..."
			// processLayer="..." repair="..." />
			if (attrs.getValue("paramName").toUpperCase().startsWith("compFailDataArray".toUpperCase())) {
				// compFailDataArray gets its own branch even though it ends in failDataArray,
				// because startsWith only compares the beginning of the name.
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("compName", attrs.getValue("compName")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("compPartNo", attrs.getValue("compPartNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("failureType", attrs.getValue("failureType")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureCause", attrs.getValue("failureCause")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("infoText", attrs.getValue("infoText")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("processLayer", attrs.getValue("processLayer")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("repair", attrs.getValue("repair")));

				return;
			}

			// <Param paramName="resultDataExtArray"
			// nr="..." name="..." value="..." min="..." max="..." nom="..." toleranz="..." unit="..." failCode="..."
			// messtyp="..." />
			if (attrs.getValue("paramName").toUpperCase().startsWith("resultDataExtArray".toUpperCase())) {
				// The attribute names nr, toleranz and messtyp double as parameter names, so the
				// file must spell them exactly that way.
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("nr", attrs.getValue("nr")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("name", attrs.getValue("name")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("value", attrs.getValue("value")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("min", attrs.getValue("min")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("max", attrs.getValue("max")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("nom", attrs.getValue("nom")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("toleranz", attrs.getValue("toleranz")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("unit", attrs.getValue("unit")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("failCode", attrs.getValue("failCode")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("messtyp", attrs.getValue("messtyp")));

				return;
			}

			// <Param paramName="SetupPrepareData"
			// position="XYZ" materialBinNr="9999MaterialBin" />
			if (attrs.getValue("paramName").toUpperCase().equals(("SetupPrepareData").toUpperCase())) {
				// An exact match is required here, so an indexed name such as
				// "SetupPrepareData[1]" skips this branch and reaches the final name loop.
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("position", attrs.getValue("position")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("materialBinNr", attrs.getValue("materialBinNr")));
				return;
			}

			// <Param paramName="keyValuePairArray[1]"
			// name="KeyValue-Test" value="KeyValue" />
			// <Param paramName="keyValuePairArray[2]"
			// name="KeyValue2" value="KeyValue2" />
			// <Param paramName="keyValuePair" name="KeyValue3"
			// value="KeyValue3" />
			// <Param paramName="keyValuePair" name="KeyValue4"
			// value="KeyValue4" />
			// <Param paramName="keyValuePair" name="KeyValue5"
			// value="KeyValue5" />
			if (attrs.getValue("paramName").toUpperCase().startsWith("keyValue".toUpperCase())) {
				// The prefix keyValue covers both keyValuePairArray[n] and plain keyValuePair from
				// the sample, and any other paramName that begins with keyValue. The "keyValue - "
				// part of the parameter names keeps these pairs apart from other name and value
				// parameters.
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("keyValue - name", attrs.getValue("name")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("keyValue - value", attrs.getValue("value")));
				return;
			}

			// <Param paramName="mdaDataTypeArray[1]"
			// name="MDA" value="3" />
			if (attrs.getValue("paramName").toUpperCase().startsWith("mdaDataType".toUpperCase())) {
				// Any paramName starting with mdaDataType, indexed or not, adds one pair labelled
				// with the "mdaDataType - " prefix.
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("mdaDataType - name", attrs.getValue("name")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("mdaDataType - value", attrs.getValue("value")));
				return;
			}

			// <Param paramName="materialBinDataExtArray"
			// materiualBinNr="MaterialBinNr" partNr="partNr" totalQuantity="0" quantity="0" supplierNo="0"
			// supplierName="prodData.supplierName" lotNr="prodData.lotNr" dateCode="prodData.dateCode"
			// expirationDate="" materialBinState="1" binLocationNr="" binLocationDescr="" cost="1"
			// costBase="1" weNr="" created="" stamp="PBatch.name" changeDate="" classification1=""
			// classification2="" classification3="" classification4="" classification5="" />
			if (attrs.getValue("paramName").toUpperCase().startsWith("materialBinDataExtArray".toUpperCase())) {
				// The value comes from the attribute spelled materiualBinNr, as in the sample, but
				// is stored under the parameter name materialBinNr.
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("materialBinNr", attrs.getValue("materiualBinNr")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("partNr", attrs.getValue("partNr")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("totalQuantity", attrs.getValue("totalQuantity")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("quantity", attrs.getValue("quantity")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("supplierNo", attrs.getValue("supplierNo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("supplierName", attrs.getValue("supplierName")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("lotNr", attrs.getValue("lotNr")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("dateCode", attrs.getValue("dateCode")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("expirationDate", attrs.getValue("expirationDate")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("materialBinState", attrs.getValue("materialBinState")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("binLocationNr", attrs.getValue("binLocationNr")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("binLocationDescr", attrs.getValue("binLocationDescr")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("cost", attrs.getValue("cost")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("costBase", attrs.getValue("costBase")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("weNr", attrs.getValue("weNr")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("created", attrs.getValue("created")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("stamp", attrs.getValue("stamp")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("changeDate", attrs.getValue("changeDate")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("classification1", attrs.getValue("classification1")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("classification2", attrs.getValue("classification2")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("classification3", attrs.getValue("classification3")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("classification4", attrs.getValue("classification4")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("classification5", attrs.getValue("classification5")));

				return;
			}

			// <Param paramName="WorkorderForLineArray"
			// workorder="MES" workorderDesc="Manufacturing Execution System" productNo=""
			// quantity="4" workorderState="2" workorderType="MES-Produkt" bomVersion="aktuelle Version"
			// bomVersionHost="Version01" bomProcessNo="def456" workPlanVers="def456" plannedStartDate="20"
			// plannedShipDate="20" workorderStartDate="20" infoTxt1="MESMMMM1" infoTxt2="" infoTxt3=""
			// infoTxt4="" infoTxt5="" infoTxt6="" infoNo1="" infoNo2="" infoNo3="" infoNo4="" />
			if (attrs.getValue("paramName").toUpperCase().startsWith("WorkorderForLineArray".toUpperCase())) {
				// Twenty-three parameters are added in sample order. The three date fields here
				// are plain APIFunctionParameter values, unlike the date parameters built for
				// MaterialSetupData and SmtEvent.
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("workorder", attrs.getValue("workorder")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("workorderDesc", attrs.getValue("workorderDesc")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("productNo", attrs.getValue("productNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("quantity", attrs.getValue("quantity")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("workorderState", attrs.getValue("workorderState")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("workorderType", attrs.getValue("workorderType")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("bomVersion", attrs.getValue("bomVersion")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("bomVersionHost", attrs.getValue("bomVersionHost")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("bomProcessNo", attrs.getValue("bomProcessNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("workPlanVers", attrs.getValue("workPlanVers")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("plannedStartDate", attrs.getValue("plannedStartDate")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("plannedShipDate", attrs.getValue("plannedShipDate")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("workorderStartDate", attrs.getValue("workorderStartDate")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("infoTxt1", attrs.getValue("infoTxt1")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("infoTxt2", attrs.getValue("infoTxt2")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("infoTxt3", attrs.getValue("infoTxt3")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("infoTxt4", attrs.getValue("infoTxt4")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("infoTxt5", attrs.getValue("infoTxt5")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("infoTxt6", attrs.getValue("infoTxt6")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("infoNo1", attrs.getValue("infoNo1")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("infoNo2", attrs.getValue("infoNo2")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("infoNo3", attrs.getValue("infoNo3")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("infoNo4", attrs.getValue("infoNo4")));

				return;
			}

			// <Param paramName="MaterialBinBookingsArray[1]"
			// counter="0" partNr="SETZKASTEN_SMD" materialBinNr="100000" quantity="1" transact="1"
			// workorder="80" processLayer="" stationNoBook="" bookDate="20071118-102759" />
			// <Param paramName="MaterialBinBookingsArray[2]"
			// counter="0" partNr="SETZKASTEN_SMD" materialBinNr="100000" quantity="1" transact="2"
			// workorder="80" processLayer="" stationNoBook="" bookDate="20071118-102751" />
			if (attrs.getValue("paramName").toUpperCase().startsWith("MaterialBinBookingsArray".toUpperCase())) {
				// The MaterialBinBookingsArray prefix does not catch MaterialBinBookingsExtArray,
				// because after "MaterialBinBookings" one name continues with "Array" and the
				// other with "Ext". bookDate is kept as a plain parameter.
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("counter", attrs.getValue("counter")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("partNr", attrs.getValue("partNr")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("materialBinNr", attrs.getValue("materialBinNr")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("quantity", attrs.getValue("quantity")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("transact", attrs.getValue("transact")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("workorder", attrs.getValue("workorder")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("processLayer", attrs.getValue("processLayer")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("stationNoBook", attrs.getValue("stationNoBook")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("bookDate", attrs.getValue("bookDate")));

				return;
			}

			// <Param paramName="MaterialBinBookingsExtArray"
			// counter="1" partNr="Bauteil_gesamt" materialBinNr="1231231" quantity="1" transact="-1"
			// workorder="....................." processLayer="" stationNoBook="........" bookDate="20080606-073606" qtyPlaced="0"
			// qtyWasted="0" />
			if (attrs.getValue("paramName").toUpperCase().equals(("MaterialBinBookingsExtArray").toUpperCase())) {
				// This test needs an exact match, and the "Mat-BookingsExt-" prefix keeps these
				// names apart from the plain booking parameters. An indexed name such as
				// "MaterialBinBookingsExtArray[1]" matches neither this test nor the prefix test
				// above, so it reaches the final name loop.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("Mat-BookingsExt-counter", attrs.getValue("counter")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("Mat-BookingsExt-partNr", attrs.getValue("partNr")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("Mat-BookingsExt-materialBinNr", attrs.getValue("materialBinNr")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("Mat-BookingsExt-quantity", attrs.getValue("quantity")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("Mat-BookingsExt-transact", attrs.getValue("transact")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("Mat-BookingsExt-workorder", attrs.getValue("workorder")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("Mat-BookingsExt-processLayer", attrs.getValue("processLayer")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("Mat-BookingsExt-stationNoBook", attrs.getValue("stationNoBook")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("Mat-BookingsExt-bookDate", attrs.getValue("bookDate")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("Mat-BookingsExt-qtyPlaced", attrs.getValue("qtyPlaced")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("Mat-BookingsExt-qtyWasted", attrs.getValue("qtyWasted")));

				return;
			}

			// <Param paramName="MaterialSetupData"
			// position="XYZ" materialBinNr="9999MaterialBin" stationNr=""
			// productNr=""
			// supplierCode="SUP1" supplierName="Supplier" workOrder="wNr" placementName=""
			// partNr="partNR" compReference="" setupDate="20060506-180011" endDate="20060506-180011"
			// dateCode="" removeSetup="0" />
			if (attrs.getValue("paramName").toUpperCase().equals(("MaterialSetupData").toUpperCase())) {
				// The name must match exactly. Its first two parameters share their names with the
				// SetupPrepareData group, followed by station, product, supplier and work-order
				// fields.
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("position", attrs.getValue("position")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("materialBinNr", attrs.getValue("materialBinNr")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("stationNr", attrs.getValue("stationNr")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("productNr", attrs.getValue("productNr")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("supplierCode", attrs.getValue("supplierCode")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("supplierName", attrs.getValue("supplierName")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("workOrder", attrs.getValue("workOrder")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("placementName", attrs.getValue("placementName")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("partNr", attrs.getValue("partNr")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("compReference", attrs.getValue("compReference")));

				// setupDate and endDate are the only entries of this group built as
				// APIFunctionDateParameter. The raw attribute text, for example 20060506-180011 in
				// the sample, is handed to setValue unchanged here.
				APIFunctionDateParameter setupDate = new APIFunctionDateParameter("setupDate");
				setupDate.setValue(attrs.getValue("setupDate"));
				this.apiFunc.getInParameter().addElement(setupDate);

				APIFunctionDateParameter endDate = new APIFunctionDateParameter("endDate");

				endDate.setValue(attrs.getValue("endDate"));
				this.apiFunc.getInParameter().addElement(endDate);

				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("dateCode", attrs.getValue("dateCode")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("removeSetup", attrs.getValue("removeSetup")));

				return;
			}

			// <Param paramName="CompPosition"
			// compReference="compRef" compName="compName" panelPosition="1" />
			if (attrs.getValue("paramName").toUpperCase().equals(("CompPosition").toUpperCase())) {
				// All three values are labelled with the "CompPosition - " prefix, so they stay
				// distinct from compName and similar names used by other groups.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("CompPosition - compReference", attrs.getValue("compReference")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("CompPosition - compName", attrs.getValue("compName")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("CompPosition - panelPosition", attrs.getValue("panelPosition")));

				return;
			}

			// <Param paramName="SmtSerialNo"
			// serialNumber="..." serialNumberPosition="1" />
			if (attrs.getValue("paramName").toUpperCase().equals(("SmtSerialNo").toUpperCase())) {
				// This branch reads the attribute serialNumberPosition, not serialNumberPos as the
				// serialNumberArray branch does.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtSerialNo - serialNumber", attrs.getValue("serialNumber")));
				this.apiFunc.getInParameter().addElement(
						new APIFunctionParameter("SmtSerialNo - serialNumberPosition", attrs.getValue("serialNumberPosition")));

				return;
			}

			// <Param paramName="SmtEvent"
			// eventId="?" eventDate="" position="0" feederBank="0" feederId="0" placementId="0"
			// qtyRemain="100" qtyPlaced="0" qtyWasted="0" materialBinNr="0" partNo="0" quantity="0"
			// supplier="0" lotNo="0" dateCode="" />
			if (attrs.getValue("paramName").toUpperCase().equals(("SmtEvent").toUpperCase())) {
				// eventId comes first, then eventDate as a date parameter, keeping the sample's
				// order. All names carry the "SmtEvent - " prefix.
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("SmtEvent - eventId", attrs.getValue("eventId")));

				APIFunctionDateParameter eventDate = new APIFunctionDateParameter("SmtEvent - eventDate");
				eventDate.setValue(attrs.getValue("eventDate"));
				this.apiFunc.getInParameter().addElement(eventDate);

				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtEvent - position", attrs.getValue("position")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtEvent - feederBank", attrs.getValue("feederBank")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtEvent - feederId", attrs.getValue("feederId")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtEvent - placementId", attrs.getValue("placementId")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtEvent - qtyRemain", attrs.getValue("qtyRemain")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtEvent - qtyPlaced", attrs.getValue("qtyPlaced")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtEvent - qtyWasted", attrs.getValue("qtyWasted")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtEvent - materialBinNr", attrs.getValue("materialBinNr")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtEvent - partNo", attrs.getValue("partNo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtEvent - quantity", attrs.getValue("quantity")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtEvent - supplier", attrs.getValue("supplier")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("SmtEvent - lotNo", attrs.getValue("lotNo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtEvent - dateCode", attrs.getValue("dateCode")));

				return;
			}

			// <Param paramName="SmtPlacement"
			// placementId="0" compName="0" xPosition="0" yPosition="0" panelPosition="0" />
			if (attrs.getValue("paramName").toUpperCase().equals(("SmtPlacement").toUpperCase())) {
				// Five placement values are added with the "SmtPlacement - " prefix, in sample
				// order.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtPlacement - placementId", attrs.getValue("placementId")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtPlacement - compName", attrs.getValue("compName")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtPlacement - xPosition", attrs.getValue("xPosition")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtPlacement - yPosition", attrs.getValue("yPosition")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("SmtPlacement - panelPosition", attrs.getValue("panelPosition")));

				return;
			}

			// <Param paramName="Failureslip"
			// compName="0" testStepName="failureSlip" testStepDescription="" />
			if (attrs.getValue("paramName").toUpperCase().equals(("Failureslip").toUpperCase())) {
				// Only the exact name Failureslip, in any case, lands here. "FailureSlipData[1]"
				// differs from it and is handled by a later prefix test.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("Failureslip - compName", attrs.getValue("compName")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("Failureslip - testStepName", attrs.getValue("testStepName")));
				this.apiFunc.getInParameter().addElement(
						new APIFunctionParameter("Failureslip - testStepDescription", attrs.getValue("testStepDescription")));

				return;
			}

			// <Param paramName="FailureCauseData[1]"
			// failureGroupCode="true" failureGroupBez="true" failureGroupInfo="true"
			// failureCauseCode="true" failureCauseBez="true" failureCauseInfo="true" />
			if (attrs.getValue("paramName").toUpperCase().startsWith(("FailureCauseData").toUpperCase())) {
				// Six values are passed on as strings exactly as written in the attributes.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureGroupCode", attrs.getValue("failureGroupCode")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureGroupBez", attrs.getValue("failureGroupBez")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureGroupInfo", attrs.getValue("failureGroupInfo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureCauseCode", attrs.getValue("failureCauseCode")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureCauseBez", attrs.getValue("failureCauseBez")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureCauseInfo", attrs.getValue("failureCauseInfo")));

				return;
			}

			// <Param paramName="FailureTypData[1]"
			// failureGroupCode="true" failureGroupBez="true" failureGroupInfo="true"
			// failureTypCode="true" failureTypBez="true" failureTypInfo="true"
			// failureTypPseudo="true" failureTypCategory="true" />
			if (attrs.getValue("paramName").toUpperCase().startsWith(("FailureTypData").toUpperCase())) {
				// The three failureGroup names are shared with the FailureCauseData branch. Within
				// one step, groups from both branches produce parameters with identical names and
				// can be told apart only by position.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureGroupCode", attrs.getValue("failureGroupCode")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureGroupBez", attrs.getValue("failureGroupBez")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureGroupInfo", attrs.getValue("failureGroupInfo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureTypCode", attrs.getValue("failureTypCode")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureTypBez", attrs.getValue("failureTypBez")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureTypInfo", attrs.getValue("failureTypInfo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureTypPseudo", attrs.getValue("failureTypPseudo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureTypCategory", attrs.getValue("failureTypCategory")));

				return;
			}

			// <Param paramName="FailureData[1]"
			// serialNumber="true" serialNumberPos="true" workorderNo="true" workstepNo="true" stationNo="true"
			// processlayer="true" seqNo="true" compName="true" compPartNo="true" failureTyp="true"
			// failureCause="true" failureBookDate="true" repair="true" cycleTime="true" infoTxt="true" />
			// <Param paramName="FailureData[2]"
			// serialNumber="true" serialNumberPos="true" workorderNo="true" workstepNo="true" stationNo="true"
			// processlayer="true" seqNo="true" compName="true" compPartNo="true" failureTyp="true"
			// failureCause="true" failureBookDate="true" repair="true" cycleTime="true" infoTxt="true" />
			if (attrs.getValue("paramName").toUpperCase().startsWith(("FailureData").toUpperCase())) {
				// FailureCauseData, FailureTypData, FailureSlipData and FailureResultData all
				// start with "Failure" but none with "FailureData". The order of these prefix
				// tests therefore does not change which branch handles a name.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("serialNumber", attrs.getValue("serialNumber")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("serialNumberPos", attrs.getValue("serialNumberPos")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("workorderNo", attrs.getValue("workorderNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("workstepNo", attrs.getValue("workstepNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("stationNo", attrs.getValue("stationNo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("processlayer", attrs.getValue("processlayer")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("seqNo", attrs.getValue("seqNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("compName", attrs.getValue("compName")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("compPartNo", attrs.getValue("compPartNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("failureTyp", attrs.getValue("failureTyp")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureCause", attrs.getValue("failureCause")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureBookDate", attrs.getValue("failureBookDate")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("repair", attrs.getValue("repair")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("cycleTime", attrs.getValue("cycleTime")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("infoTxt", attrs.getValue("infoTxt")));

				return;
			}

			// <Param paramName="FailureSlipData[1]"
			// workorderNo="true" workstepNo="true" stationNo="true" processlayer="true" seqNo="true"
			// infoTxt="true" failureBookDate="true" />
			if (attrs.getValue("paramName").toUpperCase().startsWith(("FailureSlipData").toUpperCase())) {
				// Seven fields are added. Their names also appear in the FailureData and
				// FailureResultData groups.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("workorderNo", attrs.getValue("workorderNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("workstepNo", attrs.getValue("workstepNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("stationNo", attrs.getValue("stationNo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("processlayer", attrs.getValue("processlayer")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("seqNo", attrs.getValue("seqNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("infoTxt", attrs.getValue("infoTxt")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("failureBookDate", attrs.getValue("failureBookDate")));

				return;
			}

			// <Param paramName="FailureResultData[1]"
			// workorderNo="true" workstepNo="true" stationNo="true" processlayer="true" seqNo="true"
			// number="true" name="true" typ="true" messtyp="true" value="true" minValue="true"
			// maxValue="true" nominal="true" toleranz="true" unit="true" failcode="true" />
			// etc.
			if (attrs.getValue("paramName").toUpperCase().startsWith(("FailureResultData").toUpperCase())) {
				// Sixteen fields in sample order. Note the lower-case failcode attribute and
				// parameter name here, unlike failCode elsewhere.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("workorderNo", attrs.getValue("workorderNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("workstepNo", attrs.getValue("workstepNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("stationNo", attrs.getValue("stationNo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("processlayer", attrs.getValue("processlayer")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("seqNo", attrs.getValue("seqNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("number", attrs.getValue("number")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("name", attrs.getValue("name")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("typ", attrs.getValue("typ")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("messtyp", attrs.getValue("messtyp")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("value", attrs.getValue("value")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("minValue", attrs.getValue("minValue")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("maxValue", attrs.getValue("maxValue")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("nominal", attrs.getValue("nominal")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("toleranz", attrs.getValue("toleranz")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("unit", attrs.getValue("unit")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("failcode", attrs.getValue("failcode")));

				return;
			}

			// <Param paramName="MergedUnitsData[1]"
			// stationNr="true" stationDesc="true" serialNumber="true" serialNumberPos="true"
			// level="true" masterSerialNumber="true" masterSerialNumberPos="true"
			// slaveSerialNumber="true" slaveSerialNumberPos="true" plantNr="true" workorder="true"
			// partNr="true" partDesc="true" bomVersion="true" bomIndex="true" bomInfo="true"
			// cadPartNr="true" info1="true" info2="true" info3="true" />
			if (attrs.getValue("paramName").toUpperCase().startsWith(("MergedUnitsData").toUpperCase())) {
				// Twenty fields are added, covering the unit, its master and slave serial numbers,
				// and its BOM data, in sample order.
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("stationNr", attrs.getValue("stationNr")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("stationDesc", attrs.getValue("stationDesc")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("serialNumber", attrs.getValue("serialNumber")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("serialNumberPos", attrs.getValue("serialNumberPos")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("level", attrs.getValue("level")));
				this.apiFunc.getInParameter().addElement(
						new APIFunctionParameter("masterSerialNumber", attrs.getValue("masterSerialNumber")));
				this.apiFunc.getInParameter().addElement(
						new APIFunctionParameter("masterSerialNumberPos", attrs.getValue("masterSerialNumberPos")));
				this.apiFunc.getInParameter().addElement(
						new APIFunctionParameter("slaveSerialNumber", attrs.getValue("slaveSerialNumber")));
				this.apiFunc.getInParameter().addElement(
						new APIFunctionParameter("slaveSerialNumberPos", attrs.getValue("slaveSerialNumberPos")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("plantNr", attrs.getValue("plantNr")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("workorder", attrs.getValue("workorder")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("partNr", attrs.getValue("partNr")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("partDesc", attrs.getValue("partDesc")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("bomVersion", attrs.getValue("bomVersion")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("bomIndex", attrs.getValue("bomIndex")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("bomInfo", attrs.getValue("bomInfo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("cadPartNr", attrs.getValue("cadPartNr")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("info1", attrs.getValue("info1")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("info2", attrs.getValue("info2")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("info3", attrs.getValue("info3")));

				return;
			}

			// <Param paramName="EquipmentPrepareData[1]"
			// equipmentNo="60" equipmentIndex="Test" />
			if (attrs.getValue("paramName").toUpperCase().startsWith(("EquipmentPrepareData").toUpperCase())) {
				// Two fields are added, equipmentNo and equipmentIndex, which EquipmentSetupData
				// and EquipmentCheckData also begin with.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("equipmentNo", attrs.getValue("equipmentNo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("equipmentIndex", attrs.getValue("equipmentIndex")));

				return;
			}

			// <Param paramName="EquipmentSetupData[1]"
			// equipmentNo="60" equipmentIndex="Test" status="" secondsBeforeExpiration=""
			// usagesBeforeExpiration="" failuresBeforeExpiration="" />
			if (attrs.getValue("paramName").toUpperCase().startsWith(("EquipmentSetupData").toUpperCase())) {
				// After the two shared equipment fields come status and three expiration counters,
				// all kept as strings.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("equipmentNo", attrs.getValue("equipmentNo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("equipmentIndex", attrs.getValue("equipmentIndex")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("status", attrs.getValue("status")));
				this.apiFunc.getInParameter().addElement(
						new APIFunctionParameter("secondsBeforeExpiration", attrs.getValue("secondsBeforeExpiration")));
				this.apiFunc.getInParameter().addElement(
						new APIFunctionParameter("usagesBeforeExpiration", attrs.getValue("usagesBeforeExpiration")));
				this.apiFunc.getInParameter().addElement(
						new APIFunctionParameter("failuresBeforeExpiration", attrs.getValue("failuresBeforeExpiration")));

				// Because this branch returns, the else if that follows behaves exactly like the
				// separate if tests used above.
				return;

				// <Param paramName="EquipmentCheckData[1]"
				// equipmentNo="60" equipmentIndex="Test" checkStatus="" equipmentSetupGroup="0"
				// partNo="" partGroup="" equipmentExt="" equipmentDesc="" groupItemType=""
				// info1="" info2="" info3="" />
			} else if (attrs.getValue("paramName").toUpperCase().startsWith(("EquipmentCheckData").toUpperCase())) {
				// Twelve fields are added, starting with the same two equipment fields as the
				// setup branches.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("equipmentNo", attrs.getValue("equipmentNo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("equipmentIndex", attrs.getValue("equipmentIndex")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("checkStatus", attrs.getValue("checkStatus")));
				this.apiFunc.getInParameter().addElement(
						new APIFunctionParameter("equipmentSetupGroup", attrs.getValue("equipmentSetupGroup")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("partNo", attrs.getValue("partNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("partGroup", attrs.getValue("partGroup")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("equipmentExt", attrs.getValue("equipmentExt")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("equipmentDesc", attrs.getValue("equipmentDesc")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("groupItemType", attrs.getValue("groupItemType")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("info1", attrs.getValue("info1")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("info2", attrs.getValue("info2")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("info3", attrs.getValue("info3")));

				return;

				// <Param paramName="AttributInfo[0]"
				// attributeCode="true" value="true" />
			} else if (attrs.getValue("paramName").toUpperCase().startsWith(("AttributInfo").toUpperCase())) {
				// The paramName prefix is spelled AttributInfo, while the attribute read is
				// attributeCode, both exactly as in the sample.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("attributeCode", attrs.getValue("attributeCode")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("value", attrs.getValue("value")));

				return;

				// <Param paramName="MasterDataBom[0]"
				// materialNo="true" materialDesc="true" secMaterialNo="true"
				// compName="true" alternative="true" quantity="true" unit="true"
				// isProduct="true" bomVersion="true" bomInfo="true" processType="true"
				// process="true" processLayer="true" traceFlag="true" processInfo="true"
				// workstepNo="true" />
			} else if (attrs.getValue("paramName").toUpperCase().startsWith(("MasterDataBom").toUpperCase())) {
				// Sixteen BOM fields are added in sample order, with no prefix on their names.
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("materialNo", attrs.getValue("materialNo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("materialDesc", attrs.getValue("materialDesc")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("secMaterialNo", attrs.getValue("secMaterialNo")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("compName", attrs.getValue("compName")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("alternative", attrs.getValue("alternative")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("quantity", attrs.getValue("quantity")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("unit", attrs.getValue("unit")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("isProduct", attrs.getValue("isProduct")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("bomVersion", attrs.getValue("bomVersion")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("bomInfo", attrs.getValue("bomInfo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("processType", attrs.getValue("processType")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("process", attrs.getValue("process")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("processLayer", attrs.getValue("processLayer")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("traceFlag", attrs.getValue("traceFlag")));
				this.apiFunc.getInParameter().addElement(new APIFunctionParameter("processInfo", attrs.getValue("processInfo")));
				this.apiFunc.getInParameter()
						.addElement(new APIFunctionParameter("workstepNo", attrs.getValue("workstepNo")));

				return;
			}

			// Only paramNames that no branch above claimed reach this loop. It sets the value of
			// every existing parameter whose name equals paramName, ignoring case, from the
			// default attribute. For example, a Func step whose parameter list has stationNumber,
			// followed by a Param with paramName "STATIONNUMBER" and default "100", gets the value
			// "100". If no name matches, the element changes nothing.
			for (int idxParam = 0; idxParam < this.apiFunc.getInParameter().size(); idxParam++) {
				// The parameter field serves only as a scratch variable here. Every entry is an
				// APIFunctionParameter because the branches above only ever add APIFunctionParameter
				// objects or APIFunctionDateParameter objects, which the typed vector accepts as
				// the same type.
				this.parameter = this.apiFunc.getInParameter().elementAt(idxParam);

				if (this.parameter.getName().toUpperCase()
						.equals(attrs.getValue("paramName").toUpperCase())) {
					// The loop does not stop at the first match, so every parameter with a
					// matching name receives the value. If the default attribute is absent, the
					// value set is null.
					this.parameter.setValue(attrs.getValue("default"));
				}
			}

		}
	}

	/**
	 * Method which is called for the character data between the XML tags.
	 * The data is collected in two cases: while parsing a comment and while
	 * parsing a message.
	 * 
	 * @param ch
	 * @param start
	 * @param length
	 */
	@Override
	public void characters(char[] ch, int start, int length) {

		// If we have to parse a comment we put it into our testCommentBuffer
		if (this.comment) {
			// SAX may report one text node in several calls, so text is appended rather than
			// assigned. Every case of the switch appends the character unchanged, so the buffer
			// receives the text exactly as the parser reports it.
			for (int i = start; i < start + length; i++) {
				switch (ch[i]) {
					case '\\':
						this.testCommentBuffer.append(ch[i]);
						break;
					case '"':
						this.testCommentBuffer.append(ch[i]);
						break;
					case '\n':
						this.testCommentBuffer.append(ch[i]);
						break;
					case '\r':
						this.testCommentBuffer.append(ch[i]);
						break;
					case '\t':
						this.testCommentBuffer.append(ch[i]);
						break;
					default:
						this.testCommentBuffer.append(ch[i]);
						break;
				}
			}
		}

		// If we have to parse a message we put it into our msg parameter
		if (this.message) {
			// The comment flag is cleared at every start tag, so the two flags are not true at
			// once. This buffer is emptied at every start tag, so it only ever
			// holds text since the latest element began.
			for (int i = start; i < start + length; i++) {
				switch (ch[i]) {
					case '\\':
						this.testMsgBuffer.append(ch[i]);
						break;
					case '"':
						this.testMsgBuffer.append(ch[i]);
						break;
					case '\n':
						this.testMsgBuffer.append(ch[i]);
						break;
					case '\r':
						this.testMsgBuffer.append(ch[i]);
						break;
					case '\t':
						this.testMsgBuffer.append(ch[i]);
						break;
					default:
						this.testMsgBuffer.append(ch[i]);
						break;
				}
			}
			this.apiFunc.getInParameter().elementAt(0).setValue(this.testMsgBuffer.toString());
		}

	}

	/**
	 * Gets the functions.
	 * 
	 * @return the functions
	 */
	public APIFunction[] getFunctions() {
		// The array is sized to the vector, so toArray fills it in place. Steps come in document
		// order. After a failed parse the array holds only the steps collected before the failure,
		// and it is empty if the file could not be opened.
		APIFunction[] returnArray = new APIFunction[this.funktionen.size()];
		this.funktionen.toArray(returnArray);
		return returnArray;
	}

	/**
	 * Method for returning the collected comments
	 * 
	 * @return the collected comment text
	 */
	public String getTestComment() {
		// Trimming drops whitespace at both ends of the collected text, such as indentation around
		// the Comment element, while line breaks inside the text stay.
		return this.testCommentBuffer.toString().trim();
	}

}
