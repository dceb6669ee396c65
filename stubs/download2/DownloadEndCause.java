// Stand-in for the download library's end cause (not served), in its order: the first is success.
package download2;

public enum DownloadEndCause {
    COMPLETED, CANCELED, ERROR, FILE_BUSY, SAME_TASK_BUSY, PRE_ALLOCATE_FAILED
}
