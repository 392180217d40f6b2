/*
 * Declares an empty class, which ServiceNodeMap uses as its list element type.
 */
package com.peldato.mes.util.cluster;

public class ServiceNode {
}
