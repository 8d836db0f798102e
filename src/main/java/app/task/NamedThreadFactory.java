/*
 * Creates threads that all carry the configured name; mode 0 keeps the priority inherited from the
 * creating thread, and any other mode raises it.
 */
package app.task;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

  public final int mode;
  public final String name;

  public NamedThreadFactory(String name, int mode) {
    this.mode = mode;
    this.name = name;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
        int mode = this.mode;
    switch (mode) {
          case 0: {
            Thread t =  new Thread(runnable, this.name);
            return t;
          }

          default: {
              Thread thread = new Thread(runnable, this.name);
              // Priority 10 equals Thread.MAX_PRIORITY.
              thread.setPriority(10);
              return thread;
          }
      }
  }
}
