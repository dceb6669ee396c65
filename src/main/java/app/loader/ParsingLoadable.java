/*
 * Loads one resource described by a DataSpec and turns its bytes into an object through a
 * UriParser. load streams the data through a DataSourceInputStream over a StatsDataSource and
 * stores the parser's output in the volatile result, so another thread can read it after load
 * returns. cancel does nothing, so a load only ends when the stream or parser returns.
 */
package app.loader;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceInputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;

import androidx.media3.exoplayer.source.LoadEventInfo;

import androidx.media3.common.util.Util;

import java.io.IOException;

public final class ParsingLoadable implements Loadable {

  public final DataSpec dataSpec;
  public final int type;
  public final StatsDataSource statsDataSource;
  public final UriParser parser;
  public final long loadTaskId;
  public volatile Object result;

  public ParsingLoadable(DataSource dataSource, DataSpec dataSpec, int type, UriParser parser) {
    this.statsDataSource = new StatsDataSource(dataSource);
    this.dataSpec = dataSpec;
    this.type = type;
    this.parser = parser;
    this.loadTaskId = LoadEventInfo.getNewId();
  }

  @Override
  public void cancel() {}

  @Override
  public void load() throws IOException {
    // Reset so the byte count covers only this load.
    this.statsDataSource.resetBytesRead();
    DataSourceInputStream inputStream =
        new DataSourceInputStream(this.statsDataSource, this.dataSpec);
    try {
      inputStream.open();
      Uri uri = this.statsDataSource.getUri();
      // Throws NullPointerException if the source reports no URI after opening.
      uri.getClass();
      Object result = this.parser.parse(uri, inputStream);
      this.result = result;
    } finally {
      int version = Util.SDK_INT;
      try {
        inputStream.close();
      } catch (IOException e2) {
      }
    }
  }
}
