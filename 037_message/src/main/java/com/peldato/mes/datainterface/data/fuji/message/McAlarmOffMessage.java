/*
 * Reuses McAlarmMessage's fields, parsing and text output unchanged, under its own type.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class McAlarmOffMessage extends McAlarmMessage {

}
