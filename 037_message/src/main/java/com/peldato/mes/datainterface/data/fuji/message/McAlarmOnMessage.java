package com.peldato.mes.datainterface.data.fuji.message;

/**
 * This message is sent when a machine alarm condition occurs.
 */
public class McAlarmOnMessage extends McAlarmMessage {
    // same structure as McAlarmMessage
}
