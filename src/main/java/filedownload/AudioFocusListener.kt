package filedownload

/** What ResourceFactory's kind 0 (downloaderFactory) makes; nothing in the tree reads that lazy, so it has no members. */
class AudioFocusListener
