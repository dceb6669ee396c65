/*
 * Wraps a delegate source so that closing it also hands back one use of a pooled connection. The
 * first close lowers the connection's open count under the pool's lock, and releases the
 * connection to the pool once the count reaches zero and the connection is marked shutdown.
 */
package app.stream;

import java.io.IOException;

import source.ForwardingSource;
import source.Source;

public final class ConnectionSource extends ForwardingSource {
   public boolean closed;
   public final ConnectionPool pool;
   public final Connection connection;

   public ConnectionSource(Source delegate, ConnectionPool pool, Connection connection) {
      super(delegate);
      this.pool = pool;
      this.connection = connection;
   }

   @Override
   public final void close() throws IOException {
      super.close();
      // The delegate is closed on every call, but only the first call may touch the count. Without
      // this guard, a second close would decrement it twice.
      if (this.closed) {
         return;
      }

      this.closed = true;
      ConnectionPool lockPool = this.pool;
      Connection lockConnection = this.connection;
      synchronized (lockPool) {
         --lockConnection.openCount;
         if (lockConnection.openCount == 0 && lockConnection.shutdown) {
            lockPool.release(lockConnection);
         }
      }
   }
}
