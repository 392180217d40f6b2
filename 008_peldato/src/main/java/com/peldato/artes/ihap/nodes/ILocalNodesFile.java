package com.peldato.artes.ihap.nodes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * The local file in which the cluster nodes manager keeps the last known node list, to fall back on
 * when none of the configured URLs answers.
 */
public interface ILocalNodesFile {

	PrintWriter getNodeWriter() throws IOException;

	BufferedReader getNodesReader() throws IOException;

	boolean exists();

	String getPath();
}
