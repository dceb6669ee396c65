// Stands for Google datatransport's SchedulerConfig with its ConfigValue and Flag (transport-runtime is not served by
// Maven Central): per priority, the delay before an upload, the longest it may wait, and what the device must be.
package scheduling

import priority.EventPriority
import timing.ElapsedClock

enum class ScheduleFlag { NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING }

data class PriorityConfig(val delta: Long, val maxAllowedDelay: Long, val flags: Set<ScheduleFlag>)

class SchedulerSettings(val clock: ElapsedClock, val values: Map<EventPriority, PriorityConfig>)
