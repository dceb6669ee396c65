package app.download;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A download's breakpoint: its task id, url, target folder and file name, and its blocks. */
public class DownloadInfo {
    /** The file name, which may be learnt only from the server's response. */
    public static class FilenameHolder {
        public String name;

        public FilenameHolder(String name) {
            this.name = name;
        }
    }

    public final int id;
    public final String url;
    public String etag;
    public final File parentFile;
    public final FilenameHolder filenameHolder;
    public final boolean taskOnlyParentPath;
    public boolean chunked;
    public final List<BlockInfo> blocks = new ArrayList<>();

    public DownloadInfo(int id, String url, File parentFile, String filename, boolean taskOnlyParentPath) {
        this.id = id;
        this.url = url;
        this.parentFile = parentFile;
        this.filenameHolder = new FilenameHolder(filename);
        this.taskOnlyParentPath = taskOnlyParentPath;
    }

    public BlockInfo getBlock(int index) {
        return blocks.get(index);
    }

    @Override
    public String toString() {
        return "id[" + id + "] url[" + url + "] etag[" + etag + "] taskOnlyProvidedParentPath[" + taskOnlyParentPath
                + "] parent path[" + parentFile + "] filename[" + filenameHolder.name + "] block(s):" + blocks;
    }
}
