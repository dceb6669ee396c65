package app.workout5

/** A body-part section of the discover catalog with its image: the class CourseCatalog builds, SectionImageItem. */
typealias SectionImage = SectionImageItem
