package musicui

/** The link in the music picker's empty list was tapped. */
fun interface MusicSelectListEmptyClickListener {
    fun onMusicSelectListEmptyAddClick()
}
