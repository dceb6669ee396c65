// Stand-in for the fragment library's permission-result callback (an ActivityResultCallback<Map<String, Boolean>>
// inside the served FragmentManager, named onRequestPermissionsResult in the app's copy), under the imported name.
package result

interface ResultCallback {
    fun onRequestPermissionsResult(map: Any?)
}
