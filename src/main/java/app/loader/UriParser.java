/*
 * Converts the stream opened for a URI into a result object, possibly failing with IOException.
 */
package app.loader;

import android.net.Uri;

import androidx.media3.datasource.DataSourceInputStream;

import java.io.IOException;

public interface UriParser {

  Object parse(Uri uri, DataSourceInputStream inputStream) throws IOException;
}
