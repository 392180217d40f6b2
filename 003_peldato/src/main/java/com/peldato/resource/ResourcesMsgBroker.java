/*
 * Defines int identifiers named for message broker errors and callback conditions as compile-time
 * constants, with no methods or state. They fall in two runs, 102782 to 102787 and 102882 to
 * 102886, and the second run is declared out of numeric order.
 */
package com.peldato.resource;

public interface ResourcesMsgBroker {
    public static final int MSG_BROKER_ERROR = 102782;
    public static final int MSG_BROKER_PUBLISH_ERROR = 102783;
    public static final int MSG_BROKER_SUBSCRIBE_ERROR = 102784;
    public static final int MSG_BROKER_ALREADY_SUBSCRIBED = 102785;
    public static final int MSG_BROKER_UNSUBSCRIBE_ERROR = 102786;
    public static final int MSG_BROKER_DISCONNECT_ERROR = 102787;
    public static final int MSG_BROKER_CALLBACK_TIMEOUT = 102883;
    public static final int MSG_BROKER_CALLBACK_UNKNOWN = 102885;
    public static final int MSG_BROKER_CALLBACK_ALREADY_ONGOING = 102886;
    public static final int MSG_BROKER_CONNECT_ERROR = 102882;
    public static final int MSG_BROKER_CALLBACK_UNSUBSCRIBED = 102884;
}
