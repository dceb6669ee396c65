/*
 * Contract for a unit of blocking work that can be cancelled and may fail with IOException.
 */
package app.loader;

import java.io.IOException;

public interface Loadable {

  void cancel();

  void load() throws IOException;
}
