package app.files

import java.io.File

/** Stands for the crash reporter's file store (not served): the folder its session files go to. */
class FileStore(@JvmField val root: File)
