/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.peldato.mes.notification.domain;

public class NotificationFactory {
}
