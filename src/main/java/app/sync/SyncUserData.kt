/*
 * Starts a sync of user data for a logged-in user and reports its outcome through a SyncCallback.
 * It checks login, thread and network in turn, writes a SyncStatus to SyncStatusStore, then
 * cancels the previous sync job held in AppUiHelper.ioScope and any active Firebase Storage
 * transfer of "remote_backup.json". It then builds an AppSyncWorker by reflection and runs its
 * doSync on the main dispatcher, storing the job back in ioScope so the next call can cancel it.
 */
package app.sync

import auth.credential.AuthUtils
import auth.credential.SyncStatusStore
import app.log2.AnalyticsEvents
import android.content.Context
import android.os.Looper
import androidx.core.lg.sync.BaseSyncUserDataWorker
import androidx.core.lg.sync.SyncStatus
import callback.SyncCallback
import com.google.firebase.storage.FirebaseStorage
import app.util.PreferenceStore
import appcontext.AppContextHolder
import app.notify.NetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.workout.AppUiHelper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.sync.AppSyncWorker

object SyncUserData {

    /**
     * 如果已经登录用户，则开始合并(同步)本地和远程用户数据
     */
    @JvmStatic
    fun startSync(context: Context?) {
        val callback = SyncCallback(4)
        // With no login or no context it returns without setting a status or calling the callback.
        if (!AuthUtils.isLoggedIn() || context == null) {
            //未登录时不同步直接返回
            return
        }

        // Calls from any other thread throw instead of reporting through the callback.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw NetworkException("please call syncUserData in main thread!!")
        }

        // Without a network the status is set and the callback gets an error before anything is
        // cancelled.
        if (!PreferenceStore.isNetworkAvailable(context)) {
            SyncStatusStore.setSyncStatus(SyncStatus(3))
            callback.onError(NetworkException())
            return
        }
        //确认一下, 是否登录了
        if (!AuthUtils.isLoggedIn()) {
            SyncStatusStore.setSyncStatus(SyncStatus(3))
            callback.onError(NetworkException("can't sync without a login user"))
            return
        }
        PreferenceStore.logEvent(AppContextHolder.getContext(), "account_sync_start", "")
        //取消其它的异步任务
        AppUiHelper.ioScope?.cancel()
        //需要在取消前，取消掉正在下载的task
        val task = FirebaseStorage.getInstance().reference.activeDownloadTasks
        // Only transfers whose storage name is exactly "remote_backup.json" are cancelled; other
        // active downloads keep running.
        task.forEach {
            val taskName = it.snapshot.storage.name
            if (taskName.isNotEmpty() && taskName == "remote_backup.json") {
                it.cancel()
            }
        }
        //需要在取消前，取消掉正在上传的task
        val uploadTask = FirebaseStorage.getInstance().reference.activeUploadTasks
        uploadTask.forEach {
            val taskName = it.snapshot.storage.name
            if (taskName.isNotEmpty() && taskName == "remote_backup.json") {
                it.cancel()
            }
        }
        SyncStatusStore.setSyncStatus(SyncStatus(1))
        AnalyticsEvents.reporter.logEvent("" to "")
        //初始化同步任务
        val worker = try {
            // Any failure to load the class, cast it or call its no-argument constructor is caught
            // and gives null.
            val declaredConstructor = Class.forName(AppSyncWorker::class.java.name)
                .asSubclass(BaseSyncUserDataWorker::class.java)
                .getDeclaredConstructor()
            declaredConstructor.newInstance() as BaseSyncUserDataWorker
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        if (worker != null) {
            // Replaces the job cancelled above, so at most one job started here stays in ioScope.
            AppUiHelper.ioScope = GlobalScope.launch(Dispatchers.Main) {
                worker.doSync(context, callback)
            }
        } else {
            callback.onError(NetworkException("can't get worker instance"))
        }
    }

}
