package com.peldato.mes.datainterface.data.fuji.message;

/**
 * Enumeration for all supported messages. Each message has the message-type-name, a reference to the Message-Class and if this message
 * itself has an acknowledge - Message
 */
public enum MessageType {
    /**
     * Order is irrelevant to lookup, but names must be unique because get returns the first match.
     */
    SETEV("SETEV", SetEvMessage.class, true),
    STARTEV("STARTEV", StartEvMessage.class, true),
    KEEPALIVE("KEEPALIVE", KeepAliveMessage.class, true),
    PCBCHECKIN("PCBCHECKIN", PcbCheckInMessage.class, true),
    PCBCHECKOUT("PCBCHECKOUT", PcbCheckOutMessage.class, true),
    PCBCHECKOUTII("PCBCHECKOUTII", PcbCheckOutIIMessage.class, true),
    PCBCHECKOUTV("PCBCHECKOUTV", PcbCheckOutVMessage.class, true),
    LOADCOMP("LOADCOMP", LoadCompMessage.class, true),
    UNLOADCOMP("UNLOADCOMP", UnloadCompMessage.class, true),
    CHANGECOMP("CHANGECOMP", ChangeCompMessage.class, true),
    LOADKITTING("LOADKITTING", LoadKittingMessage.class, true),
    PGCHANGE("PGCHANGE", PgChangeMessage.class, true),
    BOMLIST("BOMLIST", BomListMessage.class, true),
    PRODSTARTED("PRODSTARTED", ProdStartedMessage.class, true),
    PRODCOMPLETED("PRODCOMPLETED", ProdCompletedMessage.class, true),
    MCSTATECHANGE("MCSTATECHANGE", McStateChangeMessage.class, true),
    MCALARMON("MCALARMON", McAlarmOnMessage.class, true),
    MCALARMOFF("MCALARMOFF", McAlarmOffMessage.class, true),
    RECOVERYUP("RECOVERYUP", RecoveryUpMessage.class, true),
    AUTOPGCHANGE("AUTOPGCHANGE", AutoPgChangeMessage.class, true),
    REMOTEBOARDSKIP("REMOTEBOARDSKIP", RemoteBoardSkipMessage.class, true),
    CHANGECOMPII("CHANGECOMPII", ChangeCompIIMessage.class, true),
    LOADCOMPIV("LOADCOMPIV", LoadCompIVMessage.class, true),
    MESSAGETEXT("MESSAGETEXT", MessageTextMessage.class, true);


    /**
     * create a new MessageType-instance for the message-type-name.
     *
     * @param messageName the message-type-name for which a MessageType is created
     * @return a new MessageType-instance for the message-type-name
     * @throws UnknownMessageTypeException
     *          if the message-type-name is not a valid MessageType
     */
    public static MessageType get(String messageName) throws UnknownMessageTypeException {
        // make sure we only have the Messagename not the ACK-postfix!!
        if (messageName.endsWith(Message.ACK)) {
            messageName = messageName.substring(0, messageName.length() - Message.ACK.length());
        }
        for (MessageType item : values()) {
            if (item.getMessageName().equals(messageName)) {
                return item;
            }
        }
        // Reports the name with the suffix removed.
        throw new UnknownMessageTypeException(messageName);
    }

    private String messageName;
    private Class<? extends Message> messageClass;

    private boolean withAcknowledge;

    MessageType(String messageName, Class<? extends Message> messageClass, boolean withAcknowledge) {
        this.messageName = messageName;
        this.messageClass = messageClass;
        this.withAcknowledge = withAcknowledge;
    }

    public Class<? extends Message> getMessageClass() {
        return messageClass;
    }

    public String getMessageName() {
        return messageName;
    }

    public boolean isWithAcknowledge() {
        return withAcknowledge;
    }

    /**
     * This changes the shared enum constant, so it affects every user of that type in the JVM.
     */
    public void setWithAcknowledge(boolean withAcknowledge) {
        this.withAcknowledge = withAcknowledge;
    }
}
