/*
 * Declares one operation that turns a byte array into another, guided by flags and a minimum
 * column size.
 */
package unnamed;

public interface ByteArrayTransform {

  byte[] transform(int flags, byte[] jsFile, int minColumnSize);
}
