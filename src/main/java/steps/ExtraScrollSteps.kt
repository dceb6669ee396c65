package steps

/** The further scroll steps, by the hash of their ids. */
object ExtraScrollSteps {
    val step98933 = ScrollStep(98933)
    val step112803 = ScrollStep(112803)
    val step114681 = ScrollStep(114681)
    val step117716 = ScrollStep(117716)
    val step117812 = ScrollStep(117812)
    val step117936 = ScrollStep(117936)
    val step118060 = ScrollStep(118060)
}
