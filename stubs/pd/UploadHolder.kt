// Stand-in for Google Analytics' (Play services measurement) internal upload scheduler (not served): it holds the
// upload service that app.task.TaskDispatcher (kind 19) runs an upload pass of.
package pd

class UploadHolder(@JvmField val service: Any)
