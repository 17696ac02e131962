package com.belnevio.sports;

import android.os.Process;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadFactory} that builds threads with a specified thread priority.
 */
public class PriorityThreadFactory implements ThreadFactory {
  private final int priority;

  /**
   * @param priority The priority level the built {@link Thread}s will run at.
   *                 See the constants in {@link Process}.
   */
  PriorityThreadFactory(int priority) {
    this.priority = priority;
  }

  @Override
  public Thread newThread(@NonNull final Runnable r) {
    // The priority is set inside the new thread, because setThreadPriority with no thread id
    // applies to the calling thread. Exceptions are printed and swallowed, but Errors still
    // propagate.
    Runnable wrapped =()-> {
      try {
        Process.setThreadPriority(priority);
        r.run();
      } catch (Exception e) {
        e.printStackTrace();
      }
    };

    return new Thread(wrapped);
  }
}
