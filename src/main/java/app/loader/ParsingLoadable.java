package app.loader;

import android.net.Uri;

import com.bumptech.glide.load.DataSource;
import datasource.DataSourceInputStream;
import datasource.DataSpec;
import datasource.StatsDataSource;

import ids.LoadTaskIds;

import util.Util;

import java.io.IOException;

public final class ParsingLoadable implements Loadable {

  public final DataSpec dataSpec;
  public final int type;
  public final StatsDataSource statsDataSource;
  public final UriParser parser;
  public final long loadTaskId;
  /**
   * Volatile, so a result written by load() is visible to readers on other threads.
   */
  public volatile Object result;

  public ParsingLoadable(DataSource dataSource, DataSpec dataSpec, int type, UriParser parser) {
    this.statsDataSource = new StatsDataSource(dataSource);
    this.dataSpec = dataSpec;
    this.type = type;
    this.parser = parser;
    this.loadTaskId = LoadTaskIds.nextId.getAndIncrement();
  }

  @Override
  public void cancel() {}

  @Override
  public void load() throws IOException {
    // Counting restarts at zero on every call, so a repeated load reports only its own bytes.
    this.statsDataSource.bytesRead = 0L;
    DataSourceInputStream inputStream =
        new DataSourceInputStream(this.statsDataSource, this.dataSpec);
    try {
      inputStream.dataSource.open(inputStream.dataSpec);
      inputStream.opened = true;
      Uri uri = this.statsDataSource.dataSource.getUri();
      // Throws NullPointerException before parsing if the source reports no URI.
      uri.getClass();
      Object result = this.parser.parse(uri, inputStream);
      this.result = result;
    } finally {
      int version = Util.sdkVersion;
      try {
        // A failure while closing is ignored, so it never hides a parse exception or discards a
        // parsed result.
        inputStream.close();
      } catch (IOException e2) {
      }
    }
  }
}
