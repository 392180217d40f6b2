package com.peldato.mes.datainterface.data.fuji.message;

/**
 * Abstract class for a tab-separated Message
 */
public abstract class Message {

    public static final String ACK = "_ACK";
    public static final String POS_ACK = "0";
    public static final String NEG_ACK = "1";

    /**
     * create a Message-instance of a class corrosponding to the MessageType.
     *
     * @param messageType   the MessageType-data
     * @param acknowledge true if the message is a Message-ACK
     * @return a Message-instance of a class corrosponding to the MessageType
     * @throws UnknownMessageTypeException
     *          if message can not be created
     */
    public static Message create(MessageType messageType, boolean acknowledge) throws UnknownMessageTypeException {
        try {
            // Needs a public no-argument constructor on the message class; any reflection failure
            // is reported as an unknown type.
            Message m = messageType.getMessageClass().newInstance();
            m.setMessageType(messageType);
            m.setAcknowledge(acknowledge);
            return m;
        } catch (Exception e) {
            // The cause is dropped, so the message text is all a caller learns.
            throw new UnknownMessageTypeException("message not created");
        }
    }

    /**
     * parse the StringBuffer to create a Message corrosponding to the Message-String contained in the StringBuffer
     *
     * @param xMessage StringBuffer with tab-separated string with Message-data
     * @return a Message corrosponding to the Message-String contained in the StringBuffer
     * @throws InvalidMessageFormatException
     *          if the Message-String contains errors - e.g. not enough fields
     * @throws UnknownMessageTypeException
     *          if the MessageType in the Message-String is unknown
     */
    public static Message getMessage(StringBuffer xMessage) throws InvalidMessageFormatException, UnknownMessageTypeException {
        // Works on a copy because the deletes below would otherwise consume the caller's buffer.
        StringBuffer msg = new StringBuffer(xMessage.toString());
        int firstTab = msg.indexOf(String.valueOf('\t'));
        if (firstTab < 0) {
            throw new InvalidMessageFormatException("Message does not contain a TAB character");
        }
        String eventName = msg.substring(0, firstTab);
        msg.delete(0, firstTab + 1);
        // Type lookup strips any "_ACK" suffix itself; the suffix is checked separately here to
        // set the acknowledge flag.
        MessageType messageType = MessageType.get(eventName);
        boolean acknowledge = eventName.endsWith(Message.ACK);
        Message message = create(messageType, acknowledge);

        // A message may end right after the sequence id, e.g. "KEEPALIVE\t12", so no second tab
        // means the rest is the id.
        int secondTab = msg.indexOf(String.valueOf('\t'));
        String seqId = "";
        // A tab at position 0 means an empty id, which falls to the else branch and then fails
        // parsing.
        if (secondTab > 0) {
            seqId = msg.substring(0, secondTab);
            msg.delete(0, secondTab + 1);
        } else {
            seqId = msg.substring(0, msg.length());
            msg.delete(0, msg.length());
        }
        int iSeqId = 0;
        try {
            iSeqId = Integer.parseInt(seqId);
        } catch (NumberFormatException nfe) {
            throw new InvalidMessageFormatException("sequenceId is not a number");
        }
        // Sequence ids run 1..999999; setSeqId repeats this check.
        if (iSeqId < 1 || iSeqId > 999999) {
            throw new InvalidMessageFormatException("sequenceId out of range");
        }
        message.setSeqId(iSeqId);

        // setDataItem is skipped entirely when no data follows, leaving subclass defaults in
        // place.
        if (msg.length() > 0) {
            message.setDataItem(msg);
        }

        return message;
    }

    private int seqId = 0;

    private MessageType messageType;

    /**
     * ACKs default to the positive result "0" unless a result is parsed or set.
     */
    protected String result = POS_ACK;

    protected boolean acknowledge = false;

    /**
     * MessageType of this Message
     *
     * @param messageType the MessageType of this Message
     */
    private void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    /**
     * returns the Eventname of this Message. If it is an ACK-Message, "_ACK" is added to the Eventname.
     *
     * @return the Eventname of this Message. If it is an ACK-Message, "_ACK" is added to the Eventname.
     */
    public String getEventName() {
        if (acknowledge) {
            return messageType.getMessageName() + ACK;
        } else {
            return messageType.getMessageName();
        }
    }

    /**
     * returns the MessageType of this Message
     *
     * @return the MessageType of this Message
     */
    public MessageType getMessageType() {
        return messageType;
    }

    /**
     * get the Result of this Message.
     *
     * @return the result of this Message
     */
    public String getResult() {
        return result;
    }

    /**
     * get the sequence-id of this Message. The sequence-id is a unique identiier of each Message
     *
     * @return the sequence-id of this Message
     */
    public int getSeqId() {
        return seqId;
    }

    /**
     * create a StringBuffer-data for this Message.
     *
     * @return the stringdata for this Message
     */
    public StringBuffer getStringBuffer() {
        StringBuffer stb = new StringBuffer(messageType.getMessageName());
        if (acknowledge) {
            stb.append(ACK);
        }
        stb.append('\t').append(seqId);
        return stb;
    }

    /**
     * Is this a Message-ACK
     *
     * @return true if this Message is a Message-ACK
     */
    public boolean isAcknowledge() {
        return acknowledge;
    }

    /**
     * Set this Message to a Message-ACK
     *
     * @param acknowledge
     */
    public void setAcknowledge(boolean acknowledge) {
        this.acknowledge = acknowledge;
    }

    /**
     * parse the StringBuffer for this Message to extract the Message-specific data.
     * throws InvalidMessageException if the Message-String contains errors - e.g. not enough fields
     *
     * @param dataItem the StringBuffer with the Message-specific data
     * @throws InvalidMessageFormatException
     *          if the Message-String contains errors - e.g. not enough fields
     */
    public abstract void setDataItem(StringBuffer dataItem) throws InvalidMessageFormatException;

    /**
     * set the result for an Message-ACK
     *
     * @param result the String with the result for an Message-ACK
     */
    public void setResult(String result) {
        this.result = result;
    }

    /**
     * set the sequence-id of this Message. The sequence-id is a unique identiier of each Message
     *
     * @param seqId the sequence-id.
     * @throws InvalidMessageFormatException
     *          if sequence-id is out of range.
     */
    public void setSeqId(int seqId) throws InvalidMessageFormatException {
        // The range check runs even when an id is already set, so an out-of-range value always
        // throws.
        if (seqId < 1 || seqId > 999999) {
            throw new InvalidMessageFormatException("Sequence id out of Range");
        }
        // First id wins: once set, later calls are ignored. createSeqId bypasses this and
        // overwrites.
        if (this.seqId > 0) {
            return;
        }
        this.seqId = seqId;
    }

    /**
     * return the string-representation of this Message
     *
     * @return the string-representation of this Message
     */
    public String toString() {
        return getStringBuffer().toString();
    }

    /**
     * create a sequence-id for this message
     */
    public void createSeqId() {
        seqId = SequenceGenerator.getNextSequence();
    }

    /**
     * get the string-representation of the MessageType, Data and sequence-id for debugging purposes
     *
     * @return the string-representation of the MessageType, Data and sequence-id for debugging purposes
     */
    public StringBuffer getDetailString() {
        // Unlike getStringBuffer, each field is labelled for logging, e.g.
        // "event:KEEPALIVE_ACK\tseqId:12".
        StringBuffer stb = new StringBuffer("event:").append(messageType.getMessageName());
        if (acknowledge) {
            stb.append(ACK);
        }
        stb.append('\t').append("seqId:").append(seqId);
        return stb;
    }
}
