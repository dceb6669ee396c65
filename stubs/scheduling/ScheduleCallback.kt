// Stands for datatransport's TransportScheduleCallback (not served here): told whether an event was scheduled; kind 0
// ignores the answer.
package scheduling

class ScheduleCallback(@JvmField val kind: Int)
