/*
 * Immutable pair of a topic and the payload to publish there; the payload is held as given, either
 * a JSON string or an object, and getValue hands it back untyped.
 */
package com.peldato.mes.util.message;

public class PublishingMessage {

  private final String topic;
  private final Object value;

  /**
   * Creates new publishing message with json attached in String JSON.
   *
   * @param aTopic
   *      Topic to send message to.
   * @param aJSON
   *      Message as JSON String.
   *
   */
  public PublishingMessage (String aTopic, String aJSON) {
    this.topic = aTopic;
    this.value = aJSON;
  }

  /**
   * Creates new publishing message with message objects. Can be a java bean or a collection of java beans.
   *
   * @param aTopic
   *      Topic to send message to.
   * @param aMessage
   *      Message as object.
   *
   */
  protected PublishingMessage (String aTopic, Object aMessage) {
    this.topic = aTopic;
    this.value = aMessage;
  }


  public String getTopic () {
    return this.topic;
  }


  public Object getValue () {
    return this.value;
  }

  @Override
  public String toString () {
    return "PublishingMessage{" +
        "topic=" + topic +
        ", value=" + value +
        '}';
  }
}
