/*
 * Reassembles framed messages from a byte stream and frames outgoing content. Incoming bytes pass
 * one at a time through write, a two-state machine that collects everything from STX to ETX into
 * currentMessage. On ETX, getContentFromTransportLayerString unwraps the frame, and the payload
 * goes into a PanaCimClientMessage bound to this protocol and its socket, which is handed to the
 * registered receiver. A frame is STX, the content length as decimal digits, SOH, the content,
 * then ETX; getTransportLayerString builds the same layout for outgoing text. messageCounter is
 * shared by the receive path and sendPingRequest, and both change it while holding this object's
 * lock.
 */
package com.peldato.mes.datainterface.data.panacim;

import com.peldato.mes.datainterface.data.Ascii;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

public class PanaCimClientCommProtocol {
    /**
     * In the shown transitions exactly one of these flags is true: start-ready while waiting
     * between frames, end-ready while inside a frame.
     */
    boolean readyForStartOfMessage=true;     // ready for STX
    boolean readyForEndOfMessage=false;     // ready for ETX

    private StringBuffer currentMessage;
    /**
     * Incremented once for each STX seen and once for each ping sent, so received and pinged
     * messages share one numbering; getLogHeader also reads it.
     */
    private int messageCounter=0;
    /**
     * Counts frames abandoned because a new STX arrived before their ETX; it is only used in log
     * text.
     */
    private int incompleteMessage=0;
    private transient PanaCimClientSocket panaCimClientSocket;
    /**
     * May stay null; completed messages are then still parsed, and pings still answered, but
     * nothing is delivered.
     */
    private transient IPanaCimClientMessageReceiver messageReceiver;
    private String name;

    public PanaCimClientCommProtocol(String name, PanaCimClientSocket panaCimClientSocket) {
        this.name=name;
        this.panaCimClientSocket = panaCimClientSocket;
    }
    /**
     * Feeds one byte into the frame state machine; calls must follow stream order because the
     * partly built frame stays in currentMessage between calls.
     */
    synchronized public void write(byte b) {


        if (readyForEndOfMessage) {
            switch (b) {
                // A second STX inside a frame means the previous frame never got its ETX: that
                // frame is logged and discarded, and this STX opens a new numbered frame while the
                // state stays end-ready.
                case 0x02: // =STX
                    // incomplete message
                    LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
                            getLogHeader() + ": received unexpected STX, start new message");
                    incompleteMessage++;
                    messageCounter++;
                    LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR,
                            getLogHeader() + " is incomplete message# " + incompleteMessage + ":\n" + StringBuffer2UserMessage(currentMessage));
                    LogHandler.log("MESSAGES", LogLevel.ERROR,
                                getLogHeader() + " is incomplete message# " + incompleteMessage + ":\n" + StringBuffer2UserMessage(currentMessage));
                    currentMessage = new StringBuffer();
                    currentMessage.append((char) b);
                    break;
                case 0x03: // = ETX
                    currentMessage.append((char) b);
                    // The frame is complete; the message takes the current counter value and a
                    // link back to this protocol, so a PING_REQ payload can be answered through
                    // getTransportLayerString and the socket.
                    PanaCimClientMessage panaCimClientMessage=new PanaCimClientMessage();
                    panaCimClientMessage.setPanaCimSocket(this.panaCimClientSocket);
                    panaCimClientMessage.setMessageNumber(messageCounter);
                    panaCimClientMessage.setCommunicationProtocol(this);
                    LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE,
                            getLogHeader() + ": ETX received, message completed, ready for next message");
                    LogHandler.log("MESSAGES", LogLevel.TRACE,
                            getLogHeader()+ ":\n" + StringBuffer2UserMessage(currentMessage));
                        try {
                            // setContent parses the payload and, for PING_REQ, already sends the
                            // reply; the receiver only gets messages whose decoding and handling
                            // threw nothing.
                            panaCimClientMessage.setContent(getContentFromTransportLayerString(currentMessage.toString()));

                            if (messageReceiver != null) {
                                messageReceiver.setMessage(panaCimClientMessage);
                            }
                        }
                    catch (ProtocolException pe) {

                        LogHandler.log("MESSAGES", LogLevel.ERROR,

                        getLogHeader()+ ":\n" + StringBuffer2UserMessage(currentMessage)+"\n" +pe.getMessage());
                    }
                    catch (MessageException me) {
                        LogHandler.log("MESSAGES", LogLevel.ERROR,
                                getLogHeader()+ ":\n" + StringBuffer2UserMessage(currentMessage)+"\n" +me.getMessage() );
                    }
                    catch (SendException se) {
                        LogHandler.log("MESSAGES", LogLevel.ERROR,
                                getLogHeader()+ ":\n" + StringBuffer2UserMessage(currentMessage)+"\n" +se.getMessage() );
                    }
                    // The reset runs after the try, so the state returns to waiting for STX
                    // whether or not the frame was valid.
                    currentMessage = new StringBuffer();
                    readyForStartOfMessage=true;
                    readyForEndOfMessage=false;
                    break;
                default:
                    // Masking maps a signed byte such as -1 to char 255 instead of the
                    // sign-extended 0xFFFF.
                    currentMessage.append((char) (b & 0xFF));
                    break;
            }

        }
        else if (readyForStartOfMessage) {
            switch (b) {
                case 0x02: // STX

                    messageCounter++;
                    LogHandler.log(this.getClass().getSimpleName(), LogLevel.TRACE,

                            getLogHeader() + ": STX received");
                    currentMessage = new StringBuffer();
                    currentMessage.append((char) b);
                    readyForStartOfMessage=false;
                    readyForEndOfMessage=true;
                    break;
                default:
                    // unexpected char, ignore this char
                    LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, getLogHeader() + ": unexpected char '"+ Ascii.getUserTextForChar((char)b)+"' received, ignore input");
                    break;
            }
        }
        else {
            // internalError
            LogHandler.log(this.getClass().getSimpleName(), LogLevel.FATAL, getLogHeader() + ": internal error");
        }
    }

    /**
     * Holding the lock for the whole array keeps its bytes together, so another thread's write
     * cannot interleave with it; null is ignored.
     */
    synchronized public void write(byte[] b) {
        if (b == null) {
            return;
        }
        for (int i = 0; i < b.length; i++) {
            write(b[i]);
        }
    }



    protected String StringBuffer2UserMessage(StringBuffer source) {
        return Ascii.toReadableString(source);

    }

    /**
     * Reports the counter as it is now, so after an unexpected STX the header already carries the
     * new frame's number.
     */
    private String getLogHeader() {
        if (name!=null) {
            return "message#"+messageCounter+" on connection '" + name+"'";
        }
        else {
            return "message#"+messageCounter+" on connection '---'";
        }
    }

    /**
     * decode the raw request string to xml content string
     * @param transportLayerString - raw string (STX, length, SOH, content, ETX)
     * @return the content between SOH and ETX
     * @throws ProtocolException
     */
    protected String getContentFromTransportLayerString(String transportLayerString) throws ProtocolException {
        // Traced example: for bytes STX '3' SOH 'a' 'b' 'c' ETX, sohPos is 2 and sLen is "3". The
        // content is then the 3 bytes from index 3 up to the final ETX, so "abc" is returned.
        if (transportLayerString==null || transportLayerString.length()==0) {
            throw new ProtocolException("empty message");
        }
        byte[] byteData= transportLayerString.getBytes();

        // validate, must start with bye 0x02
        if (byteData[0]!=2) {
            throw new ProtocolException("missing STX in message");
        }
        // validate, must end with byte 0x03
        if (byteData[byteData.length-1]!=3) {
            throw new ProtocolException("missing ETX in message");
        }
        // check position of 0x01 (SOH)
        int sohPos=-1;
        // The loop does not stop at the first match, so the last SOH in the frame becomes the
        // separator.
        for (int i=0; i<byteData.length; i++) {
            if (byteData[i]==1) {
                sohPos=i;
            }
        }
        if (sohPos<0) {
            // not found
            throw new ProtocolException("missing SOH in message");
        }
        // An SOH directly after STX leaves an empty length field.
        if (sohPos==1) {
            // no header field
            throw new ProtocolException("no length information in message");
        }
        // VALIDATE LENGTH
        String sLen=new String(byteData,1,sohPos-1);
        int iLen=-1;

        try {
            // The digits between STX and SOH must parse as a positive int; text such as "12a" or "
            // 5" fails here.
            iLen=Integer.parseInt(sLen);
        }
        catch (NumberFormatException nfe) {
            throw new ProtocolException("invalid length information in message");
        }
        if (iLen<=0) {
            throw new ProtocolException("invalid length information in message (zero or negativ )");
        }
        // check length
        String sContent=new String(byteData,sohPos+1,byteData.length-sohPos-2);
        // The length is compared with the char count of the decoded content, not with its byte
        // count.
        if (sContent.length()!=iLen) {
            throw new ProtocolException("length header in message is wrong, length="+sLen+" and messageSize="+ sContent.length());
        }
        // OK extracting of SLength and Content succeded
        return sContent;
    }

    /**
     * constuct transport layer string from string
     * @return STX, length, SOH, content, ETX
     */
    public String getTransportLayerString(String content) throws ProtocolException {
        if (content==null) {
            throw new ProtocolException("empty message");
        }
        // Example: content "PING_REQ" becomes STX "8" SOH "PING_REQ" ETX; the length is
        // content.length(), the same char count the decoder checks.
        String res=(char)2+(""+content.length())+""+(char)1+content+(char)3;

        return res;
    }

    /**
     * Registers the single receiver for completed messages; a later call replaces it.
     */
    public void setMessageReceier(IPanaCimClientMessageReceiver messageReceiver) {
        this.messageReceiver=messageReceiver;
    }

    /**
     * Takes the next number from the shared counter under the same lock that write holds.
     */
    public void sendPingRequest() throws MessageException, SendException
    {
        // The ping draws its number from the same sequence as incoming frames; building and
        // sending it happen outside the lock, so the send does not hold up write.
        int pingNumber;
        synchronized (this) {
            messageCounter++;
            pingNumber=messageCounter;
        }
        PanaCimClientMessage panaCimMessage=new PanaCimClientMessage();
        panaCimMessage.setPanaCimSocket(this.panaCimClientSocket);
        panaCimMessage.setMessageNumber(pingNumber);
        panaCimMessage.setCommunicationProtocol(this);
        // makePingRequest frames "PING_REQ" through this protocol and sends it on the socket.
        panaCimMessage.makePingRequest();
   }


}
