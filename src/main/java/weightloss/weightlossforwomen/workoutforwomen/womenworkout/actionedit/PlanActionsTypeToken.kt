/*
 * Gson type token that captures the generic type List<ActionListVo> for deserialization.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit

import androidx.lifecycle.data.vo.ActionListVo
import com.google.gson.reflect.TypeToken

private class PlanActionsTypeToken : TypeToken<List<ActionListVo>>()
