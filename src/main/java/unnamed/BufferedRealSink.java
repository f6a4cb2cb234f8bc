/*
 * Puts an in-memory SegmentBuffer in front of a DataSink so that small writes collect in memory
 * before reaching the sink. Each write method appends to the buffer and then calls
 * emitCompleteSegments, which passes the sink only the byte count reported by
 * completeSegmentByteCount and keeps the rest buffered. flush and close push everything still
 * held, then flush or close the sink. Once close has run, the write methods, flush and
 * emitCompleteSegments all call StateErrors.raise("closed").
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedRealSink implements BufferedOutput {
   /**
    * Holds the bytes not yet passed to the sink; its size is the count still pending.
    */
   public final SegmentBuffer buffer = new SegmentBuffer();
   /**
    * Set only by close and never cleared, so a closed instance stays closed.
    */
   public boolean closed;
   public final DataSink sink;

   public BufferedRealSink(DataSink sink) {
      this.sink = sink;
   }

   @Override
   public final TimeoutPolicy timeout() {
      return this.sink.timeout();
   }

   @Override
   public final void close() {
      // A second close does nothing, so the sink is closed at most once.
      if (!this.closed) {
         // Keeps the first failure so the sink is still closed when the final write throws; if
         // both fail, the write's error is the one rethrown.
         Throwable thrown = null;
         try {
            if (this.buffer.size > 0L) {
               this.sink.write(this.buffer, this.buffer.size);
            }
         } catch (Throwable e) {
            thrown = e;
         }

         try {
            this.sink.close();
         } catch (Throwable e) {
            if (thrown == null) {
               thrown = e;
            }
         }

         // Marked closed before rethrowing, so a close that failed is not tried again.
         this.closed = true;
         if (thrown != null) {
            throw sneakyThrow(thrown);
         }
      }
   }

   public final BufferedOutput emitCompleteSegments() {
      if (!this.closed) {
         // Only this count is written; the remaining bytes stay in the buffer until a later write,
         // flush or close sends them.
         long byteCount = this.buffer.completeSegmentByteCount();
         if (byteCount > 0L) {
            this.sink.write(this.buffer, byteCount);
         }

         return this;
      } else {
         StateErrors.raise("closed");
         // Reached only if StateErrors.raise returns instead of throwing.
         return null;
      }
   }

   @Override
   public final void flush() {
      if (!this.closed) {
         if (this.buffer.size > 0L) {
            this.sink.write(this.buffer, this.buffer.size);
         }

         // The buffered bytes are written first so that the sink's flush covers them.
         this.sink.flush();
      } else {
         StateErrors.raise("closed");
      }
   }

   @Override
   public final boolean isOpen() {
      // XOR with true negates the flag, so this returns true until close runs.
      return this.closed ^ true;
   }

   @Override
   public final void write(SegmentBuffer source, long byteCount) {
      if (!this.closed) {
         this.buffer.write(source, byteCount);
         this.emitCompleteSegments();
      } else {
         StateErrors.raise("closed");
      }
   }

   @Override
   public final String toString() {
      return "buffer(" + this.sink + ')';
   }

   @Override
   public final int write(ByteBuffer source) {
      if (!this.closed) {
         // The buffer's own return value is kept and returned after emitting, so callers get the
         // count that was accepted, not the count that was sent.
         int result = this.buffer.write(source);
         this.emitCompleteSegments();
         return result;
      } else {
         StateErrors.raise("closed");
         return 0;
      }
   }

   @Override
   public final BufferedOutput write(byte[] source) {
      if (!this.closed) {
         this.buffer.writeBytes(source.length, source);
         return this.emitCompleteSegments();
      } else {
         StateErrors.raise("closed");
         return null;
      }
   }

   @Override
   public final BufferedOutput writeByte(int b) {
      if (!this.closed) {
         this.buffer.writeByte(b);
         return this.emitCompleteSegments();
      } else {
         StateErrors.raise("closed");
         return null;
      }
   }

   @Override
   public final BufferedOutput writeDecimalLong(long v) {
      if (!this.closed) {
         this.buffer.writeDecimalLong(v);
         return this.emitCompleteSegments();
      } else {
         StateErrors.raise("closed");
         return null;
      }
   }

   @Override
   public final BufferedOutput writeInt(int i) {
      if (!this.closed) {
         this.buffer.writeInt(i);
         return this.emitCompleteSegments();
      } else {
         StateErrors.raise("closed");
         return null;
      }
   }

   public final BufferedOutput writeLong(long v) {
      if (!this.closed) {
         this.buffer.writeLong(v);
         return this.emitCompleteSegments();
      } else {
         StateErrors.raise("closed");
         return null;
      }
   }

   @Override
   public final BufferedOutput writeShort(int s) {
      if (!this.closed) {
         this.buffer.writeShort(s);
         return this.emitCompleteSegments();
      } else {
         StateErrors.raise("closed");
         return null;
      }
   }

   @Override
   public final BufferedOutput writeUtf8(String string) {
      if (!this.closed) {
         this.buffer.writeUtf8(string);
         return this.emitCompleteSegments();
      } else {
         StateErrors.raise("closed");
         return null;
      }
   }

   // Rethrows without wrapping, since the sink may fail with checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
