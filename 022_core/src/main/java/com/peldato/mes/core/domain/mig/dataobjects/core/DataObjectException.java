/*
 * Checked exception that keeps a message plus an underlying exception in its own field rather than
 * in the standard Throwable cause. Both printStackTrace overrides print that stored exception
 * after this one's trace.
 */
package com.peldato.mes.core.domain.mig.dataobjects.core;

import java.io.PrintStream;
import java.io.PrintWriter;

public class DataObjectException extends Exception {
  public static final String FAILED_IO_OPERATION =
      "Failed I/O operation";
  public static final String NO_CLASS_DEFINITION_FOUND =
      "No class defintion found";

  /**
   * Set only through the two-argument constructor or setException. Because it is never passed to
   * super, getCause() does not return it.
   */
  Throwable ex;

  public DataObjectException() {
    super();
  }

  public DataObjectException(String msg) {
    super(msg);
  }

  public DataObjectException(String msg, Throwable aEx) {
    super(msg);
    setException(aEx);
  }

  public Throwable getException() {
    return this.ex;
  }

  public void setException(Throwable aEx) {
    this.ex = aEx;
  }

  public void printStackTrace() {
    printStackTrace(System.err);
  }

  public void printStackTrace(PrintStream ps) {
    // Locking the stream keeps this trace and the "Caused by" trace together when other threads
    // print to the same stream.
    synchronized (ps) {
      // This exception's own trace is printed; with a cause set, the cause's trace follows.
      super.printStackTrace(ps);
      if (getException() != null) {
        ps.print("Caused by: ");
        getException().printStackTrace(ps);
      }
    }
  }

  public void printStackTrace(PrintWriter pw) {
    synchronized (pw) {
      super.printStackTrace(pw);
      if (getException() != null) {
        pw.print("Caused by: ");
        getException().printStackTrace(pw);
      }
    }
  }
}
