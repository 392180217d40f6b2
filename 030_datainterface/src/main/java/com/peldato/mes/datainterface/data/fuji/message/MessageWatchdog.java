package com.peldato.mes.datainterface.data.fuji.message;

import com.peldato.mes.datainterface.data.fuji.ConnectionProperties;
import com.peldato.mes.datainterface.data.fuji.FujiProtocolStack;
import com.peldato.mes.datainterface.data.fuji.MessageSource;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A message watchdog guards the time to answer on received messages. The
 * standard timeout is 3 seconds but can be changed for every message type.
 */
public class MessageWatchdog extends FujiProtocolStack implements MessageSource {

    /** the thread to guard the timer for received messages */
    private Thread watchThread = null;
    /** the received messages waiting for an answer */
    private final Map<Integer, Message> messagesReceived = new HashMap<Integer, Message>();
    /** the timeout time in milli seconds for the watched messages */
    private final Map<Integer, Long> timeoutTime = new HashMap<Integer, Long>();
    /**
     * The default timeouts for any message type. if the message type is
     * not mentioned here the DEFAULT_TIMEOUT is used
     */
    private final Map<MessageType, Integer> defaultTimeoutTimes = new EnumMap<MessageType, Integer>(MessageType.class);

    /**
     * Timeout in seconds for message types without an entry in defaultTimeoutTimes; doReceive
     * multiplies it by 1000, so 3 gives a deadline 3000 ms after receipt.
     */
    public static final int DEFAULT_TIMEOUT = 3;

    /**
     * creates a message watchdog
     *
     * @param connectionProperties
     *            the connection properties of the protocol stack
     * @see FujiProtocolStack
     */
    public MessageWatchdog(final ConnectionProperties connectionProperties) {
        super(connectionProperties);
        // SETEV messages get 5 seconds instead of the default; setTimeOut can override this or add
        // other types.
        this.defaultTimeoutTimes.put(MessageType.SETEV, 5);
    }

    @Override
    protected synchronized void doReceive(final Message msg) {
        super.doReceive(msg);
        if (!msg.isAcknowledge()) {
            int eventTimeout = DEFAULT_TIMEOUT;
            if (this.defaultTimeoutTimes.containsKey(msg.getMessageType())) {
                eventTimeout = this.defaultTimeoutTimes.get(msg.getMessageType());
            }
            // Absolute deadline in milliseconds. Example: a SETEV received at time t gets t + 5 *
            // 1000 = t + 5000.
            final long timeout = System.currentTimeMillis() + eventTimeout * 1000L;
            // A watcher thread starts only when nothing is being watched yet. The thread exits
            // once both maps are empty, so the next received message starts a new one.
            if (this.messagesReceived.size() == 0) {
                this.watchThread = new Thread() {
                    @Override
                    public void run() {
                        // The thread polls every 250 ms. It ends on interrupt, or when the last
                        // timed-out message has been answered.
                        while (!Thread.interrupted()) {
                            synchronized (MessageWatchdog.this) {
                                for (Iterator iterator = MessageWatchdog.this.timeoutTime.keySet().iterator(); iterator
                                        .hasNext();) {
                                    final Integer keyObject = (Integer) iterator.next();
                                    final int key = keyObject.intValue();
                                    // Entries whose deadline has not passed yet are skipped, so a
                                    // message is answered only after its full timeout.
                                    if (MessageWatchdog.this.timeoutTime.get(key).longValue() >= System
                                            .currentTimeMillis()) {
                                        continue;
                                    }
                                    // found timed out msg
                                    final Message msg = MessageWatchdog.this.messagesReceived.get(key);
                                    // The entry is removed from both maps before sending. send() then
                                    // finds no matching message and passes the answer straight on.
                                    MessageWatchdog.this.messagesReceived.remove(key);
                                    MessageWatchdog.this.timeoutTime.remove(key);
                                    // A timed-out message is returned as an acknowledge with result
                                    // "1".
                                    msg.setAcknowledge(true);
                                    msg.setResult("1");
                                    MessageWatchdog.this.send(msg);
                                    // The thread stops itself once no messages are left, so an idle
                                    // watchdog holds no thread.
                                    if (MessageWatchdog.this.messagesReceived.size() == 0) {
                                        // we got nothing more to watch return
                                        return;
                                    }
                                    // only send one message
                                    break;
                                }
                            }
                            // The loop answers at most one timed-out message per pass, so several
                            // overdue messages are answered 250 ms apart.
                            try {
                                Thread.sleep(250L);
                            } catch (final InterruptedException e) {
                                this.interrupt();
                                return;
                            }
                        }
                        MessageWatchdog.this.watchThread = null;
                    }
                };
                this.watchThread.start();
            }
            // Both maps are keyed by sequence id. A second message with the same id replaces the
            // first one and its deadline.
            this.messagesReceived.put(msg.getSeqId(), msg);
            this.timeoutTime.put(msg.getSeqId(), timeout);
        }

    }

    @Override
    public synchronized void send(final Message msg) {
        if (msg.isAcknowledge()) {
            // Only an acknowledge for a message still being watched clears its entry. Any other
            // message is forwarded unchanged.
            if (this.messagesReceived.containsValue(msg)) {
                this.messagesReceived.remove(msg.getSeqId());
                this.timeoutTime.remove(msg.getSeqId());
                if (this.messagesReceived.size() == 0) {
                    // Interrupting after the last entry is removed ends the watcher's loop.
                    this.watchThread.interrupt();
                }
            }
        }
        super.send(msg);
    }

    /**
     * set the time out for a message type to an user defined timeout
     *
     * @param keepalive
     *            the message type to set the timeout
     * @param timeout
     *            the time for waiting for an answer
     */
    public void setTimeOut(final MessageType keepalive, final int timeout) {
        // The value is in seconds, like DEFAULT_TIMEOUT, and applies to messages received after
        // this call.
        this.defaultTimeoutTimes.put(keepalive, timeout);
    }

    /**
     * stop watching the message queue
     */
    public synchronized void stop() {
        // Both maps are cleared, so no deadline remains without its message.
        this.messagesReceived.clear();
        this.timeoutTime.clear();
        if (this.watchThread != null) {
            this.watchThread.interrupt();
        }
    }

}
