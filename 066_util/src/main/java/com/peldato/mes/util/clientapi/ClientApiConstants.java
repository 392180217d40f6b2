/*
 * Defines string keys for paging: page start, page size, and the first, previous and next markers.
 */
package com.peldato.mes.util.clientapi;

public interface ClientApiConstants {

  String PAGE_START = "pageStart";

  String PAGE_SIZE = "pageSize";

  String FIRST = "first";

  String PREV = "prev";

  String NEXT = "next";

}
