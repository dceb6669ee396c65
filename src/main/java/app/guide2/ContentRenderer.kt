package app.guide2

/** A screen that hosts the guide's pages (the simple guide); its pages reach it through their activity. */
interface ContentRenderer
