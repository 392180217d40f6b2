package com.peldato.mes.client.imsapi.javalib;

import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.BooleanHolder;
import com.peldato.mes.imsapi.domain.container.IMSApiSessionContextStruct;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.MessageRecord;
import com.peldato.mes.imsapi.domain.container.Result_apsGetEquipments;
import com.peldato.mes.imsapi.domain.container.Result_apsGetWorkergroups;
import com.peldato.mes.imsapi.domain.container.Result_crpChangeTransportOrder;
import com.peldato.mes.imsapi.domain.container.Result_crpCreateTopology;
import com.peldato.mes.imsapi.domain.container.Result_crpCreateTransportOrder;
import com.peldato.mes.imsapi.domain.container.Result_crpDeleteTopology;
import com.peldato.mes.imsapi.domain.container.Result_crpGetRoute;
import com.peldato.mes.imsapi.domain.container.Result_crpGetTopology;
import com.peldato.mes.imsapi.domain.container.Result_crpGetTransportOrder;
import com.peldato.mes.imsapi.domain.container.Result_crpManageRoute;
import com.peldato.mes.imsapi.domain.container.Result_crpUpdateTopology;
import com.peldato.mes.imsapi.domain.container.Result_msgCallback;
import com.peldato.mes.imsapi.domain.container.Result_msgPublish;
import com.peldato.mes.imsapi.domain.container.Result_msgSubscribe;
import com.peldato.mes.imsapi.domain.container.Result_msgUnsubscribe;
import com.peldato.mes.imsapi.domain.container.StringArrayHolder;
import com.peldato.mes.imsapi.domain.container.StringHolder;
import com.peldato.util.logging.LogHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Client wrapper over IMSApiService. Every call returns -10101 before initialization, -10103 when
 * a required output holder is null, and -10105 when the remote call throws. Otherwise it returns
 * the server's return_value and copies the result fields into the caller's holders.
 */
public class IMSApiJavaLib {
    /**
     * Active message subscriptions, keyed by session id.
     */
    private final Map<Long, Subscribe> subscribes = new HashMap<>();
    /**
     * This is static, so the initialized state applies to every instance in the JVM, not to a
     * single client.
     */
    private static boolean initialized;
    private IMSApiService service;

    public int apsGetWorkergroups(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] apsGetWorkergroupsFilters, String[] apsGetWorkergroupsResultKeys, StringArrayHolder apsGetWorkergroupsResultValues, BooleanHolder hasMore) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (apsGetWorkergroupsResultValues == null) {
            return -10103;
        } else if (hasMore == null) {
            return -10103;
        }
        try {
            final Result_apsGetWorkergroups ihapResult = this.service.apsGetWorkergroups(sessionContext, stationNumber, apsGetWorkergroupsFilters, apsGetWorkergroupsResultKeys);
            final int result = ihapResult.return_value;
            // Holders are filled whatever the return value, so on a non-zero result they hold
            // whatever the server sent back.
            apsGetWorkergroupsResultValues.value = ihapResult.apsGetWorkergroupsResultValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    public int apsGetEquipments(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] apsGetEquipmentsFilters, String[] apsGetEquipmentsResultKeys, StringArrayHolder apsGetEquipmentsResultValues, BooleanHolder hasMore) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (apsGetEquipmentsResultValues == null) {
            return -10103;
        } else if (hasMore == null) {
            return -10103;
        }
        try {
            final Result_apsGetEquipments ihapResult = this.service.apsGetEquipments(sessionContext, stationNumber, apsGetEquipmentsFilters, apsGetEquipmentsResultKeys);
            final int result = ihapResult.return_value;
            apsGetEquipmentsResultValues.value = ihapResult.apsGetEquipmentsResultValues;
            hasMore.value = ihapResult.hasMore;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    public int crpManageRoute(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] routeUploadKeyValues, String[] routeSegmentUploadKeys, String[] routeSegmentUploadValues, StringArrayHolder routeSegmentUploadResult, String[] routeSegmentTransportOrderUploadKeys, String[] routeSegmentTransportOrderUploadValues, StringArrayHolder routeSegmentTransportOrderUploadResult) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (routeSegmentUploadResult == null) {
            return -10103;
        } else if (routeSegmentTransportOrderUploadResult == null) {
            return -10103;
        }
        try {
            final Result_crpManageRoute ihapResult = this.service.crpManageRoute(sessionContext, stationNumber, routeUploadKeyValues, routeSegmentUploadKeys, routeSegmentUploadValues, routeSegmentTransportOrderUploadKeys, routeSegmentTransportOrderUploadValues);
            final int result = ihapResult.return_value;
            routeSegmentUploadResult.value = ihapResult.routeSegmentUploadResult;
            routeSegmentTransportOrderUploadResult.value = ihapResult.routeSegmentTransportOrderUploadResult;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    public int crpGetRoute(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] routeFilter, String[] routeResultKeys, StringArrayHolder routeResultValues, String[] routeSegmentResultKeys, StringArrayHolder routeSegmentResultValues, String[] routeSegmentTransportOrderResultKeys, StringArrayHolder routeSegmentTransportOrderResultValues) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (routeResultValues == null) {
            return -10103;
        } else if (routeSegmentResultValues == null) {
            return -10103;
        } else if (routeSegmentTransportOrderResultValues == null) {
            return -10103;
        }
        try {
            final Result_crpGetRoute ihapResult = this.service.crpGetRoute(sessionContext, stationNumber, routeFilter, routeResultKeys, routeSegmentResultKeys, routeSegmentTransportOrderResultKeys);
            final int result = ihapResult.return_value;
            routeResultValues.value = ihapResult.routeResultValues;
            routeSegmentResultValues.value = ihapResult.routeSegmentResultValues;
            routeSegmentTransportOrderResultValues.value = ihapResult.routeSegmentTransportOrderResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    public int crpCreateTransportOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] transportOrderUploadKeyValues, String[] productionOrderUploadKeys, String[] productionOrderUploadValues, String[] pickingItemUploadKeys, String[] pickingItemUploadValues, String[] commissionItemUploadKeys, String[] commissionItemUploadValues) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        }
        // There are no output holders here, so only the initialization check applies before the
        // call.
        try {
            final Result_crpCreateTransportOrder ihapResult = this.service.crpCreateTransportOrder(sessionContext, stationNumber, transportOrderUploadKeyValues, productionOrderUploadKeys, productionOrderUploadValues, pickingItemUploadKeys, pickingItemUploadValues, commissionItemUploadKeys, commissionItemUploadValues);
            final int result = ihapResult.return_value;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    public int crpChangeTransportOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] transportOrderUploadKeyValues, String[] productionOrderUploadKeys, String[] productionOrderUploadValues, StringArrayHolder productionOrderUploadResult, String[] pickingItemUploadKeys, String[] pickingItemUploadValues, StringArrayHolder pickingItemUploadResult, String[] commissionItemUploadKeys, String[] commissionItemUploadValues, StringArrayHolder commissionItemUploadResult) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (productionOrderUploadResult == null) {
            return -10103;
        } else if (pickingItemUploadResult == null) {
            return -10103;
        } else if (commissionItemUploadResult == null) {
            return -10103;
        }
        try {
            final Result_crpChangeTransportOrder ihapResult = this.service.crpChangeTransportOrder(sessionContext, stationNumber, transportOrderUploadKeyValues, productionOrderUploadKeys, productionOrderUploadValues, pickingItemUploadKeys, pickingItemUploadValues, commissionItemUploadKeys, commissionItemUploadValues);
            final int result = ihapResult.return_value;
            productionOrderUploadResult.value = ihapResult.productionOrderUploadResult;
            pickingItemUploadResult.value = ihapResult.pickingItemUploadResult;
            commissionItemUploadResult.value = ihapResult.commissionItemUploadResult;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    public int crpGetTransportOrder(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] transportOrderFilterKeyValues, String[] transportOrderResultKeys, StringArrayHolder transportOrderResultValues, String[] productionOrderResultKeys, StringArrayHolder productionOrderResultValues, String[] pickingItemResultKeys, StringArrayHolder pickingItemResultValues, String[] commissionItemResultKeys, StringArrayHolder commissionItemResultValues) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (transportOrderResultValues == null) {
            return -10103;
        } else if (productionOrderResultValues == null) {
            return -10103;
        } else if (pickingItemResultValues == null) {
            return -10103;
        } else if (commissionItemResultValues == null) {
            return -10103;
        }
        try {
            final Result_crpGetTransportOrder ihapResult = this.service.crpGetTransportOrder(sessionContext, stationNumber, transportOrderFilterKeyValues, transportOrderResultKeys, productionOrderResultKeys, pickingItemResultKeys, commissionItemResultKeys);
            final int result = ihapResult.return_value;
            transportOrderResultValues.value = ihapResult.transportOrderResultValues;
            productionOrderResultValues.value = ihapResult.productionOrderResultValues;
            pickingItemResultValues.value = ihapResult.pickingItemResultValues;
            commissionItemResultValues.value = ihapResult.commissionItemResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    public int crpGetTopology(IMSApiSessionContextStruct sessionContext, String stationNumber, KeyValue[] topologyKeyValues, String[] topologyResultKeys, StringArrayHolder topologyResultValues) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (topologyResultValues == null) {
            return -10103;
        }
        try {
            final Result_crpGetTopology ihapResult = this.service.crpGetTopology(sessionContext, stationNumber, topologyKeyValues, topologyResultKeys);
            final int result = ihapResult.return_value;
            topologyResultValues.value = ihapResult.topologyResultValues;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    public int crpCreateTopology(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] topologyCreateKeys, String[] topologyCreateValues, StringArrayHolder topologyCreateResult) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (topologyCreateResult == null) {
            return -10103;
        }
        try {
            final Result_crpCreateTopology ihapResult = this.service.crpCreateTopology(sessionContext, stationNumber, topologyCreateKeys, topologyCreateValues);
            final int result = ihapResult.return_value;
            topologyCreateResult.value = ihapResult.topologyCreateResult;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    public int crpUpdateTopology(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] topologyUpdateKeys, String[] topologyUpdateValues, StringArrayHolder topologyUpdateResult) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (topologyUpdateResult == null) {
            return -10103;
        }
        try {
            final Result_crpUpdateTopology ihapResult = this.service.crpUpdateTopology(sessionContext, stationNumber, topologyUpdateKeys, topologyUpdateValues);
            final int result = ihapResult.return_value;
            topologyUpdateResult.value = ihapResult.topologyUpdateResult;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    public int crpDeleteTopology(IMSApiSessionContextStruct sessionContext, String stationNumber, String[] topologyDeleteKeys, String[] topologyDeleteValues, StringArrayHolder topologyDeleteResult) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (topologyDeleteResult == null) {
            return -10103;
        }
        try {
            final Result_crpDeleteTopology ihapResult = this.service.crpDeleteTopology(sessionContext, stationNumber, topologyDeleteKeys, topologyDeleteValues);
            final int result = ihapResult.return_value;
            topologyDeleteResult.value = ihapResult.topologyDeleteResult;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    public int msgPublish(IMSApiSessionContextStruct sessionContext, String topic, String message, StringHolder msgId) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (msgId == null) {
            return -10103;
        }
        try {
            final Result_msgPublish ihapResult = this.service.msgPublish(sessionContext, topic, message);
            final int result = ihapResult.return_value;
            msgId.value = ihapResult.msgId;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    /**
     * A zero return starts a polling thread and a delivery thread for this session. The listener
     * is called on the delivery thread, not on the caller's thread.
     */
    public int msgSubscribe(IMSApiSessionContextStruct sessionContext, String[] topics, IMSApiJavaLibEventListener listener) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        } else if (listener == null) {
            return -10103;
        }
        try {
            final Result_msgSubscribe ihapResult = this.service.msgSubscribe(sessionContext, topics);
            final int result = ihapResult.return_value;
            // Threads are started and the subscription recorded only on a zero return. A second
            // successful subscribe for the same session id replaces the map entry, and the earlier
            // Subscribe is no longer reachable from this map.
            if (result == 0) {
                final Subscribe subscribe = new Subscribe(sessionContext, topics, listener);
                subscribe.start();
                this.subscribes.put(sessionContext.sessionId, subscribe);
            }
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    public int msgUnsubscribe(IMSApiSessionContextStruct sessionContext) {
        if (!IMSApiJavaLib.initialized) {
            return -10101;
        }
        try {
            // The subscription is looked up and flagged before the remote call so that the
            // callback thread pauses polling while the server handles the unsubscribe.
            final Subscribe subscribe = this.subscribes.get(sessionContext.sessionId);
            subscribe.unsubscribeActive = true;
            final Result_msgUnsubscribe ihapResult = this.service.msgUnsubscribe(sessionContext);
            final int result = ihapResult.return_value;
            // The local subscription is removed and its threads stopped only when the server
            // confirms with 0. On any other result the subscription stays registered and polling
            // resumes.
            if (result == 0) {
                this.subscribes.remove(sessionContext.sessionId);
                subscribe.stop();
            }
            // This is cleared on every non-throwing path, so a failed unsubscribe does not leave
            // polling paused.
            subscribe.unsubscribeActive = false;
            return result;
        } catch (Exception e) {
            LogHandler.error("Remote call failed", e);
        }
        return -10105;
    }

    private class CallbackThread extends Thread {
        private final Subscribe subscribe;
        private String lastNodeId = null;
        /**
         * Starts empty with a null node id, so the first poll carries no earlier position.
         */
        private KeyValue[] lastMsgIds = new KeyValue[0];

        private CallbackThread(Subscribe subscribe) {
            super("IMSApiJavaLibCallbackThread-" + subscribe.sessionContext.sessionId);
            this.subscribe = subscribe;
        }

        @Override
        public void run() {
            // subscribeActive is volatile, so this test sees stop() without taking the lock. The
            // lock is still needed for the wait/notify calls.
            while (this.subscribe.subscribeActive) {
                try {
                    synchronized (this.subscribe.receivedMessages) {
                        // The flag is checked again under the lock because stop() clears it while
                        // holding the same lock. This way a poll never starts after stop() has
                        // finished its lock block.
                        if (!this.subscribe.subscribeActive) {
                            break;
                        } else if (this.subscribe.unsubscribeActive) {
                            this.subscribe.receivedMessages.wait(1000);
                            continue;
                        }
                    }
                    // The remote call runs outside the lock so that a long poll does not block the
                    // event thread or stop() while it waits for the server. The last node id and
                    // message ids from the previous successful poll are passed back each time, so
                    // the server can work out what this client has already received.
                    final Result_msgCallback result = service.msgCallback(this.subscribe.sessionContext, this.subscribe.topics, this.lastMsgIds, this.lastNodeId);
                    synchronized (this.subscribe.receivedMessages) {
                        // Node id and message ids are updated only on a zero return, so a failed
                        // poll repeats with the previous position instead of skipping ahead.
                        if (result.return_value == 0) {
                            lastNodeId = result.nodeId;
                            lastMsgIds = result.msgIds;
                            LogHandler.debug(result.records.length + " messages received from server.");
                            for (final MessageRecord record : result.records) {
                                this.subscribe.receivedMessages.add(record);
                            }
                            // One notify is enough because the event thread is the only other
                            // thread that waits on this queue during normal delivery.
                            this.subscribe.receivedMessages.notify();
                        } else if (result.return_value == 3700) {
                            // No new messages are available, poll again immediately by calling msgCallback again.
                        } else {
                            // Any return value other than 0 or 3700 backs off for up to a minute
                            // before polling again. stop() notifies the queue, so it can cut this
                            // wait short.
                            this.subscribe.receivedMessages.wait(60000);
                            LogHandler.error("msgCallback failed! " + "(return_value=" + result.return_value + ")");
                        }
                    }
                } catch (Exception e) {
                    LogHandler.error("Unexpected error receiving message events!", e);
                    // Any exception ends this thread for good, but subscribeActive stays true, so
                    // the event thread keeps running and simply delivers nothing more.
                    break;
                }
            }
            LogHandler.info("Message receiving is stopped now.");
        }
    }

    private class EventThread extends Thread {
        private final Subscribe subscribe;

        private EventThread(Subscribe subscribe) {
            super("IMSApiJavaLibEventThread-" + subscribe.sessionContext.sessionId);
            this.subscribe = subscribe;
        }

        @Override
        public void run() {
            while (this.subscribe.subscribeActive) {
                try {
                    synchronized (this.subscribe.receivedMessages) {
                        if (this.subscribe.subscribeActive) {
                            // Messages are delivered one at a time, in arrival order, while the
                            // queue lock is held. A slow listener therefore holds up the callback
                            // thread when it tries to enqueue the next batch.
                            final MessageRecord nextMessage = this.subscribe.receivedMessages.poll();
                            if (nextMessage == null) {
                                this.subscribe.receivedMessages.wait(1000);
                            } else {
                                // The listener runs on this thread while the lock is held, so it
                                // must not call stop() or msgUnsubscribe and then wait for this
                                // thread.
                                this.subscribe.listener.onMessage(nextMessage);
                            }
                        } else {
                            // This branch is reached only if stop() runs between the loop test and
                            // taking the lock. The next loop test then ends the thread.
                            this.subscribe.receivedMessages.wait(1000);
                        }
                    }
                } catch (Exception e) {
                    // The exception is logged and the loop goes on, so one failing listener call
                    // does not end delivery for the whole subscription.
                    LogHandler.error("Error sending message event", e);
                    // keep the thread running after an unexpected error
                }
            }
        }
    }

    private class Subscribe {
        private final IMSApiSessionContextStruct sessionContext;
        private final String[] topics;
        /**
         * This queue also serves as the single monitor for all state shared between the callback
         * thread, the event thread, start() and stop().
         */
        private final Queue<MessageRecord> receivedMessages = new ConcurrentLinkedQueue<>();

        private IMSApiJavaLibEventListener listener = null;
        private CallbackThread callbackThread;
        private EventThread eventThread;
        private volatile boolean subscribeActive = false;
        /**
         * Set only while msgUnsubscribe is running, to pause polling without ending it.
         */
        private volatile boolean unsubscribeActive = false;

        public Subscribe(IMSApiSessionContextStruct sessionContext, String[] topics, IMSApiJavaLibEventListener listener) {
            this.sessionContext = sessionContext;
            this.topics = topics;
            this.listener = listener;
        }

        public void start() {
            // Both threads are started while the queue lock is held, so neither can run a loop
            // step until setup is complete. subscribeActive is set first because both run loops
            // exit at once when it is false.
            synchronized (this.receivedMessages) {
                this.subscribeActive = true;
                this.eventThread = new EventThread(this);
                this.eventThread.start();
                this.callbackThread = new CallbackThread(this);
                this.callbackThread.start();
            }
        }

        /**
         * Called only after a successful server-side unsubscribe. Queued but undelivered messages
         * are dropped, not passed to the listener.
         */
        public void stop() {
            synchronized (this.receivedMessages) {
                this.subscribeActive = false;
                this.unsubscribeActive = false;
                this.receivedMessages.clear();
                /* wake up a thread waiting on the queue */
                this.receivedMessages.notify();
                // The thread references are dropped without joining. Each thread finishes on its
                // own once it sees subscribeActive false, and a callback poll already in progress
                // still completes first.
                this.callbackThread = null;
                this.eventThread = null;
                this.listener = null;
            }
        }
    }
}
