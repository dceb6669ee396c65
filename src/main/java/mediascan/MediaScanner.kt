/*
 * Finds audio tracks in two ways and picks the next track to play. queryMediaStore reads
 * MediaStore music rows, optionally limited to path prefixes, and queryItem reuses it for one
 * track. scanMusicFolder walks the app's private music folder with getAllAudioFiles and reads tags
 * with MediaMetadataRetriever. Both ways keep only names matching AUDIO_FILE_PATTERN and cut that
 * suffix from the title. nextSong reads the shared MusicService playlist and
 * MusicSettings.loopStyle.
 */
package mediascan

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.media.music.service.MusicService
import app.music.MusicSettings
import app.input.key.UiHelpers
import androidx.core.content.ContextCompat as h_2
import dao.MusicDataEntity
import model.MusicItem
import mediascan.MusicFolders as AppContextHolder
import java.io.File
import java.util.Random
import java.util.regex.Pattern

object MediaScanner {
    // 定义音频文件后缀匹配模式
    val AUDIO_FILE_PATTERN: Pattern =
        Pattern.compile("(\\.(?i)(mp3|flac|ogg|mkv|wav|aac|3gp|mp4|m4a|ts|ape|mid|midi|m4r|opus)$)")


    /**
     * 遍历文件夹，获取文件夹下的所有音频文件
     *
     * @param file  文件信息
     * @param files 存储遍历后的文件集合
     */
    fun getAllAudioFiles(file: File, files: ArrayList<File>) {
        // This is a depth-first walk that appends files in listing order without deduplication, so
        // overlapping roots add the same file twice.
        if (file.isDirectory) {
            // 如果是文件夹，递归获取所有音频文件
            val content = file.listFiles()
            // listFiles() returns null for an unreadable directory or an I/O error, and such a
            // folder is skipped quietly.
            if (null != content) {
                for (f in content) {
                    getAllAudioFiles(f, files)
                }
            }
        } else {
            val matcher = AUDIO_FILE_PATTERN.matcher(file.name)
            if (matcher.find()) files.add(file)
        }
    }

    /**
     * 将 MusicItem 类型数据转化为 MusicDataEntity 类型数据
     */
    fun musicInfo2MusicEntity(data: MusicItem): MusicDataEntity {
        val entity = MusicDataEntity()
        // A negative dbId leaves id as MusicDataEntity() set it, instead of copying the negative
        // value, while the reverse mapping copies id whatever it is.
        if (data.dbId >= 0) entity.id = data.dbId
        entity.album = data.album
        entity.albumId = data.albumId
        entity.artist = data.artist
        // The extension and raw title travel in the entity's spare string fields, and
        // musicEntity2MusicInfo reads them back from the same fields.
        entity.tmpString1 = data.extension
        entity.name = data.title
        entity.tmpString2 = data.rawTitle
        entity.audioId = data.mediaId
        entity.uri = data.path
        entity.playError = if (data.flag) 1 else 0
        return entity
    }

    /**
     * 将 MusicDataEntity 类型数据转化为 MusicItem 类型数据
     */
    fun musicEntity2MusicInfo(data: MusicDataEntity): MusicItem {
        val item = MusicItem()
        item.dbId = (data.id)
        item.albumId = (data.albumId)
        item.mediaId = (data.audioId)
        item.extension = (data.tmpString1)
        item.path = (data.uri)
        item.album = (data.album)
        item.title = (data.name)
        item.rawTitle = (data.tmpString2)
        item.artist = (data.artist)
        // flag is written as 1 or 0, and any playError other than 1 reads back as false.
        item.flag = (data.playError==1)
        return item

    }

    /**
     * 获取下一首播放音乐
     *
     * @param current 当前播放的音乐
     * @return 下一首播放的音乐，如果没有则返回 null
     */
    fun nextSong(current: MusicItem?): MusicItem? {
        /*
        当前播放列表
         */
        val playlist = MusicService.playlistState.value
        /*
        检查播放列表是否为空
         */
        if (playlist.isNullOrEmpty()) return null

        /*
        播放列表中是否有可播放歌曲
         */
        if (playlist.firstOrNull { item -> !item.flag } == null)
            // Null here means every item has flag set, so there is no playable track.
            return null
        /*
        当前歌曲不存在
        则返回第一首
         */
        if (current == null) return playlist[0]

        /*
        对于单首歌曲的播放列表
        直接返回相同歌曲
         */
        if (playlist.size <= 1)
            // The list has exactly one item at this point, so current is handed back as given
            // rather than taken from the list.
            return current

        // This is -1 when current's path is not in the list, and each loop style below turns that
        // into a valid index.
        var index = playlist.indexOfFirst { it.path == current.path }
        when (MusicSettings.loopStyle) {
            /*
            单曲播放
            不改变索引
             */
            1 -> {
                // Repeat-one keeps the index, and a missing track (-1) falls back to the first.
                if (index <= 0) {
                    index = 0
                }
            }
            /*
            随机播放
             */
            2 -> {
                // Picks any index other than the current one, e.g. index 2 of 5 yields 0, 1, 3 or
                // 4.
                index = randomIndex(index, playlist.size)
            }
            /*
            列表播放
             */
            else -> {
                // From the last index this gives size, e.g. 5 in a list of 5, which the return
                // below maps to playlist[0].
                index++
            }

        }
        /*
            返回下一首歌曲，越界则返回第一首
         */
        return if (index < playlist.size) playlist[index]
        else playlist[0]
    }

    /**
     * 在指定范围内随机选取数值，不包含当前播放索引
     *
     * @param currentIndex 当前播放索引
     * @param listSize     列表尺寸
     * @return 随机生成的索引
     */
    fun randomIndex(currentIndex: Int, listSize: Int): Int {
        // Starting at currentIndex forces at least one draw when listSize is positive, while a
        // listSize of 0 or less returns currentIndex unchanged.
        var result = currentIndex
        if (listSize > 0) {
            while (result == currentIndex) {
                // Redraws from 0 to listSize - 1 with a new Random until the value differs, and a
                // currentIndex of -1 ends after one draw.
                result = Random().nextInt(listSize)
            }
        }
        return result
    }

    /**
     * 查询数据库获取指定目录指定格式文件
     *
     * @param context 执行查询的上下文
     * @param params  查询参数
     */
    fun queryMediaStore(
        context: Context,
        params: ArrayList<MusicItem>?
    ): ArrayList<MusicItem> {
        val files = ArrayList<MusicItem>()
        // This is true when the permission is not granted, checking READ_MEDIA_AUDIO on API 33 and
        // up and READ_EXTERNAL_STORAGE below.
        val hasPermission = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                h_2.checkSelfPermission(
                    context,
                    Manifest.permission.READ_MEDIA_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            }
            else -> {
                h_2.checkSelfPermission(
                    context, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            }
        }
        // Without the permission, no query runs and the empty list is returned.
        if (hasPermission) {
            return files

        }
        val columns = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.TITLE,
        )
        // With null or empty params, no path filter is added and args stays null, so every music
        // row is returned.
        val where = StringBuilder()
        where.append("is_music=1")
        var args: Array<String?>? = null
        if ((params != null) && (params.isNotEmpty())) {
            where.append(" AND (")
            /*
            按路径前缀筛选文件
             */

            val strArgs = params.map { it.path }.filter { !it.isNullOrEmpty() }
            // There is one argument per non-empty path, in the same order as the placeholders.
            args = arrayOfNulls(strArgs.size)
            // If every given path is empty, the clause becomes "(0)", which matches no row.
            if (strArgs.isEmpty()) where.append("0")
            for (index in strArgs.indices) {
                if (strArgs[index].isNullOrEmpty()) {
                    continue
                }
                where.append("_data like ?")
                // Each path is a prefix, so "/sdcard/Music" becomes "/sdcard/Music%", and two
                // paths build "is_music=1 AND (_data like ? OR _data like ?)".
                args[index] = strArgs[index] + "%"
                if (index != strArgs.size - 1) where.append(" OR ")
            }
            where.append(")")
        }
        var cursor: Cursor? = null
        try {
            // A failed query is swallowed and leaves cursor null, which yields an empty list.
            cursor = context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columns, where.toString(), args, null
            )
        } catch (e: java.lang.Exception) {
        }
        try {
            if ((null != cursor)) {
                while (cursor.moveToNext()) {
                    val idIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                    val dataIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
                    val nameIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                    val singerIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)
                    val albumIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)
                    val durationIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)
                    val albumIdIndex = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)

                    val titleIndex = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)


                    // Rows lacking any of these six columns are skipped, while the album id and
                    // title indexes are not checked.
                    if ((idIndex < 0) || (dataIndex < 0) || (nameIndex < 0)
                        || (singerIndex < 0) || (albumIndex < 0) || (durationIndex < 0)
                    ) continue
                    val id = cursor.getLong(idIndex)
                    val path = cursor.getString(dataIndex)
                    val displayName = cursor.getString(nameIndex)
                    val singer = cursor.getString(singerIndex)
                    val album = cursor.getString(albumIndex)
                    val duration = cursor.getLong(durationIndex)
                    val albumId = cursor.getLong(albumIdIndex)

                    val rawTitle = cursor.getString(titleIndex)

                    // Rows with no usable path or name, or a duration of 0 or less, are dropped.
                    if ((path.isNullOrBlank()) || (null == displayName) || (displayName.isBlank()) || (duration <= 0)
                    ) continue
                    // Names whose suffix is not in AUDIO_FILE_PATTERN are dropped, even though
                    // MediaStore lists them as music.
                    val matcher = AUDIO_FILE_PATTERN.matcher(displayName)
                    if (matcher.find()) {
                        val suffix = matcher.group()
                        // The matched suffix keeps its case, so "Track.MP3" gives a title from
                        // "Track" and the extension "MP3". replace removes every occurrence of the
                        // suffix text in the name.
                        val title = UiHelpers.toTitleCase(displayName.replace(suffix, ""))
                        val extension = suffix.replace(".", "")


                        files.add(
                            MusicItem(
                                path, duration, id, albumId,
                                singer, album, title, rawTitle, extension
                            )
                        )
                    }
                }
                // The cursor is closed here on the normal path and in the catch on a read error.
                // Items collected before an error are still returned.
                cursor.close()
            }
        } catch (e: Exception) {
            cursor?.close()
        }
        return files
    }

    /**
     * 根据给定歌曲的路径查询对应音频的所有信息
     *
     * @param activity 执行查询的上下文
     * @param item     提供查找的歌曲信息
     */
    suspend fun queryItem(
        activity: Context,
        item: MusicItem
    ): MusicItem? {
        /*
        将歌曲包装成列表
        以适用于 queryMediaStore 方法
         */
        val itemInfo =
            arrayListOf(
                item
            )

        // item.path is used as a prefix, so "/m/song" also matches "/m/song2.mp3". The first row
        // in provider order is returned, and an empty path or no match gives null.
        val dataInfo = queryMediaStore(activity, itemInfo)
        return if (dataInfo.size > 0) dataInfo[0]
        else null
    }

    fun scanMusicFolder(context: Context): java.util.ArrayList<MusicItem> {

        var files = java.util.ArrayList<File>()
        var info: MusicItem? = null
        // Only the app's own filesDir/music folder is scanned, and it is created if missing; files
        // holds just this one root.
        val musicPathTemp = "${context.filesDir}${File.separator}music"
        val musicFolder = File(musicPathTemp)
        if (!musicFolder.exists())
            musicFolder.mkdirs()
        val musicRoot = File(musicFolder.absolutePath)
        AppContextHolder.checkFolder(musicRoot)
        files.add(musicRoot)
        /*
        对音频文件夹进行遍历，获取所有符合格式的音频文件
         */
        val audioFiles = ArrayList<File>()
        val musicInfoList = java.util.ArrayList<MusicItem>()
        for (root in files) {
            getAllAudioFiles(root, audioFiles)
        }
        /*
        获取音乐数据
         */
        for (file in audioFiles) {
            val mmr = MediaMetadataRetriever()
            var stringDuration: String?
            try {
                // Reset on each pass so that a failed file does not re-add the previous file's
                // item.
                info = null
                val path = file.absolutePath
                // The absolute path is parsed as a Uri, and if setDataSource throws, info stays
                // null and the file is skipped.
                mmr.setDataSource(context, Uri.parse(path))
                val displayName = file.name

                /*
                读取音频元数据
                 */
                val rawTitle = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                val singerTemp = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
                val albumTemp = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM)
                stringDuration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // A missing duration becomes 0, and a non-numeric value throws
                // NumberFormatException, which skips the file.
                val durationTemp = stringDuration?.toLong() ?: 0
                /*
                值为 "video/mp4" 或 "audio/x-ape" 等
                将其丢弃
                 */
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                /*
                对歌曲等信息做判断
                确保有信息后再添加
                 */
                val matcher = AUDIO_FILE_PATTERN.matcher(displayName)
                if (matcher.find()) {
                    val suffix = matcher.group()
                    val title = UiHelpers.toTitleCase(displayName.replace(suffix, ""))
                    /*
                    获取音乐信息
                     */
                    val extension = suffix.replace(".", "")

                    // Media id and album id are 0, and unlike queryMediaStore, items with duration
                    // 0 are kept.
                    info = MusicItem(
                        path, durationTemp, 0,
                        0, singerTemp, albumTemp, title, rawTitle, extension
                    )
                }

            } catch (e: Exception) {


            } finally {
                // Errors from release are ignored, so one bad file does not stop the scan.
                try {
                    mmr.release()
                } catch (e: java.lang.Exception) {
                }

            }
            if (null != info) musicInfoList.add(info)
        }
        return musicInfoList

    }
}
