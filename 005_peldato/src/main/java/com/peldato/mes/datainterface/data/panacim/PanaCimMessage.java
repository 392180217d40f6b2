/*
 * Wraps one exchange on the PanaCIM link. setContent takes the incoming text and either recognises
 * the PING_REQ/PING_RSP literals or unmarshals the XML into a Message. createResponseMessage then
 * builds a reply header from that request, and sendResponseMessage marshals it. sendXMLContent
 * frames the text through the protocol and hands this object to the socket. The JAXB context,
 * marshaller and unmarshaller are static and shared by all instances; they are built lazily,
 * rebuilt after any failure, and used under the class lock. The protocol and socket must be set
 * before anything sends, including a PING_REQ passed to setContent.
 */
package com.peldato.mes.datainterface.data.panacim;

import com.peldato.mes.datainterface.data.Station;
import com.peldato.panacim.Message;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class PanaCimMessage {
	private static final String LOGGER = PanaCimMessage.class.getSimpleName();
	public static final String PING_REQ = "PING_REQ";
	public static final String PING_RSP = "PING_RSP";
	// == Attributes
	private static int MAX_MARSHALLING_RETRY = 2;
	/**
	 * Receives this object in sendXMLContent; it must be set before any send, or that call fails
	 * on a null reference.
	 */
	private PanaCimSocket panaCimSocket;
	/**
	 * These three are static, so one instance's rebuild in newMarshallerAndUnmarshaller replaces
	 * them for every instance.
	 */
	private static JAXBContext jaxbContext = null;
	private static Unmarshaller unmarshaller = null;
	private static Marshaller marshaller = null;
	/**
	 * Stays 0 until setMessageNumber is called; getLogHeader treats 0 as unnumbered.
	 */
	private int messageNumber;
	private PanaCimCommProtocol communicationProtocol;
	/**
	 * The text exactly as passed to setContent, kept even when unmarshalling later fails.
	 */
	private String xmlRequestMessage;
	private Message requestMessage;
	private Message responseMessage;
	/**
	 * Outgoing text before transport framing: the marshalled response XML or a bare ping literal.
	 */
	private String xmlContentResponse;
	/**
	 * Set in sendXMLContent from xmlContentResponse after the protocol is applied, before the
	 * socket receives this object.
	 */
	private String rawResponseMessage;
	/**
	 * Both ping flags are set only by setContent and are not cleared by this class.
	 */
	private boolean isPingResponse;
	private boolean isPingRequest;

	// == Constructor
	public PanaCimMessage() {
		// Any configured retry count outside 1 to 5 falls back to 2; the field is static, so the
		// corrected value holds for all later instances.
		if (PanaCimMessage.MAX_MARSHALLING_RETRY < 1 || PanaCimMessage.MAX_MARSHALLING_RETRY > 5) {
			LogHandler.log(LOGGER, LogLevel.INFO, "Value for max Marshalling set to 2");
			PanaCimMessage.MAX_MARSHALLING_RETRY = 2;
		}

		// Create unmarshaller and marshaller already here at begin
		try {
			getUnmarshaller();
			getMarshaller();
		} catch (JAXBException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create JAXBContext\n" + e.getMessage(), e);
		}
	}

	private JAXBContext getJAXBContext() throws JAXBException {
		if (PanaCimMessage.jaxbContext == null) {
			PanaCimMessage.jaxbContext = JAXBContext.newInstance(Message.class);
		}
		return PanaCimMessage.jaxbContext;
	}

	private Unmarshaller getUnmarshaller() throws JAXBException {
		if (PanaCimMessage.unmarshaller == null) {
			PanaCimMessage.unmarshaller = getJAXBContext().createUnmarshaller();
		}
		return PanaCimMessage.unmarshaller;
	}

	private Marshaller getMarshaller() throws JAXBException {
		if (PanaCimMessage.marshaller == null) {
			PanaCimMessage.marshaller = getJAXBContext().createMarshaller();
			// Asks JAXB for indented XML, so responses are sent and logged over several lines.
			PanaCimMessage.marshaller.setProperty("jaxb.formatted.output", true);
		}
		return PanaCimMessage.marshaller;
	}

	/**
	 * Destroy the unmarshaller/marshaller objects and create a new instance.
	 */
	public void newMarshallerAndUnmarshaller() {
		LogHandler.log(LOGGER, LogLevel.INFO, getLogHeader() + "destroy unmarshaller now, next call will create a new unmarshaller");
		// The context is cleared too, so the next getter builds a new JAXBContext and does not
		// derive new marshallers from the old one.
		PanaCimMessage.jaxbContext = null;
		PanaCimMessage.unmarshaller = null;
		PanaCimMessage.marshaller = null;
		// Create unmarshaller and marshaller already here at begin
		try {
			getUnmarshaller();
		} catch (JAXBException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create JAXBContext\n" + e.getMessage(), e);
		}
		// Separate try blocks mean a failure building the unmarshaller is logged and the
		// marshaller is still attempted.
		try {
			getMarshaller();
		} catch (JAXBException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "failed to create JAXBContext\n" + e.getMessage(), e);
		}
	}

	// == Setter
	public void setMessageNumber(final int messageNumber) {
		this.messageNumber = messageNumber;
	}

	// == Business Logic
	public String getLogHeader() {
		if (this.messageNumber == 0) {
			return "message#(unnumbered) ";
		}
		return "message#" + this.messageNumber + " ";
	}

	public String getLogHeaderForStation(final Station station) {
		// Station must not be null, since its number is read directly.
		return getLogHeader() + "for station " + station.getStationNumber() + " ";
	}

	/**
	 * Set the Content of the request message.
	 * Convert the Content string into a JAXB Java object.
	 * If it fails, throw an exception.
	 * @param xmlMessageString
	 * @throws MessageException
	 */
	public void setContent(final String xmlMessageString) throws MessageException, SendException {
		if (xmlMessageString == null || xmlMessageString.isEmpty()) {
			throw new MessageException(getLogHeader() + "has empty xmlMessageString");
		}
		xmlRequestMessage = xmlMessageString;

		// The ping literals are compared before any XML parsing, so they never reach the
		// unmarshaller; a PING_REQ is answered at once with PING_RSP.
		if (xmlRequestMessage.equals(PING_REQ)) {
			LogHandler.log(LOGGER, LogLevel.TRACE, getLogHeader() + "received special Message " + PING_RSP);
			xmlContentResponse = PING_RSP;
			LogHandler.log(LOGGER, LogLevel.TRACE, getLogHeader() + "send special Message " + PING_RSP);
			isPingRequest = true;
			sendXMLContent();
		} else if (xmlRequestMessage.equals(PING_RSP)) {
			LogHandler.log(LOGGER, LogLevel.TRACE, getLogHeader() + "received special Message " + PING_RSP);
			isPingResponse = true;
		} else {
			int counter = 0;
			boolean marshalling = true;
			boolean marshallingOK = false;

			// Locking the class serialises every use of the shared static unmarshaller.
			synchronized (PanaCimMessage.class) {
				while (marshalling == true) {
					try {
						// Throwable is caught below, so a parse error, a ClassCastException when
						// the root is not a Message, or an Error all lead to a retry.
						requestMessage = (Message) getUnmarshaller().unmarshal(new StringReader(xmlMessageString));
						marshallingOK = true;
						marshalling = false;
					} catch (final Throwable t) {
						// The check runs before the increment, so with a limit of 2 the flags go
						// 0→true, 1→true, 2→true, 3→false: four attempts in all, and the exception
						// reports counter 4.
						marshalling = counter <= PanaCimMessage.MAX_MARSHALLING_RETRY;
						counter++;
						LogHandler.log(LOGGER, LogLevel.ERROR, getLogHeader() + "unmarshalling failed!\n" + t.getMessage(), t);
						// Each failure rebuilds the shared JAXB objects before the next attempt,
						// because the unmarshaller may be left in a bad state.
						newMarshallerAndUnmarshaller();
					}
				}

				if (!marshallingOK) {
					throw new MessageException(getLogHeader() + "unmarshalling failed " + counter + " times!\n");
				}
			}
		}
	}

	/**
	 * Set the socket in this object.
	 * So we can send the response over this socket after processing request message in PanaCimApplication
	 * @param panaCimSocket
	 */
	public void setPanaCimSocket(PanaCimSocket panaCimSocket) {
		this.panaCimSocket = panaCimSocket;
	}

	public String getXmlRequestMessage() {
		return xmlRequestMessage;
	}

	public Message getRequestMessage() {
		return requestMessage;
	}

	public void createResponseMessage() throws MessageException, ParseException {
		LogHandler.log(LOGGER, LogLevel.TRACE, getLogHeader() + "create response");

		// setContent must have parsed a real XML message first; after a ping or a failed parse,
		// requestMessage is still null here.
		if (requestMessage == null) {
			throw new MessageException(getLogHeader() + "has no request message");
		}
		if (!replyRequested()) {
			LogHandler.log(LOGGER, LogLevel.INFO, getLogHeader() + "reply flag is not set, no response message is created");
			return;
		}

		responseMessage = new Message();
		// getHeader throws ParseException when the request has no header, so a reply is only built
		// for a request with one.
		final Message.Header requestHeader = getHeader();
		final Message.Header header = new Message.Header();
		header.setMessageClass(requestHeader.getMessageClass());
		// Reply 0 marks the response as not expecting an answer, since replyRequested accepts only
		// the value 1.
		header.setReply(0);
		header.setTransactionID(requestHeader.getTransactionID());
		// Throws MessageException when the request header has no location, ending creation at this
		// point.
		header.setLocation(getRequestLocation());

		LogHandler.log(LOGGER, LogLevel.TRACE, getLogHeader() + "copy header from requestMessage");
		responseMessage.setHeader(header);
	}

	public void sendResponseMessage() throws MessageException, SendException {
		LogHandler.log(LOGGER, LogLevel.INFO, getLogHeader() + "send response");

		// This is null when createResponseMessage was not called or returned early because no
		// reply was requested.
		if (responseMessage == null) {
			throw new MessageException(getLogHeader() + "response text is empty");
		}

		LogHandler.log(LOGGER, LogLevel.TRACE, getLogHeader() + "marshal response");
		final StringWriter stringWriter = new StringWriter();

		int counter = 0;
		boolean marshalling = true;
		boolean marshallingOK = false;
		// Locks the class, so this block excludes concurrent use of the shared marshaller.
		synchronized (PanaCimMessage.class) {
			while (marshalling == true) {
				try {
					getMarshaller().marshal(responseMessage, stringWriter);
					marshallingOK = true;
					marshalling = false;

				} catch (final Throwable t) {
					counter++;
					// Here the increment comes first, so with a limit of 2 the counter runs
					// 1→true, 2→true, 3→false: three attempts, one fewer than unmarshalling
					// allows.
					marshalling = counter <= PanaCimMessage.MAX_MARSHALLING_RETRY;
					LogHandler.log(LOGGER, LogLevel.ERROR, getLogHeader() + "marshalling response failed!\n" + t.getMessage(), t);
					// Partial output from a failed attempt is discarded before a retry.
					stringWriter.getBuffer().setLength(0);
					newMarshallerAndUnmarshaller();
				}
			}

			if (!marshallingOK) {
				throw new MessageException(getLogHeader() + "marshalling response failed " + counter + " times!\n");
			}
		}
		// Only reached after a successful marshal, so the writer holds exactly one complete
		// document.
		xmlContentResponse = stringWriter.toString();
		sendXMLContent();
	}

	/**
	 * send the xml response message to the host and log the message.
	 * @throws MessageException
	 * @throws SendException
	 */
	private void sendXMLContent() throws MessageException, SendException {
		// Empty content is rejected before framing, so the socket never gets a blank message.
		if (xmlContentResponse == null || xmlContentResponse.isEmpty()) {
			throw new MessageException(getLogHeader() + "xmlContent of marshalled response is empty");
		}
		// The full unframed text goes to a separate MESSAGES log at DEBUG level, apart from this
		// class's trace.
		LogHandler.log("MESSAGES", LogLevel.DEBUG, xmlContentResponse);
		LogHandler.log(LOGGER, LogLevel.TRACE, getLogHeader() + "apply protocol to response");
		try {
			rawResponseMessage = communicationProtocol.getTransportLayerString(xmlContentResponse);
		} catch (final ProtocolException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, getLogHeader() + " applying protocol to response message failed!\n" + e.getMessage(), e);
			// The protocol failure is logged with its stack trace and rethrown as
			// MessageException, so callers deal with one exception type.
			throw new MessageException(getLogHeader() + "applying protocol to response failed!\n" + e.getMessage());
		}

		panaCimSocket.sendResponse(this);
	}

	public void setCommunicationProtocol(PanaCimCommProtocol communicationProtocol) {
		this.communicationProtocol = communicationProtocol;
	}

	public String getXmlResponseMessageString() {
		return xmlContentResponse;
	}

	public void setRawResponseMessage(String rawResonseMessage) {
		this.rawResponseMessage = rawResonseMessage;
	}

	public String getRawResponseMessageString() {
		return rawResponseMessage;
	}

	public boolean replyRequested() throws ParseException {
		// getHeader never returns null here and throws ParseException instead; a missing reply
		// value or any value other than 1 yields false.
		return getHeader() != null && getHeader().getReply() != null && getHeader().getReply() == 1;
	}

	/**
	 * Takes the message as an argument, so a response built by createResponseMessage gets a body
	 * on first use and keeps it afterwards.
	 */
	public Message.Body getOrCreateBody(Message responseMessage) throws MessageException {
		if (responseMessage == null) {
			throw new MessageException(getLogHeader() + "response is null");
		}
		if (responseMessage.getBody() == null) {
			final Message.Body body = new Message.Body();
			responseMessage.setBody(body);
			return body;
		} else {
			return responseMessage.getBody();
		}
	}

	/**
	 * Return Message.Header.Location of the request message.
	 * @return
	 * @throws MessageException
	 */
	private Message.Header.Location getRequestLocation() throws MessageException {
		final Message.Header reqHeader = getRequestMessage().getHeader();
		if (reqHeader == null) {
			throw new MessageException(getLogHeader() + "no <header> tag found in <message>");
		}
		final Message.Header.Location locationTag = reqHeader.getLocation();
		// A header without a location is rejected, because createResponseMessage copies the
		// location into every response.
		if (locationTag == null) {
			throw new MessageException(getLogHeader() + "no <location> tag found in <header>");
		}
		return reqHeader.getLocation();
	}

	public Message getResponseMessage() {
		return responseMessage;
	}

	public void makePingRequest() throws MessageException, SendException {
		// Sends the bare literal with no JAXB step; the receiving setContent matches it before
		// parsing and answers with PING_RSP.
		xmlContentResponse = PING_REQ;
		sendXMLContent();
	}

	public boolean isPingResponse() {
		return isPingResponse;
	}

	public Message.Body getBody() throws ParseException {
		// Requires a parsed request; a missing body is reported as ParseException and never
		// returned as null.
		if (requestMessage.getBody() == null) {
			throw new ParseException(getLogHeader() + "no <body> tag found in <message>");
		}
		return requestMessage.getBody();
	}

	/**
	 * Return the Header tag of the message.
	 * Object Header from the request message
	 * @return the header
	 * @throws ParseException
	 */
	public Message.Header getHeader() throws ParseException {
		final Message message = getRequestMessage();
		if (message.getHeader() != null) {
			return message.getHeader();
		} else {
			throw new ParseException(getLogHeader() + "no <header> tag found in <message>");
		}
	}

	public boolean isPingRequest() {
		return isPingRequest;
	}
}
