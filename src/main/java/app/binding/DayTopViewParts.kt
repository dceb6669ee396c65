package app.binding

import android.view.View

// The day list's names for the parts of its header views' ViewGroupBinding: variant 0 is the challenge header
// (tvTitle the day tag, tvValue the title), the other the plan header (tvTitle the title, tvValue the description).
val ViewGroupBinding.tagView: View get() = if (variant == 0) tvTitle else tvValue
val ViewGroupBinding.titleView: View get() = if (variant == 0) tvValue else tvTitle
val ViewGroupBinding.descView: View get() = tvValue
val ViewGroupBinding.dayView: View get() = tvName
val ViewGroupBinding.mediaView: View get() = main
