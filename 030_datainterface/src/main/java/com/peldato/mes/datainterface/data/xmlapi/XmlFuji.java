package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.data.Ascii;
import com.peldato.mes.datainterface.data.fuji.MessageReceiver;
import com.peldato.mes.datainterface.data.fuji.MessageSource;
import com.peldato.mes.datainterface.data.fuji.message.Message;
import com.peldato.mes.datainterface.data.fuji.message.SetEvMessage;
import com.peldato.mes.datainterface.data.fuji.message.StartEvMessage;
import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.datainterface.simulation.FujiHostSimulation;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * As subclass of {@link XmlMachineConstruct}, it provides the possibility to
 * send and receive {@link SetEvMessage} etc. to and from a simulation. <br>
 * <br>
 */
public class XmlFuji extends XmlMachineConstruct {

    private static final String LOGGER = XmlFuji.class.getSimpleName();

    /**
     * <pre>
     * Command to send a message to the host or a machine
     *
     * You can use this syntax:
     *
     * To send a message and wait for a response:
     *           &lt;fuji id="x" action="sendSync" timeout="10"&gt;
     *              &lt;Message extends="AbstractMessage"&gt;
     *              &lt;/Message /&gt;
     *           &lt;/fuji&gt;
     *
     *  Or to only send a message to the host:
     *          &lt;fuji id="x" action="sendAsync"&gt;
     *              &lt;Message extends="AbstractMessage"&gt;
     *              &lt;/Message /&gt;
     *          &lt;/fuji&gt;
     *
     *
     * </pre>
     */
    public static final String SEND_SYNC = "sendSync";
    public static final String SEND_ASYNC = "sendAsync";

    /**
     * <pre>
     * Command to save the message sent by the host
     *
     * You can use the syntax
     *
     *           &lt;fuji id="x" action="set"&gt;
     *              &lt;Message extends="AbstractMessage"&gt;
     *              &lt;/Message /&gt;
     *           &lt;/fuji&gt;
     *
     *
     * </pre>
     */
    public static final String ACTION_SET = "set";

    /** the simulation for sending messages to */
    private FujiHostSimulation machineSimulation;
    /** a messages which were sent to the simulation */
    private Message message;
    /** a messages which has been received by the simulation */
    private Message messageReceived;
    /** the message receiver for this xml tag */
    private MessageReceiver messageReceiver = new MessageReceiver() {
        @Override
        public void receive(final MessageSource source, final Message message) {
            // Received messages are forwarded to this tag's handler, which is registered on the
            // protocol stack in execute.
            XmlFuji.this.receiveMessage(message);
        }
    };

    /**
     * Creates an xml fuji command with given id for communication between
     * host and machine simulation.
     *
     * @param id
     *            the XML tag id of a fuji XML tag
     */
    public XmlFuji(final String id) {
        super(id);
    }

    /**
     * handles a message received by the simulation.
     *
     * @param receivedMessage
     *            the received message to handle
     */
    protected void receiveMessage(final Message receivedMessage) {
        LogHandler.log(LOGGER, LogLevel.INFO, "receive message\n" + Ascii.toReadableString(receivedMessage
                .getStringBuffer()));
        // A message from the host that is not yet an acknowledge is sent straight back as its own
        // acknowledge. It is not stored and does not count as a response.
        if (!receivedMessage.isAcknowledge()) {
            receivedMessage.setAcknowledge(true);
            this.machineSimulation.getProtocolStack().send(receivedMessage);
            return;
        }
        // Acknowledges of SetEv and StartEv messages are ignored, so they can never satisfy a
        // sendSync wait.
        if (receivedMessage instanceof SetEvMessage) {
            return;
        }
        if (receivedMessage instanceof StartEvMessage) {
            return;
        }
        // put received message into variable engine
        getTestCase().getVariableEngine().put(
                "$" + this.getId() + "." + receivedMessage.getEventName(),
                receivedMessage);

        // if a message is sent and a message is received with the same type, it
        // seems that the host has send the right answer to the simulation
        if (this.message != null && (receivedMessage.getMessageType() == this.message.getMessageType())) {
            // Only a reply whose type matches the sent message ends the sendSync wait in execute.
            LogHandler.log(LOGGER, LogLevel.DEBUG, "valid message received: " + receivedMessage.getMessageType());
            this.messageReceived = receivedMessage;
        } else {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "received message for " + receivedMessage.getMessageType());
        }
    }

    @Override
    public void execute(final DataInterfaceServices services) throws TestcaseException {
        super.execute(services);
        boolean success = true;
        // register the receive message for this xml tag
        this.machineSimulation.getProtocolStack().setMessageReceiver(this.messageReceiver);

        try {
            if (this.machineSimulation.hasAction(getAction())) {
                // Actions known to the simulation are passed to it directly. The timeout attribute
                // is in seconds and handed over in milliseconds.
                success = this.machineSimulation.executeAction(getAction(), this.timeout * 1000L);
            } else if (this.action.equals("changeConfiguration")) {
                this.changeSimulationConfiguration(this.machineSimulation);
            } else if (getAction().equals(SEND_SYNC) || getAction().equals(SEND_ASYNC) || getAction().equals(ACTION_SET)) {
                // replace variables
                replaceAllVariables(this.message);
                // put message object into variable engine
                // so a another xml tag can process the message
                getTestCase().getVariableEngine().put(this.getId() + "." + this.message.getEventName(), this.message);
                // if action is set just save the message
                if (getAction().equals(ACTION_SET)) {
                    // The "set" action only stores the message in the simulation; nothing is sent
                    // to the host.
                    this.machineSimulation.set(this.message);
                } else {
                    // send message to host
                    this.machineSimulation.getProtocolStack().send(this.message);
                }
                // if message is sent syncron wait for a response
                if (getAction().equals(SEND_SYNC)) {
                    LogHandler.log(LOGGER, LogLevel.DEBUG, "wait for response for " + this.timeout + " seconds");
                    final long endTime = System.currentTimeMillis() + (this.timeout * 1000L);
                    // The loop polls every 100 ms until a matching response arrives or the timeout
                    // expires. Example: timeout 10 gives up to about 100 polls.
                    while (System.currentTimeMillis() < endTime) {
                        try {
                            Thread.sleep(100L);
                        } catch (final InterruptedException e) {
                            // nothing to do
                        }
                        if (this.messageReceived != null) {
                            break;
                        }
                    }
                    // A timeout is reported, and the step fails, if no matching response was
                    // received before the wait ended.
                    if (this.messageReceived == null) {
                        LogHandler.log(LOGGER, LogLevel.INFO, "no response received, operation timed out");
                        success = false;
                    } else {
                        final String className = this.message.getClass().getName();
                        LogHandler.log(LOGGER, LogLevel.TRACE, "class " + className + " found");
                        // if a message was received than put them as variable
                        // into variable engine
                        getTestCase().getVariableEngine().put(this.getId() + "." + this.messageReceived.getEventName(), this.messageReceived);
                        // The response's result is stored under "<id>.result" so later tags
                        // can check it.
                        getTestCase().getVariableEngine().put(this.getId() + ".result", this.messageReceived.getResult());
                    }
                }
            }
        } catch (final Exception e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "executing action " + getAction() + " failed", e);
            success = false;
        }
        // Any exception in the action fails the step rather than propagating.
        if (success) {
            endPass();
        } else {
            endFail();
        }
    }

    /**
     * replace all variable fields of all classes in the class hierarchy of the
     * class of that given message
     *
     * @param msg
     *            object with variable string values
     *
     * @throws ClassNotFoundException
     *             if a class cannot found with reflection (should not happen)
     * @throws IllegalArgumentException
     *             if Field.get fails
     * @throws IllegalAccessException
     *             if Field.get fails
     */
    private void replaceAllVariables(final Message msg) throws ClassNotFoundException, IllegalArgumentException, IllegalAccessException {
        final String className = this.message.getClass().getName();
        // The loop walks from the message's concrete class up to, but not including, Object, so
        // inherited fields are replaced as well.
        for (Class<?> clazz = Class.forName(className); !clazz.equals(Object.class); clazz = clazz
                .getSuperclass()) {
            LogHandler.log(LOGGER, LogLevel.TRACE, "class " + className + " found");
            final Field[] fields = clazz.getDeclaredFields();
            for (final Field field : fields) {
                // The modifiers are compared for equality, so only fields that are exactly private
                // or exactly protected qualify. Fields that also carry static or final, and
                // package-private or public fields, are skipped.
                if (field.getModifiers() == Modifier.PRIVATE || field.getModifiers() == Modifier.PROTECTED) {
                    field.setAccessible(true);
                    Object fieldValue = field.get(this.message);
                    // if object is List the elements could be strings with
                    // variable definition
                    if (fieldValue instanceof List) {
                        final List<?> list = (List<?>) fieldValue;
                        for (final Object object : list) {
                            replaceVariableFields(object);
                        }
                        // if it's a variable put value into string field
                    } else if (fieldValue != null && getTestCase().getVariableEngine().containsVariable(fieldValue.toString())) {
                        fieldValue = getTestCase().getVariableEngine().get(fieldValue.toString());
                        field.set(this.message, fieldValue);
                    }
                    LogHandler.log(LOGGER, LogLevel.TRACE, "setting field " + field.getName() + " in class "
                            + clazz.getSimpleName() + " to " + fieldValue);
                }
            }
        }
    }

    /**
     * replace all private fields with variable values if a field value is a variable
     *
     * @param listObject
     *            the object to read all private string fields and replace string
     *            values with content of variable engine
     */
    private void replaceVariableFields(final Object listObject) {
        String varValue;
        LogHandler.log(LOGGER, LogLevel.TRACE, "replace variables failed");
        final Field[] fields = listObject.getClass().getDeclaredFields();
        for (final Field field : fields) {
            // Only fields whose modifiers are exactly private are considered in list elements.
            if (field.getModifiers() == Modifier.PRIVATE) {
                field.setAccessible(true);
                try {
                    final Object fieldValue = field.get(listObject);
                    if (fieldValue != null) {
                        if (fieldValue instanceof String) {
                            // Only non-null String fields holding a variable are replaced; the
                            // variable's value is cast to String.
                            if (VariableEngine.isVariable((String) fieldValue)) {
                                varValue = (String) getTestCase().getVariableEngine().get((String) fieldValue);
                                field.set(listObject, varValue);
                            }
                        }
                    }
                } catch (final Exception e) {
                    LogHandler.log(LOGGER, LogLevel.ERROR, "replace variables failed", e);
                }
            }
        }
    }

    /**
     * set the simulation to send the message to
     */
    public void setSimulation(final IMachineSimulation machineSimulation) {
        // Simulations of any other type are ignored and leave the previous simulation in place.
        if (machineSimulation instanceof FujiHostSimulation) {
            this.machineSimulation = (FujiHostSimulation) machineSimulation;
        }
    }

    /**
     * set the message to send to the simulation
     *
     * @param msg
     *            the message to set
     */
    public void setMessage(final Message msg) {
        this.message = msg;
    }

    @Override
    public String toString() {
        if (this.message == null) {
            return "custom action: " + getAction();
        }
        return this.message.toString();
    }

}
