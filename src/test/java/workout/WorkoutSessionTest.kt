/*
 * Tests WorkoutSession over a three-item workout. A session made at index 0 is stepped with
 * currentAction, addTime, nextAction and updateAction until nextAction returns null, and the test
 * checks names, timed versus counted items, the per-side prompt and the summed time. A second test
 * starts past the end of the list and expects the last item, and expects create to return null for
 * an empty action list.
 */
package workout

import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The player's exercise sequence: it starts (or resumes) at an index and walks the list to its end. */
class WorkoutSessionTest {
    private fun item(id: Int, time: Int, unit: String) = ActionListVo().apply { actionId = id; this.time = time; this.unit = unit; rest = 10 }
    /**
     * Only Lunges has alternation set, and it is the only item expected to add "each side".
     */
    private fun exercise(id: Int, name: String, sides: Boolean) = ExerciseVo().apply { this.id = id; this.name = name; alternation = sides }

    private val workout = WorkoutVo(
        7L,
        listOf(item(1, 30, "s"), item(2, 12, ""), item(3, 20, "s")),
        emptyMap(),
        mapOf(1 to exercise(1, "Jumping jacks", false), 2 to exercise(2, "Lunges", true), 3 to exercise(3, "Plank", false)),
    )

    @Test
    fun walksTheExercisesInOrderAndCountsTheTime() {
        val session = WorkoutSession.create(workout, 0)!!
        session.start()
        val seen = mutableListOf<String>()
        while (true) {
            val action = session.currentAction(false)
            // In this data, unit "s" is expected to count as timed and an empty unit as counted,
            // so Lunges prints as x12.
            seen.add(action.name + (if (session.isTimed()) " ${action.time}s" else " x${action.time}") + (if (session.hasExtraPrompt()) " each side" else ""))
            session.exercisedTime = action.time.toLong()
            session.addTime(action.time.toLong() * 1000)
            // nextAction is checked before stageCount and updateAction advance, so the last item
            // ends the loop without stepping past it.
            if (session.nextAction(false) == null) break
            session.stageCount++
            session.updateAction()
            // updateAction is expected to reset the exercisedTime set for the previous item.
            assertEquals(0L, session.exercisedTime)
        }
        assertEquals(listOf("Jumping jacks 30s", "Lunges x12 each side", "Plank 20s"), seen)
        // 62,000 is (30 + 12 + 20) times 1000. The loop adds action.time whatever the unit, so
        // Lunges' 12 repetitions count like seconds.
        assertEquals(62_000L, session.totalTime)
    }

    @Test
    fun resumesInsideTheListAndRefusesAnEmptyWorkout() {
        // Index 9 is past the three items, yet the session is expected to sit on Plank, the last
        // item.
        val resumed = WorkoutSession.create(workout, 9)!!
        assertEquals("Plank", resumed.getExercise(false).name)
        assertNull(resumed.nextAction(false))
        assertFalse(resumed.hasExtraPrompt())
        assertTrue(resumed.isTimeBased())

        assertNull(WorkoutSession.create(WorkoutVo(8L, emptyList(), emptyMap(), emptyMap()), 0))
    }
}
