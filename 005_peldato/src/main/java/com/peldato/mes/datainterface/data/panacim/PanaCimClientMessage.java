/*
 * Holds one message exchanged over the connection: its incoming XML payload, the parsed Message,
 * and the outgoing content with its framed form. setContent is the receive entry point. It answers
 * PING_REQ at once with PING_RSP, flags PING_RSP, and otherwise unmarshals the XML with JAXB.
 * Outgoing text goes through sendXMLContent, which frames it with the bound
 * PanaCimClientCommProtocol and passes this object to the socket's sendRequest, so the protocol
 * and socket must be set first. The JAXB context, unmarshaller and marshaller are static and
 * shared by all instances.
 */
package com.peldato.mes.datainterface.data.panacim;

import com.peldato.panacim.Message;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class PanaCimClientMessage {

    private PanaCimClientSocket panaCimSocket;
    /**
     * One JAXBContext for Message serves every instance; it is created on first use.
     */
    private static JAXBContext jaxbContext;
    private static Unmarshaller unmarshaller;
    private static Marshaller marshaller;
    private int messageNumber;
    private PanaCimClientCommProtocol communicationProtocol;
    /**
     * The payload as received, before parsing; it is kept for ping messages too.
     */
    private String xmlRequestMessage;
    private Message requestMessage;
    private String xmlContentResponse;
    /**
     * Holds the framed string to send, whichever of sendXMLContent, setRawRequestString or
     * setRawResponseMessage set it last.
     */
    private String rawRequestMessage;
    private boolean isPingRequest;
    private boolean isPingResponse;

    /**
     * Creating an instance builds the shared JAXB objects if they are missing; a failure is only
     * logged, and the next getUnmarshaller call tries again.
     */
    public PanaCimClientMessage()
    {
        try {
            getUnmarshaller();
            getMarshaller();
        } catch (JAXBException e) {
            LogHandler.log(this.getClass().getSimpleName(),LogLevel.ERROR,"failed to create JAXBContext\n"+e.getMessage(),e);


        }
    }
    private JAXBContext getJAXBContext()
            throws JAXBException {
        if (jaxbContext == null) {
            // Create JAXB Context
            jaxbContext = JAXBContext.newInstance(Message.class);
        }
        return jaxbContext;

    }
    private Unmarshaller getUnmarshaller()
            throws JAXBException {
        if (unmarshaller == null) {
            unmarshaller = getJAXBContext().createUnmarshaller();
        }
        return unmarshaller;
    }

    private Marshaller getMarshaller()
            throws JAXBException {
        if (marshaller == null) {
            marshaller = getJAXBContext().createMarshaller();
        }
        return marshaller;
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber=messageNumber;
    }

    /**
     * Number 0 is the default for messages that never got a number, such as those built in
     * PanaCimClientConnection.send.
     */
    public String getLogHeader() {
        if (messageNumber == 0 )
            return "message#(unnumbered)";
        else
            return "message#" + messageNumber;

    }

    /**
     * A null or empty payload is rejected; "PING_RSP" and "PING_REQ" are matched exactly and never
     * reach the XML parser.
     */
    public void setContent(String xmlMessageString) throws MessageException, SendException {
        if (xmlMessageString == null || xmlMessageString.isEmpty())
            throw new MessageException(getLogHeader() + " has empty xmlMessageString");
        xmlRequestMessage = xmlMessageString;
        // check for special messages !!!!
        if (xmlRequestMessage.equals("PING_RSP")) {
            LogHandler.log(this.getClass().getSimpleName(),LogLevel.TRACE,getLogHeader() + " received special Message PING_RESP");
            isPingResponse = true;
            return;
        }
        else if (xmlRequestMessage.equals("PING_REQ")) {
            LogHandler.log(this.getClass().getSimpleName(),LogLevel.TRACE,getLogHeader() + " received special Message PING_REQ");
            this.isPingRequest=true;
            // immediately send response
            xmlContentResponse="PING_RSP";
            LogHandler.log(this.getClass().getSimpleName(),LogLevel.TRACE,getLogHeader() + " send special Message PING_RESP");
            // The reply is sent from inside setContent, so a send failure reaches the caller that
            // delivered the frame as SendException.
            this.sendXMLContent();
            return;
        }

        else {
            try {

                // The unmarshaller is one static object shared by all instances, and JAXB
                // unmarshallers are not thread-safe, so parsing is serialised on the class lock.
                synchronized (PanaCimClientMessage.class) {
                    requestMessage = (Message) this.getUnmarshaller().unmarshal(new StringReader(xmlMessageString));
                }

            } catch (JAXBException e) {
                LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, getLogHeader() + " unmarshalling failed!\n" + e.getMessage(), e);
                throw new MessageException(getLogHeader() + " unmarshalling failed!\n" + e.getMessage());
            }
        }
    }

    public void setPanaCimSocket(PanaCimClientSocket panaCimSocket) {
        this.panaCimSocket=panaCimSocket;
    }

    public String getXmlRequestMessage() {
        return xmlRequestMessage;
    }

    public Message getRequestMessage() {
        return this.requestMessage;
    }

    public void createResponseMessage() throws MessageException
    {
    }

    /**
     * Requires communicationProtocol and panaCimSocket to be set before it runs; the framed result
     * replaces rawRequestMessage before the socket gets this object.
     */
    private void sendXMLContent() throws MessageException, SendException {
        if (xmlContentResponse == null || xmlContentResponse.isEmpty()) {
            throw new MessageException(getLogHeader() + " xmlContent of marshalled response message is empty");
        }
        LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE, getLogHeader() + " apply protocol to response message");
        // apply protocol
        try {
            // For "PING_RSP" this produces STX "8" SOH "PING_RSP" ETX.
            this.rawRequestMessage=communicationProtocol.getTransportLayerString(this.xmlContentResponse);
        } catch (ProtocolException e) {
            LogHandler.log(this.getClass().getSimpleName(),LogLevel.ERROR,getLogHeader() + " applying protocol to response message failed!\n" + e.getMessage(), e);
            throw new MessageException(getLogHeader() + " applying protocol to response message failed!\n" + e.getMessage());
        }
        // responses are sent through the socket's request path as well
        panaCimSocket.sendRequest(this);
    }

    public void setCommunicationProtocol(PanaCimClientCommProtocol communicationProtocol) {
        this.communicationProtocol=communicationProtocol;
    }

    public String getXmlResponseMessageString() {
        return this.xmlContentResponse;
    }

    public void setRawResponseMessage(String rawResonseMessage) {
        this.rawRequestMessage = rawResonseMessage;
    }

    public String getRawRequestMessageString() {
        return rawRequestMessage;
    }

    /**
     * True only when the parsed header's reply field is 1; pings and messages that were never
     * parsed have no header and give false.
     */
    public boolean replyRequested() {
        return (this.getHeader() != null && this.getHeader().getReply() != null && this.getHeader().getReply() == 1);
    }

    private Message.Header getHeader() {
        if (requestMessage == null) {
            return null;
        }
        if (requestMessage.getHeader() == null) {
            return null;
        }
        return requestMessage.getHeader();
    }

    /**
     * Returns the existing body unchanged; otherwise it attaches a new empty body to the given
     * message and returns that.
     */
    public Message.Body getOrCreateBody(Message responseMessage) throws MessageException {
        // create body if null, return body
        if (responseMessage == null) {
            throw new MessageException(getLogHeader() + " response message is null");
        }
        if (responseMessage.getBody() != null) {

            return responseMessage.getBody();
        }
        Message.Body body = new Message.Body();
        responseMessage.setBody(body);
        return body;
    }

    /**
     * Reuses the response content field for the outgoing "PING_REQ", then frames and sends it the
     * same way as a reply.
     */
    public void makePingRequest() throws MessageException, SendException
    {
        xmlContentResponse = "PING_REQ";
            sendXMLContent();

    }

    public boolean isPingRequest()
    {
        return this.isPingRequest;
    }

    public boolean isPingResponse()
    {
        return this.isPingResponse;
    }

    public void setRawRequestString(String rawSendString) {
        this.rawRequestMessage = rawSendString;
    }
}
