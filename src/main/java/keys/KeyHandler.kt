package keys

import app.guide.PanelListener
import app.guide.StepAction
import app.guidev3.GuidePages

/** The guide's answer step ([StepAction]) of each page of the Compose guide, by its page id; none for a page that keeps no answer. */
object KeyHandler {
    @JvmStatic
    fun listenerFor(pageId: String): PanelListener? = when (pageId) {
        GuidePages.ACTIVITY_LEVEL -> StepAction.activityLevel
        GuidePages.AGE -> StepAction.reminderSetup
        GuidePages.BAD_HABITS -> StepAction.dietPlan
        GuidePages.TARGET_WEIGHT -> StepAction.finalReview
        GuidePages.HEIGHT -> StepAction.heightInput
        else -> null
    }
}
