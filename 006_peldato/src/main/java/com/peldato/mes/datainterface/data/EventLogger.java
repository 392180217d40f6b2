/*
 * Writes incoming requests and their replies to the log under a running event number, so each
 * reply line can be matched to its request line. logEvent raises the counter and returns the new
 * number. The caller passes that number back to logEventReply, logProcessException and
 * logProcessResult. Each body is written in full to the "MESSAGES" logger, either as XML from
 * XmlSerializer or as a dump from ObjectEvaluator, depending on xmlLogging.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.data.xml.XmlSerializer;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.logging.evaluation.ObjectEvaluator;
import com.peldato.util.logging.evaluation.TypePrinter;

import java.text.MessageFormat;

public class EventLogger {

  /**
   * Name of the logger used for the short INFO, WARN and ERROR lines. The constructor replaces
   * this default.
   */
  private String     logger     = EventLogger.class.getSimpleName();

  /**
   * Counter shared by every logEvent call on this instance. It starts at 0, so the first event is
   * numbered 1.
   */
  private int        eventCount = 0;

  /**
   * Chooses XML serialization for message bodies. No method in this class changes it from true.
   */
  private boolean    xmlLogging = true;

  private ObjectEvaluator evaluator = new ObjectEvaluator();

  private XmlSerializer   serializer = new XmlSerializer();

  public EventLogger (String logger) {
    this.logger = logger;
    // Sets a static flag, so the change applies to every TypePrinter user in the process, not just
    // this logger.
    TypePrinter.INCLUDE_TYPE_INFO = true;
  }

  public int logEvent (Object request) {
    // The returned number is the incremented count, the same one the log lines show: the first
    // event logs as "#1" and returns 1.
    eventCount++;
    int result = eventCount;
    try {
      // If request is null, getClass throws here. The catch below then logs the failure, and the
      // number is still returned.
      LogHandler.log(logger, LogLevel.INFO, "Event #{0}: {1} received!", eventCount, request.getClass().getSimpleName());

      if (xmlLogging) {
        // The time spent serializing is measured and printed with the body in milliseconds.
        final long start = System.currentTimeMillis();
        final String serializeString = serializer.serialize(request).toString();
        final long serializationDuration = System.currentTimeMillis() - start;
        LogHandler.log("MESSAGES", LogLevel.DEBUG, "Event #{0} result:\n{1}\n in {2} millies", eventCount,
            serializeString, serializationDuration);
      } else {
        LogHandler.log("MESSAGES", LogLevel.DEBUG, "Event #{0}:\n{1}", eventCount, evaluateObject(request));
      }
    } catch (Exception e) { // unable to log event
      LogHandler.log("MESSAGES", LogLevel.ERROR, "Event #{0}: logging failed", eventCount);
    }
    return result;
  }

  /**
   * The counter passed in is printed as given, so a value returned by logEvent appears the same
   * as in that event's own log line.
   */
  public void logEventReply (int counter, Object reply) {
    try {
      // A null reply throws here, and the catch turns that into a "reply: logging failed" line.
      LogHandler.log(logger, LogLevel.INFO, "reply to Event #{0}: {1}", counter, reply.getClass().getSimpleName());

      if (xmlLogging) {
        final long start = System.currentTimeMillis();
        final String serializeString = serializer.serialize(reply).toString();
        final long serializationDuration = System.currentTimeMillis() - start;
        LogHandler.log("MESSAGES", LogLevel.DEBUG, "Event #{0} result:\n{1}\n in {2} millies", counter,
            serializeString, serializationDuration);
      } else {
        LogHandler.log("MESSAGES", LogLevel.DEBUG, "Event #{0} result:\n{1}", counter, evaluateObject(reply));
      }
    } catch (Exception e) { // unable to log event
      LogHandler.log("MESSAGES", LogLevel.ERROR, "Event #{0} reply: logging failed", counter);
    }

  }

  /**
   * Builds the text dump used when xmlLogging is off. A failure is caught as Throwable and logged,
   * and whatever is already in the buffer (possibly empty) is returned.
   */
  private StringBuffer evaluateObject (Object args) {
    final StringBuffer stb = new StringBuffer();
    try {
      if (xmlLogging) {
        stb.append(serializer.serialize(args));
      } else {
        evaluator.evaluateObject(args.getClass().getSimpleName(), args, stb);
      }
    } catch (Throwable e) {
      LogHandler.log(logger, LogLevel.ERROR, "evaluating object failed:", e, new Object[0]);
    }
    return stb;
  }

  /**
   * The parameter hides the field of the same name, so the number the caller passes is the one
   * printed. The pattern has only {0}, so MessageFormat ignores the extra Throwable argument, and
   * the exception goes to the log separately.
   */
  public void logProcessException (int eventCount, Throwable e) {
    LogHandler
        .log(logger, LogLevel.ERROR, MessageFormat.format("Event #{0} processed with exception", eventCount, e), e,
            new Object[0]);
  }

  public void logProcessResult (int eventCount, IParser.Code parseCode, OibDataUnit oibDataUnit) {
    // A non-empty resultText means the parse produced messages, so it is logged at WARN together
    // with that text. A null code is shown as PARSE_ERROR.
    if (oibDataUnit.resultText != null && oibDataUnit.resultText.length() > 0) {
      if (parseCode == null) {
        parseCode = IParser.Code.PARSE_ERROR;
      }
      LogHandler.log(logger, LogLevel.WARN, "Event #{0} parsed with code:{1}\n{2}", (Object) eventCount, parseCode.toString(),
          oibDataUnit.resultText.toString());
    } else {
      // A null code is reported as PARSE_ERROR before reaching this switch.
      if (parseCode == null) {
        parseCode = IParser.Code.PARSE_ERROR;
      }
      switch (parseCode) {
        case OK:
        case IGNORE:
          LogHandler.log(logger, LogLevel.INFO, "Event #{0} finished with code:{1}", eventCount, parseCode.toString());
          break;
        default:
          LogHandler.log(logger, LogLevel.INFO, "Event #{0} finished with code:{1}", eventCount, parseCode.toString());
      }
    }
  }

}
