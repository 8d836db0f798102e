/*
 * Declares a single conversion from a byte array to a pending result.
 */
package app.task;

public interface ByteConverter {
   future.PendingResult convert(byte[] data);
}
