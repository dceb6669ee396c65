package download2;

public enum DownloadErrorCode {
    INFO_DIRTY, // 信息内容不正确
    FILE_NOT_EXIST, // 目标文件不存在
    OUTPUT_STREAM_NOT_SUPPORT, // 输出流不支持
    RESPONSE_ETAG_CHANGED, // 响应的 etag 发生变化
    RESPONSE_PRECONDITION_FAILED, // 响应为预条件失败
    RESPONSE_CREATED_RANGE_NOT_FROM_0, // 响应为 created，但是 range 不是从 0 开始
    RESPONSE_RESET_RANGE_NOT_FROM_0, // 响应为 reset，但是 range 不是从 0 开始
    CONTENT_LENGTH_CHANGED // 内容长度发生变化
}
