package app.bmi

/** Told when the user asks to edit the BMI inputs (the report's BMI card "Edit" button). */
interface BmiEditListener {
    fun edit()
}
