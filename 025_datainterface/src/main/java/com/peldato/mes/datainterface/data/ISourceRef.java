/*
 * Marker interface with no methods; BasicUploadUnit stores one as its source reference.
 */
package com.peldato.mes.datainterface.data;

public interface ISourceRef {

}
