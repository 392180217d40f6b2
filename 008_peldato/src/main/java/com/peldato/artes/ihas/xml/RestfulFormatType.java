package com.peldato.artes.ihas.xml;

/**
 * Detail level of the RESTful answers of a node (query parameter {@code type}): {@code machine} for
 * the client's own use, {@code human} with names, hosts and loads added, {@code ping} with the
 * bare minimum to show the node is alive.
 */
public enum RestfulFormatType {
	human,
	machine,
	ping
}
