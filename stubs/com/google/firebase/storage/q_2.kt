// Stands in for Firebase Storage's StorageTask (not served here): a storage upload or download, run as a Play services Task.
package com.google.firebase.storage

interface q_2<T>
