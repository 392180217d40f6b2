/*
 * Production-started message using ProdMessage's layout, parsing and text unchanged.
 */
package com.peldato.mes.datainterface.data.fuji.message;

public class ProdStartedMessage extends ProdMessage {

}
