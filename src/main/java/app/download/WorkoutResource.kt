/*
 * Describes one workout resource whose variant number picks a category, a sort rank and a download
 * layout. The male and media flags add a men or women and a white or black segment. Download URL,
 * data folder, video file, cover URL, video root and folder key all repeat the sequence
 * id/category/gender_color/version. Because of that, a new category or version moves every one of
 * them together.
 */
package app.download

import app.reminder.ui.AppContext
import app.storage2.AppUtil
import java.io.File

class WorkoutResource(id: Int, key: Int, private val variant: Int, isMale: Boolean, isMedia: Boolean): ActionBase(id, key, isMale, isMedia) {
    /**
     * The returned name becomes a path segment everywhere below. Any variant outside 0 to 5,
     * including a negative one, falls back to yoga.
     */
    override val  category: String
        get() {

            return when (variant) {
                0 -> {
                    "gym"
                }

                1 -> {
                    "bed"
                }

                2 -> {
                    "live"
                }

                3 -> {
                    "pilates2"
                }

                4 -> {
                    "3d_blue"
                }
                5 -> {
                    "3d"
                }
                else -> {
                    "yoga"
                }
            }
        }

    /**
     * Variants 0, 4 and 5 always fetch data.zip, the same URL the default branch builds without
     * quality flags. Only the other variants can switch file name.
     */
    override val zipUrl: String
        get() {
            return when (variant) {
                0 -> {
                    val gender = if (isMale) "men" else "women"
                    val isWhite = if (isMedia) "white" else "black"
                    ActionResource.indexUrl + id + "/gym/" +
                            gender + "_" + isWhite + "/" +
                            version + "/data.zip"
                }
                4 -> {
                    val gender = if (isMale) "men" else "women"
                    val isWhite = if (isMedia) "white" else "black"
                    ActionResource.indexUrl + id + "/3d_blue/" +
                            gender + "_" + isWhite + "/" +
                            version + "/data.zip"
                }
                5 -> {
                    val gender = if (isMale) "men" else "women"
                    val isWhite = if (isMedia) "white" else "black"
                    ActionResource.indexUrl + id + "/3d/" +
                            gender + "_" + isWhite + "/" +
                            version + "/data.zip"
                }
                else -> {
                    val gender = if (isMale) "men" else "women"
                    val isWhite = if (isMedia) "white" else "black"
                    // The flags are checked in order, so when both are set the 504 file wins. For
                    // example, id 7, variant 2, male, not media, version 3 gives indexUrl +
                    // 7/live/men_black/3/data_504.zip.
                    if (VideoQuality.isVibrateEnabled) {
                        ActionResource.indexUrl + id + "/" + category + "/" +
                                gender + "_" + isWhite + "/" +
                                version + "/data_504.zip"
                    } else if (VideoQuality.isAlarmEnabled) {
                        ActionResource.indexUrl + id + "/" + category + "/" +
                                gender + "_" + isWhite + "/" +
                                version + "/data_720.zip"
                    } else {
                        ActionResource.indexUrl + id + "/" + category + "/" +
                                gender + "_" + isWhite + "/" +
                                version + "/data.zip"
                    }
                }
            }
        }

    override val dataFolder: File
        get() {
            val gender = if (isMale) "men" else "women"
            val isWhite = if (isMedia) "white" else "black"
            // Passes a relative path such as 12/bed/women_white/2 to AppUtil.getDataZipFile. It
            // reads version on each access, so a changed version yields a different folder.
            return AppUtil.getDataZipFile(AppContext.getContext(), id.toString() + "/" + category + "/" + gender + "_" + isWhite + "/" + version)
    }

    override val videoFile: File
        get() {
            val gender = if (isMale) "men" else "women"
            val isWhite = if (isMedia) "white" else "black"
            val exVideo: File = AppUtil.getFileInSubdirectory(AppContext.getContext(), id.toString() + "/" + category + "/" + gender + "_" + isWhite + "/" + version, "/data")
            val videoDataDir = exVideo.getAbsolutePath()
            val videoFolder = File(videoDataDir, "videos")
            // Any read of videoFile creates the videos directory when it is missing, while the
            // returned video file itself is not created.
            if (!videoFolder.exists()) {
                videoFolder.mkdirs()
            }
            return File(videoFolder, "video")
    }

    override fun getCoverUrl(): String {
        val gender = if (isMale) "men" else "women"
        val isWhite = if (isMedia) "white" else "black"
        return (ActionResource.indexUrl + id + '/'
                + category + '/'
                + gender + '_' + isWhite
                + '/' + version + "/images/cover")
    }

    /**
     * Gives, for example, 3d_blue_men_white. saveVersion uses this as the JSON key, so each
     * category, gender and color combination keeps its own version under the same id. No key built
     * here equals attrs or contains text, so its refresh passes skipIfExist true.
     */
    override val folderKey: String
        get() {
            val gender = if (isMale) "men" else "women"
            val isWhite = if (isMedia) "white" else "black"
            return category + "_" + gender + "_" + isWhite
        }

    fun getVideoRoot(): String {
        val id = id
        val gender = if (isMale) "men" else "women"
        val isWhite = if (isMedia) "white" else "black"
        // Variant 0 reads its videos from its gym category, where videoFile stores them.
        return when (variant) {
            0 -> {
                AppContext.getDataRoot() + File.separator + id + "/gym/" +
                        gender + "_" + isWhite + "/" +
                        version + "/data"
            }

            else -> {
                AppContext.getDataRoot() + File.separator + id + '/' +
                        category + '/' +
                        gender + '_' + isWhite +
                        '/' +
                        version + "/data"
            }
        }
    }

    /**
     * Same string as videoPath. hasAsset opens it through the app's asset manager.
     */
    override val assetPath: String
        get() {
            return getVideoRoot() + "/videos/video"
        }

    override val videoPath: String
        get() {
            return getVideoRoot() + "/videos/video"
        }

    override val sortOrder: Int
        get() {
            // Ranks 3d first at 2, then live 3, gym 4, 3d_blue 5, bed 6 and pilates2 7. Every
            // other variant, including yoga, gets 8.
            return when (variant) {
                0 -> 4
                1 -> 6
                2 -> 3
                3 -> 7
                5 -> 2
                4 -> 5
                else -> 8
            }
        }
}
