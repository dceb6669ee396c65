package download2;

public enum DownloadResult {
    COMPLETED, // 下载文件完成
    ERROR, // 下载文件错误
    CANCELED, // 取消下载
    FILE_BUSY, // 文件被占用
    SAME_TASK_BUSY, // 相同任务在执行中
    PRE_ALLOCATE_FAILED // 预分配失败
}
