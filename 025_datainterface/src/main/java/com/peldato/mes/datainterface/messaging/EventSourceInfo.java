/*
 * Carries what caused an event: a file name and content, a data object, an API protocol and an
 * exception. EventHandler reads these to fill mail bodies and attachments. Each constructor picks
 * one content source.
 */
package com.peldato.mes.datainterface.messaging;

import com.peldato.mes.client.Protocol;
import com.peldato.mes.datainterface.data.FileUnit;
import com.peldato.mes.datainterface.data.xml.XmlSerializer;

public class EventSourceInfo {

	/**
	 * Starts empty, so mail text shows a blank name when no file was given.
	 */
	private String fileName = ""; 
	private String apiMethod;
	private Object returnObject;
	private Protocol protocol;
	private StringBuffer fileContent;
	private Exception exception;
	private Object dataObject;

	public EventSourceInfo (FileUnit fileUnit) {
		if (fileUnit != null) {
			// Keeps only the file's name, without its directory.
			fileName = fileUnit.file.getAbsoluteFile().getName();
			fileContent = fileUnit.filecontent;
		}
	}

	/**
	 * Leaves fileContent null; getContent serializes the object instead.
	 */
	public EventSourceInfo(Object dataObject) {
		this.dataObject = dataObject;
	}

	public EventSourceInfo(StringBuffer fileContent, String fileName) {
		this.fileContent = fileContent;
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setAPIMethod(String method) {
		apiMethod = method;
	}

	public void setReturnObject(Object result) {
		returnObject = result;
	}

	public void setProtocol(Protocol protocol) {
		this.protocol = protocol;
	}

	public Protocol getProtocol() {
		return protocol;
	}

	/**
	 * A data object takes precedence over fileContent and yields a new buffer on each call. A
	 * serialization failure returns a fixed text instead of throwing.
	 */
	public StringBuffer getContent() {
		if (dataObject != null) {
			XmlSerializer serializer = new XmlSerializer();
			try {
				return new StringBuffer(serializer.serialize(dataObject).toString());
			}
			catch (Exception e) {
				return new StringBuffer("Object not evaluated...");
			}
		}
		return fileContent;
	}

	public void setContent(StringBuffer fileContent) {
		this.fileContent = fileContent;
	}

	public String getApiMethod() {
		return apiMethod;
	}

	public Object getReturnObject() {
		return returnObject;
	}

	public Exception getException() {
		return this.exception;
	}

	/**
	 * Returns null without an exception; otherwise class name, message and stack frames, one per
	 * line.
	 */
	public StringBuffer getExceptionStringBuffer() {

		if (exception == null) {
			return null;
		}

		StringBuffer result = new StringBuffer();

		result.append("Exception:\n").append(exception.getClass().getName()).append('\n');
		result.append("Message:\n").append(exception.getMessage()).append('\n');

		for (StackTraceElement stackTrace : exception.getStackTrace()) {
			result.append(stackTrace).append('\n');
		}
		return result;
	}

	public void setException(Exception e) {
		exception = e;
	}
}
